/*
 * Records income and expense transactions and sums their amounts by type. The two default methods
 * fix the type strings, so callers need not spell them.
 */
package com.lorsaro.somiti.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lorsaro.somiti.models.Transaction;

@Dao
public interface TransactionDao {
    @Insert
    void insert(Transaction transaction);

    /**
     * Type must match exactly, so rows with any other spelling are never counted. The result is 0
     * when no row matches.
     */
    @Query("SELECT COALESCE(SUM(amount), 0) FROM transactions WHERE type = :type")
    double getTotalByType(String type);

    default double getTotalIncome() {
        return getTotalByType("INCOME");
    }

    default double getTotalExpense() {
        return getTotalByType("EXPENSE");
    }
}
