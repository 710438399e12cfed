/*
 * Single-method listener that receives a category name as a string.
 */
package com.nordevel.truemeds.callbacks;

public interface AddCategoryAdapterCallback {

    void categoryName(String categoryName);
}
