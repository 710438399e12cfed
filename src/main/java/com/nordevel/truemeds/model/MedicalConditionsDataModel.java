package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

/**
 * One medical condition the customer can tick: id, name, its image and whether it is ticked.
 */
@Keep
public class MedicalConditionsDataModel {
    public int id;
    public String name;
    public String imageId;
    public boolean selected;

    public MedicalConditionsDataModel(int id, String name, String imageId, boolean selected) {
        this.id = id;
        this.name = name;
        this.imageId = imageId;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageId() {
        return imageId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
