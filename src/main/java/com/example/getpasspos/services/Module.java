/*
 * Builds the live account service for the given app, keeps no reference to it, and logs the call.
 */
package com.example.getpasspos.services;

import android.util.Log;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;

public class Module {
    public static void register(GetPassPOSApp container) {
        new LiveAccountService(container);
        Log.e("module", "InMemory Register mode call");
    }
}
