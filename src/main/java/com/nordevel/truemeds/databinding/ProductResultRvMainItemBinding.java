/*
 * Declares the views of a second search result row layout and the same three bound values as
 * ProductResultRvItemBinding: a position, a SearchedMedicine item and a SearchViewModel. A
 * concrete subclass finds the views and hands them to the constructor, which keeps each in a final
 * field. That subclass also implements the abstract setters that write mPosition, mItem and
 * mViewmodel. Beside the Sub and unprefixed view sets, this layout adds BlueGreen variants of
 * several views, two price-per-tablet texts, a discount text and a title divider.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * Not a subclass of ProductResultRvItemBinding, even though many field names match, so a change to
 * one class's fields does not carry over to the other.
 */
public abstract class ProductResultRvMainItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView68;
    @NonNull
    public final AppCompatTextView appCompatTextView181;
    @NonNull
    public final AppCompatTextView appCompatTextView18BlueGreen;
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnSubAdd;
    /**
     * A LinearLayout here, so code written against the ConstraintLayout field of the same name in
     * ProductResultRvItemBinding will not compile against this class.
     */
    @NonNull
    public final LinearLayout clGetSubsCheaper;
    @NonNull
    public final ConstraintLayout clMinus;
    @NonNull
    public final ConstraintLayout clOrg;
    @NonNull
    public final ConstraintLayout clPlus;
    /**
     * clSaved and clSavedBlueGreen are both kept, as are tvOriginalProductUnit and
     * tvOriginalProductUnitBlueGreen, while flexOriginalPriceBlueGreen,
     * tvOriginalDiscountBlueGreen and tvOriginalMRPBlueGreen have no plain counterpart here.
     */
    @NonNull
    public final ConstraintLayout clSaved;
    @NonNull
    public final ConstraintLayout clSavedBlueGreen;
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
     * A FlexboxLayout, which wraps its children onto further lines when they do not fit.
     */
    @NonNull
    public final FlexboxLayout flexOriginalPriceBlueGreen;
    @NonNull
    public final AppCompatImageView ivOriginalProductImage;
    @NonNull
    public final AppCompatImageView ivSubProductImage;
    @NonNull
    public final AppCompatTextView tvAlreadyAdded;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView tvNotAvailable;
    @NonNull
    public final AppCompatTextView tvOriginalDiscountBlueGreen;
    @NonNull
    public final AppCompatTextView tvOriginalMRPBlueGreen;
    @NonNull
    public final AppCompatTextView tvOriginalMRPLabelZeroDiscount;
    @NonNull
    public final AppCompatTextView tvOriginalManufacturerName;
    @NonNull
    public final AppCompatTextView tvOriginalProductName;
    @NonNull
    public final AppCompatTextView tvOriginalProductUnit;
    @NonNull
    public final AppCompatTextView tvOriginalProductUnitBlueGreen;
    @NonNull
    public final AppCompatTextView tvOriginalSellingPrice;
    /**
     * tvPricePerTablet and tvPricePerTablet1 are separate views of one type, told apart only by
     * their position in the constructor's argument list.
     */
    @NonNull
    public final AppCompatTextView tvPricePerTablet;
    @NonNull
    public final AppCompatTextView tvPricePerTablet1;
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
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTitleDivider;

    /**
     * Boxed Integer, so it may be null; unboxing it unchecked throws NullPointerException.
     */
    public Integer mPosition;

    /**
     * Starts as null, as do mPosition and mViewmodel, until the subclass's setter or other code
     * assigns it.
     */
    public SearchedMedicine mItem;

    public SearchViewModel mViewmodel;

    /**
     * ViewDataBinding receives the binding component, the root view and the count of observable
     * locals it tracks. The views follow in a fixed order that differs from
     * ProductResultRvItemBinding's constructor; for instance, appCompatImageView68 comes second
     * here. Calls therefore cannot be copied between the two, and same-typed neighbours can be
     * swapped without a compile error.
     */
    public ProductResultRvMainItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView appCompatImageView56, AppCompatImageView appCompatImageView68,
        AppCompatTextView appCompatTextView181, AppCompatTextView appCompatTextView18BlueGreen,
        AppCompatButton btnAdd, AppCompatButton btnSubAdd, ConstraintLayout layout,
        LinearLayout clGetSubsCheaper, ConstraintLayout clMinus, ConstraintLayout clOrg,
        ConstraintLayout clPlus, ConstraintLayout clSaved, ConstraintLayout clSavedBlueGreen,
        ConstraintLayout constraintLayout, ConstraintLayout clSubMinus,
        ConstraintLayout clSubPlus, ConstraintLayout clSubUpdateQuantityContainer,
        ConstraintLayout clSubsAdded, ConstraintLayout containerLayout,
        ConstraintLayout clUpdateQuantityContainer, CardView cvSearchProduct,
        FlexboxLayout flexOriginalPriceBlueGreen, ImageView imageView,
        ImageView imageView4, AppCompatImageView ivOriginalProductImage,
        AppCompatImageView ivSubProductImage, AppCompatTextView tvAlreadyAdded, AppCompatTextView tvDiscount,
        AppCompatTextView tvDiscountBlueGreen, AppCompatTextView tvNotAvailable,
        AppCompatTextView tvOriginalDiscountBlueGreen, AppCompatTextView tvOriginalMRPBlueGreen,
        AppCompatTextView textView, AppCompatTextView tvOriginalMRPLabelZeroDiscount,
        AppCompatTextView tvOriginalManufacturerName, AppCompatTextView tvOriginalProductName,
        AppCompatTextView tvOriginalProductUnit, AppCompatTextView tvOriginalProductUnitBlueGreen,
        AppCompatTextView tvOriginalSellingPrice, AppCompatTextView tvPricePerTablet,
        AppCompatTextView tvPricePerTablet1, AppCompatTextView tvQuantity,
        AppCompatTextView tvSavingOnNextPurchase,
        AppCompatTextView tvSubManufacturerName, AppCompatTextView tvSubNotAvailable,
        AppCompatTextView tvSubProductName, AppCompatTextView tvSubProductUnit,
        AppCompatTextView tvSubQuantity, AppCompatTextView tvSubSellingPrice, View viewTitleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final and assigned once here; @NonNull does not prevent a null view
        // from being stored.
        this.appCompatImageView68 = appCompatImageView68;
        this.appCompatTextView181 = appCompatTextView181;
        this.appCompatTextView18BlueGreen = appCompatTextView18BlueGreen;
        this.btnAdd = btnAdd;
        this.btnSubAdd = btnSubAdd;
        this.clGetSubsCheaper = clGetSubsCheaper;
        this.clMinus = clMinus;
        this.clOrg = clOrg;
        this.clPlus = clPlus;
        this.clSaved = clSaved;
        this.clSavedBlueGreen = clSavedBlueGreen;
        this.clSubMinus = clSubMinus;
        this.clSubPlus = clSubPlus;
        this.clSubUpdateQuantityContainer = clSubUpdateQuantityContainer;
        this.clSubsAdded = clSubsAdded;
        this.clUpdateQuantityContainer = clUpdateQuantityContainer;
        this.cvSearchProduct = cvSearchProduct;
        this.flexOriginalPriceBlueGreen = flexOriginalPriceBlueGreen;
        this.ivOriginalProductImage = ivOriginalProductImage;
        this.ivSubProductImage = ivSubProductImage;
        this.tvAlreadyAdded = tvAlreadyAdded;
        this.tvDiscount = tvDiscount;
        this.tvNotAvailable = tvNotAvailable;
        this.tvOriginalDiscountBlueGreen = tvOriginalDiscountBlueGreen;
        this.tvOriginalMRPBlueGreen = tvOriginalMRPBlueGreen;
        this.tvOriginalMRPLabelZeroDiscount = tvOriginalMRPLabelZeroDiscount;
        this.tvOriginalManufacturerName = tvOriginalManufacturerName;
        this.tvOriginalProductName = tvOriginalProductName;
        this.tvOriginalProductUnit = tvOriginalProductUnit;
        this.tvOriginalProductUnitBlueGreen = tvOriginalProductUnitBlueGreen;
        this.tvOriginalSellingPrice = tvOriginalSellingPrice;
        this.tvPricePerTablet = tvPricePerTablet;
        this.tvPricePerTablet1 = tvPricePerTablet1;
        this.tvQuantity = tvQuantity;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubNotAvailable = tvSubNotAvailable;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubQuantity = tvSubQuantity;
        this.tvSubSellingPrice = tvSubSellingPrice;
        this.viewTitleDivider = viewTitleDivider;
    }

    /**
     * Abstract so a caller holding this base type can set the row's values without the concrete
     * class; null is accepted.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setItem(@Nullable SearchedMedicine item);

    /**
     * Takes the SearchViewModel from the caller, so one row type can serve whichever instance the
     * caller supplies.
     */
    public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);
}
