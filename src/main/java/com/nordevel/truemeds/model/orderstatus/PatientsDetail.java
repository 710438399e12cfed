/*
 * Describes one patient attached to an order as Gson parses it, with name, gender, relation, age,
 * an active flag and a list of images; every field has a plain getter and setter.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class PatientsDetail {

    @SerializedName("genderName")
    public String genderName;

    @SerializedName("patientId")
    public int patientId;

    /**
     * This is null when the images key is absent and empty when the JSON array is empty, so
     * callers iterating it must handle both.
     */
    @SerializedName("images")
    public ArrayList<Images> images;

    @SerializedName("active")
    public boolean active;

    @SerializedName("patientName")
    public String patientName;

    @SerializedName("relationName")
    public String relationName;

    /**
     * Age is a String, so comparing "9" with "10" as text puts them in the wrong order; parse it
     * before any numeric use.
     */
    @SerializedName("age")
    public String age;

    public String getGenderName() {
        return genderName;
    }

    public int getPatientId() {
        return patientId;
    }

    public ArrayList<Images> getImages() {
        return images;
    }

    public boolean isActive() {
        return active;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getAge() {
        return age;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setImages(ArrayList<Images> images) {
        this.images = images;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
