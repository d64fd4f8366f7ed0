/*
 * A click listener whose onClick ignores every click.
 */
package com.example.getpasspos.Dialogs;

import android.view.View;

public class OrderConfirmDialog implements View.OnClickListener{
    @Override
    public void onClick(View v) {

    }
}
