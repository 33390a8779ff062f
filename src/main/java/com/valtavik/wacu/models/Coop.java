/*
 * Holds one cooperative as three plain strings (a key, a name and a code) with getters and setters
 * that do no checks, so any field may be null.
 */
package com.valtavik.wacu.models;

public class Coop {
    private String mPK;

    private String mCoopName;

    private String mCoopCode;

    public Coop(){}

    /**
     * Leaves mCoopCode null, and only setmCoopCode fills it.
     */
    public Coop(String mPK, String mCoopName){
        this.mCoopName = mCoopName;
        this.mPK = mPK;
    }

    public String getPK() {
        return mPK;
    }

    public void setPK(String mPK) {
        this.mPK = mPK;
    }

    public String getmCoopName() {
        return mCoopName;
    }

    public void setmCoopName(String mCoopName) {
        this.mCoopName = mCoopName;
    }

    public String getmCoopCode() {
        return mCoopCode;
    }

    public void setmCoopCode(String mCoopCode) {
        this.mCoopCode = mCoopCode;
    }
}
