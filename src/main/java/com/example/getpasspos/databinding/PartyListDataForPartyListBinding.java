/*
 * Holds direct references to the views of one party-list card: a CardView root with account-code,
 * name and tax-number texts and an add button. Every inflate path inflates the layout detached,
 * adds it to the parent itself when asked, then hands the root to bind. bind looks up each
 * required child by id in a fixed order and builds the object only when all four are found;
 * otherwise it throws naming the first id it could not find.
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

/**
 * A view binding class for the layout {@code party_list_data_for_party_list.xml}
 *
 * Use {@link PartyListDataForPartyListBinding#inflate(LayoutInflater, ViewGroup, boolean)} to programmatically
 * create the binding, or use the static bind methods to bind to existing views.
 */
public final class PartyListDataForPartyListBinding implements ViewBinding {
  private final @NonNull CardView rootView;

  public final @NonNull TextView CustomerAccountCode;

  public final @NonNull MaterialButton addCustomer;

  public final @NonNull TextView customerName;

  public final @NonNull TextView customerTaxNo;

  private PartyListDataForPartyListBinding(@NonNull CardView rootView,
      @NonNull TextView CustomerAccountCode, @NonNull MaterialButton addCustomer,
      @NonNull TextView customerName, @NonNull TextView customerTaxNo) {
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
  public static PartyListDataForPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached binding with no parent, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyListDataForPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root rather than the parent,
    // which bind needs. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.party_list_data_for_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyListDataForPartyListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found, so the single error path below can name it.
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

      // The cast requires the given view to be the layout's CardView root; any other root type
      // throws ClassCastException.
      return new PartyListDataForPartyListBinding((CardView) rootView, CustomerAccountCode,
          addCustomer, customerName, customerTaxNo);
    }
    // Reached only when a lookup returned null; turns that id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
