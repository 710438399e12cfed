package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds non-null references to views of the substitute add/replace bottom sheet. rootView is the
 * layout's top view and is what callers attach or show.
 */
public final class AddReplaceSubsBottomsheetBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnSubAddReplace;
    @NonNull
    public final ConstraintLayout clClose;
    @NonNull
    public final ConstraintLayout clComposition;
    @NonNull
    public final ConstraintLayout clCompositionData;
    @NonNull
    public final ConstraintLayout clMainContainer;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final ConstraintLayout clSubAddUpdateQuantity;
    @NonNull
    public final ConstraintLayout clUsersBought;
    @NonNull
    public final CardView cvSearchProduct;
    @NonNull
    public final AppCompatImageView ivSubProductImage;
    @NonNull
    public final AppCompatTextView tvAlreadyAdded;
    @NonNull
    public final AppCompatTextView tvPricePerTab;
    @NonNull
    public final AppCompatTextView tvSaltComposition;
    @NonNull
    public final AppCompatTextView tvSameAsProductName;
    @NonNull
    public final AppCompatTextView tvSelectedMedicineLabel;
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
    public final AppCompatTextView tvUsersBought;

    /**
     * Arguments are positional. Many share a type, ConstraintLayout or AppCompatTextView, so
     * passing two of them in swapped order still compiles but points a field at the wrong view.
     * Callers must keep the exact order of this signature.
     */
    public AddReplaceSubsBottomsheetBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView ivClose,
                                             @NonNull AppCompatImageView ivRotateImg,
                                             @NonNull AppCompatImageView ivRotateImgComp,
                                             @NonNull AppCompatImageView ivSubDecrease,
                                             @NonNull AppCompatImageView ivSubIncrease,
                                             @NonNull AppCompatTextView tvAlreadyAddedLabel,
                                             @NonNull AppCompatButton btnSubAddReplace,
                                             @NonNull ConstraintLayout clClose,
                                             @NonNull ConstraintLayout clComposition,
                                             @NonNull ConstraintLayout clCompositionData,
                                             @NonNull ConstraintLayout clCompositionGreen,
                                             @NonNull ConstraintLayout clMainContainer,
                                             @NonNull ConstraintLayout clProgressBar,
                                             @NonNull ConstraintLayout clSubAddUpdateQuantity,
                                             @NonNull ConstraintLayout clSubData,
                                             @NonNull ConstraintLayout clSubsVariants,
                                             @NonNull ConstraintLayout clSubsVeriantsBlue,
                                             @NonNull ConstraintLayout clUsersBought,
                                             @NonNull ConstraintLayout clUsersBoughtBlue,
                                             @NonNull CardView cvSearchProduct,
                                             @NonNull AppCompatImageView ivAlreadyAdded,
                                             @NonNull AppCompatImageView ivSubProductImage,
                                             @NonNull AppCompatTextView tvAlreadyAdded,
                                             @NonNull AppCompatTextView tvPricePerTab,
                                             @NonNull AppCompatTextView tvSaltComposition,
                                             @NonNull AppCompatTextView tvSameAsProductName,
                                             @NonNull AppCompatTextView tvSelectedMedicineLabel,
                                             @NonNull AppCompatTextView tvSubAvailableFor,
                                             @NonNull AppCompatTextView tvSubManufacturerName,
                                             @NonNull AppCompatTextView tvSubNotAvailable,
                                             @NonNull AppCompatTextView tvSubProductName,
                                             @NonNull AppCompatTextView tvSubProductUnit,
                                             @NonNull AppCompatTextView tvSubQty,
                                             @NonNull AppCompatTextView tvSubSellingPrice,
                                             @NonNull AppCompatTextView tvSubsDiscount,
                                             @NonNull AppCompatTextView tvUsersBought,
                                             @NonNull View view) {
        // Every field is final, so each must be assigned exactly once in this constructor or the
        // class will not compile. No argument is checked for null here; the @NonNull markers are
        // the only guard.
        this.rootView = rootView;
        this.btnSubAddReplace = btnSubAddReplace;
        this.clClose = clClose;
        this.clComposition = clComposition;
        this.clCompositionData = clCompositionData;
        this.clMainContainer = clMainContainer;
        this.clProgressBar = clProgressBar;
        this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
        this.clUsersBought = clUsersBought;
        this.cvSearchProduct = cvSearchProduct;
        this.ivSubProductImage = ivSubProductImage;
        this.tvAlreadyAdded = tvAlreadyAdded;
        this.tvPricePerTab = tvPricePerTab;
        this.tvSaltComposition = tvSaltComposition;
        this.tvSameAsProductName = tvSameAsProductName;
        this.tvSelectedMedicineLabel = tvSelectedMedicineLabel;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubNotAvailable = tvSubNotAvailable;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubSellingPrice = tvSubSellingPrice;
        this.tvSubsDiscount = tvSubsDiscount;
        this.tvUsersBought = tvUsersBought;
    }
}
