package com.example.getpasspos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.getpasspos.Activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTest {
    @Test
    public void launcherStartsWithItsViews() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.findViewById(R.id.username));
        assertNotNull(login.findViewById(R.id.password));
        assertNotNull(login.findViewById(R.id.tv_login));
        assertNotNull(login.findViewById(R.id.BaseUrl));
    }
}
