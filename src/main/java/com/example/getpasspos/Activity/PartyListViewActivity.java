/*
 * Shows a list of parties fetched from the getCustomer endpoint, keyed by the device's ANDROID_ID,
 * a search text and a row count. onCreate wires up the list and buttons and at once fetches the
 * first 10 rows. The floating button fetches again with a row count picked from a single-choice
 * dialog, and the search button fetches with typed text. All three fetches read the same success
 * code from the reply: "1" replaces the adapter's rows, while "0" and "2" show an error, and each
 * result dialog closes itself after 1.7 seconds. Tapping a row copies that party's details into
 * the public customer fields.
 */
package com.example.getpasspos.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.getpasspos.Adapter.ListPartyAdapter;
import com.example.getpasspos.Infrastructure.AdvanceFormData;
import com.example.getpasspos.R;
import com.example.getpasspos.models.retroResponse.GetPartyListData;
import com.example.getpasspos.models.retroResponse.PartyListAllData;
import com.example.getpasspos.services.PartyClickListener;
import com.example.getpasspos.utils.retrofit.ApiClient;
import com.example.getpasspos.utils.retrofit.ApiInterface;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PartyClickListener so the adapter can report row taps back to onClickParty.
 */
public class PartyListViewActivity extends BaseActivity implements PartyClickListener {
    RecyclerView recyclerView;
    ListPartyAdapter listPartyAdapter;
    Button mBtnNewParty, mBtnSearchParty;

    private List<PartyListAllData> partyList;
    /**
     * Row count sent as the third getCustomer argument, as text. It is 10 by default, and the
     * filter dialog sets it to 0 for "All" or to 10, 25, 50 or 100.
     */
    public int qty = 10;
    /**
     * devicecode is filled in onCreate. searchKey stays "", because the search dialog sends its
     * own local text instead of writing here.
     */
    String devicecode, searchKey = "";
    /**
     * Filled by onClickParty from the tapped row. customerAccode starts at "0" until a row is
     * tapped.
     */
    public String customerName = "", customerAddress = "", customerPANNo = "", customerVehicleNo = "", customerPhoneNo = "", customerAccode = "0";
    /**
     * Built against this activity and shown only while a search fetch is in flight.
     */
    public final dialog loadingDialog = new dialog(this);
    /**
     * One result dialog shared by all three fetch paths. Its "Loading" state is never shown:
     * show() is called only after the reply has switched it to a success or error type. The filter
     * path replaces it with a new instance, so later search replies reuse whichever instance was
     * made last.
     */
    private SweetAlertDialog pDialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_party_all);

        partyList = new ArrayList<>();
        // Sent as the device code with every fetch. A "2" reply reports this device as not
        // authenticated.
        devicecode = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        recyclerView = findViewById(R.id.recycleViewParty);
        // The layout's ConfirmButton acts as the search button and ClearButton opens the add-party
        // screen.
        mBtnSearchParty = findViewById(R.id.ConfirmButton);
        mBtnNewParty = findViewById(R.id.ClearButton);

        mBtnSearchParty.setOnClickListener(view -> {
            showAlertDialog();
        });
        mBtnNewParty.setOnClickListener(view -> {
            Intent addPartyIntent = new Intent(PartyListViewActivity.this, AddNewPartyActivity.class);
            startActivity(addPartyIntent);
        });

        // Plain top-to-bottom order with the first party at the top, since reverse layout and
        // stack-from-end are both off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the empty partyList. Rows are later swapped in through
        // setPartyList rather than by editing this list.
        listPartyAdapter = new ListPartyAdapter(getApplicationContext(), partyList);
        recyclerView.setAdapter(listPartyAdapter);
        // Registers the activity so that tapping a row calls onClickParty.
        listPartyAdapter.setClickListener(this);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The first load sends searchKey "" and qty "10", i.e. up to ten unfiltered parties.
        Call<GetPartyListData> call = apiService.getCustomer(devicecode, searchKey, String.valueOf(qty));

        // Not cancelable, so the back key cannot close the result dialog before its timer does.
        pDialog1 = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog1.setTitleText("Loading");
        pDialog1.setCancelable(false);
        // Retrofit runs the call off the main thread and delivers these callbacks on Android's
        // main thread, so the dialog and adapter calls below touch views directly.
        call.enqueue(new Callback<GetPartyListData>() {
            @Override
            public void onResponse(Call<GetPartyListData> call, Response<GetPartyListData> response) {
                // A non-2xx reply has no body; it, or a missing success field, counts as a failed
                // call. A success value other than "0", "1" or "2" shows nothing.
                GetPartyListData rs = response.body();
                if (rs == null || rs.success == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                switch (rs.success) {
                    case "0":
                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        pDialog1.setTitleText("Oops...");
                        pDialog1.setContentText("Data Not Found !!!");
                        pDialog1.show();
                        // Hiding the confirm button leaves the timer as the only way this dialog
                        // closes.
                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                        // Each reply gets its own Timer, and the task cancels that Timer after the
                        // one dismissal so its thread ends.
                        Timer noDataTimer = new Timer();
                        // Dismisses after a 1700 ms delay, which gives the message about 1.7
                        // seconds on screen.
                        noDataTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // This runs on the Timer's thread, so the dismissal is handed to
                                // the main thread.
                                runOnUiThread(() -> pDialog1.dismiss());
                                noDataTimer.cancel();
                            }
                        }, 1700);
                        break;
                    case "1":
                        // Only a "1" reply changes the rows; the list shown becomes exactly
                        // rs.partyList.
                        listPartyAdapter.setPartyList(rs.partyList);
                        pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        pDialog1.setTitleText("Success!");
                        pDialog1.setContentText(" Data Fetched Successfully!");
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
                        listPartyAdapter.setPartyList(rs.partyList);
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
                    // Any other success code changes neither the list nor the dialog and shows no
                    // toast.
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<GetPartyListData> call, Throwable t) {
                // Reached on a network error, or directly from onResponse when the body or its
                // success field is missing. Only a toast is shown; pDialog1 stays hidden.
                Toast.makeText(PartyListViewActivity.this, "Error, Try Again !", Toast.LENGTH_SHORT).show();
            }
        });

        // The floating button opens the row-count filter and refetches with the chosen count.
        FloatingActionButton create = findViewById(R.id.float_create);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PartyListViewActivity.this);
                alertDialog.setTitle("Filter By Quantity");

                // Item index maps to qty in the switch below: 0 gives 0 (All), and 1 to 4 give 10,
                // 25, 50 and 100.
                final String[] items = {"All", "10", "25", "50", "100"};
                // Index 1 pre-selects "10" each time the dialog opens.
                int checkedItem = 1;

                // Resets qty to match the pre-selected "10", so pressing PROCEED without tapping
                // an item sends "10". Tapping "50" gives which = 3, so qty becomes 50 and the
                // request carries "50".
                qty = 10;
                alertDialog.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // "All" is sent to the server as the count "0".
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
                            default:
                                break;
                        }
                    }
                });

                alertDialog.setPositiveButton("PROCEED", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // A fresh result dialog for this fetch. It replaces the shared field, and
                        // later search replies use this instance.
                        pDialog1 = new SweetAlertDialog(PartyListViewActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                        pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog1.setTitleText("Loading");
                        pDialog1.setCancelable(false);

                        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                        // Uses the field searchKey, which stays "", so a filter fetch never
                        // narrows by search text.
                        Call<GetPartyListData> call = apiService.getCustomer(devicecode, searchKey, String.valueOf(qty));

                        call.enqueue(new Callback<GetPartyListData>() {
                            @Override
                            public void onResponse(Call<GetPartyListData> call, Response<GetPartyListData> response) {
                                GetPartyListData rs = response.body();
                                // Same checks and success-code handling as the first load in
                                // onCreate.
                                if (rs == null || rs.success == null) {
                                    onFailure(call, new Throwable("HTTP " + response.code()));
                                    return;
                                }

                                // "0" means no data, "1" means rows were returned and "2" means
                                // the device was rejected; other codes are ignored.
                                switch (rs.success) {
                                    case "0":
                                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                        pDialog1.setTitleText("Oops...");
                                        pDialog1.setContentText("Data Not Found !!!");
                                        pDialog1.show();
                                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                        Timer noDataTimer = new Timer();
                                        noDataTimer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(() -> pDialog1.dismiss());
                                                noDataTimer.cancel();
                                            }
                                        }, 1700);
                                        break;
                                    case "1":
                                        listPartyAdapter.setPartyList(rs.partyList);
                                        pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        pDialog1.setTitleText("Success!");
                                        pDialog1.setContentText(" Data Fetched Successfully!");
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
                                        listPartyAdapter.setPartyList(rs.partyList);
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
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onFailure(Call<GetPartyListData> call, Throwable t) {
                                // Only a toast; the rows already shown stay in place.
                                Toast.makeText(PartyListViewActivity.this, "Error, Try Again !", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

                alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Toast.makeText(PartyListViewActivity.this, "Filter Cancelled", Toast.LENGTH_SHORT).show();
                    }
                });

                AlertDialog alert = alertDialog.create();
                // Touching outside does not close the dialog; only PROCEED or CANCEL does.
                alert.setCanceledOnTouchOutside(false);
                alert.show();
            }
        });
    }

    /**
     * Opens a dialog with a text field and, on PROCEED, fetches parties that match the typed text
     * using the current qty. The reply is shown through the shared pDialog1 and the loading
     * dialog.
     */
    private void showAlertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        View customLayout = getLayoutInflater().inflate(R.layout.alert_dialog_search, null);
        alertDialog.setTitle("Search Party");
        alertDialog.setView(customLayout);

        alertDialog.setPositiveButton("PROCEED", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText editText = customLayout.findViewById(R.id.dialog1Edittext);
                // This local searchKey shadows the field, so the typed text is used only for this
                // call and later filter fetches do not carry it.
                String searchKey = editText.getText().toString();
                // Cases "0", "1" and "2" and onFailure each dismiss this loading dialog before
                // showing their result.
                loadingDialog.startLoadingDialog();
                partyList = new ArrayList<>();

                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // Sends the qty chosen most recently in the filter dialog, or 10 if none was
                // chosen.
                Call<GetPartyListData> call = apiService.getCustomer(devicecode, searchKey, String.valueOf(qty));

                call.enqueue(new Callback<GetPartyListData>() {
                    @Override
                    public void onResponse(Call<GetPartyListData> call, Response<GetPartyListData> response) {
                        GetPartyListData rs = response.body();
                        if (rs == null || rs.success == null) {
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }

                        switch (rs.success) {
                            case "0":
                                loadingDialog.dismissDialog();
                                // Reuses pDialog1 as left by onCreate or by the last filter fetch,
                                // switching its type before showing it again.
                                pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                pDialog1.setTitleText("Oops...");
                                pDialog1.setContentText("Data Not Found !!!");
                                pDialog1.show();
                                pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                Timer noDataTimer = new Timer();
                                noDataTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(() -> pDialog1.dismiss());
                                        noDataTimer.cancel();
                                    }
                                }, 1700);
                                break;
                            case "1":
                                loadingDialog.dismissDialog();
                                listPartyAdapter.setPartyList(rs.partyList);
                                pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                pDialog1.setTitleText("Success!");
                                pDialog1.setContentText(" Data Fetched Successfully!");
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
                                // The search result replaces all rows shown; it is not merged with
                                // the previous list.
                                listPartyAdapter.setPartyList(rs.partyList);
                                break;
                            case "2":
                                loadingDialog.dismissDialog();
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
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPartyListData> call, Throwable t) {
                        // Closes the loading dialog first so the failure does not leave the screen
                        // blocked.
                        loadingDialog.dismissDialog();
                        Toast.makeText(PartyListViewActivity.this, "Error, Try Again !", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Toast.makeText(PartyListViewActivity.this, "Operation Cancelled", Toast.LENGTH_SHORT).show();
            }
        });


        AlertDialog alert1 = alertDialog.create();
        // Only the two buttons can close the search dialog.
        alert1.setCanceledOnTouchOutside(false);
        alert1.show();

    }


    /**
     * Called by the adapter when a row is tapped. It stores the party's account number, name, tax
     * code and mobile in the public customer fields. It also sets the name, tax code and mobile on
     * a new AdvanceFormData.
     */
    @Override
    public void onClickParty(View view, String AccountNumber, String CompanyName, String TaxCode, String Mobile) {
        final AdvanceFormData advanceFormData = new AdvanceFormData();
        customerName = CompanyName;
        customerPANNo = TaxCode;
        customerAccode = AccountNumber;
        customerPhoneNo = Mobile;
        advanceFormData.setModalName(CompanyName);
        advanceFormData.setModalPAN(customerPANNo);
        advanceFormData.setCustomerPhoneNo(customerPhoneNo);
    }
}
