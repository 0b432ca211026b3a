/*
 * Keeps the login flag and the user's role in a private SharedPreferences file. Permission
 * questions are answered by reading the stored role on each call.
 */
package com.lorsaro.somiti.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private static final String PREF_NAME = "SomitiPrefs";
    private static final String KEY_IS_LOGGED_IN = "is_logged_in";
    private static final String KEY_ROLE = "user_role";

    // ৫টি রোল ডিফাইন করা হলো
    public static final String ROLE_SUPER_ADMIN = "SUPER_ADMIN";
    public static final String ROLE_MANAGER = "MANAGER";
    public static final String ROLE_CASHIER = "CASHIER";
    public static final String ROLE_FIELD_OFFICER = "FIELD_OFFICER";
    public static final String ROLE_READ_ONLY = "READ_ONLY";

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setLogin(boolean isLoggedIn, String role) {
        editor.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn);
        editor.putString(KEY_ROLE, role);
        // commit writes synchronously. A null role removes the key, so getUserRole then falls back
        // to READ_ONLY.
        editor.commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public String getUserRole() {
        // With no role stored, as after logout, the user is treated as read-only.
        return pref.getString(KEY_ROLE, ROLE_READ_ONLY);
    }

    public void logout() {
        // Clears every key in this preferences file, both the login flag and the role.
        editor.clear();
        editor.commit();
    }

    // অনুমতি যাচাই করার জন্য হেলপার মেথডস
    public boolean canManageMembers() {
        String role = getUserRole();
        return role.equals(ROLE_SUPER_ADMIN) || role.equals(ROLE_MANAGER);
    }

    public boolean canCollectPayments() {
        String role = getUserRole();
        // Any role other than READ_ONLY passes, including strings that match none of the five
        // constants.
        return !role.equals(ROLE_READ_ONLY); // ফিল্ড অফিসার ও ক্যাশিয়ার পেমেন্ট নিতে পারবে
    }

    public boolean canApproveLoans() {
        String role = getUserRole();
        return role.equals(ROLE_SUPER_ADMIN) || role.equals(ROLE_MANAGER);
    }
}
