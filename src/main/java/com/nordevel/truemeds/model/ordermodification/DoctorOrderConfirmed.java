/*
 * Holds the status entry Gson reads under the DoctorOrderConfirmed key. It uses the same JSON keys
 * as BoxVerified, but with a typed PrevFinalCalc in place of a raw Object. It bundles the current
 * CurrFinalCalc, the earlier PrevFinalCalc and the CurrentMedList rows, so one object carries both
 * totals side by side. Unlike BoxVerified it has no toString, so logging it prints only the class
 * name and hash.
 */
package com.nordevel.truemeds.model.ordermodification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class DoctorOrderConfirmed implements Serializable {

	@SerializedName("comments")
	public String comments;

	@SerializedName("createdOn")
	public long createdOn;

	@SerializedName("currFinalCalc")
	public CurrFinalCalc currFinalCalc;

	@SerializedName("currentMedList")
	public List<CurrentMedList> currentMedList;

	/**
	 * Typed PrevFinalCalc, so a JSON object maps onto it field by field. If the key holds a
	 * non-object value such as a string, Gson fails the whole parse with a JsonSyntaxException.
	 */
	@SerializedName("prevFinalCalc")
	public PrevFinalCalc prevFinalCalc;

	/**
	 * Still a raw Object, so check its runtime type before use.
	 */
	@SerializedName("reason")
	public Object reason;

	@SerializedName("statusId")
	public int statusId;

	@SerializedName("statusName")
	public String statusName;

	@SerializedName("userId")
	public int userId;

	@SerializedName("userName")
	public String userName;

	@SerializedName("visibilityLvl")
	public int visibilityLvl;

	public String getComments() {
		return comments;
	}

	public long getCreatedOn() {
		return createdOn;
	}

	public CurrFinalCalc getCurrFinalCalc() {
		return currFinalCalc;
	}

	public List<CurrentMedList> getCurrentMedList() {
		return currentMedList;
	}

	public PrevFinalCalc getPrevFinalCalc() {
		return prevFinalCalc;
	}

	public Object getReason() {
		return reason;
	}

	public int getStatusId() {
		return statusId;
	}

	public String getStatusName() {
		return statusName;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public int getVisibilityLvl() {
		return visibilityLvl;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCreatedOn(long createdOn) {
		this.createdOn = createdOn;
	}

	public void setCurrFinalCalc(CurrFinalCalc currFinalCalc) {
		this.currFinalCalc = currFinalCalc;
	}

	public void setCurrentMedList(List<CurrentMedList> currentMedList) {
		this.currentMedList = currentMedList;
	}

	public void setPrevFinalCalc(PrevFinalCalc prevFinalCalc) {
		this.prevFinalCalc = prevFinalCalc;
	}

	public void setReason(Object reason) {
		this.reason = reason;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVisibilityLvl(int visibilityLvl) {
		this.visibilityLvl = visibilityLvl;
	}
}
