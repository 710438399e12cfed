/*
 * Gson model for the result block of the search response. It holds the list of matched items, the
 * top score and a `Total` object giving the count and its relation.
 */
package com.nordevel.truemeds.model.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Hits {

	/**
	 * Left null, not empty, when the JSON has no "hits" key, because the field has no initializer.
	 */
	@SerializedName("hits")
	public List<HitsItem> hits;

	/**
	 * The best relevance score, which is usually fractional.
	 */
	@SerializedName("max_score")
	public double maxScore;

	@SerializedName("total")
	public Total total;

	public List<HitsItem> getHits(){
		return hits;
	}

	public double getMaxScore(){
		return maxScore;
	}

	public Total getTotal(){
		return total;
	}
}
