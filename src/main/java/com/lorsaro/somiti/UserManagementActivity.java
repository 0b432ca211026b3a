/*
 * Lists app users and adds new ones through a dialog, storing each user locally and pushing it to
 * the server. The list loads in onResume, which runs after onCreate and again on return from
 * UserProfileActivity, and again after each add. ROLES is the shared set of role names that
 * UserProfileActivity's role drop-down also offers.
 */
package com.lorsaro.somiti;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsaro.somiti.databinding.ActivityUserManagementBinding;
import com.lorsaro.somiti.databinding.DialogAddUserBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.User;
import com.lorsaro.somiti.network.SyncManager;
import com.lorsaro.somiti.utils.SessionManager;

public class UserManagementActivity extends AppCompatActivity {

    /**
     * Package-private so UserProfileActivity can use the same list in the same order. The values
     * come from SessionManager's role constants.
     */
    static final String[] ROLES = {SessionManager.ROLE_SUPER_ADMIN, SessionManager.ROLE_MANAGER,
            SessionManager.ROLE_CASHIER, SessionManager.ROLE_FIELD_OFFICER, SessionManager.ROLE_READ_ONLY};

    private ActivityUserManagementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.topAppBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.rvUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.fabAddUser.setOnClickListener(v -> showAddUserDialog());
    }

    private void loadUsers() {
        binding.rvUsers.setAdapter(new UserAdapter(AppDatabase.getInstance(this).userDao().getAllUsers()));
    }

    private void showAddUserDialog() {
        DialogAddUserBinding dialogBinding = DialogAddUserBinding.inflate(LayoutInflater.from(this));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, ROLES);
        dialogBinding.spinnerRole.setAdapter(adapter);

        new AlertDialog.Builder(this)
                .setTitle("Add User")
                .setView(dialogBinding.getRoot())
                .setPositiveButton("Save", (dialog, which) -> {
                    String username = dialogBinding.etUsername.getText().toString().trim();
                    String password = dialogBinding.etPassword.getText().toString().trim();
                    // The role is the drop-down field's text, so it is empty until a role is
                    // picked or typed, and an empty role refuses the add.
                    String role = dialogBinding.spinnerRole.getText().toString();

                    // Name and mobile may be empty. Username and password must be non-empty after
                    // trimming; the role is checked as it stands, without trimming.
                    if (!username.isEmpty() && !password.isEmpty() && !role.isEmpty()) {
                        User user = new User();
                        user.setName(dialogBinding.etName.getText().toString().trim());
                        user.setMobile(dialogBinding.etMobile.getText().toString().trim());
                        user.setUsername(username);
                        user.setPassword(password);
                        user.setRole(role);
                        // insert returns the new row id as a long. It is narrowed to int and set
                        // on the user before pushUser, so the pushed user carries its local id.
                        user.setId((int) AppDatabase.getInstance(this).userDao().insert(user));

                        new SyncManager(this).pushUser(user);
                        Toast.makeText(this, "User added", Toast.LENGTH_SHORT).show();
                        // Reloads here so the new user shows at once, because closing a dialog
                        // does not call onResume.
                        loadUsers();
                    } else {
                        Toast.makeText(this, "Fill all fields", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUsers();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
