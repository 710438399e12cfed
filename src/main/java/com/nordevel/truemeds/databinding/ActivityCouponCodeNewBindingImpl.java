/*
 * Binds a coupon list screen to two view models. setVariable and the setters store the models and
 * set dirty bits, and changes to the coupon model's showLoader and mutableCouponCodeLiveData set
 * further bits through onFieldChange. executeBindings later takes the bits and uses masks to redo
 * only the affected work: the loader overlay, the list and no-results visibility, and the
 * CouponCodeAdapter. The bits are 0x1 showLoader, 0x2 coupon list, 0x4 timer model, 0x8 coupon
 * model and 0x10 full invalidation.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bindingadapters.CouponCodeAdapter;

import java.util.List;

public class ActivityCouponCodeNewBindingImpl extends ActivityCouponCodeNewBinding {

    /**
     * Maps layout view ids to slots 5–16 of the bindings array that mapBindings fills. Slots 0–4
     * (root, scroll view, RecyclerView, no-results panel, progress overlay) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMainContent, 5);
        sViewsWithIds.put(R.id.clToolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.clSearch, 9);
        sViewsWithIds.put(R.id.etCouponSearch, 10);
        sViewsWithIds.put(R.id.tvApply, 11);
        sViewsWithIds.put(R.id.clCouponList, 12);
        sViewsWithIds.put(R.id.tvAvailableCouponLabel, 13);
        sViewsWithIds.put(R.id.ivNoCoupon, 14);
        sViewsWithIds.put(R.id.tvNoCouponFound, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 17 slots, one past the highest index 16 in sViewsWithIds.
     */
    public ActivityCouponCodeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityCouponCodeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange and
        // updateLiveDataRegistration. The casts pick slots by index, so bindings[12] becomes
        // clCouponList and bindings[1] becomes nestedScrollView.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.ProgressBar) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0–4 are found by their tags rather than through sViewsWithIds, and those tags are
        // reset to null once the views are captured.
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.relResultsNotFound.setTag(null);
        this.rlProgress.setTag(null);
        this.rvCouponList.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags starts as all ones. invalidateAll
        // then replaces that with 0x10, giving the first executeBindings a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x10 lies in every mask (0x19, 0x1a, 0x1e), so it
            // alone forces every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored.
        boolean variableSet = true;
        if (BR.countDownTimerViewModel == variableId) {
            setCountDownTimerViewModel((com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel) variable);
        } else if (BR.couponCodeViewModel == variableId) {
            setCouponCodeViewModel((com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountDownTimerViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel CountDownTimerViewModel) {
        this.mCountDownTimerViewModel = CountDownTimerViewModel;
        synchronized (this) {
            // 0x4 is only in mask 0x1e, so a new timer model reaches the adapter without
            // recomputing loader or list visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countDownTimerViewModel);
        super.requestRebind();
    }

    @Override
    public void setCouponCodeViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel CouponCodeViewModel) {
        this.mCouponCodeViewModel = CouponCodeViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new coupon model re-reads both LiveData fields, moves the
            // observers onto them and refreshes each dependent view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.couponCodeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showLoader and 1 for
        // the coupon list. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeCouponCodeViewModelShowLoader((MutableLiveData) object, fieldId);
            case 1:
                return onChangeCouponCodeViewModelMutableCouponCodeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCouponCodeViewModelShowLoader(MutableLiveData CouponCodeViewModelShowLoader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponCodeViewModelMutableCouponCodeLiveData(MutableLiveData CouponCodeViewModelMutableCouponCodeLiveData, int fieldId) {
        // Same rule as the loader handler, but it sets bit 0x2, which reaches the list-size and
        // adapter branches.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-update sets fresh
        // bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel countDownTimerViewModel = mCountDownTimerViewModel;
        java.lang.Boolean couponCodeViewModelShowLoader = null;
        com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel couponCodeViewModel = mCouponCodeViewModel;
        java.lang.Boolean couponCodeViewModelShowLoaderGetValue = null;
        int couponCodeViewModelMutableCouponCodeLiveDataSizeI0 = 0;
        LiveData<java.lang.Boolean> couponCodeViewModelShowLoader1 = null;
        int couponCodeViewModelShowLoaderViewVISIBLEViewGONE = 0;
        LiveData couponCodeViewModelMutableCouponCodeLiveData = null;
        int resultsNotFoundVisibility = 0;
        List couponCodeViewModelMutableCouponCodeLiveDataValue = null;
        int couponListVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers full invalidation, the coupon model or showLoader. safeUnbox turns
            // a null Boolean, or a missing model or LiveData, into false, so the overlay falls
            // back to GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (couponCodeViewModel != null) {
                        // read couponCodeViewModel.showLoader
                        couponCodeViewModelShowLoader1 = couponCodeViewModel.showLoader;
                    }
                // Slot 0 observes showLoader so that later changes arrive as onFieldChange(0,
                // ...). Passing null, as when no coupon model is set, drops the earlier observer.
                updateLiveDataRegistration(0, couponCodeViewModelShowLoader1);


                if (couponCodeViewModelShowLoader1 != null) {
                    // read couponCodeViewModel.showLoader.getValue()
                    couponCodeViewModelShowLoaderGetValue = couponCodeViewModelShowLoader1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(couponCodeViewModel.showLoader.getValue())
                couponCodeViewModelShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(couponCodeViewModelShowLoaderGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(couponCodeViewModelShowLoader) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(couponCodeViewModel.showLoader.getValue()) ? View.VISIBLE : View.GONE
                couponCodeViewModelShowLoaderViewVISIBLEViewGONE = ((couponCodeViewModelShowLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x1e adds the timer bit, so the list is read even for a timer-only change,
            // because the adapter block needs it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (couponCodeViewModel != null) {
                        // read couponCodeViewModel.mutableCouponCodeLiveData
                        couponCodeViewModelMutableCouponCodeLiveData = couponCodeViewModel.mutableCouponCodeLiveData;
                    }
                updateLiveDataRegistration(1, couponCodeViewModelMutableCouponCodeLiveData);


                if (couponCodeViewModelMutableCouponCodeLiveData != null) {
                    // read couponCodeViewModel.mutableCouponCodeLiveData.getValue()
                    couponCodeViewModelMutableCouponCodeLiveDataValue = (List) couponCodeViewModelMutableCouponCodeLiveData.getValue();
                }


                // Mask 0x1a omits the timer bit, so the size is recomputed only when the list or
                // its model changed. A null list counts as size 0. With 3 coupons the scroll view
                // becomes VISIBLE and the no-results panel GONE; with 0 or null it is the reverse.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (couponCodeViewModelMutableCouponCodeLiveDataValue != null) {
                        // read couponCodeViewModel.mutableCouponCodeLiveData.getValue().size()
                        couponCodeViewModelMutableCouponCodeLiveDataSizeI0 = couponCodeViewModelMutableCouponCodeLiveDataValue.size();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(couponCodeViewModelMutableCouponCodeLiveDataSizeI0 > 0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read couponCodeViewModel.mutableCouponCodeLiveData.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    resultsNotFoundVisibility = ((couponCodeViewModelMutableCouponCodeLiveDataSizeI0 > 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read couponCodeViewModel.mutableCouponCodeLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    couponListVisibility = ((couponCodeViewModelMutableCouponCodeLiveDataSizeI0 > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Both views share mask 0x1a, so after each such pass exactly one of them is VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.nestedScrollView.setVisibility(couponListVisibility);
            this.relResultsNotFound.setVisibility(resultsNotFoundVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.rlProgress.setVisibility(couponCodeViewModelShowLoaderViewVISIBLEViewGONE);
        }
        // The adapter receives the latest list and both models, including on a timer-only change.
        if ((dirtyFlags & 0x1eL) != 0) {

            // reuse the existing adapter with the latest coupon list, or create it on the first bind
            RecyclerView rvCouponList = this.rvCouponList;
            if (rvCouponList != null) {
                if (rvCouponList.getAdapter() != null) {
                    // With an adapter attached, a null or empty list hides the RecyclerView too
                    // and leaves the adapter's old data in place. An adapter of another type is
                    // left untouched.
                    if (couponCodeViewModelMutableCouponCodeLiveDataValue == null || couponCodeViewModelMutableCouponCodeLiveDataValue.size() == 0) {
                        rvCouponList.setVisibility(View.GONE);
                    } else if (rvCouponList.getAdapter() instanceof CouponCodeAdapter) {
                        CouponCodeAdapter adapter = (CouponCodeAdapter) rvCouponList.getAdapter();
                        adapter.couponCodeDataModelList = couponCodeViewModelMutableCouponCodeLiveDataValue;
                        adapter.viewModel = couponCodeViewModel;
                        adapter.ftcViewModel = countDownTimerViewModel;
                        adapter.notifyDataSetChanged();
                        rvCouponList.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On the first bind the adapter is built even from a null or empty list, and
                    // the RecyclerView's own visibility is not set.
                    CouponCodeAdapter adapter = new CouponCodeAdapter(couponCodeViewModelMutableCouponCodeLiveDataValue,
                            couponCodeViewModel, countDownTimerViewModel);
                    // setHasStableIds must come before setAdapter, because RecyclerView throws
                    // IllegalStateException if stable ids change while the adapter has observers.
                    adapter.setHasStableIds(true);
                    rvCouponList.setAdapter(adapter);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
