package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Entity;

/**
 * A cooperative member, stored in member by the app's member register. Only the columns that
 * this part of the app reads have a field here.
 */
@Entity(tableName = "member")
public class CoopMember
{
    private String surname;
    private String first_name;
    private String member_id;

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
