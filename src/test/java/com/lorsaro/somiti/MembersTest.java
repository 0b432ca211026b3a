/*
 * Drives the member screens under Robolectric against the local database (db) and the test
 * server's api, with setup and helpers inherited from AppTest. One test covers the add form's
 * required-field check and its sequential MEM-nnn ids. One checks that a cashier's save button is
 * disabled. One covers the list's search, row click, add button and refresh on resume. The last
 * checks the details screen's savings and loan figures and turning a member into a login user.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;
import com.lorsaro.somiti.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MembersTest extends AppTest {

    /**
     * Types into the three form fields and clicks save. Each call reuses the form it is given, so
     * a second call on the same form resubmits it with new values.
     */
    private static void fill(AddMemberActivity form, String name, String mobile, String address) {
        ((TextView) form.findViewById(R.id.etName)).setText(name);
        ((TextView) form.findViewById(R.id.etMobile)).setText(mobile);
        ((TextView) form.findViewById(R.id.etAddress)).setText(address);
        form.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void addMemberSavesLocallyAndSyncs() throws Exception {
        loginAs("SUPER_ADMIN");
        AddMemberActivity form = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        // An empty name must be rejected with a toast before anything is stored, so the member
        // count stays 0.
        fill(form, "", "01711111111", "Dhaka");
        assertEquals("Name and Mobile are required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.memberDao().getMemberCount());

        fill(form, "Rahim", "01711111111", "Dhaka");
        // Saving does not finish at once: the form must have finished and row 1 must be marked
        // synced before the next two lines check the generated id and the server's copy.
        waitFor(() -> form.isFinishing() && db.memberDao().getMemberById(1).isSynced());
        assertEquals("MEM-001", db.memberDao().getMemberById(1).getMemberId());
        assertEquals("Rahim", api.getMembers().execute().body().get(0).getName());

        // A fresh form checks that ids count up, so the second row gets MEM-002. The empty address
        // is accepted, so only name and mobile are required.
        AddMemberActivity second = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        fill(second, "Karim", "01822222222", "");
        waitFor(second::isFinishing);
        assertEquals("MEM-002", db.memberDao().getMemberById(2).getMemberId());
    }

    @Test
    public void cashierCannotSaveMember() {
        loginAs("CASHIER");
        AddMemberActivity form = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        // With the CASHIER role the save button is already disabled right after setup, before any
        // input.
        assertFalse(form.findViewById(R.id.btnSave).isEnabled());
    }

    @Test
    public void listSearchesAndOpensDetails() {
        loginAs("SUPER_ADMIN");
        // Members are inserted straight into the database, not through the form, so their ids are
        // 1 and 2 in insert order.
        for (String[] m : new String[][] {{"Rahim", "01711111111", "MEM-001"}, {"Karim", "01822222222", "MEM-002"}}) {
            Member member = new Member();
            member.setName(m[0]);
            member.setMobile(m[1]);
            member.setMemberId(m[2]);
            db.memberDao().insert(member);
        }
        ActivityController<MemberActivity> screen = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.rvMembers);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("MEM-001", rowText(rows, 0, R.id.tvMemberId));

        ((TextView) list.findViewById(R.id.etSearch)).setText("8222");
        // Setting the search text filters at once, with no submit. "8222" occurs only inside
        // Karim's mobile 01822222222, so one row remains.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Karim", rowText(rows, 0, R.id.tvMemberName));
        // Clicking the filtered row at adapter position 0 must pass Karim's database id 2 as
        // member_id, not the row position.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(MemberDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("member_id", -1));

        list.findViewById(R.id.fabAddMember).performClick();
        assertEquals(AddMemberActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        ((TextView) list.findViewById(R.id.etSearch)).setText("");
        // After the search is cleared, a third member inserted behind the screen's back must
        // appear once the screen is paused and resumed, giving 3 rows.
        Member third = new Member();
        third.setName("Salma");
        db.memberDao().insert(third);
        screen.pause().resume();
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowFiguresAndMakeUser() throws Exception {
        // Logs in through the login screen as the admin, unlike loginAs; the server check after
        // the dialog expects two users in all.
        logIn("admin", "admin123");
        Member m = new Member();
        m.setName("Rahim");
        m.setMobile("01711111111");
        m.setMemberId("MEM-001");
        // The insert returns the new row id, which links the saving and the loan and opens the
        // details screen.
        int id = (int) db.memberDao().insert(m);
        Saving s = new Saving();
        s.setMemberId(id);
        s.setAmount(700);
        db.savingDao().insert(s);
        Loan loan = new Loan();
        loan.setMemberId(id);
        loan.setStatus("APPROVED");
        loan.setPrincipalAmount(10000);
        // 11200 payable minus 1120 paid leaves 10080, the figure expected as the active loan
        // rather than the 10000 principal.
        loan.setTotalPayable(11200);
        loan.setPaidAmount(1120);
        loan.setPaidInstallments(1);
        loan.setTotalInstallments(10);
        db.loanDao().insert(loan);

        MemberDetailsActivity details = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("member_id", id)).setup().get();
        assertEquals("Rahim", text(details, R.id.tvName));
        // Amounts show the taka sign and Java's default double text, so 700 appears as 700.0.
        assertEquals("৳ 700.0", text(details, R.id.tvTotalSavings));
        assertEquals("৳ 10080.0", text(details, R.id.tvActiveLoan));
        assertEquals(View.VISIBLE, details.findViewById(R.id.cardLoanDetails).getVisibility());
        assertEquals("Installments Paid: 1 / 10", text(details, R.id.tvLoanInstallments));

        // The dialog asks only for a password and role. The later login with 01711111111 shows
        // that the member's mobile becomes the username.
        details.findViewById(R.id.btnMakeUser).performClick();
        AlertDialog dialog = dialog();
        type(dialog, R.id.etPassword, "secret");
        type(dialog, R.id.spinnerRole, "CASHIER");
        confirm(dialog);
        // The new user must first exist locally and then reach the server, so the two conditions
        // are awaited one after the other.
        waitFor(() -> db.userDao().login("01711111111", "secret") != null);
        waitFor(() -> api.getUsers().execute().body().size() == 2);

        // The session is cleared before logging in as the new user, whose dashboard must show the
        // CASHIER role chosen in the dialog.
        new SessionManager(RuntimeEnvironment.getApplication()).logout();
        MainActivity dashboard = logIn("01711111111", "secret");
        assertEquals("Role: CASHIER", role(dashboard));
    }
}
