/*
 * Holds final references to a layout's views so callers can use them directly by name. It has no
 * variables, dirty tracking or rebind logic. The constructor receives views as positional
 * arguments and copies a subset of them into the public fields, with rootView as the top
 * ConstraintLayout. Several parameters share a type and are told apart only by position. A swapped
 * argument would still compile but point a field at the wrong view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Declared final, so the holder cannot be subclassed; it has no behavior beyond the constructor.
 */
public final class OptForSubstituteBottomsheetBinding {

    /**
     * The top-level view of the set, always passed as the first constructor argument.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clClose;

    @NonNull
    public final ConstraintLayout clComposition;

    @NonNull
    public final ConstraintLayout clCompositionData;

    @NonNull
    public final ConstraintLayout clMainContainer;

    @NonNull
    public final ConstraintLayout clOptFor;

    @NonNull
    public final ConstraintLayout clProgressBar;

    @NonNull
    public final ConstraintLayout clUsersBought;

    @NonNull
    public final CardView cvSearchProduct;

    /**
     * The only image view stored as a field; other image views passed to the constructor are not
     * kept.
     */
    @NonNull
    public final AppCompatImageView ivSubProductImage;

    /**
     * The AppCompatTextView fields from here down to tvUsersBought are all assigned from
     * parameters of the same type, so their correctness rests entirely on argument order.
     */
    @NonNull
    public final AppCompatTextView tvOptSubstituteValue;

    @NonNull
    public final AppCompatTextView tvSaltComposition;

    @NonNull
    public final AppCompatTextView tvSameAsProductName;

    @NonNull
    public final AppCompatTextView tvSelectedMedicineLabel;

    @NonNull
    public final AppCompatTextView tvSubManufacturerName;

    @NonNull
    public final AppCompatTextView tvSubProductName;

    @NonNull
    public final AppCompatTextView tvSubProductUnit;

    @NonNull
    public final AppCompatTextView tvSubSellingPrice;

    @NonNull
    public final AppCompatTextView tvSubsDiscount;

    @NonNull
    public final AppCompatTextView tvUsersBought;

    /**
     * Typed as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View viewSelectMedicines;

    /**
     * Same-typed parameters can be mixed up without a compile error. For example, swapping
     * tvSubProductName and tvSubProductUnit compiles fine, so callers must follow this order
     * exactly.
     */
    public OptForSubstituteBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivInfo,
            @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus,
            @NonNull AppCompatImageView ivSubCartImage, @NonNull AppCompatImageView ivToolTip,
            @NonNull AppCompatTextView textView19, @NonNull AppCompatButton tvAddToCart,
            @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clComposition,
            @NonNull ConstraintLayout clCompositionData, @NonNull ConstraintLayout clCompositionInfo,
            @NonNull ConstraintLayout clMainContainer, @NonNull ConstraintLayout clOptFor,
            @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clQuantityWithButton,
            @NonNull ConstraintLayout clQuantityWithText, @NonNull ConstraintLayout clSelectedMedContainer,
            @NonNull ConstraintLayout clUpdateQuantityContainer,
            @NonNull ConstraintLayout clUsersBought, @NonNull ConstraintLayout composition,
            @NonNull CardView cvSearchProduct, @NonNull AppCompatImageView ivProductPhoto,
            @NonNull AppCompatImageView ivSubProductImage,
            @NonNull AppCompatTextView tvOptSubstituteValue, @NonNull AppCompatTextView tvSaltComposition,
            @NonNull AppCompatTextView tvSameAsProductName,
            @NonNull AppCompatTextView tvSelectedMedicineLabel, @NonNull AppCompatTextView tvMrp,
            @NonNull AppCompatTextView tvSubManufacturerName, @NonNull AppCompatTextView tvQuantity,
            @NonNull AppCompatTextView tvSubProductName,
            @NonNull AppCompatTextView tvSubProductUnit, @NonNull AppCompatTextView tvSellingPrice,
            @NonNull AppCompatTextView tvSubSellingPrice,
            @NonNull AppCompatTextView tvSubsDiscount, @NonNull AppCompatTextView tvUsersBought,
            @NonNull View viewSelectMedicines) {
        // Assignment copies references only. The @NonNull annotations perform no check at run
        // time, so a null argument surfaces only when the field is later used.
        this.rootView = rootView;
        this.clClose = clClose;
        this.clComposition = clComposition;
        this.clCompositionData = clCompositionData;
        this.clMainContainer = clMainContainer;
        this.clOptFor = clOptFor;
        this.clProgressBar = clProgressBar;
        this.clUsersBought = clUsersBought;
        this.cvSearchProduct = cvSearchProduct;
        this.ivSubProductImage = ivSubProductImage;
        this.tvOptSubstituteValue = tvOptSubstituteValue;
        this.tvSaltComposition = tvSaltComposition;
        this.tvSameAsProductName = tvSameAsProductName;
        this.tvSelectedMedicineLabel = tvSelectedMedicineLabel;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubSellingPrice = tvSubSellingPrice;
        this.tvSubsDiscount = tvSubsDiscount;
        this.tvUsersBought = tvUsersBought;
        this.viewSelectMedicines = viewSelectMedicines;
    }
}
