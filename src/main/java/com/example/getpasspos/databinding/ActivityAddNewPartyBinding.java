/*
 * View binding for the activity_add_new_party layout. inflate builds the view tree and hands it to
 * bind. bind looks up each of the seven child views by ID and stores them in final fields. The
 * root must be a LinearLayout, because bind casts it. If a child is missing, bind throws a
 * NullPointerException naming the first missing ID, so a layout edit that drops or renames a view
 * fails at bind time.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class ActivityAddNewPartyBinding implements ViewBinding {
/**
 * Root view returned by getRoot; every other view is looked up under it.
 */
@NonNull
private final LinearLayout rootView;

/**
 * Two buttons and five text fields follow, and all of them are non-null once the binding is built
 * through bind.
 */
@NonNull
public final Button FormClearButtonNewParty;

@NonNull
public final Button FormConfirmButtonNewParty;

@NonNull
public final EditText customerAddressDialogNewParty;

@NonNull
public final EditText customerNameDialogNewParty;

@NonNull
public final EditText customerPANDialogNewParty;

@NonNull
public final EditText customerPhoneDialogNewParty;

@NonNull
public final EditText remarksPartyNewParty;

/**
 * Private: instances come only from bind, which has already found every view.
 */
private ActivityAddNewPartyBinding(@NonNull LinearLayout rootView, @NonNull Button FormClearButtonNewParty,
        @NonNull Button FormConfirmButtonNewParty, @NonNull EditText customerAddressDialogNewParty,
        @NonNull EditText customerNameDialogNewParty, @NonNull EditText customerPANDialogNewParty,
        @NonNull EditText customerPhoneDialogNewParty, @NonNull EditText remarksPartyNewParty) {
    this.rootView = rootView;
    this.FormClearButtonNewParty = FormClearButtonNewParty;
    this.FormConfirmButtonNewParty = FormConfirmButtonNewParty;
    this.customerAddressDialogNewParty = customerAddressDialogNewParty;
    this.customerNameDialogNewParty = customerNameDialogNewParty;
    this.customerPANDialogNewParty = customerPANDialogNewParty;
    this.customerPhoneDialogNewParty = customerPhoneDialogNewParty;
    this.remarksPartyNewParty = remarksPartyNewParty;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityAddNewPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityAddNewPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself when asked, so bind
    // receives the layout's own root either way.
    View root = inflater.inflate(R.layout.activity_add_new_party, parent, false);
    if (attachToParent) {
        // parent must be non-null when attachToParent is true, or this line throws a
        // NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityAddNewPartyBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // Labeled block: break missingId skips the return and leaves id holding the lookup that
    // failed.
    missingId: {
        // Lookups run in this order, so if two views are missing, the earlier one is reported; for
        // example, FormClearButtonNewParty is reported before remarksPartyNewParty.
        id = R.id.FormClearButtonNewParty;
        Button FormClearButtonNewParty = ViewBindings.findChildViewById(rootView, id);
        if (FormClearButtonNewParty == null) {
            break missingId;
        }

        id = R.id.FormConfirmButtonNewParty;
        Button FormConfirmButtonNewParty = ViewBindings.findChildViewById(rootView, id);
        if (FormConfirmButtonNewParty == null) {
            break missingId;
        }

        id = R.id.customerAddressDialogNewParty;
        EditText customerAddressDialogNewParty = ViewBindings.findChildViewById(rootView, id);
        if (customerAddressDialogNewParty == null) {
            break missingId;
        }

        id = R.id.customerNameDialogNewParty;
        EditText customerNameDialogNewParty = ViewBindings.findChildViewById(rootView, id);
        if (customerNameDialogNewParty == null) {
            break missingId;
        }

        id = R.id.customerPANDialogNewParty;
        EditText customerPANDialogNewParty = ViewBindings.findChildViewById(rootView, id);
        if (customerPANDialogNewParty == null) {
            break missingId;
        }

        id = R.id.customerPhoneDialogNewParty;
        EditText customerPhoneDialogNewParty = ViewBindings.findChildViewById(rootView, id);
        if (customerPhoneDialogNewParty == null) {
            break missingId;
        }

        id = R.id.remarksPartyNewParty;
        EditText remarksPartyNewParty = ViewBindings.findChildViewById(rootView, id);
        if (remarksPartyNewParty == null) {
            break missingId;
        }

        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActivityAddNewPartyBinding((LinearLayout) rootView, FormClearButtonNewParty,
                FormConfirmButtonNewParty, customerAddressDialogNewParty, customerNameDialogNewParty,
                customerPANDialogNewParty, customerPhoneDialogNewParty, remarksPartyNewParty);
    }
    // Turns the integer ID into its resource name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
