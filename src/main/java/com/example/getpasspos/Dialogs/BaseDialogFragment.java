/*
 * Gives dialog fragments the application object, the device's ANDROID_ID and the app's Otto bus,
 * all set in onCreate before subclasses use them. Each dialog stays registered on the bus from
 * onCreate until its view is destroyed.
 */
package com.example.getpasspos.Dialogs;

import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.squareup.otto.Bus;

public class BaseDialogFragment extends DialogFragment {
    protected GetPassPOSApp appliction;
    protected String devicecode;
    protected Bus bus;


    public BaseDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appliction = (GetPassPOSApp) getActivity().getApplication();
        devicecode = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        bus = appliction.getBus();
        bus.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreate, so events stop reaching the dialog once its view is
        // gone.
        bus.unregister(this);
    }
}
