/*
 * Binds one row of a substitute-replacement list: an ElasticSearchMedicineModel supplies the
 * substitute's name, company, price and savings text, the original medicine's name and per-unit
 * MRP, and a checkbox whose clicks toggle that entry in the view model's cart list. Each setter
 * records its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views that depend on them.
 * Clicks reach _internalCallbackOnClick through mCallback274, which edits the shared cart list and
 * posts the new state back, and two static helpers build both unit-price lines on one base
 * quantity.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.text.DecimalFormat;

public class ReplaceSubsOrgItemBindingImpl extends ReplaceSubsOrgItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps the IDs of views with no binding expression to their slots 9 to 14 in the bindings
     * array, so mapBindings can find them by ID; slots 0 to 8 are filled from the layout's tagged
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 9);
        sViewsWithIds.put(R.id.constraintLayout36, 10);
        sViewsWithIds.put(R.id.appCompatImageView70, 11);
        sViewsWithIds.put(R.id.view21, 12);
        sViewsWithIds.put(R.id.tvBaseForOrgMedName, 13);
        sViewsWithIds.put(R.id.appCompatTextView109, 14);
    }

    /**
     * Checkbox click listener, created once in the constructor with source id 1 and attached by
     * executeBindings on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback274;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReplaceSubsOrgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 8 plus the six ID-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ReplaceSubsOrgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are bound; each slot is
        // cast to the view type the superclass expects, in its parameter order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.cardview.widget.CardView) bindings[9], (android.widget.CheckBox) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.view.View) bindings[12]);
        // Clears the binding tags on the views from slots 1 to 8 and on the root once they have
        // been mapped.
        this.appCompatTextView104.setTag(null);
        this.appCompatTextView105.setTag(null);
        this.appCompatTextView106.setTag(null);
        this.appCompatTextView107.setTag(null);
        this.appCompatTextView108.setTag(null);
        this.appCompatTextView110.setTag(null);
        this.checkBox2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTabletPrice.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback274 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, which also attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind: it makes executeBindings refresh every item-driven view
            // through the 0x9 mask and reattach the listener, so assigning it rather than OR-ing
            // loses nothing those views need.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a value by its generated BR id and returns false for ids this layout does not
        // declare, so the caller can tell the value was ignored.
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.ElasticSearchMedicineModel) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.model.ElasticSearchMedicineModel Item) {
        // Bit 0x1 marks the item as changed; executeBindings tests it through the 0x9 mask.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 is set, but no view is refreshed for it: the position is read only when the
        // checkbox is clicked.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel Viewmodel) {
        // Bit 0x4 likewise refreshes no view; the view model is used only by the click handler.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout binds no observable fields, so there is no field change
        // to react to.
        return false;
    }

    /**
     * sourceId is not tested because mCallback274, with id 1, is the only callback. Position and
     * view model are copied to locals, and nothing happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // The position picks this row's entry in the view model's cartList, not the bound
            // item, so it must match the row's index in that list.
            int position_ = (int) (position);
            java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel> cartListGetValue = viewmodel.cartList.getValue();
            boolean isChecked = cartListGetValue.get(position_).isChecked();

            // The event is named after the new state: an entry checked before the click logs
            // option_unchecked, because the toggle below unchecks it.
            if (isChecked) {
                viewmodel.logEvents("option_unchecked", cartListGetValue.get(position_).getOriginalMedicineId());
            } else {
                viewmodel.logEvents("option_checked", cartListGetValue.get(position_).getOriginalMedicineId());
            }

            isChecked = cartListGetValue.get(position_).isChecked();
            // Flips the selection on the list entry itself, then posts the same list instance back
            // to cartList so its observers see the change.
            cartListGetValue.get(position_).setChecked(!isChecked);
            viewmodel.cartList.postValue(cartListGetValue);

            // Select-all is posted true only if every entry is checked after the toggle; for
            // example, three entries with one still unchecked post false.
            if (cartListGetValue.size() > 0) {
                boolean allChecked = true;
                for (ElasticSearchMedicineModel model : cartListGetValue) {
                    if (!model.isChecked()) {
                        allChecked = false;
                    }
                }
                viewmodel.selectAllChecked.postValue(allChecked);
            }
            // Recomputes the savings from the updated list, passing false as the second argument.
            viewmodel.calculateSubsSaving(cartListGetValue, false);

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringSAvingPercentagesAndCheaper = null;
        java.lang.String androidStringPricePrice = null;
        com.nordevel.truemeds.model.SearchMedicineSourceModel itemSearchMedicineSourceModel = null;
        java.lang.String itemOriginalMedicineName = null;
        java.lang.String itemSubstituteCompanyName = null;
        int itemSubsRecommendedQty = 0;
        java.lang.String itemSubstituteMedicineName = null;
        float itemSubstituteMedicineSellingPriceFloat0 = 0f;
        java.lang.Float itemSubstituteMedicineSellingPrice = null;
        boolean itemIsChecked = false;
        com.nordevel.truemeds.model.ElasticSearchMedicineModel item = mItem;
        java.lang.String itemSearchMedicineSourceModelSavingsPercentage = null;

        // Item values are read only when the item changed (0x1) or a full rebind is pending (0x8).
        // With a null item the strings stay null and the price float stays 0f. The savings text is
        // the trimmed percentage plus " Cheaper", and the price text is the selling price divided
        // by the recommended quantity: for example, 100 with quantity 2 gives "₹" and
        // format(50.0).
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.subsRecommendedQty
                    itemSubsRecommendedQty = item.getSubsRecommendedQty();
                    // read item.substituteMedicineName
                    itemSubstituteMedicineName = item.getSubstituteMedicineName();
                    // read item.searchMedicineSourceModel
                    itemSearchMedicineSourceModel = item.getSearchMedicineSourceModel();
                    // read item.substituteMedicineSellingPrice
                    itemSubstituteMedicineSellingPrice = item.getSubstituteMedicineSellingPrice();
                    // read item.originalMedicineName
                    itemOriginalMedicineName = item.getOriginalMedicineName();
                    // read item.checked
                    itemIsChecked = item.isChecked();
                    // read item.substituteCompanyName
                    itemSubstituteCompanyName = item.getSubstituteCompanyName();
                }


                // The percentage stays null when the item or its source model is null, and is then
                // passed to trimPercentage as null.
                if (itemSearchMedicineSourceModel != null) {
                    // read item.searchMedicineSourceModel.savings_percentage
                    itemSearchMedicineSourceModelSavingsPercentage = itemSearchMedicineSourceModel.getSavings_percentage();
                }
                // A null boxed price leaves the float at 0f instead of being unboxed.
                if (itemSubstituteMedicineSellingPrice != null) {
                    // read item.substituteMedicineSellingPrice.floatValue()
                    itemSubstituteMedicineSellingPriceFloat0 = itemSubstituteMedicineSellingPrice.floatValue();
                }


                // read CommonFunc.trimPercentage(item.searchMedicineSourceModel.savings_percentage)
                androidStringSAvingPercentagesAndCheaper = CommonFunc.trimPercentage(itemSearchMedicineSourceModelSavingsPercentage);


                // read (CommonFunc.trimPercentage(item.searchMedicineSourceModel.savings_percentage)) + (" Cheaper")
                androidStringSAvingPercentagesAndCheaper = androidStringSAvingPercentagesAndCheaper
                + " Cheaper";


                // read ("₹") + (CommonFunc.getNumberFormat().format((item.substituteMedicineSellingPrice.floatValue())/(item.subsRecommendedQty)))
                androidStringPricePrice = "₹" + CommonFunc.getNumberFormat().format((itemSubstituteMedicineSellingPriceFloat0) / (itemSubsRecommendedQty));
        }

        // Uses the same mask as the block above, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView104, androidStringSAvingPercentagesAndCheaper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView105, itemSubstituteMedicineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView106, itemSubstituteCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView107, androidStringPricePrice);
            // The unit-price helpers take the whole item because they also need pack sizes, unit
            // and drug type.
            setSubstituteUnitPrice(this.appCompatTextView108, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView110, itemOriginalMedicineName);
            // Sets the checkbox from item.checked each time the item is rebound, so a reused row
            // shows its own entry's state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, itemIsChecked);
            setOriginalUnitPrice(this.tvTabletPrice, item);
        }
        // The listener is attached only on a full rebind, such as the one the constructor's
        // invalidateAll requests; item updates alone do not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkBox2.setOnClickListener(mCallback274);
        }
    }

    // Substitute's price, scaled to the per-unit base of the original medicine
    private static void setSubstituteUnitPrice(TextView textView, ElasticSearchMedicineModel item) {
        DecimalFormat numberFormat = CommonFunc.getNumberFormat();
        // A null view or item leaves any earlier text in place.
        if (textView != null && item != null) {
            // CommonFunc derives the base quantity from the price per recommended quantity and
            // both pack sizes; setOriginalUnitPrice repeats the same call so both lines share one
            // base.
            float baseQuantity = CommonFunc.showPerUnitBaseForSubs(item.getSubstituteMedicineSellingPrice()
                    / item.getSubsRecommendedQty(), item.getSubstitutePackSize(), item.getOriginalPackSize());
            float packPrice = item.getSubstituteMedicineSellingPrice() / item.getSubsRecommendedQty();
            float substitutePackSize = item.getSubstitutePackSize();
            String originalUnit = item.getOriginalUnit();
            String drugType = item.getDrug_type();
            // Price of one substitute unit: for example, selling price 100, recommended quantity 2
            // and pack size 10 give 100 / 2 / 10 = 5.0, which formatUnitPrice multiplies by the
            // base quantity.
            double unitPrice = packPrice / substitutePackSize;
            textView.setText(formatUnitPrice(numberFormat, unitPrice, baseQuantity, drugType, originalUnit));
        }
    }

    // Original medicine's MRP, scaled to the same per-unit base as the substitute
    private static void setOriginalUnitPrice(TextView textView, ElasticSearchMedicineModel item) {
        DecimalFormat numberFormat = CommonFunc.getNumberFormat();
        // A null view or item leaves any earlier text in place.
        if (textView != null && item != null) {
            float baseQuantity = CommonFunc.showPerUnitBaseForSubs(item.getSubstituteMedicineSellingPrice()
                    / item.getSubsRecommendedQty(), item.getSubstitutePackSize(), item.getOriginalPackSize());
            // Unlike the substitute line, this uses the MRP from the search source model, divided
            // by the original pack size.
            double originalMrp = item.getSearchMedicineSourceModel().getOriginal_mrp();
            float originalPackSize = item.getOriginalPackSize();
            String originalUnit = item.getOriginalUnit();
            String drugType = item.getDrug_type();
            // For example, MRP 120 and pack size 15 give 8.0 per unit; with a base quantity of 10
            // the line shows format(80.0).
            double unitPrice = originalMrp / originalPackSize;
            textView.setText(formatUnitPrice(numberFormat, unitPrice, baseQuantity, drugType, originalUnit));
        }
    }

    // Builds "₹<price><separator><quantity> <unit>"; the quantity is left out when it is 1
    private static String formatUnitPrice(DecimalFormat numberFormat, double unitPrice, float quantity,
            String drugType, String unit) {
        String separator;
        boolean hasUnit;
        // Drug type picks the separator: tablets and capsules use " /", syrup, cream and injection
        // (compared after trimming) use "/", and any other type uses " /".
        if (drugType.equalsIgnoreCase("Tablet") || drugType.equalsIgnoreCase("Capsules")) {
            separator = " /";
            // A null unit or the text "null" counts as missing, and a missing unit is shown as "
            // Units".
            hasUnit = unit != null && !unit.equals("null");
        } else if (drugType.equalsIgnoreCase("syrup") || drugType.equalsIgnoreCase("cream")) {
            separator = "/";
            hasUnit = unit != null && !unit.equals("null");
        } else if (drugType.trim().equalsIgnoreCase("Injection")) {
            separator = "/";
            hasUnit = unit != null && !unit.equals("null");
        } else {
            separator = " /";
            // Only this branch also treats an empty unit as missing.
            hasUnit = unit != null && !unit.equals("null") && !unit.equals("");
        }
        double quantityValue = quantity;
        // A base of exactly 1 is left out; any other base prints as a double, so 10f becomes "
        // 10.0".
        String quantityText = quantity == 1.0F ? "" : " " + quantityValue;
        // For example, unit price 2.5, quantity 10, type Tablet and unit Tablets give "₹", then
        // format(25.0), then " / 10.0 Tablets".
        return "\u20b9" + numberFormat.format(unitPrice * quantityValue) + separator + quantityText
                + (hasUnit ? " " + unit : " Units");
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
