/*
 * Binds the order history screen's views to an OrdersTabViewModel, a reorder callback and a
 * FragmentManager. It turns four LiveData values into view visibilities and passes the order list
 * to a list binding helper. Setters and LiveData change events record bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs are covered by the bits set. Bit 0x400 means everything, 0x200 the view model, 0x100 the
 * fragment manager, 0x20 the reorder callback, and 0x1 to 0x8 the four observed LiveData slots.
 * The included shimmer layout has its own binding, which is invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.salt.callbacks.ReorderCallback;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel;
import com.nordevel.truemeds.presentation.bindingadapter.OrderHistoryBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.SearchResultBindingAdapterKt;
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel;

import java.util.ArrayList;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 15 binding slots. The view in slot 3 hosts an included
        // shimmer_manage_patient layout, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_manage_patient"},
            new int[] {7},
            new int[] { R.layout.shimmer_manage_patient});
        // Views that have an id but no binding expression are looked up by id and placed in slots
        // 8 to 14. This is why the constructor reads indices such as 9, 13 and 14 for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProductCardChips, 8);
        sViewsWithIds.put(R.id.ivNoResult, 9);
        sViewsWithIds.put(R.id.tvSearchNoResultMessage, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvMessage, 12);
        sViewsWithIds.put(R.id.btnCurrentLocation, 13);
        sViewsWithIds.put(R.id.reorderProgressBar, 14);
    }
    @Nullable
    private final ShimmerManagePatientBinding mboundView3;
    @NonNull
    private final ConstraintLayout mboundView6;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, the localFieldId values 0
        // to 3 used in onFieldChange. The cast order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (com.nordevel.salt.views.buttons.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[11]
            );
        // Views carrying binding expressions have their layout tags cleared once they are mapped.
        this.clMainLayout.setTag(null);
        this.clNoResult.setTag(null);
        this.mainShimmerViewContainer.setTag(null);
        this.mboundView3 = (ShimmerManagePatientBinding) bindings[7];
        // Registering the included binding as contained ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView3);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.rvProductList.setTag(null);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. This also replaces the all-ones initial value of
        // mDirtyFlags with just the 0x400 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask tested in executeBindings, so it forces every block
                // to run.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well, because it keeps its own dirty state.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, so a clean parent with a dirty child
        // still reports true.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id leaves the variable untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.selectedChild == variableId) {
            setSelectedChild((java.lang.Integer) variable);
        }
        else if (BR.reOrderCallBack == variableId) {
            setReOrderCallBack((com.nordevel.salt.callbacks.ReorderCallback) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nordevel.salt.callbacks.ProductCardCallback) variable);
        }
        else if (BR.categoryListener == variableId) {
            setCategoryListener((com.nordevel.truemeds.presentation.callbacks.GenericCallback) variable);
        }
        else if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedChild(@Nullable java.lang.Integer SelectedChild) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads this
        // value. The same holds for setCallback and setCategoryListener.
        this.mSelectedChild = SelectedChild;
    }
    @Override
    public void setReOrderCallBack(@Nullable com.nordevel.salt.callbacks.ReorderCallback ReOrderCallBack) {
        this.mReOrderCallBack = ReOrderCallBack;
        synchronized(this) {
            // The reorder callback is one input of the order list block (mask 0x721), so changing
            // it re-runs setOrderHistoryList. It does not recompute visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reOrderCallBack);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nordevel.salt.callbacks.ProductCardCallback Callback) {
        this.mCallback = Callback;
    }
    @Override
    public void setCategoryListener(@Nullable com.nordevel.truemeds.presentation.callbacks.GenericCallback CategoryListener) {
        this.mCategoryListener = CategoryListener;
    }
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            // Like the reorder callback, the fragment manager only affects the order list block.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model falls in every mask. That re-reads and re-registers all four
            // LiveData values against the new instance.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout's LiveData bindings observe under the same
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // slot maps to one dirty bit from 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerAllResponse((androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel.ResponseData>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowShimmerLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerAllResponse(androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel.ResponseData> ViewModelCustomerAllResponse, int fieldId) {
        // A fieldId of 0 signals that the whole value changed, which is how LiveData updates
        // arrive. The dirty bit is set and true is returned so a rebind is scheduled. Any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmerLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowShimmerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AllCustomersOrdersResponseModel.ResponseData> viewModelCustomerAllResponse = null;
        AllCustomersOrdersResponseModel.ResponseData viewModelCustomerAllResponseValue = null;
        ArrayList<AllCustomersOrdersResponseModel.ResponseData.Orders> viewModelCustomerAllResponseOrdersList = null;
        boolean viewModelCustomerAllResponseIsNull = false;
        int lengthOfOrdersList = 0;
        boolean hasOrders = false;
        int rvProductListVisibility = 0;
        MutableLiveData<Boolean> viewModelShowProgressBar = null;
        boolean viewModelShowProgressBarBoolean = false;
        int progressBarVisibility = 0;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        int loadingVisibility = 0;
        LiveData<Boolean> viewModelShowShimmerLiveData = null;
        boolean viewModelShowShimmerLiveDataBoolean = false;
        int shimmerVisibility = 0;
        boolean noOrders = false;
        int clNoResultVisibility = 0;
        ReorderCallback reOrderCallBack = mReOrderCallBack;
        FragmentManager fragmentManager = mFragmentManager;
        OrdersTabViewModel viewModel = mViewModel;

        // Entered when the response, the view model, the fragment manager, the reorder callback or
        // everything changed, since the order list call below needs all of them.
        if ((dirtyFlags & 0x721L) != 0) {
                if (viewModel != null) {
                    viewModelCustomerAllResponse = viewModel.getCustomerAllResponse();
                }
                // Re-points observer slot 0 at the current view model's LiveData. With no view
                // model the reference is null, and the slot is cleared.
                updateLiveDataRegistration(0, viewModelCustomerAllResponse);

                if (viewModelCustomerAllResponse != null) {
                    viewModelCustomerAllResponseValue = viewModelCustomerAllResponse.getValue();
                }

                // Visibilities depend only on the response value, so they are recomputed just for
                // bits 0x1, 0x200 or 0x400, not for callback or fragment manager changes.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelCustomerAllResponseValue != null) {
                        viewModelCustomerAllResponseOrdersList = viewModelCustomerAllResponseValue.getOrdersList();
                    }
                    viewModelCustomerAllResponseIsNull = viewModelCustomerAllResponseValue == null;
                    if (viewModelCustomerAllResponseIsNull) {
                            // These bits mark which branch was taken on the local copy only. The
                            // non-null bit 0x200000 is read again below to compute noOrders.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }

                    if (viewModelCustomerAllResponseOrdersList != null) {
                        lengthOfOrdersList = viewModelCustomerAllResponseOrdersList.size();
                    }
                    // A null response and a response with a null list both leave the length at 0.
                    // For example, 3 orders give hasOrders true and a VISIBLE list, while an empty
                    // or missing list gives GONE.
                    hasOrders = lengthOfOrdersList > 0;
                    if (hasOrders) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    rvProductListVisibility = hasOrders ? View.VISIBLE : View.GONE;
                }
        }

        if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                updateLiveDataRegistration(1, viewModelShowProgressBar);

                // safeUnbox turns a null Boolean into false. With no view model, or a LiveData
                // holding no value, the progress bar is GONE.
                viewModelShowProgressBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowProgressBar != null) ? (viewModelShowProgressBar.getValue()) : (null));
            if(viewModelShowProgressBarBoolean) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            progressBarVisibility = viewModelShowProgressBarBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);

                // The same null-to-false rule applies, so the loading overlay stays hidden until
                // isLoading holds true.
                viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? (viewModelIsLoading.getValue()) : (null));
            if(viewModelIsLoadingBoolean) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            loadingVisibility = viewModelIsLoadingBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelShowShimmerLiveData = viewModel.getShowShimmerLiveData();
                }
                updateLiveDataRegistration(3, viewModelShowShimmerLiveData);

                // A missing shimmer flag also reads as false, which hides both shimmer containers
                // and stops their animation.
                viewModelShowShimmerLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowShimmerLiveData != null) ? (viewModelShowShimmerLiveData.getValue()) : (null));
            if(viewModelShowShimmerLiveDataBoolean) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            shimmerVisibility = viewModelShowShimmerLiveDataBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x200000L) != 0) {
                // Runs only when the response was non-null. For a response with 3 orders noOrders
                // is false; for one with an empty or null list it is true.
                noOrders = lengthOfOrdersList == 0;
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // The no-result view shows when there is no response or its order list is empty
                if (viewModelCustomerAllResponseIsNull) {
                    // For a null response, the length check above was skipped and noOrders would
                    // still be false. This forces it true, so the no-result view shows whenever
                    // the list view is hidden.
                    noOrders = true;
                }
                if (noOrders) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                clNoResultVisibility = noOrders ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x601L) != 0) {
            // The two visibilities are complementary. Exactly one of clNoResult and rvProductList
            // is VISIBLE after each response change.
            this.clNoResult.setVisibility(clNoResultVisibility);
            this.rvProductList.setVisibility(rvProductListVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mainShimmerViewContainer.setVisibility(shimmerVisibility);
            // The animation is started or stopped before the container's visibility is set, driven
            // by the same boolean as both shimmer containers.
            SearchResultBindingAdapterKt.startStopAnimation(this.shimmerViewContainer, viewModelShowShimmerLiveDataBoolean);
            this.shimmerViewContainer.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The container from slot 6 follows isLoading, separately from progressBar, which
            // follows showProgressBar.
            this.mboundView6.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x721L) != 0) {
            // The response value may be null here, for example before the first load or with no
            // view model. The call runs on any change among the response, view model, fragment
            // manager and reorder callback.
            OrderHistoryBindingAdapterKt.setOrderHistoryList(this.rvProductList, viewModelCustomerAllResponseValue, viewModel, fragmentManager, reOrderCallBack);
        }
        // The included shimmer layout binds after this binding's own views, so one executeBindings
        // call brings both up to date.
        executeBindingsOn(mboundView3);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor resets it to 0x400 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
