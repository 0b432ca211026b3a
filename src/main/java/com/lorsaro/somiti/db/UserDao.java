/*
 * Room access to the users table: inserts, a bulk replace of rows fetched from the server,
 * updates, a credential lookup used for login, and reads of all users or one user by id.
 */
package com.lorsaro.somiti.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorsaro.somiti.models.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert
    long insert(User user);

    /** Users fetched from the server replace the rows with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<User> users);

    @Update
    void update(User user);

    /**
     * Compares both values exactly as stored and returns null when no row has that pair. LIMIT 1
     * keeps a single row if several share it.
     */
    @Query("SELECT * FROM users WHERE username = :username AND password = :password LIMIT 1")
    User login(String username, String password);

    @Query("SELECT * FROM users ORDER BY id")
    List<User> getAllUsers();

    /**
     * Gives null when no row has that id.
     */
    @Query("SELECT * FROM users WHERE id = :id")
    User getUserById(int id);
}
