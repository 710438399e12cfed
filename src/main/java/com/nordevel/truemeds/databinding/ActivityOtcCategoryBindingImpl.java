/*
 * Binds the OTC category screen to an OtcCategoryViewModel. It watches five of the view model's
 * streams (cart model, loader flag, applied filter count, cart item count and banner list) and
 * turns their values into the visibility of the loader, banner and cart views, the cart data and
 * the filter label text. Setting the view model, or a change in any watched stream, ORs a bit into
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those bits
 * and rewrites only the views whose inputs changed. Bits from 0x100 upward are set only inside
 * executeBindings, to record which branch each computed value took.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.nordevel.salt.models.CartModel;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.PageBannersResponse;
import com.nordevel.truemeds.presentation.pref.SharedPrefManager;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityOtcCategoryBindingImpl extends ActivityOtcCategoryBinding {

    /**
     * Null because the layout has no included sub-layouts that need a binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps the ids of views that carry no binding expression to fixed slots 6 to 10 in the
        // bindings array, so mapBindings can place them by id; the expression-bound views take
        // slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.div1, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark a change in the stream with local field id 0 to 4,
     * 0x40 marks a new view model and 0x80 a full rebind; the constructor's invalidateAll replaces
     * the starting -1 with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout from slot 0, kept here because the parent binding exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2; it is given the same visibility as the banner, so the collapsing area goes away
     * together with the banner.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    public ActivityOtcCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityOtcCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange; each
        // cast relies on the view at that slot having that type in the layout.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[9]
                , (com.nordevel.salt.views.MobileSectionHeaders) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (com.nordevel.salt.views.Banner) bindings[3]
                , (com.nordevel.salt.views.Carts) bindings[5]
                , (com.nordevel.salt.views.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
        // Resets the tag of each expression-bound view once it has been taken from the bindings
        // array.
        this.clLoader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tmBanner.setTag(null);
        this.tmCarts.setTag(null);
        this.tvFilters.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass computes every view even before a view model
        // is set; with no view model the loader and banner become GONE and the filter label shows
        // the bare filter string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because 0x80 alone is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the setters and change handlers use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id gives false, telling the caller that the variable does not belong
        // to this layout.
        if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        // Only stored: no flag is set and no rebind is requested, because executeBindings never
        // reads it.
        this.mFragmentManager = FragmentManager;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so a new view model recomputes all derived
            // values and re-registers all five streams.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the stream was registered under in executeBindings; returning
        // true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCartModel((androidx.lifecycle.LiveData<com.nordevel.salt.models.CartModel>) object, fieldId);
            case 1:
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAppliedFilterCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelCartItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelBannerList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.nordevel.truemeds.data.model.home.PageBannersResponse.Banner>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCartModel(androidx.lifecycle.LiveData<com.nordevel.salt.models.CartModel> ViewModelCartModel, int fieldId) {
        // Only a fieldId of 0 counts as a value change; any other id leaves mDirtyFlags unchanged
        // and returns false, and the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppliedFilterCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAppliedFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCartItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.nordevel.truemeds.data.model.home.PageBannersResponse.Banner>> ViewModelBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtcCategoryViewModel viewModel = mViewModel;
        CartModel viewModelCartModelValue;
        boolean viewModelLoaderValue;
        Integer viewModelAppliedFilterCountValue;
        boolean hasAppliedFilters;
        int bannerVisibility;
        int clLoaderVisibility;

        // 0xdf covers the five stream bits plus 0x40 and 0x80; when none of them is present, every
        // derived value falls back to its default below.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each stream is read only when its own bit, a new view model or a full rebind is
            // present.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<CartModel> viewModelCartModel = null;
                if (viewModel != null) {
                    // read viewModel.cartModel
                    viewModelCartModel = viewModel.getCartModel();
                }
                // Registers the current cart LiveData under local id 0, replacing any earlier one,
                // so that its changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCartModel);
                if (viewModelCartModel != null) {
                    // read viewModel.cartModel.value
                    viewModelCartModelValue = viewModelCartModel.getValue();
                } else {
                    viewModelCartModelValue = null;
                }
            } else {
                viewModelCartModelValue = null;
            }
            // This block also runs on a cart item count change (0x8), because the cart visibility
            // further down needs the loader value.
            if ((dirtyFlags & 0xcaL) != 0) {
                LiveData<Boolean> viewModelLoaderLiveData = null;
                if (viewModel != null) {
                    // read viewModel.loaderValue
                    viewModelLoaderLiveData = viewModel.getLoaderValue();
                }
                updateLiveDataRegistration(1, viewModelLoaderLiveData);
                // A null LiveData or a null value unboxes to false, which means not loading.
                viewModelLoaderValue = ViewDataBinding.safeUnbox(viewModelLoaderLiveData != null ? viewModelLoaderLiveData.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= viewModelLoaderValue ? 0x20000L : 0x10000L;
                }
                // the loader is shown only while loading
                if ((dirtyFlags & 0xc2L) != 0 && !viewModelLoaderValue) {
                    clLoaderVisibility = View.GONE;
                } else {
                    clLoaderVisibility = View.VISIBLE;
                }
                // 0x40000 (not loading) is what later allows the cart item count to be read;
                // 0x80000 marks loading.
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModelLoaderValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                viewModelLoaderValue = false;
                clLoaderVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> viewModelAppliedFilterCount = null;
                if (viewModel != null) {
                    // read viewModel.appliedFilterCount
                    viewModelAppliedFilterCount = viewModel.getAppliedFilterCount();
                }
                updateLiveDataRegistration(2, viewModelAppliedFilterCount);
                if (viewModelAppliedFilterCount != null) {
                    // read viewModel.appliedFilterCount.getValue()
                    viewModelAppliedFilterCountValue = viewModelAppliedFilterCount.getValue();
                } else {
                    viewModelAppliedFilterCountValue = null;
                }
                // read viewModel.appliedFilterCount.getValue() > 0
                hasAppliedFilters = ViewDataBinding.safeUnbox(viewModelAppliedFilterCountValue) > 0;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (hasAppliedFilters) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                viewModelAppliedFilterCountValue = null;
                hasAppliedFilters = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                StateFlow<List<PageBannersResponse.Banner>> viewModelBannerList = null;
                if (viewModel != null) {
                    // read viewModel.bannerList
                    viewModelBannerList = viewModel.getBannerList();
                }
                // The StateFlow is registered under local id 4, and its changes return through
                // onFieldChange case 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelBannerList);
                List<PageBannersResponse.Banner> viewModelBannerListValue = null;
                if (viewModelBannerList != null) {
                    // read viewModel.bannerList.getValue()
                    viewModelBannerListValue = viewModelBannerList.getValue();
                }
                // A null list and an empty list both count as having no banners; for example, 3
                // banners give VISIBLE and none give GONE.
                boolean hasBanners = (viewModelBannerListValue != null ? viewModelBannerListValue.size() : 0) > 0;
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= hasBanners ? 0x800L : 0x400L;
                }
                bannerVisibility = hasBanners ? View.VISIBLE : View.GONE;
            } else {
                bannerVisibility = 0;
            }
        } else {
            viewModelCartModelValue = null;
            viewModelAppliedFilterCountValue = null;
            viewModelLoaderValue = false;
            hasAppliedFilters = false;
            bannerVisibility = 0;
            clLoaderVisibility = 0;
        }
        // Built only when 0x8000 (some filters) is set; a count of 2 gives the filter string
        // followed by " (2)".
        String filterText = (dirtyFlags & 0x8000L) != 0
                ? tvFilters.getResources().getString(R.string.filter) + " (" + viewModelAppliedFilterCountValue + ")" : null;
        boolean cartIsEmpty;
        // the cart item count is only read while not loading
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Integer> viewModelCartItemCount = null;
            if (viewModel != null) {
                // read viewModel.cartItemCount
                viewModelCartItemCount = viewModel.getCartItemCount();
            }
            // Registration 3 is refreshed only on this not-loading path, so while loading the cart
            // count stream is neither re-registered nor read, and cartIsEmpty stays false.
            updateLiveDataRegistration(3, viewModelCartItemCount);
            // A null count unboxes to 0 and so counts as an empty cart; 0x200 marks empty and
            // 0x100 non-empty.
            cartIsEmpty = ViewDataBinding.safeUnbox(viewModelCartItemCount != null ? viewModelCartItemCount.getValue() : null) == 0;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (cartIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            cartIsEmpty = false;
        }
        // With no filters, or a null count, the label is the bare filter string; when no bit of
        // 0xc4 is present, filterText becomes null, but the setText at the end is then skipped as
        // well.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (!hasAppliedFilters) {
                filterText = tvFilters.getResources().getString(R.string.filter);
            }
        } else {
            filterText = null;
        }
        // carts are hidden while loading or when both cart and prescriptions are empty
        boolean hideCarts = (dirtyFlags & 0x200L) != 0 && SharedPrefManager.getInstance().getPrescriptionCount() == 0;
        // Drops the result when the count was not read in this pass or when the cart holds items.
        if ((dirtyFlags & 0x40000L) == 0 || !cartIsEmpty) {
            hideCarts = false;
        }
        int tmCartsVisibility;
        // Loading overrides the cart result: a true loader value always hides the carts.
        if ((dirtyFlags & 0xcaL) != 0) {
            if (viewModelLoaderValue) {
                hideCarts = true;
            }
            if ((dirtyFlags & 0xcaL) != 0) {
                dirtyFlags |= hideCarts ? 0x2000L : 0x1000L;
            }
            // 0 is View.VISIBLE.
            tmCartsVisibility = hideCarts ? View.GONE : 0;
        } else {
            tmCartsVisibility = 0;
        }

        // Each view is written only when one of its inputs is in the snapshot, so unrelated
        // changes leave it untouched.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.clLoader.setVisibility(clLoaderVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView2.setVisibility(bannerVisibility);
            this.tmBanner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            this.tmCarts.setVisibility(tmCartsVisibility);
        }
        // Passes the cart model value even when it is null, as happens with no view model.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tmCarts.setUpCartData(viewModelCartModelValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvFilters, filterText);
        }
    }
}
