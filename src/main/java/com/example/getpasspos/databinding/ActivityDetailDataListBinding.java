/*
 * Holds direct references to the views of one inflated layout: a RelativeLayout root and three
 * TextViews. Either inflate overload builds the tree from R.layout.activity_detail_data_list and
 * passes its root to bind. bind looks up each TextView by id and either returns a new binding or
 * throws a NullPointerException naming the first id it could not find. Fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class ActivityDetailDataListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DetailTicketTypeList;

  @NonNull
  public final TextView DetailTotalAmountDetailList;

  @NonNull
  public final TextView DetailTotalPaxDetail;

  private ActivityDetailDataListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DetailTicketTypeList, @NonNull TextView DetailTotalAmountDetailList,
      @NonNull TextView DetailTotalPaxDetail) {
    this.rootView = rootView;
    this.DetailTicketTypeList = DetailTicketTypeList;
    this.DetailTotalAmountDetailList = DetailTotalAmountDetailList;
    this.DetailTotalPaxDetail = DetailTotalPaxDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params without adding
    // the view. It is added below only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_detail_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDataListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id still
    // holds that view's id for the error message.
    missingId: {
      id = R.id.DetailTicketTypeList;
      TextView DetailTicketTypeList = ViewBindings.findChildViewById(rootView, id);
      if (DetailTicketTypeList == null) {
        break missingId;
      }

      id = R.id.DetailTotalAmountDetailList;
      TextView DetailTotalAmountDetailList = ViewBindings.findChildViewById(rootView, id);
      if (DetailTotalAmountDetailList == null) {
        break missingId;
      }

      id = R.id.DetailTotalPaxDetail;
      TextView DetailTotalPaxDetail = ViewBindings.findChildViewById(rootView, id);
      if (DetailTotalPaxDetail == null) {
        break missingId;
      }

      return new ActivityDetailDataListBinding((RelativeLayout) rootView, DetailTicketTypeList,
          DetailTotalAmountDetailList, DetailTotalPaxDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
