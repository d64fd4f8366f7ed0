/*
 * View binding for activity_customer_data, whose root is a CardView. inflate builds the layout,
 * and bind collects three TextViews and a MaterialButton by ID. bind checks CustomerAccountCode,
 * addCustomer, customerName and customerTaxNo in that order. It throws a NullPointerException with
 * the resource name of the first one that is absent, so a partly filled binding is never built.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCustomerDataBinding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final TextView CustomerAccountCode;

/**
 * A MaterialButton, not a plain Button. If the layout changes this widget's type, the lookup in
 * bind will fail its cast.
 */
@NonNull
public final MaterialButton addCustomer;

@NonNull
public final TextView customerName;

@NonNull
public final TextView customerTaxNo;

private ActivityCustomerDataBinding(@NonNull CardView rootView, @NonNull TextView CustomerAccountCode,
        @NonNull MaterialButton addCustomer, @NonNull TextView customerName, @NonNull TextView customerTaxNo) {
    this.rootView = rootView;
    this.CustomerAccountCode = CustomerAccountCode;
    this.addCustomer = addCustomer;
    this.customerName = customerName;
    this.customerTaxNo = customerTaxNo;
}

@Override
@NonNull
public CardView getRoot() {
    return rootView;
}

@NonNull
public static ActivityCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityCustomerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // false here makes bind receive the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_customer_data, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityCustomerDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID.
    missingId: {
        id = R.id.CustomerAccountCode;
        TextView CustomerAccountCode = ViewBindings.findChildViewById(rootView, id);
        if (CustomerAccountCode == null) {
            break missingId;
        }

        id = R.id.addCustomer;
        MaterialButton addCustomer = ViewBindings.findChildViewById(rootView, id);
        if (addCustomer == null) {
            break missingId;
        }

        id = R.id.customerName;
        TextView customerName = ViewBindings.findChildViewById(rootView, id);
        if (customerName == null) {
            break missingId;
        }

        id = R.id.customerTaxNo;
        TextView customerTaxNo = ViewBindings.findChildViewById(rootView, id);
        if (customerTaxNo == null) {
            break missingId;
        }

        // The root must be a CardView, or this cast throws ClassCastException.
        return new ActivityCustomerDataBinding((CardView) rootView, CustomerAccountCode, addCustomer, customerName,
                customerTaxNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
