/*
 * Room access to the loan_repayments table, which here only supports inserting a repayment row.
 */
package com.lorsaro.somiti.db;

import androidx.room.Dao;
import androidx.room.Insert;

import com.lorsaro.somiti.models.LoanRepayment;

@Dao
public interface LoanRepaymentDao {
    @Insert
    void insert(LoanRepayment repayment);
}
