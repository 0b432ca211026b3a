/*
 * Logs in through the real login screen against the local server with a fresh database. It checks
 * the rejection toasts, the successful switch to the dashboard with the admin's role, that a
 * stored session skips the login screen, and that the toolbar's button logs out and clears the
 * session.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorsaro.somiti.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Fills both fields and presses the login button.
     */
    private static void login(LoginActivity screen, String username, String password) {
        ((TextView) screen.findViewById(R.id.etUsername)).setText(username);
        ((TextView) screen.findViewById(R.id.etPassword)).setText(password);
        screen.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void serverAdminLogsInOnNewDeviceAndLogsOut() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen stores the server's single user in the background. Waiting for it makes the
        // failures below come from the credentials, not an empty table.
        waitFor(() -> db.userDao().getAllUsers().size() == 1);

        login(screen, "admin", "wrong");
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        login(screen, "", "admin123");
        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt started another screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        login(screen, "admin", "admin123");
        // A successful login finishes the login screen as it opens the dashboard.
        assertTrue(screen.isFinishing());
        MainActivity main = next(screen, MainActivity.class);
        assertEquals("Role: SUPER_ADMIN", role(main));
        MaterialToolbar bar = main.findViewById(R.id.topAppBar);

        // A logged-in session skips the login screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);

        // Clicks every image button in the toolbar. The test relies on one of them being the
        // logout control.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isLoggedIn());
        LoginActivity afterLogout = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the session cleared, the login screen stays open.
        assertFalse(afterLogout.isFinishing());
    }
}
