/*
 * Binds the payment options screen to a PaymentOptionsViewModel through five observed LiveData
 * fields. Setting the view model marks flag 0x20, a whole-value change in field N marks bit 1<<N,
 * and invalidateAll marks 0x40. executeBindings then takes and clears the flags and updates only
 * the views whose mask matches. Taps on three views reach the view model through
 * _internalCallbackOnClick, keyed by source ids 1 to 3.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Binding of R.layout.activity_payment_option (PaymentOptionActivity), written as the data binding
 * generator writes an Impl. It observes the view model's visible payment categories
 * (rvPaymentOptions), the payable amount text, the "view other options" text and the payment FAQ
 * (elvFAQ), and sends the pay, view bill and view more taps to the view model.
 */
public class ActivityPaymentOptionBindingImpl extends ActivityPaymentOptionBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view with an id is listed at slots 1 to 18, in the base constructor's parameter
        // order. Slot 0 is the root, so mapBindings needs 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPlaceOrder, 1);
        sViewsWithIds.put(R.id.btnTryAgain, 2);
        sViewsWithIds.put(R.id.clConfirmOrderLoader, 3);
        sViewsWithIds.put(R.id.clFAQ, 4);
        sViewsWithIds.put(R.id.clOrderFailed, 5);
        sViewsWithIds.put(R.id.clOrderSuccess, 6);
        sViewsWithIds.put(R.id.clProgress, 7);
        sViewsWithIds.put(R.id.elvFAQ, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivConfirmOrderLoader, 10);
        sViewsWithIds.put(R.id.ivConfirmOrderTick, 11);
        sViewsWithIds.put(R.id.rvPaymentOptions, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tvConfirmOrderMessage, 14);
        sViewsWithIds.put(R.id.tvOfferExpiry, 15);
        sViewsWithIds.put(R.id.tvPayableAmount, 16);
        sViewsWithIds.put(R.id.tvViewBill, 17);
        sViewsWithIds.put(R.id.tvViewOtherOptions, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPaymentOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, ids 0 to 4: visible payment options, payable amount,
        // view-other-options text, FAQ headers and FAQ child map.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.nordevel.truemeds.utils.NoScrollExListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 select onPayClicked, onViewBillClicked and onViewMoreClicked in
        // _internalCallbackOnClick.
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and every mask in executeBindings includes it, so a full
                // invalidation redoes every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask, so a new or null view model rereads all five LiveData
            // fields; the listeners are not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change in the FAQ child map arrives as local id 4 and sets 0x10, which only
        // the 0x78 block tests. Ids outside 0 to 4, or fields other than _all, are ignored.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel viewModel = mViewModel;

        // 0x61 covers the visible options list. When the list or the view model is null, the
        // previous adapter stays in place; otherwise a new adapter is built from the current list
        // each time.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.payment.PaymentOptionsResponse.PaymentOptionsResponseItem>> visible = null;
            if (viewModel != null) {
                visible = viewModel.getPaymentOptionsVisibleMutableLiveData();
            }
            // Registering null when there is no view model drops the earlier observer.
            updateLiveDataRegistration(0, visible);
            java.util.List<com.nordevel.truemeds.model.payment.PaymentOptionsResponse.PaymentOptionsResponseItem> rows = visible != null ? visible.getValue() : null;
            if (viewModel != null && rows != null) {
                this.rvPaymentOptions.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.PaymentOptionsAdapter(rows, viewModel));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> payable = null;
            if (viewModel != null) {
                payable = viewModel.getTotalPayableAmountLiveData();
            }
            updateLiveDataRegistration(1, payable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayableAmount, payable != null ? payable.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewMore = null;
            if (viewModel != null) {
                viewMore = viewModel.getViewOtherPaymentOptions();
            }
            updateLiveDataRegistration(2, viewMore);
            java.lang.String viewMoreText = viewMore != null ? viewMore.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewOtherOptions, viewMoreText);
            // Example: null or an empty string hides the view; any non-empty text shows it.
            this.tvViewOtherOptions.setVisibility(viewMoreText == null || viewMoreText.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0x78 covers both FAQ fields, so a change in either the questions or the answer map
        // rebuilds the whole list.
        if ((dirtyFlags & 0x78L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> headers = null;
            if (viewModel != null) {
                headers = viewModel.getTmListDataHeader();
            }
            updateLiveDataRegistration(3, headers);
            // Both LiveData fields are registered, even though only the headers decide whether the
            // list is rebuilt.
            updateLiveDataRegistration(4, viewModel != null ? viewModel.getTmListDataChildMap() : null);
            java.util.List<java.lang.String> questions = headers != null ? headers.getValue() : null;
            if (viewModel != null && questions != null) {
                // Answers are looked up by exact question text, and a question with no entry gets
                // an empty child list. Example: questions Q1, Q2 and map {Q1: [A, B]} give two
                // groups with children [A, B] and [].
                java.util.HashMap<java.lang.String, java.util.ArrayList<java.lang.String>> answers = viewModel.getTmListDataChildMap().getValue();
                java.util.List<java.util.Map<java.lang.String, java.lang.String>> groups = new java.util.ArrayList<>();
                java.util.List<java.util.List<java.util.Map<java.lang.String, java.lang.String>>> children = new java.util.ArrayList<>();
                for (java.lang.String question : questions) {
                    java.util.Map<java.lang.String, java.lang.String> group = new java.util.HashMap<>();
                    // The key "text" must match the from arrays passed to the adapter below, which
                    // map it to android.R.id.text1.
                    group.put("text", question);
                    groups.add(group);
                    java.util.List<java.util.Map<java.lang.String, java.lang.String>> rows = new java.util.ArrayList<>();
                    if (answers != null && answers.get(question) != null) {
                        for (java.lang.String answer : answers.get(question)) {
                            java.util.Map<java.lang.String, java.lang.String> row = new java.util.HashMap<>();
                            row.put("text", answer);
                            rows.add(row);
                        }
                    }
                    children.add(rows);
                }
                this.elvFAQ.setAdapter(new android.widget.SimpleExpandableListAdapter(
                        getRoot().getContext(),
                        groups, android.R.layout.simple_expandable_list_item_1, new java.lang.String[]{"text"}, new int[]{android.R.id.text1},
                        children, android.R.layout.simple_list_item_1, new java.lang.String[]{"text"}, new int[]{android.R.id.text1}));
                // With a null question list the block is skipped, so clFAQ keeps whatever
                // visibility it had.
                this.clFAQ.setVisibility(questions.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnPlaceOrder.setOnClickListener(mCallback1);
            this.tvViewBill.setOnClickListener(mCallback2);
            this.tvViewOtherOptions.setOnClickListener(mCallback3);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel viewModel = mViewModel;
        // Taps before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onPayClicked(); break;
            case 2: viewModel.onViewBillClicked(); break;
            case 3: viewModel.onViewMoreClicked(); break;
        }
    }
}
