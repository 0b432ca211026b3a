/*
 * Keeps the app behind a login. onCreate goes straight to MainActivity when SessionManager already
 * reports a session, and otherwise shows the form, starts a server fetch and wires the button to
 * login. login checks the typed credentials against the local user table through the user DAO. On
 * a match it records the session with that user's role, then opens MainActivity.
 */
package com.lorsaro.somiti;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsaro.somiti.databinding.ActivityLoginBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.User;
import com.lorsaro.somiti.network.SyncManager;
import com.lorsaro.somiti.utils.SessionManager;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(this);
        // Returning before inflating leaves binding null, so none of the setup below runs for a
        // logged-in user. finish removes this screen, so Back does not return to it.
        if (session.isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Users created on other devices come from the server.
        new SyncManager(this).fetchDataFromServer();

        binding.btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        String username = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString();

        // The username is trimmed but the password is taken as typed, so spaces around a password
        // count toward the match.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter username and password", Toast.LENGTH_SHORT).show();
            return;
        }

        User user = AppDatabase.getInstance(this).userDao().login(username, password);
        if (user != null) {
            // The role saved here is what SessionManager later reports, so it must be stored
            // before MainActivity starts.
            session.setLogin(true, user.getRole());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            Toast.makeText(this, "Invalid username or password", Toast.LENGTH_SHORT).show();
        }
    }
}
