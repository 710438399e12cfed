package com.nordevel.truemeds.model.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One matched search document; its product data sits under "_source".
 */
@Keep
public class HitsItem {

	@SerializedName("_source")
	public Source source;

	public Source getSource(){
		return source;
	}
}
