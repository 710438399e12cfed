package com.nordevel.truemeds.data.models.otc;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A super category of the home page: shown in priority order, one of them selected on the
 * device, each with the categories under it.
 */
@Keep
public class SuperCategoryListItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("priority")
    private int priority;

    @SerializedName("categoryList")
    private List<CategoryList> categoryList;

    private boolean selectedCategory;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public boolean getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(boolean selectedCategory) {
        this.selectedCategory = selectedCategory;
    }
}
