/*
 * Carries one cooperative member's details as twelve strings. They are filled either by the
 * all-fields constructor or by the no-argument constructor followed by setters, and read back
 * through getters. No field is parsed or checked, so numbers and dates stay text and may be null.
 * Room's member table is bound to the CoopMember type in the database package, whose 27 columns
 * differ from these twelve fields.
 */
package com.valtavik.wacu.models;

public class CoopMember {
    private String id;

    private String surname;

    private String first_name;

    private String other_name;

    private String gender;

    private String date_of_birth;

    private String phone_number;

    /**
     * Animal count and shares are kept as text, so callers must parse them before doing
     * arithmetic, and that parse can fail on empty or non-numeric values.
     */
    private String animal_count;

    private String shares;

    private String role;

    /**
     * Field names follow the member table's column spelling but accessor names do not:
     * date_of_birth is reached through getDOB and setDOB, and image through getImageUrl and
     * setImageUrl.
     */
    private String image;

    private String member_id;


    public CoopMember(){}

    /**
     * All twelve arguments are positional strings, so the compiler cannot catch two swapped
     * values, and callers must pass them in exactly this order.
     */
    public CoopMember(String id, String surname, String first_name, String other_name, String gender, String date_of_birth, String phone_number, String animal_count, String shares, String role, String image, String member_id){
        this.id = id;
        this.surname = surname;
        this.first_name = first_name;
        this.other_name = other_name;
        this.gender = gender;
        this.date_of_birth = date_of_birth;
        this.phone_number = phone_number;
        this.animal_count = animal_count;
        this.shares = shares;
        this.role = role;
        this.image = image;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setDOB(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getDOB() {
        return date_of_birth;
    }

    public void setPhoneNumber(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public void setAnimalCount(String animal_count) {
        this.animal_count = animal_count;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAnimalCount() {
        return animal_count;
    }

    /**
     * Stores whatever string it is given in the image field, without checking that it is a URL.
     */
    public void setImageUrl(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return image;
    }
}
