/*
 * Gives typed access to a ConstraintLayout root holding an AppBarLayout, two TextViews and a
 * RecyclerView from R.layout.activity_detail_item_list. The inflate overloads build the tree and
 * call bind. bind resolves the four views in field order and returns a binding only if all four
 * exist; otherwise it throws with the missing view's resource name.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDetailItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final TextView btnNine1;

  @NonNull
  public final TextView btnSeven1;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityDetailItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout1, @NonNull TextView btnNine1,
      @NonNull TextView btnSeven1, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.appBarLayout1 = appBarLayout1;
    this.btnNine1 = btnNine1;
    this.btnSeven1 = btnSeven1;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout1;
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      // Field btnNine1 comes from id btn_nine1; the view returned must be a TextView or the
      // assignment throws ClassCastException.
      id = R.id.btn_nine1;
      TextView btnNine1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNine1 == null) {
        break missingId;
      }

      id = R.id.btn_seven1;
      TextView btnSeven1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven1 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDetailItemListBinding((ConstraintLayout) rootView, appBarLayout1, btnNine1,
          btnSeven1, recycleView);
    }
    // Example: if only btn_seven1 is absent, two lookups succeed, id is left at R.id.btn_seven1,
    // and the message ends with its name in package:id/btn_seven1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
