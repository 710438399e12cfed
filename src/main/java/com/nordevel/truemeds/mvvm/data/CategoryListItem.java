/*
 * One Gson-parsed category entry, as held in CustomerDetails.categoryList, with getters only.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class CategoryListItem{

	@SerializedName("category")
	public String category;

	@SerializedName("categoryType")
	public String categoryType;

	@SerializedName("id")
	public int id;

	@SerializedName("sourceVersion")
	public String sourceVersion;

	public ArrayList<AdditionalProperty> additionalProperties;

	public String getCategory(){
		return category;
	}

	public String getCategoryType(){
		return categoryType;
	}

	public int getId(){
		return id;
	}

	public String getSourceVersion(){
		return sourceVersion;
	}

}
