/*
 * Gson model for the hit count: an int `value`, and a `relation` string that qualifies how that
 * count should be read.
 */
package com.nordevel.truemeds.model.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Total {

	@SerializedName("relation")
	public String relation;

	@SerializedName("value")
	public int value;

	public String getRelation(){
		return relation;
	}

	public int getValue(){
		return value;
	}
}
