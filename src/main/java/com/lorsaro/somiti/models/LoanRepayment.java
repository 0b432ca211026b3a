/*
 * Room entity for one collected installment. It stores the loan's id, the amount, a millisecond
 * date and the installment's number. The foreign key ties each row to an existing loan row.
 */
package com.lorsaro.somiti.models;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One collected installment. Deleting its loan deletes it too. */
@Entity(tableName = "loan_repayments",
        foreignKeys = @ForeignKey(entity = Loan.class, parentColumns = "id", childColumns = "loanId",
                onDelete = ForeignKey.CASCADE),
        indices = @Index("loanId"))
public class LoanRepayment {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Must name an existing loan id when inserted, because the foreign key is checked. The index
     * on this column serves lookups and the cascading delete.
     */
    private int loanId;
    private double amount;
    private long date;
    /**
     * Position of the installment within its loan, counted by the collecting code.
     */
    private int installmentNumber;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getLoanId() { return loanId; }
    public void setLoanId(int loanId) { this.loanId = loanId; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
    public int getInstallmentNumber() { return installmentNumber; }
    public void setInstallmentNumber(int installmentNumber) { this.installmentNumber = installmentNumber; }
}
