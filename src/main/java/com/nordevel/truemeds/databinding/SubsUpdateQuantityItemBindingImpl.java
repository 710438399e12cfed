/*
 * Binds one substitute-medicine row. It shows the substitute and original names, their pack
 * labels, the added quantity, the chosen quantity and a scaled price taken from an
 * ElasticSearchMedicineModel. Taps on the minus and plus containers become quantity changes in the
 * ReplaceSubsViewModel's selection list. Setters record dirty bits and request a rebind, and
 * executeBindings later consumes those bits. It refreshes text when the item bit or the initial
 * bit is set, and it attaches click listeners only on the initial pass. Clicks travel through
 * generated OnClickListener instances with ids 1 and 2 into _internalCallbackOnClick, which edits
 * the list entry in place and posts the list back.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

public class SubsUpdateQuantityItemBindingImpl extends SubsUpdateQuantityItemBinding implements OnClickListener.Listener {

    /**
     * Views without binding expressions are found by id and placed in slots 11 to 17 of the
     * bindings array, after the tagged views in slots 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.constraintLayout36, 12);
        sViewsWithIds.put(R.id.clAddUpdateQuantity, 13);
        sViewsWithIds.put(R.id.clUpdateQuantityContainer, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
        sViewsWithIds.put(R.id.tvBase, 16);
        sViewsWithIds.put(R.id.appCompatTextView109, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Price text view taken from slot 4, which receives the rupee-prefixed scaled price.
     */
    @NonNull
    public final AppCompatTextView mboundView4;

    public SubsUpdateQuantityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array by walking the root; its result feeds the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SubsUpdateQuantityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange always returns false. The slot mapping is: 5 is clMinus, 6 is tvQuantity,
        // 7 is clPlus, and 8 to 10 are the original-name, original-pack and added-quantity texts.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatButton) bindings[15]
            , (CardView) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[6]
            );
        // Clearing the layout tags used to locate the views leaves them free for other use once
        // mapping is done.
        this.appCompatTextView105.setTag(null);
        this.appCompatTextView106.setTag(null);
        this.appCompatTextView107.setTag(null);
        this.appCompatTextView110.setTag(null);
        this.appCompatTextView111.setTag(null);
        this.appCompatTextView112.setTag(null);
        this.clMinus.setTag(null);
        this.clPlus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback360 = new OnClickListener(this, 1);
        // Callback id 1 drives the decrement branch and id 2 the increment branch of
        // _internalCallbackOnClick.
        mCallback361 = new OnClickListener(this, 2);
        // The first bind is scheduled here, so listeners and text are applied even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x8 is assigned rather than ORed. Since 0x8 & 0x9 is nonzero,
                // the next executeBindings still refreshes all text and also attaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including bits for position or view model that
            // executeBindings never tests, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids outside this layout's three variables, so a caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((ReplaceSubsViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((ElasticSearchMedicineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is not in the 0x9 or 0x8 masks, so a new view model triggers no visible rebind; it
     * is only read when a click arrives.
     */
    public void setViewmodel(@Nullable ReplaceSubsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is likewise never tested in executeBindings; the position only matters to the click
     * handlers.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x1 matches the 0x9 mask, so a new item refreshes every text view on the next binding
     * pass.
     */
    public void setItem(@Nullable ElasticSearchMedicineModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter called during binding sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetSubstituteMedicineName = null;
        java.lang.String itemGetSubstituteCompanyName = null;
        java.lang.String itemGetOriginalMedicineName = null;
        java.lang.Float itemGetSubstituteMedicineSellingPrice = null;
        int itemGetAddedQty = 0;
        int itemGetSubsQty = 0;
        int itemGetSubsRecommendedQty = 0;
        java.lang.String addedQtyText = null;
        java.lang.String subsQtyText = null;
        java.lang.String subsPriceText = null;
        ElasticSearchMedicineModel item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the defaults stay in place: null names, zero quantities and a
                // price that safeUnbox turns into 0f.
                if (item != null) {
                    // read item.getSubsRecommendedQty()
                    itemGetSubsRecommendedQty = item.getSubsRecommendedQty();
                    // read item.getSubstituteMedicineName()
                    itemGetSubstituteMedicineName = item.getSubstituteMedicineName();
                    // read item.getSubstituteMedicineSellingPrice()
                    itemGetSubstituteMedicineSellingPrice = item.getSubstituteMedicineSellingPrice();
                    // read item.getOriginalMedicineName()
                    itemGetOriginalMedicineName = item.getOriginalMedicineName();
                    // read item.getSubstituteCompanyName()
                    itemGetSubstituteCompanyName = item.getSubstituteCompanyName();
                    // read item.getAddedQty()
                    itemGetAddedQty = item.getAddedQty();
                    // read item.getSubsQty()
                    itemGetSubsQty = item.getSubsQty();
                }

                // read safeUnbox(item.getSubstituteMedicineSellingPrice())
                float itemSellingPrice = ViewDataBinding.safeUnbox(itemGetSubstituteMedicineSellingPrice);

                // For example, an added quantity of 2 gives "Qty:2", and a null item gives
                // "Qty:0".
                addedQtyText = "Qty:" + itemGetAddedQty;
                // read String.valueOf(item.getSubsQty())
                subsQtyText = java.lang.String.valueOf(itemGetSubsQty);
                // price of the recommended quantity scaled to the chosen quantity
                subsPriceText = "\u20B9" + CommonFunc.getNumberFormat().format(itemSellingPrice / itemGetSubsRecommendedQty * itemGetSubsQty);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView105, itemGetSubstituteMedicineName);
            TextViewBindingAdapter.setText(this.appCompatTextView106, itemGetSubstituteCompanyName);
            // This is skipped for a null item, so the pack label keeps whatever text the view held
            // before. A unit that is non-empty and not "null" in any case is shown directly.
            // Otherwise the label says Units when the pack size exceeds 1, and Unit when it is 1
            // or less.
            if (this.appCompatTextView107 != null && item != null) {
                java.lang.String subsUnit = item.getSearchMedicineSourceModel().getSubs_unit();
                this.appCompatTextView107.setText(subsUnit != null && !subsUnit.equals("") && !subsUnit.equalsIgnoreCase("null")
                        ? "Pack of " + CommonFunc.trimPercentageDouble(item.getSubstitutePackSize()) + " " + subsUnit
                        : item.getSubstitutePackSize() > 1f
                        ? "Pack of " + CommonFunc.trimPercentageDouble(item.getSubstitutePackSize()) + " Units"
                        : "Pack of " + CommonFunc.trimPercentageDouble(item.getSubstitutePackSize()) + " Unit");
            }
            TextViewBindingAdapter.setText(this.appCompatTextView110, itemGetOriginalMedicineName);
            // This follows the same pattern for the original medicine, except that the literal
            // "null" test here is case-sensitive.
            if (this.appCompatTextView111 != null && item != null) {
                java.lang.String originalUnit = item.getOriginalUnit();
                this.appCompatTextView111.setText(originalUnit != null && !originalUnit.equals("") && !originalUnit.equals("null")
                        ? "Pack of " + CommonFunc.trimPercentageDouble(item.getOriginalPackSize()) + " " + originalUnit
                        : item.getOriginalPackSize() > 1f
                        ? "Pack of " + CommonFunc.trimPercentageDouble(item.getOriginalPackSize()) + " Units"
                        : "Pack of " + CommonFunc.trimPercentageDouble(item.getOriginalPackSize()) + " Unit");
            }
            TextViewBindingAdapter.setText(this.appCompatTextView112, addedQtyText);
            TextViewBindingAdapter.setText(this.mboundView4, subsPriceText);
            TextViewBindingAdapter.setText(this.tvQuantity, subsQtyText);
        }
        // Only the initial bit set by invalidateAll reaches this point, so the listeners are
        // attached once and reused on later item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clMinus.setOnClickListener(mCallback360);
            this.clPlus.setOnClickListener(mCallback361);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg, View callbackArg_0) {
        // Both branches need the view model and the position to be set first; the position is
        // unboxed to int and used as the index into quantitySelectionList.
        switch(callbackArg) {
            case 1: {
                ReplaceSubsViewModel viewmodel = mViewmodel;
                java.lang.Integer position = mPosition;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {

                    int positionValue = position;

                    List<ElasticSearchMedicineModel> quantityList = viewmodel.quantitySelectionList.getValue();
                    if (quantityList != null) {
                        ElasticSearchMedicineModel model = quantityList.get(positionValue);
                        int subsQty = model.getSubsQty();
                        // At 1 the quantity is not lowered. Instead a confirm-dialog event
                        // carrying the position is posted, and savings are still recalculated, the
                        // list is reposted and customerChangedQty is set.
                        if (subsQty == 1) {
                            // removing the last unit asks for confirmation first
                            viewmodel.eventShowConfirmDialog.postValue(new Event<>(positionValue));
                        } else {
                            model.setSubsQty(subsQty - 1);
                        }
                        // Savings are recomputed on the list edited in place before postValue
                        // hands it to observers.
                        viewmodel.calculateSubsSavingAfterQtyChange(quantityList);
                        viewmodel.quantitySelectionList.postValue(quantityList);
                        viewmodel.logEvents("subs_substract", model.getSubstituteMedicineId());
                        viewmodel.customerChangedQty = true;
                    }
                }
                break;
            }
            case 2: {
                ReplaceSubsViewModel viewmodel = mViewmodel;
                java.lang.Integer position = mPosition;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {

                    int positionValue = position;

                    // Any exception in this branch is caught and dropped, so the tap then has no
                    // further effect.
                    try {
                        List<ElasticSearchMedicineModel> quantityList = viewmodel.quantitySelectionList.getValue();
                        if (quantityList != null) {
                            ElasticSearchMedicineModel model = quantityList.get(positionValue);
                            int subsQty = model.getSubsQty();
                            int originalMaxCappedQty = model.getSubsModel().getOriginalMaxCappedQty();
                            // For example, a quantity of 3 with a cap of 3 shows the toast "You
                            // can only add Max 3 item" and leaves the quantity at 3.
                            if (subsQty < originalMaxCappedQty) {
                                model.setSubsQty(subsQty + 1);
                            } else {
                                CommonFunc.showCustomToastMessage(viewmodel.mApplication.getApplicationContext(),
                                        "You can only add Max " + originalMaxCappedQty + " item");
                            }
                            viewmodel.quantitySelectionList.postValue(quantityList);
                            viewmodel.logEvents("subs_add", model.getSubstituteMedicineId());
                        }
                        // These two calls run even when the list is null, after the list has been
                        // posted back.
                        viewmodel.customerChangedQty = true;
                        viewmodel.calculateSubsSavingAfterQtyChange(quantityList);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;
            }
        }
    }
    // Listeners
    public final View.OnClickListener mCallback360;
    /**
     * Both listener fields are created once in the constructor and attached only on the initial
     * binding pass.
     */
    public final View.OnClickListener mCallback361;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
