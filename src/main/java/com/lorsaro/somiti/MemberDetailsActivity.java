/*
 * Shows one member, chosen by the "member_id" intent extra. It displays the profile, total
 * savings, the active-loan figure and details of the first APPROVED loan, all read from
 * AppDatabase. Users allowed to manage members can open a dialog that builds a User login from the
 * member's name and mobile. That user is inserted into the local database on a background thread
 * and then passed to SyncManager.pushUser. loadMemberDetails must run before the dialog is used,
 * because the dialog reads currentMember.
 */
package com.lorsaro.somiti;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsaro.somiti.databinding.ActivityMemberDetailsBinding;
import com.lorsaro.somiti.databinding.DialogAddUserBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.User;
import com.lorsaro.somiti.network.SyncManager;
import com.lorsaro.somiti.utils.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MemberDetailsActivity extends AppCompatActivity {
    private ActivityMemberDetailsBinding binding;
    private int memberId;
    private Member currentMember;
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        memberId = getIntent().getIntExtra("member_id", -1);
        // -1 is the default when the extra is missing. The activity closes and returns at once so
        // no query runs with an invalid id.
        if (memberId == -1) { finish(); return; }

        setSupportActionBar(binding.topAppBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        session = new SessionManager(this);
        // The click listener is still attached below, but a GONE button cannot be tapped.
        if (!session.canManageMembers()) {
            binding.btnMakeUser.setVisibility(View.GONE);
        }

        loadMemberDetails();

        binding.btnMakeUser.setOnClickListener(v -> showMakeUserDialog());
    }

    private void showMakeUserDialog() {
        // currentMember stays null when getMemberById found no row, and the dialog needs its name
        // and mobile.
        if (currentMember == null) return;

        DialogAddUserBinding dialogBinding = DialogAddUserBinding.inflate(LayoutInflater.from(this));
        dialogBinding.etName.setText(currentMember.getName());
        dialogBinding.etMobile.setText(currentMember.getMobile());
        dialogBinding.etUsername.setText(currentMember.getMobile()); // Default username = mobile

        // Only these three roles are offered, so this dialog cannot create a super admin.
        String[] roles = {SessionManager.ROLE_FIELD_OFFICER, SessionManager.ROLE_CASHIER, SessionManager.ROLE_READ_ONLY};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, roles);
        dialogBinding.spinnerRole.setAdapter(adapter);

        new AlertDialog.Builder(this)
                .setTitle("Grant App Access")
                .setView(dialogBinding.getRoot())
                .setPositiveButton("Create User", (dialog, which) -> {
                    String user = dialogBinding.etUsername.getText().toString().trim();
                    String pass = dialogBinding.etPassword.getText().toString().trim();
                    // The role is read as the dropdown's text and is not trimmed. It is empty
                    // until a role is picked, which fails the check below.
                    String role = dialogBinding.spinnerRole.getText().toString();

                    if (!user.isEmpty() && !pass.isEmpty() && !role.isEmpty()) {
                        User newUser = new User();
                        // Name and mobile are taken from the member record, not from etName and
                        // etMobile, so edits to those dialog fields are not stored.
                        newUser.setName(currentMember.getName());
                        newUser.setUsername(user);
                        newUser.setPassword(pass);
                        newUser.setRole(role);
                        newUser.setMobile(currentMember.getMobile());

                        saveUser(newUser);
                    } else {
                        Toast.makeText(this, "Fill all fields", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void saveUser(User user) {
        // The insert and the push run on a new thread. The toast is posted back with runOnUiThread
        // because Toast must be shown from the UI thread.
        new Thread(() -> {
            // insert returns the new row id as a long. It is cast to int and stored on the user
            // before pushUser receives it.
            user.setId((int) AppDatabase.getInstance(this).userDao().insert(user));
            syncUserToServer(user);
            runOnUiThread(() -> Toast.makeText(this, "User access granted!", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private void syncUserToServer(User user) {
        // A new SyncManager is created for each push.
        new SyncManager(this).pushUser(user);
    }

    private void loadMemberDetails() {
        currentMember = AppDatabase.getInstance(this).memberDao().getMemberById(memberId);
        // If the member is missing, the header views keep their layout text, but the savings and
        // loan figures are still loaded.
        if (currentMember != null) {
            displayMember(currentMember);
        }
        
        double savings = AppDatabase.getInstance(this).savingDao().getTotalSavingsByMember(memberId);
        binding.tvTotalSavings.setText("৳ " + savings);

        double activeLoanVal = AppDatabase.getInstance(this).loanDao().getActiveLoanByMember(memberId);
        binding.tvActiveLoan.setText("৳ " + activeLoanVal);
        
        // Find loan object for more details
        List<Loan> loans = AppDatabase.getInstance(this).loanDao().getLoansByMember(memberId);
        Loan activeLoan = null;
        // The first loan with status APPROVED, in the order getLoansByMember returns, is taken.
        // Any later approved loans are ignored.
        for(Loan l : loans) {
            if("APPROVED".equals(l.getStatus())) {
                activeLoan = l;
                break;
            }
        }
        
        if(activeLoan != null) {
            binding.cardLoanDetails.setVisibility(View.VISIBLE);
            // Due is totalPayable minus paidAmount, e.g. 11000 - 3000 shows "Due: ৳ 8000.0", each
            // figure at one decimal place.
            binding.tvLoanInfo.setText(String.format(Locale.getDefault(), "Amount: ৳ %.1f | Paid: ৳ %.1f | Due: ৳ %.1f", 
                activeLoan.getPrincipalAmount(), activeLoan.getPaidAmount(), (activeLoan.getTotalPayable() - activeLoan.getPaidAmount())));
            binding.tvLoanInstallments.setText(String.format(Locale.getDefault(), "Installments Paid: %d / %d", 
                activeLoan.getPaidInstallments(), activeLoan.getTotalInstallments()));
            
            // A value of zero or less is treated as no date set.
            if(activeLoan.getNextPaymentDate() > 0) {
                // Millis are shown as day/month/year in the device time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                binding.tvNextPaymentDate.setText("Next Payment: " + sdf.format(new Date(activeLoan.getNextPaymentDate())));
            } else {
                binding.tvNextPaymentDate.setText("Next Payment: Not set");
            }
        } else {
            binding.cardLoanDetails.setVisibility(View.GONE);
        }
    }

    private void displayMember(Member member) {
        binding.tvName.setText(member.getName());
        binding.tvId.setText(member.getMemberId());
        binding.tvMobile.setText("Mobile: " + member.getMobile());
        binding.tvAddress.setText("Address: " + member.getAddress());
        binding.tvNid.setText("NID: " + member.getNid());
    }

    /**
     * The toolbar up arrow just closes this screen.
     */
    @Override public boolean onSupportNavigateUp() { finish(); return true; }
}
