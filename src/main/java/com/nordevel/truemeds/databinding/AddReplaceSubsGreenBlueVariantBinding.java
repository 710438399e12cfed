/*
 * Holds the 36 child views of the add_replace_subs_green_blue_variant layout for direct access.
 * Both inflate overloads build that layout and delegate to bind, which looks each view up in turn
 * inside a labeled block. The first lookup that returns null jumps out of the block with id still
 * holding that view's id, and the code after the block turns that id into a NullPointerException.
 * Only when all lookups succeed does bind reach the constructor, which stores the views in the
 * same order as its parameters and the fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Final and built only through its constructor or bind; every field is final, so nothing changes
 * after creation.
 */
public final class AddReplaceSubsGreenBlueVariantBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * First lookup in bind, so when it is missing no later id is checked.
     */
    @NonNull
    public final AppCompatButton btnSubAddReplace;
    @NonNull
    public final ConstraintLayout clCheaperBlue;
    @NonNull
    public final ConstraintLayout clClose;
    @NonNull
    public final ConstraintLayout clData;
    @NonNull
    public final ConstraintLayout clGreenData;
    @NonNull
    public final ConstraintLayout clMainContainer;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final ConstraintLayout clSubAddUpdateQuantity;
    @NonNull
    public final ConstraintLayout clSubData;
    @NonNull
    public final ConstraintLayout clSubsVariants;
    /**
     * Bound from R.id.clSubsVeriantsBlue; bind's id and the layout's id must stay identical for
     * the lookup to match.
     */
    @NonNull
    public final ConstraintLayout clSubsVeriantsBlue;
    @NonNull
    public final ConstraintLayout clUsersBought;
    @NonNull
    public final ConstraintLayout clUsersBoughtBlue;
    @NonNull
    public final ConstraintLayout clUsersBoughtGreen;
    @NonNull
    public final ConstraintLayout clVariantContainer;
    /**
     * The only CardView here; its lookup casts to CardView, so the layout view must be a CardView
     * or a subclass of it.
     */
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
    /**
     * tvSubAvailableFor and tvSubAvailableForValue come from separate ids, checked one after the
     * other in bind; both are required.
     */
    @NonNull
    public final AppCompatTextView tvSubAvailableFor;
    @NonNull
    public final AppCompatTextView tvSubAvailableForValue;
    @NonNull
    public final AppCompatTextView tvSubManufacturerName;
    @NonNull
    public final AppCompatTextView tvSubNotAvailable;
    @NonNull
    public final AppCompatTextView tvSubProductName;
    @NonNull
    public final AppCompatTextView tvSubProductUnit;
    @NonNull
    public final AppCompatTextView tvSubQty;
    @NonNull
    public final AppCompatTextView tvSubSellingPrice;
    @NonNull
    public final AppCompatTextView tvSubsDiscount;
    /**
     * Checked right after tvSubsDiscount; both are required, so a layout keeping only one of them
     * fails bind.
     */
    @NonNull
    public final AppCompatTextView tvSubsDiscountBlue;
    @NonNull
    public final AppCompatTextView tvUserBoughBlue;
    /**
     * Last lookup in bind and last constructor parameter.
     */
    @NonNull
    public final AppCompatTextView tvUserBoughtGreen;

    /**
     * Parameters follow the field order exactly, and bind's final call passes the locals in that
     * same order. Several share a type, so a swap would compile and bind the wrong view.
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
        // Pure storage: no view is modified and no listener is attached.
        this.rootView = rootView;
        this.btnSubAddReplace = btnSubAddReplace;
        this.clCheaperBlue = clCheaperBlue;
        this.clClose = clClose;
        this.clData = clData;
        this.clGreenData = clGreenData;
        this.clMainContainer = clMainContainer;
        this.clProgressBar = clProgressBar;
        this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
        this.clSubData = clSubData;
        this.clSubsVariants = clSubsVariants;
        this.clSubsVeriantsBlue = clSubsVeriantsBlue;
        this.clUsersBought = clUsersBought;
        this.clUsersBoughtBlue = clUsersBoughtBlue;
        this.clUsersBoughtGreen = clUsersBoughtGreen;
        this.clVariantContainer = clVariantContainer;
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
        this.tvSubAvailableForValue = tvSubAvailableForValue;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubNotAvailable = tvSubNotAvailable;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubQty = tvSubQty;
        this.tvSubSellingPrice = tvSubSellingPrice;
        this.tvSubsDiscount = tvSubsDiscount;
        this.tvSubsDiscountBlue = tvSubsDiscountBlue;
        this.tvUserBoughBlue = tvUserBoughBlue;
        this.tvUserBoughtGreen = tvUserBoughtGreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The view bind was given, so it is the same object a caller adds to a parent.
        return rootView;
    }

    @NonNull
    public static AddReplaceSubsGreenBlueVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no parent layout params for the root and nothing is
        // attached; a caller adding it later supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddReplaceSubsGreenBlueVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so layout params come from
        // parent but the add happens explicitly below; bind then runs on the root either way.
        View root = inflater.inflate(R.layout.add_replace_subs_green_blue_variant, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static AddReplaceSubsGreenBlueVariantBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; on a break it names the view that was missing.
        int id;
        // break missingId skips the rest of the block, including the constructor call, and resumes
        // at the error path below.
        missingId: {
            // The id is set before each lookup so the error path reports the one that failed, not
            // the one before it.
            id = R.id.btnSubAddReplace;
            // findChildViewById returns null when no view under the root has the id. The result's
            // type is inferred from the local, so a view of another class throws
            // ClassCastException instead of breaking out.
            AppCompatButton btnSubAddReplace = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in this fixed order and stop at the first miss: if both clData and
            // tvSubQty were absent, the message would name clData alone.
            if (btnSubAddReplace == null) {
                break missingId;
            }
            // Every later step repeats the same three moves: set id, look up, break on null.
            id = R.id.clCheaperBlue;
            ConstraintLayout clCheaperBlue = ViewBindings.findChildViewById(rootView, id);
            if (clCheaperBlue == null) {
                break missingId;
            }
            id = R.id.clClose;
            ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
            if (clClose == null) {
                break missingId;
            }
            id = R.id.clData;
            ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
            if (clData == null) {
                break missingId;
            }
            id = R.id.clGreenData;
            ConstraintLayout clGreenData = ViewBindings.findChildViewById(rootView, id);
            if (clGreenData == null) {
                break missingId;
            }
            id = R.id.clMainContainer;
            ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMainContainer == null) {
                break missingId;
            }
            id = R.id.clProgressBar;
            ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (clProgressBar == null) {
                break missingId;
            }
            id = R.id.clSubAddUpdateQuantity;
            ConstraintLayout clSubAddUpdateQuantity = ViewBindings.findChildViewById(rootView, id);
            if (clSubAddUpdateQuantity == null) {
                break missingId;
            }
            id = R.id.clSubData;
            ConstraintLayout clSubData = ViewBindings.findChildViewById(rootView, id);
            if (clSubData == null) {
                break missingId;
            }
            id = R.id.clSubsVariants;
            ConstraintLayout clSubsVariants = ViewBindings.findChildViewById(rootView, id);
            if (clSubsVariants == null) {
                break missingId;
            }
            id = R.id.clSubsVeriantsBlue;
            ConstraintLayout clSubsVeriantsBlue = ViewBindings.findChildViewById(rootView, id);
            if (clSubsVeriantsBlue == null) {
                break missingId;
            }
            id = R.id.clUsersBought;
            ConstraintLayout clUsersBought = ViewBindings.findChildViewById(rootView, id);
            if (clUsersBought == null) {
                break missingId;
            }
            id = R.id.clUsersBoughtBlue;
            ConstraintLayout clUsersBoughtBlue = ViewBindings.findChildViewById(rootView, id);
            if (clUsersBoughtBlue == null) {
                break missingId;
            }
            id = R.id.clUsersBoughtGreen;
            ConstraintLayout clUsersBoughtGreen = ViewBindings.findChildViewById(rootView, id);
            if (clUsersBoughtGreen == null) {
                break missingId;
            }
            id = R.id.clVariantContainer;
            ConstraintLayout clVariantContainer = ViewBindings.findChildViewById(rootView, id);
            if (clVariantContainer == null) {
                break missingId;
            }
            id = R.id.cvSearchProduct;
            // Order among the lookups matters only for which missing id is reported first.
            CardView cvSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (cvSearchProduct == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivRotateImg;
            AppCompatImageView ivRotateImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRotateImg == null) {
                break missingId;
            }
            id = R.id.ivRotateImgBlue;
            AppCompatImageView ivRotateImgBlue = ViewBindings.findChildViewById(rootView, id);
            if (ivRotateImgBlue == null) {
                break missingId;
            }
            id = R.id.ivSubProductImage;
            AppCompatImageView ivSubProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSubProductImage == null) {
                break missingId;
            }
            // Starts the text view lookups, lookups 21 to 36, which make up the rest of the
            // sequence.
            id = R.id.tvAlreadyAdded;
            AppCompatTextView tvAlreadyAdded = ViewBindings.findChildViewById(rootView, id);
            if (tvAlreadyAdded == null) {
                break missingId;
            }
            id = R.id.tvMinusDiscount;
            AppCompatTextView tvMinusDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvMinusDiscount == null) {
                break missingId;
            }
            id = R.id.tvPricePerTab;
            AppCompatTextView tvPricePerTab = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerTab == null) {
                break missingId;
            }
            id = R.id.tvRecomSubsBlue;
            AppCompatTextView tvRecomSubsBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomSubsBlue == null) {
                break missingId;
            }
            id = R.id.tvSubAvailableFor;
            AppCompatTextView tvSubAvailableFor = ViewBindings.findChildViewById(rootView, id);
            if (tvSubAvailableFor == null) {
                break missingId;
            }
            id = R.id.tvSubAvailableForValue;
            AppCompatTextView tvSubAvailableForValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSubAvailableForValue == null) {
                break missingId;
            }
            id = R.id.tvSubManufacturerName;
            AppCompatTextView tvSubManufacturerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubManufacturerName == null) {
                break missingId;
            }
            id = R.id.tvSubNotAvailable;
            AppCompatTextView tvSubNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvSubNotAvailable == null) {
                break missingId;
            }
            id = R.id.tvSubProductName;
            AppCompatTextView tvSubProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubProductName == null) {
                break missingId;
            }
            id = R.id.tvSubProductUnit;
            AppCompatTextView tvSubProductUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubProductUnit == null) {
                break missingId;
            }
            id = R.id.tvSubQty;
            AppCompatTextView tvSubQty = ViewBindings.findChildViewById(rootView, id);
            if (tvSubQty == null) {
                break missingId;
            }
            id = R.id.tvSubSellingPrice;
            AppCompatTextView tvSubSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubSellingPrice == null) {
                break missingId;
            }
            id = R.id.tvSubsDiscount;
            AppCompatTextView tvSubsDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsDiscount == null) {
                break missingId;
            }
            id = R.id.tvSubsDiscountBlue;
            AppCompatTextView tvSubsDiscountBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsDiscountBlue == null) {
                break missingId;
            }
            id = R.id.tvUserBoughBlue;
            AppCompatTextView tvUserBoughBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvUserBoughBlue == null) {
                break missingId;
            }
            // Last of the 36 lookups; passing this check means every field can be filled with a
            // non-null view.
            id = R.id.tvUserBoughtGreen;
            AppCompatTextView tvUserBoughtGreen = ViewBindings.findChildViewById(rootView, id);
            if (tvUserBoughtGreen == null) {
                break missingId;
            }
            // Reached only when every check above passed; the root cast throws ClassCastException
            // unless the bound view is a ConstraintLayout.
            return new AddReplaceSubsGreenBlueVariantBinding((ConstraintLayout) rootView, btnSubAddReplace, clCheaperBlue, clClose, clData, clGreenData, clMainContainer, clProgressBar, clSubAddUpdateQuantity, clSubData, clSubsVariants, clSubsVeriantsBlue, clUsersBought, clUsersBoughtBlue, clUsersBoughtGreen, clVariantContainer, cvSearchProduct, ivClose, ivRotateImg, ivRotateImgBlue, ivSubProductImage, tvAlreadyAdded, tvMinusDiscount, tvPricePerTab, tvRecomSubsBlue, tvSubAvailableFor, tvSubAvailableForValue, tvSubManufacturerName, tvSubNotAvailable, tvSubProductName, tvSubProductUnit, tvSubQty, tvSubSellingPrice, tvSubsDiscount, tvSubsDiscountBlue, tvUserBoughBlue, tvUserBoughtGreen);
        }
        // getResourceName gives the full package:type/entry name of the id, so a missing clData
        // yields a message ending in id/clData rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only on a miss, so binding the wrong layout fails at bind time instead of leaving
        // a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
