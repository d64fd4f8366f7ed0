package com.example.getpasspos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs the app against a MockWebServer on this machine: each page answers what the test put in
 * replies, and every request is kept for the test to read.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * One server serves every test in a subclass. It is started once and shut down once.
     */
    protected static MockWebServer server;
    /**
     * Keyed by page name without the leading slash, e.g. "TicketSummary.aspx". A page with no
     * entry gets a 404, which tests use to reach the app's error path.
     */
    protected static final Map<String, String> replies = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // substring(1) drops the leading "/" so the lookup uses the bare page name. Any
                // form data travels in the body, not here.
                String body = replies.get(request.getPath().substring(1));
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // Must be set before any activity starts. url("/") ends in "/", so page names append
        // directly, e.g. base + "AuthenticateUser.aspx".
        TestGetPassPOSApp.baseUrl = server.url("/").toString();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Requests left over from an earlier test are drained with a zero wait, so request() in this
     * test sees only this test's traffic.
     */
    @Before
    public void clearServer() throws Exception {
        replies.clear();
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) ;
    }

    /** The next request the app sent, as "page?form". */
    protected static String request() throws InterruptedException {
        // Waits up to 5 s and gives null when the app sent nothing in that time.
        RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
        // The form is posted in the body, so the result reads like a query, e.g.
        // "TicketSummary.aspx?devicecode=TEST-DEVICE". Reading the body consumes it.
        return r == null ? null : r.getPath().substring(1) + "?" + r.getBody().readUtf8();
    }

    /**
     * The receipt printer's stand-in: an enabled adapter with a bonded "InnerPrinter", and the app
     * holding BLUETOOTH_CONNECT. What the app writes to its socket is read on another thread, as a
     * printer would, and kept in printed.
     */
    protected final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /**
     * Call before starting the screen that looks for the printer, so the adapter, device and
     * permission are already in place.
     */
    protected void printer() throws IOException {
        // Granted first so the app's BLUETOOTH_CONNECT check passes before it touches the adapter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Any well-formed address will do. getRemoteDevice rejects a malformed one.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("InnerPrinter");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        // The well-known Serial Port Profile UUID.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // The reader blocks on the sink, so it runs off the test thread.
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[256];
            try {
                // Ends when read returns -1 or 0. An IOException also ends it quietly.
                for (int n; (n = sink.read(buffer)) > 0; ) {
                    // Locked because this thread writes while the test thread reads through
                    // printedText().
                    synchronized (printed) {
                        printed.write(buffer, 0, n);
                    }
                }
            } catch (IOException ignored) {
            }
        });
        // Daemon, so a read still blocked at the end cannot keep the test JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    /** The printed bytes as text, one character a byte, as the printer reads them. */
    protected String printedText() {
        synchronized (printed) {
            // ISO-8859-1 maps each byte 0 to 255 to exactly one char, so control bytes and bytes
            // of 0x80 and up come through unchanged.
            return new String(printed.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    /**
     * Each product is "code|name|price", e.g. "D01|Diesel|180.50". An empty string stands for a
     * product the station does not sell. The totals are fixed.
     */
    protected static String summary(String diesel, String petrol) {
        return "{\"success\":\"1\",\"ticketSummary\":{\"diesel\":\"" + diesel + "\",\"petrol\":\"" + petrol + "\","
                + "\"limitAmount\":\"50000\",\"totalAmount\":\"2105.30\",\"totalDiesel\":\"10.00\",\"totalPetrol\":\"1.54\"}}";
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A SaveTicket or SaveTicketReprint reply carrying one receipt. */
    protected static String receipt(String invoiceCopy) {
        // The figures agree: 2.00 × 150 = 300.00 = gTotal = netTotal 265.49 + tax 34.51, with
        // tender 300.00 and change 0.00.
        return "{\"success\":\"1\",\"ticketDetailSummary\":[{\"tradName\":\"Sagarmatha Fuel\",\"tradeAddress\":\"Kalanki\","
                + "\"tradePan\":\"301234567\",\"tradph\":\"01-4270000\",\"billNo\":\"12\",\"taxCode\":\"SFS\",\"partyName\":\"Cash\","
                + "\"paymentMode\":\"Cash\",\"dateBs\":\"2026-12-12\",\"dateAd\":\"2026-12-12\",\"netTotal\":\"265.49\","
                + "\"taxAble\":\"265.49\",\"tax\":\"34.51\",\"gTotal\":\"300.00\",\"tender\":\"300.00\",\"changeAmt\":\"0.00\","
                + "\"notes\":\"BA 2 PA 1234\",\"userName\":\"Ram Sharma\",\"productName\":\"Diesel\",\"qty\":\"2.00\",\"rate\":\"150\","
                + "\"unit\":\"Ltr\",\"amount\":\"300.00\",\"cName\":\"Cash\",\"cAdd\":\"\",\"panNo\":\"\","
                + "\"amtInWord\":\"Three Hundred Rupees Only\",\"invoiceCopy\":\"" + invoiceCopy + "\",\"taxHeader\":\"TAX INVOICE\"}]}";
    }

    /** Starts the home screen and waits for its summary to arrive. */
    protected static MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The summary is the first request the home screen sends.
        assertEquals("TicketSummary.aspx?devicecode=TEST-DEVICE", request());
        // Either outcome ends the wait: totals filled in, or the petrol card hidden.
        waitFor(() -> !text(main, R.id.totalAmount).isEmpty() || main.findViewById(R.id.petrolDataId).getVisibility() == View.GONE);
        return main;
    }

    /** The content text of the latest SweetAlert dialog, or null when the latest dialog is another. */
    protected static String alert() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // instanceof is also false for null, so no dialog gives null.
        return latest instanceof SweetAlertDialog ? ((SweetAlertDialog) latest).getContentText() : null;
    }

    /** Lays a list out and returns its row at the given position. */
    protected static View row(RecyclerView list, int position) {
        // A RecyclerView has no child rows until measured and laid out. 480×800 is an arbitrary
        // size.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // getChildAt counts rows on screen, so the position must fit in the laid-out height.
        return list.getChildAt(position);
    }

    /** Lets the main looper run until the condition holds, as the app's callbacks arrive. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Network replies arrive on other threads and are posted to the main looper. The looper is
        // idled and the condition checked every 10 ms for up to 5 s, at least once.
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }
}
