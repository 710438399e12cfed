package com.nordevel.truemeds.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds non-null references to views of the green and blue variant of the substitute bottom sheet.
 * The green and blue views are separate fields, such as clUsersBoughtGreen and clUsersBoughtBlue,
 * so code that updates one variant has to touch the matching field of the other itself.
 */
public final class AddReplaceSubsGreenBlueVariantBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnSubAddReplace;
    @NonNull
    public final ConstraintLayout clCheaperBlue;
    @NonNull
    public final ConstraintLayout clClose;
    @NonNull
    public final ConstraintLayout clData;
    @NonNull
    public final ConstraintLayout clMainContainer;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final ConstraintLayout clSubAddUpdateQuantity;
    @NonNull
    public final ConstraintLayout clUsersBoughtBlue;
    @NonNull
    public final ConstraintLayout clUsersBoughtGreen;
    @NonNull
    public final CardView cvSearchProduct;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivRotateImg;
    @NonNull
    public final AppCompatImageView ivRotateImgBlue;
    @NonNull
    public final AppCompatImageView ivSubProductImage;
    @NonNull
    public final AppCompatTextView tvAlreadyAdded;
    @NonNull
    public final AppCompatTextView tvMinusDiscount;
    @NonNull
    public final AppCompatTextView tvPricePerTab;
    @NonNull
    public final AppCompatTextView tvRecomSubsBlue;
    @NonNull
    public final AppCompatTextView tvSubAvailableFor;
    @NonNull
    public final AppCompatTextView tvSubManufacturerName;
    @NonNull
    public final AppCompatTextView tvSubNotAvailable;
    @NonNull
    public final AppCompatTextView tvSubProductName;
    @NonNull
    public final AppCompatTextView tvSubProductUnit;
    @NonNull
    public final AppCompatTextView tvSubSellingPrice;
    @NonNull
    public final AppCompatTextView tvSubsDiscount;
    @NonNull
    public final AppCompatTextView tvSubsDiscountBlue;
    @NonNull
    public final AppCompatTextView tvUserBoughBlue;
    @NonNull
    public final AppCompatTextView tvUserBoughtGreen;

    /**
     * Arguments are positional, and most share a type with their neighbours. A swapped pair still
     * compiles but binds a field to the wrong view, so callers must follow this order exactly. It
     * differs from AddReplaceSubsBottomsheetBinding, so the two constructors cannot be called with
     * the same argument list.
     */
    public AddReplaceSubsGreenBlueVariantBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppCompatButton btnSubAddReplace,
                                                  @NonNull ConstraintLayout clCheaperBlue,
                                                  @NonNull ConstraintLayout clClose,
                                                  @NonNull ConstraintLayout clData,
                                                  @NonNull ConstraintLayout clGreenData,
                                                  @NonNull ConstraintLayout clMainContainer,
                                                  @NonNull ConstraintLayout clProgressBar,
                                                  @NonNull ConstraintLayout clSubAddUpdateQuantity,
                                                  @NonNull ConstraintLayout clSubData,
                                                  @NonNull ConstraintLayout clSubsVariants,
                                                  @NonNull ConstraintLayout clSubsVeriantsBlue,
                                                  @NonNull ConstraintLayout clUsersBought,
                                                  @NonNull ConstraintLayout clUsersBoughtBlue,
                                                  @NonNull ConstraintLayout clUsersBoughtGreen,
                                                  @NonNull ConstraintLayout clVariantContainer,
                                                  @NonNull CardView cvSearchProduct,
                                                  @NonNull AppCompatImageView ivClose,
                                                  @NonNull AppCompatImageView ivRotateImg,
                                                  @NonNull AppCompatImageView ivRotateImgBlue,
                                                  @NonNull AppCompatImageView ivSubProductImage,
                                                  @NonNull AppCompatTextView tvAlreadyAdded,
                                                  @NonNull AppCompatTextView tvMinusDiscount,
                                                  @NonNull AppCompatTextView tvPricePerTab,
                                                  @NonNull AppCompatTextView tvRecomSubsBlue,
                                                  @NonNull AppCompatTextView tvSubAvailableFor,
                                                  @NonNull AppCompatTextView tvSubAvailableForValue,
                                                  @NonNull AppCompatTextView tvSubManufacturerName,
                                                  @NonNull AppCompatTextView tvSubNotAvailable,
                                                  @NonNull AppCompatTextView tvSubProductName,
                                                  @NonNull AppCompatTextView tvSubProductUnit,
                                                  @NonNull AppCompatTextView tvSubQty,
                                                  @NonNull AppCompatTextView tvSubSellingPrice,
                                                  @NonNull AppCompatTextView tvSubsDiscount,
                                                  @NonNull AppCompatTextView tvSubsDiscountBlue,
                                                  @NonNull AppCompatTextView tvUserBoughBlue,
                                                  @NonNull AppCompatTextView tvUserBoughtGreen) {
        // Every field is final and must be assigned exactly once here. None of the arguments is
        // checked for null; the @NonNull markers are the only guard.
        this.rootView = rootView;
        this.btnSubAddReplace = btnSubAddReplace;
        this.clCheaperBlue = clCheaperBlue;
        this.clClose = clClose;
        this.clData = clData;
        this.clMainContainer = clMainContainer;
        this.clProgressBar = clProgressBar;
        this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
        this.clUsersBoughtBlue = clUsersBoughtBlue;
        this.clUsersBoughtGreen = clUsersBoughtGreen;
        this.cvSearchProduct = cvSearchProduct;
        this.ivClose = ivClose;
        this.ivRotateImg = ivRotateImg;
        this.ivRotateImgBlue = ivRotateImgBlue;
        this.ivSubProductImage = ivSubProductImage;
        this.tvAlreadyAdded = tvAlreadyAdded;
        this.tvMinusDiscount = tvMinusDiscount;
        this.tvPricePerTab = tvPricePerTab;
        this.tvRecomSubsBlue = tvRecomSubsBlue;
        this.tvSubAvailableFor = tvSubAvailableFor;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubNotAvailable = tvSubNotAvailable;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubSellingPrice = tvSubSellingPrice;
        this.tvSubsDiscount = tvSubsDiscount;
        this.tvSubsDiscountBlue = tvSubsDiscountBlue;
        this.tvUserBoughBlue = tvUserBoughBlue;
        this.tvUserBoughtGreen = tvUserBoughtGreen;
    }
}
