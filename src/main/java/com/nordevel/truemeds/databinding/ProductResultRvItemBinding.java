/*
 * Declares the views of one search result row and three bound values for a concrete subclass to
 * fill: a position, a SearchedMedicine item and a SearchViewModel. That subclass finds the views
 * and passes them to the constructor, which stores each in a final field. It also implements the
 * three abstract setters that write mPosition, mItem and mViewmodel. The view fields form two
 * parallel sets, one prefixed Sub and a matching set without it, each with its own name,
 * manufacturer, unit, price, quantity, minus and plus layouts, not-available text and add button.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

/**
 * Extends ViewDataBinding directly and shares no type with ProductResultRvMainItemBinding, so the
 * two rows' same-named fields cannot be reached through one common type.
 */
public abstract class ProductResultRvItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView18;
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnSubAdd;
    /**
     * A ConstraintLayout here, while the field of the same name in ProductResultRvMainItemBinding
     * is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout clGetSubsCheaper;
    @NonNull
    public final ConstraintLayout clMinus;
    @NonNull
    public final ConstraintLayout clOrg;
    @NonNull
    public final ConstraintLayout clPlus;
    @NonNull
    public final ConstraintLayout clSubMinus;
    @NonNull
    public final ConstraintLayout clSubPlus;
    @NonNull
    public final ConstraintLayout clSubUpdateQuantityContainer;
    @NonNull
    public final ConstraintLayout clSubsAdded;
    @NonNull
    public final ConstraintLayout clUpdateQuantityContainer;
    @NonNull
    public final CardView cvSearchProduct;
    /**
     * A FlexboxLayout, which wraps its children onto further lines when they do not fit across.
     */
    @NonNull
    public final FlexboxLayout flexOriginalPrice;
    @NonNull
    public final AppCompatImageView ivOriginalProductImage;
    @NonNull
    public final AppCompatImageView ivSubProductImage;
    @NonNull
    public final AppCompatTextView tvAlreadyAdded;
    @NonNull
    public final AppCompatTextView tvGetSubsCheaperPercentage;
    @NonNull
    public final AppCompatTextView tvNotAvailable;
    @NonNull
    public final AppCompatTextView tvOriginalDiscount;
    @NonNull
    public final AppCompatTextView tvOriginalMRP;
    @NonNull
    public final AppCompatTextView tvOriginalMRPLabelZeroDiscount;
    @NonNull
    public final AppCompatTextView tvOriginalManufacturerName;
    @NonNull
    public final AppCompatTextView tvOriginalProductName;
    @NonNull
    public final AppCompatTextView tvOriginalProductUnit;
    @NonNull
    public final AppCompatTextView tvOriginalSellingPrice;
    @NonNull
    public final AppCompatTextView tvQuantity;
    @NonNull
    public final AppCompatTextView tvSubManufacturerName;
    @NonNull
    public final AppCompatTextView tvSubNotAvailable;
    @NonNull
    public final AppCompatTextView tvSubProductName;
    @NonNull
    public final AppCompatTextView tvSubProductUnit;
    @NonNull
    public final AppCompatTextView tvSubQuantity;
    @NonNull
    public final AppCompatTextView tvSubSellingPrice;

    /**
     * Boxed Integer, not int, so it can be null; reading it into an int without a check throws
     * NullPointerException when it is.
     */
    public Integer mPosition;

    /**
     * Public and non-final; like the other two variables it is null until the subclass's setter or
     * other code assigns it.
     */
    public SearchedMedicine mItem;

    public SearchViewModel mViewmodel;

    /**
     * The first three arguments go to ViewDataBinding: the binding component, the root view and
     * the count of observable locals the base class tracks. The views follow in a fixed order the
     * subclass must match; many share a type, so swapped arguments still compile and bind the
     * wrong view.
     */
    public ProductResultRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView56, AppCompatImageView appCompatImageView59,
        AppCompatTextView appCompatTextView18, AppCompatButton btnAdd, AppCompatButton btnSubAdd,
        ConstraintLayout layout, ConstraintLayout clGetSubsCheaper, ConstraintLayout clMinus,
        ConstraintLayout clOrg, ConstraintLayout clPlus, ConstraintLayout clSaved,
        ConstraintLayout constraintLayout, ConstraintLayout clSubMinus,
        ConstraintLayout clSubPlus, ConstraintLayout clSubUpdateQuantityContainer,
        ConstraintLayout clSubsAdded, ConstraintLayout clSavedBlueGreen,
        ConstraintLayout clUpdateQuantityContainer, CardView cvSearchProduct,
        FlexboxLayout flexOriginalPrice, ImageView imageView,
        AppCompatImageView ivOriginalProductImage, AppCompatImageView ivSubProductImage,
        AppCompatTextView tvAlreadyAdded, AppCompatTextView tvGetSubsCheaperPercentage,
        AppCompatTextView tvNotAvailable, AppCompatTextView tvOriginalDiscount,
        AppCompatTextView tvOriginalMRP, AppCompatTextView tvOriginalMRPBlueGreen,
        AppCompatTextView tvOriginalMRPLabelZeroDiscount,
        AppCompatTextView tvOriginalManufacturerName, AppCompatTextView tvOriginalProductName,
        AppCompatTextView tvOriginalProductUnit, AppCompatTextView tvOriginalSellingPrice,
        AppCompatTextView tvQuantity, AppCompatTextView tvSavingOnNextPurchase,
        AppCompatTextView tvSubManufacturerName, AppCompatTextView tvSubNotAvailable,
        AppCompatTextView tvSubProductName, AppCompatTextView tvSubProductUnit,
        AppCompatTextView tvSubQuantity, AppCompatTextView tvSubSellingPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and set exactly once here; @NonNull is only an annotation and
        // does not stop a null view being stored.
        this.appCompatTextView18 = appCompatTextView18;
        this.btnAdd = btnAdd;
        this.btnSubAdd = btnSubAdd;
        this.clGetSubsCheaper = clGetSubsCheaper;
        this.clMinus = clMinus;
        this.clOrg = clOrg;
        this.clPlus = clPlus;
        this.clSubMinus = clSubMinus;
        this.clSubPlus = clSubPlus;
        this.clSubUpdateQuantityContainer = clSubUpdateQuantityContainer;
        this.clSubsAdded = clSubsAdded;
        this.clUpdateQuantityContainer = clUpdateQuantityContainer;
        this.cvSearchProduct = cvSearchProduct;
        this.flexOriginalPrice = flexOriginalPrice;
        this.ivOriginalProductImage = ivOriginalProductImage;
        this.ivSubProductImage = ivSubProductImage;
        this.tvAlreadyAdded = tvAlreadyAdded;
        this.tvGetSubsCheaperPercentage = tvGetSubsCheaperPercentage;
        this.tvNotAvailable = tvNotAvailable;
        this.tvOriginalDiscount = tvOriginalDiscount;
        this.tvOriginalMRP = tvOriginalMRP;
        this.tvOriginalMRPLabelZeroDiscount = tvOriginalMRPLabelZeroDiscount;
        this.tvOriginalManufacturerName = tvOriginalManufacturerName;
        this.tvOriginalProductName = tvOriginalProductName;
        this.tvOriginalProductUnit = tvOriginalProductUnit;
        this.tvOriginalSellingPrice = tvOriginalSellingPrice;
        this.tvQuantity = tvQuantity;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubNotAvailable = tvSubNotAvailable;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubQuantity = tvSubQuantity;
        this.tvSubSellingPrice = tvSubSellingPrice;
    }

    /**
     * Abstract so callers holding this base type can set the row's values without knowing the
     * concrete class; each setter accepts null.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setItem(@Nullable SearchedMedicine item);

    /**
     * The viewmodel is passed in, not looked up, so the row works with whichever SearchViewModel
     * the caller supplies.
     */
    public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);
}
