/*
 * Drives both sign-in screens, the server-address dialog and the device-id toast, with the mock
 * server answering by page name. A sign-in posts the name, password and device fields to
 * AuthenticateUser.aspx. On success, LoginActivity asks GetTicketDefaultValue.aspx with the
 * returned user id, stores the defaults and starts the home screen. Each failure code shows its
 * own toast and re-enables the form. Confirming a new server address stores it and calls
 * System.exit, so restartsWith catches that exit with a temporary SecurityManager.
 */
package com.example.getpasspos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.getpasspos.Activity.LoginActivity;
import com.example.getpasspos.Activity.SplashScreenActivity;
import com.example.getpasspos.Dialogs.ChangeBaseUrlDialog;
import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.TicketData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

/** Jobs 1 to 3: sign in, set the server address, show the device id. */
public class SignInTest extends AppTest {
    /**
     * A success reply whose userId 7 must reappear as userid=7 in the defaults request.
     */
    static final String USER = "{\"success\":\"1\",\"msg\":\"ok\",\"user\":{\"userId\":\"7\",\"userName\":\"Ram Sharma\"}}";
    /**
     * The defaults reply; its ticket fields are later read back from the local store rather than
     * from the screen.
     */
    static final String DEFAULTS = "{\"success1\":\"1\",\"ticketDetail\":{\"ticketTypeName\":\"Fuel\",\"ticketRate\":\"0\","
            + "\"discountRate\":\"0\",\"ticketType\":\"1\",\"genGroupOrSingleTicket\":\"S\"}}";

    /** Types the user name and password into a sign-in screen and presses its button. */
    static void signIn(android.app.Activity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.username)).setText(user);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        // tv_login is the sign-in button on both screens.
        screen.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void launcherStartsWithItsViews() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.findViewById(R.id.username));
        assertNotNull(login.findViewById(R.id.password));
        assertNotNull(login.findViewById(R.id.tv_login));
        assertNotNull(login.findViewById(R.id.BaseUrl));
    }

    @Test
    public void signInOpensHomeAndStoresTheTicketDefaults() throws Exception {
        replies.put("AuthenticateUser.aspx", USER);
        replies.put("GetTicketDefaultValue.aspx", DEFAULTS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "ram", "secret");

        // The form keeps this order: username, password, devicename, devicecode, with the test
        // device name in both device fields.
        assertEquals("AuthenticateUser.aspx?username=ram&password=secret&devicename=TEST-DEVICE&devicecode=TEST-DEVICE", request());
        DataHandler db = new DataHandler((GetPassPOSApp) RuntimeEnvironment.getApplication());
        // The defaults call and its storage come after the sign-in reply, so the test waits for
        // both the next activity and a stored user id before reading either.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null && db.readDetailsData("").getUserId() != null);
        assertEquals("GetTicketDefaultValue.aspx?userid=7&devicecode=TEST-DEVICE", request());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Login Successful.", ShadowToast.getTextOfLatestToast());
        // After success the button is usable again and the progress dialog is gone.
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TicketData defaults = db.readDetailsData("");
        assertEquals("Ram Sharma", defaults.getUserName());
        assertEquals("Fuel", defaults.getTicketTypeName());
        assertEquals("S", defaults.getTicketType());

        // Starting home with the same intent shows that its drawer header reads the signed-in name
        // and prefixes "Hello ".
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TextView hello = main.<com.google.android.material.navigation.NavigationView>findViewById(R.id.nav_view)
                .getHeaderView(0).findViewById(R.id.userNameData);
        assertEquals("Hello Ram Sharma", hello.getText().toString());
    }

    @Test
    public void refusedSignInToastsAndUnlocksTheForm() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A name of only a space counts as empty: the field gets an error and no request reaches
        // the server within 200 ms.
        signIn(login, " ", "x");
        assertEquals("User Name cant be empty", ((EditText) login.findViewById(R.id.username)).getError().toString());
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // Reply code "0" maps to "Incorrect Password.", "2" to "Invalid Device.", and a 404 to
        // "Error, Try Again".
        replies.put("AuthenticateUser.aspx", "{\"success\":\"0\"}");
        signIn(login, "ram", "wrong");
        waitFor(() -> "Incorrect Password.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        assertTrue(login.findViewById(R.id.username).isEnabled());

        replies.put("AuthenticateUser.aspx", "{\"success\":\"2\"}");
        signIn(login, "ram", "secret");
        waitFor(() -> "Invalid Device.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());

        // With no reply in the table the dispatcher answers 404, which follows the error path.
        replies.remove("AuthenticateUser.aspx");
        signIn(login, "ram", "secret");
        waitFor(() -> "Error, Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        // None of the three refusals started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void olderSignInScreenWorksTheSame() throws Exception {
        // This screen checks the name and shows the device toast the same way, but on success it
        // passes the user name to home as the USERNAME extra, and no defaults reply is set for it.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        signIn(splash, "", "x");
        assertEquals("User Name cant be empty", ((EditText) splash.findViewById(R.id.username)).getError().toString());

        replies.put("AuthenticateUser.aspx", "{\"success\":\"2\"}");
        signIn(splash, "ram", "secret");
        waitFor(() -> "Invalid Device.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(splash.findViewById(R.id.tv_login).isEnabled());

        replies.put("AuthenticateUser.aspx", USER);
        signIn(splash, "ram", "secret");
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Ram Sharma", home.getStringExtra("USERNAME"));
    }

    static AlertDialog addressDialog(LoginActivity login) {
        login.findViewById(R.id.BaseUrl).performClick();
        // The dialog is shown as a fragment, so the main looper must run before it is the latest
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void serverAddressIsCheckedStoredAndTheAppRestarts() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A one-element array, so the listener lambda can record that it was called.
        boolean[] told = {false};
        AlertDialog cancelled = addressDialog(login);
        ((ChangeBaseUrlDialog) login.getSupportFragmentManager().getFragments().get(0)).setListner(() -> told[0] = true);
        // Cancelling must reach the listener set on the dialog fragment.
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(told[0]);

        String[][] addresses = {{" 127.0.0.1:9 ", "http://127.0.0.1:9/"}, {"https://127.0.0.1:9", "https://127.0.0.1:9/"}};
        for (String[] address : addresses) {
            restartsWith(login, address[0]);
            assertEquals(address[1], login.getSharedPreferences("authPreference", 0).getString("BASE_URL", null));
            // The restart goes through the application context and always reopens LoginActivity.
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        }
    }

    /** Types an address into the dialog, refused while too short, and confirms it. */
    static void restartsWith(LoginActivity login, String address) {
        AlertDialog dialog = addressDialog(login);
        EditText url = dialog.findViewById(R.id.dialog_change_base_url_edit_text);
        // A value this short is refused with an error and leaves the dialog open, so the same
        // dialog can be used again below.
        url.setText("1.2.3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Enter valid Url", url.getError().toString());

        url.setText(address);
        // Kept so the JVM's own manager, possibly none, comes back afterwards.
        SecurityManager none = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception, so the test JVM keeps running, and puts the
                // status in the message so it can be asserted.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Reached only if confirming never called System.exit.
            fail("the app did not restart");
        } catch (SecurityException restart) {
            assertEquals("exit 0", restart.getMessage());
        } finally {
            // Restored even when an assertion fails, so later tests run without the exit guard.
            System.setSecurityManager(none);
        }
    }

    @Test
    public void longPressOnTheLogoShowsTheDeviceId() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A long press on the logo shows the device id, and the same check runs on the older
        // sign-in screen.
        login.findViewById(R.id.imgView_logo).performLongClick();
        assertEquals("Device Id = TEST-DEVICE", ShadowToast.getTextOfLatestToast());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.imgView_logo).performLongClick();
        assertEquals("Device Id = TEST-DEVICE", ShadowToast.getTextOfLatestToast());
    }
}
