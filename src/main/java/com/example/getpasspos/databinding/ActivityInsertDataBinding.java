/*
 * Collects the views of the R.layout.activity_insert_data screen under a RelativeLayout root: text
 * fields for the form and totals, and clear and confirm buttons. It also holds a keypad of digit
 * buttons plus a dot and a reset button, and two Spinners. The inflate overloads create the tree
 * and pass it to bind, which finds all twenty-one views in turn and builds the binding only when
 * every one is present. The first absent view stops the search and is reported by resource name in
 * a NullPointerException.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

/**
 * Each public field is final and non-null once built, so callers may use them without checks.
 */
public final class ActivityInsertDataBinding implements ViewBinding {
  /**
   * The same view bind received, exposed through getRoot; it is not looked up by id like the other
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AdvanceForm;

  @NonNull
  public final Button ClearButton;

  @NonNull
  public final Button ConfirmButton;

  @NonNull
  public final TextView SearchFormCustomer;

  @NonNull
  public final TextView TicketType;

  @NonNull
  public final TextView Total;

  @NonNull
  public final TextView TotalAmount;

  /**
   * The keypad fields btnDot through btnZero are all Buttons, each found under its own snake_case
   * id such as btn_dot.
   */
  @NonNull
  public final Button btnDot;

  @NonNull
  public final Button btnEight;

  @NonNull
  public final Button btnFive;

  @NonNull
  public final Button btnFour;

  @NonNull
  public final Button btnNine;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnSeven;

  @NonNull
  public final Button btnSix;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final Button btnZero;

  @NonNull
  public final Button cReset;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerPaymentMode;

  /**
   * Private, so the only way to get an instance is bind, which makes sure every argument is
   * non-null before calling this.
   */
  private ActivityInsertDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AdvanceForm, @NonNull Button ClearButton, @NonNull Button ConfirmButton,
      @NonNull TextView SearchFormCustomer, @NonNull TextView TicketType, @NonNull TextView Total,
      @NonNull TextView TotalAmount, @NonNull Button btnDot, @NonNull Button btnEight,
      @NonNull Button btnFive, @NonNull Button btnFour, @NonNull Button btnNine,
      @NonNull Button btnOne, @NonNull Button btnSeven, @NonNull Button btnSix,
      @NonNull Button btnThree, @NonNull Button btnTwo, @NonNull Button btnZero,
      @NonNull Button cReset, @NonNull Spinner spinner, @NonNull Spinner spinnerPaymentMode) {
    this.rootView = rootView;
    this.AdvanceForm = AdvanceForm;
    this.ClearButton = ClearButton;
    this.ConfirmButton = ConfirmButton;
    this.SearchFormCustomer = SearchFormCustomer;
    this.TicketType = TicketType;
    this.Total = Total;
    this.TotalAmount = TotalAmount;
    this.btnDot = btnDot;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.cReset = cReset;
    this.spinner = spinner;
    this.spinnerPaymentMode = spinnerPaymentMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsertDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here, but a non-null parent still supplies layout params. The view
    // joins the parent below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insert_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // construction; id records which lookup was running.
    missingId: {
      id = R.id.AdvanceForm;
      TextView AdvanceForm = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceForm == null) {
        break missingId;
      }

      id = R.id.ClearButton;
      Button ClearButton = ViewBindings.findChildViewById(rootView, id);
      if (ClearButton == null) {
        break missingId;
      }

      id = R.id.ConfirmButton;
      Button ConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmButton == null) {
        break missingId;
      }

      id = R.id.SearchFormCustomer;
      TextView SearchFormCustomer = ViewBindings.findChildViewById(rootView, id);
      if (SearchFormCustomer == null) {
        break missingId;
      }

      id = R.id.TicketType;
      TextView TicketType = ViewBindings.findChildViewById(rootView, id);
      if (TicketType == null) {
        break missingId;
      }

      id = R.id.Total;
      TextView Total = ViewBindings.findChildViewById(rootView, id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

      // From here on the ids are snake_case while the fields are camelCase: btn_dot fills btnDot,
      // c_reset fills cReset.
      id = R.id.btn_dot;
      Button btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      Button btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_five;
      Button btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      Button btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      Button btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      Button btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      Button btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_three;
      Button btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      Button btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.c_reset;
      Button cReset = ViewBindings.findChildViewById(rootView, id);
      if (cReset == null) {
        break missingId;
      }

      // Both Spinners must exist; a layout without spinnerPaymentMode fails here even when every
      // earlier view was found.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentMode;
      Spinner spinnerPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMode == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityInsertDataBinding((RelativeLayout) rootView, AdvanceForm, ClearButton,
          ConfirmButton, SearchFormCustomer, TicketType, Total, TotalAmount, btnDot, btnEight,
          btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, cReset,
          spinner, spinnerPaymentMode);
    }
    // Example: a layout missing only c_reset passes the first eighteen checks and leaves id at
    // R.id.c_reset. The thrown message then ends with its name in package:id/c_reset form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
