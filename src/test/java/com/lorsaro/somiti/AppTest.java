/*
 * Base for the screen tests. Before each test it starts a local HTTP server on a free port from a
 * JSON data file, points RetrofitClient at it, and opens the app database. After each test it
 * stops the server and closes and forgets the database singleton, so no rows leak between tests.
 * The helpers log in, wait on the main looper, follow started activities, lay out list rows and
 * drive dialogs.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.network.ApiService;
import com.lorsaro.somiti.network.RetrofitClient;
import com.lorsaro.somiti.server.SomitiServer;
import com.lorsaro.somiti.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Each test gets a fresh database and its own stand-in server (stubs/server) on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected SomitiServer server;
    protected AppDatabase db;
    protected ApiService api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, read back through getPort.
        server = new SomitiServer(0, "stubs/server/data.json");
        server.start();
        // Must be set before getClient, which rebuilds its client because the URL changed.
        System.setProperty("somiti.server", "http://127.0.0.1:" + server.getPort() + "/");
        api = RetrofitClient.getClient().create(ApiService.class);
        // Returns the app's shared database. stopServer clears it, so each test gets a new empty
        // one.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Tears down in reverse: server first, then the database.
     */
    @After
    public void stopServer() throws Exception {
        server.stop();
        // The singleton sits in a private static field named "instance", reached by reflection.
        // Nulling it after close makes the next getInstance open a fresh database instead of
        // handing back a closed one.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        db.close();
        instance.set(null, null);
    }

    /**
     * Writes a logged-in session with the given role directly, skipping the login screen and the
     * server.
     */
    protected void loginAs(String role) {
        new SessionManager(RuntimeEnvironment.getApplication()).setLogin(true, role);
    }

    /** Logs in through the login screen once it holds the server's admin, and gives the dashboard. */
    protected MainActivity logIn(String username, String password) throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh database has no users. The login screen stores the server's users in the
        // background, so clicking before row 1 exists would fail the credential check.
        waitFor(() -> db.userDao().getUserById(1) != null);
        ((TextView) screen.findViewById(R.id.etUsername)).setText(username);
        ((TextView) screen.findViewById(R.id.etPassword)).setText(password);
        screen.findViewById(R.id.btnLogin).performClick();
        return next(screen, MainActivity.class);
    }

    /**
     * Counts repayment rows with raw SQL, since LoanRepaymentDao offers no read query. The
     * try-with-resources closes the cursor.
     */
    protected int repayments() {
        try (Cursor c = db.query("SELECT COUNT(*) FROM loan_repayments", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Reads the toolbar subtitle, which the dashboard sets to "Role: " plus the session role.
     */
    protected static String role(MainActivity dashboard) {
        return ((MaterialToolbar) dashboard.findViewById(R.id.topAppBar)).getSubtitle().toString();
    }

    /** Runs the main looper until the condition holds, as callbacks and worker threads finish. */
    protected static void waitFor(Check done) throws Exception {
        // Up to 250 rounds of 20 ms, about five seconds. Each round runs queued main-thread work
        // such as Retrofit callbacks. If the check still fails after that, the assertTrue below
        // fails the test.
        for (int i = 0; i < 250 && !done.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.holds());
    }

    protected interface Check {
        boolean holds() throws Exception;
    }

    /** Opens the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the recorded intent, so a second call sees the next one or null. A null intent
        // throws here rather than failing the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the list out and gives the row at the given position. */
    protected static View row(RecyclerView list, int position) {
        // Robolectric lays out nothing unasked, so the list gets an exact 1080 by 8000 pixel size
        // to bind its rows. A position below that height has no view holder, and the call then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    protected static AlertDialog dialog() {
        // Takes the most recently shown dialog, so call it right after the click that opens one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void type(AlertDialog dialog, int id, String value) {
        ((TextView) dialog.findViewById(id)).setText(value);
    }

    protected static void confirm(AlertDialog dialog) {
        // Idling after the click runs the work the dialog's handler posted, so the toast and the
        // list are current when the test checks them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
