package com.nordevel.truemeds.model.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for the matched documents plus count and best score.
 */
@Keep
public class Hits {

	/**
	 * Null when the key is absent, so callers must check before iterating.
	 */
	@SerializedName("hits")
	public List<HitsItem> hits;

	/**
	 * Held as int, so a fractional score in the JSON would not map cleanly here.
	 */
	@SerializedName("max_score")
	public int maxScore;

	@SerializedName("total")
	public Total total;

	public List<HitsItem> getHits(){
		return hits;
	}

	public int getMaxScore(){
		return maxScore;
	}

	public Total getTotal(){
		return total;
	}
}
