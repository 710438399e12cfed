/*
 * Holds a patient's id, name, combined age-and-sex text, type and a Bitmap in public fields; the
 * no-argument constructor leaves all of them null.
 */
package com.nordevel.truemeds.model;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public class PatientModel {

    public String ID;
    public String Name;
    public String AgeSex;
    public String Type;
    /**
     * Holds the decoded image in memory, not an address.
     */
    public Bitmap Url;

    public PatientModel() {
    }

    /**
     * The fourth parameter, sex, is stored in AgeSex, and the Bitmap argument goes into the field
     * named Url.
     */
    public PatientModel(String ID, String name, String Type, String sex, Bitmap URl) {
        this.ID = ID;
        this.Name = name;
        this.AgeSex = sex;
        this.Type = Type;
        this.Url = URl;
    }

    public String getAgeSex() {
        return AgeSex;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getType() {
        return Type;
    }

    public Bitmap getUrl() {
        return Url;
    }

    public void setAgeSex(String ageSex) {
        AgeSex = ageSex;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUrl(Bitmap Url) {
        this.Url = Url;
    }

    public void setname(String name) {
        this.Name = name;
    }

}
