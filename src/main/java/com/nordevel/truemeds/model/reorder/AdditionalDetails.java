/*
 * Gson model for a search response envelope: `hits` carries the results, `shards` the per-shard
 * counts, `took` an integer duration and `timedOut` a flag. The JSON names "_shards" and
 * "timed_out" are mapped explicitly to camel-case fields, and a missing key leaves null, zero or
 * false.
 */
package com.nordevel.truemeds.model.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AdditionalDetails {

	@SerializedName("hits")
	public Hits hits;

	@SerializedName("_shards")
	public Shards shards;

	/**
	 * An int, so a fractional value in the JSON fails the parse.
	 */
	@SerializedName("took")
	public int took;

	@SerializedName("timed_out")
	public boolean timedOut;

	public Hits getHits(){
		return hits;
	}

	public Shards getShards(){
		return shards;
	}

	public int getTook(){
		return took;
	}

	public boolean isTimedOut(){
		return timedOut;
	}
}
