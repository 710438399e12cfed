/*
 * Gson-mapped response with a result part, holding the shipment id and AWB, and a meta part. Gson
 * leaves either part null when its JSON key is absent.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ClickpostReturnInfoDataModel {
    @SerializedName("result")
    public CliclpostReturnInfoResultDataModel result;
    @SerializedName("meta")
    public CliclpostReturnInfoMetaDataModel meta;

    public CliclpostReturnInfoResultDataModel getResult() {
        return result;
    }

    public CliclpostReturnInfoMetaDataModel getMeta() {
        return meta;
    }
}
