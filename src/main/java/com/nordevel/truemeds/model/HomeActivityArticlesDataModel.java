package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One health article card of the home page: its title, image URL and category, and the slug the
 * article screen opens it by.
 */
@Keep
public class HomeActivityArticlesDataModel {

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    @SerializedName("category")
    public String category;

    @SerializedName("slug")
    public String slug;

    public HomeActivityArticlesDataModel(String title, String url, String category, String slug) {
        this.title = title;
        this.url = url;
        this.category = category;
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    public String getSlug() {
        return slug;
    }
}
