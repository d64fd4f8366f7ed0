/*
 * Shows the ticket detail summaries for this device, fetched from the server. onCreate builds an
 * empty list and a DetailsListAdapter around it, reads the device's ANDROID_ID and sends it in one
 * asynchronous Retrofit call. The reply's success code picks the outcome: "1" gives the returned
 * list to the adapter and flashes a success message, while "0" and "2" flash error messages. An
 * empty body or a missing code is sent to onFailure, which shows a toast. Each message dialog is
 * closed by its own one-shot Timer after 1.7 seconds.
 */
package com.example.getpasspos.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.getpasspos.Adapter.DetailsListAdapter;
import com.example.getpasspos.Infrastructure.TicketDetailsAllData;
import com.example.getpasspos.R;
import com.example.getpasspos.models.retroResponse.GetTicketDetailsAllData;
import com.example.getpasspos.utils.retrofit.ApiClient;
import com.example.getpasspos.utils.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketDetailsListActivity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * One dialog is reused for every outcome; it is built as a progress dialog, and each branch
     * switches it to success or error type before showing it.
     */
    private SweetAlertDialog pDialog1;
    String  devicecode;
    DetailsListAdapter detailsListAdapter;
    /**
     * This is the list the adapter starts with, and nothing is added to it here; a successful
     * reply gives the adapter the server's list in its place.
     */
    private List<TicketDetailsAllData> ticketDetailSummary;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_item_list);

        ticketDetailSummary= new ArrayList<>();

        // This is the only request parameter; a reply code of "2" is shown to the user as an
        // unauthenticated device.
        devicecode = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        recyclerView = findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached before the request, so the list is on screen, empty, until the
        // reply arrives; getItemCount reports 0 rows for it.
        detailsListAdapter = new DetailsListAdapter(getApplicationContext(),ticketDetailSummary);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(TicketDetailsListActivity.this, DividerItemDecoration.VERTICAL, 16));
        recyclerView.setAdapter(detailsListAdapter);


        // enqueue sends the call in the background. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so they can change views and the adapter directly.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetTicketDetailsAllData> call = apiService.getTicketDetailsListData(devicecode);

        // The dialog is only configured here; it is first shown inside the response handler, after
        // its type has been changed.
        pDialog1 = new SweetAlertDialog(TicketDetailsListActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog1.setTitleText("Loading");
        pDialog1.setCancelable(false);

        call.enqueue(new Callback<GetTicketDetailsAllData>() {

            @Override
            public void onResponse(Call<GetTicketDetailsAllData> call, Response<GetTicketDetailsAllData> response) {

                // body() is null for non-2xx responses; that, or a missing code, counts as a failed
                // call.
                GetTicketDetailsAllData rs = response.body();
                if (rs == null || rs.success == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }

                Log.d("data response code listDeatilssss", "" +rs.success );

                // Codes other than "0", "1" and "2" fall to default, which shows no dialog and
                // leaves the list empty.
                switch (rs.success)
                {

                    case "1":
                        // setTicketList swaps the adapter's list and calls notifyDataSetChanged,
                        // so three returned entries become three rows.
                        detailsListAdapter.setTicketList(rs.ticketDetailSummary);

                        pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        pDialog1.setTitleText("Success!");
                        pDialog1.setContentText(" Data Fetched Successfully!");
                        pDialog1.show();
                        // The button is looked up after show(), because the dialog's views exist
                        // only once it has been shown. The dialog cannot be cancelled, so the
                        // timer is what closes it.
                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                        // A new Timer is made for each message, so each has its own background
                        // thread, and the task cancels it after its single run.
                        final Timer successTimer = new Timer();
                        successTimer.schedule(new TimerTask() {
                            public void run() {
                                // This runs on the Timer's thread, so the dismissal is handed to
                                // the main thread; the message stays up for about 1.7 seconds.
                                runOnUiThread(() -> pDialog1.dismiss()); // close the dialog
                                successTimer.cancel(); // stop the timer thread
                            }
                        }, 1700);
                        Log.d("TAG", "Response = "+String.valueOf(ticketDetailSummary));
                        detailsListAdapter.setTicketList(rs.ticketDetailSummary);
                        break;

                    case "0":
                        // This follows the same dialog steps as the success case, but with an
                        // error message, and it leaves the list as it was.
                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        pDialog1.setTitleText("Oops...");
                        pDialog1.setContentText("Wrong User Id !!!");
                        pDialog1.show();
                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                        final Timer wrongUserTimer = new Timer();
                        wrongUserTimer.schedule(new TimerTask() {
                            public void run() {
                                runOnUiThread(() -> pDialog1.dismiss()); // close the dialog
                                wrongUserTimer.cancel(); // stop the timer thread
                            }
                        }, 1700);

                        Log.d("Wrong User Id", "" +rs.success );

                        break;

                    case "2":
                        // The "2" reply gets the same timed error dialog, with the device message.
                        pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        pDialog1.setTitleText("Oops...");
                        pDialog1.setContentText("Device Not Authenticated !!!");
                        pDialog1.show();
                        pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                        final Timer notAuthTimer = new Timer();
                        notAuthTimer.schedule(new TimerTask() {
                            public void run() {
                                runOnUiThread(() -> pDialog1.dismiss()); // close the dialog
                                notAuthTimer.cancel(); // stop the timer thread
                            }
                        }, 1700);

                        Log.d("Device Not Authenticated ", "" +rs.success );

                        break;

                    default:
                        break;
                }


            }


            @Override
            public void onFailure(Call<GetTicketDetailsAllData> call, Throwable t) {
                // A failed call is logged and told to the user.
                Log.d("TAG", "Response = "+t.toString());
                // The same toast covers network errors and, through onResponse, replies with no
                // body or no success code.
                Toast.makeText(TicketDetailsListActivity.this, "Error, Try Again !", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
