/*
 * Base for services on the app's Otto Bus: the constructor fetches the bus and registers the
 * subclass instance, so its subscriber methods start receiving events. post queues each event on a
 * Handler, delivering it later on that Handler's thread rather than inside the caller.
 */
package com.example.getpasspos.services;

import android.os.Handler;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.squareup.otto.Bus;

public abstract class BaseLiveService {
   protected final Handler handler;
   protected final Bus bus;
   protected GetPassPOSApp application;

    public BaseLiveService(GetPassPOSApp application) {
        this.application = application;
        this.bus = application.getBus();
        // new Handler() binds to the constructing thread's Looper, so a service must be built on a
        // thread that has one, usually the main thread.
        this.handler = new Handler();
        this.bus.register(this);
    }

    protected void post(final Object event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(event);
            }
        });
    }
}
