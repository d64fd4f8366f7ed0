package com.example.getpasspos.Infrastructure;

import android.app.Application;

import com.example.getpasspos.R;
import com.example.getpasspos.services.Module;
import com.squareup.otto.Bus;

/**
 * The application: holds the event bus and Auth, and registers the services on the bus.
 */
public class GetPassPOSApp extends Application {
    private Bus bus;
    private Auth auth;

    @Override
    public void onCreate() {
        super.onCreate();
        // The list adapters inflate their Material rows with the application context.
        setTheme(R.style.AppTheme);
        // The bus must exist before Module.register, which registers the services on it;
        // Module.register therefore runs last.
        bus = new Bus();
        // Auth points ApiClient at the stored base URL before the services take their client.
        auth = new Auth(this);
        Module.register(this);
    }

    public Bus getBus() {
        return bus;
    }

    public Auth getAuth() {
        return auth;
    }
}
