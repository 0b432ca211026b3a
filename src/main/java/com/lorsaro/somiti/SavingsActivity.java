/*
 * Lists every saving with its member's name and adds new savings through a dialog. loadSavings
 * builds a RecentSavingAdapter from the saving DAO's joined query; it runs once in onCreate and
 * again after each insert. showAddSavingDialog needs at least one member. It fills a member
 * drop-down with labels built from the member list and a type drop-down with fixed values. On Save
 * it maps the chosen label back to a member, parses the amount and stores a Saving stamped with
 * the current time.
 */
package com.lorsaro.somiti;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsaro.somiti.databinding.ActivitySavingsBinding;
import com.lorsaro.somiti.databinding.DialogAddSavingBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;

import java.util.ArrayList;
import java.util.List;

public class SavingsActivity extends AppCompatActivity {

    private ActivitySavingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.topAppBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.rvSavings.setLayoutManager(new LinearLayoutManager(this));
        loadSavings();

        binding.fabAddSaving.setOnClickListener(v -> showAddSavingDialog());
    }

    private void loadSavings() {
        binding.rvSavings.setAdapter(new RecentSavingAdapter(AppDatabase.getInstance(this).savingDao().getAllSavingsWithMember()));
    }

    private void showAddSavingDialog() {
        List<Member> members = AppDatabase.getInstance(this).memberDao().getAllMembers();
        // With no members there would be nothing to pick in the dialog, so it stops here with a
        // prompt.
        if (members.isEmpty()) {
            Toast.makeText(this, "Add members first", Toast.LENGTH_SHORT).show();
            return;
        }

        DialogAddSavingBinding dialogBinding = DialogAddSavingBinding.inflate(LayoutInflater.from(this));

        // Labels are added in the same order as members, so a label's index in memberNames is also
        // its Member's index; a label at index 2 maps to members.get(2).
        List<String> memberNames = new ArrayList<>();
        for (Member m : members) {
            memberNames.add(m.getName() + " (" + m.getMemberId() + ")");
        }
        ArrayAdapter<String> memberAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, memberNames);
        dialogBinding.spinnerMember.setAdapter(memberAdapter);

        // The dialog reads these strings back as text on Save, and they are stored as the saving's
        // type exactly as written.
        String[] types = {"MONTHLY", "WEEKLY", "SPECIAL"};
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, types);
        dialogBinding.spinnerType.setAdapter(typeAdapter);

        new AlertDialog.Builder(this)
                .setTitle("Add Saving")
                .setView(dialogBinding.getRoot())
                .setPositiveButton("Save", (dialog, which) -> {
                    String amountStr = dialogBinding.etAmount.getText().toString();
                    // The member field returns text, so that text is matched against the labels.
                    // indexOf gives the first match when two members share a label, and -1 when
                    // the text matches none of them.
                    int selectedPos = memberNames.indexOf(dialogBinding.spinnerMember.getText().toString());

                    // An empty amount or an unmatched member falls to the else branch. An amount
                    // that is not a number gets its own toast and leaves without saving; returning
                    // from the lambda still lets the dialog close.
                    if (!amountStr.isEmpty() && selectedPos != -1) {
                        double amount;
                        try {
                            // parseDouble also accepts forms such as "1e3", which becomes 1000.0,
                            // and "-50".
                            amount = Double.parseDouble(amountStr);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Saving saving = new Saving();
                        saving.setMemberId(members.get(selectedPos).getId());
                        saving.setAmount(amount);
                        // The type is taken from the field's text, not from a position in the
                        // types array.
                        saving.setType(dialogBinding.spinnerType.getText().toString());
                        saving.setDate(System.currentTimeMillis());
                        AppDatabase.getInstance(this).savingDao().insert(saving);
                        Toast.makeText(this, "Saving added", Toast.LENGTH_SHORT).show();
                        // Reloads so the new row appears in the order the DAO's query returns.
                        loadSavings();
                    } else {
                        Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
