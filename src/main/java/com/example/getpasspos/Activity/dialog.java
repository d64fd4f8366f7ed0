/*
 * Wraps a ProgressDialog for one activity: startLoadingDialog shows a new "Loading..." dialog that
 * the user cannot cancel. dismissDialog closes the latest one, and does nothing if none was
 * started.
 */
package com.example.getpasspos.Activity;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog a screen shows while it waits for the server.
 */
public class dialog {
    private final Activity activity;
    private ProgressDialog progressDialog;

    public dialog(Activity activity) {
        this.activity = activity;
    }

    public void startLoadingDialog() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
