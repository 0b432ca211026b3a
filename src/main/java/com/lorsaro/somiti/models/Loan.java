/*
 * Room entity for the loans table. Each private field becomes a column through its getter and
 * setter pair. A loan records the member's row id, the principal, rate and total payable, how many
 * installments and how much money have been paid, and millisecond start and next-payment times.
 * Its status string starts as PENDING. Unlike repayments, loans declare no foreign key, so Room
 * does not check that the member row exists.
 */
package com.lorsaro.somiti.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "loans")
public class Loan {
    /**
     * Left at 0 on insert, so Room generates the id and the DAO returns it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /** Row id of the member. */
    private int memberId;
    private double principalAmount;
    private double interestRate;
    /**
     * In LoansTest a principal of 10000 at rate 12 is shown with 11200 due, which is the principal
     * plus 12 percent.
     */
    private double totalPayable;
    /**
     * Planned count. In LoansTest a loan closes after 2 of 10 installments once the paid amount
     * reaches the total payable.
     */
    private int totalInstallments;
    private int paidInstallments;
    /**
     * Running sum of collected money. The dashboard's active-loan figure in DashboardTest is
     * totalPayable minus this for approved loans (11200 - 2000 = 9200).
     */
    private double paidAmount;
    private long startDate;
    /**
     * Epoch milliseconds. LoansTest expects it to move on one calendar month per collected
     * installment.
     */
    private long nextPaymentDate;
    /** PENDING, APPROVED, REJECTED, CANCELLED or CLOSED. */
    private String status = "PENDING";
    /**
     * Stored as a column. Loans have no unsynced query among the DAOs shown.
     */
    private boolean synced;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getMemberId() { return memberId; }
    public void setMemberId(int memberId) { this.memberId = memberId; }
    public double getPrincipalAmount() { return principalAmount; }
    public void setPrincipalAmount(double principalAmount) { this.principalAmount = principalAmount; }
    public double getInterestRate() { return interestRate; }
    public void setInterestRate(double interestRate) { this.interestRate = interestRate; }
    public double getTotalPayable() { return totalPayable; }
    public void setTotalPayable(double totalPayable) { this.totalPayable = totalPayable; }
    public int getTotalInstallments() { return totalInstallments; }
    public void setTotalInstallments(int totalInstallments) { this.totalInstallments = totalInstallments; }
    public int getPaidInstallments() { return paidInstallments; }
    public void setPaidInstallments(int paidInstallments) { this.paidInstallments = paidInstallments; }
    public double getPaidAmount() { return paidAmount; }
    public void setPaidAmount(double paidAmount) { this.paidAmount = paidAmount; }
    public long getStartDate() { return startDate; }
    public void setStartDate(long startDate) { this.startDate = startDate; }
    public long getNextPaymentDate() { return nextPaymentDate; }
    public void setNextPaymentDate(long nextPaymentDate) { this.nextPaymentDate = nextPaymentDate; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public boolean isSynced() { return synced; }
    public void setSynced(boolean synced) { this.synced = synced; }
}
