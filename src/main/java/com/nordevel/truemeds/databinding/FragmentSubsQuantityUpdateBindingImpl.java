/*
 * Binds the substitute-quantity screen to a ReplaceSubsViewModel. Three LiveData fields of the
 * view model are observed: the loading flag, the total saving text and the list of chosen
 * substitutes. Each change sets a bit in mDirtyFlags, and executeBindings later pushes only the
 * affected values into the views. The saving text feeds a plain text view and a styled savings
 * message, and the list size picks the reorder button label while the list itself feeds the
 * RecyclerView adapter. A tap on the reorder button comes back through the shared OnClickListener
 * to _internalCallbackOnClick, which writes each chosen substitute through DatabaseHelper and then
 * asks the view model to finish the replacement.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.bindingadapters.SubsUpdateQuantityAdapter;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;

import java.util.List;

public class FragmentSubsQuantityUpdateBindingImpl extends FragmentSubsQuantityUpdateBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 6 to 20 of the
     * bindings array. Slots 0 to 5 hold the tagged views that do carry one, so mapBindings is
     * asked for 21 slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.subsQuantity, 7);
        sViewsWithIds.put(R.id.clSaveBySubs, 8);
        sViewsWithIds.put(R.id.appCompatImageView68, 9);
        sViewsWithIds.put(R.id.appCompatImageView18, 10);
        sViewsWithIds.put(R.id.appCompatImageView69, 11);
        sViewsWithIds.put(R.id.ivShadow, 12);
        sViewsWithIds.put(R.id.cl_footer, 13);
        sViewsWithIds.put(R.id.clGif, 14);
        sViewsWithIds.put(R.id.gifCapsule, 15);
        sViewsWithIds.put(R.id.appCompatTextView114, 16);
        sViewsWithIds.put(R.id.clSuccessReplaced, 17);
        sViewsWithIds.put(R.id.ivSuccess, 18);
        sViewsWithIds.put(R.id.appCompatTextView77, 19);
        sViewsWithIds.put(R.id.tvGotIt, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Listener with source id 1. Its clicks arrive in _internalCallbackOnClick, and
     * executeBindings attaches it to btnReorder on a full rebind.
     */
    public final android.view.View.OnClickListener reorderClickListener;

    /**
     * Collects the 21 views of the inflated layout into one array, the bound views by their tags
     * and the rest through sViewsWithIds, and hands the array to the private constructor.
     */
    public FragmentSubsQuantityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentSubsQuantityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots watched through updateLiveDataRegistration and
        // onFieldChange. The views follow the base class's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The bound views were found through their layout tags, and clearing the tags here leaves
        // them unused once the views are held in fields.
        this.appCompatTextView78.setTag(null);
        this.btnReorder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.recyclerView2.setTag(null);
        this.tvSaveMsg.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        reorderClickListener = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings with the rebind-all bit, so the click listener is
        // attached even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x10. Every mask tested in executeBindings includes 0x10, so this one bit
        // refreshes all views and reattaches the listener.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including the all-ones start value of
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel Viewmodel) {
        // Bit 0x8 re-runs the three value blocks in executeBindings, which re-read the LiveData
        // fields from this view model and move the observer registrations to them. It does not
        // reattach the click listener, which reads mViewmodel at tap time anyway.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for showLoading, 1 for
        // totalSaving and 2 for quantitySelectionList. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalSaving((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelQuantitySelectionList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        // fieldId 0 means the LiveData's own value changed. Only then is the slot's bit set (0x1
        // for the loading flag) and true returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalSaving(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTotalSaving, int fieldId) {
        // Same rule as the loading flag, marking bit 0x2 for the saving text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelQuantitySelectionList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel>> ViewmodelQuantitySelectionList, int fieldId) {
        // Same rule, marking bit 0x4 for the selection list, which drives both the button label
        // and the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowLoading = null;
        boolean viewmodelShowLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTotalSaving = null;
        int viewmodelQuantitySelectionListSizeInt0 = 0;
        boolean viewmodelQuantitySelectionListSizeInt0Int1 = false;
        java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel> viewmodelQuantitySelectionListGetValue = null;
        java.lang.String viewmodelTotalSavingGetValue = null;
        com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;
        java.lang.String stringValueOfViewmodelTotalSavingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel>> viewmodelQuantitySelectionList = null;
        java.lang.String viewmodelQuantitySelectionListSizeInt0Int1btnReorderAndroidStringSubstitutePlusViewmodelQuantitySelectionListSizeInt0StringJavaLangStringItem = null;
        java.lang.String viewmodelQuantitySelectionListSizeInt01 = null;
        java.lang.String viewmodelQuantitySelectionListSizeInt0Int1btnReorderAnd = null;

        // 0x1f covers all five input bits. Each inner block computes its values only when its own
        // bit, the viewmodel bit or the rebind-all bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the showLoading bit, the viewmodel bit or the rebind-all bit.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showLoading
                        viewmodelShowLoading = viewmodel.showLoading;
                    }
                // Registering on every pass moves the observer to whichever LiveData the current
                // view model holds. A null view model passes null, which drops the observer.
                updateLiveDataRegistration(0, viewmodelShowLoading);


                    // safeUnbox turns a null value into false. So true gives View.VISIBLE, while
                    // false, null or a missing view model gives View.GONE.
                    if (viewmodelShowLoading != null) {
                        // read viewmodel.showLoading.getValue()
                        viewmodelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoading.getValue());
                    }
                // These branch bits go into the local copy only, so they never reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelShowLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.showLoading.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowLoadingViewVISIBLEViewGONE = ((viewmodelShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is the totalSaving bit, the viewmodel bit or the rebind-all bit.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.totalSaving
                        viewmodelTotalSaving = viewmodel.totalSaving;
                    }
                updateLiveDataRegistration(1, viewmodelTotalSaving);


                    // Concatenating with "" turns a missing saving into the text "null" for
                    // appCompatTextView78. The raw value is kept separately so that the styled
                    // message can skip null.
                    if (viewmodelTotalSaving != null) {
                        // read viewmodel.totalSaving.getValue()
                        viewmodelTotalSavingGetValue = viewmodelTotalSaving.getValue();
                    }


                    // read ("" + viewmodel.totalSaving.getValue())
                    stringValueOfViewmodelTotalSavingGetValue = ("" + viewmodelTotalSavingGetValue);
            }
            // 0x1c is the quantitySelectionList bit, the viewmodel bit or the rebind-all bit.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.quantitySelectionList
                        viewmodelQuantitySelectionList = viewmodel.quantitySelectionList;
                    }
                updateLiveDataRegistration(2, viewmodelQuantitySelectionList);


                    if (viewmodelQuantitySelectionList != null) {
                        // read viewmodel.quantitySelectionList.getValue()
                        viewmodelQuantitySelectionListGetValue = viewmodelQuantitySelectionList.getValue();
                    }


                    // A null list counts as size 0, which leads to the label "Substitute 0 Items".
                    if (viewmodelQuantitySelectionListGetValue != null) {
                        // read viewmodel.quantitySelectionList.getValue().size()
                        viewmodelQuantitySelectionListSizeInt0 = viewmodelQuantitySelectionListGetValue.size();
                    }


                    // read (viewmodel.quantitySelectionList.getValue().size()) == (1)
                    viewmodelQuantitySelectionListSizeInt0Int1 = (viewmodelQuantitySelectionListSizeInt0) == (1);
                // Bit 0x100 marks a size of exactly 1 and bit 0x80 any other size. Only 0x80
                // causes the plural label to be built.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelQuantitySelectionListSizeInt0Int1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // Example: 3 substitutes give "Substitute 3 Items", while a single one takes
                // "Substitute Item" from the choice below without building this string.
                if ((dirtyFlags & 0x80L) != 0) {
                        // read "Substitute " + (viewmodel.quantitySelectionList.getValue().size())
                        viewmodelQuantitySelectionListSizeInt01 = ("Substitute " + viewmodelQuantitySelectionListSizeInt0);
                        // read "Substitute " + (viewmodel.quantitySelectionList.getValue().size()) + " Items"
                        viewmodelQuantitySelectionListSizeInt0Int1btnReorderAnd = (viewmodelQuantitySelectionListSizeInt01 + " Items");
                }
                // read (viewmodel.quantitySelectionList.getValue().size()) == (1) ? "Substitute Item" : "Substitute " + (viewmodel.quantitySelectionList.getValue().size()) + " Items"
                viewmodelQuantitySelectionListSizeInt0Int1btnReorderAndroidStringSubstitutePlusViewmodelQuantitySelectionListSizeInt0StringJavaLangStringItem = ((viewmodelQuantitySelectionListSizeInt0Int1) ? ("Substitute Item") : (viewmodelQuantitySelectionListSizeInt0Int1btnReorderAnd));
        }
        // Runs for a saving change, a new view model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView78, stringValueOfViewmodelTotalSavingGetValue);
            TextView saveMessageView = this.tvSaveMsg;
            // The styled message is built only for a non-empty saving, and tvSaveMsg otherwise
            // keeps its previous text. A non-null saving can only come from a non-null view model,
            // so viewmodel.mApplication is reachable inside this branch.
            if (saveMessageView != null && viewmodelTotalSavingGetValue != null && !viewmodelTotalSavingGetValue.equals("")) {
                // savings message with the saved amount highlighted
                Typeface boldTypeface = Typeface.createFromAsset(viewmodel.mApplication.getAssets(), "inter_bold.ttf");
                Typeface.createFromAsset(viewmodel.mApplication.getAssets(), "inter_semibold.ttf");
                Typeface regularTypeface = Typeface.createFromAsset(viewmodel.mApplication.getAssets(), "inter_regular.ttf");
                // Trace for a saving of "Save 120": the builder grows from "Yay! " through "You
                // are saving " to the remainder " 120", leading space included, and ends with "
                // with substitute medicines.".
                SpannableStringBuilder builder = new SpannableStringBuilder("Yay! ");
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", boldTypeface), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                int introEnd = builder.length();
                builder.append("You are saving ");
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", boldTypeface), introEnd, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // amountStart and amountEnd are the builder lengths around the appended amount.
                // The size, colour and weight spans therefore cover the number alone.
                int amountStart = builder.length();
                // replace removes every occurrence of "Save" in the string, not only a leading
                // one.
                builder.append(viewmodelTotalSavingGetValue.replace("Save", ""));
                int amountEnd = builder.length();
                builder.setSpan(new StyleSpan(Typeface.BOLD), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The amount is drawn at 1.2 times the surrounding text size, in a fixed highlight
                // colour.
                builder.setSpan(new RelativeSizeSpan(1.2F), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE98D")), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", boldTypeface), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                int suffixStart = builder.length();
                builder.append(" with substitute medicines.");
                builder.setSpan(new StyleSpan(Typeface.BOLD), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", regularTypeface), suffixStart, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The SpannableStringBuilder itself is passed to setText, so its spans remain on
                // the text.
                saveMessageView.setText(builder);
            }
        }
        // The listener is attached only on a full rebind. It needs no reattaching for a new view
        // model because it reads mViewmodel when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnReorder.setOnClickListener(reorderClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The label computed from the list size: "Substitute Item" for one substitute,
            // "Substitute N Items" for any other count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReorder, viewmodelQuantitySelectionListSizeInt0Int1btnReorderAndroidStringSubstitutePlusViewmodelQuantitySelectionListSizeInt0StringJavaLangStringItem);
            // The first pass that sees the list bit creates the adapter with the list and the
            // current view model. Later passes swap the adapter's items and redraw every row. The
            // adapter keeps the view model it was created with, and an adapter of another type is
            // left untouched.
            RecyclerView recyclerView = this.recyclerView2;
            if (recyclerView != null) {
                if (recyclerView.getAdapter() != null) {
                    if (recyclerView.getAdapter() instanceof SubsUpdateQuantityAdapter) {
                        ((SubsUpdateQuantityAdapter) recyclerView.getAdapter()).items = viewmodelQuantitySelectionListGetValue;
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    recyclerView.setAdapter(new SubsUpdateQuantityAdapter(viewmodelQuantitySelectionListGetValue, viewmodel));
                }
            }
        }
        // contentLayout is VISIBLE while showLoading is true and GONE otherwise.
        if ((dirtyFlags & 0x19L) != 0) {

            this.contentLayout.setVisibility(viewmodelShowLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Handles taps on btnReorder. sourceId is not checked because 1 is the only listener id this
     * binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;



        // With no view model set, a tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            try {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - viewmodel.replaceClick >= 1000L) {
                    // The time is stamped before any work starts. A tap 600 ms after an accepted
                    // one is therefore ignored even if the earlier work is still running or has
                    // failed.
                    viewmodel.replaceClick = SystemClock.elapsedRealtime();
                    // Shows loading and hides the toolbar first; postValue delivers both later on
                    // the main thread.
                    viewmodel.showLoading.postValue(Boolean.TRUE);
                    viewmodel.showToolbar.postValue(Boolean.FALSE);
                    List<ElasticSearchMedicineModel> selectedItems = viewmodel.quantitySelectionList.getValue();
                    // The event data is computed and stored on the view model before the loop
                    // changes any item.
                    viewmodel.mxpEventData = viewmodel.sendSubReplacedEventToMixPanel();
                    // A null list throws here, and the catch below then restores the loading and
                    // toolbar state.
                    for (ElasticSearchMedicineModel model : selectedItems) {
                        // Stores a per-unit price on the substitute. Example: a selling price of
                        // 300 with a recommended quantity of 3 is saved as 100.
                        model.getSubsModel()
                                .setSubs_selling_price(model.getSearchMedicineSourceModel().getSubs_selling_price()
                                / model.getSearchMedicineSourceModel().getSub_recommended_qty());
                        model.getSubsModel().setSubs_mrp(model.getSubstituteMedicineMrp());
                        // Each item replaces its original product, keyed by the original product
                        // code, with its substitute model, chosen quantity and maxAllowedQty. The
                        // flag false is passed for every item.
                        DatabaseHelper.replaceOrg(viewmodel.appDao, model.getOriginalProductCode(),
                                model.getSubsModel(), model.getSubsQty(), false, model.getMaxAllowedQty());
                    }
                    // Called once, after every item has been written.
                    viewmodel.replaceMedicine();
                }
            } catch (Exception e) {
                // Any exception in the block, from a null value or from the database helper,
                // undoes the loading and toolbar state set at the start.
                viewmodel.showLoading.postValue(Boolean.FALSE);
                viewmodel.showToolbar.postValue(Boolean.TRUE);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.showLoading
        0x2L: viewmodel.totalSaving
        0x4L: viewmodel.quantitySelectionList
        0x8L: viewmodel
        0x10L: rebind all
        0x20L / 0x40L: viewmodel.showLoading.getValue() false / true
        0x80L / 0x100L: viewmodel.quantitySelectionList.getValue().size() != 1 / == 1
    flag mapping end*/
}
