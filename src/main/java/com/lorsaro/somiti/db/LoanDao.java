package com.lorsaro.somiti.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Upsert;

import com.lorsaro.somiti.models.Loan;

import java.util.List;

@Dao
public interface LoanDao {
    @Insert
    long insert(Loan loan);

    /** Upsert, not replace: a replaced loan would take its repayments with it. */
    @Upsert
    void insertAll(List<Loan> loans);

    @Update
    void update(Loan loan);

    /** Its repayments go with it (foreign key cascade). */
    @Query("DELETE FROM loans WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT * FROM loans ORDER BY id DESC")
    List<Loan> getAllLoans();

    @Query("SELECT loans.*, members.name AS memberName FROM loans"
            + " LEFT JOIN members ON loans.memberId = members.id ORDER BY loans.id DESC")
    List<LoanWithMember> getAllLoansWithMember();

    @Query("SELECT * FROM loans WHERE memberId = :memberId ORDER BY id DESC")
    List<Loan> getLoansByMember(int memberId);

    @Query("SELECT * FROM loans WHERE synced = 0")
    List<Loan> getUnsyncedLoans();

    /** What is still to be paid (payable less paid) on the loans with the given status. */
    @Query("SELECT COALESCE(SUM(totalPayable - paidAmount), 0) FROM loans WHERE status = :status")
    double getOutstanding(String status);

    @Query("SELECT COALESCE(SUM(totalPayable - paidAmount), 0) FROM loans WHERE status = :status AND memberId = :memberId")
    double getOutstandingByMember(String status, int memberId);

    default double getTotalActiveLoans() {
        return getOutstanding("APPROVED");
    }

    default double getActiveLoanByMember(int memberId) {
        return getOutstandingByMember("APPROVED", memberId);
    }

    /** A loan with its member's name; updating it updates the loan. */
    class LoanWithMember extends Loan {
        public String memberName;
    }
}
