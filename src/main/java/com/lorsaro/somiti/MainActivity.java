/*
 * Shows the dashboard after login. It reads the user's role from SessionManager to set the
 * subtitle, gate the Settings card and, for the read-only role, disable three of the cards. Each
 * card opens a feature screen, and the top bar offers sync and logout. Every onCreate asks
 * SyncManager to fetch server data and then fills the summary figures and the recent-savings list
 * from AppDatabase, and onResume refills them.
 */
package com.lorsaro.somiti;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsaro.somiti.databinding.ActivityMainBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.db.SavingDao;
import com.lorsaro.somiti.network.SyncManager;
import com.lorsaro.somiti.utils.SessionManager;

import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private SessionManager session;
    private SyncManager syncManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content under the system bars, so the insets listener below
        // pads the root by their sizes to keep views clear of them.
        EdgeToEdge.enable(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        session = new SessionManager(this);
        syncManager = new SyncManager(this);

        applyPermissions();

        // Sync Action in Top Bar
        binding.topAppBar.getMenu().removeItem(R.id.action_collect_emi);
        // Returning false for items other than sync leaves them to default handling.
        binding.topAppBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_sync) {
                syncManager.syncAll();
                Toast.makeText(this, "Syncing started...", Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Card Click Listeners
        binding.cardMembers.setOnClickListener(v -> startActivity(new Intent(this, MemberActivity.class)));
        
        binding.cardSavings.setOnClickListener(v -> startActivity(new Intent(this, SavingsActivity.class)));
        
        binding.cardLoans.setOnClickListener(v -> startActivity(new Intent(this, LoansActivity.class)));
        
        binding.cardAccounts.setOnClickListener(v -> startActivity(new Intent(this, AccountsActivity.class)));
        
        binding.cardReports.setOnClickListener(v -> startActivity(new Intent(this, ReportsActivity.class)));
        
        binding.cardSettings.setOnClickListener(v -> {
            // Only the super admin role reaches user management; every other role gets a toast and
            // stays here.
            if (session.getUserRole().equals(SessionManager.ROLE_SUPER_ADMIN)) {
                startActivity(new Intent(this, UserManagementActivity.class));
            } else {
                Toast.makeText(this, "Only Admin can manage users", Toast.LENGTH_SHORT).show();
            }
        });

        // Logout logic
        binding.topAppBar.setNavigationIcon(android.R.drawable.ic_lock_power_off);
        // finish() removes the dashboard, so pressing Back on the login screen does not return to
        // a logged-out dashboard.
        binding.topAppBar.setNavigationOnClickListener(v -> {
            session.logout();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });

        // The stats below are read from the local database when this line has run, and onResume
        // refreshes them again later.
        syncManager.fetchDataFromServer();
        updateDashboardStats();
    }

    private void applyPermissions() {
        String role = session.getUserRole();
        binding.topAppBar.setSubtitle("Role: " + role);

        // The read-only role gets Members, Savings and Loans disabled and dimmed to half opacity.
        // Accounts, Reports and Settings stay active.
        if (role.equals(SessionManager.ROLE_READ_ONLY)) {
            // Disable modification actions for Read Only
            binding.cardMembers.setEnabled(false);
            binding.cardMembers.setAlpha(0.5f);
            binding.cardSavings.setEnabled(false);
            binding.cardSavings.setAlpha(0.5f);
            binding.cardLoans.setEnabled(false);
            binding.cardLoans.setAlpha(0.5f);
        } else if (role.equals(SessionManager.ROLE_FIELD_OFFICER)) {
        }
    }

    private void updateDashboardStats() {
        // 1. Total Members
        int memberCount = AppDatabase.getInstance(this).memberDao().getMemberCount();
        binding.tvTotalMembers.setText(String.valueOf(memberCount));

        // 2. Total Savings
        double totalSavings = AppDatabase.getInstance(this).savingDao().getTotalSavings();
        // The double is appended with Double.toString, so 1500 shows as "৳ 1500.0".
        binding.tvTotalSavings.setText("৳ " + totalSavings);

        // 3. Total Active Loans
        double activeLoans = AppDatabase.getInstance(this).loanDao().getTotalActiveLoans();
        binding.tvActiveLoans.setText("৳ " + activeLoans);

        // 4. Today's Collection
        Calendar cal = Calendar.getInstance();
        // These four set calls move the calendar back to local midnight, e.g. 14:35:20.500 becomes
        // 00:00:00.000 on the same day. That instant in millis is passed to getTodaySavings.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        double todayColl = AppDatabase.getInstance(this).savingDao().getTodaySavings(cal.getTimeInMillis());
        binding.tvTodayCollection.setText("৳ " + todayColl);

        // 5. Recent Activity (Savings)
        List<SavingDao.SavingWithMember> recent = AppDatabase.getInstance(this).savingDao().getRecentSavings();
        // A new layout manager and adapter are set on each refresh, replacing the previous list.
        binding.rvRecentSavings.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecentSavings.setAdapter(new RecentSavingAdapter(recent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this runs twice, once from onCreate and once here. Later it refreshes
        // the figures after returning from a feature screen.
        updateDashboardStats();
    }
}
