package com.nordevel.truemeds.data.models.otc;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A product category under a super category. The category screens remember the selected one by
 * id, collection and type (level), and put those back when a selection is undone.
 */
@Keep
public class CategoryList {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("priority")
    private int priority;

    @SerializedName("subsTitle")
    private String subsTitle;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("collectionId")
    private Integer collectionId;

    private boolean selectedCategory;
    /** Its sub categories (the super category page's filter sheet offers them); none when absent. */
    @SerializedName("subCategoryList")
    private List<SubCategoryList> subCategoryList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getSubsTitle() {
        return subsTitle;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public boolean getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(boolean selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public List<SubCategoryList> getSubCategoryList() {
        return subCategoryList;
    }
}
