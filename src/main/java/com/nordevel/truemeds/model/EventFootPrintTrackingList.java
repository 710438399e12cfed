/*
 * Holds one tracking record about an API request and the device that made it: customer id, access
 * token, API name, OS, device make and model, network, memory figures, request time, error type
 * and code, messaging token and creation time. Every field is public and has a getter and setter.
 * The class declares no constructor, so each field starts null or 0 until set.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class EventFootPrintTrackingList {

    public String customerId;
    public String accessToken;
    public String api;
    public String os;
    public String deviceMake;
    public String deviceModel;
    public String network;
    /**
     * Memory figures are kept as Strings, so their unit and format are whatever the caller writes
     * in.
     */
    public String availableMem;
    public String totalMem;
    /**
     * requestTime and clientCreatedOn are longs whose unit this class does not fix; both stay 0 if
     * never set.
     */
    public long requestTime;
    public String errorType;
    /**
     * errorCode defaults to 0, so an unset code cannot be told apart from a code of 0.
     */
    public int errorCode;
    public String fcmToken;
    public long clientCreatedOn;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getAvailableMem() {
        return availableMem;
    }

    public void setAvailableMem(String availableMem) {
        this.availableMem = availableMem;
    }

    public String getTotalMem() {
        return totalMem;
    }

    public void setTotalMem(String totalMem) {
        this.totalMem = totalMem;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public long getClientCreatedOn() {
        return clientCreatedOn;
    }

    public void setClientCreatedOn(long clientCreatedOn) {
        this.clientCreatedOn = clientCreatedOn;
    }
}
