/*
 * Drives the loans screen under different roles. The tests cover creating a loan through its
 * dialog and approving it, collecting installments until the loan closes, rejecting, cancelling
 * and deleting a loan together with its repayments, and which controls each role sees. Loans and
 * members are seeded through the DAOs, and each test opens the screen after setting the session
 * role.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.LoanRepayment;
import com.lorsaro.somiti.models.Member;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class LoansTest extends AppTest {
    private static final long DUE = 1767225600000L; // 2026-01-01 UTC

    /**
     * The name and code together form the member entry "Rahim (MEM-001)" that the dialog expects.
     */
    private int member() {
        Member m = new Member();
        m.setName("Rahim");
        m.setMemberId("MEM-001");
        return (int) db.memberDao().insert(m);
    }

    /**
     * An unpaid loan of 10000 with 11200 payable over 10 installments, first due at DUE. Returns
     * its row id.
     */
    private int loan(int memberId, String status) {
        Loan l = new Loan();
        l.setMemberId(memberId);
        l.setStatus(status);
        l.setPrincipalAmount(10000);
        l.setTotalPayable(11200);
        l.setTotalInstallments(10);
        l.setNextPaymentDate(DUE);
        return (int) db.loanDao().insert(l);
    }

    /**
     * The role is stored before the activity is built, so the screen reads it when it sets itself
     * up.
     */
    private LoansActivity open(String role) {
        loginAs(role);
        return Robolectric.buildActivity(LoansActivity.class).setup().get();
    }

    /**
     * The member field is set as text in the spinner's own label form.
     */
    private static void distribute(LoansActivity screen, String amount, String installments) {
        screen.findViewById(R.id.fabAddLoan).performClick();
        AlertDialog dialog = dialog();
        type(dialog, R.id.spinnerMember, "Rahim (MEM-001)");
        type(dialog, R.id.etAmount, amount);
        type(dialog, R.id.etInterest, "12");
        type(dialog, R.id.etInstallments, installments);
        confirm(dialog);
    }

    @Test
    public void distributeAndApprove() {
        member();
        LoansActivity screen = open("SUPER_ADMIN");
        // An empty installment count is caught before parsing, with the fill-all-fields toast.
        distribute(screen, "10000", "");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        // "." passes the empty check but fails to parse. The next assertion shows neither attempt
        // stored a loan.
        distribute(screen, ".", "10");
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.loanDao().getAllLoans().size());
        distribute(screen, "10000", "10");
        RecyclerView rows = screen.findViewById(R.id.rvLoans);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("PENDING", rowText(rows, 0, R.id.tvStatus));
        // 10000 plus 12 percent is 11200, the total shown as due.
        assertEquals("৳ 11200.0", rowText(rows, 0, R.id.tvDue));
        assertEquals("Rahim", rowText(rows, 0, R.id.tvMemberName));

        // On a pending row the primary button approves, and the change is written to the database
        // as well as shown.
        row(rows, 0).findViewById(R.id.btnPrimaryAction).performClick();
        assertEquals("APPROVED", rowText(rows, 0, R.id.tvStatus));
        assertEquals("APPROVED", db.loanDao().getAllLoans().get(0).getStatus());
    }

    @Test
    public void collectInstallmentsUntilClosed() {
        loan(member(), "APPROVED");
        LoansActivity screen = open("CASHIER");
        MaterialToolbar bar = screen.findViewById(R.id.topAppBar);
        // Cashiers get the collect-installment menu item.
        assertTrue(bar.getMenu().findItem(R.id.action_collect_emi).isVisible());
        bar.getMenu().performIdentifierAction(R.id.action_collect_emi, 0);
        AlertDialog invalid = dialog();
        // The loan entry reads as member name with principal.
        type(invalid, R.id.spinnerLoan, "Rahim (৳10000.0)");
        type(invalid, R.id.etAmount, ".");
        confirm(invalid);
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
        assertEquals(0, repayments());
        // Two payments of 5600 add up to the 11200 payable, which closes the loan.
        for (int i = 0; i < 2; i++) {
            bar.getMenu().performIdentifierAction(R.id.action_collect_emi, 0);
            AlertDialog dialog = dialog();
            type(dialog, R.id.spinnerLoan, "Rahim (৳10000.0)");
            type(dialog, R.id.etAmount, "5600");
            confirm(dialog);
        }
        Loan loan = db.loanDao().getAllLoans().get(0);
        assertEquals("CLOSED", loan.getStatus());
        assertEquals(11200, loan.getPaidAmount(), 0);
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(DUE);
        // Two collections move the next payment date two calendar months past DUE, in the default
        // time zone.
        due.add(Calendar.MONTH, 2);
        assertEquals(due.getTimeInMillis(), loan.getNextPaymentDate());
        RecyclerView rows = screen.findViewById(R.id.rvLoans);
        // Shows 2 of 10 even though the loan closed early, since the amount paid, not the count,
        // decided closure.
        assertEquals("Installments: 2/10", rowText(rows, 0, R.id.tvInstallments));
        assertEquals(2, repayments());

        bar.getMenu().performIdentifierAction(R.id.action_collect_emi, 0);
        // With the only loan closed, no approved loans remain to collect on.
        assertEquals("No approved loans found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectCancelAndDeleteWithRepayments() throws Exception {
        int memberId = member();
        int approved = loan(memberId, "APPROVED");
        loan(memberId, "PENDING");
        LoanRepayment repayment = new LoanRepayment();
        repayment.setLoanId(approved);
        db.loanRepaymentDao().insert(repayment);
        LoansActivity screen = open("MANAGER");
        RecyclerView rows = screen.findViewById(R.id.rvLoans);

        // Rejecting the pending row hides its admin buttons.
        row(rows, 0).findViewById(R.id.btnSecondaryAction).performClick();
        assertEquals("REJECTED", rowText(rows, 0, R.id.tvStatus));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.layoutAdminActions).getVisibility());
        // The approved row has no approve button but can still be cancelled with the secondary
        // one.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.btnPrimaryAction).getVisibility());
        row(rows, 1).findViewById(R.id.btnSecondaryAction).performClick();
        assertEquals("CANCELLED", rowText(rows, 1, R.id.tvStatus));

        // A long click asks for confirmation before deleting. The delete finishes off the main
        // thread, so the test polls until one row remains.
        row(rows, 1).performLongClick();
        confirm(dialog());
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The cascading foreign key removed the deleted loan's repayment.
        assertEquals(0, repayments());
    }

    @Test
    public void cashierSeesNoAdminActionsAndReadOnlyCannotDistributeOrCollect() {
        loan(member(), "PENDING");
        LoansActivity screen = open("CASHIER");
        RecyclerView rows = screen.findViewById(R.id.rvLoans);
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.layoutAdminActions).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fabAddLoan).getVisibility());
        LoansActivity readOnly = open("READ_ONLY");
        assertEquals(View.GONE, readOnly.findViewById(R.id.fabAddLoan).getVisibility());
        assertNull(((MaterialToolbar) readOnly.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.action_collect_emi));
    }
}
