/*
 * Describes a payment mode as Gson maps it from JSON, with the same keys as OrderStatus. It
 * differs in getValue, which formats the stored value on read: any casing of "cod" becomes "COD",
 * and every other value goes through CommonFunc.toTitleCase. Gson reads the field directly rather
 * than through getValue, so serialized JSON still carries the raw value.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.utils.CommonFunc;

@Keep
public class PaymentMode {

    @SerializedName("active")
    public boolean active;
    /**
     * The audit fields are typed Object, so Gson stores a String, Double, Boolean, List, Map or
     * null according to the JSON.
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
        // equalsIgnoreCase makes "cod", "Cod" and "COD" all return "COD". A value such as "ONLINE"
        // is passed to CommonFunc.toTitleCase instead. The method is called on value, so value
        // must be non-null or a NullPointerException is thrown.
        return value.equalsIgnoreCase("cod") ? "COD" : CommonFunc.toTitleCase(value);
    }

    public void setValue(String value) {
        // Stores the raw string; formatting happens only when getValue reads it.
        this.value = value;
    }

}
