/*
 * Binds one trending medicine row to a SearchedMedicine and a HomeViewModel, and routes the row's
 * four click targets back to the view model. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on them. Click listeners are created once in the
 * constructor and attached during the first full pass. They read the current item, position and
 * type when clicked, so later setter calls need no re-attaching. Each read and write of
 * mDirtyFlags in this class happens under the object's lock.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public class TrendingInCityListItemBindingImpl extends TrendingInCityListItemBinding implements OnClickListener.Listener {

    /**
     * Extra slots for two views that have ids but no bound expressions. They sit after slots 0 to
     * 11, which the bound views use, so mapBindings returns them as bindings[12] and bindings[13].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMrpTitle, 12);
        sViewsWithIds.put(R.id.clUpdateQuantity, 13);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Button in binding slot 7. Its click calls onAddPatientMedicine, and HomeBindingAdapters sets
     * its visibility from the item's added quantity.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback289;
    /**
     * Each callback carries a source id (289 gets 1, 290 gets 2, 291 gets 3, 292 gets 4), and
     * _internalCallbackOnClick switches on that number. The number, not the field, decides which
     * view-model method runs.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback290;
    @Nullable
    public final android.view.View.OnClickListener mCallback291;
    @Nullable
    public final android.view.View.OnClickListener mCallback292;

    public TrendingInCityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array: tagged bound views
        // go to their tag index, and the two id-only views go to the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private TrendingInCityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, so each index here must
        // match that order. For example, slot 13 becomes clUpdateQuantity and slot 12 becomes
        // tvMrpTitle. A local field count of zero means no observable object is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing each view's tag removes the binding-index tag the layout carried, which leaves
        // the tag free for other use.
        this.clUpdateQuantityContainer.setTag(null);
        this.ivMinus.setTag(null);
        this.ivPlus.setTag(null);
        this.ivProductImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvDiscountPercentage.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvMrp.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSellingPrice.setTag(null);
        // Registering this binding on the root view lets it be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback289 = new OnClickListener(this, 1);
        mCallback290 = new OnClickListener(this, 2);
        mCallback291 = new OnClickListener(this, 3);
        mCallback292 = new OnClickListener(this, 4);
        // Starts the first pass with only the full-refresh bit set. This replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here. Each of the masks 0x19, 0x11 and 0x10
                // tested in executeBindings includes 0x10, and the remaining bits are derived
                // inside those branches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last pass took the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR id to its typed setter. An unknown id returns false and changes nothing,
        // while a value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.mvvm.data.SearchedMedicine) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.mvvm.data.SearchedMedicine Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives the text, price, quantity, visibility and image updates in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is not tested by any view update. A new position therefore only reaches the
            // click handlers, and the rebind it requests changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Like position, bit 0x2 triggers no view update, because type is read only when the
            // row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only part of mask 0x19, so a new view model reloads just the product
            // image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the current item are not
        // seen. Call setItem again to refresh the row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock. A setter that runs during this pass
            // then sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemAddedQty = 0;
        int updateQuantityVisibility = 0;
        SearchedMedicine item = mItem;
        HomeViewModel viewModel = mViewModel;
        java.lang.String itemOriginalSkuName = null;
        java.lang.String itemOriginalCountStr = null;
        java.lang.String itemProductImageUrls = null;
        int subsAddedHiddenVisibility = 0;
        int alreadyAddedVisibility = 0;
        java.lang.String itemOriginalDrugType = null;
        boolean itemIsSubsAlreadyAddedAsOrg = false;
        boolean itemOriginalProductCodeEqualsItemSubsProductCode = false;

        // Name, image URLs and drug type feed the name text and the image adapter. They are read
        // when the item, the view model or everything changed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.originalSkuName
                    itemOriginalSkuName = item.getOriginalSkuName();
                    // read item.productImageUrls
                    itemProductImageUrls = item.getProductImageUrls();
                    // read item.originalDrugType
                    itemOriginalDrugType = item.getOriginalDrugType();
                }
        }
        // Item-dependent values. When item is null they keep their defaults (quantity 0, flags
        // false), so the row shows quantity 0 and treats the product codes as unequal.
        if ((dirtyFlags & 0x11L) != 0) {



                // The product codes stay local because only their equality is needed later.
                java.lang.String itemOriginalProductCode = null;
                java.lang.String itemSubsProductCode = null;

                if (item != null) {
                    // read item.originalProductCode
                    itemOriginalProductCode = item.getOriginalProductCode();
                    // read item.addedQty
                    itemAddedQty = item.getAddedQty();
                    // read item.subsProductCode
                    itemSubsProductCode = item.getSubsProductCode();
                    // read item.isSubsAlreadyAddedAsOrg
                    itemIsSubsAlreadyAddedAsOrg = item.isSubsAlreadyAddedAsOrg();
                }
            // The extra bits record which side of each later conditional is taken, so that only
            // the fields this side needs are read below. An item already added as a substitute
            // sets 0x40, 0x4000 and 0x40000 and skips the availability lookup. Any other item sets
            // 0x2000, which enables that lookup.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsSubsAlreadyAddedAsOrg) {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                }
            }


                // read String.valueOf(item.addedQty)
                itemOriginalCountStr = java.lang.String.valueOf(itemAddedQty);
                // read item.isSubsAlreadyAddedAsOrg ? View.GONE : View.VISIBLE
                subsAddedHiddenVisibility = itemIsSubsAlreadyAddedAsOrg ? android.view.View.GONE : android.view.View.VISIBLE;
                // read item.isSubsAlreadyAddedAsOrg ? View.VISIBLE : View.GONE
                alreadyAddedVisibility = itemIsSubsAlreadyAddedAsOrg ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.originalProductCode.equals(item.subsProductCode)
                if(itemOriginalProductCode != null)
                { itemOriginalProductCodeEqualsItemSubsProductCode = itemOriginalProductCode.equals(itemSubsProductCode);}
            // Equal codes set 0x100 and 0x10000, which select subsMrp and savingsValue. Different
            // codes, or a null originalProductCode, set 0x80 and 0x8000, which select originalMrp
            // and originalBaseDiscount. For example, with equal codes only getSubsMrp and
            // getSavingsValue are called.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemOriginalProductCodeEqualsItemSubsProductCode) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                }
            }
        }

        double itemSubsMrp = 0.0;
        double itemOriginalMrp = 0.0;
        double itemOriginalBaseDiscount = 0.0;
        double itemSavingsValue = 0.0;
        boolean itemOriginalAvailable = false;
        boolean itemOriginalSuppliedBytm = false;
        // 0x1a180 is the union of the five derived bits tested inside, so this block is skipped
        // when the item did not change.
        if ((dirtyFlags & 0x1a180L) != 0) {

            // savingsValue is parsed from its string form, so a non-numeric value throws
            // NumberFormatException and stops the pass.
            if ((dirtyFlags & 0x10000L) != 0) {
                    // read item.savingsValue
                    itemSavingsValue = java.lang.Double.parseDouble(item != null ? item.getSavingsValue() : null);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    if (item != null) {
                        // read item.originalMrp
                        itemOriginalMrp = item.getOriginalMrp();
                    }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (item != null) {
                        // read item.originalBaseDiscount
                        itemOriginalBaseDiscount = item.getOriginalBaseDiscount();
                    }
            }
            // Availability is read only for rows not already added as a substitute. A true value
            // sets 0x1000 so that the supplied-by flag is read next.
            if ((dirtyFlags & 0x2000L) != 0) {
                    if (item != null) {
                        // read item.originalAvailable
                        itemOriginalAvailable = item.getOriginalAvailable();
                    }
                if(itemOriginalAvailable) {
                            dirtyFlags |= 0x1000L;
                }
                else {
                            dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    if (item != null) {
                        // read item.subsMrp
                        itemSubsMrp = item.getSubsMrp();
                    }
            }
        }
        double itemSellingDiscount = 0.0;
        double itemSellingMrp = 0.0;

        // Chooses the inputs for the selling-price adapter. For example, equal codes with
        // savingsValue 12.5 and subsMrp 100.0 give discount 12.5 and MRP 100.0. Otherwise
        // originalBaseDiscount and originalMrp are used.
        if ((dirtyFlags & 0x11L) != 0) {
                // read item.originalProductCode.equals(item.subsProductCode) ? item.savingsValue : item.originalBaseDiscount
                itemSellingDiscount = itemOriginalProductCodeEqualsItemSubsProductCode ? itemSavingsValue : itemOriginalBaseDiscount;
                // read item.originalProductCode.equals(item.subsProductCode) ? item.subsMrp : item.originalMrp
                itemSellingMrp = itemOriginalProductCodeEqualsItemSubsProductCode ? itemSubsMrp : itemOriginalMrp;
        }
        // originalSuppliedBytm is read only when the item is available, which matches the
        // available-and-supplied condition below.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (item != null) {
                    // read item.originalSuppliedBytm
                    itemOriginalSuppliedBytm = item.getOriginalSuppliedBytm();
                }
        }
        int suppliedBytmVisibility = 0;
        // Forcing false when the item is unavailable makes the visibility the AND of both flags.
        // Available true with supplied true gives VISIBLE, and any other pair gives GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read item.originalAvailable ? item.originalSuppliedBytm : false
                if (!itemOriginalAvailable) {
                    itemOriginalSuppliedBytm = false;
                }
            if(itemOriginalSuppliedBytm) {
                        dirtyFlags |= 0x400L;
            }
            else {
                        dirtyFlags |= 0x200L;
            }
                // read (item.originalAvailable && item.originalSuppliedBytm) ? View.VISIBLE : View.GONE
                suppliedBytmVisibility = itemOriginalSuppliedBytm ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The quantity controls are hidden for a row already added as a substitute. Otherwise they
        // follow the supplied-by visibility computed above.
        if ((dirtyFlags & 0x11L) != 0) {
                // read item.isSubsAlreadyAddedAsOrg ? View.GONE : supplied-by-Truemeds visibility
                updateQuantityVisibility = itemIsSubsAlreadyAddedAsOrg ? android.view.View.GONE : suppliedBytmVisibility;
        }
        // Applies every item-driven view update. tvMrp and tvSellingPrice are shown, and
        // tvAlreadyAdded hidden, exactly when the item is not already added as a substitute. The
        // button visibility, discount, struck-through MRP and selling price are delegated to
        // HomeBindingAdapters.
        if ((dirtyFlags & 0x11L) != 0) {

            this.clUpdateQuantityContainer.setVisibility(updateQuantityVisibility);
            HomeBindingAdapters.setPatientMedicineAddVisibility(this.mboundView7, itemAddedQty);
            this.tvAlreadyAdded.setVisibility(alreadyAddedVisibility);
            HomeBindingAdapters.setDiscountDetail(this.tvDiscountPercentage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, itemOriginalSkuName);
            this.tvMrp.setVisibility(subsAddedHiddenVisibility);
            HomeBindingAdapters.setMrpWithStrikethrough(this.tvMrp, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, itemOriginalCountStr);
            this.tvSellingPrice.setVisibility(subsAddedHiddenVisibility);
            HomeBindingAdapters.setSellingPrice(this.tvSellingPrice, itemOriginalProductCodeEqualsItemSubsProductCode, itemSellingMrp, itemSellingDiscount);
        }
        // Listeners are attached only on a full refresh. They read the fields at click time, so
        // they never need re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView7.setOnClickListener(mCallback290);
            this.mboundView0.setOnClickListener(mCallback289);
            this.ivMinus.setOnClickListener(mCallback291);
            this.ivPlus.setOnClickListener(mCallback292);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs when only the view model changes, because the adapter takes the view model
            // as an argument.
            HomeBindingAdapters.setImageUrl(this.ivProductImage, itemOriginalSkuName, itemProductImageUrls, itemOriginalDrugType, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
        // item
        com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // type
        java.lang.String type = mType;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number each OnClickListener received in the constructor: 1 is the root
        // card, 2 the add button, 3 the minus icon and 4 the plus icon. A null view model makes
        // the click a no-op, and any other id does nothing. Item, position and type are passed as
        // they stand at click time and may be null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPatientMedicineClicked(item, position, type);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPatientMedicine(item, position, type);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOriginalCountDecreasedFromList(item, position, type);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOriginalCountIncreasedFromList(item, position, type);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): type
        flag 2 (0x4L): position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
