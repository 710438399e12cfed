package com.nordevel.truemeds.model.homepage;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the cross-selling recommendations call used by the home page: the recommended product
 * codes and the medicines of the "trending in your city", "limited offer" and "new arrivals" lists. Any part may
 * be absent (null).
 */
@Keep
public class CrossSellingProduct {

    @SerializedName("productCodeList")
    private ArrayList<String> productCodeList;

    @SerializedName("trendingInCity")
    private List<SearchedMedicine> trendingInCity;

    @SerializedName("limitedOffer")
    private List<SearchedMedicine> limitedOffer;

    @SerializedName("newArrival")
    private List<SearchedMedicine> newArrival;

    public ArrayList<String> getProductCodeList() {
        return productCodeList;
    }

    public List<SearchedMedicine> getTrendingInCity() {
        return trendingInCity;
    }

    public List<SearchedMedicine> getLimitedOffer() {
        return limitedOffer;
    }

    public List<SearchedMedicine> getNewArrival() {
        return newArrival;
    }
}
