/*
 * Carries one selectable reason as three strings plus a selection flag, with plain getters and
 * setters around public fields.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class ReasonlistPojo {
    /**
     * The id is a String, not an int, so comparisons must use equals.
     */
    public String reasonid, name, value;
    public boolean isSelected;

    /**
     * The initial selection state comes from the caller instead of defaulting to false.
     */
    public ReasonlistPojo(String reasonid, String name, String value, boolean isSelected) {
        this.reasonid = reasonid;
        this.name = name;
        this.value = value;
        this.isSelected = isSelected;
    }

    public String getReasonid() {
        return reasonid;
    }

    public void setReasonid(String reasonid) {
        this.reasonid = reasonid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes the public isSelected field, which callers may also set directly.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
