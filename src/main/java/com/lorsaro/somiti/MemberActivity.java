/*
 * Shows the member list with a live search box and a button that opens AddMemberActivity.
 * loadMembers rebuilds the adapter from the member DAO whenever the search text changes and on
 * every onResume, so members added in AddMemberActivity appear on return. An empty search lists
 * every member, and any other text goes to the DAO's search query.
 */
package com.lorsaro.somiti;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsaro.somiti.databinding.ActivityMemberBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.db.MemberDao;

public class MemberActivity extends AppCompatActivity {

    private ActivityMemberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.topAppBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.rvMembers.setLayoutManager(new LinearLayoutManager(this));

        // Each edit queries the database again and swaps in a new adapter. Only afterTextChanged
        // does any work.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { loadMembers(); }
        });

        binding.fabAddMember.setOnClickListener(v -> startActivity(new Intent(this, AddMemberActivity.class)));
    }

    private void loadMembers() {
        String query = binding.etSearch.getText().toString();
        MemberDao dao = AppDatabase.getInstance(this).memberDao();
        // The emptiness test is on the untrimmed text, so a search of only spaces goes to
        // searchMembers rather than getAllMembers.
        binding.rvMembers.setAdapter(new MemberAdapter(query.isEmpty() ? dao.getAllMembers() : dao.searchMembers(query)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also fills the list on first start.
        loadMembers();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
