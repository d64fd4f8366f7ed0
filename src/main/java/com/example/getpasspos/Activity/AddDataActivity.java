/*
 * Runs a diesel or petrol sale screen. A numeric keypad fills quantity and amount from a per-unit
 * rate, and the sale is checked and confirmed before it is posted to the event bus as
 * Account.SaveRequest. The bus reply in onSave then prints a receipt over a Bluetooth RFCOMM
 * socket to a paired device named InnerPrinter or Inner Printer. onCreate loads the product code,
 * rate, sales limit and user from the local DataHandler, keyed by this device's ANDROID_ID.
 * Customer details come from a server search (showAlertDialog, then onClickParty) or from
 * onItemClick, and all land in the customer fields that the save request reads. Printing needs
 * findBT before openBT and openBT before sendData, because they share mmDevice, mmSocket and the
 * streams; disconnectBT stops the reader thread and closes them.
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
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.getpasspos.Adapter.ListCustomerAdapter;
import com.example.getpasspos.DataHandler;
import com.example.getpasspos.Fragment.BottomSheetFragment;
import com.example.getpasspos.Infrastructure.AdvanceFormData;
import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.ListData;
import com.example.getpasspos.Infrastructure.TicketData;
import com.example.getpasspos.MainActivity;
import com.example.getpasspos.PrinterUtility.Formatter;
import com.example.getpasspos.PrinterUtility.PrinterCommands;
import com.example.getpasspos.R;
import com.example.getpasspos.models.retroResponse.GetPartyListData;
import com.example.getpasspos.models.retroResponse.PartyListAllData;
import com.example.getpasspos.services.Account;
import com.example.getpasspos.services.ItemClickListenerFragment;
import com.example.getpasspos.services.PartyClickListener;
import com.example.getpasspos.utils.retrofit.ApiClient;
import com.example.getpasspos.utils.retrofit.ApiInterface;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDataActivity extends BaseActivity implements ItemClickListenerFragment, PartyClickListener {


    Button mSaveButton;
    Button mBtnClear;
    Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonDot, buttonC;
    CheckBox saveAsParty;

    TextView totalQty;
    TextView totalAmount;
    EditText Name;
    EditText Address;
    EditText PAN;
    EditText VehicleNo;
    EditText Phone;


    private DataHandler dbHelper;
    public static final String TAG = "TAG";
    private float AmountDieselRate;
    /**
     * Working price per unit that the keypad multiplies or divides by. Every reset (the C key, a
     * type change, a successful save) copies it back from OriginalRate, and a value of 0 blocks
     * the save in showConfirmDialog.
     */
    private float Rate;
    /**
     * Price as read from the summary record in onCreate, kept apart so that Rate can be restored
     * from it.
     */
    private float OriginalRate;

    public String UserName;

    private SweetAlertDialog pDialog;
    private SweetAlertDialog pDialog1, pDialog2;

    /**
     * Amount ceiling from the summary record. A ticket is saved only when its amount is strictly
     * below it: a limit of 5000 lets 4999.99 through and stops 5000.
     */
    private float salesLimit;
    /**
     * Set in onCreate; the save check compares only this ticket's amount with salesLimit.
     */
    private float totalSales;
    TextView typeTicket;
    TextView advanceForm;
    TextView searchForm;
    /**
     * Keypad mode, holding the label chosen in the type spinner. Only the exact text Qty. Wise
     * sends digits to the quantity field; any other label sends them to the amount field.
     */
    private String itemTypesData = "Amt. Wise";
    /**
     * Code sent with the save: 0 for Cash, 1 for Credit and 4 for any other spinner label. A value
     * of 1 also makes customer name, phone and account code required.
     */
    private int paymentMode = 0;
    /**
     * Last value derived by a keypad press, either quantity times rate or amount divided by rate.
     */
    private float keypadResult;
    /**
     * Both are set in showConfirmDialog and sent as text in the save request.
     */
    private float tender;
    private float change;

    private BottomSheetFragment bottomSheetFragment;

    public float DiscountRate;
    ItemClickListenerFragment callback;
    BluetoothAdapter mBluetoothAdapter;

    BluetoothSocket mmSocket;
    BluetoothDevice mmDevice;


    OutputStream mmOutputStream;
    InputStream mmInputStream;
    Thread workerThread;

    /**
     * Collects the bytes of one incoming printer line until a newline arrives. readBufferPosition
     * is the next free slot and goes back to 0 at each newline.
     */
    byte[] readBuffer;
    int readBufferPosition;

    /**
     * ANDROID_ID of this device. It keys the local summary and user records and is the first
     * argument of both the customer search and the save request.
     */
    private String deviceId;

    /**
     * Read by the reader thread on each pass of its loop. It is volatile so that a true written by
     * disconnectBT on the main thread is seen there and ends the loop.
     */
    volatile boolean stopWorker;
    private List<PartyListAllData> partyList;
    AlertDialog dialogListCustomer;
    AlertDialog.Builder builder;
    /**
     * Sent as text in the third argument of the customer search call.
     */
    public int qty = 0;
    public String customerName = "";
    public String customerAddress = "";
    public String customerPANNo = "";
    public String customerVehicleNo = "";
    public String customerPhoneNo = "";
    /**
     * Account code of the chosen party. It starts at 0 and is replaced in onClickParty; a credit
     * sale is refused only when it is empty.
     */
    public String customerAccode = "0";
    /**
     * Kept as the text true or false, set from the save-as-party checkbox and sent unchanged in
     * the save request.
     */
    public String isParty = "false";

    /**
     * Loading overlay used by the customer search and by setProgressBarVisible.
     */
    public final dialog loadingDialog = new dialog(AddDataActivity.this);

    /**
     * First pipe-separated field of the chosen product's summary string, sent as the product in
     * the save request.
     */
    private String productCode;

    /** Current time. */
    String time;
    /** Current AM_PM. */
    int amPm;
    /** Uses fixed GMT+5:45 timezone. */
    TimeZone timeZone = TimeZone.getTimeZone("GMT+05:45");
    /** Calender instance. */
    Calendar calendar = Calendar.getInstance(timeZone);

    {
        // The instance initializer reads AM or PM once, when the activity object is built, from
        // the fixed-zone calendar. onCreate pairs it with the hour and minute of that same
        // calendar.
        amPm = calendar.get(Calendar.AM_PM);
    }

    /**
     * Sets up the whole screen: it builds the print time string, binds views, tries the printer
     * link, loads the product and limits for the TypesOfData extra, reads the user and attaches
     * every listener. The time string is built once here, so a receipt printed later still shows
     * when this screen opened; 14:05 in GMT+05:45 becomes 02:05 P.M.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calendar.HOUR runs 0-11, so noon and midnight are shown as 12.
        int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        if (amPm == Calendar.AM) {
            time = String.format("%02d", hour) + ":"
                    + String.format("%02d", calendar.get(Calendar.MINUTE)) + " A.M";
        } else {
            time = String.format("%02d", hour) + ":"
                    + String.format("%02d", calendar.get(Calendar.MINUTE)) + " P.M";
        }
        // The activity is its own ItemClickListenerFragment, and onClickParty passes the picked
        // party through this reference to onItemClick.
        callback = this;
        setContentView(R.layout.activity_insert_data);
        mSaveButton = findViewById(R.id.ConfirmButton);
        mBtnClear = findViewById(R.id.ClearButton);
        button0 = findViewById(R.id.btn_zero);
        button1 = findViewById(R.id.btn_one);
        button2 = findViewById(R.id.btn_two);
        button3 = findViewById(R.id.btn_three);
        button4 = findViewById(R.id.btn_four);
        button5 = findViewById(R.id.btn_five);
        button6 = findViewById(R.id.btn_six);
        button7 = findViewById(R.id.btn_seven);
        button8 = findViewById(R.id.btn_eight);
        button9 = findViewById(R.id.btn_nine);
        buttonDot = findViewById(R.id.btn_dot);
        buttonC = findViewById(R.id.c_reset);
        saveAsParty = findViewById(R.id.saveAsParty);


        totalQty =  findViewById(R.id.Total);
        totalAmount =  findViewById(R.id.TotalAmount);
        typeTicket =  findViewById(R.id.TicketType);
        advanceForm =  findViewById(R.id.AdvanceForm);
        searchForm = findViewById(R.id.SearchFormCustomer);
        bottomSheetFragment = new BottomSheetFragment();
        // Local store for the summary, ticket and user records; every read below is keyed by
        // deviceId.
        dbHelper = new DataHandler((GetPassPOSApp) application.getApplicationContext());
        deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent startIntent = getIntent();
        Bundle extras = startIntent.getExtras();

        // The result is ignored, and openBT catches its own exceptions, so this never stops setup.
        // The save and print paths call findBT and openBT again.
        try {
            openBT();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (extras != null){
            // Only the exact values diesel and petrol load a rate. Any other type leaves Rate,
            // OriginalRate, salesLimit and productCode at 0 or null.
            String ticketType = (String) extras.get("TypesOfData");
            typeTicket.setText(ticketType);
          if (Objects.equals(ticketType, "diesel")){
              ListData summary  = dbHelper.readSummaryData(deviceId);
              // The product field is pipe-separated: field 0 becomes the product code and field 2
              // the rate, which is also shown as the starting amount. For a field A|B|150.50 the
              // code is A and Rate is 150.5.
              String[] summaryParts = summary.getDiesel().split("\\|");
              totalAmount.setText(summaryParts[2]);
              float value =  Float.parseFloat(summaryParts[2]);
              productCode =   summaryParts[0];
              Rate = value;
              OriginalRate = value;
              // The limit and running total come from the same summary record and are parsed from
              // text.
              salesLimit = Float.parseFloat(summary.getLimitAmount());
              totalSales = Float.parseFloat(summary.getTotalAmount());

          }
          if (Objects.equals(ticketType, "petrol")){
              ListData summary  = dbHelper.readSummaryData(deviceId);
              String[] summaryParts = summary.getPetrol().split("\\|");

              totalAmount.setText(summaryParts[2]);
              float value =  Float.parseFloat(summaryParts[2]);
              productCode =   summaryParts[0];
              Rate = value;
              OriginalRate = value;
              salesLimit = Float.parseFloat(summary.getLimitAmount());
              totalSales = Float.parseFloat(summary.getTotalAmount());
          }
        } else {
            // Without extras there is no ticket type, so the user is told and sent to
            // MainActivity.
            Toast.makeText(this, "Error ! Try Again !!!", Toast.LENGTH_SHORT).show();
            Intent c = new Intent(AddDataActivity.this, MainActivity.class);
            c.putExtra("USERNAME", UserName);
            startActivity(c);
        }


        // This record gives the user name here and the user id later in showConfirmDialog, which
        // is why the save listener captures res.
        TicketData res = dbHelper.readDetailsData(deviceId);
        UserName = String.valueOf(res.getUserName());

        Spinner typesSpinner = findViewById(R.id.spinner);
        Spinner paymentModeSpinner = findViewById(R.id.spinnerPaymentMode);

        ArrayAdapter<CharSequence> adapterType = ArrayAdapter.createFromResource(this,
                R.array.typesByItemType, android.R.layout.simple_spinner_item);
        adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typesSpinner.setAdapter(adapterType);

        ArrayAdapter<CharSequence> adapterPayment = ArrayAdapter.createFromResource(this,
                R.array.paymentMode, android.R.layout.simple_spinner_item);
        adapterPayment.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentModeSpinner.setAdapter(adapterPayment);

        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is kept apart from itemTypesData, so the keypad mode stays as chosen.
                String paymentLabel = parent.getItemAtPosition(position).toString();

                if (paymentLabel.equals("Cash")) {
                    paymentMode = 0;
                } else if (paymentLabel.equals("Credit")) {
                    paymentMode = 1;
                } else {
                    paymentMode = 4;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Switching between amount and quantity entry clears both fields and restores the rate, so
        // digits typed in one mode never carry into the other.
        typesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                itemTypesData = parent.getItemAtPosition(position).toString();
                totalQty.setText("");
                Rate = OriginalRate;
                totalAmount.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each digit key and the dot key appends to the field of the current mode and recomputes
        // the other field with two decimals. In amount mode with Rate 150, typing 3, 0, 0 gives
        // amount 300 and quantity 300 / 150 = 2.00. In quantity mode, typing 2 gives amount 2 ×
        // 150 = 300.00. The same body repeats for every key.
        button5.setOnClickListener(v -> {

            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "5");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "5");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button6.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "6");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "6");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button7.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "7");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "7");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button8.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "8");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "8");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button9.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "9");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "9");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button0.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "0");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "0");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button1.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "1");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "1");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button2.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "2");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "2");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }


        });

        button3.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "3");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "3");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        button4.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + "4");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + "4");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        // A trailing dot still parses, because Float.parseFloat reads 12. as 12, so the other
        // field keeps its value until the next digit.
        buttonDot.setOnClickListener(v -> {
            if (itemTypesData.equals("Qty. Wise")) {
                totalQty.setText(totalQty.getText() + ".");
                keypadResult = Float.parseFloat((String) totalQty.getText()) * Rate;
                totalAmount.setText(String.format("%.2f", keypadResult));
            } else {
                totalAmount.setText(totalAmount.getText() + ".");
                keypadResult = Float.parseFloat((String) totalAmount.getText()) / Rate;
                totalQty.setText(String.format("%.2f", keypadResult));
            }

        });

        // Clears both fields and restores the rate; customer details and payment mode stay as they
        // are.
        buttonC.setOnClickListener(v -> {
            totalQty.setText("");
            Rate = OriginalRate;
            totalAmount.setText("");
            Toast.makeText(this, "Clean Successful.", Toast.LENGTH_SHORT).show();
        });

        advanceForm.setOnClickListener(view -> {
            bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
            View sheetView = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, null);
            Name = sheetView.findViewById(R.id.customerNameDialog);
            Address = sheetView.findViewById(R.id.customerAddressDialog);
            PAN = sheetView.findViewById(R.id.customerPANDialog);
            VehicleNo = sheetView.findViewById(R.id.vehicleNumberDialog);
            Phone = sheetView.findViewById(R.id.customerPhoneDialog);



        });

        // Opens the server customer search; a customer chosen from the result list reaches
        // onClickParty.
        searchForm.setOnClickListener(view -> showAlertDialog());

        // The Clear button leaves for MainActivity and carries the user name with it.
        mBtnClear.setOnClickListener(view -> {
            Intent c = new Intent(AddDataActivity.this, MainActivity.class);
            c.putExtra("USERNAME", UserName);
            startActivity(c);
        });

        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The checks run in this order: quantity empty, quantity zero, amount at or
                    // above salesLimit. Payment mode matters only once all three pass, and Credit
                    // (1) then also needs a customer name, phone and account code.
                    if (((String) totalQty.getText()).equals("")) {
                        Toast.makeText(AddDataActivity.this, "No data to Save", Toast.LENGTH_SHORT).show();
                    } else if (Float.parseFloat((String) totalQty.getText()) == 0f) {
                        Toast.makeText(AddDataActivity.this, "No Data To Save, Try again", Toast.LENGTH_SHORT).show();
                    } else if (!(Float.parseFloat((String) totalAmount.getText()) >= salesLimit)) {
                        if (paymentMode == 1) {
                            if (Objects.equals(customerName, "")) {
                                Toast.makeText(AddDataActivity.this, "Customer Name is Required !!!", Toast.LENGTH_SHORT).show();

                            } else if (Objects.equals(customerPhoneNo, "")) {
                                Toast.makeText(AddDataActivity.this, "Customer Phone No is Required !!!", Toast.LENGTH_SHORT).show();

                            }else if (Objects.equals(customerAccode, "")) {
                                Toast.makeText(AddDataActivity.this, "Invalid Operation, Contact Developer !!!", Toast.LENGTH_SHORT).show();
                            } else {
                                // findBT must run first so that openBT has the paired device. A
                                // result of 1 means a live socket; anything else asks whether to
                                // go on without the printer.
                                findBT();
                                int data = openBT();
                                if (data == 1) {
                                    showConfirmDialog(res);

                                } else {
                                    SweetAlertDialog pDialog = new SweetAlertDialog(AddDataActivity.this, SweetAlertDialog.WARNING_TYPE);
                                    pDialog.setTitleText("Alert !!");
                                    pDialog.setContentText("In-built Printer Not Found. Proceed ?");
                                    pDialog.setConfirmText("OK");
                                    pDialog.setCancelText("CANCEL");

                                    // OK still opens the confirm dialog; the sale can be saved,
                                    // and printing happens only if openBT succeeds later in
                                    // printTicket. CANCEL has no listener and leaves the entry as
                                    // it is.
                                    pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            showConfirmDialog(res);
                                            pDialog.dismiss();

                                        }
                                    });
                                    pDialog.show();

                                }
                            }

                        } else {
                            // Non-credit modes skip the customer checks and take the same printer
                            // check.
                            findBT();
                            int data = openBT();
                            if (data == 1) {
                                showConfirmDialog(res);

                            } else {
                                SweetAlertDialog pDialog = new SweetAlertDialog(AddDataActivity.this, SweetAlertDialog.WARNING_TYPE);
                                pDialog.setTitleText("Alert !!");
                                pDialog.setContentText("In-built Printer Not Found. Proceed ?");
                                pDialog.setConfirmText("OK");
                                pDialog.setCancelText("CANCEL");

                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        showConfirmDialog(res);
                                        pDialog.dismiss();

                                    }
                                });
                                pDialog.show();

                            }
                        }

                    } else {
                        Toast.makeText(AddDataActivity.this, "Exceed Limit, Try again", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Asks for a search key and looks customers up on the server. The call is made with Retrofit's
     * enqueue, whose callbacks run on the Android main thread, so the dialogs are built directly
     * inside them.
     */
    private void showAlertDialog() {
        // Create the layout of AlertDialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.alert_dialog_search, null);
        alertDialog.setTitle("Search Customer");
        alertDialog.setView(customLayout);


        // Add action buttons
        alertDialog.setPositiveButton("PROCEED", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                EditText editText = customLayout.findViewById(R.id.dialog1Edittext);
                String searchKey =   editText.getText().toString();
                loadingDialog.startLoadingDialog();

                // A fresh empty list is given to the adapter, and the server result is then set on
                // the adapter with setCustomerList.
                partyList = new ArrayList<>();
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                Call<GetPartyListData> call = apiService.getCustomer(deviceId, searchKey, String.valueOf(qty));
                call.enqueue(new Callback<GetPartyListData>() {
                    @Override
                    public void onResponse(Call<GetPartyListData> call, Response<GetPartyListData> response) {
                        GetPartyListData rs = response.body();
                        // A missing body, as with an HTTP error, or a missing code counts as a
                        // failed call.
                        if (rs == null || rs.success == null) {
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }
                        // Reply code 0 means no match, 2 a server error and 1 a list to pick from.
                        switch (rs.success) {
                            case "0":
                                loadingDialog.dismissDialog();
                                Toast.makeText(AddDataActivity.this, "No Related Customer Found, Try Again !", Toast.LENGTH_SHORT).show();
                                break;
                            case "2":
                                Toast.makeText(AddDataActivity.this, "Error, Try Again !!", Toast.LENGTH_SHORT).show();
                                loadingDialog.dismissDialog();
                                break;
                            case "1":
                                loadingDialog.dismissDialog();
                                builder = new AlertDialog.Builder(AddDataActivity.this);
                                final View dialogView = getLayoutInflater().inflate(R.layout.new_customer_list_dialog, null);
                                builder.setView(dialogView);

                                RecyclerView rv = dialogView.findViewById(R.id.rv1);
                                ListCustomerAdapter listAdapter = new ListCustomerAdapter(AddDataActivity.this, partyList);
                                listAdapter.setCustomerList(rs.partyList);

                                final LinearLayoutManager layoutManager = new LinearLayoutManager(AddDataActivity.this);
                                rv.setLayoutManager(layoutManager);
                                rv.setAdapter(listAdapter);
                                // Row clicks go to onClickParty on this activity.
                                listAdapter.setClickListener(AddDataActivity.this);
                                builder.setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) { }
                                });

                                // Kept in a field so that onClickParty can close the list once a
                                // party is confirmed.
                                dialogListCustomer = builder.create();
                                dialogListCustomer.show();

                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPartyListData> call, Throwable t) {
                        loadingDialog.dismissDialog();
                    }
                });
            }
        });
        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                Toast.makeText(AddDataActivity.this, "Operation Cancelled", Toast.LENGTH_SHORT).show();
            }
        });

        AlertDialog alert = alertDialog.create();
        // The search dialog can only be closed by its buttons.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Merges customer details into the activity fields and the given form model. Name and PAN are
     * kept when already set, so a party picked from the search keeps them; address, vehicle number
     * and phone are always replaced. After picking a party named X, a call with Name Y leaves
     * customerName as X and writes X to the model.
     */
    @Override
    public void onItemClick(AdvanceFormData advanceFormData, String Name, String Address, String PAN, String VehicleNo, String PhoneNo) {
        if (Objects.equals(customerName, ""))
            this.customerName = Name;

        if (Objects.equals(customerPANNo, ""))
            this.customerPANNo = PAN;

        this.customerAddress = Address;
        this.customerVehicleNo = VehicleNo;
        this.customerPhoneNo = PhoneNo;

        advanceFormData.setModalName(this.customerName);
        advanceFormData.setModalAddress(Address);
        advanceFormData.setModalPAN(this.customerPANNo);
        advanceFormData.setCustomerVehicleNumber(VehicleNo);
        advanceFormData.setCustomerPhoneNo(PhoneNo);
    }

    /**
     * Back goes to MainActivity with the user name instead of taking the default back action.
     */
    @Override
    public void onBackPressed() {
        Intent c =new Intent(AddDataActivity.this, MainActivity.class);
        c.putExtra("USERNAME", UserName);
        startActivity(c);
    }

    /**
     * Shows the sale summary and, on PROCEED, posts the save request to the event bus; the reply
     * comes back to onSave. pDialog1 is created here and used by onSave, so this must run before
     * any reply arrives.
     */
    private void showConfirmDialog(TicketData res) {
        pDialog1 = new SweetAlertDialog(AddDataActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog1.setTitleText("Loading");
        pDialog1.setCancelable(false);

        // Tender is the shown total, so change is that total minus itself and works out to 0; for
        // 500.00 it is 500.00 − 500.00 = 0.
        tender = Float.parseFloat((String) totalAmount.getText());
        change = tender - Float.parseFloat((String) totalAmount.getText());

        float TotalAmountData = Float.parseFloat(String.valueOf(totalAmount.getText()));
        String alert1 = "Total Qty : " + totalQty.getText();
        String alert2 = "Amount : Rs. " + TotalAmountData;
        String alert6 = "Bill To: " + (customerName);
        Spanned alert4 = Html.fromHtml("<font color='#0000FF'>--------------------------------</font>");
        String alert3 = "Do you really want to Proceed ?";
        Spanned alert5 = Html.fromHtml("<font color='#0000FF'>--------------------------------</font>");

        // Not cancelable, so only PROCEED or CANCEL closes it.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(AddDataActivity.this, R.style.AlertDialogTheme);

        builder.setCancelable(false);
        builder.setMessage(String.valueOf(
                Html.fromHtml("<b>" + alert1 + "<br>"
                        + alert2 + "<br>"
                        + alert6 + "<br>"
                        + alert4 + "<br>"
                        + alert3 + "<br>"
                        + alert5 + "</b>")));

        builder.setPositiveButton("PROCEED", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The loading overlay and key lock are switched on here and off again at the end
                // of this handler. pDialog1, which cannot be cancelled, stays up until onSave
                // changes it.
                setProgressBarVisible(true);
                // A Rate of 0 means no product rate was loaded, so nothing is sent.
                if (Rate != 0f) {
                    pDialog1.show();
                    Toast.makeText(AddDataActivity.this, "Save as Party" + "" + isParty, Toast.LENGTH_SHORT).show();
                    // Every value is sent as text. The quantity is whatever the quantity field
                    // shows, such as 2.00 after amount entry.
                    bus.post(new Account.SaveRequest(AddDataActivity.this,
                            deviceId,
                            String.valueOf(productCode),
                            (String) totalQty.getText(),
                            res.getUserId(),
                            customerName, customerAddress, customerPANNo,
                            customerVehicleNo, customerPhoneNo,
                            customerAccode, isParty, String.valueOf(paymentMode),
                            String.valueOf(tender), String.valueOf(change)
                    ));
                } else {
                    setProgressBarVisible(false);
                    Toast.makeText(AddDataActivity.this, "No data to Save", Toast.LENGTH_SHORT).show();
                }
                setProgressBarVisible(false);
            }
        });
        builder.setNeutralButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(AddDataActivity.this, "Operation Cancelled", Toast.LENGTH_SHORT).show();
            }
        });
        builder.show();
    }

    /**
     * Bus reply to the save request. Code 1 clears the entry, shows success, prints the receipt
     * and returns to MainActivity when printTicket gives 1. Code 3 clears the entry and shows
     * success without printing or leaving, and any other code shows an error. Each result dialog
     * closes itself after 2000 ms.
     */
    @Subscribe

    public void onSave(Account.SaveResponseData response) {
        if (response.success.equals("1")  ) {
            totalQty.setText("");
            totalAmount.setText("");
            Rate = OriginalRate;

            pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            pDialog1.setTitleText("Success!");

            pDialog1.setContentText("Data Saved Successfully!");
            pDialog1.show();
            // Hides the confirm button so that the dialog closes only by the timer.
            pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
            Timer successTimer = new Timer();

            // Closes the result dialog after 2000 ms, on the main thread. Timer runs the task on
            // its own thread, and cancel ends that thread.
            successTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> pDialog1.dismiss());
                    successTimer.cancel();
                }
            }, 2000);

            // A return of 1 leaves this screen for MainActivity.
            int dataRet = printTicket(response);
            if (dataRet == 1) {
                Intent c = new Intent(AddDataActivity.this, MainActivity.class);
                c.putExtra("USERNAME", UserName);
                startActivity(c);

            }
            setProgressBarVisible(false);
        } else if(response.success.equals("3")){
            totalQty.setText("");
            totalAmount.setText("");
            Rate = OriginalRate;
            pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            pDialog1.setTitleText("Success!");
            pDialog1.setContentText("Data Saved Successfully!");
            pDialog1.show();
            pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
            Timer successTimer = new Timer();

            successTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> pDialog1.dismiss());
                    successTimer.cancel();
                }
            }, 2000);
            setProgressBarVisible(false);
        }
        else {
            // Any other code shows an error and leaves quantity, amount and rate untouched, so the
            // same entry can be tried again.
            setProgressBarVisible(false);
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
            }, 2000);
        }

    }

    /**
     * Opens the printer and sends the ticket. The connection is closed after the send, whether or
     * not every part went out. Only an IOException gives 0.
     */
    int printTicket(Account.SaveResponseData response) {
        // findBT and openBT run again so that a dropped link is reconnected; when openBT gives 0,
        // nothing is sent. The helpers here catch their own exceptions, so this returns 1 whether
        // or not a receipt went out.
        try {

            findBT();

            int data = openBT(); //Open Bluetooth Port
            if (data == 1) {
                sendData(response);
                disconnectBT();
            }
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }


    /**
     * Sets stopWorker first so that the reader thread leaves its loop, then closes the output
     * stream, input stream and socket in that order. Any failure is printed and the remaining
     * closes are skipped; if mmOutputStream is null, none are closed. The next openBT finds the
     * socket not connected and opens a new one.
     */
    void disconnectBT() throws IOException {
        try {
            stopWorker = true;
            mmOutputStream.close();
            mmInputStream.close();
            mmSocket.close();
            setProgressBarVisible(false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Writes the receipt in five blocks, each with its own alignment and format, then sets the
     * line spacing and feeds and cuts the paper. Any exception, such as a null text field in the
     * reply, stops the writing and returns 0, and the blocks already sent stay on the printer.
     */
    int sendData(Account.SaveResponseData response) throws IOException {

        try {

            // Trade name, address and PAN are upper-cased; the phone and tax header are printed as
            // they are.
            String msgBHeader = response.tradName.toUpperCase() + " \n" + response.tradeAddress.toUpperCase() + " \nPAN: " + response.tradePan.toUpperCase() + " \nPH: " + response.tradph + " \n" + response.taxHeader + " \n";

            mmOutputStream.write(PrinterCommands.ESC_ALIGN_CENTER);

            // Print header
            byte[] sbmsgBHeader = msgBHeader.getBytes();
            writeWithFormat(sbmsgBHeader, new Formatter().bold().get(), Formatter.centerAlign());

            // The bill number joins taxCode and billNo with a dash, so taxCode A and billNo 12
            // print as A-12. The notes field is printed as the vehicle number.
            String msgHeader2 = "\n Bill No : " + response.taxCode + "-" + response.billNo +
                    "\n Date    : " + response.dateBs +
                    "\n Mode    : " + response.paymentMode.toUpperCase() +
                    "\n Bill To : " + response.cName.toUpperCase() +
                    "\n Cus. PAN: " + response.panNo +
                    "\n Vehicle No : " + response.notes.toUpperCase() + "\n";

            // Print bill details
            byte[] sbMsgBody2 = msgHeader2.getBytes();
            writeWithFormat(sbMsgBody2, new Formatter().get(), Formatter.leftAlign());

            String BILL = "------------------------------";
            // One item row holds name, quantity joined to unit by a dash, rate and amount,
            // separated by single spaces with no column padding.
            String BILL4 = BILL + "ITEM.   QTY       RATE    AMOUNT\n" +
                    "--------------------------------\n" +
                    response.productName + "  " + response.qty+ "-" + response.unit + " " + response.rate + " " +  response.amount + "\n" +
                    "--------------------------------\n";

            byte[] sbBill4 = BILL4.getBytes(StandardCharsets.UTF_8);
            writeWithFormat(sbBill4, new Formatter().get(), Formatter.leftAlign());


            // The totals block is right-aligned. The 13% in the tax line is fixed text, while the
            // tax value comes from the reply.
            String BILL3 = "    TAXABLE:  " + response.netTotal + " " + "\n   TAX(13%):    " + response.tax + " " +
                    "\nGRAND TOTAL:  " + response.gTotal + " " +
                    "\n     TENDER:  " + response.tender + " " +
                    "\n     CHANGE:    " + response.changeAmt + " " + "\n";

            String BILL5 = BILL3 + "------------------------------";

            byte[] sbBILL5 = BILL5.getBytes(StandardCharsets.UTF_8);
            writeWithFormat(sbBILL5, new Formatter().get(), Formatter.rightAlign());

            // Print Time is the string built in onCreate, not the moment of printing. Six trailing
            // newlines feed paper before the cut.
            String BILL7 = "\n " + response.amtInWord.toUpperCase() + "\n" + "User      : " + response.userName.toUpperCase() +
                    "\n" + "Print Time: " + time + "\n\n" + "** Visit Again, Thank You **" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n";
            byte[] sbBILL7 = BILL7.getBytes(StandardCharsets.UTF_8);
            writeWithFormat(sbBILL7, new Formatter().get(), Formatter.leftAlign());

            // The spacing and cut commands go last, after all text.
            mmOutputStream.write(PrinterCommands.SET_LINE_SPACING_30);
            mmOutputStream.write(PrinterCommands.FEED_PAPER_AND_CUT);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }

    /**
     * Sends alignment, then style, then text, so each block carries its own settings. Returns
     * false on a write error and true otherwise.
     */
    public boolean writeWithFormat(byte[] buffer, byte[] pFormat, byte[] pAlignment) {

        try {
            mmOutputStream.write(pAlignment);
            mmOutputStream.write(pFormat);
            mmOutputStream.write(buffer, 0, buffer.length);
        } catch (IOException e) {
            Log.e(TAG, "Exception during write", e);
            return false;
        }
        return true;
    }

    /**
     * Writes value big-endian into four bytes, prints each byte as hex to standard output and
     * returns the last one, the low byte. For example, 300 is 00 00 01 2C, so 0x2C (44) is
     * returned.
     */
    public static byte intToByteArray(int value) {
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();

        for (int k = 0; k < b.length; k++) {
            System.out.println(
                    " [" + k + "] = " + "0x" + UnicodeFormatter.byteToHex(b[k]));
        }

        return b[3];
    }


    /**
     * Returns val as four big-endian bytes, so 1 gives 00 00 00 01. flip only moves the buffer's
     * position and limit and leaves the backing array unchanged.
     */
    public byte[] sel(int val) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(val);
        buffer.flip();
        return buffer.array();
    }

    /**
     * Picks the first paired device named InnerPrinter or Inner Printer and stores it in mmDevice
     * for openBT. If Bluetooth is off, a system request to enable it is started and the search
     * still runs over the current paired list. Any exception is printed, and mmDevice then keeps
     * its earlier value, which is null before any match.
     */
    void findBT() {

        try {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                Toast.makeText(this, "No bluetooth adapter available", Toast.LENGTH_SHORT).show();
            }

            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);

            }

            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {

                    if (device.getName().equals("InnerPrinter") || device.getName().equals("Inner Printer")) {
                        mmDevice = device;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns 1 once the socket is connected and streams are open, else 0. A connection that is
     * still open is used again, so no second socket and reader thread are started. Every
     * exception is caught here, so callers never get the declared IOException.
     */
    int openBT() throws IOException {
        // If mmDevice is null, the socket call throws, the catch prints it and 0 is returned.
        try {
            if (mmSocket != null && mmSocket.isConnected()) return 1;

            // Standard SerialPortService ID
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            // Connects where BLUETOOTH_CONNECT is not a runtime permission (before Android 12) or is granted
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
                // connect blocks until the link is made or fails; a failure is caught below and
                // gives 0.
                mmSocket.connect();

                mmOutputStream = mmSocket.getOutputStream();
                mmInputStream = mmSocket.getInputStream();

                // The reader starts only after the streams exist, because it reads mmInputStream.
                beginListenForData();


                return 1;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on any caught failure, and also when BLUETOOTH_CONNECT is not granted on Android
        // 12 and later.
        return 0;
    }

    /**
     * Starts a background thread that polls the printer's input stream and shows each
     * newline-ended line as a toast. The Handler is bound to the looper of the calling thread, the
     * main thread for the callers here, so the toasts are posted there.
     */
    void beginListenForData() {
        try {
            final Handler handler = new Handler();

            // this is the ASCII code for a newline character
            final byte delimiter = 10;

            stopWorker = false;
            readBufferPosition = 0;
            readBuffer = new byte[1024];

            workerThread = new Thread(new Runnable() {
                public void run() {

                    // Loops until the thread is interrupted, stopWorker is set or a read fails,
                    // polling available() with no wait between passes.
                    while (!Thread.currentThread().isInterrupted() && !stopWorker) {

                        try {

                            int bytesAvailable = mmInputStream.available();
                            if (bytesAvailable > 0) {
                                byte[] packetBytes = new byte[bytesAvailable];
                                mmInputStream.read(packetBytes);

                                // Bytes before a newline collect in readBuffer; at the newline
                                // they become one US-ASCII string and the position resets. For
                                // example, the bytes O, K, 10 give the text OK. Bytes after the
                                // last newline stay buffered for the next pass.
                                for (int i = 0; i < bytesAvailable; i++) {

                                    byte b = packetBytes[i];
                                    if (b == delimiter) {
                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(
                                                readBuffer, 0,
                                                encodedBytes, 0,
                                                encodedBytes.length
                                        );

                                        // specify US-ASCII encoding
                                        final String data = new String(encodedBytes, "US-ASCII");
                                        readBufferPosition = 0;
                                        // show the line received from the printer
                                        handler.post(new Runnable() {
                                            public void run() {
                                                Toast.makeText(AddDataActivity.this, data, Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    } else {
                                        readBuffer[readBufferPosition++] = b;
                                    }
                                }
                            }

                        } catch (IOException ex) {
                            // A read error ends the loop; openBT starts a fresh thread on the next
                            // connect.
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
    /**
     * Shows or hides the loading overlay and locks or unlocks the save, clear and keypad keys
     * together, so no entry changes while a save is in progress.
     */
    private void setProgressBarVisible(boolean visible) {
        if (visible) {
            loadingDialog.startLoadingDialog();
            mSaveButton.setEnabled(false);
            mBtnClear.setEnabled(false);
            button0.setEnabled(false);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            button7.setEnabled(false);
            button8.setEnabled(false);
            button9.setEnabled(false);
            buttonDot.setEnabled(false);
            buttonC.setEnabled(false);

        } else {
            loadingDialog.dismissDialog();
            mSaveButton.setEnabled(true);
            mBtnClear.setEnabled(true);
            button0.setEnabled(true);
            button1.setEnabled(true);
            button2.setEnabled(true);
            button3.setEnabled(true);
            button4.setEnabled(true);
            button5.setEnabled(true);
            button6.setEnabled(true);
            button7.setEnabled(true);
            button8.setEnabled(true);
            button9.setEnabled(true);
            buttonDot.setEnabled(true);
            buttonC.setEnabled(true);
        }
    }
    /**
     * Asks the user to confirm a party picked from the search list. On OK it closes the list, sets
     * name, PAN, account code and phone from the party, and passes them through callback to
     * onItemClick. There the newly set name and PAN are kept, and address and vehicle number keep
     * their current values.
     */
    @Override
    public void onClickParty(View view, String AccountNumber, String CompanyName, String TaxCode, String Mobile) {
        // This local dialog is separate from the pDialog2 field.
        SweetAlertDialog pDialog2 = new SweetAlertDialog(AddDataActivity.this, SweetAlertDialog.WARNING_TYPE);
        pDialog2.setTitleText("Confirm !!");
        pDialog2.setContentText("Do you really want to Add ?");
        pDialog2.setConfirmText("OK");
        pDialog2.setCancelText("CANCEL");

        pDialog2.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                dialogListCustomer.dismiss();
                final AdvanceFormData advanceFormData = new AdvanceFormData();

                customerName = CompanyName;
                customerPANNo = TaxCode;
                customerAccode = AccountNumber;
                customerPhoneNo = Mobile;
                advanceFormData.setModalName(customerName);
                // onItemClick then sets the model's fields again.
                advanceFormData.setModalPAN(customerPANNo);
                advanceFormData.setCustomerPhoneNo(customerPhoneNo);

                Toast.makeText(AddDataActivity.this, CompanyName +" is selected !", Toast.LENGTH_SHORT).show();
                // notify the registered listener
                if (callback != null) {
                    callback.onItemClick(advanceFormData, customerName,customerAddress,  customerPANNo, customerVehicleNo,  customerPhoneNo);

                }

                pDialog2.dismiss();

            }

        });
        pDialog2.show();
    }

    /**
     * Click handler for the save-as-party box. It sets isParty to the text true or false to match
     * the box, and that text is sent later with the save request.
     */
    public void onCheckboxClicked(View view) {

        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        if (view.getId() == R.id.saveAsParty) {
            if (!checked){
                isParty = "false";
            } else {
                isParty = "true";
            }
        }
    }
}
