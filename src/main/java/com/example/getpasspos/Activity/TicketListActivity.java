/*
 * Lists the recent tickets issued from this device and reprints a chosen one on a paired Bluetooth
 * receipt printer. onCreate fetches the list with the device's ANDROID_ID and a count, and a
 * floating button lets the user fetch again with another count. Tapping a row opens the printer
 * link, asks for confirmation and posts a reprint request on the bus. onRePrint handles
 * SaveResponseData events, printing through printTicket, sendData and writeWithFormat and
 * reporting on the shared pDialog1. The socket, its streams and the listener thread are fields
 * shared by openBT, beginListenForData and disconnectBT, so openBT must succeed before anything is
 * written.
 */
package com.example.getpasspos.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.getpasspos.Adapter.ListDataAdapter;
import com.example.getpasspos.Infrastructure.TicketListAllData;
import com.example.getpasspos.PrinterUtility.Formatter;
import com.example.getpasspos.PrinterUtility.PrinterCommands;
import com.example.getpasspos.R;
import com.example.getpasspos.models.retroResponse.GetTicketListData;
import com.example.getpasspos.services.Account;
import com.example.getpasspos.services.ItemClickListener;
import com.example.getpasspos.utils.retrofit.ApiClient;
import com.example.getpasspos.utils.retrofit.ApiInterface;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as the ItemClickListener of its own list adapter, so row taps arrive in onClick(View,
 * String) with the ticket number.
 */
public class TicketListActivity extends BaseActivity implements ItemClickListener {
    /**
     * Log tag used for write errors and for the filter fetch's success log.
     */
    public static final String TAG = "TAG";
    /**
     * Printer picked by findBT; it is null until a bonded device with a matching name is seen, and
     * a later scan that finds none leaves the last value in place.
     */
    BluetoothDevice mmDevice;
    /**
     * devicecode holds this device's ANDROID_ID, sent with the list and reprint requests; time is
     * the clock text printed on each receipt.
     */
    String devicecode, time;

    /**
     * Number of tickets asked for, sent as a string: 10 by default and 0 for the All choice in the
     * filter dialog.
     */
    public int qty = 10;
    Button PrintData;

    BluetoothAdapter mBluetoothAdapter;
    BluetoothSocket mmSocket;


    /**
     * Shared status dialog. Each fetch or reprint builds a fresh one in progress style, and the
     * response handlers change its type and show it, acting on whichever instance the field holds
     * at that moment.
     */
    private SweetAlertDialog pDialog1;
    /**
     * Streams of mmSocket, set by openBT. Writes go to mmOutputStream, and the listener thread
     * reads mmInputStream.
     */
    OutputStream mmOutputStream;
    InputStream mmInputStream;
    Thread workerThread;
    /**
     * Bytes of the incoming line not yet ended by a newline, and how many of them are held; the
     * listener thread sets the position back to 0 at each newline.
     */
    byte[] readBuffer;
    int readBufferPosition;
    /**
     * Volatile because disconnectBT sets it on one thread while the listener thread reads it in
     * its loop condition.
     */
    volatile boolean stopWorker;

    /**
     * Empty list handed to the adapter at creation; fetched tickets reach the adapter through
     * setTicketList and are not added to this list.
     */
    private List<TicketListAllData> ticketList;

    RecyclerView recyclerView;
    ListDataAdapter listDataAdapter;
    TextView BackTo;

    /**
     * The clock is fixed to UTC+05:45 whatever the device zone. The Calendar is read when the
     * activity object is built, so amPm and the time text made in onCreate describe that moment,
     * and every receipt printed from this screen carries that time.
     */
    TimeZone timeZone = TimeZone.getTimeZone("GMT+05:45");
    Calendar calendar = Calendar.getInstance(timeZone);
    int amPm = calendar.get(Calendar.AM_PM);

    /**
     * Builds the time text, sets up the list, starts the first fetch with qty 10 and wires the
     * filter button. The fetch runs through Retrofit's enqueue, whose callbacks come back on the
     * Android main thread, so the adapter and dialogs are changed from there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calendar.HOUR runs 0-11, so noon and midnight are shown as 12; single digits are padded with 0
        int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        // Example: at 00:05 HOUR is 0 and AM_PM is AM, giving "12:05 A.M"; at 13:07 HOUR is 1,
        // giving "01:07 P.M".
        if (amPm == Calendar.AM) {
            time = String.format("%02d", hour) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)) + " A.M";
        } else {
            time = String.format("%02d", hour) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)) + " P.M";
        }
        setContentView(R.layout.activity_data_list);
        ticketList = new ArrayList<>();
        // This id identifies the device to the server in every request made here.
        devicecode = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        recyclerView = findViewById(R.id.recycleView);
        PrintData = findViewById(R.id.PrintButton);

        // Both flags keep top-to-bottom order, so rows appear in the order the server returns
        // them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);

        listDataAdapter = new ListDataAdapter(getApplicationContext(), ticketList);
        recyclerView.setAdapter(listDataAdapter);
        // Row taps come back to onClick(View, String) below.
        listDataAdapter.setClickListener(TicketListActivity.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The first request asks for qty's starting value of 10 tickets.
        Call<GetTicketListData> call = apiService.getTicketListData(devicecode, String.valueOf(qty));

            // The progress dialog is built here but not shown; it first appears when a response
            // switches it to success or error style.
            pDialog1 = new SweetAlertDialog(TicketListActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog1.setTitleText("Loading");
            pDialog1.setCancelable(false);

        call.enqueue(new Callback<GetTicketListData>() {
            @Override
            public void onResponse(Call<GetTicketListData> call, retrofit2.Response<GetTicketListData> response) {
                GetTicketListData rs = response.body();
                // A missing body, as with an HTTP error, or a missing code counts as a failed call.
                if (rs == null || rs.success == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }

                // Code "1" fills the list, while "0" and "2" report a rejected user or device. Any
                // other code matches no case, so nothing is shown and the list is unchanged.
                switch (rs.success) {
                    case "1":
                        listDataAdapter.setTicketList(rs.ticketList);
                        pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        pDialog1.setTitleText("Success!");
                        pDialog1.setContentText(" Data Fetched Successfully!");
                        pDialog1.show();
                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                        // The Timer runs its task on its own thread, so the dismiss is posted to
                        // the UI thread, and cancel ends that thread once the 1.7 s notice has
                        // closed.
                        Timer successTimer = new Timer();
                        successTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> pDialog1.dismiss());
                                successTimer.cancel();
                            }
                        }, 1700);
                        listDataAdapter.setTicketList(rs.ticketList);
                        break;
                    case "0":
                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        pDialog1.setTitleText("Oops...");
                        pDialog1.setContentText("Wrong User Id !!!");
                        pDialog1.show();
                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                        Timer wrongUserTimer = new Timer();
                        wrongUserTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> pDialog1.dismiss());
                                wrongUserTimer.cancel();
                            }
                        }, 1700);
                        break;
                    case "2":
                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        pDialog1.setTitleText("Oops...");
                        pDialog1.setContentText("Device Not Authenticated !!!");
                        pDialog1.show();
                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                        Timer notAuthTimer = new Timer();
                        notAuthTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> pDialog1.dismiss());
                                notAuthTimer.cancel();
                            }
                        }, 1700);
                        break;
                }
            }

            @Override
            public void onFailure(Call<GetTicketListData> call, Throwable t) {
                Toast.makeText(TicketListActivity.this, "Error, Try Again !", Toast.LENGTH_SHORT).show();
            }
        });

        FloatingActionButton create = findViewById(R.id.float_create);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(TicketListActivity.this);
                alertDialog.setTitle("Filter By Quantity");
                // Choice 1 ("10") is preselected, and qty is reset to 10 each time the dialog
                // opens so that it matches the mark.
                final String[] items = {"All", "10", "25", "50", "100"};
                final int checkedItem = 1;
                qty = 10;
                alertDialog.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // which is the row index in items, and qty changes as soon as a row is
                        // tapped, before PROCEED. Index 0 ("All") sends 0 and each other row sends
                        // its own number, e.g. index 3 sends 50.
                        switch (which) {
                            case 0:
                                qty = 0;
                                break;
                            case 1:
                                qty = 10;
                                break;
                            case 2:
                                qty = 25;
                                break;
                            case 3:
                                qty = 50;
                                break;
                            case 4:
                                qty = 100;
                                break;
                        }
                    }
                });
                // on pressing proceed button
                // our alert dialog.
                alertDialog.setPositiveButton("PROCEED", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A new progress dialog is built for each PROCEED, so the callbacks below
                        // act on this one.
                        pDialog1 = new SweetAlertDialog(TicketListActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                        pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog1.setTitleText("Loading");
                        pDialog1.setCancelable(false);

                        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                        // qty is read when PROCEED is pressed, e.g. after tapping "50" the request
                        // carries "50".
                        Call<GetTicketListData> call = apiService.getTicketListData(devicecode, String.valueOf(qty));

                        call.enqueue(new Callback<GetTicketListData>() {
                            @Override
                            public void onResponse(Call<GetTicketListData> call, retrofit2.Response<GetTicketListData> response) {
                                GetTicketListData rs = response.body();
                                if (rs == null || rs.success == null) {
                                    onFailure(call, new Throwable("HTTP " + response.code()));
                                    return;
                                }

                                switch (rs.success) {
                                    case "1":
                                        Log.d(TAG, "Response = " + String.valueOf(ticketList));
                                        listDataAdapter.setTicketList(rs.ticketList);
                                        pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        pDialog1.setTitleText("Success!");
                                        pDialog1.setContentText("Data Fetched Successfully!");
                                        pDialog1.show();
                                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                        Timer successTimer = new Timer();
                                        successTimer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(() -> pDialog1.dismiss());
                                                successTimer.cancel();
                                            }
                                        }, 1700);
                                        break;
                                    case "0":
                                        Log.d("Wrong User Id", String.valueOf(rs.success));
                                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                        pDialog1.setTitleText("Oops...");
                                        pDialog1.setContentText("Wrong User Id !!!");
                                        pDialog1.show();
                                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                        Timer wrongUserTimer = new Timer();
                                        wrongUserTimer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(() -> pDialog1.dismiss());
                                                wrongUserTimer.cancel();
                                            }
                                        }, 1700);
                                        break;
                                    case "2":
                                        Log.d("Device Not Authenticated ", String.valueOf(rs.success));
                                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                        pDialog1.setTitleText("Oops...");
                                        pDialog1.setContentText("Device Not Authenticated !!!");
                                        pDialog1.show();
                                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                        Timer notAuthTimer = new Timer();
                                        notAuthTimer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(() -> pDialog1.dismiss());
                                                notAuthTimer.cancel();
                                            }
                                        }, 1700);
                                        break;
                                }
                            }

                            @Override
                            public void onFailure(Call<GetTicketListData> call, Throwable t) {
                                // Unlike the first fetch, a failure here, including a missing
                                // body, shows the error dialog for 1.7 s.
                                pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                pDialog1.setTitleText("Oops...");
                                pDialog1.setContentText("Something went Wrong, Try Again !!!");
                                pDialog1.show();
                                pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                Timer errorTimer = new Timer();
                                errorTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(() -> pDialog1.dismiss());
                                        errorTimer.cancel();
                                    }
                                }, 1700);
                            }
                        });

                    }
                });
                // set the negative button if the user
                // is not interested to proceed.
                alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    // Cancelling fetches nothing but keeps whatever qty was tapped; the next
                    // opening of the dialog resets it to 10.
                    public void onClick(DialogInterface dialog, int id) {
                        // If user click no then dialog box is canceled.
                        Toast.makeText(TicketListActivity.this, "Filter Cancelled", Toast.LENGTH_SHORT).show();
                    }
                });
                // Creating the alert dialog box
                AlertDialog alert = alertDialog.create();
                // Keep the dialog open when touching outside of it
                alert.setCanceledOnTouchOutside(false);
                // Showing the alert dialog box
                alert.show();
            }
        });
    }


    /**
     * Handles a tap on a ticket row. The printer is looked up and opened first. If openBT returns
     * 1, the user confirms and the reprint request is posted with this device's code and the
     * ticket number. Otherwise the user is told no printer was found but may still send the
     * request. In both paths a new progress pDialog1 is built after posting. A link opened here
     * stays open, so the openBT call in printTicket later reuses it.
     */
    @Override
    public void onClick(View view, String TicketNumberData) {

        try {
            findBT();
            // openBT returns 1 only when the socket connected, or was already connected.
            if (openBT()==1) {
                SweetAlertDialog pDialog2 = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                pDialog2.setTitleText("Confirm !!");
                pDialog2.setContentText("Do you really want to Print ?");
                pDialog2.setConfirmText("OK");
                pDialog2.setCancelText("CANCEL");
                pDialog2.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        pDialog2.dismiss();
                        // bus is the event bus used by this activity; onRePrint below is
                        // subscribed on it for SaveResponseData events.
                        bus.post(new Account.RePrintRequest(TicketListActivity.this, devicecode,
                                String.valueOf(TicketNumberData)));
                        pDialog1 = new SweetAlertDialog(TicketListActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                        pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog1.setTitleText("Loading");
                        pDialog1.setCancelable(false);
                    }
                }).show();
            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("Alert !!");
                pDialog.setContentText("In-built Printer Not Found. Proceed ?");
                pDialog.setConfirmText("OK");
                pDialog.setCancelText("CANCEL");
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        bus.post(new Account.RePrintRequest(TicketListActivity.this, devicecode,
                                String.valueOf(TicketNumberData)));

                        pDialog1 = new SweetAlertDialog(TicketListActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                        pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog1.setTitleText("Loading");
                        pDialog1.setCancelable(false);

                        pDialog.dismiss();

                    }
                });
                pDialog.show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code "1" prints the ticket and shows success only if printTicket returns 1; when it returns
     * 0, pDialog1 is left as built and never shown. Code "3" reports success without printing
     * here, and any other code shows the error dialog for 1.7 s.
     */
    @Subscribe
    public void onRePrint(Account.SaveResponseData response) {

        if (response.success.equals("1")) {
            int dataRet = printTicket(response);
            if (dataRet == 1) {
                pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                pDialog1.setTitleText("Success!");
                pDialog1.setContentText(" Ticket RePrint Request Success!");
                pDialog1.show();
                pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                Timer successTimer = new Timer();
                successTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> pDialog1.dismiss());
                        successTimer.cancel();
                    }
                }, 1700);
            }
        } else if (response.success.equals("3")){
            pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            pDialog1.setTitleText("Success!");
            pDialog1.setContentText(" Ticket RePrint Request Success!");
            pDialog1.show();
            pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
            Timer successTimer = new Timer();
            successTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> pDialog1.dismiss());
                    successTimer.cancel();
                }
            }, 1700);

        } else {
            pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            pDialog1.setTitleText("Oops...");
            pDialog1.setContentText("Cannot RePrint Ticket, Try Again !!!");
            pDialog1.show();
            pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
            Timer errorTimer = new Timer();
            errorTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> pDialog1.dismiss());
                    errorTimer.cancel();
                }
            }, 1700);
        }
    }

    /**
     * This returns 1 only when the whole receipt was sent, and 0 when no connection was opened,
     * sendData returned 0 or an IOException escaped.
     */
    int printTicket(Account.SaveResponseData response) {
        try {
            // findBT runs again so that a printer paired since the tap can be picked; openBT
            // reuses the socket if it is still connected.
            findBT();
            if (openBT()>0) {
                int successData = sendData(response);
                // The link is closed after the send, also when it stopped part-way.
                disconnectBT();
                return successData;
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * stopWorker is set first so the listener loop ends at its next check. The socket field is not
     * cleared; after close its isConnected() is false, so the next openBT makes a new socket and
     * starts a new listener.
     */
    void disconnectBT() throws IOException {
        try {
            stopWorker = true;
            mmOutputStream.close();
            mmInputStream.close();
            mmSocket.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The receipt is written in a fixed order: centred bold header, bold copy label, left bill
     * details, item table, right-aligned totals, left footer, then feed and cut. The header, copy
     * label and details are encoded with the platform default charset, and the item table, totals
     * and footer with UTF-8, one byte a character as the printer reads them. Returns 1 after the
     * cut command, and 0 if any step throws, including on a null response field.
     */
    int sendData(Account.SaveResponseData response) throws IOException {

        String NewLine = "\n";
        String BILL = "", BILL1 = "", BILL2 = "", BILL3 = "", BILL4 = "", BILL5 = "", BILL6 = "";

        try {
            // Header lines: trade name, address and PAN upper-cased, phone and tax header as
            // given. A null among the upper-cased fields throws here, before anything has been
            // written, so sendData returns 0.
            BILL1 = response.tradName.toUpperCase() + " " + NewLine + response.tradeAddress.toUpperCase() + " " + NewLine + "PAN: " + response.tradePan.toUpperCase() + " " + NewLine + "PH: " + response.tradph + " " + NewLine + response.taxHeader + NewLine;
            mmOutputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
            writeWithFormat(BILL1.getBytes(), new Formatter()
                    .bold()
                    .get(), Formatter.centerAlign());
            // Example: invoiceCopy "copy of original" prints as "[ COPY OF ORIGINAL ] ".
            BILL4 = "[ " + response.invoiceCopy.toUpperCase() + " ] " + NewLine;

            writeWithFormat(BILL4.getBytes(), new Formatter()
                    .bold()
                    .get(), Formatter.centerAlign());

            // The bill number joins taxCode and billNo with a hyphen, e.g. "A" and 12 give "A-12".
            // Each label is a space, eight characters and a colon, so the values start in the same
            // column.
            BILL3 = NewLine + " Bill No : " + response.taxCode + "-" + response.billNo + NewLine + " Date    : " + response.dateBs + NewLine + " Mode    : " + response.paymentMode.toUpperCase() + NewLine + " Bill To : " + response.cName.toUpperCase() + NewLine + " Cus. PAN: " + response.panNo + NewLine;

            writeWithFormat(BILL3.getBytes(), new Formatter()
                    .get(), Formatter.leftAlign());

            BILL = "------------------------------";

            // One product line follows the column heads, with the fields separated by spaces and
            // not padded to the columns. For example, productName "Tea", qty 2, unit "cup", rate
            // 15 and amount 30 print "Tea  2-cup 15 30".
            BILL5 = BILL + "ITEM.   QTY       RATE    AMOUNT" + NewLine + "--------------------------------"
                    + NewLine + response.productName
                    + "  " + response.qty + "-" + response.unit
                    + " " + response.rate + " " + response.amount
                    + NewLine + "--------------------------------"
                    + NewLine;

            writeWithFormat(BILL5.getBytes(StandardCharsets.UTF_8), new Formatter()
                    .get(), Formatter.leftAlign());

            // Each label, leading spaces included, is 12 characters wide ("    TAXABLE:", "GRAND
            // TOTAL:"), so the colons line up under right alignment. The 13% in the label is fixed
            // text; the tax value comes from the response.
            BILL2 = "    TAXABLE:  " + response.netTotal + " " + NewLine + "   TAX(13%):    " + response.tax + " " + NewLine + "GRAND TOTAL:  " + response.gTotal + " " + NewLine
                    + "     TENDER:  " + response.tender + " " + NewLine + "     CHANGE:    " + response.changeAmt + " " + NewLine;

            // The 30-dash rule closes the totals block and is right-aligned with it.
            BILL2 = BILL2 + BILL;
            writeWithFormat(BILL2.getBytes(StandardCharsets.UTF_8), new Formatter()
                    .get(), Formatter.rightAlign());
            // Footer: amount in words, notes, user, and the print time taken from onCreate. The
            // six trailing newlines leave blank lines before the cut.
            BILL6 = NewLine + " " + response.amtInWord.toUpperCase() + NewLine + "** Note: " + response.notes.toUpperCase() + NewLine + "User      : " + response.userName.toUpperCase() + NewLine + "Print Time: " + time + NewLine + NewLine + "Visit Again, Thank You !!!" + NewLine + NewLine + NewLine + NewLine + NewLine + NewLine;
            writeWithFormat(BILL6.getBytes(StandardCharsets.UTF_8), new Formatter()
                    .get(), Formatter.leftAlign());

            // Line spacing is set and the paper is fed and cut last, so the cut falls after the
            // footer.
            mmOutputStream.write(PrinterCommands.SET_LINE_SPACING_30);
            mmOutputStream.write(PrinterCommands.FEED_PAPER_AND_CUT);
        return 1;
        } catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Writes the alignment bytes, then the style bytes, then the text, so both settings are in
     * force for the text that follows. When a write throws, the error is logged and false is
     * returned; bytes already sent stay sent.
     */
    public boolean writeWithFormat(byte[] buffer, byte[] pFormat, byte[] pAlignment) {

        try {
            mmOutputStream.write(pAlignment);
            mmOutputStream.write(pFormat);
            mmOutputStream.write(buffer, 0, buffer.length);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Exception during write", e);
        }
        return false;
    }

    /**
     * Prints the four big-endian bytes of value and returns the last, lowest-order one. Example:
     * 300 is 00 00 01 2C, so the result is 0x2C (44); values above 127 in that byte come back
     * negative as a Java byte.
     */
    public static byte intToByteArray(int value) {
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();

        for (int k = 0; k < b.length; k++) {
            System.out.println(" [" + k + "] = " + "0x"
                    + UnicodeFormatter.byteToHex(b[k]));
        }

        return b[3];
    }

    /**
     * Returns the whole four-byte big-endian backing array. flip only moves the buffer's position
     * and limit and does not change array(), e.g. 1 gives {0, 0, 0, 1}.
     */
    public byte[] sel(int val) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(val);
        buffer.flip();
        return buffer.array();
    }

    /**
     * Scans the bonded devices and keeps the first whose name is "InnerPrinter" or "Inner
     * Printer". Any exception is caught and printed, leaving mmDevice as it was.
     */
    void findBT() {

        try {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mBluetoothAdapter == null) {
                Toast.makeText(this, "No bluetooth adapter available", Toast.LENGTH_SHORT).show();
            }

            // The enable request opens a system prompt and returns at once; the bonded devices
            // below are read without waiting for the user's answer.
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
            }

            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    Log.e("DeviceName: ", "" + device.getName());
                    if (device.getName().equals("InnerPrinter") || device.getName().equals("Inner Printer")) //Note, you will need to change this to match the name of your device
                    {
                        mmDevice = device;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Open Bluetooth connection; one that is still open is used again, so no second socket and
    // listener thread are started.
    int openBT() throws IOException {
        // Returns 1 once connected and 0 otherwise. Any exception, such as mmDevice still null
        // because no printer matched or a failed connect, is caught and gives 0, which onClick
        // reads as no printer found.
        try {
            if (mmSocket != null && mmSocket.isConnected()) return 1;

            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"); //Standard SerialPortService ID

            // Connects where BLUETOOTH_CONNECT is not a runtime permission (before Android 12) or is granted
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                // connect() blocks the calling thread until the link is up or fails.
                mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
                mmSocket.connect();
                mmOutputStream = mmSocket.getOutputStream();
                mmInputStream = mmSocket.getInputStream();

                // The listener is started only after the streams are set, since its loop reads
                // mmInputStream.
                beginListenForData();
                return 1;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Starts a thread that polls the input stream and turns each newline-ended line from the
     * printer into a toast. The Handler is bound to the Looper of the thread calling this method,
     * so the toasts run on that thread.
     */
    void beginListenForData() {
        try {
            final Handler handler = new Handler();
            final byte delimiter = 10; //This is the ASCII code for a newline character

            stopWorker = false;
            readBufferPosition = 0;
            readBuffer = new byte[1024];
            workerThread = new Thread(new Runnable() {
                public void run() {
                    // The loop ends on interrupt, when disconnectBT sets stopWorker, or after an
                    // IOException sets it.
                    while (!Thread.currentThread().isInterrupted() && !stopWorker) {
                        try {
                            // available() does not block, so the loop keeps polling while no bytes
                            // arrive.
                            int bytesAvailable = mmInputStream.available();
                            if (bytesAvailable > 0) {
                                byte[] packetBytes = new byte[bytesAvailable];
                                mmInputStream.read(packetBytes);
                                for (int i = 0; i < bytesAvailable; i++) {
                                    byte b = packetBytes[i];
                                    // Example: incoming bytes 'O', 'K', 10 store "OK" in
                                    // readBuffer, and the newline copies those two bytes out,
                                    // decodes them as US-ASCII, resets the position and toasts
                                    // "OK".
                                    if (b == delimiter) {
                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(readBuffer, 0, encodedBytes, 0, encodedBytes.length);
                                        final String data = new String(encodedBytes, "US-ASCII");
                                        readBufferPosition = 0;

                                        handler.post(new Runnable() {
                                            public void run() {
                                                Toast.makeText(TicketListActivity.this, data, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        readBuffer[readBufferPosition++] = b;
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            stopWorker = true;
                        }
                    }
                }
            });
            workerThread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
