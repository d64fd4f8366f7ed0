/*
 * Callback for a click on a view, passing along that row's ticket number.
 */
package com.example.getpasspos.services;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, String ticketNo);

}
