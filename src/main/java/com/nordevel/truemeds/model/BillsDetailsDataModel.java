package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

/**
 * One monthly medicine bill range the customer can pick: id, label, its value and whether it is
 * the picked one.
 */
@Keep
public class BillsDetailsDataModel {
    public int id;
    public String name;
    public int value;
    public boolean selected;

    public BillsDetailsDataModel(int id, String name, int value, boolean selected) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
