/*
 * Top-level Gson target for the order-modification reply. It holds two optional status sections
 * and an isModified flag.
 */
package com.nordevel.truemeds.model.ordermodification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class OrderModificationResponse implements Serializable {

	/**
	 * These keys are capitalised, and Gson matches keys case-sensitively. An absent key leaves the
	 * field null.
	 */
	@SerializedName("BoxVerified")
	public BoxVerified boxVerified;

	@SerializedName("DoctorOrderConfirmed")
	public DoctorOrderConfirmed doctorOrderConfirmed;

	/**
	 * Defaults to false when the key is absent. Read it with isModified() and write it with
	 * setModified().
	 */
	@SerializedName("isModified")
	public boolean isModified;

	public BoxVerified getBoxVerified(){
		return boxVerified;
	}

	public DoctorOrderConfirmed getDoctorOrderConfirmed(){
		return doctorOrderConfirmed;
	}

	public boolean isModified(){
		return isModified;
	}

	public void setBoxVerified(BoxVerified boxVerified) {
		this.boxVerified = boxVerified;
	}

	public void setDoctorOrderConfirmed(DoctorOrderConfirmed doctorOrderConfirmed) {
		this.doctorOrderConfirmed = doctorOrderConfirmed;
	}

	public void setModified(boolean modified) {
		isModified = modified;
	}
}
