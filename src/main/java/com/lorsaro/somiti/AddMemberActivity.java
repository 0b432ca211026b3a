/*
 * Collects a new member's details, stores the member in the local database, then posts it to the
 * server and closes once the server call ends. onCreate checks the session's member-management
 * permission and disables saving without it. saveMember validates the input, derives a display ID
 * from the current member count, inserts the member locally and hands it to saveMemberToServer.
 * The Retrofit callback marks the member as synced and rewrites the local row only on a successful
 * response. A server error or network failure only shows a message, and every outcome finishes the
 * activity.
 */
package com.lorsaro.somiti;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsaro.somiti.databinding.ActivityAddMemberBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.network.ApiService;
import com.lorsaro.somiti.network.RetrofitClient;
import com.lorsaro.somiti.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemberActivity extends AppCompatActivity {

    private ActivityAddMemberBinding binding;
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.topAppBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        session = new SessionManager(this);
        // Without permission the screen still opens and the fields stay editable; only the save
        // button is disabled.
        if (!session.canManageMembers()) {
            binding.btnSave.setEnabled(false);
            Toast.makeText(this, "You don't have permission to add members", Toast.LENGTH_LONG).show();
        }

        binding.btnSave.setOnClickListener(v -> saveMember());
    }

    private void saveMember() {
        String name = binding.etName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
        String nid = binding.etNid.getText().toString().trim();

        // Only name and mobile are required, checked after trimming, so input of spaces alone
        // counts as empty. Address and NID may be left empty.
        if (name.isEmpty() || mobile.isEmpty()) {
            Toast.makeText(this, "Name and Mobile are required", Toast.LENGTH_SHORT).show();
            return;
        }

        Member member = new Member();
        member.setName(name);
        member.setMobile(mobile);
        member.setAddress(address);
        member.setNid(nid);
        
        // Generate custom member ID (e.g., MEM-001)
        int nextId = AppDatabase.getInstance(this).memberDao().getMemberCount() + 1;
        // The number is the count plus one, zero-padded to at least three digits. With 4 members
        // it becomes MEM-005; with 1200 members it becomes MEM-1201.
        member.setMemberId("MEM-" + String.format("%03d", nextId));

        // 1. Save to Local Database
        member.setId((int) AppDatabase.getInstance(this).memberDao().insert(member));

        // 2. Sync to Server
        saveMemberToServer(member);
        
        // This toast appears as soon as the request is queued, before any sync result arrives.
        Toast.makeText(this, "Member saved locally with ID: " + member.getMemberId(), Toast.LENGTH_SHORT).show();
    }

    private void saveMemberToServer(Member member) {
        // A new ApiService is created from RetrofitClient.getClient() on each save.
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        // enqueue runs the request off the main thread and delivers onResponse or onFailure on the
        // main thread on Android. That is why these callbacks can show toasts and call finish
        // directly.
        apiService.addMember(member).enqueue(new Callback<Member>() {
            @Override
            public void onResponse(Call<Member> call, Response<Member> response) {
                if (response.isSuccessful()) {
                    // The member already carries the local row id from the insert, so update
                    // targets that row. The write runs on a new thread, and finish does not wait
                    // for it.
                    member.setSynced(true);
                    new Thread(() -> {
                        AppDatabase.getInstance(AddMemberActivity.this).memberDao().update(member);
                    }).start();
                    Toast.makeText(AddMemberActivity.this, "Synced with server", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // A non-2xx reply leaves the local row unsynced. response.code() is the HTTP
                    // status, for example "Server error: 500".
                    Toast.makeText(AddMemberActivity.this, "Server error: " + response.code(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Member> call, Throwable t) {
                Toast.makeText(AddMemberActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to the back action, which by default closes the activity.
        onBackPressed();
        return true;
    }
}
