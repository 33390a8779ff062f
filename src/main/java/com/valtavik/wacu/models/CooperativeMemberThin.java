/*
 * Carries only a member's identifying fields as plain strings: the two ids, three name parts and
 * the phone number. It leaves out the gender, birth date, animal count, shares, role and image
 * that CoopMember holds. Values are set through the constructor or setters and are never checked.
 */
package com.valtavik.wacu.models;

public class CooperativeMemberThin {
    private String id;

    private String surname;

    private String first_name;

    private String other_name;

    private String phone_number;

    private String member_id;


    public CooperativeMemberThin(){}

    /**
     * Takes its arguments in the same relative order as CoopMember's constructor with the six
     * other fields removed, so copying between the two follows one order.
     */
    public CooperativeMemberThin(String id, String surname, String first_name, String other_name, String phone_number, String member_id){
        this.id = id;
        this.surname = surname;
        this.first_name = first_name;
        this.other_name = other_name;
        this.phone_number = phone_number;
        this.member_id = member_id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    public void setMemeberId(String member_id) {
        this.member_id = member_id;
    }

    public String getMemberId() {
        return member_id;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getSurname() {
        return surname;
    }

    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }

    public String getFirstName() {
        return first_name;
    }

    public void setOtherName(String other_name) {
        this.other_name = other_name;
    }

    public String getOtherName() {
        return other_name;
    }

    public void setPhoneNumber(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPhoneNumber() {
        return phone_number;
    }
}
