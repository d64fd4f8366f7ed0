/*
 * Runs the login screen, which checks that the username is not empty, locks the form, and posts a
 * `LoginRequest` with the Android ID on the event bus. The Otto subscriber `onLogin` receives the
 * matching `LoginResponse`, unlocks the form, shows the result, and on code "1" opens
 * `MainActivity` with the user name. Long-pressing the logo shows the device ID, and the floating
 * button opens `ChangeBaseUrlDialog`. `enterBaseURLtoDb` stores a base URL with the device ID
 * through `DataHandler` and reports the result in a dialog that closes itself.
 */
package com.example.getpasspos.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.getpasspos.DataHandler;
import com.example.getpasspos.Dialogs.ChangeBaseUrlDialog;
import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.MainActivity;
import com.example.getpasspos.R;
import com.example.getpasspos.services.Account;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.otto.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    Button login;
    EditText mUserName, mPassword;
    ProgressBar progressBar;
    private String deviceId;
    ImageView logoImage;
    FloatingActionButton BaseURL;
    /**
     * Created with the activity instance as it is constructed; it is driven only through
     * `setProgressBarVisible`.
     */
    public final dialog loadingDialog = new dialog(LoginActivity.this);
    protected GetPassPOSApp application;
    private DataHandler dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        login = findViewById(R.id.tv_login);
        BaseURL = findViewById(R.id.BaseUrl);
        mUserName = findViewById(R.id.username);
        mPassword = findViewById(R.id.password);
        progressBar = findViewById(R.id.progressBar);
        // The Android ID is sent with each login request and shown on a long press of the logo.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        logoImage = findViewById(R.id.imgView_logo);

        // One `onClick` serves both the login button and the base-URL button, telling them apart
        // by comparing view identity.
        login.setOnClickListener(LoginActivity.this);
        logoImage.setOnLongClickListener(this);
        BaseURL.setOnClickListener(this);
        dbHelper = new DataHandler(application);
        application = (GetPassPOSApp) getApplication();
    }

    @Subscribe
    public void onLogin(Account.LoginResponse response) {
        switch (response.successCode) {
            // On success the form is unlocked too, so it is usable when the user comes back.
            case "1":
                setProgressBarVisible(false);
                Toast.makeText(LoginActivity.this, "Login Successful.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                // The "" + prefix turns a null user name into the text "null" instead of a null
                // extra.
                intent.putExtra("USERNAME", "" + response.userName);
                startActivity(intent);
                break;

            case "0":
                setProgressBarVisible(false);
                Toast.makeText(LoginActivity.this, "Incorrect Password.", Toast.LENGTH_SHORT).show();
                break;

            case "2":
                setProgressBarVisible(false);
                Toast.makeText(LoginActivity.this, "Invalid Device.", Toast.LENGTH_SHORT).show();
                break;

            // Any code other than "0", "1" or "2" gets the generic message, but the form is still
            // unlocked.
            default:
                setProgressBarVisible(false);
                Toast.makeText(LoginActivity.this, "Error, Try Again", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Locks the inputs, the login button and the base-URL button together while a request is
     * pending, so a second login cannot be posted; every `onLogin` branch calls it with false to
     * undo this.
     */
    private void setProgressBarVisible(boolean visible) {
        if (visible) {
            loadingDialog.startLoadingDialog();
            mUserName.setEnabled(false);
            mPassword.setEnabled(false);
            login.setEnabled(false);
            BaseURL.hide();
        } else {
            loadingDialog.dismissDialog();
            mUserName.setEnabled(true);
            mPassword.setEnabled(true);
            login.setEnabled(true);
            BaseURL.show();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view == logoImage) {
            Toast.makeText(getApplicationContext(),"Device Id = "+deviceId , Toast.LENGTH_LONG).show();
            // Returning true consumes the long press, so no click fires after it.
            return true;
        }
            return false;
        }

    @Override
    public void onClick(View view) {
        if (view == login) {
            String username = mUserName.getText().toString().trim();
            String password = mPassword.getText().toString().trim();
            // Only the username is checked; an empty password is trimmed and sent as is.
            if (username.isEmpty()) {
                mUserName.setError("User Name cant be empty");
            }  else {
                setProgressBarVisible(true);
                // The form stays locked until `onLogin` runs, so a response that never arrives
                // leaves it disabled.
                bus.post(new Account.LoginRequest(this, username, password, deviceId));
            }
        }
        if (view == BaseURL) {
            // Adding the transaction to the back stack lets Back pop the dialog's transaction.
            FragmentTransaction fm = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            ChangeBaseUrlDialog changeBaseUrlDialog = new ChangeBaseUrlDialog();
            changeBaseUrlDialog.show(fm, null);
        }

    }

    /**
     * Inserts the URL and device ID, treating a returned row id above 0 as success; for example, 0
     * or -1 shows the error dialog.
     */
    private void enterBaseURLtoDb(String baseUrlData, String deviceId) {
        // Each call replaces the `dbHelper` field with a new handler built from the application
        // context.
        dbHelper = new DataHandler((GetPassPOSApp) application.getApplicationContext());
        long id = dbHelper.enterBaseURLtoDb(baseUrlData, deviceId);
        if (id > 0) {
            SweetAlertDialog pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.SUCCESS_TYPE);
            pDialog.setTitleText("Success!");
            pDialog.setContentText("Base URL Updated Successfully!");
            pDialog.show();
            // With the confirm button hidden, the 1700 ms timer below is the only thing that
            // closes the dialog.
            pDialog.findViewById(R.id.confirm_button).setVisibility(View.GONE);
            final Timer successTimer = new Timer();
            successTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // `Timer` tasks run off the main thread, so the dismiss is posted to the UI
                    // thread before the timer is cancelled.
                    runOnUiThread(() -> pDialog.dismiss());
                    successTimer.cancel();
                }
            }, 1700);
        } else {
            SweetAlertDialog pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("Oops...");
            pDialog.setContentText("Something went Wrong, Try Again !!!");
            pDialog.show();
            pDialog.findViewById(R.id.confirm_button).setVisibility(View.GONE);

            final Timer errorTimer = new Timer();
            errorTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Same as the success branch: dismiss on the UI thread, then cancel the timer
                    // after its single run.
                    runOnUiThread(() -> pDialog.dismiss());
                    errorTimer.cancel();
                }
            }, 1700);
        }
    }
}
