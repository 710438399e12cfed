/*
 * Holds direct references to the views of the add_replace_subs_bottomsheet layout so callers avoid
 * repeated id lookups. inflate builds the layout from its resource, optionally attaches it to a
 * parent, and hands the root to bind. bind finds each view by id and passes all 37 to the
 * constructor, which only stores them. The constructor's parameter order is not the field order:
 * six views lead the list ahead of btnSubAddReplace, and bind's argument list must follow that
 * order exactly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.nordevel.truemeds.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AddReplaceSubsBottomsheetBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the seventh view parameter, after ivClose, ivRotateImg, ivRotateImgComp,
     * ivSubDecrease, ivSubIncrease and tvAlreadyAddedLabel.
     */
    @NonNull
    public final AppCompatButton btnSubAddReplace;
    @NonNull
    public final ConstraintLayout clClose;
    @NonNull
    public final ConstraintLayout clComposition;
    @NonNull
    public final ConstraintLayout clCompositionData;
    @NonNull
    public final ConstraintLayout clCompositionGreen;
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
     * Bound from R.id.clSubsVeriantsBlue; the id in bind and the one in the layout must stay
     * identical for the lookup to keep matching.
     */
    @NonNull
    public final ConstraintLayout clSubsVeriantsBlue;
    @NonNull
    public final ConstraintLayout clUsersBought;
    @NonNull
    public final ConstraintLayout clUsersBoughtBlue;
    @NonNull
    public final CardView cvSearchProduct;
    @NonNull
    public final AppCompatImageView ivAlreadyAdded;
    /**
     * First view parameter of the constructor, even though it sits mid-way in the field list.
     */
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivRotateImg;
    @NonNull
    public final AppCompatImageView ivRotateImgComp;
    @NonNull
    public final AppCompatImageView ivSubDecrease;
    @NonNull
    public final AppCompatImageView ivSubIncrease;
    @NonNull
    public final AppCompatImageView ivSubProductImage;
    /**
     * tvAlreadyAdded and tvAlreadyAddedLabel come from distinct ids and sit far apart in the
     * parameter list, twenty-third versus sixth view, so they are easy to swap when editing bind.
     */
    @NonNull
    public final AppCompatTextView tvAlreadyAdded;
    @NonNull
    public final AppCompatTextView tvAlreadyAddedLabel;
    @NonNull
    public final AppCompatTextView tvPricePerTab;
    @NonNull
    public final AppCompatTextView tvSaltComposition;
    @NonNull
    public final AppCompatTextView tvSameAsProductName;
    @NonNull
    public final AppCompatTextView tvSelectedMedicineLabel;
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
    public final AppCompatTextView tvSubQty;
    @NonNull
    public final AppCompatTextView tvSubSellingPrice;
    @NonNull
    public final AppCompatTextView tvSubsDiscount;
    @NonNull
    public final AppCompatTextView tvUsersBought;
    /**
     * Plain View bound from R.id.view, the last parameter; no narrower type is assumed for it.
     */
    @NonNull
    public final View view;

    /**
     * Many parameters share a type, so a swapped pair in bind still compiles and silently binds
     * the wrong view. Keep bind's arguments in this exact order, with ivClose first after the root
     * and view last.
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
        // Assignments are by name, so their order differs from the parameters without effect.
        this.rootView = rootView;
        this.btnSubAddReplace = btnSubAddReplace;
        this.clClose = clClose;
        this.clComposition = clComposition;
        this.clCompositionData = clCompositionData;
        this.clCompositionGreen = clCompositionGreen;
        this.clMainContainer = clMainContainer;
        this.clProgressBar = clProgressBar;
        this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
        this.clSubData = clSubData;
        this.clSubsVariants = clSubsVariants;
        this.clSubsVeriantsBlue = clSubsVeriantsBlue;
        this.clUsersBought = clUsersBought;
        this.clUsersBoughtBlue = clUsersBoughtBlue;
        this.cvSearchProduct = cvSearchProduct;
        this.ivAlreadyAdded = ivAlreadyAdded;
        this.ivClose = ivClose;
        this.ivRotateImg = ivRotateImg;
        this.ivRotateImgComp = ivRotateImgComp;
        this.ivSubDecrease = ivSubDecrease;
        this.ivSubIncrease = ivSubIncrease;
        this.ivSubProductImage = ivSubProductImage;
        this.tvAlreadyAdded = tvAlreadyAdded;
        this.tvAlreadyAddedLabel = tvAlreadyAddedLabel;
        this.tvPricePerTab = tvPricePerTab;
        this.tvSaltComposition = tvSaltComposition;
        this.tvSameAsProductName = tvSameAsProductName;
        this.tvSelectedMedicineLabel = tvSelectedMedicineLabel;
        this.tvSubAvailableFor = tvSubAvailableFor;
        this.tvSubManufacturerName = tvSubManufacturerName;
        this.tvSubNotAvailable = tvSubNotAvailable;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductUnit = tvSubProductUnit;
        this.tvSubQty = tvSubQty;
        this.tvSubSellingPrice = tvSubSellingPrice;
        this.tvSubsDiscount = tvSubsDiscount;
        this.tvUsersBought = tvUsersBought;
        this.view = view;
    }

    // The view binding's getRoot/inflate/bind, as its generator writes them (AddReplaceSubsBottomSheet inflates it)
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the root bind was given; when attachToParent was false, the caller still has to
        // add it to a parent.
        return rootView;
    }

    @NonNull
    public static AddReplaceSubsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, so the add below happens only on request; with a null
        // parent no such params are made.
        View root = inflater.inflate(R.layout.add_replace_subs_bottomsheet, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The returned binding wraps the new root whether or not it was attached.
        return bind(root);
    }

    /**
     * Does no inflation, so it can wrap a root inflated elsewhere; findViewById searches the root
     * and its descendants.
     */
    @NonNull
    public static AddReplaceSubsBottomsheetBinding bind(@NonNull View v) {
        // The root cast throws ClassCastException unless the view is a ConstraintLayout. Each
        // findViewById result is cast to its parameter's type by inference, so a layout view of an
        // incompatible class fails here. An id absent from the hierarchy yields null, which is
        // passed on without a check. For example, a tree holding every id but R.id.view gives a
        // binding whose view field is null.
        return new AddReplaceSubsBottomsheetBinding((ConstraintLayout) v,
            v.findViewById(R.id.ivClose),
            v.findViewById(R.id.ivRotateImg),
            v.findViewById(R.id.ivRotateImgComp),
            v.findViewById(R.id.ivSubDecrease),
            v.findViewById(R.id.ivSubIncrease),
            v.findViewById(R.id.tvAlreadyAddedLabel),
            v.findViewById(R.id.btnSubAddReplace),
            v.findViewById(R.id.clClose),
            v.findViewById(R.id.clComposition),
            v.findViewById(R.id.clCompositionData),
            v.findViewById(R.id.clCompositionGreen),
            v.findViewById(R.id.clMainContainer),
            v.findViewById(R.id.clProgressBar),
            v.findViewById(R.id.clSubAddUpdateQuantity),
            v.findViewById(R.id.clSubData),
            v.findViewById(R.id.clSubsVariants),
            v.findViewById(R.id.clSubsVeriantsBlue),
            v.findViewById(R.id.clUsersBought),
            v.findViewById(R.id.clUsersBoughtBlue),
            v.findViewById(R.id.cvSearchProduct),
            v.findViewById(R.id.ivAlreadyAdded),
            v.findViewById(R.id.ivSubProductImage),
            v.findViewById(R.id.tvAlreadyAdded),
            v.findViewById(R.id.tvPricePerTab),
            v.findViewById(R.id.tvSaltComposition),
            v.findViewById(R.id.tvSameAsProductName),
            v.findViewById(R.id.tvSelectedMedicineLabel),
            v.findViewById(R.id.tvSubAvailableFor),
            v.findViewById(R.id.tvSubManufacturerName),
            v.findViewById(R.id.tvSubNotAvailable),
            v.findViewById(R.id.tvSubProductName),
            v.findViewById(R.id.tvSubProductUnit),
            v.findViewById(R.id.tvSubQty),
            v.findViewById(R.id.tvSubSellingPrice),
            v.findViewById(R.id.tvSubsDiscount),
            v.findViewById(R.id.tvUsersBought),
            v.findViewById(R.id.view));
    }
}
