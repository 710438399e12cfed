/*
 * Models the top-level JSON response read by Gson: the pincodeData list and the
 * shipRocketPincodeData object, whose data field leads to Data and its courier list. Either field
 * is null when its key is absent, so callers walking the chain need null checks.
 */
package com.nordevel.truemeds.model.pincode;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class PinCodeMain {
    @SerializedName("pincodeData")
    public ArrayList<PincodeData> pincodeData;
    @SerializedName("shipRocketPincodeData")
    public ShipRocketPincodeData shipRocketPincodeData;
    public ArrayList<PincodeData> getPincodeData() {
        return pincodeData;
    }

    public void setPincodeData(ArrayList<PincodeData> pincodeData) {
        this.pincodeData = pincodeData;
    }

    public ShipRocketPincodeData getShipRocketPincodeData() {
        return shipRocketPincodeData;
    }

    public void setShipRocketPincodeData(ShipRocketPincodeData shipRocketPincodeData) {
        this.shipRocketPincodeData = shipRocketPincodeData;
    }
}
