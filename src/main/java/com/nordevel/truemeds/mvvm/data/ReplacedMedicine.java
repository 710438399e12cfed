package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

/**
 * The medicine a cart item replaced, as the cart page shows it under that item: name, maker,
 * quantity and pack, prices and the saving of the replacement.
 */
@Keep
public class ReplacedMedicine {
    public String productCode;
    public String skuName;
    public String companyName;
    public int qty;
    public String unit;
    public float packQty;
    public String savingPercentage;
    public String productImageUrls;
    public double originalBaseDiscount;
    public double mrp;
    public double sellingPrice;
}
