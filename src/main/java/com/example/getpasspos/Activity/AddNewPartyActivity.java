/*
 * Collects a new party's name, address, PAN, phone and remarks, and requires a non-empty name and
 * phone before sending anything. It then posts the trimmed values, with the device's Android ID,
 * through the Retrofit `saveNewParty` call and waits for the reply asynchronously. The server's
 * `success` code picks a SweetAlert dialog that closes itself after 1700 ms, and a "1" reply also
 * opens the party list. The only state shared between the click handler and the callbacks is
 * `pDialog1`, which each confirm click rebuilds before the call is queued.
 */
package com.example.getpasspos.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.getpasspos.R;
import com.example.getpasspos.models.retroResponse.ResponseData;
import com.example.getpasspos.utils.retrofit.ApiClient;
import com.example.getpasspos.utils.retrofit.ApiInterface;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewPartyActivity extends BaseActivity {

    EditText customerName, customerAddress, customerPAN, customerPhone, customerRemarks;
    Button formClearButton, formConfirmButton;
    /**
     * Android ID read once in `onCreate` and sent as the first argument of every save; a "2" reply
     * is shown as an unauthenticated device.
     */
    String devicecode;
    /**
     * Built in progress style on each confirm click, but it is first shown only inside the
     * response branches, after `changeAlertType` has switched its style.
     */
    private SweetAlertDialog pDialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_party);
        devicecode = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        customerName = findViewById(R.id.customerNameDialogNewParty);
        customerAddress = findViewById(R.id.customerAddressDialogNewParty);
        customerPAN = findViewById(R.id.customerPANDialogNewParty);
        customerPhone = findViewById(R.id.customerPhoneDialogNewParty);
        customerRemarks = findViewById(R.id.remarksPartyNewParty);
        formConfirmButton = findViewById(R.id.FormConfirmButtonNewParty);
        formClearButton = findViewById(R.id.FormClearButtonNewParty);
        // The clear button leaves the screen through `onBackPressed` rather than emptying the
        // fields.
        formClearButton.setOnClickListener((view) -> onBackPressed());
        formConfirmButton.setOnClickListener((view) -> {
            // Trimming makes whitespace-only input count as empty, so a name of "   " becomes ""
            // and hits the required-name toast without any network call.
            String cName = customerName.getText().toString().trim();
            String cPhone = customerPhone.getText().toString().trim();
            String cAddress = customerAddress.getText().toString().trim();
            String cPAN = customerPAN.getText().toString().trim();
            String cRemarks = customerRemarks.getText().toString().trim();
            // Only name and phone are checked; an empty address, PAN or remarks is sent as an
            // empty string.
            if (cName.equals("")) {
                Toast.makeText(this, "Customer Name is Required !!!", Toast.LENGTH_SHORT).show();
                return;
            } else if (cPhone.equals("")) {
                Toast.makeText(this, "Customer Phone No is Required !!!", Toast.LENGTH_SHORT).show();

                return;
            } else {
                // A new service proxy is created from `ApiClient.getClient()` on every confirm
                // click.
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // Argument order is device code, name, address, PAN, phone, remarks, which differs
                // from the order the fields are read in.
                Call<ResponseData> call = apiService.saveNewParty(devicecode, cName, cAddress, cPAN, cPhone, cRemarks);
                pDialog1 = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog1.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog1.setTitleText("Loading");
                // Back presses cannot close the dialog, so the timers below are its only way to
                // close.
                pDialog1.setCancelable(false);
                // Retrofit's `enqueue` returns at once; on Android its callbacks arrive on the
                // main thread, which lets them touch views directly.
                call.enqueue(new Callback<ResponseData>() {
                    @Override
                    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                        ResponseData resData = response.body();
                        // A missing body, as with an HTTP error, or a missing code counts as a
                        // failed call.
                        if (resData == null || resData.success == null) {
                            // Calling `onFailure` directly reuses its toast, so an HTTP error body
                            // and a network failure look the same to the user.
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }

                        // The null check above guarantees `success` is non-null here; a code other
                        // than "0" to "3" matches no case and nothing is shown.
                        switch (resData.success) {

                            //Successfully Saved Data
                            case "1":
                                pDialog1.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                pDialog1.setTitleText("Success!");
                                pDialog1.setContentText(" Data Saved Successfully!");
                                pDialog1.show();
                                // Hiding the confirm button leaves the 1700 ms timer as the only
                                // way the dialog closes.
                                pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                // `Timer` runs its task on its own background thread, so the
                                // dismiss is posted to the UI thread and the timer is cancelled
                                // after its single run to end that thread.
                                final Timer successTimer = new Timer();
                                successTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(() -> pDialog1.dismiss());
                                        successTimer.cancel();
                                    }
                                }, 1700);
                                // The list screen starts right away and does not wait for the 1700
                                // ms dismissal.
                                Intent listPartyIntent = new Intent(AddNewPartyActivity.this,
                                        PartyListViewActivity.class);
                                startActivity(listPartyIntent);
                                break;

                            //Warning Party Already Registered
                            case "0":
                                // A "0" reply means the party is already registered; the form
                                // stays open so the user can edit it.
                                pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                pDialog1.setTitleText("Oops...");
                                pDialog1.setContentText("Party Already Registered !!!");
                                pDialog1.show();
                                pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                final Timer registeredTimer = new Timer();
                                registeredTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(() -> pDialog1.dismiss());
                                        registeredTimer.cancel();
                                    }
                                }, 1700);
                                break;
                            // A "2" reply means the server did not accept the Android ID sent as
                            // `devicecode`.
                            case "2":
                                pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                pDialog1.setTitleText("Oops...");
                                pDialog1.setContentText("Device Not Authenticated !!!");
                                pDialog1.show();
                                pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                final Timer notAuthTimer = new Timer();
                                notAuthTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(() -> pDialog1.dismiss());
                                        notAuthTimer.cancel();
                                    }
                                }, 1700);
                                break;
                            // A "3" reply is a generic server error, shown with the same text as
                            // the failure toast.
                            case "3":
                                pDialog1.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                pDialog1.setTitleText("Oops...");
                                pDialog1.setContentText("Error, Try Again !!!");
                                pDialog1.show();
                                pDialog1.findViewById(R.id.confirm_button).setVisibility(View.GONE);
                                final Timer errorTimer = new Timer();
                                errorTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(() -> pDialog1.dismiss());
                                        errorTimer.cancel();
                                    }
                                }, 1700);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseData> call, Throwable t) {
                        Toast.makeText(AddNewPartyActivity.this, "Error, Try Again !!!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
