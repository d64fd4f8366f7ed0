/*
 * Holds direct references to the views of the activity_splash_login layout so callers can reach
 * them without repeated lookups. A caller can call inflate, which builds the layout and passes its
 * root to bind, or it can call bind on a view tree that already exists. bind looks up eight child
 * views by id and builds the object only after every one of them is found, so each public field is
 * non-null for the life of the binding. getRoot returns the MotionLayout at the top of that tree.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class ActivitySplashLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type is MotionLayout because bind casts the
   * layout's root to that class.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imgViewCloudLeft;

  @NonNull
  public final ImageView imgViewCloudRight;

  @NonNull
  public final ImageView imgViewLogo;

  @NonNull
  public final LinearLayout linlayInputs;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final EditText username;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all eight
   * lookups have returned views.
   */
  private ActivitySplashLoginBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView imgViewCloudLeft, @NonNull ImageView imgViewCloudRight,
      @NonNull ImageView imgViewLogo, @NonNull LinearLayout linlayInputs,
      @NonNull EditText password, @NonNull ProgressBar progressBar, @NonNull Button tvLogin,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.imgViewCloudLeft = imgViewCloudLeft;
    this.imgViewCloudRight = imgViewCloudRight;
    this.imgViewLogo = imgViewLogo;
    this.linlayInputs = linlayInputs;
    this.password = password;
    this.progressBar = progressBar;
    this.tvLogin = tvLogin;
    this.username = username;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // the parent. It still returns the inflated root itself rather than the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_splash_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before it searches. On the first null, break jumps past the
    // return, so id still names the missing view. Lookups run in field order: if imgView_logo and
    // password are both absent, only imgView_logo is reported.
    missingId: {
      id = R.id.imgView_cloudLeft;
      ImageView imgViewCloudLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCloudLeft == null) {
        break missingId;
      }

      id = R.id.imgView_cloudRight;
      ImageView imgViewCloudRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCloudRight == null) {
        break missingId;
      }

      id = R.id.imgView_logo;
      ImageView imgViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogo == null) {
        break missingId;
      }

      id = R.id.linlay_inputs;
      LinearLayout linlayInputs = ViewBindings.findChildViewById(rootView, id);
      if (linlayInputs == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MotionLayout; a root of any other class throws
      // ClassCastException here.
      return new ActivitySplashLoginBinding((MotionLayout) rootView, imgViewCloudLeft,
          imgViewCloudRight, imgViewLogo, linlayInputs, password, progressBar, tvLogin, username);
    }
    // getResourceName returns the full name as package:type/entry, for example
    // com.example.getpasspos:id/username when only the username view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
