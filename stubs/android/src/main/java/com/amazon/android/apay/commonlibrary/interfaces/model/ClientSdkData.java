// Stand-in for the Amazon Pay SDK's instrumentation identity (commonlibrary.interfaces.model.ClientSdkData), absent from the copy.
package com.amazon.android.apay.commonlibrary.interfaces.model;

import android.content.Context;

public class ClientSdkData {

    private final String clientId;
    private final Context context;
    private final String sdkPackage;
    private final String sdkVersion;
    private final String merchantId;

    public ClientSdkData(String clientId, Context context, String sdkPackage, String sdkVersion, String merchantId) {
        this.clientId = clientId;
        this.context = context;
        this.sdkPackage = sdkPackage;
        this.sdkVersion = sdkVersion;
        this.merchantId = merchantId;
    }

    public String getClientId() {
        return clientId;
    }

    public Context getContext() {
        return context;
    }

    public String getSdkPackage() {
        return sdkPackage;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
