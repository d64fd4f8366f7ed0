/*
 * Serves as the home screen: it requests this device's fuel ticket summary over the event bus,
 * fills the summary cards when the response arrives, and routes the drawer, the fuel cards and the
 * toolbar menu to other screens. onCreate posts a TicketSummaryRequest keyed by ANDROID_ID and
 * wires up navigation and click handlers. onSummaryResponse, a bus subscriber, hides the diesel or
 * petrol cards when the server sends an empty value for them, and otherwise splits the
 * pipe-delimited value into labels. Back and the settings menu item both open a confirmation
 * dialog that returns to LoginActivity in a fresh task.
 */
package com.example.getpasspos;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.getpasspos.Activity.AddDataActivity;
import com.example.getpasspos.Activity.BaseActivity;
import com.example.getpasspos.Activity.LoginActivity;
import com.example.getpasspos.Activity.PartyListViewActivity;
import com.example.getpasspos.Activity.TicketDetailsListActivity;
import com.example.getpasspos.Activity.TicketListActivity;
import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.TicketSummaryData;
import com.example.getpasspos.databinding.ActivityMainBinding;
import com.example.getpasspos.services.Account;
import com.google.android.material.navigation.NavigationView;
import com.squareup.otto.Subscribe;

import java.util.Objects;
import java.util.Set;

/**
 * Uses the bus inherited from BaseActivity both to post the summary request and to receive its
 * answer in onSummaryResponse.
 */
public class MainActivity extends BaseActivity {

    /**
     * Built once in onCreate and reused by onSupportNavigateUp, so the same three destinations
     * count as top level in both places.
     */
    private AppBarConfiguration mAppBarConfiguration;
    public static final String Hello_User = "Hello ";
    /**
     * Intent extra key under which the launching screen passes the user name shown in the drawer
     * header.
     */
    public static final String USER_NAME_DATA="USERNAME";
    BluetoothAdapter mBluetoothAdapter;
    BluetoothSocket mmSocket;
    BluetoothDevice mmDevice;
    /**
     * The only value ever offered or assigned; opening the Set default printer dialog resets it to
     * this.
     */
    public String printer="InnerPrinter";
    protected TicketSummaryData ticketSummaryData;
    protected GetPassPOSApp application;
    private DataHandler dbHelper;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ANDROID_ID identifies the device to the server; the answer arrives as
        // Account.SummaryResponse in onSummaryResponse, which finds its views in the layout set
        // just below.
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            this.bus.post(new Account.TicketSummaryRequest(this, deviceId));

        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBarMain.toolbar);


        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow)
                .setOpenableLayout(drawer)
                .build();
        // The host fragment has to exist in the inflated layout, so this lookup must follow
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);


        View headerLayout = navigationView.getHeaderView(0);
        TextView nav_user = headerLayout.findViewById(R.id.userNameData);
        // If the USERNAME extra is missing, getStringExtra returns null and string concatenation
        // makes the label read "Hello null".
        String UserName = Hello_User + getIntent().getStringExtra(USER_NAME_DATA);
        nav_user.setText(UserName);

        // Each item id is tested on its own. An id not listed here still closes the drawer, and
        // returning true marks the tapped item as selected.
        navigationView.setNavigationItemSelectedListener(menuItem -> {

            int id = menuItem.getItemId();

            if (id == R.id.nav_detail_report) {
                Intent ticketSummaryIntent = new Intent(getApplicationContext(), TicketDetailsListActivity.class);
                startActivity(ticketSummaryIntent);
            }

            if (id == R.id.nav_report) {
                Intent ticketListIntent = new Intent(getApplicationContext(), TicketListActivity.class);
                startActivity(ticketListIntent);
            }
            if (id == R.id.nav_party) {
                Intent partyListIntent = new Intent(getApplicationContext(), PartyListViewActivity.class);
                startActivity(partyListIntent);
            }

            drawer.closeDrawer(GravityCompat.START);
            return true;
        });
        // Both fuel cards open the same AddDataActivity and differ only in the value of the
        // TypesOfData extra, "diesel" or "petrol".
        CardView dieselDataId = findViewById(R.id.dieselDataId);

        dieselDataId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dieselIntent = new Intent(MainActivity.this, AddDataActivity.class);
                String typesOfData = "diesel";
                dieselIntent.putExtra("TypesOfData", typesOfData);
                startActivity(dieselIntent);
            }
        });

        CardView petrolDataId = findViewById(R.id.petrolDataId);

        petrolDataId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent petrolIntent = new Intent(MainActivity.this, AddDataActivity.class);
                String typesOfData = "petrol";
                petrolIntent.putExtra("TypesOfData", typesOfData);
                startActivity(petrolIntent);
            }
        });
    }

    /**
     * super is never called, so Back doesn't leave the screen directly; only confirming the dialog
     * leaves, by starting LoginActivity. No cancel listener is set here.
     */
    @Override
    public void onBackPressed() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Confirm !!");
        pDialog.setContentText("Do you really want to Logout ?");
        pDialog.setConfirmText("OK");
        pDialog.setCancelText("CANCEL");
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Toast.makeText(MainActivity.this, "Logout Successful.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the current task before LoginActivity
                // starts, so Back from the login screen cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        pDialog.show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Every path returns false, handled or not; action_settings repeats the logout confirmation
     * that Back uses.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            pDialog.setTitleText("Confirm !!");
            pDialog.setContentText("Do you really want to Logout ?");
            pDialog.setConfirmText("OK");
            pDialog.setCancelText("CANCEL");
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    Toast.makeText(MainActivity.this, "Logout Successful.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });
            pDialog.show();
        }
        if (id == R.id.choose_printer) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Set default printer");

            // The list has one entry, preselected at index 0, and printer is reset to it each time
            // the dialog opens, so this menu never changes the printer value.
            String[] items = {"InnerPrinter"};
            int checkedItem = 0;
            printer = "InnerPrinter";
            // Tapping the entry checks Bluetooth instead of changing printer: it prompts to enable
            // the adapter when it is off and logs the names of bonded devices. Any exception in
            // this block is caught and printed, so none reaches the dialog.
            alertDialog.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        //Bluetooth code
                        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (mBluetoothAdapter == null) {
                            Toast.makeText(MainActivity.this, "No bluetooth adapter available", Toast.LENGTH_SHORT).show();
                        }

                        if (!mBluetoothAdapter.isEnabled()) {
                            Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // Shows the system prompt to turn Bluetooth on, with request code 0.
                            startActivityForResult(enableBluetooth, 0);
                        }

                        // The bonded set is read right after the prompt starts, without waiting
                        // for its result; names are only logged, and no device is picked or
                        // connected.
                        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
                        if (pairedDevices.size() > 0) {

                            for (BluetoothDevice device : pairedDevices) {
                                Log.e("DeviceName: ", device.getName() + "");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // PROCEED does nothing beyond the dismissal AlertDialog applies to any button press.
            alertDialog.setPositiveButton("PROCEED", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
            alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(MainActivity.this, "Operation Cancelled", Toast.LENGTH_SHORT).show();
                }
            });
            AlertDialog alert = alertDialog.create();
            // Taps outside the dialog don't dismiss it, so it is closed with PROCEED, CANCEL or
            // Back.
            alert.setCanceledOnTouchOutside(false);
            alert.show();
            return false;
        }
        return false;
    }
    /**
     * At a top-level destination, navigateUp opens the drawer set in mAppBarConfiguration;
     * elsewhere it pops the nav stack. super runs only if navigateUp handled nothing.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Invoked when the bus delivers a SummaryResponse. success is compared as the string "1"; any
     * other value only shows an error toast and leaves the cards with their layout text.
     */
    @Subscribe
    public void onSummaryResponse(Account.SummaryResponse response) {
        if (response.success.equals("1")) {
            TextView total_diesel = findViewById(R.id.totalDiesel);
            TextView total_petrol = findViewById(R.id.totalPetrol);
            TextView total_amount = findViewById(R.id.totalAmount);
            TextView total_diesel_ltr = findViewById(R.id.totalDieselLtr);
            TextView total_petrol_ltr = findViewById(R.id.totalPetrolLtr);
            TextView diesel_name = findViewById(R.id.textView111);
            TextView petrol_name = findViewById(R.id.textView20);
            // An empty diesel value hides both the diesel entry card and its totals card, and the
            // diesel labels found above are left untouched.
            if (Objects.equals(response.diesel, "")) {
                CardView dieselDataId = findViewById(R.id.dieselDataId);
                dieselDataId.setVisibility(View.GONE);

                CardView dieselTotalData = findViewById(R.id.contributeCard1);
                dieselTotalData.setVisibility(View.GONE);
            } else {
                // Format: "<id>|<name>|<total>"
                String[] separatedDiesel = response.diesel.split("\\|");
                // split takes a regex, so the pipe is escaped. For "7|Diesel A|1500.00" this gives
                // ["7", "Diesel A", "1500.00"], so the total label gets 1500.00 and the name label
                // gets Diesel A; the value needs at least three fields.
                total_diesel.setText(separatedDiesel[2]);
                diesel_name.setText(separatedDiesel[1]);
            }
            // Petrol follows the same rules as diesel: an empty value hides its two cards,
            // otherwise the name and total come from fields 1 and 2 of the same id|name|total
            // format.
            if (Objects.equals(response.petrol, "")) {
                CardView petrolDataId = findViewById(R.id.petrolDataId);
                petrolDataId.setVisibility(View.GONE);

                CardView petrolTotalData = findViewById(R.id.practiceCard1);
                petrolTotalData.setVisibility(View.GONE);
            } else {
                String[] separatedPetrol = response.petrol.split("\\|");
                total_petrol.setText(separatedPetrol[2]);
                petrol_name.setText(separatedPetrol[1]);
            }
            // These three totals are set whether or not any card was hidden above.
            total_amount.setText(response.totalAmount);
            total_diesel_ltr.setText(response.totalDiesel);
            total_petrol_ltr.setText(response.totalPetrol);
        } else
            Toast.makeText(this, "Error, Cant Fetch Data Now ", Toast.LENGTH_SHORT).show();
    }

}
