/*
 * Binds one search-result row, which shows an original medicine beside a substitute, to three
 * inputs: a SearchedMedicine item, a SearchViewModel and a list position. The setters record which
 * input changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, derives texts and visibilities from the item, and writes only the views whose inputs
 * changed. The viewmodel's medicineList LiveData is observed so the row can hide its bottom
 * divider when it is the last row. Clicks on eight views pass through numbered listener objects
 * into _internalCallbackOnClick, which forwards the current item and position to the viewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.support.v4.app.INotificationSideChannel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FcmExecutors;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

import java.util.List;

public class ProductResultRvItemBindingImpl extends com.nordevel.truemeds.databinding.ProductResultRvItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Lists the layout ids of views that have an id but no bound expression, each with its slot in
     * the bindings array (35 to 43), so mapBindings can find them and hand them to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOriginalMRPLabel, 35);
        sViewsWithIds.put(R.id.clAddUpdateQuantity, 36);
        sViewsWithIds.put(R.id.clSubsStatus, 37);
        sViewsWithIds.put(R.id.appCompatImageView37, 38);
        sViewsWithIds.put(R.id.appCompatImageView35, 39);
        sViewsWithIds.put(R.id.clSaved, 40);
        sViewsWithIds.put(R.id.ivMoney, 41);
        sViewsWithIds.put(R.id.tvSubMRPLabelZeroDiscount, 42);
        sViewsWithIds.put(R.id.clSubAddUpdateQuantity, 43);
    }
    /**
     * Input bits are 0x1 for the medicineList LiveData, 0x2 for item, 0x4 for viewmodel, 0x8 for
     * position and 0x10 for full invalidation. Higher bits only ever appear in executeBindings'
     * local copy. The initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bottom divider of the row; its visibility depends on whether position is the last index of
     * the viewmodel's list.
     */
    @NonNull
    public final android.view.View mboundView34;
    // listeners
    public final View.OnClickListener mCallback112;
    /**
     * Each mCallback field wraps this binding with a source id, from mCallback110 as id 1 up to
     * mCallback117 as id 8; the id picks the case in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback113;
    public final View.OnClickListener mCallback110;
    public final View.OnClickListener mCallback111;
    public final View.OnClickListener mCallback116;
    public final View.OnClickListener mCallback117;
    public final View.OnClickListener mCallback114;
    public final View.OnClickListener mCallback115;

    /**
     * Collects the layout's views into a 44-slot array (indices 0 to 43) and delegates to the
     * private constructor, which casts each slot to its view type.
     */
    public ProductResultRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private ProductResultRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses as local field 0 for
        // the medicineList LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.ImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Clears the tags that were used to find the bound views, leaving setTag free for other
        // uses.
        this.appCompatTextView18.setTag(null);
        this.btnAdd.setTag(null);
        this.btnSubAdd.setTag(null);
        this.clGetSubsCheaper.setTag(null);
        this.clMinus.setTag(null);
        this.clOrg.setTag(null);
        this.clPlus.setTag(null);
        this.clSubMinus.setTag(null);
        this.clSubPlus.setTag(null);
        this.clSubUpdateQuantityContainer.setTag(null);
        this.clSubsAdded.setTag(null);
        this.clUpdateQuantityContainer.setTag(null);
        this.cvSearchProduct.setTag(null);
        this.flexOriginalPrice.setTag(null);
        this.ivOriginalProductImage.setTag(null);
        this.ivSubProductImage.setTag(null);
        // The root and the divider are bound here and not in the superclass, so they are kept as
        // fields of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvGetSubsCheaperPercentage.setTag(null);
        this.tvNotAvailable.setTag(null);
        this.tvOriginalDiscount.setTag(null);
        this.tvOriginalMRP.setTag(null);
        this.tvOriginalMRPLabelZeroDiscount.setTag(null);
        this.tvOriginalManufacturerName.setTag(null);
        this.tvOriginalProductName.setTag(null);
        this.tvOriginalProductUnit.setTag(null);
        this.tvOriginalSellingPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSubManufacturerName.setTag(null);
        this.tvSubNotAvailable.setTag(null);
        this.tvSubProductName.setTag(null);
        this.tvSubProductUnit.setTag(null);
        this.tvSubQuantity.setTag(null);
        this.tvSubSellingPrice.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the row
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback112 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // The listeners are created once and reused; they read mItem, mViewmodel and mPosition at
        // click time, so later setter calls need no new listeners.
        mCallback113 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 7);
        mCallback117 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 8);
        mCallback114 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallback115 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        // Forces a first full bind of every view and every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced. 0x10 on its own passes every
        // mask test in executeBindings (0x12, 0x16, 0x1d, 0x1f and 0x10), so every block runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set, from a setter, from invalidateAll or from a LiveData change, means the
        // views are out of date until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id that this layout does not declare. A value of the wrong type
     * for item, viewmodel or position fails its cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SearchedMedicine) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((SearchViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit under the lock and schedules a rebind;
     * the views change only when executeBindings runs later, so several setter calls in a row are
     * merged into one pass.
     */
    public void setItem(SearchedMedicine Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewmodel(SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the medicineList LiveData registered in executeBindings; change events
        // from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMedicineList((androidx.lifecycle.MutableLiveData<java.util.List<SearchedMedicine>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMedicineList(androidx.lifecycle.MutableLiveData<java.util.List<SearchedMedicine>> ViewmodelMedicineList, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class request a
        // rebind; the divider is then recomputed against the new list size.
        if (fieldId == 0) {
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
        SearchedMedicine item = null;
        SearchViewModel viewmodel = null;
        Integer position = null;
        String productImageUrls = null;
        String originalDrugType = null;
        String originalSkuName = null;
        String subsSkuName = null;
        String subsDrugType = null;
        String subsProductImage = null;
        String savingsPercentage = null;
        String originalCompanyNm = null;
        String subsCompanyNm = null;
        String subsProductCode = null;
        double originalBaseDiscount = 0.0;
        int addedQty = 0;
        int subsAddedQty = 0;
        boolean subsAlreadyAddedAsOrg = false;
        boolean notSoldByTm = false;
        boolean subsUnavailable = false;
        boolean subsAdded = false;
        boolean sameProductCode = false;
        double subsUnitPrice = 0.0;
        String subsCheaperPercentageText = null;
        String quantityText = null;
        String subsQuantityText = null;
        String originalProductUnitText = null;
        String subsProductUnitText = null;
        int btnSubAddVisibility = 0;
        int subsQuantityVisibility = 0;
        int alreadyAddedVisibility = 0;
        int originalSellingPriceVisibility = 0;
        int originalDiscountVisibility = 0;
        int zeroDiscountLabelVisibility = 0;
        LiveData<List<SearchedMedicine>> viewmodelMedicineList = null;
        List<SearchedMedicine> viewmodelMedicineListGetValue = null;
        int viewmodelMedicineListSize = 0;
        int lastPosition = 0;
        int dividerVisibility = 0;
        boolean productReplacedInReorder = false;
        double subsMrp = 0.0;
        double originalMrp = 0.0;
        double savingsValue = 0.0;
        String subsMrpText = null;
        String mrpText = null;
        boolean subsNotDeliverable = false;
        boolean subsProductCodeEmpty = true;
        boolean hideSubsCheaper = false;
        int flexOriginalPriceVisibility = 0;
        String subsStockStatus = null;
        String subsNotAvailableText = null;
        double sellingPriceMrp = 0.0;
        boolean showSubsNotAvailable = false;
        int updateQuantityVisibility = 0;
        int getSubsCheaperVisibility = 0;
        int subsNotAvailableVisibility = 0;
        int updateQuantityContainerVisibility = 0;

        // Takes the pending bits and clears them in one locked step; a setter that runs while the
        // views are being written sets its bit again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        item = mItem;
        viewmodel = mViewmodel;
        position = mPosition;

        // The image fields are read when the item, the viewmodel or everything changed, because
        // the image helper also takes the viewmodel.
        if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    productImageUrls = item.getProductImageUrls();
                    originalDrugType = item.getOriginalDrugType();
                    subsSkuName = item.getSubsSkuName();
                    subsDrugType = item.getSubsDrugType();
                    originalSkuName = item.getOriginalSkuName();
                    subsProductImage = item.getSubsProductImage();
                }
            // The row's text and visibility state depends only on the item, so this block runs for
            // an item change or a full invalidation but not for a viewmodel or position change.
            // With a null item every value keeps its default: empty strings stay null and numbers
            // stay 0.
            if ((dirtyFlags & 0x12L) != 0) {
                String subsUnit = null;
                String subsPack = null;
                boolean subsSoldByTm = false;
                double subsSellingPrice = 0.0;
                boolean subsAvailable = false;
                String originalProductCode = null;
                int subRecommendedQty = 0;
                String originalPack = null;
                String originalUnit = null;

                if (item != null) {
                    subsUnit = item.getSubsUnit();
                    originalBaseDiscount = item.getOriginalBaseDiscount();
                    savingsPercentage = item.getSavingsPercentage();
                    subsPack = item.getSubsPack();
                    subsSoldByTm = item.isSubsSoldByTm();
                    subsSellingPrice = item.getSubsSellingPrice();
                    addedQty = item.getAddedQty();
                    subsAlreadyAddedAsOrg = item.isSubsAlreadyAddedAsOrg();
                    subsAvailable = item.isSubsAvailable();
                    subsCompanyNm = item.getSubsCompanyNm();
                    originalCompanyNm = item.getOriginalCompanyNm();
                    originalProductCode = item.getOriginalProductCode();
                    subRecommendedQty = item.getSubRecommendedQty();
                    originalPack = item.getOriginalPack();
                    originalUnit = item.getOriginalUnit();
                    subsProductCode = item.getSubsProductCode();
                    subsAddedQty = item.getSubsAddedQty();
                }
                // Of these bits only 0x80000, set when the substitute was not already added as an
                // original, is read later; it gates the productReplacedInReorder check.
                if(subsAlreadyAddedAsOrg) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000L;
                }
                // Exact comparison, so only a discount of exactly 0.0 counts as zero; 0.01 leaves
                // the discount shown and the zero-discount label hidden.
                boolean zeroDiscount = originalBaseDiscount == 0.0;
                // Fills the resource's format string with savingsPercentage; a null percentage is
                // passed through to String.format as it is.
                subsCheaperPercentageText = String.format(tvGetSubsCheaperPercentage.getResources().getString(R.string.get_substitute_cheaper_percentage_default), savingsPercentage);
                notSoldByTm = !subsSoldByTm;
                // Converts the count to text, for example 3 becomes "3".
                quantityText = addedQty + "";
                originalSellingPriceVisibility = subsAlreadyAddedAsOrg ? View.GONE : View.VISIBLE;
                alreadyAddedVisibility = subsAlreadyAddedAsOrg ? View.VISIBLE : View.GONE;
                subsUnavailable = !subsAvailable;
                // price of one recommended unit of the substitute
                subsUnitPrice = subsSellingPrice / subRecommendedQty;
                subsAdded = subsAddedQty > 0;
                subsQuantityText = subsAddedQty + "";
            if((dirtyFlags & 0x92L) != 0) {
                if(zeroDiscount) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(zeroDiscount) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(notSoldByTm) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Bit 0x8000000000 marks an available substitute; later it triggers the
            // isSubsDeliverable read.
            if((dirtyFlags & 0x12L) != 0) {
                if(subsUnavailable) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(subsUnavailable) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(subsAdded) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // A null original code never matches, so sameProductCode is false whenever the
                // original code is missing.
                sameProductCode = originalProductCode != null && originalProductCode.equals(subsProductCode);
            // For a matching code, bits 0x40000, 0x100000000 and 0x40000000000 later make the
            // substitute's MRP and savings value be read. For a non-matching code, 0x20000 and
            // 0x80000000 make the original MRP be read instead.
            if((dirtyFlags & 0x12L) != 0) {
                if(sameProductCode) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
                originalDiscountVisibility = zeroDiscount ? View.GONE : View.VISIBLE;
                zeroDiscountLabelVisibility = zeroDiscount ? View.VISIBLE : View.GONE;
                subsQuantityVisibility = subsAdded ? View.VISIBLE : View.GONE;
                // The substitute's Add button and its quantity controls swap: once subsAddedQty is
                // above 0 the quantity is shown and the button is hidden.
                btnSubAddVisibility = subsAdded ? View.GONE : View.VISIBLE;
                // Plain concatenation, so a pack of 10 with unit "tablets" gives "Pack of 10
                // tablets", and a null pack or unit appears as the word null.
                subsProductUnitText = "Pack of " + subsPack + " " + subsUnit;
                originalProductUnitText = "Pack of " + originalPack + " " + originalUnit;
            }
        }

        // The list size is needed only to find the last index, so it is read when the list, the
        // viewmodel, the position or everything changed.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.medicineList
                        viewmodelMedicineList = viewmodel.medicineList;
                    }
                    // Moves the observation in slot 0 to the current viewmodel's LiveData, or
                    // drops it when there is no viewmodel, so list changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewmodelMedicineList);

                if (viewmodelMedicineList != null) {
                    // read viewmodel.medicineList.getValue()
                    viewmodelMedicineListGetValue = viewmodelMedicineList.getValue();
                }
                if (viewmodelMedicineListGetValue != null) {
                    // read viewmodel.medicineList.getValue().size()
                    viewmodelMedicineListSize = viewmodelMedicineListGetValue.size();
                }
                // index of the last item, -1 while there is no list
                lastPosition = viewmodelMedicineListSize - 1;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // safeUnbox turns a null position into 0. With 5 items lastPosition is 4, so
                // position 4 hides the divider and position 3 shows it. With no list lastPosition
                // is -1, so only a negative position would match.
                boolean isLastItem = ViewDataBinding.safeUnbox(position) == lastPosition;
            if(isLastItem) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
                // no divider below the last item
                dividerVisibility = isLastItem ? View.GONE : View.VISIBLE;
        }
        // The mask is the union of the branch bits tested below. Each item field inside is read
        // only when an earlier decision needs it.
        if ((dirtyFlags & 0x481800e0000L) != 0) {

            if ((dirtyFlags & 0x80000L) != 0) {

                    if (item != null) {
                        // read item.isProductReplacedInReorder()
                        productReplacedInReorder = item.isProductReplacedInReorder();
                    }
                // Bit 0x8000 (not replaced in reorder) is only reached for a substitute not
                // already added as an original, and it gates the addedQty visibility check.
                if(productReplacedInReorder) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Reached for a matching product code; the "₹" prefix gives, for example, "₹45.5" for
            // an MRP of 45.5.
            if ((dirtyFlags & 0x100040000L) != 0) {

                    if (item != null) {
                        // read item.getSubsMrp()
                        subsMrp = item.getSubsMrp();
                    }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // read "₹"+item.getSubsMrp()
                    subsMrpText = ("₹") + (subsMrp);
                }
            }
            // Reached only for a matching product code; the parsed savings value later takes the
            // place of originalBaseDiscount.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                    // read Double.parseDouble(item.getSavingsValue())
                    savingsValue = java.lang.Double.parseDouble(item != null ? item.getSavingsValue() : null);
            }
            // Reached for a non-matching product code, so mrpText is built from the original's
            // MRP.
            if ((dirtyFlags & 0x80020000L) != 0) {

                    if (item != null) {
                        // read item.getOriginalMrp()
                        originalMrp = item.getOriginalMrp();
                    }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    // read "₹"+item.getOriginalMrp()
                    mrpText = ("₹") + (originalMrp);
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                    // read !item.isSubsDeliverable()
                    subsNotDeliverable = !(item != null && item.isSubsDeliverable());
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The price block is hidden when the substitute was already added as an original;
                // otherwise it follows the discount visibility.
                flexOriginalPriceVisibility = subsAlreadyAddedAsOrg ? View.GONE : originalDiscountVisibility;
                // The get-substitute-cheaper prompt is hidden once a substitute has been added or
                // when the substitute is the same product.
                hideSubsCheaper = subsAdded || sameProductCode;
            if(hideSubsCheaper) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // Reached only for substitutes sold by TM; for example an unavailable one reads
                // "Out of stock".
                subsStockStatus = subsUnavailable ? "Out of stock" : "Unavailable";
        }
        if ((dirtyFlags & 0x12L) != 0) {
                sellingPriceMrp = sameProductCode ? subsMrp : originalMrp;
                subsNotAvailableText = notSoldByTm ? "Not for sale" : subsStockStatus;
                if (sameProductCode) {
                        mrpText = subsMrpText;
                }
                if (subsUnavailable) {
                        subsNotDeliverable = true;
                }
                if (sameProductCode) {
                        // For a matching product code, the parsed savings value is passed to
                        // setSellingPrice as the discount.
                        originalBaseDiscount = savingsValue;
                }
            if(subsNotDeliverable) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        // The label is shown only for a substitute that is not deliverable (unavailable, or
        // isSubsDeliverable false) and has no quantity added yet.
        showSubsNotAvailable = (dirtyFlags & 0x40000000L) != 0 && subsAddedQty == 0;
        if ((dirtyFlags & 0x8000L) != 0) {
                // Reached only when the substitute is not already added as an original and the
                // product was not replaced in reorder; for example an addedQty of 2 shows the
                // original's quantity controls and 0 hides them.
                boolean hasAddedQty = (item != null ? item.getAddedQty() : addedQty) > 0;
            if(hasAddedQty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
                updateQuantityVisibility = hasAddedQty ? View.VISIBLE : View.GONE;
        }
        // Reached only when the prompt is not already hidden by hideSubsCheaper; it is then shown
        // only for a non-empty substitute code, and a null code counts as empty.
        if ((dirtyFlags & 0x800000000L) != 0) {
                if ((subsProductCode != null ? subsProductCode.length() : 0) != 0) {
                        subsProductCodeEmpty = false;
                }
            if(subsProductCodeEmpty) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
                getSubsCheaperVisibility = subsProductCodeEmpty ? View.GONE : View.VISIBLE;
        }
        // Needed because the default 0 is View.VISIBLE; without this line a replaced product would
        // show its quantity controls.
        if ((dirtyFlags & 0x80000L) != 0 && productReplacedInReorder) {
                updateQuantityVisibility = View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (!subsNotDeliverable) {
                        showSubsNotAvailable = false;
                }
                if (hideSubsCheaper) {
                        getSubsCheaperVisibility = View.GONE;
                }
            if(showSubsNotAvailable) {
                    dirtyFlags |= 0x1000000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000000L;
            }
                subsNotAvailableVisibility = showSubsNotAvailable ? View.VISIBLE : View.GONE;
                // Already added as an original always hides the container; otherwise it uses the
                // visibility worked out from addedQty and the reorder check.
                updateQuantityContainerVisibility = subsAlreadyAddedAsOrg ? View.GONE : updateQuantityVisibility;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

                FcmExecutors.setSavingPercentage(appCompatTextView18, savingsPercentage);
                // Runs on an item change or a full invalidation. Each computed value is handed
                // with its view to a static helper on FcmExecutors or
                // INotificationSideChannel._Parcel, or is applied directly through setVisibility.
                // Some helpers get the whole item instead of a derived value.
                FcmExecutors.showAddButtonOnSearchList(btnAdd, item);
                btnSubAdd.setVisibility(btnSubAddVisibility);
                clGetSubsCheaper.setVisibility(getSubsCheaperVisibility);
                clSubUpdateQuantityContainer.setVisibility(subsQuantityVisibility);
                clSubsAdded.setVisibility(subsQuantityVisibility);
                clUpdateQuantityContainer.setVisibility(updateQuantityContainerVisibility);
                flexOriginalPrice.setVisibility(flexOriginalPriceVisibility);
                tvAlreadyAdded.setVisibility(alreadyAddedVisibility);
                INotificationSideChannel._Parcel.setText(tvGetSubsCheaperPercentage, subsCheaperPercentageText);
                FcmExecutors.showNotAvailableOnSearchList(tvNotAvailable, item);
                tvOriginalDiscount.setVisibility(originalDiscountVisibility);
                FcmExecutors.setDiscountDetail(tvOriginalDiscount, item);
                // mrpText holds the substitute's MRP text when the product codes match and the
                // original's otherwise.
                FcmExecutors.setPriceWithStrikethrough(tvOriginalMRP, mrpText);
                tvOriginalMRPLabelZeroDiscount.setVisibility(zeroDiscountLabelVisibility);
                INotificationSideChannel._Parcel.setText(tvOriginalManufacturerName, originalCompanyNm);
                INotificationSideChannel._Parcel.setText(tvOriginalProductName, originalSkuName);
                INotificationSideChannel._Parcel.setText(tvOriginalProductUnit, originalProductUnitText);
                tvOriginalSellingPrice.setVisibility(originalSellingPriceVisibility);
                // The last three arguments already hold the substitute's MRP and savings value
                // when the product codes match.
                FcmExecutors.setSellingPrice(tvOriginalSellingPrice, sameProductCode, sellingPriceMrp, originalBaseDiscount);
                INotificationSideChannel._Parcel.setText(tvQuantity, quantityText);
                INotificationSideChannel._Parcel.setText(tvSubManufacturerName, subsCompanyNm);
                INotificationSideChannel._Parcel.setText(tvSubNotAvailable, subsNotAvailableText);
                tvSubNotAvailable.setVisibility(subsNotAvailableVisibility);
                INotificationSideChannel._Parcel.setText(tvSubProductName, subsSkuName);
                INotificationSideChannel._Parcel.setText(tvSubProductUnit, subsProductUnitText);
                INotificationSideChannel._Parcel.setText(tvSubQuantity, subsQuantityText);
                FcmExecutors.setSubsPrice(tvSubSellingPrice, subsUnitPrice);
        }
        // Click listeners are attached only on a full invalidation, in practice the first bind
        // from the constructor; they read the current fields at click time, so they need no
        // reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnAdd.setOnClickListener(mCallback113);
            this.clGetSubsCheaper.setOnClickListener(mCallback114);
            this.clMinus.setOnClickListener(mCallback111);
            this.clOrg.setOnClickListener(mCallback110);
            this.clPlus.setOnClickListener(mCallback112);
            this.clSubMinus.setOnClickListener(mCallback116);
            this.clSubPlus.setOnClickListener(mCallback117);
            this.cvSearchProduct.setOnClickListener(mCallback115);
        }
        // Both images are rebound when the item, the viewmodel or everything changed; each call
        // takes the name, the image URL, the drug type and the viewmodel.
        if ((dirtyFlags & 0x16L) != 0) {

                FcmExecutors.setImageUrl(ivOriginalProductImage, originalSkuName, productImageUrls, originalDrugType, viewmodel);
                FcmExecutors.setImageUrl(ivSubProductImage, subsSkuName, subsProductImage, subsDrugType, viewmodel);
        }
        // Runs when the list, the viewmodel, the position or everything changed, because each of
        // these can change whether the row is last.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.mboundView34.setVisibility(dividerVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes the source id of a click to one viewmodel method. With a null viewmodel every
        // click does nothing. An unknown id matches no case.
        SearchedMedicine item = null;
        SearchViewModel viewModel = null;
        java.lang.Integer position = null;
        switch(sourceId)
        {
            // Id 1 comes from clOrg, the original medicine's area.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onOrgMedicineClickedFromList(item, position);
                }
                break;
            }
            // Id 2 comes from clMinus; unlike the other cases, only the item is passed, without
            // the position.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onOriginalCountDecreasedFromList(item);
                }
                break;
            }
            // Id 3 comes from clPlus and increases the original's count.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onOriginalCountIncreasedFromList(item, position);
                }
                break;
            }
            // Id 4 comes from btnAdd, the original medicine's Add button.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onAddOriginalItemClicked(item, position);
                }
                break;
            }
            // Id 5 comes from clGetSubsCheaper, the prompt that leads to the substitute.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onShowSubsClicked(item, position);
                }
                break;
            }
            // Id 6 comes from cvSearchProduct, the substitute's card.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onSubsMedicineClickedFromList(item, position);
                }
                break;
            }
            // Id 7 comes from clSubMinus and decreases the substitute's count.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onSubsCountDecreasedFromList(item, position);
                }
                break;
            }
            // Id 8 comes from clSubPlus and increases the substitute's count.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNull = false;
                // item
                item = mItem;
                // viewModel
                viewModel = mViewmodel;
                // position
                position = mPosition;

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {


                    viewModel.onSubsCountIncreasedFromList(item, position);
                }
                break;
            }
        }
    }

}
