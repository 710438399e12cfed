/*
 * Gson model for four shard counters in the search response. Each is an int that stays zero when
 * its key is absent.
 */
package com.nordevel.truemeds.model.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Shards {

	/**
	 * A zero here can mean either that no shard failed or that the key was missing; the two cases
	 * cannot be told apart.
	 */
	@SerializedName("failed")
	public int failed;

	@SerializedName("skipped")
	public int skipped;

	@SerializedName("successful")
	public int successful;

	@SerializedName("total")
	public int total;

	public int getFailed(){
		return failed;
	}

	public int getSkipped(){
		return skipped;
	}

	public int getSuccessful(){
		return successful;
	}

	public int getTotal(){
		return total;
	}
}
