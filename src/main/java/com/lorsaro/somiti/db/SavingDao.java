/*
 * Room access to the savings table. It covers inserts that replace rows on id clashes,
 * newest-first lists, joined lists that carry the member's name, and sum queries that yield 0
 * rather than null when nothing matches. The joined lists map into SavingWithMember, whose extra
 * field takes the aliased member name column.
 */
package com.lorsaro.somiti.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsaro.somiti.models.Saving;

import java.util.List;

@Dao
public interface SavingDao {
    /** A saving with an id already stored replaces it, which is how sync marks it synced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Saving saving);

    /**
     * Replaces rows whose ids already exist, the same as the single insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Saving> savings);

    /** Newest first. */
    @Query("SELECT * FROM savings ORDER BY date DESC, id DESC")
    List<Saving> getAllSavings();

    /**
     * The LEFT JOIN keeps a saving whose member row is missing, with memberName left null. It
     * joins on the member's row id, not the member code.
     */
    @Query("SELECT savings.*, members.name AS memberName FROM savings"
            + " LEFT JOIN members ON savings.memberId = members.id ORDER BY savings.date DESC, savings.id DESC")
    List<SavingWithMember> getAllSavingsWithMember();

    /**
     * Same rows and order as the full joined list, cut to the ten newest.
     */
    @Query("SELECT savings.*, members.name AS memberName FROM savings"
            + " LEFT JOIN members ON savings.memberId = members.id ORDER BY savings.date DESC, savings.id DESC LIMIT 10")
    List<SavingWithMember> getRecentSavings();

    /**
     * COALESCE turns the NULL sum of an empty table into 0.
     */
    @Query("SELECT COALESCE(SUM(amount), 0) FROM savings")
    double getTotalSavings();

    /** Sum of the savings made at or after the given time. */
    @Query("SELECT COALESCE(SUM(amount), 0) FROM savings WHERE date >= :since")
    double getTodaySavings(long since);

    /**
     * Returns 0 for a member with no savings or an unknown id.
     */
    @Query("SELECT COALESCE(SUM(amount), 0) FROM savings WHERE memberId = :memberId")
    double getTotalSavingsByMember(int memberId);

    @Query("SELECT * FROM savings WHERE synced = 0")
    List<Saving> getUnsyncedSavings();

    /**
     * Inherits every savings column mapping and adds memberName, which the joined queries fill
     * from their memberName alias.
     */
    class SavingWithMember extends Saving {
        public String memberName;
    }
}
