/*
 * Checks the home screen against replies set in the shared mock server's table. Each test starts
 * the screen through home(), which asserts the summary request and waits for it to be drawn. One
 * test confirms the summary fills the product and total cards and is also written to the local
 * store, and another that an empty product hides its cards. Back and the menu both open a confirm
 * dialog before sign-in reopens, and the printer test calls printer() before home() so the bonded
 * device is in place when the menu is used.
 */
package com.example.getpasspos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.getpasspos.Activity.LoginActivity;
import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.ListData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Jobs 4, 12 and 13: the home summary, log out, and choosing the printer. */
public class HomeTest extends AppTest {
    @Test
    public void summaryFillsTheCardsAndIsStored() throws Exception {
        // Each product is sent as "code|name|price": "D01|Diesel|180.50" ends up as "Diesel" on
        // textView111 and "180.50" on totalDiesel, while the three totals come from the fixed part
        // of summary().
        replies.put("TicketSummary.aspx", summary("D01|Diesel|180.50", "P01|Petrol|195.00"));
        MainActivity main = home();
        assertEquals("Diesel", text(main, R.id.textView111));
        assertEquals("180.50", text(main, R.id.totalDiesel));
        assertEquals("Petrol", text(main, R.id.textView20));
        assertEquals("195.00", text(main, R.id.totalPetrol));
        assertEquals("2105.30", text(main, R.id.totalAmount));
        assertEquals("10.00", text(main, R.id.totalDieselLtr));
        assertEquals("1.54", text(main, R.id.totalPetrolLtr));
        // The store keeps the product string whole, so getDiesel() returns the raw
        // "D01|Diesel|180.50" and not just the split name or price.
        ListData stored = new DataHandler((GetPassPOSApp) RuntimeEnvironment.getApplication()).readSummaryData("");
        assertEquals("D01|Diesel|180.50", stored.getDiesel());
        assertEquals("50000", stored.getLimitAmount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.petrolDataId).getVisibility());
    }

    @Test
    public void aProductTheStationDoesNotSellHidesItsCards() throws Exception {
        // Petrol is empty here, which is also why home() accepts a hidden petrolDataId as the sign
        // that the reply has been handled.
        replies.put("TicketSummary.aspx", summary("D01|Diesel|180.50", ""));
        MainActivity main = home();
        assertEquals(View.GONE, main.findViewById(R.id.petrolDataId).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.practiceCard1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dieselDataId).getVisibility());
        assertEquals("Diesel", text(main, R.id.textView111));
    }

    /** Confirms the log-out dialog and checks that sign-in opens in a new, cleared task. */
    static void confirmLogOut(MainActivity main) {
        // The cast fails the test if the newest dialog is not the SweetAlert confirm.
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.confirm_button).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Only these two bits are compared, so any other flags on the intent do not matter.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, login.getFlags() & flags);
    }

    @Test
    public void backAndTheMenuLogOutAfterConfirming() throws Exception {
        MainActivity main = home();
        // Back and the menu item each raise their own confirm, and each is checked as the newest
        // dialog.
        main.onBackPressed();
        confirmLogOut(main);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        confirmLogOut(main);
    }

    @Test
    public void choosingThePrinterReadsTheBondedDevices() throws Exception {
        printer();
        MainActivity main = home();
        shadowOf(main).clickMenuItem(R.id.choose_printer);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set default printer", shadowOf(choose).getTitle().toString());
        // The chooser lists bonded devices by name, so the single device from printer() sits at
        // position 0.
        assertEquals("InnerPrinter", choose.getListView().getAdapter().getItem(0));
        shadowOf(choose).clickOnItem(0);
        // Picking a device logs its name under the tag "DeviceName: ", and that log is the only
        // visible result here.
        assertEquals("InnerPrinter", ShadowLog.getLogsForTag("DeviceName: ").get(0).msg);
    }
}
