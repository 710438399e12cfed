/*
 * Binds one search-result row to a SearchedMedicine and sends its clicks to a SearchViewModel. The
 * item, view model and position setters each store their value, set a bit in mDirtyFlags and
 * request a rebind. Later, executeBindings takes and clears those bits, attaches the eight click
 * listeners on a full pass, and fills the product and substitute views from the item. Each
 * listener carries a source id, which _internalCallbackOnClick maps to one view model call using
 * the item, view model and position current at click time. All reads and writes of the dirty flags
 * synchronize on the binding itself.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

/**
 * product_result_rv_main_item (one row of the search results, ElasticProductAdapter): the
 * product's name, maker, pack, price and discount, its cart quantity, and its cheaper substitute
 * when the search service names one. Written as the data binding generator would for that
 * layout; the first commit has the base class only.
 */
public class ProductResultRvMainItemBindingImpl extends ProductResultRvMainItemBinding
        implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings; slots 1 to 49 are
     * listed here, and slot 0 is the root card, so the array needs 50 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView56, 1);
        sViewsWithIds.put(R.id.appCompatImageView68, 2);
        sViewsWithIds.put(R.id.appCompatTextView181, 3);
        sViewsWithIds.put(R.id.appCompatTextView18BlueGreen, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
        sViewsWithIds.put(R.id.btnSubAdd, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.clGetSubsCheaper, 8);
        sViewsWithIds.put(R.id.clMinus, 9);
        sViewsWithIds.put(R.id.clOrg, 10);
        sViewsWithIds.put(R.id.clPlus, 11);
        sViewsWithIds.put(R.id.clSaved, 12);
        sViewsWithIds.put(R.id.clSavedBlueGreen, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.clSubMinus, 15);
        sViewsWithIds.put(R.id.clSubPlus, 16);
        sViewsWithIds.put(R.id.clSubUpdateQuantityContainer, 17);
        sViewsWithIds.put(R.id.clSubsAdded, 18);
        sViewsWithIds.put(R.id.containerLayout, 19);
        sViewsWithIds.put(R.id.clUpdateQuantityContainer, 20);
        sViewsWithIds.put(R.id.flexOriginalPriceBlueGreen, 21);
        sViewsWithIds.put(R.id.imageView, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
        sViewsWithIds.put(R.id.ivOriginalProductImage, 24);
        sViewsWithIds.put(R.id.ivSubProductImage, 25);
        sViewsWithIds.put(R.id.tvAlreadyAdded, 26);
        sViewsWithIds.put(R.id.tvDiscount, 27);
        sViewsWithIds.put(R.id.tvDiscountBlueGreen, 28);
        sViewsWithIds.put(R.id.tvNotAvailable, 29);
        sViewsWithIds.put(R.id.tvOriginalDiscountBlueGreen, 30);
        sViewsWithIds.put(R.id.tvOriginalMRPBlueGreen, 31);
        sViewsWithIds.put(R.id.textView, 32);
        sViewsWithIds.put(R.id.tvOriginalMRPLabelZeroDiscount, 33);
        sViewsWithIds.put(R.id.tvOriginalManufacturerName, 34);
        sViewsWithIds.put(R.id.tvOriginalProductName, 35);
        sViewsWithIds.put(R.id.tvOriginalProductUnit, 36);
        sViewsWithIds.put(R.id.tvOriginalProductUnitBlueGreen, 37);
        sViewsWithIds.put(R.id.tvOriginalSellingPrice, 38);
        sViewsWithIds.put(R.id.tvPricePerTablet, 39);
        sViewsWithIds.put(R.id.tvPricePerTablet1, 40);
        sViewsWithIds.put(R.id.tvQuantity, 41);
        sViewsWithIds.put(R.id.tvSavingOnNextPurchase, 42);
        sViewsWithIds.put(R.id.tvSubManufacturerName, 43);
        sViewsWithIds.put(R.id.tvSubNotAvailable, 44);
        sViewsWithIds.put(R.id.tvSubProductName, 45);
        sViewsWithIds.put(R.id.tvSubProductUnit, 46);
        sViewsWithIds.put(R.id.tvSubQuantity, 47);
        sViewsWithIds.put(R.id.tvSubSellingPrice, 48);
        sViewsWithIds.put(R.id.viewTitleDivider, 49);
    }

    // Row clicks, as in product_result_rv_item: each view hands the row's item (and position) to the view model.
    @NonNull
    private final View.OnClickListener mCallbackOrg;
    @NonNull
    private final View.OnClickListener mCallbackOrgMinus;
    @NonNull
    private final View.OnClickListener mCallbackOrgPlus;
    @NonNull
    private final View.OnClickListener mCallbackOrgAdd;
    @NonNull
    private final View.OnClickListener mCallbackSubsCard;
    @NonNull
    private final View.OnClickListener mCallbackSubsAdd;
    @NonNull
    private final View.OnClickListener mCallbackSubMinus;
    @NonNull
    private final View.OnClickListener mCallbackSubPlus;

    /**
     * Bit 0x1 marks the item, 0x2 the view model, 0x4 the position, and 0x8 a full rebind; the
     * initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductResultRvMainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 50-slot array, using
        // sViewsWithIds for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }

    private ProductResultRvMainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. The casts must follow the base constructor's
        // parameter order, which is why bindings[0], the root CardView, appears in the middle of
        // the list.
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[4],
            (AppCompatButton) bindings[5],
            (AppCompatButton) bindings[6],
            (ConstraintLayout) bindings[7],
            (LinearLayout) bindings[8],
            (ConstraintLayout) bindings[9],
            (ConstraintLayout) bindings[10],
            (ConstraintLayout) bindings[11],
            (ConstraintLayout) bindings[12],
            (ConstraintLayout) bindings[13],
            (ConstraintLayout) bindings[14],
            (ConstraintLayout) bindings[15],
            (ConstraintLayout) bindings[16],
            (ConstraintLayout) bindings[17],
            (ConstraintLayout) bindings[18],
            (ConstraintLayout) bindings[19],
            (ConstraintLayout) bindings[20],
            (CardView) bindings[0],
            (FlexboxLayout) bindings[21],
            (ImageView) bindings[22],
            (ImageView) bindings[23],
            (AppCompatImageView) bindings[24],
            (AppCompatImageView) bindings[25],
            (AppCompatTextView) bindings[26],
            (AppCompatTextView) bindings[27],
            (AppCompatTextView) bindings[28],
            (AppCompatTextView) bindings[29],
            (AppCompatTextView) bindings[30],
            (AppCompatTextView) bindings[31],
            (AppCompatTextView) bindings[32],
            (AppCompatTextView) bindings[33],
            (AppCompatTextView) bindings[34],
            (AppCompatTextView) bindings[35],
            (AppCompatTextView) bindings[36],
            (AppCompatTextView) bindings[37],
            (AppCompatTextView) bindings[38],
            (AppCompatTextView) bindings[39],
            (AppCompatTextView) bindings[40],
            (AppCompatTextView) bindings[41],
            (AppCompatTextView) bindings[42],
            (AppCompatTextView) bindings[43],
            (AppCompatTextView) bindings[44],
            (AppCompatTextView) bindings[45],
            (AppCompatTextView) bindings[46],
            (AppCompatTextView) bindings[47],
            (AppCompatTextView) bindings[48],
            (View) bindings[49]);
        // Clears the layout's tag on the root card, and setRootTag records this binding on the
        // root so it can later be found from that view.
        this.cvSearchProduct.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on, so ids 1
        // to 8 here must match its cases.
        mCallbackOrg = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallbackOrgMinus = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallbackOrgPlus = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallbackOrgAdd = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallbackSubsCard = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallbackSubsAdd = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        mCallbackSubMinus = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 7);
        mCallbackSubPlus = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 8);
        // Marks a full pass so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so pending bits are replaced; 0x8 alone
            // still passes the 0x9 test in executeBindings, so the item views are refreshed as
            // well.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false without changing anything; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((SearchedMedicine) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((SearchViewModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchedMedicine item) {
        // The field is written outside the lock and only the flag update is synchronized;
        // requestRebind then schedules executeBindings to apply it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable SearchViewModel viewmodel) {
        // Bit 0x2 is never tested in executeBindings, so a new view model changes no views; it
        // only takes effect on the next click, which reads mViewmodel directly.
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Like the view model, the position is used only when a click is handled, so bit 0x4
        // triggers no view update on its own.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    private static String rupees(double amount) {
        return "\u20B9" + CommonFunc.getNumberFormat().format(amount);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called while this pass
            // runs leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchedMedicine item = mItem;
        // The listeners are final objects that never change, so they are attached only on a full
        // pass, either after construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clOrg.setOnClickListener(mCallbackOrg);
            this.clMinus.setOnClickListener(mCallbackOrgMinus);
            this.clPlus.setOnClickListener(mCallbackOrgPlus);
            this.btnAdd.setOnClickListener(mCallbackOrgAdd);
            this.clGetSubsCheaper.setOnClickListener(mCallbackSubsCard);
            this.btnSubAdd.setOnClickListener(mCallbackSubsAdd);
            this.clSubMinus.setOnClickListener(mCallbackSubMinus);
            this.clSubPlus.setOnClickListener(mCallbackSubPlus);
        }
        // The item views are skipped unless the item bit or a full pass is pending; with a null
        // item, the views keep whatever text and visibility they last had.
        if ((dirtyFlags & 0x9L) == 0 || item == null) {
            return;
        }
        // The product: selling price is the MRP less its base discount.
        double discount = item.originalBaseDiscount;
        TextViewBindingAdapter.setText(tvOriginalProductName, item.originalSkuName);
        TextViewBindingAdapter.setText(tvOriginalManufacturerName, item.originalCompanyNm);
        TextViewBindingAdapter.setText(tvOriginalProductUnit, "Pack of " + item.originalPack + " " + item.originalUnit);
        // For example, an MRP of 200 with a discount of 10 gives 200 * 90 / 100 = 180, shown as
        // rupees(180.0).
        TextViewBindingAdapter.setText(tvOriginalSellingPrice, rupees(item.originalMrp * (100 - discount) / 100));
        TextViewBindingAdapter.setText(tvDiscount, CommonFunc.trimPercentageDouble(discount) + "% OFF");
        // The discount text is always set, but the badge is hidden when the discount is zero or
        // below.
        tvDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        tvNotAvailable.setVisibility(item.originalAvailable ? View.GONE : View.VISIBLE);
        // Cart quantity: Add until the product is in the cart, then the quantity stepper.
        TextViewBindingAdapter.setText(tvQuantity, String.valueOf(item.addedQty));
        // Add shows only while the quantity is 0 and the product is available; with addedQty 2,
        // Add is hidden and the stepper shows "2"; an unavailable product with quantity 0 shows
        // neither Add nor the stepper.
        btnAdd.setVisibility(item.addedQty > 0 || !item.originalAvailable ? View.GONE : View.VISIBLE);
        clUpdateQuantityContainer.setVisibility(item.addedQty > 0 ? View.VISIBLE : View.GONE);
        // The cheaper substitute, shown only when the search service names one.
        boolean hasSubs = item.subsProductCode != null && !item.subsProductCode.isEmpty();
        // A null or empty subsProductCode hides the whole substitute block, though its text views
        // below are still filled.
        clGetSubsCheaper.setVisibility(hasSubs ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(tvSubProductName, item.subsSkuName);
        TextViewBindingAdapter.setText(tvSubManufacturerName, item.subsCompanyNm);
        // savingsPercentage is passed as the format argument of s4pdp_cheaper; with no substitute,
        // the text is cleared to null.
        TextViewBindingAdapter.setText(appCompatTextView181, hasSubs ? getRoot().getContext().getString(R.string.s4pdp_cheaper, item.savingsPercentage) : null);
        TextViewBindingAdapter.setText(tvSubProductUnit, "Pack of " + item.subsPack + " " + item.subsUnit);
        // The substitute price, like the cheaper label, is cleared when there is no substitute.
        TextViewBindingAdapter.setText(tvSubSellingPrice, hasSubs ? rupees(item.subsSellingPrice) : null);
        TextViewBindingAdapter.setText(tvSubQuantity, String.valueOf(item.subsAddedQty));
        // The added panel depends only on subsAddedQty, while Add also needs a substitute; with
        // subsAddedQty 1, the panel shows and Add is hidden.
        clSubsAdded.setVisibility(item.subsAddedQty > 0 ? View.VISIBLE : View.GONE);
        btnSubAdd.setVisibility(hasSubs && item.subsAddedQty == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the latest bound item and position are used; a click
        // with no view model set does nothing, and a null item or position is passed on as is.
        SearchedMedicine item = mItem;
        SearchViewModel viewModel = mViewmodel;
        Integer position = mPosition;
        if (viewModel == null) {
            return;
        }
        // Source ids other than 1 to 8 match no case and are ignored.
        switch (sourceId) {
            case 1:
                viewModel.onOrgMedicineClickedFromList(item, position);
                break;
            case 2:
                // Unlike the other handlers, the decrease of the original product passes no
                // position.
                viewModel.onOriginalCountDecreasedFromList(item);
                break;
            case 3:
                viewModel.onOriginalCountIncreasedFromList(item, position);
                break;
            case 4:
                viewModel.onAddOriginalItemClicked(item, position);
                break;
            case 5:
            case 6:
                // the substitute card and its Add open the substitute sheet (as product_result_rv_item's card does)
                viewModel.onShowSubsClicked(item, position);
                break;
            case 7:
                // The substitute stepper's minus and plus pass both the item and its row position
                // to the view model.
                viewModel.onSubsCountDecreasedFromList(item, position);
                break;
            case 8:
                viewModel.onSubsCountIncreasedFromList(item, position);
                break;
        }
    }
}
