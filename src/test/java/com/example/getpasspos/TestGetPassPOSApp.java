package com.example.getpasspos;

import android.provider.Settings;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;

/**
 * The app as the tests start it: before it starts, the base-URL setting points at the test's
 * server on this machine and the device has an ANDROID_ID.
 */
public class TestGetPassPOSApp extends GetPassPOSApp {
    static String baseUrl;
    static final String DEVICE_ID = "TEST-DEVICE";

    @Override
    public void onCreate() {
        getSharedPreferences("authPreference", 0).edit().putString("BASE_URL", baseUrl).commit();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        super.onCreate();
    }
}
