/*
 * Exposes a fixed label as observable LiveData, set once in the constructor.
 */
package com.example.getpasspos.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.getpasspos.Infrastructure.TicketSummaryData;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> mText;
    private TicketSummaryData tsd ;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("TOTAL PAX");

    }

    /**
     * Hands out the mutable holder typed as LiveData, so callers cannot set its value through this
     * reference.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
