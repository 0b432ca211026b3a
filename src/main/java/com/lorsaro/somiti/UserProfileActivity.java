/*
 * Edits one user's username, mobile and role, identified by the "user_id" extra. onCreate loads
 * the user before inflating any view and closes if no user is found. The update button writes the
 * edited fields to the local database, pushes the user to the server and closes, and
 * UserManagementActivity reloads its list when it resumes.
 */
package com.lorsaro.somiti;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsaro.somiti.databinding.ActivityUserProfileBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.User;
import com.lorsaro.somiti.network.SyncManager;

public class UserProfileActivity extends AppCompatActivity {

    private ActivityUserProfileBinding binding;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1. Whenever getUserById returns null, the screen closes before
        // any view or binding exists.
        user = AppDatabase.getInstance(this).userDao().getUserById(getIntent().getIntExtra("user_id", -1));
        if (user == null) { finish(); return; }

        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.topAppBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The name is shown but is not among the fields written back on update.
        binding.tvUserName.setText(user.getName());
        binding.chipRole.setText(user.getRole());
        binding.etUsername.setText(user.getUsername());
        binding.etMobile.setText(user.getMobile());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, UserManagementActivity.ROLES);
        binding.spinnerRole.setAdapter(adapter);
        // false keeps the drop-down from filtering to the current role only.
        binding.spinnerRole.setText(user.getRole(), false);

        // The loaded User object is changed in place and saved whole, so fields not on this screen
        // keep the values they were loaded with.
        binding.btnUpdateProfile.setOnClickListener(v -> {
            user.setUsername(binding.etUsername.getText().toString().trim());
            user.setMobile(binding.etMobile.getText().toString().trim());
            user.setRole(binding.spinnerRole.getText().toString());
            AppDatabase.getInstance(this).userDao().update(user);
            // The server's copy changes too, or the next fetch would bring the old values back.
            new SyncManager(this).pushUser(user);
            Toast.makeText(this, "Profile updated", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
