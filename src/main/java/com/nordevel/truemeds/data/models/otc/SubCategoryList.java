package com.nordevel.truemeds.data.models.otc;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * A sub category of a CategoryList (its subCategoryList): a choice of the super category page's
 * filter sheet (FilterSubCategoryItemListAdapter, SubListItemBinding), picked by id.
 */
@Keep
public class SubCategoryList {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
