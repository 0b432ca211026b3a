/*
 * Keeps the local Room database and the server in step. syncAll first pushes the rows the DAOs
 * report as unsynced, then pulls every table. Each step reads the database, enqueues a Retrofit
 * request and returns at once; the callbacks later write results back on new threads. A row is
 * marked synced only after a successful response, so a failed request leaves it to be sent again
 * on the next run. All the callbacks share the database, API and context fields.
 */
package com.lorsaro.somiti.network;

import android.content.Context;
import android.widget.Toast;

import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;
import com.lorsaro.somiti.models.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncManager {
    private final Context context;
    private final AppDatabase db;
    private final ApiService api;

    public SyncManager(Context context) {
        this.context = context;
        this.db = AppDatabase.getInstance(context);
        this.api = RetrofitClient.getClient().create(ApiService.class);
    }

    // ১. লোকাল ডাটা সার্ভারে পাঠানো (POST)
    public void syncAll() {
        // Each push only enqueues its request, so the fetches below start before the pushes
        // finish, and the responses can arrive in any order.
        syncMembers();
        syncSavings();
        syncLoans();
        fetchDataFromServer();
    }

    // ২. সার্ভার থেকে ডাটা আনা (GET)
    public void fetchDataFromServer() {
        fetchMembers();
        fetchUsers();

        fetchSavings();
        fetchLoans();
        // অন্য টেবিলগুলোর ডাটা আনতে চাইলে এখানে call করুন
    }

    // --- Private Fetch and Push Methods ---
    private void fetchSavings() {
        api.getSavings().enqueue(new Callback<List<Saving>>() {
            @Override
            public void onResponse(Call<List<Saving>> call, Response<List<Saving>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // On Android, Retrofit delivers onResponse on the main thread, so the database
                    // write runs on a new thread. Each server row is flagged synced before
                    // insertAll, so it is stored as already matching the server.
                    new Thread(() -> {
                        for(Saving s : response.body()) s.setSynced(true);
                        db.savingDao().insertAll(response.body());
                    }).start();
                }
            }
            @Override
            public void onFailure(Call<List<Saving>> call, Throwable t) {}
        });
    }

    private void fetchLoans() {
        api.getLoans().enqueue(new Callback<List<Loan>>() {
            @Override
            public void onResponse(Call<List<Loan>> call, Response<List<Loan>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    new Thread(() -> {
                        for(Loan l : response.body()) l.setSynced(true);
                        db.loanDao().insertAll(response.body());
                    }).start();
                }
            }
            @Override
            public void onFailure(Call<List<Loan>> call, Throwable t) {}
        });
    }
    private void fetchMembers() {
        api.getMembers().enqueue(new Callback<List<Member>>() {
            @Override
            public void onResponse(Call<List<Member>> call, Response<List<Member>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    new Thread(() -> {
                        List<Member> list = response.body();
                        for(Member m : list) m.setSynced(true);
                        db.memberDao().insertAll(list);
                    }).start();
                }
            }
            @Override
            public void onFailure(Call<List<Member>> call, Throwable t) {}
        });
    }



    private void fetchUsers() {
        api.getUsers().enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Users are stored exactly as received; no synced flag is set on them.
                    new Thread(() -> db.userDao().insertAll(response.body())).start();
                }
            }
            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {}
        });
    }




    /** Sends a user made or changed on this device; the server keeps one row per id. */
    public void pushUser(User user) {
        api.addUser(user).enqueue(new Callback<User>() {
            @Override public void onResponse(Call<User> call, Response<User> response) {}
            @Override public void onFailure(Call<User> call, Throwable t) {}
        });
    }

    // --- Members Push ---
    private void syncMembers() {
        // The unsynced rows are read on the calling thread before any request goes out. Each
        // member gets its own request, so three unsynced members mean three calls and three
        // separate updates.
        List<Member> unsynced = db.memberDao().getUnsyncedMembers();
        for (Member m : unsynced) {
            api.addMember(m).enqueue(new Callback<Member>() {
                @Override
                public void onResponse(Call<Member> call, Response<Member> response) {
                    // Only a successful reply sets the flag. On a failure or an error code the
                    // member stays unsynced and is sent again by the next syncMembers.
                    if (response.isSuccessful()) {
                        m.setSynced(true);
                        new Thread(() -> db.memberDao().update(m)).start();
                    }
                }
                @Override
                public void onFailure(Call<Member> call, Throwable t) {}
            });
        }
    }





    // --- Savings Push ---
    private void syncSavings() {
        List<Saving> unsynced = db.savingDao().getUnsyncedSavings();
        // An empty list returns before any request is made, so there is no call and no toast.
        if (unsynced.isEmpty()) return;
        api.syncSavings(unsynced).enqueue(new Callback<List<Saving>>() {
            @Override
            public void onResponse(Call<List<Saving>> call, Response<List<Saving>> response) {
                // All the rows go out in one request. On success, every row in the sent list is
                // flagged, whatever the body holds. For example, five savings give one call and
                // five writer threads.
                if (response.isSuccessful()) {
                    for (Saving s : unsynced) {
                        s.setSynced(true);
                        new Thread(() -> db.savingDao().insert(s)).start();
                    }
                    // The toast is shown from the callback, which runs on the main thread, as
                    // Toast requires.
                    Toast.makeText(context, "Savings Synced", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<List<Saving>> call, Throwable t) {}
        });
    }

    // --- Loans Push ---
    private void syncLoans() {
        List<Loan> unsynced = db.loanDao().getUnsyncedLoans();
        if (unsynced.isEmpty()) return;
        api.syncLoans(unsynced).enqueue(new Callback<List<Loan>>() {
            @Override
            public void onResponse(Call<List<Loan>> call, Response<List<Loan>> response) {
                // This follows the same batch rule as savings, but each loan is written back with
                // update rather than insert.
                if (response.isSuccessful()) {
                    for (Loan l : unsynced) {
                        l.setSynced(true);
                        new Thread(() -> db.loanDao().update(l)).start();
                    }
                    Toast.makeText(context, "Loans Synced", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<List<Loan>> call, Throwable t) {}
        });
    }
}
