/*
 * Wraps R.layout.activity_list_party_all: a ConstraintLayout root with clear and confirm Buttons,
 * an AppBarLayout, three TextViews, a FloatingActionButton and a RecyclerView. The inflate
 * overloads create the tree and call bind, which looks up all eight children in field order. A
 * complete set yields a binding whose final fields stay pointed at that tree. If any child is
 * missing, bind instead throws a NullPointerException carrying the resource name of the first one.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityListPartyAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ClearButton;

  @NonNull
  public final Button ConfirmButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Despite the btn prefix, btnEight, btnNine and btnSeven are TextViews in this layout, not
   * Buttons.
   */
  @NonNull
  public final TextView btnEight;

  @NonNull
  public final TextView btnNine;

  @NonNull
  public final TextView btnSeven;

  @NonNull
  public final FloatingActionButton floatCreate;

  @NonNull
  public final RecyclerView recycleViewParty;

  /**
   * Callers never construct this directly; bind passes views it has already checked for null.
   */
  private ActivityListPartyAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ClearButton, @NonNull Button ConfirmButton, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnEight, @NonNull TextView btnNine, @NonNull TextView btnSeven,
      @NonNull FloatingActionButton floatCreate, @NonNull RecyclerView recycleViewParty) {
    this.rootView = rootView;
    this.ClearButton = ClearButton;
    this.ConfirmButton = ConfirmButton;
    this.appBarLayout = appBarLayout;
    this.btnEight = btnEight;
    this.btnNine = btnNine;
    this.btnSeven = btnSeven;
    this.floatCreate = floatCreate;
    this.recycleViewParty = recycleViewParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPartyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPartyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so a given parent only contributes layout params. The root is added in the
    // next step when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_party_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPartyAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that was not
    // found.
    missingId: {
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

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      // The result is assigned to a TextView, so a view of another type under btn_eight throws
      // ClassCastException rather than a missing-view error.
      TextView btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      TextView btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      TextView btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.float_create;
      FloatingActionButton floatCreate = ViewBindings.findChildViewById(rootView, id);
      if (floatCreate == null) {
        break missingId;
      }

      id = R.id.recycleViewParty;
      RecyclerView recycleViewParty = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewParty == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new ActivityListPartyAllBinding((ConstraintLayout) rootView, ClearButton,
          ConfirmButton, appBarLayout, btnEight, btnNine, btnSeven, floatCreate, recycleViewParty);
    }
    // Example: with float_create absent, six lookups pass, id stays R.id.float_create, and the
    // message ends with its name in package:id/float_create form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
