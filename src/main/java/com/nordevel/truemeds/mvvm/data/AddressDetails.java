/*
 * Holds one postal address filled by Gson, with each field bound to the JSON key named in its
 * @SerializedName annotation. The fields are public and also have plain getters and setters, so
 * reading or writing either way touches the same value. When a key is absent, the ints stay 0 and
 * the strings stay null. The two Boolean flags also stay null rather than becoming false. toString
 * prints every field for logging.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AddressDetails {

    /**
     * Primitive int, so a missing addressId reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("addressId")
    public int addressId;

    @SerializedName("addressType")
    public String addressType;

    @SerializedName("addressline1")
    public String addressline1;

    @SerializedName("addressline2")
    public String addressline2;

    @SerializedName("addressline3")
    public String addressline3;

    /**
     * pincodeId is numeric while pincode below is kept as a String, so the two are not
     * interchangeable; a missing pincodeId reads as 0.
     */
    @SerializedName("pincodeId")
    public int pincodeId;

    @SerializedName("landmark")
    public String landmark;

    @SerializedName("pincode")
    public String pincode;

    @SerializedName("cityName")
    public String cityName;

    @SerializedName("stateName")
    public String stateName;

    @SerializedName("countryName")
    public String countryName;

    @SerializedName("cityId")
    public int cityId;

    @SerializedName("stateId")
    public int stateId;

    @SerializedName("countryId")
    public int countryId;

    /**
     * Boxed Boolean: a missing or JSON null key leaves this null, so unboxing it, as in if
     * (getActive()), throws NullPointerException; Boolean.TRUE.equals(getActive()) treats null as
     * false instead.
     */
    @SerializedName("active")
    public Boolean active;

    /**
     * Same boxed rule as active: null when the key is absent, so callers must handle null
     * separately from false.
     */
    @SerializedName("selected")
    public Boolean selected;

    public Boolean getActive() {
        return active;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAddressline1() {
        return addressline1;
    }

    public String getAddressline2() {
        return addressline2;
    }

    public String getAddressline3() {
        return addressline3;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getPincode() {
        return pincode;
    }

    public int getPincodeId() {
        return pincodeId;
    }

    public Boolean getSelected() {
        return selected;
    }

    public int getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setAddressline1(String addressline1) {
        this.addressline1 = addressline1;
    }

    public void setAddressline2(String addressline2) {
        this.addressline2 = addressline2;
    }

    public void setAddressline3(String addressline3) {
        this.addressline3 = addressline3;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPincodeId(int pincodeId) {
        this.pincodeId = pincodeId;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Wraps each String field in single quotes, so a null one prints as 'null', while the Boolean
     * flags print as true, false or null.
     */
    @Override
    public String toString() {
        return "AddressDetails{" +
                "addressId=" + addressId +
                ", addressType='" + addressType + '\'' +
                ", addressline1='" + addressline1 + '\'' +
                ", addressline2='" + addressline2 + '\'' +
                ", addressline3='" + addressline3 + '\'' +
                ", pincodeId=" + pincodeId +
                ", landmark='" + landmark + '\'' +
                ", pincode='" + pincode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", stateName='" + stateName + '\'' +
                ", countryName='" + countryName + '\'' +
                ", cityId=" + cityId +
                ", stateId=" + stateId +
                ", countryId=" + countryId +
                ", active=" + active +
                ", selected=" + selected +
                '}';
    }
}
