/*
 * Holds one banner entry: its id, url, redirect fields, event name, drug type and ranking, all set
 * together by the constructor.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class NewHomeScreenBannerDataModel {
    public int id;
    public String url;
    public String redirectTo;
    public String eventName;
    public String drugType;
    public String redirectUrl;
    /**
     * Stored as given; this class does no ordering by ranking.
     */
    public int ranking;

    public NewHomeScreenBannerDataModel(int id, String url, String redirectTo, String eventName, String drugType, String redirectUrl, int ranking) {
        this.id = id;
        this.url = url;
        this.redirectTo = redirectTo;
        this.eventName = eventName;
        this.drugType = drugType;
        this.redirectUrl = redirectUrl;
        this.ranking = ranking;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getEventName() {
        return eventName;
    }

    public int getId() {
        return id;
    }

    public int getRanking() {
        return ranking;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * redirectUrl is the only field with a setter, so it can be replaced after construction; the
     * other fields change only through direct field writes.
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
