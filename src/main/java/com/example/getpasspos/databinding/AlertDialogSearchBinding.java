/*
 * Binds the alert_dialog_search layout, whose root is a LinearLayout, to its single EditText.
 * inflate builds the layout and hands the root to bind. bind finds the EditText by id and throws a
 * NullPointerException naming that id if the view is absent, so dialog1Edittext is never null once
 * a binding exists.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class AlertDialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialog1Edittext;

  private AlertDialogSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialog1Edittext) {
    this.rootView = rootView;
    this.dialog1Edittext = dialog1Edittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; the inflated root itself is
    // returned, not the parent.
    View root = inflater.inflate(R.layout.alert_dialog_search, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog1Edittext;
      EditText dialog1Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialog1Edittext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlertDialogSearchBinding((LinearLayout) rootView, dialog1Edittext);
    }
    // id still holds R.id.dialog1Edittext here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
