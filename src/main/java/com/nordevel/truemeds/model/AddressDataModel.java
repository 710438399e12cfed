/*
 * Describes one delivery address. The fields from the constructor are final, while the selection,
 * serviceability and customer city and state can change afterwards. Parceling carries only the
 * nine final and selection values as strings. After a round trip, customerCity and customerState
 * are null and isServiceable is true. getFormattedAddress builds a one-line address and prefers
 * the customer city and state when both are set.
 */
package com.nordevel.truemeds.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

@Keep
public class AddressDataModel implements Parcelable {
    public final int type;
    public final String addressId;
    public final String addressType;
    public final String addressline1;
    public final String landmark;
    public final String stateName;
    public final String cityName;
    public final String pincode;
    public boolean isSelected;
    /**
     * The parcel constructor does not set this, so unparceled objects get true from this
     * initializer.
     */
    public boolean isServiceable = true;
    /**
     * When this and customerState are both non-empty, they replace cityName and stateName in
     * getFormattedAddress.
     */
    public String customerCity;
    public String customerState;

    public AddressDataModel(int type, String addressId, String addressType, String addressline1, String landmark, String stateName, String cityName, String pineCode, boolean isSelected, String customerCity, String customerState) {
        this.isServiceable = true;
        this.type = type;
        this.addressId = addressId;
        this.addressType = addressType;
        this.addressline1 = addressline1;
        this.landmark = landmark;
        this.stateName = stateName;
        this.cityName = cityName;
        this.pincode = pineCode;
        this.isSelected = isSelected;
        this.customerCity = customerCity;
        this.customerState = customerState;
    }

    public AddressDataModel(Parcel in) {
        String[] data = new String[9];
        in.readStringArray(data);
        // The type was written with String.valueOf, so parseInt restores it. Boolean.parseBoolean
        // gives true only for "true", ignoring case.
        this.type = Integer.parseInt(data[0]);
        this.addressId = data[1];
        this.addressType = data[2];
        this.addressline1 = data[3];
        this.landmark = data[4];
        this.stateName = data[5];
        this.cityName = data[6];
        this.pincode = data[7];
        this.isSelected = Boolean.parseBoolean(data[8]);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public AddressDataModel createFromParcel(Parcel in) {
            return new AddressDataModel(in);
        }

        @Override
        public AddressDataModel[] newArray(int size) {
            return new AddressDataModel[size];
        }
    };

    public String getAddressId() {
        return this.addressId;
    }

    public String getAddressType() {
        return this.addressType;
    }

    public String getAddressline1() {
        return this.addressline1;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCustomerCity() {
        return this.customerCity;
    }

    public String getCustomerState() {
        return this.customerState;
    }

    public String getFormattedAddress() {
        if (SharedPrefManager.getInstance() == null) {
            throw new NullPointerException();
        }
        return !(this.customerCity == null || this.customerCity.isEmpty() || this.customerState == null || this.customerState.isEmpty()) ? this.addressline1 + ", " + this.customerCity + ", " + this.customerState + ", " + this.pincode : this.addressline1 + ", " + this.cityName + ", " + this.stateName + ", " + this.pincode;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getStateName() {
        return this.stateName;
    }

    public int getType() {
        return this.type;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isServiceable() {
        return this.isServiceable;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceable(boolean serviceable) {
        isServiceable = serviceable;
    }

    @Override
    public String toString() {
        // Leaves out customerCity and customerState.
        return "AddressDataModel{type=" + this.type + ", addressId='" + this.addressId + '\'' + ", addressType='" + this.addressType + '\'' + ", addressline1='" + this.addressline1 + '\'' + ", landmark='" + this.landmark + '\'' + ", stateName='" + this.stateName + '\'' + ", cityName='" + this.cityName + '\'' + ", pincode='" + this.pincode + '\'' + ", isSelected=" + this.isSelected + ", isServiceable=" + this.isServiceable + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and count here must match the parcel constructor's reads.
        dest.writeStringArray(new String[]{String.valueOf(this.type), this.addressId, this.addressType, this.addressline1, this.landmark, this.stateName, this.cityName, this.pincode, String.valueOf(this.isSelected)});
    }
}
