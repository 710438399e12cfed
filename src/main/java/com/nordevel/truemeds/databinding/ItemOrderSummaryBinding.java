/*
 * Declares the abstract data binding for one order-summary medicine row. It holds six variables:
 * an index, an ElasticSearchMedicineModel item, the mOriginalMrp and mUnit strings, a float total
 * selling price and an OrderSummaryViewModel. It also exposes a set of layout views as final
 * fields. Each variable has an abstract setter for a subclass to implement, while the views are
 * fixed at construction and never reassigned.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

public abstract class ItemOrderSummaryBinding extends ViewDataBinding {

    // variables
    public Integer mIndex;
    /**
     * The item, like the index, view model and both strings, is a reference and is null until
     * assigned.
     */
    public ElasticSearchMedicineModel mItem;
    /**
     * mOriginalMrp and mUnit are held as the text given; nothing in this class parses or formats
     * them.
     */
    public String mOriginalMrp;
    /**
     * A primitive float, so unlike the other five variables it can never be null and reads 0.0f
     * until assigned.
     */
    public float mTotalSellingPrice;
    public String mUnit;
    public OrderSummaryViewModel mViewmodel;
    
    /**
     * Each view field below is final and written once in the constructor, so callers can hold on
     * to the reference.
     */
    @NonNull
    public final ConstraintLayout clAddUpdateQuantity;
    @NonNull
    public final ConstraintLayout clGetSubsCheaper;
    @NonNull
    public final ConstraintLayout clMinus;
    @NonNull
    public final ConstraintLayout clOutOfStock;
    @NonNull
    public final ConstraintLayout clPlus;
    @NonNull
    public final ConstraintLayout clSwitchToOrg;
    @NonNull
    public final FlexboxLayout flexOriginalPrice;
    @NonNull
    public final AppCompatImageView ivMedicine;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final AppCompatTextView tvBrandName;
    @NonNull
    public final AppCompatTextView tvMedicineTitle;
    @NonNull
    public final AppCompatTextView tvNotAvailable;
    @NonNull
    public final AppCompatTextView tvNotServiceable;
    @NonNull
    public final AppCompatTextView tvOriginalDiscount;
    @NonNull
    public final AppCompatTextView tvOriginalMRP;
    @NonNull
    public final AppCompatTextView tvOriginalProductNameNotAdded;
    @NonNull
    public final AppCompatTextView tvOriginalProductUnit;
    @NonNull
    public final AppCompatTextView tvOriginalSellingPrice;
    @NonNull
    public final AppCompatTextView tvPercentCheaper;
    @NonNull
    public final AppCompatTextView tvQuantity;
    @NonNull
    public final View vwDivider;
    @NonNull
    public final View vwDivider1;
    /**
     * A subclass must pass the views in exactly this parameter order; since many arguments share a
     * widget type, two views of the same type swapped by position would still compile but land in
     * the wrong fields.
     */
    public ItemOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMinusIcon, AppCompatImageView ivPlusIcon, AppCompatButton btnAddToCart, ConstraintLayout clAddUpdateQuantity, ConstraintLayout clGetSubsCheaper, ConstraintLayout clMinus, ConstraintLayout clOutOfStock, ConstraintLayout clStock, ConstraintLayout clPlus, ConstraintLayout clPriceDetails, ConstraintLayout clSwitchToOrg, ConstraintLayout clActions, ConstraintLayout clInfo, FlexboxLayout flexOriginalPrice, AppCompatImageView ivMedicine, TextView textView22, AppCompatTextView tvBrandName, AppCompatTextView tvUnit, AppCompatTextView tvMedicineTitle, AppCompatTextView tvNotAvailable, AppCompatTextView tvNotServiceable, AppCompatTextView tvOriginalDiscount, AppCompatTextView tvOriginalMRP, AppCompatTextView tvOriginalCurrency, AppCompatTextView tvOriginalProductNameNotAdded, AppCompatTextView tvOriginalPriceLabel, AppCompatTextView tvOriginalProductUnit, AppCompatTextView tvOriginalSellingPrice, AppCompatTextView tvPercentCheaper, AppCompatTextView tvQuantity, View vwDivider, View vwDivider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddUpdateQuantity = clAddUpdateQuantity;
        this.clGetSubsCheaper = clGetSubsCheaper;
        this.clMinus = clMinus;
        this.clOutOfStock = clOutOfStock;
        this.clPlus = clPlus;
        this.clSwitchToOrg = clSwitchToOrg;
        this.flexOriginalPrice = flexOriginalPrice;
        this.ivMedicine = ivMedicine;
        this.textView22 = textView22;
        this.tvBrandName = tvBrandName;
        this.tvMedicineTitle = tvMedicineTitle;
        this.tvNotAvailable = tvNotAvailable;
        this.tvNotServiceable = tvNotServiceable;
        this.tvOriginalDiscount = tvOriginalDiscount;
        this.tvOriginalMRP = tvOriginalMRP;
        this.tvOriginalProductNameNotAdded = tvOriginalProductNameNotAdded;
        this.tvOriginalProductUnit = tvOriginalProductUnit;
        this.tvOriginalSellingPrice = tvOriginalSellingPrice;
        this.tvPercentCheaper = tvPercentCheaper;
        this.tvQuantity = tvQuantity;
        this.vwDivider = vwDivider;
        this.vwDivider1 = vwDivider1;
    }
    public abstract void setIndex(Integer Index);

    public abstract void setItem(ElasticSearchMedicineModel Item);

    public abstract void setOriginalMrp(String OriginalMrp);

    /**
     * Takes a primitive float, so passing a null Float unboxes and throws NullPointerException
     * before the setter runs, unlike the other setters, which accept null.
     */
    public abstract void setTotalSellingPrice(float TotalSellingPrice);

    public abstract void setUnit(String Unit);

    public abstract void setViewmodel(OrderSummaryViewModel Viewmodel);
}
