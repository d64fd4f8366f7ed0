/*
 * Lets the user type a server base URL, normalizes it, stores it through the application's auth
 * object and then restarts the app's process. The fragment handles both dialog buttons itself, so
 * an invalid entry keeps the dialog open with an error. Every dismissal is passed on to an
 * optional OnDissmissListner set by the caller.
 */
package com.example.getpasspos.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.example.getpasspos.R;

public class ChangeBaseUrlDialog extends BaseDialogFragment implements View.OnClickListener {
    private AlertDialog dialog;
    private EditText baseurlText;
    OnDissmissListner listner;

    public ChangeBaseUrlDialog() {

    }

    public void setListner(OnDissmissListner listner) {
        this.listner = listner;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogview = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_base_url, null, false);
        baseurlText = dialogview.findViewById(R.id.dialog_change_base_url_edit_text);
        // show() is used instead of create() because getButton returns the buttons only once the
        // dialog is shown; the null button listeners are replaced below so a click does not close
        // the dialog by itself.
        dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogview)
                .setPositiveButton("CONFIRM", null)
                .setNegativeButton("CANCEL", null)
                .setTitle("Enter Base Url")
                .show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(this);
        return dialog;
    }

    // The fragment is the dialog's dismiss listener, so the caller's listener is told from here.
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listner != null)
            listner.onDismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == dialog.getButton(AlertDialog.BUTTON_POSITIVE)) {
            String baseurl = baseurlText.getText().toString();
            baseurl = baseurl.trim();
            if (baseurl.length() > 6) {
                // An address typed with its scheme keeps it, so https is used when asked for.
                baseurl = (baseurl.startsWith("https://") || baseurl.startsWith("http://") ? "" : "http://") + baseurl + "/";
                appliction.getAuth().setBaseUrl(baseurl);
                dismiss();
                // No code after this call runs, because triggerRebirth exits the process.
                triggerRebirth(appliction);

            } else {
                baseurlText.setError("Enter valid Url");
            }
        } else {
            dismiss();
        }
    }

    /**
     * Starts the package's launch activity in a new task that clears the old one, then exits the
     * JVM with status 0, so the app comes back in a fresh process.
     */
    public static void triggerRebirth(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = intent.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);
        context.startActivity(mainIntent);
        Runtime.getRuntime().exit(0);
    }

    public interface OnDissmissListner {
        void onDismiss();
    }
}
