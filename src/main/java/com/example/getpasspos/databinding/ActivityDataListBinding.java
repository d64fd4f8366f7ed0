/*
 * View binding for activity_data_list, rooted at a ConstraintLayout. inflate builds the layout,
 * and bind gathers an AppBarLayout, three TextViews, a FloatingActionButton and a RecyclerView by
 * ID. bind checks them in field order and stops at the first missing one, throwing a
 * NullPointerException with its resource name. The binding holds only references; it sets no
 * adapter, listener or text.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDataListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppBarLayout appBarLayout;

/**
 * btnEight, btnNine and btnSeven are TextViews despite their names, so only TextView methods are
 * available through these fields.
 */
@NonNull
public final TextView btnEight;

@NonNull
public final TextView btnNine;

@NonNull
public final TextView btnSeven;

@NonNull
public final FloatingActionButton floatCreate;

/**
 * A RecyclerView shows no rows until a layout manager and an adapter are set on it, and this class
 * sets neither.
 */
@NonNull
public final RecyclerView recycleView;

private ActivityDataListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
        @NonNull TextView btnEight, @NonNull TextView btnNine, @NonNull TextView btnSeven,
        @NonNull FloatingActionButton floatCreate, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEight = btnEight;
    this.btnNine = btnNine;
    this.btnSeven = btnSeven;
    this.floatCreate = floatCreate;
    this.recycleView = recycleView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflated detached and attached only on request, so bind sees the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_data_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityDataListBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left at
    // the failing lookup.
    missingId: {
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {
            break missingId;
        }

        // Field names come from the snake_case IDs: btn_eight becomes btnEight and float_create
        // becomes floatCreate.
        id = R.id.btn_eight;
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

        id = R.id.recycleView;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        if (recycleView == null) {
            break missingId;
        }

        // The cast to ConstraintLayout throws ClassCastException if the layout root is another
        // type.
        return new ActivityDataListBinding((ConstraintLayout) rootView, appBarLayout, btnEight, btnNine, btnSeven,
                floatCreate, recycleView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
