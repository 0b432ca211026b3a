/*
 * Room entity for the members table. It holds two identifiers: the generated integer row key,
 * which savings and loans store, and a separate member code string such as "MEM-001" used in the
 * tests. It also holds contact details and a synced flag that MemberDao uses to list rows not yet
 * marked synced.
 */
package com.lorsaro.somiti.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "members")
public class Member {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Free-text code searched by MemberDao.searchMembers. Nothing in the entity enforces
     * uniqueness.
     */
    private String memberId;
    private String name;
    private String mobile;
    private String address;
    private String nid;
    /**
     * False on new rows, so getUnsyncedMembers picks them up until they are set to true and saved.
     */
    private boolean synced;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getNid() { return nid; }
    public void setNid(String nid) { this.nid = nid; }
    public boolean isSynced() { return synced; }
    public void setSynced(boolean synced) { this.synced = synced; }
}
