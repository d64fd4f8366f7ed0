/*
 * Robolectric tests that drive the party list, the add-party form, the ticket reprint list and the
 * ticket summary against canned server replies. Each test puts a reply body under a page name in
 * replies and builds the screen. It then checks the exact query string the screen sent, read
 * through request(). Finally it waits for the list rows, alert text or toast that reply should
 * produce. The success codes "0" to "3" are checked case by case, and clearing replies drives each
 * screen's failure path.
 */
package com.example.getpasspos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.getpasspos.AppTest;
import com.example.getpasspos.MainActivity;
import com.example.getpasspos.R;
import com.example.getpasspos.services.Account;
import com.google.android.material.navigation.NavigationView;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Jobs 8 to 11: the party list, adding a party, the ticket list with reprint, the ticket summary. */
public class ListsTest extends AppTest {
    /**
     * Two parties with success "1". The list test expects exactly two rows and reads the first
     * row's code, name and tax number back from its cells.
     */
    static final String PARTIES = "{\"success\":\"1\",\"partyList\":[{\"accode\":\"PA001\",\"compny\":\"Himalayan Transport\","
            + "\"taxNo\":\"600111222\",\"mobile\":\"9851000001\"},{\"accode\":\"PA002\",\"compny\":\"Everest Logistics\","
            + "\"taxNo\":\"600333444\",\"mobile\":\"9851000002\"}]}";
    /**
     * One ticket with id 12 and pax 2.00. Reprint requests for it carry ticketNo=12, and its row
     * shows the time wrapped in parentheses.
     */
    static final String TICKETS = "{\"success\":\"1\",\"ticketList\":[{\"ticketId\":\"12\",\"pax\":\"2.00\",\"amount\":\"300.00\","
            + "\"time\":\"03:15 P.M\",\"trandateNep\":\"2026-12-12\"}]}";

    /**
     * The found view is cast to TextView, so id must name a TextView inside the row; an id not in
     * the row gives NullPointerException.
     */
    static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Presses PROCEED on the latest plain alert dialog, after picking a list item when one is given. */
    static void proceed(int item) {
        // An item of -1 skips clickOnItem, for dialogs that hold an edit field instead of a list.
        // The idle afterwards runs what the click posted to the main looper before the test
        // continues.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (item >= 0) shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDrawerOpensTheLists() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each pass of the loop sees only
        // the screen started by its own menu item.
        MainActivity main = home();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_party, R.id.nav_report, R.id.nav_detail_report};
        Class<?>[] screens = {PartyListViewActivity.class, TicketListActivity.class, TicketDetailsListActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void partyListLoadsSearchesAndFilters() throws Exception {
        replies.put("GetPartyForTicket.aspx", PARTIES);
        PartyListViewActivity parties = Robolectric.buildActivity(PartyListViewActivity.class).setup().get();
        // Opening the screen alone asks for the first 10 parties with an empty search key.
        assertEquals("GetPartyForTicket.aspx?devicecode=TEST-DEVICE&searchKey=&qty=10", request());
        RecyclerView list = parties.findViewById(R.id.recycleViewParty);
        // Rows arrive asynchronously, so the test polls until the adapter holds both parties
        // before reading any cell.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("PA001", cell(first, R.id.CustomerAccountCode));
        assertEquals("Himalayan Transport", cell(first, R.id.customerName));
        assertEquals("600111222", cell(first, R.id.customerTaxNo));

        replies.put("GetPartyForTicket.aspx", "{\"success\":\"0\"}");
        parties.findViewById(R.id.ConfirmButton).performClick();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog1Edittext)).setText("ever");
        proceed(-1);
        // The typed key "ever" is sent as searchKey while qty stays 10. The "0" reply must then
        // produce the not-found alert.
        assertEquals("GetPartyForTicket.aspx?devicecode=TEST-DEVICE&searchKey=ever&qty=10", request());
        waitFor(() -> "Data Not Found !!!".equals(alert()));

        replies.put("GetPartyForTicket.aspx", "{\"success\":\"2\"}");
        parties.findViewById(R.id.float_create).performClick();
        proceed(0);
        // Quantity item 0 asks for qty=0, and the search key is empty again, so a quantity choice
        // does not keep the earlier "ever" search.
        assertEquals("GetPartyForTicket.aspx?devicecode=TEST-DEVICE&searchKey=&qty=0", request());
        waitFor(() -> "Device Not Authenticated !!!".equals(alert()));
        parties.findViewById(R.id.float_create).performClick();
        // Item 3 of the same quantity list asks for qty=50.
        proceed(3);
        assertEquals("GetPartyForTicket.aspx?devicecode=TEST-DEVICE&searchKey=&qty=50", request());

        parties.findViewById(R.id.ClearButton).performClick();
        // ClearButton opens the add-party form rather than clearing anything.
        assertEquals(AddNewPartyActivity.class.getName(), shadowOf(parties).getNextStartedActivity().getComponent().getClassName());

        replies.clear();
        // The toast count is taken before the three failing requests, so toasts from earlier steps
        // are not counted.
        int toasts = ShadowToast.shownToastCount();
        parties.findViewById(R.id.ConfirmButton).performClick();
        proceed(-1);
        parties.findViewById(R.id.float_create).performClick();
        proceed(-1);
        // A fresh screen is built so that its first load also fails. The search, the quantity
        // choice and this load must each add one toast, three in all.
        Robolectric.buildActivity(PartyListViewActivity.class).setup();
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 3);
        assertEquals("Error, Try Again !", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills all five fields, with a fixed address, PAN and remarks, then presses confirm. Only the
     * name and phone vary between calls.
     */
    static void fill(Activity screen, String name, String phone) {
        ((EditText) screen.findViewById(R.id.customerNameDialogNewParty)).setText(name);
        ((EditText) screen.findViewById(R.id.customerAddressDialogNewParty)).setText("Butwal");
        ((EditText) screen.findViewById(R.id.customerPANDialogNewParty)).setText("600777888");
        ((EditText) screen.findViewById(R.id.customerPhoneDialogNewParty)).setText(phone);
        ((EditText) screen.findViewById(R.id.remarksPartyNewParty)).setText("fleet");
        screen.findViewById(R.id.FormConfirmButtonNewParty).performClick();
    }

    @Test
    public void addingAPartyChecksItAndReportsEachReply() throws Exception {
        AddNewPartyActivity add = Robolectric.buildActivity(AddNewPartyActivity.class).setup().get();
        fill(add, " ", "9800");
        // A name of a single space is refused like an empty one.
        assertEquals("Customer Name is Required !!!", ShadowToast.getTextOfLatestToast());
        fill(add, "Lumbini Traders", "");
        assertEquals("Customer Phone No is Required !!!", ShadowToast.getTextOfLatestToast());
        // Neither refused form reaches the server: no request arrives within 200 ms.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        fill(add, "Lumbini Traders", "9800");
        request();
        // With no reply set for saveNewParty.aspx, the first valid save ends in the error toast.
        waitFor(() -> "Error, Try Again !!!".equals(ShadowToast.getTextOfLatestToast()));

        // Each success code maps to its own alert. "3" shares the generic error text, and "1" goes
        // last so the check after the loop sees the screen it starts.
        String[][] outcomes = {{"0", "Party Already Registered !!!"}, {"2", "Device Not Authenticated !!!"}, {"3", "Error, Try Again !!!"},
                {"1", " Data Saved Successfully!"}};
        for (String[] outcome : outcomes) {
            replies.put("saveNewParty.aspx", "{\"success\":\"" + outcome[0] + "\"}");
            fill(add, "Lumbini Traders", "9800");
            // The space in the name is sent as %20, and the parameter order is fixed: devicecode,
            // cName, cAddress, cPAN, cPhone, cRemarks.
            assertEquals("saveNewParty.aspx?devicecode=TEST-DEVICE&cName=Lumbini%20Traders&cAddress=Butwal&cPAN=600777888"
                    + "&cPhone=9800&cRemarks=fleet", request());
            waitFor(() -> outcome[1].equals(alert()));
        }
        // After the "1" reply, the next started activity must be the party list.
        assertEquals(PartyListViewActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ticketListReprintsATicketOnThePrinter() throws Exception {
        // With a printer present, the reprint asks "Do you really want to Print ?". The next test
        // has none and gets the printer-not-found prompt instead.
        printer();
        replies.put("TicktListForReprint.aspx", TICKETS);
        // The copy label in the reply is printed upper-cased inside brackets, as the later check
        // for "[ COPY OF ORIGINAL - 1 ]" shows.
        replies.put("SaveTicketReprint.aspx", receipt("Copy of Original - 1"));
        TicketListActivity tickets = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        assertEquals("TicktListForReprint.aspx?devicecode=TEST-DEVICE&qty=10", request());
        RecyclerView list = tickets.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View ticket = row(list, 0);
        assertEquals("12", cell(ticket, R.id.ticketNumberList));
        assertEquals("2.00", cell(ticket, R.id.totalPaxList));
        // The time is shown wrapped as "( 03:15 P.M )".
        assertEquals("( 03:15 P.M )", cell(ticket, R.id.ticketTimeList));

        ticket.findViewById(R.id.PrintButton).performClick();
        // The worker thread is captured before the reprint; the final assertSame checks that
        // printing reused it rather than replacing it.
        Thread listener = tickets.workerThread;
        assertEquals("Do you really want to Print ?", alert());
        // confirm_button is the SweetAlertDialog's confirm button, taken from the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals("SaveTicketReprint.aspx?devicecode=TEST-DEVICE&ticketNo=12", request());
        waitFor(() -> " Ticket RePrint Request Success!".equals(alert()));
        // Printing is asynchronous, so the test waits until "Visit Again" appears before checking
        // the other lines.
        waitFor(() -> printedText().contains("Visit Again"));
        assertTrue(printedText(), printedText().contains("[ COPY OF ORIGINAL - 1 ]"));
        assertTrue(printedText(), printedText().contains("Bill No : SFS-12"));
        assertSame(listener, tickets.workerThread);
    }

    @Test
    public void ticketListFiltersAndReportsTheOtherReplies() throws Exception {
        // With no replies set, a fresh screen's first load ends in the error toast.
        Robolectric.buildActivity(TicketListActivity.class).setup();
        request();
        waitFor(() -> "Error, Try Again !".equals(ShadowToast.getTextOfLatestToast()));

        replies.put("TicktListForReprint.aspx", "{\"success\":\"0\"}");
        TicketListActivity tickets = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        request();
        // success "0" on the list page gives the wrong-user alert.
        waitFor(() -> "Wrong User Id !!!".equals(alert()));

        replies.put("TicktListForReprint.aspx", TICKETS);
        tickets.findViewById(R.id.float_create).performClick();
        proceed(0);
        assertEquals("TicktListForReprint.aspx?devicecode=TEST-DEVICE&qty=0", request());
        RecyclerView list = tickets.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Without a printer, each reprint first asks whether to proceed. success "3" still reports
        // the request success alert, while "0" reports that the reprint failed.
        String[][] outcomes = {{"{\"success\":\"3\"}", " Ticket RePrint Request Success!"}, {"{\"success\":\"0\"}", "Cannot RePrint Ticket, Try Again !!!"}};
        for (String[] outcome : outcomes) {
            replies.put("SaveTicketReprint.aspx", outcome[0]);
            row(list, 0).findViewById(R.id.PrintButton).performClick();
            assertEquals("In-built Printer Not Found. Proceed ?", alert());
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
            assertEquals("SaveTicketReprint.aspx?devicecode=TEST-DEVICE&ticketNo=12", request());
            waitFor(() -> outcome[1].equals(alert()));
        }

        List<Account.SaveResponseData> heard = new ArrayList<>();
        // A second subscriber on the same bus receives Account.SaveResponseData, showing that the
        // reprint reply is posted as that event to every registered subscriber.
        tickets.application.getBus().register(new Object() {
            @Subscribe
            public void onRePrint(Account.SaveResponseData response) {
                heard.add(response);
            }
        });
        replies.put("SaveTicketReprint.aspx", receipt("Copy of Original - 2"));
        row(list, 0).findViewById(R.id.PrintButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        request();
        waitFor(() -> !heard.isEmpty());
        // After the event is heard, the latest alert is still the printer-not-found prompt.
        assertEquals("In-built Printer Not Found. Proceed ?", alert());

        replies.clear();
        tickets.findViewById(R.id.float_create).performClick();
        proceed(0);
        request();
        // A failure after a quantity choice shows "Something went Wrong" as an alert, unlike the
        // toast that a failed first load gives.
        waitFor(() -> "Something went Wrong, Try Again !!!".equals(alert()));
    }

    @Test
    public void ticketSummaryListsEachType() throws Exception {
        replies.put("TicketDetailSummary.aspx", "{\"success\":\"1\",\"ticketDetailSummary\":[{\"TicketType\":\"Diesel\",\"Pax\":\"10\","
                + "\"Amount\":\"1805.00\"},{\"TicketType\":\"Petrol\",\"Pax\":\"1.54\",\"Amount\":\"300.30\"}]}");
        TicketDetailsListActivity report = Robolectric.buildActivity(TicketDetailsListActivity.class).setup().get();
        assertEquals("TicketDetailSummary.aspx?devicecode=TEST-DEVICE", request());
        RecyclerView list = report.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View petrol = row(list, 1);
        assertEquals("Petrol", cell(petrol, R.id.DetailTicketTypeList));
        // Pax is wrapped in parentheses and the amount is prefixed with "RS. ", both kept exactly
        // as the reply sent them, for example 1.54 and 300.30.
        assertEquals("( 1.54 )", cell(petrol, R.id.DetailTotalPaxDetail));
        assertEquals("RS. 300.30", cell(petrol, R.id.DetailTotalAmountDetailList));
        // The list's first item decoration must be a MyDividerItemDecoration.
        assertTrue(list.getItemDecorationAt(0) instanceof MyDividerItemDecoration);

        // success "0" and "2" on the summary page give the same alerts as on the other pages.
        String[][] outcomes = {{"0", "Wrong User Id !!!"}, {"2", "Device Not Authenticated !!!"}};
        for (String[] outcome : outcomes) {
            replies.put("TicketDetailSummary.aspx", "{\"success\":\"" + outcome[0] + "\"}");
            Robolectric.buildActivity(TicketDetailsListActivity.class).setup();
            request();
            waitFor(() -> outcome[1].equals(alert()));
        }
        replies.clear();
        Robolectric.buildActivity(TicketDetailsListActivity.class).setup();
        request();
        // With no reply, the summary screen fails with the toast, not an alert.
        waitFor(() -> "Error, Try Again !".equals(ShadowToast.getTextOfLatestToast()));
    }
}
