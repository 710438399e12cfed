package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The meta block of the return lookup's reply (ClickpostReturnInfoDataModel.meta): its status, 200 when the
 * shipment was found, 400 when it is not present (ReturnOrder's branches).
 */
@Keep
public class CliclpostReturnInfoMetaDataModel {
    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
