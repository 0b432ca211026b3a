/*
 * Goes from the dashboard's settings card into user management and adds users through its dialog.
 * It then edits one user's role on the profile screen. It checks that the list, the server and a
 * fresh login all show the new role.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaro.somiti.models.User;
import com.lorsaro.somiti.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class UsersTest extends AppTest {

    /**
     * The display name is always "Name " plus the username, which the row and profile checks later
     * rely on.
     */
    private static void addUser(UserManagementActivity screen, String username, String password, String role) {
        screen.findViewById(R.id.fabAddUser).performClick();
        AlertDialog dialog = dialog();
        type(dialog, R.id.etName, "Name " + username);
        type(dialog, R.id.etUsername, username);
        type(dialog, R.id.etPassword, password);
        type(dialog, R.id.spinnerRole, role);
        confirm(dialog);
    }

    /**
     * Returns the role of the server user with the given id, or null while no such user has
     * reached the server.
     */
    private String serverRole(int id) throws Exception {
        for (User u : api.getUsers().execute().body()) if (u.getId() == id) return u.getRole();
        return null;
    }

    @Test
    public void addUsersAndChangeRoleThroughProfile() throws Exception {
        MainActivity dashboard = logIn("admin", "admin123");
        dashboard.findViewById(R.id.cardSettings).performClick();
        ActivityController<UserManagementActivity> controller = Robolectric.buildActivity(UserManagementActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup();
        UserManagementActivity screen = controller.get();
        // An empty password is rejected with a toast, and no user is added.
        addUser(screen, "nopass", "", "CASHIER");
        assertEquals("Fill all fields", ShadowToast.getTextOfLatestToast());
        addUser(screen, "rina", "pw1", "CASHIER");
        addUser(screen, "tuhin", "pw2", "FIELD_OFFICER");
        RecyclerView rows = screen.findViewById(R.id.rvUsers);
        // Three rows: the admin already present, then rina and tuhin. So rina is at position 1 and
        // tuhin at 2, and on the server they have ids 2 and 3.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Name rina", rowText(rows, 1, R.id.tvUserName));
        assertEquals("FIELD_OFFICER", rowText(rows, 2, R.id.tvUserRole));
        waitFor(() -> "FIELD_OFFICER".equals(serverRole(3)));

        row(rows, 1).findViewById(R.id.btnEditRole).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        // The intent started by the row's edit button is replayed into a new profile activity.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, edit).setup().get();
        assertEquals("Name rina", text(profile, R.id.tvUserName));
        assertEquals("CASHIER", text(profile, R.id.chipRole));
        assertEquals("rina", text(profile, R.id.etUsername));
        ((TextView) profile.findViewById(R.id.spinnerRole)).setText("MANAGER");
        profile.findViewById(R.id.btnUpdateProfile).performClick();
        // Updating the profile finishes the profile screen at once.
        assertTrue(profile.isFinishing());
        // Pausing and resuming the management screen must reload its rows, so row 1 shows the new
        // role.
        controller.pause().resume();
        assertEquals("MANAGER", rowText(rows, 1, R.id.tvUserRole));
        waitFor(() -> "MANAGER".equals(serverRole(2)));

        new SessionManager(RuntimeEnvironment.getApplication()).logout();
        // Logging in again as rina with her original password confirms that the new role is what
        // the session sees.
        assertEquals("Role: MANAGER", role(logIn("rina", "pw1")));
    }
}
