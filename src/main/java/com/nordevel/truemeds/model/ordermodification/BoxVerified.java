/*
 * Holds one status entry of an order modification as Gson reads it from JSON. Each field is bound
 * to the key in its @SerializedName, so a Java field can be renamed but its key string cannot. It
 * nests a CurrFinalCalc and a list of CurrentMedList rows, while two fields typed Object take
 * whatever shape the JSON has. @Keep stops the shrinker from removing or renaming the members Gson
 * fills by reflection. Serializable lets the whole object graph travel in a Bundle or Intent.
 */
package com.nordevel.truemeds.model.ordermodification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class BoxVerified implements Serializable {

	@SerializedName("comments")
	public String comments;

	/**
	 * A long, so values past the int range still fit. A missing or null key leaves 0.
	 */
	@SerializedName("createdOn")
	public long createdOn;

	@SerializedName("currFinalCalc")
	public CurrFinalCalc currFinalCalc;

	@SerializedName("currentMedList")
	public List<CurrentMedList> currentMedList;

	/**
	 * Typed Object, so Gson fills it with a String, Double, Boolean, list or map to match the
	 * JSON, or leaves it null. Callers must check the runtime type before casting; for example,
	 * {"a":1} arrives as a map holding a = 1.0.
	 */
	@SerializedName("prevFinalCalc")
	public Object prevFinalCalc;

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

	public String getComments(){
		return comments;
	}

	public long getCreatedOn(){
		return createdOn;
	}

	public CurrFinalCalc getCurrFinalCalc(){
		return currFinalCalc;
	}

	public List<CurrentMedList> getCurrentMedList(){
		return currentMedList;
	}

	public Object getPrevFinalCalc(){
		return prevFinalCalc;
	}

	public Object getReason(){
		return reason;
	}

	public int getStatusId(){
		return statusId;
	}

	public String getStatusName(){
		return statusName;
	}

	public int getUserId(){
		return userId;
	}

	public String getUserName(){
		return userName;
	}

	public int getVisibilityLvl(){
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

	public void setPrevFinalCalc(Object prevFinalCalc) {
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

	@Override
 	public String toString(){
		// Prints the fields in a fixed order that differs from the declaration order, with each
		// value in single quotes, so userId 7 and a null userName give userId = '7',userName =
		// 'null'. The nested calc and list entries print as default Object text, because those
		// classes have no toString.
		return 
			"BoxVerifiedDTO{" + 
			"userId = '" + userId + '\'' + 
			",userName = '" + userName + '\'' + 
			",statusId = '" + statusId + '\'' + 
			",statusName = '" + statusName + '\'' + 
			",comments = '" + comments + '\'' + 
			",reason = '" + reason + '\'' + 
			",prevFinalCalc = '" + prevFinalCalc + '\'' + 
			",currFinalCalc = '" + currFinalCalc + '\'' + 
			",currentMedList = '" + currentMedList + '\'' + 
			",visibilityLvl = '" + visibilityLvl + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			"}";
		}
}
