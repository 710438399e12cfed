package com.nordevel.truemeds.viewmodel;

/**
 * One picture of a product for the product image strip (ProductImageAdapter) and pager
 * (ProductImageViewPagerAdapter): its address (a web address, or an android.resource: one for a
 * bundled picture) and whether it is the one selected in the strip.
 */
public class ImageUrl {
    public String url;
    public boolean isSelected;
}
