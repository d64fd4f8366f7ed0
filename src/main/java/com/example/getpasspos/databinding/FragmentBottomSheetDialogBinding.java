/*
 * Holds references to the inputs of the fragment_bottom_sheet_dialog layout: three Buttons, five
 * EditTexts and one CheckBox, under a LinearLayout root. inflate builds the layout and passes its
 * root to bind. bind resolves the nine views by id in field order and stops at the first one that
 * is missing, throwing a NullPointerException with that id's resource name. Because the
 * constructor is private and is called only after every lookup succeeds, every public field of a
 * returned binding refers to a live view.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Button fields start with an uppercase letter because their ids, such as
   * R.id.FormClearButton, are spelled that way and the field names copy them.
   */
  @NonNull
  public final Button FormClearButton;

  @NonNull
  public final Button FormConfirmButton;

  @NonNull
  public final Button FormResetButton;

  /**
   * The five EditText fields share one type, so swapping two of them in the constructor call would
   * still compile but would wire the wrong input.
   */
  @NonNull
  public final EditText customerAddressDialog;

  @NonNull
  public final EditText customerNameDialog;

  @NonNull
  public final EditText customerPANDialog;

  @NonNull
  public final EditText customerPhoneDialog;

  /**
   * saveAsParty is the only CheckBox; if the view with that id is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox saveAsParty;

  @NonNull
  public final EditText vehicleNumberDialog;

  /**
   * Argument order must match the call at the end of bind, since several parameters share a type.
   */
  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button FormClearButton, @NonNull Button FormConfirmButton,
      @NonNull Button FormResetButton, @NonNull EditText customerAddressDialog,
      @NonNull EditText customerNameDialog, @NonNull EditText customerPANDialog,
      @NonNull EditText customerPhoneDialog, @NonNull CheckBox saveAsParty,
      @NonNull EditText vehicleNumberDialog) {
    this.rootView = rootView;
    this.FormClearButton = FormClearButton;
    this.FormConfirmButton = FormConfirmButton;
    this.FormResetButton = FormResetButton;
    this.customerAddressDialog = customerAddressDialog;
    this.customerNameDialog = customerNameDialog;
    this.customerPANDialog = customerPANDialog;
    this.customerPhoneDialog = customerPhoneDialog;
    this.saveAsParty = saveAsParty;
    this.vehicleNumberDialog = vehicleNumberDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the first view that was
    // not found. Example: if customerPANDialog and saveAsParty are both absent, only
    // customerPANDialog is reported, because the lookups stop there.
    missingId: {
      id = R.id.FormClearButton;
      Button FormClearButton = ViewBindings.findChildViewById(rootView, id);
      if (FormClearButton == null) {
        break missingId;
      }

      id = R.id.FormConfirmButton;
      Button FormConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (FormConfirmButton == null) {
        break missingId;
      }

      id = R.id.FormResetButton;
      Button FormResetButton = ViewBindings.findChildViewById(rootView, id);
      if (FormResetButton == null) {
        break missingId;
      }

      id = R.id.customerAddressDialog;
      EditText customerAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressDialog == null) {
        break missingId;
      }

      id = R.id.customerNameDialog;
      EditText customerNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (customerNameDialog == null) {
        break missingId;
      }

      id = R.id.customerPANDialog;
      EditText customerPANDialog = ViewBindings.findChildViewById(rootView, id);
      if (customerPANDialog == null) {
        break missingId;
      }

      id = R.id.customerPhoneDialog;
      EditText customerPhoneDialog = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneDialog == null) {
        break missingId;
      }

      id = R.id.saveAsParty;
      CheckBox saveAsParty = ViewBindings.findChildViewById(rootView, id);
      if (saveAsParty == null) {
        break missingId;
      }

      // This is the last of the nine lookups, so reaching the return below means every field has
      // been found.
      id = R.id.vehicleNumberDialog;
      EditText vehicleNumberDialog = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, FormClearButton,
          FormConfirmButton, FormResetButton, customerAddressDialog, customerNameDialog,
          customerPANDialog, customerPhoneDialog, saveAsParty, vehicleNumberDialog);
    }
    // getResourceName gives a name such as com.example.getpasspos:id/saveAsParty, which is
    // attached to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
