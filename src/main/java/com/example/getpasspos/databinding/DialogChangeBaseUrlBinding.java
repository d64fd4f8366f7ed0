/*
 * Binds the dialog_change_base_url layout, whose root is a ConstraintLayout, to the EditText it
 * contains. inflate builds the view tree and passes its root to bind. bind resolves the EditText
 * by id and returns a binding only if the view is found; otherwise it throws a
 * NullPointerException that carries the id's resource name. The public field is therefore always
 * set on any instance a caller receives.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class DialogChangeBaseUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dialogChangeBaseUrlEditText;

  /**
   * Private, so every instance comes from bind after the EditText lookup has succeeded.
   */
  private DialogChangeBaseUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dialogChangeBaseUrlEditText) {
    this.rootView = rootView;
    this.dialogChangeBaseUrlEditText = dialogChangeBaseUrlEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, and bind can cast it
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_change_base_url, parent, false);
    // Attaching is done by hand, which requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBaseUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_change_base_url_edit_text;
      EditText dialogChangeBaseUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeBaseUrlEditText == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout makes this cast throw ClassCastException.
      return new DialogChangeBaseUrlBinding((ConstraintLayout) rootView,
          dialogChangeBaseUrlEditText);
    }
    // With one lookup, the message always names dialog_change_base_url_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
