/*
 * Lists all loans with their members and lets staff distribute new loans, collect installments,
 * and approve, reject, cancel or delete loans. onCreate creates the SessionManager before the
 * RecyclerView because the adapter reads permissions from it. It then loads members for the
 * distribute dialog and loads loans into the adapter. Each action writes through the DAOs and then
 * calls loadLoans to requery and redraw the whole list. Sessions without canCollectPayments lose
 * both the add-loan button and the collect-installment toolbar item.
 */
package com.lorsaro.somiti;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsaro.somiti.databinding.ActivityLoansBinding;
import com.lorsaro.somiti.databinding.DialogAddLoanBinding;
import com.lorsaro.somiti.databinding.DialogCollectInstallmentBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.db.LoanDao;
import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.LoanRepayment;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.utils.SessionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoansActivity extends AppCompatActivity {

    private ActivityLoansBinding binding;
    private LoanAdapter adapter;
    private SessionManager sessionManager;

    /**
     * Replaced by loadMembers. Its positions line up with the labels built in showAddLoanDialog,
     * which map the chosen label back to a member.
     */
    private List<Member> membersList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must exist before setupRecyclerView, which passes it to the adapter.
        sessionManager = new SessionManager(this);

        setSupportActionBar(binding.topAppBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setupRecyclerView();
        // Members are read only here, so members added while this screen stays alive do not appear
        // in the distribute dialog until the activity is recreated.
        loadMembers();
        loadLoans();

        binding.fabAddLoan.setOnClickListener(v -> showAddLoanDialog());
        
        if (!sessionManager.canCollectPayments()) {
            binding.fabAddLoan.setVisibility(View.GONE);
        }

        // Only action_collect_emi is handled; any other item returns false.
        binding.topAppBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_collect_emi) {
                showCollectInstallmentDialog();
                return true;
            }
            return false;
        });
    }

    private void setupRecyclerView() {
        // Approve, reject and cancel each set a status on the bound row object, write it back with
        // loanDao().update on the UI thread, then reload the list.
        adapter = new LoanAdapter(new ArrayList<>(), sessionManager, new LoanAdapter.OnLoanActionListener() {
            @Override
            public void onApprove(LoanDao.LoanWithMember loan) {
                // These status strings have to match the ones LoanAdapter compares for the badge
                // colour and the action buttons to follow.
                loan.setStatus("APPROVED");
                AppDatabase.getInstance(LoansActivity.this).loanDao().update(loan);
                loadLoans();
                Toast.makeText(LoansActivity.this, "Loan approved", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReject(LoanDao.LoanWithMember loan) {
                loan.setStatus("REJECTED");
                AppDatabase.getInstance(LoansActivity.this).loanDao().update(loan);
                loadLoans();
                Toast.makeText(LoansActivity.this, "Loan rejected", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(LoanDao.LoanWithMember loan) {
                loan.setStatus("CANCELLED");
                AppDatabase.getInstance(LoansActivity.this).loanDao().update(loan);
                loadLoans();
                Toast.makeText(LoansActivity.this, "Loan cancelled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDelete(LoanDao.LoanWithMember loan) {
                new AlertDialog.Builder(LoansActivity.this)
                        .setTitle("Delete Loan")
                        .setMessage("Are you sure you want to delete this loan record? This will also delete all its repayments.")
                        .setPositiveButton("Delete", (dialog, which) -> {
                            // Runs only after confirmation. The delete runs on a new thread, and
                            // the code hops back through runOnUiThread before touching the
                            // adapter, because views may only be changed on the main thread.
                            new Thread(() -> {
                                AppDatabase.getInstance(LoansActivity.this).loanDao().deleteById(loan.getId());
                                runOnUiThread(() -> {
                                    loadLoans();
                                    Toast.makeText(LoansActivity.this, "Loan deleted", Toast.LENGTH_SHORT).show();
                                });
                            }).start();
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        });
        binding.rvLoans.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLoans.setAdapter(adapter);
    }

    private void loadLoans() {
        // Requeries every loan each time; setLoans then redraws all rows.
        List<LoanDao.LoanWithMember> loans = AppDatabase.getInstance(this).loanDao().getAllLoansWithMember();
        adapter.setLoans(loans);
    }

    private void showCollectInstallmentDialog() {
        // Filters in memory to APPROVED loans, so pending, rejected, cancelled and closed loans
        // cannot receive payments here.
        List<Loan> allLoans = AppDatabase.getInstance(this).loanDao().getAllLoans();
        List<Loan> approvedLoans = new ArrayList<>();
        for (Loan l : allLoans) {
            if ("APPROVED".equals(l.getStatus())) {
                approvedLoans.add(l);
            }
        }

        if (approvedLoans.isEmpty()) {
            Toast.makeText(this, "No approved loans found", Toast.LENGTH_SHORT).show();
            return;
        }

        DialogCollectInstallmentBinding dialogBinding = DialogCollectInstallmentBinding.inflate(LayoutInflater.from(this));
        List<String> loanTitles = new ArrayList<>();
        for (Loan l : approvedLoans) {
            // One member lookup per approved loan. A missing member is labelled Unknown rather
            // than skipped, so loanTitles stays index-aligned with approvedLoans.
            Member m = AppDatabase.getInstance(this).memberDao().getMemberById(l.getMemberId());
            // For example, a loan with principal 10000 shows as "Name (৳10000.0)".
            loanTitles.add((m != null ? m.getName() : "Unknown") + " (৳" + l.getPrincipalAmount() + ")");
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, 
                android.R.layout.simple_dropdown_item_1line, loanTitles);
        dialogBinding.spinnerLoan.setAdapter(spinnerAdapter);

        new AlertDialog.Builder(this)
                .setTitle("Collect Installment")
                .setView(dialogBinding.getRoot())
                .setPositiveButton("Collect", (dialog, which) -> {
                    String amountStr = dialogBinding.etAmount.getText().toString();
                    String selectedTitle = dialogBinding.spinnerLoan.getText().toString();
                    
                    // The selection is found by matching label text. If two approved loans share a
                    // label (same member and principal), indexOf returns the first of them, and
                    // the payment goes to that loan.
                    int selectedPos = loanTitles.indexOf(selectedTitle);
                    // An empty amount or text that matches no label closes the dialog with no
                    // message and no write.
                    if (!amountStr.isEmpty() && selectedPos != -1) {
                        Loan loan = approvedLoans.get(selectedPos);
                        double amount;
                        try {
                            // Unparseable text shows a toast and nothing is written; parseable
                            // values, including negatives, go through.
                            amount = Double.parseDouble(amountStr);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Record Repayment
                        LoanRepayment repayment = new LoanRepayment();
                        repayment.setLoanId(loan.getId());
                        repayment.setAmount(amount);
                        repayment.setDate(System.currentTimeMillis());
                        // The installment number is one past the loan's current count; for
                        // example, 3 paid gives repayment number 4. The repayment row is inserted
                        // before the loan is updated.
                        repayment.setInstallmentNumber(loan.getPaidInstallments() + 1);
                        AppDatabase.getInstance(this).loanRepaymentDao().insert(repayment);

                        // Update Loan
                        loan.setPaidAmount(loan.getPaidAmount() + amount);
                        // The paid amount and installment count grow together, one step per
                        // collection, whatever amount was entered.
                        loan.setPaidInstallments(loan.getPaidInstallments() + 1);
                        
                        // Update next payment date (e.g. +1 month)
                        Calendar cal = Calendar.getInstance();
                        // Advances one calendar month from the stored due date, not from today, so
                        // a late payment still moves the date by exactly one month. Calendar
                        // clamps month ends, so 31 January becomes the last day of February.
                        cal.setTimeInMillis(loan.getNextPaymentDate());
                        cal.add(Calendar.MONTH, 1);
                        loan.setNextPaymentDate(cal.getTimeInMillis());

                        // Closing depends on the amount paid, not the installment count. Paying
                        // 10500.0 against 10500.0 payable closes the loan even before the last
                        // scheduled installment, and overpaying also closes it.
                        if (loan.getPaidAmount() >= loan.getTotalPayable()) {
                            loan.setStatus("CLOSED");
                        }

                        // The update carries the new paid amount, count, due date and possible
                        // CLOSED status together. loadLoans then shows them.
                        AppDatabase.getInstance(this).loanDao().update(loan);
                        loadLoans();
                        Toast.makeText(this, "Installment collected successfully", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void loadMembers() {
        // An empty result makes showAddLoanDialog refuse with "Add members first".
        membersList = AppDatabase.getInstance(this).memberDao().getAllMembers();
    }

    private void showAddLoanDialog() {
        if (membersList.isEmpty()) {
            Toast.makeText(this, "Add members first", Toast.LENGTH_SHORT).show();
            return;
        }

        DialogAddLoanBinding dialogBinding = DialogAddLoanBinding.inflate(LayoutInflater.from(this));
        
        List<String> memberNames = new ArrayList<>();
        for (Member m : membersList) {
            // Appending memberId keeps the labels of members with the same name distinct for the
            // indexOf lookup below, as long as their member IDs differ.
            memberNames.add(m.getName() + " (" + m.getMemberId() + ")");
        }
        ArrayAdapter<String> memberAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, memberNames);
        dialogBinding.spinnerMember.setAdapter(memberAdapter);

        new AlertDialog.Builder(this)
                .setTitle("Distribute Loan")
                .setView(dialogBinding.getRoot())
                .setPositiveButton("Distribute", (dialog, which) -> {
                    String amountStr = dialogBinding.etAmount.getText().toString();
                    String interestStr = dialogBinding.etInterest.getText().toString();
                    String installmentsStr = dialogBinding.etInstallments.getText().toString();
                    
                    // Maps the field's text back to a position in membersList. Text that matches
                    // no label gives -1 and leads to the "Please fill all fields" branch.
                    int selectedPos = memberNames.indexOf(dialogBinding.spinnerMember.getText().toString());

                    if (!amountStr.isEmpty() && !interestStr.isEmpty() && !installmentsStr.isEmpty() && selectedPos != -1) {
                        double principal;
                        double interestRate;
                        int installments;
                        try {
                            principal = Double.parseDouble(amountStr);
                            interestRate = Double.parseDouble(interestStr);
                            // If any of the three fields fails to parse, the dialog shows one
                            // toast and stops. Zero or negative values are not rejected here.
                            installments = Integer.parseInt(installmentsStr);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "Invalid number", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Loan loan = new Loan();
                        loan.setMemberId(membersList.get(selectedPos).getId());
                        loan.setPrincipalAmount(principal);
                        loan.setInterestRate(interestRate);
                        loan.setTotalInstallments(installments);
                        
                        // Simple interest: Principal + (Principal * Rate / 100)
                        double totalPayable = interestRate / 100.0 * principal + principal;
                        loan.setTotalPayable(totalPayable);
                        loan.setStartDate(System.currentTimeMillis());
                        
                        // Set next payment date: Start date + 1 Month
                        Calendar cal = Calendar.getInstance();
                        // Calendar.getInstance starts at the current time, so the first due date
                        // is one calendar month from when Distribute is pressed.
                        cal.add(Calendar.MONTH, 1);
                        loan.setNextPaymentDate(cal.getTimeInMillis());

                        // The insert happens before loadLoans, so the new loan appears in the
                        // refreshed list.
                        AppDatabase.getInstance(this).loanDao().insert(loan);
                        Toast.makeText(this, "Loan distributed successfully", Toast.LENGTH_SHORT).show();
                        loadLoans();
                    } else {
                        Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    // The support action bar fills the toolbar's menu from here, not from the layout.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_app_bar, menu);
        // action_sync is always dropped from the shared top_app_bar menu on this screen.
        // action_collect_emi is dropped for sessions without payment rights, matching the hidden
        // add button.
        menu.removeItem(R.id.action_sync);
        if (!sessionManager.canCollectPayments()) {
            menu.removeItem(R.id.action_collect_emi);
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and returns to the activity that launched it.
        finish();
        return true;
    }
}
