/*
 * Exercises the dashboard's sync menu action against the test server. The first test seeds rows
 * that exist only on the server and unsynced local rows, syncs, and expects both sides to hold the
 * union. It then checks that a loan's repayment survives and that a second sync does not add
 * copies. The second test stops the server and checks that sync changes nothing locally.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.LoanRepayment;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;
import com.lorsaro.somiti.models.User;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class SyncTest extends AppTest {

    private void addLocalMember(String name) {
        Member m = new Member();
        m.setName(name);
        m.setMobile("0171");
        db.memberDao().insert(m);
    }

    /**
     * Logs in as SUPER_ADMIN and builds a fresh dashboard, returning its toolbar so the sync item
     * can be fired through the menu.
     */
    private MaterialToolbar dashboardBar() {
        loginAs("SUPER_ADMIN");
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.topAppBar);
    }

    /**
     * True when every member is marked synced and no saving is waiting to be sent. Loans are
     * checked on their own in the wait condition.
     */
    private boolean allSynced() {
        for (Member m : db.memberDao().getAllMembers()) if (!m.isSynced()) return false;
        return db.savingDao().getUnsyncedSavings().isEmpty();
    }

    @Test
    public void syncPushesLocalRowsAndFetchesServerRows() throws Exception {
        // The explicit id 100 lets the fetched member be looked up locally by that id afterwards.
        Member onServer = new Member();
        onServer.setId(100);
        onServer.setName("Server Member");
        api.addMember(onServer).execute();
        User clerk = new User();
        clerk.setId(50);
        clerk.setUsername("clerk");
        api.addUser(clerk).execute();
        addLocalMember("Rahim");
        addLocalMember("Karim");
        Saving s = new Saving();
        s.setMemberId(1);
        s.setAmount(500);
        db.savingDao().insert(s);
        Loan loan = new Loan();
        loan.setMemberId(1);
        LoanRepayment repayment = new LoanRepayment();
        repayment.setLoanId((int) db.loanDao().insert(loan));
        db.loanRepaymentDao().insert(repayment);

        dashboardBar().getMenu().performIdentifierAction(R.id.action_sync, 0);
        // Expected result: the server holds its own member plus the two local ones (3), one saving
        // and one loan; locally there are also 3 members, and the clerk with id 50 is present.
        waitFor(() -> api.getMembers().execute().body().size() == 3 && api.getSavings().execute().body().size() == 1 && api.getLoans().execute().body().size() == 1 && allSynced() && db.loanDao().getUnsyncedLoans().isEmpty() && db.memberDao().getMemberCount() == 3 && db.userDao().getUserById(50) != null);
        assertNotNull(db.memberDao().getMemberById(100));
        assertEquals(2, db.userDao().getAllUsers().size());
        // The fetched loan updates the local one in place, keeping its repayments.
        assertEquals(1, repayments());

        // A second sync replaces the fetched rows instead of doubling them.
        dashboardBar().getMenu().performIdentifierAction(R.id.action_sync, 0);
        // The second sync leaves no condition to wait on, so the main looper is drained repeatedly
        // for about 400 ms (20 × 20 ms) before counting.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(3, db.memberDao().getMemberCount());
        assertEquals(1, db.savingDao().getAllSavings().size());
    }

    @Test
    public void syncWithServerDownChangesNothing() throws Exception {
        addLocalMember("Rahim");
        // With the server stopped every request fails, so the sync must leave the one local member
        // unsynced and fetch no users.
        server.stop();
        dashboardBar().getMenu().performIdentifierAction(R.id.action_sync, 0);
        // About 500 ms (25 × 20 ms) of looper draining, because a failed sync gives no state to
        // wait for.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<Member> members = db.memberDao().getAllMembers();
        assertEquals(1, members.size());
        assertFalse(members.get(0).isSynced());
        assertEquals(0, db.userDao().getAllUsers().size());
    }
}
