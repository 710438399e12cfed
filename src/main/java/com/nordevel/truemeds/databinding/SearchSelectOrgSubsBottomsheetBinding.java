/*
 * Declares the abstract binding for a bottom-sheet layout. It keeps final references to the
 * layout's buttons, containers, card, flexbox, image views and text views, plus a SearchViewModel
 * field for the bound model. The constructor hands the binding component, root and
 * observable-field count to ViewDataBinding and copies the view references into fields, so callers
 * reach each view directly instead of searching the hierarchy. setViewmodel is left to a subclass,
 * which must also supply the views in constructor order.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

public abstract class SearchSelectOrgSubsBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnSubAdd;
    /**
     * ConstraintLayout containers; names with Sub pair with unprefixed ones, as clMinus with
     * clSubMinus and clPlus with clSubPlus.
     */
    @NonNull
    public final ConstraintLayout clData;
    @NonNull
    public final ConstraintLayout clLoader;
    @NonNull
    public final ConstraintLayout clMinus;
    @NonNull
    public final ConstraintLayout clOrgMed;
    @NonNull
    public final ConstraintLayout clPlus;
    @NonNull
    public final ConstraintLayout clProceedToCart;
    @NonNull
    public final ConstraintLayout clSubAddUpdateQuantity;
    @NonNull
    public final ConstraintLayout clSubMinus;
    @NonNull
    public final ConstraintLayout clSubPlus;
    @NonNull
    public final ConstraintLayout clSubUpdateQuantityContainer;
    @NonNull
    public final ConstraintLayout clUpdateQuantityContainer;
    @NonNull
    public final ConstraintLayout constraintLayout27;
    @NonNull
    public final CardView cvSearchProduct;
    /**
     * A FlexboxLayout from the flexbox library, stored like the other views.
     */
    @NonNull
    public final FlexboxLayout flexOriginalPrice;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivOriginalProductImage;
    @NonNull
    public final AppCompatImageView ivShadow;
    @NonNull
    public final AppCompatImageView ivSubProductImage;
    /**
     * Text views; as with the containers, Sub-prefixed names such as tvSubProductName pair with
     * Original-prefixed ones such as tvOriginalProductName.
     */
    @NonNull
    public final AppCompatTextView tvAlreadyAdded;
    @NonNull
    public final AppCompatTextView tvCartItemCount;
    @NonNull
    public final AppCompatTextView tvItemsInCartTotal;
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
    public final AppCompatTextView tvSaltComposition;
    @NonNull
    public final AppCompatTextView tvSameAsProductName;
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
    @NonNull
    public final AppCompatTextView tvSubsDiscount;
    /**
     * Not final: it starts null and is not assigned in this class, so code reading it must allow
     * for null until a model is set.
     */
    public SearchViewModel mViewmodel;

    /**
     * The parameter list is positional: a subclass must pass each view in this exact order. Many
     * adjacent parameters share a type, so a swapped argument still compiles but binds the wrong
     * view.
     */
    public SearchSelectOrgSubsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView addMedFrequencyFour, AppCompatImageView addMedFrequencyOne, AppCompatImageView addMedFrequencyThree, AppCompatImageView addMedFrequencyTwo, AppCompatImageView appCompatImageView402, AppCompatImageView appCompatImageView403, AppCompatImageView appCompatImageView404, AppCompatImageView appCompatImageView405, AppCompatImageView appCompatImageView406, AppCompatTextView appCompatTextView5, AppCompatButton btnAdd, AppCompatButton btnSubAdd, ConstraintLayout clAlreadyAddedContainer, ConstraintLayout clBackPressed, ConstraintLayout clData, ConstraintLayout clEnterPincode, ConstraintLayout clLoader, ConstraintLayout clMinus, ConstraintLayout clOrgMed, ConstraintLayout clPlus, ConstraintLayout clProceedToCart, ConstraintLayout clSubAddUpdateQuantity, ConstraintLayout clSubMinus, ConstraintLayout clSubPlus, ConstraintLayout clSubUpdateQuantityContainer, ConstraintLayout clUpdateQuantity, ConstraintLayout clUpdateQuantityContainer, ConstraintLayout constraintLayout26, ConstraintLayout constraintLayout27, CardView cvSearchProduct, FlexboxLayout flexOriginalPrice, AppCompatImageView ivClose, AppCompatImageView ivOriginalProductImage, AppCompatImageView ivShadow, AppCompatImageView ivSubProductImage, AppCompatTextView tvAlreadyAdded, AppCompatTextView tvCartItemCount, AppCompatTextView tvEnterDeliveryLocation, AppCompatTextView tvItemsInCartTotal, AppCompatTextView tvNotAvailable, AppCompatTextView tvOriginalDiscount, AppCompatTextView tvOriginalMRP, AppCompatTextView tvOriginalMRPLabel, AppCompatTextView tvOriginalMRPLabelZeroDiscount, AppCompatTextView tvOriginalManufacturerName, AppCompatTextView tvOriginalProductName, AppCompatTextView tvOriginalProductNameZeroDiscount, AppCompatTextView tvOriginalProductUnit, AppCompatTextView tvOriginalSellingPrice, AppCompatTextView tvQuantity, AppCompatTextView tvSaltComposition, AppCompatTextView tvSameAsProductName, AppCompatTextView tvSubDiscount, AppCompatTextView tvSubMRP, AppCompatTextView tvSubManufacturerName, AppCompatTextView tvSubNotAvailable, AppCompatTextView tvSubProductName, AppCompatTextView tvSubProductUnit, AppCompatTextView tvSubQuantity, AppCompatTextView tvSubSellingPrice, AppCompatTextView tvSubsDiscount, AppCompatTextView tvSubstituteProductTitleZeroDiscount, View viewSubstituteProductSeperator) {
        // _localFieldCount is the number of observable fields the subclass will register with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned straight from its parameter with no null check, so the @NonNull
        // promise rests on the caller.
        this.btnAdd = btnAdd;
        this.btnSubAdd = btnSubAdd;
        this.clData = clData;
        this.clLoader = clLoader;
        this.clMinus = clMinus;
        this.clOrgMed = clOrgMed;
        this.clPlus = clPlus;
        this.clProceedToCart = clProceedToCart;
        this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
        this.clSubMinus = clSubMinus;
        this.clSubPlus = clSubPlus;
        this.clSubUpdateQuantityContainer = clSubUpdateQuantityContainer;
        this.clUpdateQuantityContainer = clUpdateQuantityContainer;
        this.constraintLayout27 = constraintLayout27;
        this.cvSearchProduct = cvSearchProduct;
        this.flexOriginalPrice = flexOriginalPrice;
        this.ivClose = ivClose;
        this.ivOriginalProductImage = ivOriginalProductImage;
        this.ivShadow = ivShadow;
        this.ivSubProductImage = ivSubProductImage;
        this.tvAlreadyAdded = tvAlreadyAdded;
        this.tvCartItemCount = tvCartItemCount;
        this.tvItemsInCartTotal = tvItemsInCartTotal;
        this.tvNotAvailable = tvNotAvailable;
        this.tvOriginalDiscount = tvOriginalDiscount;
        this.tvOriginalMRP = tvOriginalMRP;
        this.tvOriginalMRPLabelZeroDiscount = tvOriginalMRPLabelZeroDiscount;
        this.tvOriginalManufacturerName = tvOriginalManufacturerName;
        this.tvOriginalProductName = tvOriginalProductName;
        this.tvOriginalProductUnit = tvOriginalProductUnit;
        this.tvOriginalSellingPrice = tvOriginalSellingPrice;
        this.tvQuantity = tvQuantity;
        this.tvSaltComposition = tvSaltComposition;
        this.tvSameAsProductName = tvSameAsProductName;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubNotAvailable = tvSubNotAvailable;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubQuantity = tvSubQuantity;
        this.tvSubSellingPrice = tvSubSellingPrice;
        this.tvSubsDiscount = tvSubsDiscount;
    }

    /**
     * Implemented by the concrete binding; it receives the view model whose data the layout shows.
     */
    public abstract void setViewmodel(SearchViewModel Viewmodel);
}
