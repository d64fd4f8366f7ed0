/*
 * Callback taking a clicked view and that party's details.
 */
package com.example.getpasspos.services;

import android.view.View;

public interface PartyClickListener {
    void onClickParty(View view, String accountCode, String partyName, String panNo, String mobile);
}
