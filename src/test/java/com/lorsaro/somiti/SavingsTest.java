/*
 * Adds savings through the savings screen's dialog and checks validation, list order, and the
 * totals shown on the dashboard and on one member's details. Members are inserted directly, and
 * spinner choices are entered as their displayed text.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaro.somiti.models.Member;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SavingsTest extends AppTest {

    /**
     * Each call opens a new dialog from the add button. The member is picked by its label in the
     * form "Name (MemberID)".
     */
    private void addSaving(SavingsActivity screen, String member, String amount) {
        screen.findViewById(R.id.fabAddSaving).performClick();
        AlertDialog dialog = dialog();
        type(dialog, R.id.spinnerMember, member);
        type(dialog, R.id.spinnerType, "MONTHLY");
        type(dialog, R.id.etAmount, amount);
        confirm(dialog);
    }

    @Test
    public void addedSavingsShowInListAndTotals() {
        loginAs("SUPER_ADMIN");
        for (String[] m : new String[][] {{"Rahim", "MEM-001"}, {"Karim", "MEM-002"}}) {
            Member member = new Member();
            member.setName(m[0]);
            member.setMemberId(m[1]);
            db.memberDao().insert(member);
        }
        SavingsActivity screen = Robolectric.buildActivity(SavingsActivity.class).setup().get();
        addSaving(screen, "Rahim (MEM-001)", "");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        // A lone dot passes the empty-field check but is not a number, so it gets a different
        // toast. Neither rejected attempt stores a row.
        addSaving(screen, "Rahim (MEM-001)", ".");
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.savingDao().getAllSavings().size());

        addSaving(screen, "Rahim (MEM-001)", "500");
        addSaving(screen, "Karim (MEM-002)", "250");
        RecyclerView rows = screen.findViewById(R.id.rvSavings);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Karim's 250, the newest saving, is listed first.
        assertEquals("Karim", rowText(rows, 0, R.id.tvMemberName));
        assertEquals("৳ 250.0", rowText(rows, 0, R.id.tvAmount));
        assertEquals("Rahim", rowText(rows, 1, R.id.tvMemberName));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("৳ 750.0", text(main, R.id.tvTotalSavings));
        // Both savings were made today, so today's collection equals the 750 total.
        assertEquals("৳ 750.0", text(main, R.id.tvTodayCollection));
        MemberDetailsActivity karim = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("member_id", 2)).setup().get();
        // Details for member_id 2 count only Karim's 250 of the 750.
        assertEquals("৳ 250.0", text(karim, R.id.tvTotalSavings));
    }
}
