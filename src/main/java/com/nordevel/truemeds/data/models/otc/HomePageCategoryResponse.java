package com.nordevel.truemeds.data.models.otc;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page's product categories (DashboardApi.fetchHomePageCategories): super categories,
 * each with its own categories.
 */
@Keep
public class HomePageCategoryResponse {

    @SerializedName("categories")
    private List<SuperCategoryListItem> categories;

    public List<SuperCategoryListItem> getCategories() {
        return categories;
    }
}
