/*
 * Adds three transactions through the accounts screen's dialog, one of them with an empty title,
 * then tries a fourth with an unreadable amount. It checks the rejection toast and that the income
 * and expense totals count only the two valid entries.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountsTest extends AppTest {

    /**
     * Opens the add dialog from the floating button, fills it and presses the positive button. The
     * type field is set as text, so that view must be a TextView.
     */
    private static void add(AccountsActivity screen, String title, String amount, String type) {
        screen.findViewById(R.id.fabAddTransaction).performClick();
        AlertDialog dialog = dialog();
        type(dialog, R.id.etTitle, title);
        type(dialog, R.id.etAmount, amount);
        type(dialog, R.id.spinnerType, type);
        confirm(dialog);
    }

    @Test
    public void transactionsAddUpByType() {
        loginAs("SUPER_ADMIN");
        AccountsActivity screen = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        add(screen, "Admission fees", "1000", "INCOME");
        add(screen, "Rent", "250", "EXPENSE");
        // An empty title leaves the row out of the totals: expense stays 250, not 349.
        add(screen, "", "99", "EXPENSE");
        // "." cannot be read as a number, so the screen shows the toast below and adds nothing.
        add(screen, "Rent", ".", "EXPENSE");
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
        assertEquals("৳ 1000.0", text(screen, R.id.tvIncome));
        assertEquals("৳ 250.0", text(screen, R.id.tvExpense));
    }
}
