package com.example.getpasspos.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.squareup.otto.Bus;

/**
 * Base of every screen: gives it the application and the bus, and registers it on the bus while
 * it is in front, so only that screen receives the response events.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected GetPassPOSApp application;
    protected Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate so the bus is set before onResume first registers this screen.
        application = (GetPassPOSApp) getApplication();
        bus = application.getBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keep the calls paired; Otto rejects
        // unregistering an object that is not registered.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        bus.unregister(this);
        super.onPause();
    }
}
