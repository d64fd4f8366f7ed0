/*
 * View binding for activity_barcode_scanner. inflate creates the layout, and bind fetches its
 * button, SurfaceView and TextView by ID into final fields, casting the root to RelativeLayout. If
 * a view is missing, bind throws a NullPointerException naming the first absent ID, checking in
 * the order button, surface, text.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class ActivityBarcodeScannerBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button btnAction;

/**
 * This class only exposes the SurfaceView reference; it sets no callbacks on it.
 */
@NonNull
public final SurfaceView surfaceView;

@NonNull
public final TextView txtBarcodeValue;

private ActivityBarcodeScannerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
        @NonNull SurfaceView surfaceView, @NonNull TextView txtBarcodeValue) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.surfaceView = surfaceView;
    this.txtBarcodeValue = txtBarcodeValue;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the layout root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityBarcodeScannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
        id = R.id.btnAction;
        Button btnAction = ViewBindings.findChildViewById(rootView, id);
        if (btnAction == null) {
            break missingId;
        }

        id = R.id.surfaceView;
        SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
        if (surfaceView == null) {
            break missingId;
        }

        id = R.id.txtBarcodeValue;
        TextView txtBarcodeValue = ViewBindings.findChildViewById(rootView, id);
        if (txtBarcodeValue == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new ActivityBarcodeScannerBinding((RelativeLayout) rootView, btnAction, surfaceView, txtBarcodeValue);
    }
    // Converts the numeric ID to its resource name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
