/*
 * Holds one order tracking status entry that Gson fills from the JSON keys named in each
 * SerializedName annotation; callers read and write it through plain getters and setters.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from renaming or removing the fields, which Gson matches by
 * reflection.
 */
@Keep
public class TrackStatus {
	@SerializedName("date")
	public long date;
	/**
	 * Declared as Object, so Gson stores whatever JSON value arrives, such as a map, list, string
	 * or number, without needing a fixed class.
	 */
	@SerializedName("getShipmentSummaryResponse")
	public Object getShipmentSummaryResponse;
	@SerializedName("modifiedOn")
	public long modifiedOn;
	@SerializedName("status")
	public String status;
	@SerializedName("statusId")
	public int statusId;
	@SerializedName("userName")
	public String userName;
	
	public long getDate() {
		return date;
	}
	
	public void setDate(long date) {
		this.date = date;
	}
	
	public Object getGetShipmentSummaryResponse() {
		return getShipmentSummaryResponse;
	}
	
	public void setGetShipmentSummaryResponse(Object getShipmentSummaryResponse) {
		this.getShipmentSummaryResponse = getShipmentSummaryResponse;
	}
	
	public long getModifiedOn() {
		return modifiedOn;
	}
	
	public void setModifiedOn(long modifiedOn) {
		this.modifiedOn = modifiedOn;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	public int getStatusId() {
		return statusId;
	}
	
	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
