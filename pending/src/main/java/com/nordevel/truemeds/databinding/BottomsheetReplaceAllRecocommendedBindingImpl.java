/*
 * Binds the replace-all substitutes bottom sheet layout to a ReplaceAllBottomSheetModel and a
 * CartViewModel. The setters and the LiveData change callback record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes only the
 * affected values into the views. The viewmodel's showReplacing LiveData switches between the
 * loader container and the main content. The model supplies the header text, product and
 * suggestion prices, manufacturer icons and the order list.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.utils.UtilsKt;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.bindingadapter.FullLengthBottomSheetBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.MyOrdersListBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.ProductDetailBindingAdapterKt;

public class BottomsheetReplaceAllRecocommendedBindingImpl extends BottomsheetReplaceAllRecocommendedBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views found by id rather than by
     * data-binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 54 are filled by id. Slots 0 to 10 are the tagged views that carry bindings,
        // which is why mapBindings is sized 55.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLoader, 11);
        sViewsWithIds.put(R.id.txtReplacingItem, 12);
        sViewsWithIds.put(R.id.clTopHeader, 13);
        sViewsWithIds.put(R.id.viewDragHandle, 14);
        sViewsWithIds.put(R.id.ivCoin, 15);
        sViewsWithIds.put(R.id.ivClose, 16);
        sViewsWithIds.put(R.id.tvSubHeader, 17);
        sViewsWithIds.put(R.id.nsMain, 18);
        sViewsWithIds.put(R.id.clBody, 19);
        sViewsWithIds.put(R.id.clTopCards, 20);
        sViewsWithIds.put(R.id.mcProduct, 21);
        sViewsWithIds.put(R.id.clTopProductCard, 22);
        sViewsWithIds.put(R.id.tvCartTitle, 23);
        sViewsWithIds.put(R.id.tvDesc, 24);
        sViewsWithIds.put(R.id.btnWithoutSaving, 25);
        sViewsWithIds.put(R.id.mcSuggestion, 26);
        sViewsWithIds.put(R.id.clTopSuggestionCard, 27);
        sViewsWithIds.put(R.id.tvSuggestionCartTitle, 28);
        sViewsWithIds.put(R.id.tvSuggestionDesc, 29);
        sViewsWithIds.put(R.id.btnReplaceSave, 30);
        sViewsWithIds.put(R.id.ivTopTrangle, 31);
        sViewsWithIds.put(R.id.clWhySubs, 32);
        sViewsWithIds.put(R.id.tvTitleWhySubs, 33);
        sViewsWithIds.put(R.id.llDetails, 34);
        sViewsWithIds.put(R.id.iv1, 35);
        sViewsWithIds.put(R.id.tv1, 36);
        sViewsWithIds.put(R.id.tv2, 37);
        sViewsWithIds.put(R.id.iv2, 38);
        sViewsWithIds.put(R.id.tv3, 39);
        sViewsWithIds.put(R.id.tv4, 40);
        sViewsWithIds.put(R.id.iv3, 41);
        sViewsWithIds.put(R.id.tv5, 42);
        sViewsWithIds.put(R.id.tv6, 43);
        sViewsWithIds.put(R.id.llMadeByManufacture, 44);
        sViewsWithIds.put(R.id.clSubDesc, 45);
        sViewsWithIds.put(R.id.ivSubDesc, 46);
        sViewsWithIds.put(R.id.llSubCounts, 47);
        sViewsWithIds.put(R.id.clOrderCompare, 48);
        sViewsWithIds.put(R.id.mcCompareOrder, 49);
        sViewsWithIds.put(R.id.txtItemInYourCart, 50);
        sViewsWithIds.put(R.id.ivIntersect, 51);
        sViewsWithIds.put(R.id.txtSubsMedicine, 52);
        sViewsWithIds.put(R.id.ivMatch, 53);
        sViewsWithIds.put(R.id.btnMainReplaceSave, 54);
    }
    /**
     * Unnamed TextView at slot 8, kept here because only this subclass binds it, with constant
     * span text.
     */
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView8;

    public BottomsheetReplaceAllRecocommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 55 views, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private BottomsheetReplaceAllRecocommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is the single showReplacing
        // LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (com.nordevel.salt.views.buttons.Button) bindings[54]
            , (com.nordevel.salt.views.buttons.Button) bindings[30]
            , (com.nordevel.salt.views.buttons.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[36]
            , (com.nordevel.salt.views.TextView) bindings[37]
            , (com.nordevel.salt.views.TextView) bindings[39]
            , (com.nordevel.salt.views.TextView) bindings[40]
            , (com.nordevel.salt.views.TextView) bindings[42]
            , (com.nordevel.salt.views.TextView) bindings[43]
            , (com.nordevel.salt.views.TextView) bindings[23]
            , (com.nordevel.salt.views.TextView) bindings[24]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[17]
            , (com.nordevel.salt.views.TextView) bindings[28]
            , (com.nordevel.salt.views.TextView) bindings[29]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[33]
            , (com.nordevel.salt.views.TextView) bindings[50]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[52]
            , (android.view.View) bindings[14]
            );
        // Clears the data-binding tags that mapBindings used to locate these bound views, so they
        // do not stay on the views.
        this.clLoader.setTag(null);
        this.clMain.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView8 = (com.nordevel.salt.views.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvManufactureImages.setTag(null);
        this.rvOrderList.setTag(null);
        this.tvHeader.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductSellingPrice.setTag(null);
        this.tvSuggestionPrice.setTag(null);
        this.tvSuggestionSellingPrice.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8. The full-invalidation bit is included in every mask
                // that executeBindings tests, so everything is rebound on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because flags are written from setters and LiveData callbacks and read here. Any
        // set bit means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter. It returns false for ids this layout
        // does not declare, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.replaceAllBottomSheetModel == variableId) {
            setReplaceAllBottomSheetModel((com.nordevel.truemeds.data.model.orderflow.ReplaceAllBottomSheetModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.presentation.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplaceAllBottomSheetModel(@Nullable com.nordevel.truemeds.data.model.orderflow.ReplaceAllBottomSheetModel ReplaceAllBottomSheetModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mReplaceAllBottomSheetModel = ReplaceAllBottomSheetModel;
        synchronized(this) {
            // Bit 0x2 marks the model dirty. executeBindings re-reads prices, header, icons and
            // the list when it sees this bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the property changed, then requests an
        // asynchronous rebind rather than binding immediately.
        notifyPropertyChanged(BR.replaceAllBottomSheetModel);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.presentation.viewmodel.CartViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 marks the viewmodel dirty. That forces re-registration of showReplacing and
            // a rebind of the order list, which also receives the viewmodel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot. Slot 0 holds showReplacing, so any other id
        // is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowReplacing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowReplacing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowReplacing, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData emission reports, marks
        // showReplacing dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String GetSavingsPercentage = null;
        double productSellingPrice = 0;
        java.lang.String savingPercent = null;
        java.util.List<com.nordevel.truemeds.presentation.model.ProductInfoModel> list = null;
        double suggestionSellingPrice = 0;
        java.lang.String ProductMRPTextFormat = null;
        double productMRP = 0;
        java.lang.String ProductPriceTextFormat = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowReplacing = null;
        java.util.List<java.lang.String> companyIconList = null;
        com.nordevel.truemeds.data.model.orderflow.ReplaceAllBottomSheetModel replaceAllBottomSheetModel = mReplaceAllBottomSheetModel;
        java.lang.Boolean viewmodelShowReplacingGetValue = null;
        boolean safeUnboxViewmodelShowReplacingGetValue = false;
        com.nordevel.truemeds.presentation.viewmodel.CartViewModel viewmodel = mViewmodel;
        int clLoaderVISIBLEViewVISIBLE = 0;
        int clMainVISIBLEViewGONE = 0;

        // Mask 0xe covers model, viewmodel or full invalidation, because the order list depends on
        // both variables.
        if ((dirtyFlags & 0xeL) != 0) {



                // Mask 0xa covers model or full invalidation and gates every value derived only
                // from the model.
                if ((dirtyFlags & 0xaL) != 0) {



                        // With a null model the prices stay 0, the icon list stays null, and the
                        // header concatenates to "Get null savings" because Java string
                        // concatenation renders null as "null".
                        if (replaceAllBottomSheetModel != null) {
                            // read replaceAllBottomSheetModel.getSavingPercent()
                            savingPercent = replaceAllBottomSheetModel.getSavingPercent();
                            // read replaceAllBottomSheetModel.getSuggestionSellingPrice()
                            suggestionSellingPrice = replaceAllBottomSheetModel.getSuggestionSellingPrice();
                            // read replaceAllBottomSheetModel.getProductSellingPrice()
                            productSellingPrice = replaceAllBottomSheetModel.getProductSellingPrice();
                            // read replaceAllBottomSheetModel.getProductMRP()
                            productMRP = replaceAllBottomSheetModel.getProductMRP();
                            // read replaceAllBottomSheetModel.getCompanyIconList()
                            companyIconList = replaceAllBottomSheetModel.getCompanyIconList();
                        }


                        // read UtilsKt.removeExtraZerosPostDecimal(replaceAllBottomSheetModel.getProductMRP())
                        ProductMRPTextFormat = UtilsKt.removeExtraZerosPostDecimal(productMRP);
                        // read UtilsKt.removeExtraZerosPostDecimal(replaceAllBottomSheetModel.getProductSellingPrice())
                        ProductPriceTextFormat = UtilsKt.removeExtraZerosPostDecimal(productSellingPrice);


                        // header text built from replaceAllBottomSheetModel.getSavingPercent()
                        GetSavingsPercentage = "Get " + savingPercent + " savings";




                }
                // Read outside the 0xa block because a viewmodel-only change still has to resend
                // the list together with the new viewmodel.
                if (replaceAllBottomSheetModel != null) {
                    // read replaceAllBottomSheetModel.getList()
                    list = replaceAllBottomSheetModel.getList();
                }
            }
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd covers showReplacing, viewmodel or full invalidation, the cases where
                // the loader or main visibility can change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getShowReplacing()
                            viewmodelShowReplacing = viewmodel.getShowReplacing();
                        }
                        // Replaces any previous observer in slot 0 with one on the current
                        // LiveData, or removes it when viewmodel is null. This keeps onFieldChange
                        // tied to the current viewmodel.
                        updateLiveDataRegistration(0, viewmodelShowReplacing);


                        // safeUnbox turns a null LiveData or a null value into false. The default
                        // state is therefore loader GONE and main content VISIBLE, and true gives
                        // the reverse.
                        if (viewmodelShowReplacing != null) {
                            // read viewmodel.showReplacing.getValue()
                            viewmodelShowReplacingGetValue = viewmodelShowReplacing.getValue();
                        }


                        // read safeUnbox(viewmodel.showReplacing.getValue())
                        safeUnboxViewmodelShowReplacingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowReplacingGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(safeUnboxViewmodelShowReplacingGetValue) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }
                        // read safeUnbox(viewmodel.showReplacing.getValue()) ? View.VISIBLE : View.GONE
                        clLoaderVISIBLEViewVISIBLE = safeUnboxViewmodelShowReplacingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read safeUnbox(viewmodel.showReplacing.getValue()) ? View.GONE : View.VISIBLE
                        clMainVISIBLEViewGONE = safeUnboxViewmodelShowReplacingGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Only the two containers change, and they always take opposite visibilities.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clLoader.setVisibility(clLoaderVISIBLEViewVISIBLE);
            this.clMain.setVisibility(clMainVISIBLEViewGONE);
        }
        // Constant span text is applied only on full invalidation, because it depends on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            // Highlights the substring "Top 1% manufacturers" within the sentence using the subs
            // theme colour resource resolved from this view.
            MyOrdersListBindingAdapterKt.commonBindingForSpanText(this.mboundView8, "These substitutes are made by Top 1% manufacturers", "Top 1% manufacturers", androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView8, com.nordevel.salt.R.color.tm_semantic_color_subs_theme));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: MRP 120.0, product selling price 100.0 and suggestion 60.0 give a struck
            // 120 and 100 with rupee on the product side. The suggestion side gets a struck 100,
            // the product's selling price, and 60 with rupee.
            FullLengthBottomSheetBindingAdapterKt.setImageUrls(this.rvManufactureImages, companyIconList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, GetSavingsPercentage);
            ProductDetailBindingAdapterKt.setStrikeThroughPrices(this.tvProductPrice, ProductMRPTextFormat);
            ProductDetailBindingAdapterKt.setNumberFormatPriceInDoubleWithRupee(this.tvProductSellingPrice, productSellingPrice);
            ProductDetailBindingAdapterKt.setStrikeThroughPrices(this.tvSuggestionPrice, ProductPriceTextFormat);
            ProductDetailBindingAdapterKt.setNumberFormatPriceInDoubleWithRupee(this.tvSuggestionSellingPrice, suggestionSellingPrice);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives both the list and the viewmodel, so either may be null when only one
            // variable has been set.
            FullLengthBottomSheetBindingAdapterKt.setReplaceAllList(this.rvOrderList, list, viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showReplacing
        flag 1 (0x2L): mReplaceAllBottomSheetModel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
