/*
 * Seeds members, savings and loans straight into the database, opens the dashboard, and checks its
 * four figures, the recent-savings list and where each card leads. The second test checks that a
 * read-only session disables the management cards and gets a toast on the users card.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppTest {
    /**
     * One day in milliseconds, used to date a saving outside today.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Returns the member's generated row id, which savings and loans store.
     */
    private int member(String name) {
        Member m = new Member();
        m.setName(name);
        return (int) db.memberDao().insert(m);
    }

    private void saving(int memberId, double amount, long date) {
        Saving s = new Saving();
        s.setMemberId(memberId);
        s.setAmount(amount);
        s.setDate(date);
        db.savingDao().insert(s);
    }

    private void loan(int memberId, String status, double payable, double paid) {
        Loan l = new Loan();
        l.setMemberId(memberId);
        l.setStatus(status);
        l.setTotalPayable(payable);
        l.setPaidAmount(paid);
        db.loanDao().insert(l);
    }

    @Test
    public void showsFiguresAndOpensScreens() {
        loginAs("SUPER_ADMIN");
        // Rahim gets the newer saving and the approved loan. Karim gets an older saving and a
        // pending loan that no figure counts.
        int rahim = member("Rahim");
        int karim = member("Karim");
        saving(karim, 300, System.currentTimeMillis() - 2 * DAY);
        saving(rahim, 500, System.currentTimeMillis());
        loan(rahim, "APPROVED", 11200, 2000);
        loan(karim, "PENDING", 5000, 0);

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Expected figures: two members; savings 300 + 500 = 800; active loans 11200 - 2000 = 9200
        // from the approved loan only; today's collection 500, because the 300 is two days old.
        assertEquals("2", text(main, R.id.tvTotalMembers));
        assertEquals("৳ 800.0", text(main, R.id.tvTotalSavings));
        assertEquals("৳ 9200.0", text(main, R.id.tvActiveLoans));
        assertEquals("৳ 500.0", text(main, R.id.tvTodayCollection));
        RecyclerView recent = main.findViewById(R.id.rvRecentSavings);
        // Newest first, so Rahim's saving from now comes before Karim's from two days back.
        assertEquals(2, recent.getAdapter().getItemCount());
        assertEquals("Rahim", rowText(recent, 0, R.id.tvMemberName));
        assertEquals("৳ 500.0", rowText(recent, 0, R.id.tvAmount));
        assertEquals("Karim", rowText(recent, 1, R.id.tvMemberName));

        int[] cards = {R.id.cardMembers, R.id.cardSavings, R.id.cardLoans, R.id.cardAccounts, R.id.cardReports, R.id.cardSettings};
        Class<?>[] screens = {MemberActivity.class, SavingsActivity.class, LoansActivity.class, AccountsActivity.class,
                ReportsActivity.class, UserManagementActivity.class};
        // Each click's intent is consumed by getNextStartedActivity, so every check sees only the
        // screen that card started.
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // Figures refresh when the dashboard is back in front.
        saving(karim, 100, System.currentTimeMillis());
        // Pausing and resuming brings the dashboard back to the front, and the new 100 raises the
        // total to 800 + 100 = 900.
        screen.pause().resume();
        assertEquals("৳ 900.0", text(main, R.id.tvTotalSavings));
    }

    @Test
    public void readOnlyCannotUseManagementCards() {
        loginAs("READ_ONLY");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Role: READ_ONLY", ((MaterialToolbar) main.findViewById(R.id.topAppBar)).getSubtitle().toString());
        for (int id : new int[] {R.id.cardMembers, R.id.cardSavings, R.id.cardLoans}) {
            assertFalse(main.findViewById(id).isEnabled());
        }
        // Accounts stays open to read-only users.
        assertTrue(main.findViewById(R.id.cardAccounts).isEnabled());
        // The users card is still clickable but only shows the toast.
        main.findViewById(R.id.cardSettings).performClick();
        assertEquals("Only Admin can manage users", ShadowToast.getTextOfLatestToast());
    }
}
