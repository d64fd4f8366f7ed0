/*
 * Robolectric tests of the fuel sale screen: the keypad and its checks, saving a sale and printing
 * its receipt, the customer sheet, and the customer search. sale() stores a user id and device
 * through DataHandler and gives the summary page a diesel product at rate 150. It then opens the
 * sale from the home screen's diesel card, with the hour fixed at 12. Each test keys an amount and
 * saves through proceed. It then checks the SaveTicket query, the alert or toast, and the customer
 * fields set on the sale.
 */
package com.example.getpasspos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.getpasspos.AppTest;
import com.example.getpasspos.DataHandler;
import com.example.getpasspos.Fragment.BottomSheetFragment;
import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.TicketData;
import com.example.getpasspos.MainActivity;
import com.example.getpasspos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Jobs 5 to 7: selling a fuel ticket and printing it, the customer sheet, the customer search. */
public class SaleTest extends AppTest {
    /** Opens the sale from the diesel card of the home screen, at rate 150; hour 12 is the time shown. */
    AddDataActivity sale() throws Exception {
        // User id 7 and device TEST-DEVICE stored here reappear as userCode=7 and
        // deviceCode=TEST-DEVICE in every SaveTicket query.
        TicketData defaults = new TicketData();
        new DataHandler((GetPassPOSApp) RuntimeEnvironment.getApplication()).insertToDbDataTables(defaults, "7", "Ram Sharma", "TEST-DEVICE");
        // The diesel rate 150 is what the keypad works from: keying 300 gives a quantity of 300 /
        // 150 = 2.00.
        replies.put("TicketSummary.aspx", summary("D01|Diesel|150", "P01|Petrol|195.00"));
        MainActivity main = home();
        main.findViewById(R.id.dieselDataId).performClick();
        ActivityController<AddDataActivity> controller = Robolectric.buildActivity(AddDataActivity.class, shadowOf(main).getNextStartedActivity());
        // The hour is set on the activity's calendar before setup, and amPm is refreshed to match,
        // so the time the screen reads starts with "12:" and the receipt shows "Print Time: 12:".
        controller.get().calendar.set(Calendar.HOUR_OF_DAY, 12);
        controller.get().amPm = controller.get().calendar.get(Calendar.AM_PM);
        AddDataActivity sale = controller.setup().get();
        // Runs tasks posted during creation before the test presses anything.
        shadowOf(Looper.getMainLooper()).idle();
        return sale;
    }

    /**
     * Clicks the buttons in the order given, so (three, zero, zero) keys 300.
     */
    static void key(AddDataActivity sale, int... buttons) {
        for (int button : buttons) sale.findViewById(button).performClick();
    }

    static void select(AddDataActivity sale, int spinner, int item) {
        ((Spinner) sale.findViewById(spinner)).setSelection(item);
        // The idle lets the spinner's selection listener run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses save and proceeds through the dialogs that follow, printer found or not. */
    static void proceed(AddDataActivity sale) {
        sale.findViewById(R.id.ConfirmButton).performClick();
        // Without a printer, the save first shows a SweetAlertDialog, whose confirm is pressed.
        // The AlertDialog that follows is then confirmed with its positive button.
        if (ShadowDialog.getLatestDialog() instanceof SweetAlertDialog) {
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSaleIsSavedAndItsReceiptPrinted() throws Exception {
        printer();
        replies.put("SaveTicket.aspx", receipt(""));
        AddDataActivity sale = sale();
        assertEquals("12:", sale.time.substring(0, 3));
        key(sale, R.id.btn_three, R.id.btn_zero, R.id.btn_zero);
        // TotalAmount echoes the keyed 300, and Total shows 300 / 150 = 2.00 with two decimals.
        assertEquals("300", text(sale, R.id.TotalAmount));
        assertEquals("2.00", text(sale, R.id.Total));
        sale.findViewById(R.id.ConfirmButton).performClick();
        // The thread is captured before saving; assertSame at the end checks that printing reused
        // it.
        Thread reader = sale.workerThread;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // For a cash sale with no customer, tender equals the amount (300.0) and change is 0.0.
        // The customer fields are empty, cusAccode is 0 and isParty is false.
        assertEquals("SaveTicket.aspx?deviceCode=TEST-DEVICE&productCode=D01&qty=2.00&userCode=7&cusName=&cusAddress=&cusPanNo="
                + "&cusVehicleNo=&cusPhoneNo=&cusAccode=0&isParty=false&paymentMode=0&tender=300.0&change=0.0", request());
        // The return to the home screen is started asynchronously, so the test polls before
        // popping the intent.
        waitFor(() -> shadowOf(sale).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(sale).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> printedText().contains("Visit Again"));
        String receipt = printedText();
        // The receipt figures agree: TAXABLE 265.49 plus TAX 34.51 gives the GRAND TOTAL 300.00,
        // and 300 / 1.13 is about 265.487, which rounds to 265.49.
        for (String line : new String[]{"SAGARMATHA FUEL", "PAN: 301234567", "TAX INVOICE", "Bill No : SFS-12", "Date    : 2026-12-12",
                "Mode    : CASH", "Bill To : CASH", "Vehicle No : BA 2 PA 1234", "Diesel  2.00-Ltr 150 300.00", "TAXABLE:  265.49",
                "TAX(13%):    34.51", "GRAND TOTAL:  300.00", "TENDER:  300.00", "CHANGE:    0.00", "THREE HUNDRED RUPEES ONLY",
                "User      : RAM SHARMA", "Print Time: 12:"}) {
            assertTrue(line + " missing from\n" + receipt, receipt.contains(line));
        }
        assertSame(reader, sale.workerThread);
    }

    @Test
    public void theKeypadComputesAndTheChecksRefuse() throws Exception {
        AddDataActivity sale = sale();
        sale.findViewById(R.id.ConfirmButton).performClick();
        // Saving with nothing keyed only shows a toast.
        assertEquals("No data to Save", ShadowToast.getTextOfLatestToast());

        select(sale, R.id.spinner, 1);
        select(sale, R.id.spinnerPaymentMode, 1);
        key(sale, R.id.btn_two);
        // After both selections, the key 2 is taken as a quantity: 2 × 150 = 300.00, shown with
        // two decimals.
        assertEquals("300.00", text(sale, R.id.TotalAmount));
        key(sale, R.id.c_reset);
        assertEquals("", text(sale, R.id.Total));
        assertEquals("", text(sale, R.id.TotalAmount));

        select(sale, R.id.spinner, 0);
        key(sale, R.id.btn_five, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero);
        sale.findViewById(R.id.ConfirmButton).performClick();
        // Back on spinner item 0, keying 50000 is refused on save with the limit toast.
        assertEquals("Exceed Limit, Try again", ShadowToast.getTextOfLatestToast());

        key(sale, R.id.c_reset);
        select(sale, R.id.spinnerPaymentMode, 1);
        key(sale, R.id.btn_three, R.id.btn_zero, R.id.btn_zero);
        sale.findViewById(R.id.ConfirmButton).performClick();
        // Payment mode 1 with 300 keyed requires a customer name before saving.
        assertEquals("Customer Name is Required !!!", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reaches the server within 200 ms.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    /**
     * AdvanceForm attaches a BottomSheetFragment. After idling, the fragment manager is searched
     * for it, and the test fails with AssertionError if none is attached.
     */
    BottomSheetFragment openSheet(AddDataActivity sale) {
        sale.findViewById(R.id.AdvanceForm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : sale.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetFragment) return (BottomSheetFragment) f;
        }
        throw new AssertionError("no customer sheet");
    }

    static void type(BottomSheetFragment sheet, int id, String text) {
        ((EditText) sheet.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void theCustomerSheetHandsTheCustomerToTheSale() throws Exception {
        replies.put("SaveTicket.aspx", "{\"success\":\"3\"}");
        AddDataActivity sale = sale();
        BottomSheetFragment sheet = openSheet(sale);
        type(sheet, R.id.customerNameDialog, "Ram");
        type(sheet, R.id.customerAddressDialog, "Kalanki");
        type(sheet, R.id.customerPANDialog, "123");
        type(sheet, R.id.vehicleNumberDialog, "BA 2 PA 1234");
        type(sheet, R.id.customerPhoneDialog, "9800");
        // saveAsParty is what turns isParty to true in the query.
        sheet.requireView().findViewById(R.id.saveAsParty).performClick();
        // The confirm button copies the sheet's fields onto the sale before the amount is keyed.
        sheet.requireView().findViewById(R.id.FormConfirmButton).performClick();
        key(sale, R.id.btn_three, R.id.btn_zero, R.id.btn_zero);
        proceed(sale);

        // The vehicle number's spaces are encoded as %20, and the typed name, address, PAN and
        // phone appear in the query.
        assertEquals("SaveTicket.aspx?deviceCode=TEST-DEVICE&productCode=D01&qty=2.00&userCode=7&cusName=Ram&cusAddress=Kalanki"
                + "&cusPanNo=123&cusVehicleNo=BA%202%20PA%201234&cusPhoneNo=9800&cusAccode=0&isParty=true&paymentMode=0"
                + "&tender=300.0&change=0.0", request());
        // Even success "3" gives the saved alert here, and the keyed amount is emptied afterwards.
        waitFor(() -> "Data Saved Successfully!".equals(alert()));
        assertEquals("", text(sale, R.id.TotalAmount));
        // Every activity still queued must be a Bluetooth enable request, so the sale starts no
        // other screen.
        for (Intent next; (next = shadowOf(sale).getNextStartedActivity()) != null; ) {
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next.getAction());
        }
    }

    @Test
    public void resetEmptiesTheSheetAndCancelHandsItOn() throws Exception {
        replies.put("SaveTicket.aspx", "{\"success\":\"0\"}");
        AddDataActivity sale = sale();
        BottomSheetFragment sheet = openSheet(sale);
        type(sheet, R.id.customerAddressDialog, "Kalanki");
        type(sheet, R.id.customerPhoneDialog, "9800");
        // Reset empties the sheet's fields and also the sale's customerPhoneNo.
        sheet.requireView().findViewById(R.id.FormResetButton).performClick();
        assertEquals("", ((EditText) sheet.requireView().findViewById(R.id.customerAddressDialog)).getText().toString());
        assertEquals("", sale.customerPhoneNo);

        type(sheet, R.id.customerNameDialog, "Sita");
        type(sheet, R.id.customerPhoneDialog, "9811");
        // FormClearButton still hands the typed name and phone to the sale, with isParty kept as
        // the String "false".
        sheet.requireView().findViewById(R.id.FormClearButton).performClick();
        assertEquals("Sita", sale.customerName);
        assertEquals("9811", sale.customerPhoneNo);
        assertEquals("false", sale.isParty);

        select(sale, R.id.spinnerPaymentMode, 1);
        key(sale, R.id.btn_three, R.id.btn_zero, R.id.btn_zero);
        proceed(sale);
        assertTrue(request().contains("&cusName=Sita&"));
        // success "0" shows the error alert and keeps the keyed 300, unlike a saved sale, which
        // empties it.
        waitFor(() -> "Something went Wrong, Try Again !!!".equals(alert()));
        assertEquals("300", text(sale, R.id.TotalAmount));
    }

    @Test
    public void aCustomerFoundBySearchIsSetOnTheSale() throws Exception {
        replies.put("GetPartyForTicket.aspx", "{\"success\":\"1\",\"partyList\":[{\"accode\":\"PA001\",\"compny\":\"Himalayan Transport\","
                + "\"taxNo\":\"600111222\",\"mobile\":\"9851000001\"}]}");
        AddDataActivity sale = sale();
        sale.findViewById(R.id.SearchFormCustomer).performClick();
        android.app.AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.dialog1Edittext)).setText("trans");
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The customer search always asks for qty=0 with the typed key.
        assertEquals("GetPartyForTicket.aspx?devicecode=TEST-DEVICE&searchKey=trans&qty=0", request());
        // Results arrive asynchronously in a new dialog holding rv1, so the test polls for that
        // list.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv1) != null);

        RecyclerView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv1);
        View party = row(list, 0);
        assertEquals("Himalayan Transport", ((TextView) party.findViewById(R.id.customerName)).getText().toString());
        list.getAdapter().notifyDataSetChanged();
        // After notifyDataSetChanged, the row view fetched earlier no longer opens the confirm
        // dialog, so the row is looked up again before the real click.
        party.findViewById(R.id.addCustomer).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        party = row(list, 0);
        party.findViewById(R.id.addCustomer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming copies the party's name, its tax number as the PAN, its account code and its
        // mobile onto the sale.
        assertEquals("Himalayan Transport", sale.customerName);
        assertEquals("600111222", sale.customerPANNo);
        assertEquals("PA001", sale.customerAccode);
        assertEquals("9851000001", sale.customerPhoneNo);

        replies.put("GetPartyForTicket.aspx", "{\"success\":\"0\"}");
        sale.findViewById(R.id.SearchFormCustomer).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A "0" reply to the search gives the no-customer toast.
        waitFor(() -> "No Related Customer Found, Try Again !".equals(ShadowToast.getTextOfLatestToast()));

        replies.remove("GetPartyForTicket.aspx");
        sale.findViewById(R.id.SearchFormCustomer).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        request();
        // With no reply at all, the test only waits for the latest dialog to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
