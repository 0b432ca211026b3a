/*
 * Room entity for one saving deposit. It stores the member's row id, an amount, a millisecond
 * date, a free type string and a synced flag. SavingDao orders, sums and filters on these columns,
 * and SavingWithMember extends this class to add the member's name.
 */
package com.lorsaro.somiti.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "savings")
public class Saving {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /** Row id of the member, not the "MEM-###" member id. */
    private int memberId;
    private double amount;
    /**
     * Epoch milliseconds. SavingDao sorts newest first by this and compares it against the given
     * start time for the daily sum.
     */
    private long date;
    private String type;
    /**
     * False on new rows until a sync writes the row back with the same id through the replacing
     * insert.
     */
    private boolean synced;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getMemberId() { return memberId; }
    public void setMemberId(int memberId) { this.memberId = memberId; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isSynced() { return synced; }
    public void setSynced(boolean synced) { this.synced = synced; }
}
