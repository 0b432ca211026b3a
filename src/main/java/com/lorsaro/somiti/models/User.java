/*
 * Room entity for an app user with display name, mobile, login credentials and role. UserDao.login
 * matches username and password exactly as stored here, and the bulk insert replaces users fetched
 * from the server by id.
 */
package com.lorsaro.somiti.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "users")
public class User {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String mobile;
    private String username;
    /**
     * Compared as plain text by UserDao.login.
     */
    private String password;
    /**
     * In LoginTest the server's admin logs in with the dashboard subtitle "Role: SUPER_ADMIN".
     */
    private String role;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
}
