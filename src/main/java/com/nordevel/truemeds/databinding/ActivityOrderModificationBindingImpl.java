/*
 * Keeps the order modification screen in step with three LiveData values of its view model: the
 * product list, the loading flag and the order response. Each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then reads and clears those bits and, for each group a bit
 * touches, re-registers that group's LiveData, reads its current value and pushes it into the
 * views. The response drives the price lock header, icon, texts and message, whose visibility
 * depends on which nested parts are present. An included shimmer layout is held as a child binding
 * and follows the same invalidation, lifecycle owner and execution.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.nordevel.salt.adapter.BillDetailBindingAdapterKt;
import com.nordevel.salt.models.TextStyle;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.AdditionalPayableText;
import com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponse;
import com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponseData;
import com.nordevel.truemeds.data.model.orderstatus.PriceLock;
import com.nordevel.truemeds.data.model.orderstatus.SavingText;
import com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt;
import com.nordevel.truemeds.presentation.bindingadapter.SearchResultBindingAdapterKt;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ActivityOrderModificationBindingImpl extends ActivityOrderModificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots are mapped: indexes 0 to 8 are views of this layout, 9 is the
        // shimmer_my_order layout included inside the view at index 1, and 10 is the section
        // header found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"shimmer_my_order"}, new int[]{9}, new int[]{R.layout.shimmer_my_order});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectionHeader, 10);
    }

    /**
     * Child binding for the included shimmer layout. Invalidation, pending checks, lifecycle owner
     * changes and execution here are all forwarded to it so both stay in step.
     */
    @Nullable
    private final com.nordevel.truemeds.databinding.ShimmerMyOrderBinding mboundView1;
    // 0x1 order data, 0x2 loading state, 0x4 order response, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityOrderModificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into the bindings array before delegating, so the private
        // constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityOrderModificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, matching registration indexes 0 to 2 in
        // executeBindings and the cases of onFieldChange. The array indexes cast here must match
        // the slots laid out in the static block.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.nordevel.salt.views.MobileSectionHeaders) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.nordevel.salt.views.TextView) bindings[7]
                , (com.nordevel.salt.views.TextView) bindings[6]
                , (com.nordevel.salt.views.TextView) bindings[4]
        );
        // Once mapBindings has located the views, their tags are no longer needed, so each is
        // reset to null.
        this.ivPriceLockHorizontalLogo.setTag(null);
        this.ivRightArrowWhiteBg.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (com.nordevel.truemeds.databinding.ShimmerMyOrderBinding) bindings[9];
        // Registers the included binding as a child so the base class treats it as part of this
        // binding.
        setContainedBinding(this.mboundView1);
        this.priceLockHeader.setTag(null);
        this.rvOrderModification.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tcSavingText.setTag(null);
        this.tvAdditionalPayableTxt.setTag(null);
        this.tvPricelockMsg.setTag(null);
        // Stores this binding on the root view, which lets a later bind(view) find it again.
        setRootTag(root);
        // Starts with every group dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit 0x10, which is part of every mask tested in
     * executeBindings (0x19, 0x1a, 0x1c). The next pass therefore recomputes every group. The
     * included binding is also invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the included binding has its own. The
     * flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderModificationData((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderModificationResponseLiveData((androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponse>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0, the id a LiveData change reports. With that bit alone, only
     * the product list group (mask 0x19) is redone.
     */
    private boolean onChangeViewModelOrderModificationData(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>> ViewModelOrderModificationData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so only the loading group (mask 0x1a) and the shimmer are updated on the next
     * pass.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which selects only the price lock group (mask 0x1c) on the next pass.
     */
    private boolean onChangeViewModelOrderModificationResponseLiveData(androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponse> ViewModelOrderModificationResponseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderModificationViewModel viewModel = mViewModel;
        List<ProductInfoModel> orderModificationDataValue = null;
        Function3<String, Integer, Boolean, Unit> productClickHandler = null;
        boolean isLoading = false;
        int shimmerVisibility = 0;
        OrderModificationResponseData responseData = null;
        PriceLock priceLock = null;
        boolean hasResponse = false;
        boolean hasPriceLock = false;
        boolean hasAdditionalPayableText = false;
        boolean hasSavingText = false;
        boolean hasMessage = false;
        String additionalPayableTextValue = null;
        TextStyle additionalPayableTextStyle = null;
        String savingTextValue = null;
        TextStyle savingTextStyle = null;
        String message = null;

        // 0x1f covers the five input bits. Each inner test picks a group when its own bit, the
        // view model bit 0x8 or the full bit 0x10 is set. For example, a loading change alone sets
        // 0x2, so 0x1a matches but 0x19 and 0x1c do not.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<ProductInfoModel>> orderModificationData = null;
                if (viewModel != null) {
                    orderModificationData = viewModel.getOrderModificationData();
                    productClickHandler = viewModel.getProductClickHandler();
                }
                // Re-registering on every pass of this group moves observation to whichever
                // LiveData the current view model returns, or to none when there is no model.
                updateLiveDataRegistration(0, orderModificationData);
                if (orderModificationData != null) {
                    orderModificationDataValue = orderModificationData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> isLoadingData = null;
                if (viewModel != null) {
                    isLoadingData = viewModel.get_isLoading();
                }
                updateLiveDataRegistration(1, isLoadingData);
                // safeUnbox turns a missing value into false, so before any value is posted the
                // loading state counts as false and the shimmer is GONE.
                isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isLoading ? 0x40L : 0x20L;
                }
                shimmerVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<OrderModificationResponse> responseLiveData = null;
                if (viewModel != null) {
                    responseLiveData = viewModel.getOrderModificationResponseLiveData();
                }
                updateLiveDataRegistration(2, responseLiveData);
                OrderModificationResponse response = null;
                if (responseLiveData != null) {
                    response = responseLiveData.getValue();
                }
                // Walks response, response data, price lock and its parts one level at a time, so
                // any null level leaves everything below it null.
                if (response != null) {
                    responseData = response.getResponseData();
                }
                hasResponse = response != null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    // Presence bits chosen here and below, such as 0x40000 for a response or 0x400
                    // for a price lock, are tested later to decide whether a visibility may be
                    // computed from the nested value.
                    dirtyFlags |= hasResponse ? 0x40000L : 0x20000L;
                }
                if (responseData != null) {
                    priceLock = responseData.getPriceLock();
                }
                hasPriceLock = priceLock != null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= hasPriceLock ? 0x400L : 0x200L;
                }
                AdditionalPayableText additionalPayableText = null;
                SavingText savingText = null;
                if (priceLock != null) {
                    additionalPayableText = priceLock.getAdditionalPayableText();
                    savingText = priceLock.getSavingText();
                    message = priceLock.getMessage();
                }
                if (additionalPayableText != null) {
                    additionalPayableTextValue = additionalPayableText.getText();
                    additionalPayableTextStyle = additionalPayableText.getTextStyle();
                }
                hasAdditionalPayableText = additionalPayableText != null;
                hasSavingText = savingText != null;
                hasMessage = message != null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= hasAdditionalPayableText ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= hasSavingText ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= hasMessage ? 0x100000L : 0x80000L;
                }
                if (savingText != null) {
                    savingTextValue = savingText.getText();
                    savingTextStyle = savingText.getTextStyle();
                }
            }
        }

        // a missing text keeps its view visible, only an empty one hides it
        boolean additionalPayableTextVisible = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            additionalPayableTextVisible = !(additionalPayableTextValue != null ? additionalPayableTextValue.isEmpty() : false);
        }
        boolean savingTextVisible = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            savingTextVisible = !(savingTextValue != null ? savingTextValue.isEmpty() : false);
        }
        // True only when a response was found (bit 0x40000) and it carried response data.
        boolean hasResponseData = (dirtyFlags & 0x40000L) != 0 && responseData != null;
        boolean showIcon = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // A null showIcon unboxes to false, so the icon stays hidden unless the price lock
            // says true.
            showIcon = ViewDataBinding.safeUnbox(priceLock != null ? priceLock.getShowIcon() : null);
        }
        boolean messageVisible = false;
        // Bit 0x100000 is set only when a message exists, so the message ends up visible only when
        // it is non-null and non-empty.
        if ((dirtyFlags & 0x100000L) != 0) {
            messageVisible = !(message != null ? message.isEmpty() : false);
        }

        int iconVisibility = 0;
        int additionalPayableTextVisibility = 0;
        int savingTextVisibility = 0;
        int messageVisibility = 0;
        // Within the price lock group, each result is cleared again when its object was absent. A
        // missing price lock, text object or message therefore always ends as GONE, whatever the
        // steps above produced.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!hasPriceLock) {
                showIcon = false;
            }
            if (!hasAdditionalPayableText) {
                additionalPayableTextVisible = false;
            }
            if (!hasSavingText) {
                savingTextVisible = false;
            }
            if (!hasResponse) {
                hasResponseData = false;
            }
            if (!hasMessage) {
                messageVisible = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= showIcon ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= additionalPayableTextVisible ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= savingTextVisible ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= hasResponseData ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= messageVisible ? 0x400000L : 0x200000L;
            }
            iconVisibility = showIcon ? View.VISIBLE : View.GONE;
            additionalPayableTextVisibility = additionalPayableTextVisible ? View.VISIBLE : View.GONE;
            savingTextVisibility = savingTextVisible ? View.VISIBLE : View.GONE;
            messageVisibility = messageVisible ? View.VISIBLE : View.GONE;
        } else {
            // Outside the price lock group none of these visibilities is applied, and
            // hasResponseData is reset so it cannot feed into the header step.
            hasResponseData = false;
        }

        int headerVisibility = 0;
        // The header shows only when a response, its data and a price lock all exist. For example,
        // a response whose data has no price lock leaves hasPriceLock false and the header GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!hasResponseData) {
                hasPriceLock = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= hasPriceLock ? 0x4000000L : 0x2000000L;
            }
            headerVisibility = hasPriceLock ? View.VISIBLE : View.GONE;
        }

        // Price lock views are written only when their group ran, so a product list or loading
        // update leaves them untouched. Null texts and styles are passed straight to the adapters.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivPriceLockHorizontalLogo.setVisibility(iconVisibility);
            this.ivRightArrowWhiteBg.setVisibility(iconVisibility);
            this.priceLockHeader.setVisibility(headerVisibility);
            this.tcSavingText.setVisibility(savingTextVisibility);
            BillDetailBindingAdapterKt.setSaltTextStyle(this.tcSavingText, savingTextStyle);
            TextViewBindingAdapter.setText(this.tcSavingText, savingTextValue);
            this.tvAdditionalPayableTxt.setVisibility(additionalPayableTextVisibility);
            BillDetailBindingAdapterKt.setSaltTextStyle(this.tvAdditionalPayableTxt, additionalPayableTextStyle);
            TextViewBindingAdapter.setText(this.tvAdditionalPayableTxt, additionalPayableTextValue);
            this.tvPricelockMsg.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.tvPricelockMsg, message);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hands the current list, possibly null, and the click handler to the recycler view's
            // binding adapter. Both come from the view model read in the 0x19 group and are null
            // when there is no model.
            OrderModificationAdapterBindingKt.setOrderModificationData(this.rvOrderModification, productClickHandler, orderModificationDataValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Shows the shimmer while loading and passes the same flag to startStopAnimation, so
            // its animation follows the visibility.
            this.shimmerViewContainer.setVisibility(shimmerVisibility);
            SearchResultBindingAdapterKt.startStopAnimation(this.shimmerViewContainer, isLoading);
        }
        // Runs the included shimmer layout's own pending bindings as part of this pass.
        executeBindingsOn(mboundView1);
    }
}
