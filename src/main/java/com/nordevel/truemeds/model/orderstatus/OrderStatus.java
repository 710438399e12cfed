/*
 * Describes one order status entry as Gson parses it, with a name, a value string, a serial id, an
 * active flag and audit fields; getters only read the fields back.
 */
package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrderStatus {

    @SerializedName("name")
    public String name;

    /**
     * The audit fields are typed Object, so Gson stores whatever JSON shape arrives (null, String,
     * Double or map), and readers must test the type before use; only lastModifiedOn is a long.
     */
    @SerializedName("createdOn")
    public Object createdOn;

    @SerializedName("lastModifiedOn")
    public long lastModifiedOn;

    @SerializedName("createdBy")
    public Object createdBy;

    @SerializedName("description")
    public Object description;

    @SerializedName("lastModifiedBy")
    public Object lastModifiedBy;

    @SerializedName("value")
    public String value;

    @SerializedName("serialId")
    public int serialId;

    @SerializedName("active")
    public boolean active;

    public String getName() {
        return name;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public long getLastModifiedOn() {
        return lastModifiedOn;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getDescription() {
        return description;
    }

    public Object getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getValue() {
        return value;
    }

    public int getSerialId() {
        return serialId;
    }

    public boolean isActive() {
        return active;
    }
}
