/*
 * Declares the Room database over six entity tables and exposes one DAO per table through abstract
 * getters that Room implements. Callers obtain the single shared instance from getInstance, which
 * builds it on the first call and returns that same object afterwards.
 */
package com.lorsaro.somiti.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.LoanRepayment;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;
import com.lorsaro.somiti.models.Transaction;
import com.lorsaro.somiti.models.User;

@Database(
        entities = {
                User.class,
                Member.class,
                Transaction.class,
                Loan.class,
                LoanRepayment.class,
                Saving.class
        },
        version = 2,
        exportSchema = false // set true if you want schema JSON generated
)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();
    public abstract MemberDao memberDao();
    public abstract TransactionDao transactionDao();
    public abstract LoanDao loanDao();
    public abstract LoanRepaymentDao loanRepaymentDao();

    public abstract SavingDao savingDao();

    // Stays null until the first getInstance call builds it.
    private static AppDatabase instance;

    // synchronized makes concurrent first calls build only one instance. The application context
    // is used instead of the passed one, so the database keeps no Activity alive.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // If version is raised without a registered migration, Room drops and recreates every
            // table, so existing rows are lost.
            instance = Room.databaseBuilder(
                            context.getApplicationContext(),
                            AppDatabase.class,
                            "somiti_db"
                    )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
