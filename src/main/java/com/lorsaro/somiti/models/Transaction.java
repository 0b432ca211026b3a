/*
 * Room entity for a ledger entry with a title, amount, type and millisecond date. TransactionDao
 * sums the amount per exact type string, so only rows typed INCOME or EXPENSE reach the totals.
 */
package com.lorsaro.somiti.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "transactions")
public class Transaction {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    /**
     * Summed per type. AccountsTest expects 1000 income and 250 expense to show as "৳ 1000.0" and
     * "৳ 250.0".
     */
    private double amount;
    /** INCOME or EXPENSE. */
    private String type;
    private long date;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
}
