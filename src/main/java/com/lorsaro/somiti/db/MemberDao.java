/*
 * Room queries over the members table: single and bulk inserts, updates, listing by row id, text
 * search, lookup by id, a count, and the rows whose synced flag is false. Bulk inserts replace
 * rows with a matching id, so rows fetched again overwrite local copies, while a single insert
 * uses Room's default abort on a clash.
 */
package com.lorsaro.somiti.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorsaro.somiti.models.Member;

import java.util.List;

@Dao
public interface MemberDao {
    /**
     * Returns the new row id that Room generated, which callers use as the member's key for
     * savings and loans.
     */
    @Insert
    long insert(Member member);

    /** Members fetched from the server replace the rows with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Member> members);

    @Update
    void update(Member member);

    @Query("SELECT * FROM members ORDER BY id")
    List<Member> getAllMembers();

    /**
     * Matches the query as a substring of name, mobile or member code, in row-id order. An empty
     * query becomes '%%' and matches every row with a non-null value in one of those columns. A
     * null query makes each pattern NULL, so no row matches.
     */
    @Query("SELECT * FROM members WHERE name LIKE '%' || :query || '%' OR mobile LIKE '%' || :query || '%'"
            + " OR memberId LIKE '%' || :query || '%' ORDER BY id")
    List<Member> searchMembers(String query);

    /**
     * Gives null when no row has that id.
     */
    @Query("SELECT * FROM members WHERE id = :id")
    Member getMemberById(int id);

    @Query("SELECT COUNT(*) FROM members")
    int getMemberCount();

    @Query("SELECT * FROM members WHERE synced = 0")
    List<Member> getUnsyncedMembers();
}
