/*
 * Describes an order status entry as Gson maps it from JSON: an active flag, audit fields, a name,
 * a serial id and a value. It has the same fields and keys as PaymentMode, but getValue here
 * returns the stored string unchanged.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrderStatus {

    @SerializedName("active")
    public boolean active;
    /**
     * The audit fields are typed Object, so Gson stores each as a String, Double, Boolean, List,
     * Map or null according to the JSON. Check the type before casting.
     */
    @SerializedName("createdBy")
    public Object createdBy;
    @SerializedName("createdOn")
    public Object createdOn;
    @SerializedName("description")
    public Object description;
    @SerializedName("lastModifiedBy")
    public Object lastModifiedBy;
    @SerializedName("lastModifiedOn")
    public Object lastModifiedOn;
    @SerializedName("name")
    public String name;
    /**
     * Left at 0 when the key is absent, and at false for active.
     */
    @SerializedName("serialId")
    public int serialId;
    @SerializedName("value")
    public String value;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(Object lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Object getLastModifiedOn() {
        return lastModifiedOn;
    }

    public void setLastModifiedOn(Object lastModifiedOn) {
        this.lastModifiedOn = lastModifiedOn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSerialId() {
        return serialId;
    }

    public void setSerialId(int serialId) {
        this.serialId = serialId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
