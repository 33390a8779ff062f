/*
 * Room entity for one row of pre_season_activity, read and filled through the getter and setter of
 * each field. It links to a pre season both by row id and by reference, and to a member by
 * member_id.
 */
package com.valtavik.wacu.models.database;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * One member's activity in a pre season, stored in pre_season_activity. preseason is the pre
 * season's row id and member the member's member_id; the server knows the activity by its
 * reference and its pre season by preseason_reference.
 */
@Entity(tableName = "pre_season_activity")
public class PreSeasonActivity
{
    private Integer preseason;
    /**
     * A String, matching the String member_id of CoopMember, so it can be looked up with
     * getCoopMemberByMemberId.
     */
    private String member;
    private String reference;
    /**
     * Kept as text; the DAO query that filters by product compares it with a String argument.
     */
    private String product;
    private String other_product;
    /**
     * Acreage is stored as text exactly as given, so any arithmetic on it must parse it into a
     * number first.
     */
    private String acreage;
    private String method_of_plough;
    private String remark;
    private String preseason_reference;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean is_sync;
    private String create_date;
    private String update_date;
    @PrimaryKey
    @NonNull
    private Integer preseason_activity_id;

    public Integer getPreseason() {
        return preseason;
    }

    public void setPreseason(Integer preseason) {
        this.preseason = preseason;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getOther_product() {
        return other_product;
    }

    public void setOther_product(String other_product) {
        this.other_product = other_product;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getMethod_of_plough() {
        return method_of_plough;
    }

    public void setMethod_of_plough(String method_of_plough) {
        this.method_of_plough = method_of_plough;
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

    public Integer getPreseason_activity_id() {
        return preseason_activity_id;
    }

    public void setPreseason_activity_id(Integer preseason_activity_id) {
        this.preseason_activity_id = preseason_activity_id;
    }
}
