package com.valtavik.wacu.models;

/**
 * A training session as the server sends it. Gson fills the fields by name, so each field is
 * named as its getter reads it. member is the number of members who attended.
 */
public class TrainingSession {
    private int id;

    private String trainer_name;

    private int member;

    private String memberName;

    private String thematic_area_text;

    private String topic;

    private String start;

    private String end;

    public int getId() {
        return id;
    }

    public String getTrainer_name() {
        return trainer_name;
    }

    public int getMember() {
        return member;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getThematic_area_text() {
        return thematic_area_text;
    }

    public String getTopic() {
        return topic;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
