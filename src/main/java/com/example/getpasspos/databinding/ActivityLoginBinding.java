/*
 * Binds R.layout.activity_login, a ConstraintLayout root with three ImageViews, a LinearLayout,
 * username and password EditTexts, and a login Button. It also holds two views that may be absent:
 * a FloatingActionButton and a TextView. inflate builds the tree and bind looks the children up in
 * field order. A missing required view ends bind with a NullPointerException naming the first one;
 * missing optional ones leave their fields null.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no BaseUrl view; check before use.
   */
  @Nullable
  public final FloatingActionButton BaseUrl;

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

  /**
   * Like BaseUrl, null whenever the layout has no textView view.
   */
  @Nullable
  public final TextView textView;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final EditText username;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @Nullable FloatingActionButton BaseUrl, @NonNull ImageView imgViewCloudLeft,
      @NonNull ImageView imgViewCloudRight, @NonNull ImageView imgViewLogo,
      @NonNull LinearLayout linlayInputs, @NonNull EditText password, @Nullable TextView textView,
      @NonNull Button tvLogin, @NonNull EditText username) {
    this.rootView = rootView;
    this.BaseUrl = BaseUrl;
    this.imgViewCloudLeft = imgViewCloudLeft;
    this.imgViewCloudRight = imgViewCloudRight;
    this.imgViewLogo = imgViewLogo;
    this.linlayInputs = linlayInputs;
    this.password = password;
    this.textView = textView;
    this.tvLogin = tvLogin;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets a non-null parent set layout params without adding the root. Adding
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // BaseUrl and textView are optional and may be null
      id = R.id.BaseUrl;
      // No null check follows, so this lookup can never end bind with a missing-view error.
      FloatingActionButton BaseUrl = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.textView;
      // Unchecked like BaseUrl; the next line overwrites id at once, so a null textView never
      // shows up in the error message.
      TextView textView = ViewBindings.findChildViewById(rootView, id);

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

      // Reached when all seven required views exist, whether or not BaseUrl and textView were
      // found; the root must be a ConstraintLayout or the cast throws.
      return new ActivityLoginBinding((ConstraintLayout) rootView, BaseUrl, imgViewCloudLeft,
          imgViewCloudRight, imgViewLogo, linlayInputs, password, textView, tvLogin, username);
    }
    // Example: with username absent, the six earlier required lookups pass and id holds
    // R.id.username, so the message ends with its name in package:id/username form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
