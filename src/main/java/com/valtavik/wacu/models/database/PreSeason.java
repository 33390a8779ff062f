/*
 * Room entity for one row of pre_season; Room reads and fills each column through the plain getter
 * and setter of the field with the same name.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Stored in pre_season. preseason_id is the row id; the server knows a pre season by its
 * preseason_reference.
 */
@Entity(tableName = "pre_season")
public class PreSeason
{
    private String name;
    /**
     * Month and year are boxed Integers, so a row can hold NULL for either instead of a number.
     */
    private Integer month;
    private Integer year;
    private String remark;
    private String preseason_reference;
    /**
     * is_sync is a boxed Boolean, so besides true and false it can be null; Room stores a Boolean
     * column as an integer.
     */
    private Boolean is_sync;
    private String created_by;
    /**
     * Both dates are kept as text, so Room needs no type converter for them.
     */
    private String create_date;
    private String update_date;
    @PrimaryKey
    @NonNull
    private Integer preseason_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPreseason_reference() {
        return preseason_reference;
    }

    public void setPreseason_reference(String preseason_reference) {
        this.preseason_reference = preseason_reference;
    }

    public Boolean getIs_sync() {
        return is_sync;
    }

    public void setIs_sync(Boolean is_sync) {
        this.is_sync = is_sync;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public Integer getPreseason_id() {
        return preseason_id;
    }

    public void setPreseason_id(Integer preseason_id) {
        this.preseason_id = preseason_id;
    }
}
