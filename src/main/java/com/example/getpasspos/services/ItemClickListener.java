package com.example.getpasspos.services;

import android.view.View;

public interface ItemClickListener {
    /**
     * The position is passed as a string, not an index.
     */
    void onClick(View view, String position);

}
