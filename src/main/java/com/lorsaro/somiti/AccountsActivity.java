/*
 * Shows total income and total expense from the local transaction store and lets the user add a
 * transaction through a dialog. onCreate binds the layout, enables the up button, fills the totals
 * through loadData and wires the add button. Saving inserts the transaction and calls loadData
 * again so the totals include the new row. All database reads and writes here run synchronously
 * inside onCreate and the dialog's click handler.
 */
package com.lorsaro.somiti;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsaro.somiti.databinding.ActivityAccountsBinding;
import com.lorsaro.somiti.databinding.DialogAddTransactionBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.Transaction;

public class AccountsActivity extends AppCompatActivity {

    private ActivityAccountsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.topAppBar);
        // Guarded because getSupportActionBar returns null when no action bar is attached.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        loadData();

        binding.fabAddTransaction.setOnClickListener(v -> showAddTransactionDialog());
    }

    private void loadData() {
        // Two separate DAO queries, one per total. The values are shown as plain doubles, so 1500
        // appears as "৳ 1500.0", with no rounding or digit grouping.
        double income = AppDatabase.getInstance(this).transactionDao().getTotalIncome();
        double expense = AppDatabase.getInstance(this).transactionDao().getTotalExpense();
        
        binding.tvIncome.setText("৳ " + income);
        binding.tvExpense.setText("৳ " + expense);
    }

    private void showAddTransactionDialog() {
        DialogAddTransactionBinding dialogBinding = DialogAddTransactionBinding.inflate(LayoutInflater.from(this));
        
        // These two labels are also the stored type values, because the save handler reads the
        // chosen text back from the field rather than an index.
        String[] types = {"INCOME", "EXPENSE"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 
                android.R.layout.simple_dropdown_item_1line, types);
        dialogBinding.spinnerType.setAdapter(adapter);

        new AlertDialog.Builder(this)
                .setTitle("Add Transaction")
                .setView(dialogBinding.getRoot())
                .setPositiveButton("Save", (dialog, which) -> {
                    String title = dialogBinding.etTitle.getText().toString();
                    String amountStr = dialogBinding.etAmount.getText().toString();
                    String type = dialogBinding.spinnerType.getText().toString();

                    // An empty title or amount makes Save close the dialog without inserting
                    // anything. The title is not trimmed, so a title made only of spaces is
                    // accepted.
                    if (!title.isEmpty() && !amountStr.isEmpty()) {
                        double amount;
                        try {
                            // parseDouble accepts forms such as "12.5", "1e3" or "-20", and each
                            // is stored as parsed. Unparseable text shows a toast and returns from
                            // the handler, and the dialog still closes.
                            amount = Double.parseDouble(amountStr);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Transaction t = new Transaction();
                        t.setTitle(title);
                        t.setAmount(amount);
                        t.setType(type);
                        // Epoch milliseconds at the moment Save is pressed.
                        t.setDate(System.currentTimeMillis());
                        AppDatabase.getInstance(this).transactionDao().insert(t);
                        Toast.makeText(this, "Transaction saved", Toast.LENGTH_SHORT).show();
                        // Reloads the totals so the new amount shows immediately.
                        loadData();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever activity started this one.
        finish();
        return true;
    }
}
