package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import java.util.List;

/**
 * Reads the member table, which the app's member register fills.
 */
@Dao
public interface CoopMemberDAO
{
    @Query("Select * from member")
    List<CoopMember> getCoopMembers();

    /**
     * Returns null when no member has that member_id.
     */
    @Query("SELECT * FROM member where member_id = :member_id")
    CoopMember getCoopMemberByMemberId(String member_id);
}
