/*
 * Login screen that checks both fields are non-empty, locks the form behind a progress bar and
 * posts a login request carrying the device's ANDROID_ID on the bus. The reply arrives as an
 * Account.LoginResponse event in onLogin. onLogin unlocks the form and either opens MainActivity
 * with the user name or shows a toast with the reason. A long press on the logo shows the device
 * id.
 */
package com.example.getpasspos.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.getpasspos.MainActivity;
import com.example.getpasspos.R;
import com.example.getpasspos.services.Account;
import com.squareup.otto.Subscribe;

/**
 * Serves as its own click and long-click listener and tells the views apart by comparing the view
 * passed in.
 */
public class SplashScreenActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = "Spaces";
    private EditText mUserName,mPassword;
    private Button login;
    private String deviceId;
    private ProgressBar progressBar;
    private ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_login);
        login = findViewById(R.id.tv_login);
        mUserName = findViewById(R.id.username);
        mPassword = findViewById(R.id.password);
        progressBar = findViewById(R.id.progressBar);
        logoImage = findViewById(R.id.imgView_logo);

        Log.e(TAG,"onCreate: Splash");

        // Sent with each login request and shown on a long press of the logo.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("dvcode",deviceId+"");

        progressBar.setVisibility(View.GONE);
        // The form starts unlocked, with inputs enabled and the progress bar hidden.
        setProgressBarVisible(false);
        login.setOnClickListener(this);
        logoImage.setOnLongClickListener(this);
    }

    /**
     * Otto calls this for each posted Account.LoginResponse while the activity is registered on
     * the bus. It ends the request started in onClick.
     */
    @Subscribe
    public void onLogin(Account.LoginResponse response){
        Log.e("received",""+response.successCode);
        // Code "1" logs in, "2" rejects the device, "0" rejects the password, and any other code
        // gets a generic error. Every branch unlocks the form.
        if (response.successCode.equals("1")){
            Toast.makeText(SplashScreenActivity.this,"Login Successful.",Toast.LENGTH_SHORT).show();
            setProgressBarVisible(false);

            Intent intent = new Intent(SplashScreenActivity.this,MainActivity.class);
            // MainActivity reads the logged-in name from the "USERNAME" extra.
            intent.putExtra("USERNAME",""+response.userName);
            startActivity(intent);
        }
        else if (response.successCode.equals("2")){
            setProgressBarVisible(false);
            Toast.makeText(SplashScreenActivity.this,"Invalid Device.",Toast.LENGTH_SHORT).show();
        }
        else if (response.successCode.equals("0")){
            setProgressBarVisible(false);
            Toast.makeText(SplashScreenActivity.this,"Incorrect Password.",Toast.LENGTH_SHORT).show();
        }
        else {
            setProgressBarVisible(false);
            Toast.makeText(SplashScreenActivity.this,"Error, Try Again",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True locks the user name, password and login button while a request is in flight, so a
     * second tap cannot post another request. False unlocks them.
     */
    private void setProgressBarVisible(boolean flag){
        if (flag){
            progressBar.setVisibility(View.VISIBLE);
            mUserName.setEnabled(false);
            mPassword.setEnabled(false);
            login.setEnabled(false);
        }
        else {
            progressBar.setVisibility(View.GONE);
            mUserName.setEnabled(true);
            mPassword.setEnabled(true);
            login.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == login){
            // Both values are trimmed, so whitespace-only input counts as empty, and the trimmed
            // values are what gets sent.
            String username = mUserName.getText().toString().trim();
            String password = mPassword.getText().toString().trim();

            if (username.isEmpty()){
                mUserName.setError("User Name cant be empty");
                return;
            }
            if (password.isEmpty()){
                mPassword.setError("Password cant be empty");
                return;
            }

            // Locks the form before posting; onLogin unlocks it whatever code comes back.
            setProgressBarVisible(true);
            Log.e("login","request sent");
            // Posts the request and returns at once; the outcome comes back later through onLogin.
            bus.post(new Account.LoginRequest(SplashScreenActivity.this,username,password,deviceId));
        }

    }

    @Override
    public boolean onLongClick(View view) {
        if (view == logoImage){
            Toast.makeText(getApplicationContext(),"Device Id = "+deviceId, Toast.LENGTH_LONG).show();
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
        else {
            return false;
        }
    }
}
