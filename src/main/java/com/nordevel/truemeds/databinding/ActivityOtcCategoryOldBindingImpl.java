/*
 * Binds a layout for a product category screen to a view model's LiveData values and to listener,
 * fragment-manager, selected-child and view-model variables. It turns list sizes and boolean flags
 * into view visibilities, two product grids, a category list, cart data and a filter label.
 * Setters and LiveData change callbacks only set bits in a shared 64-bit dirty mask and request a
 * rebind. executeBindings later takes and clears that mask under the object's lock, then
 * recomputes only the expressions whose input bits are set, ORing extra high bits into its local
 * copy to record which side of each condition was taken. The constructor maps the view hierarchy
 * once and calls invalidateAll, so the first pass recomputes everything.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.nordevel.salt.models.CartModel;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.ChildCategoryModel;
import com.nordevel.truemeds.data.model.home.PageBannersResponse;
import com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt;
import com.nordevel.truemeds.presentation.callbacks.GenericCallback;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel;

import java.util.List;

/**
 * Holds the view references typed in the parent class, the two containers that carry no id, and
 * the bit mask that records which inputs changed since the last pass.
 */
public class ActivityOtcCategoryOldBindingImpl extends ActivityOtcCategoryOldBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 13 to 23 hold views that have an id but
     * no binding expression. Slots 1 to 12 come from tagged views that mapBindings finds on its
     * own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.contentScroll, 14);
        sViewsWithIds.put(R.id.clSticky, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.flProductList, 17);
        sViewsWithIds.put(R.id.ivNoResult, 18);
        sViewsWithIds.put(R.id.tvSearchNoResultMessage, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.tvMessage, 21);
        sViewsWithIds.put(R.id.btnCurrentLocation, 22);
        sViewsWithIds.put(R.id.progressBar2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 9 container with no id of its own; its visibility follows the first-time loading state
     * computed in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks root and fills a 24-slot array, indices 0 to 23, using the id table above
     * and the view tags. The private constructor then casts each slot.
     */
    public ActivityOtcCategoryOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 to the parent, one per observed LiveData, matching local field ids 0 to 10 in
     * onFieldChange. Each cast relies on the view type at that slot, so the layout and these
     * indices must stay in step.
     */
    private ActivityOtcCategoryOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.nordevel.salt.views.buttons.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.nordevel.truemeds.presentation.stickyscrollview.StickyScrollView) bindings[14]
            , (com.nordevel.salt.views.cards.Divider) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nordevel.salt.views.Banner) bindings[1]
            , (com.nordevel.salt.views.Carts) bindings[12]
            , (com.nordevel.salt.views.TopDeals) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[21]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[19]
            , (com.nordevel.salt.views.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag free for other use.
        this.clFooter.setTag(null);
        this.clNoResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarEmpty.setTag(null);
        this.rvBottomProductCard.setTag(null);
        this.rvCategories.setTag(null);
        this.rvTopProductCard.setTag(null);
        this.tmBanner.setTag(null);
        this.tmCarts.setTag(null);
        this.topDeals.setTag(null);
        this.tvPrescription.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would get its initial state until some
        // input changed.
        invalidateAll();
    }

    /**
     * Replaces the mask with the single bit 0x10000, which every input mask in executeBindings
     * includes, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, after a setter or LiveData change and
     * before executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. Returns false for ids this layout does not
     * declare, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.categoryListener == variableId) {
            setCategoryListener((com.nordevel.truemeds.presentation.callbacks.GenericCallback) variable);
        }
        else if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.bannerList == variableId) {
            setBannerList((java.util.List<com.nordevel.truemeds.presentation.model.BannerData.Banner>) variable);
        }
        else if (BR.selectedChild == variableId) {
            setSelectedChild((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, sets its own dirty bit, notifies observers of the binding
     * property and schedules a rebind; categoryListener uses bit 0x800.
     */
    @Override
    public void setCategoryListener(@Nullable com.nordevel.truemeds.presentation.callbacks.GenericCallback CategoryListener) {
        this.mCategoryListener = CategoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.categoryListener);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }
    /**
     * Only stores the list: unlike the other setters it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setBannerList(@Nullable java.util.List<com.nordevel.truemeds.presentation.model.BannerData.Banner> BannerList) {
        this.mBannerList = BannerList;
    }
    /**
     * Bit 0x4000 is part of the category mask 0x1c820, so changing the selection rebinds
     * rvCategories with the new index.
     */
    @Override
    public void setSelectedChild(@Nullable java.lang.Integer SelectedChild) {
        this.mSelectedChild = SelectedChild;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.selectedChild);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is part of every view-model mask, so a new view model has all its LiveData
     * fetched again and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, 0 to 10, and each handler maps it to the matching low bit, 0x1
     * to 0x400. Returning true tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTopDeals((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelProductList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelExplicitLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelChildCategoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.home.ChildCategoryModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelCartData((androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.CartModel>) object, fieldId);
            case 7 :
                return onChangeViewModelCartModel((androidx.lifecycle.LiveData<com.nordevel.salt.models.CartModel>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelAppliedFilterCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBannerList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.home.PageBannersResponse.Banner>>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is scheduled.
        return false;
    }
    /**
     * All handlers share one shape. fieldId 0 is what a LiveData reports when its whole value
     * changes, so only that id sets the bit; any other id is ignored.
     */
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopDeals(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>> ViewModelTopDeals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>> ViewModelEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>> ViewModelProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplicitLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExplicitLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildCategoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.home.ChildCategoryModel>> ViewModelChildCategoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartData(androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.CartModel> ViewModelCartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartModel(androidx.lifecycle.LiveData<com.nordevel.salt.models.CartModel> ViewModelCartModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppliedFilterCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAppliedFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.home.PageBannersResponse.Banner>> ViewModelBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only what the dirty bits cover. Bits 0x1 to 0x400 are the LiveData slots, 0x800
     * to 0x8000 the variables and 0x10000 a full refresh. Higher bits are ORed into the local copy
     * during this pass to record which branch each condition took, and they are never written back
     * to mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        GenericCallback categoryListener = mCategoryListener;
        FragmentManager fragmentManager = mFragmentManager;
        Integer selectedChild = mSelectedChild;
        MyOrderViewModel viewModel = mViewModel;
        // Derived values default to 0, false or null. A view is written only when its mask is set,
        // so defaults for untouched inputs never reach the screen.
        int safeUnboxSelectedChild = 0;
        Integer appliedFilterCountValue = null;
        boolean hasAppliedFilters = false;
        int topDealsVisibility = 0;
        int footerVisibility = 0;
        List<ChildCategoryModel> childCategoryListValue = null;
        CartModel cartDataValue = null;
        int categoriesVisibility = 0;
        int bannerVisibility = 0;
        boolean isLoadingValue = false;
        boolean productListMoreThanSix = false;
        int noResultVisibility = 0;
        int progressBarEmptyVisibility = 0;
        int productListVisibility = 0;
        List<ProductInfoModel> productListValue = null;

        // A null selectedChild unboxes to 0 and is passed on as index 0.
        if ((dirtyFlags & 0x1c820L) != 0) {
            // read safeUnbox(selectedChild)
            safeUnboxSelectedChild = ViewDataBinding.safeUnbox(selectedChild);
        }

        // 0x1dfff covers every input bit except 0x2000. Each block below fetches its LiveData
        // again, re-registers it so later changes reach onFieldChange, and reads its current
        // value.
        if ((dirtyFlags & 0x1dfffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<Boolean> viewModelIsEmptyData = null;
                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Registering a null LiveData, as when the view model is null, drops any observer
                // held for slot 0.
                updateLiveDataRegistration(0, viewModelIsEmptyData);

                // read safeUnbox(viewModel.isEmptyData.getValue())
                boolean isEmptyDataValue = ViewDataBinding.safeUnbox(viewModelIsEmptyData != null ? viewModelIsEmptyData.getValue() : null);
                // Records the branch taken; an unset or null value counts as false.
                if((dirtyFlags & 0x18001L) != 0) {
                    if(isEmptyDataValue) {
                            dirtyFlags |= 0x104000000000L;
                    }
                    else {
                            dirtyFlags |= 0x82000000000L;
                    }
                }

                // Empty data shows the no-result panel and hides the empty-state spinner;
                // otherwise the reverse, so exactly one of the two is visible.
                progressBarEmptyVisibility = ((isEmptyDataValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                noResultVisibility = ((isEmptyDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<List<ProductInfoModel>> viewModelTopDeals = null;
                if (viewModel != null) {
                    // read viewModel.topDeals
                    viewModelTopDeals = viewModel.getTopDeals();
                }
                updateLiveDataRegistration(1, viewModelTopDeals);

                List<ProductInfoModel> topDealsValue = null;
                if (viewModelTopDeals != null) {
                    // read viewModel.topDeals.getValue()
                    topDealsValue = viewModelTopDeals.getValue();
                }

                // read viewModel.topDeals.getValue().size() > 0
                boolean hasTopDeals = (topDealsValue != null ? topDealsValue.size() : 0) > 0;
                // A null LiveData or a null list counts as size 0, which hides the top deals
                // section.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(hasTopDeals) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                topDealsVisibility = ((hasTopDeals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1900c combines the product list, the empty list, the fragment manager and the view
            // model, because the bottom grid needs all four.
            if ((dirtyFlags & 0x1900cL) != 0) {
                LiveData<List<ProductInfoModel>> viewModelProductList = null;
                if (viewModel != null) {
                    // read viewModel.productList
                    viewModelProductList = viewModel.getProductList();
                }
                updateLiveDataRegistration(3, viewModelProductList);

                if (viewModelProductList != null) {
                    // read viewModel.productList.getValue()
                    productListValue = viewModelProductList.getValue();
                }

                // read viewModel.productList.getValue().size()
                int productListSize = productListValue != null ? productListValue.size() : 0;
                // The visibility of both grids depends only on the list, so fragment-manager
                // changes, which are outside 0x18008, skip this step.
                if ((dirtyFlags & 0x18008L) != 0) {
                    // read viewModel.productList.getValue().size() > 0
                    boolean hasProducts = productListSize > 0;
                    if((dirtyFlags & 0x18008L) != 0) {
                        if(hasProducts) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                    productListVisibility = ((hasProducts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // read viewModel.productList.getValue().size() > 6
                productListMoreThanSix = productListSize > 6;
                // Branch bits for the top grid: more than six products means it shows only the
                // first six.
                if((dirtyFlags & 0x19008L) != 0) {
                    if(productListMoreThanSix) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Branch bits for the bottom grid: more than six products means it shows the
                // remainder, otherwise the view model's empty list. For example, 10 products put
                // items 0 to 5 on top and 6 to 9 below, while exactly 6 put all six on top and the
                // empty list below.
                if((dirtyFlags & 0x1900cL) != 0) {
                    if(productListMoreThanSix) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Also fetched when the selection or the listener changes, since the category adapter
            // call needs the list, the listener and the index together.
            if ((dirtyFlags & 0x1c820L) != 0) {
                LiveData<List<ChildCategoryModel>> viewModelChildCategoryList = null;
                if (viewModel != null) {
                    // read viewModel.childCategoryList
                    viewModelChildCategoryList = viewModel.getChildCategoryList();
                }
                updateLiveDataRegistration(5, viewModelChildCategoryList);

                if (viewModelChildCategoryList != null) {
                    // read viewModel.childCategoryList.getValue()
                    childCategoryListValue = viewModelChildCategoryList.getValue();
                }

                // Visibility uses only the list, so selection or listener changes skip it.
                if ((dirtyFlags & 0x18020L) != 0) {
                    // read viewModel.childCategoryList.getValue().size() > 0
                    boolean hasChildCategories = (childCategoryListValue != null ? childCategoryListValue.size() : 0) > 0;
                    if((dirtyFlags & 0x18020L) != 0) {
                        if(hasChildCategories) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }

                    categoriesVisibility = ((hasChildCategories) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Cart data goes to the cart view as is; no visibility is derived from it.
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<CartModel> orderViewModelCartData = null;
                if (viewModel != null) {
                    // read viewModel.cartData
                    orderViewModelCartData = viewModel.getCartData();
                }
                updateLiveDataRegistration(6, orderViewModelCartData);

                if (orderViewModelCartData != null) {
                    // read viewModel.cartData.getValue()
                    cartDataValue = orderViewModelCartData.getValue();
                }
            }
            // A separate cart LiveData drives the footer: a null model or a null count unboxes to
            // 0 and hides it.
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<CartModel> orderViewModelCartModel = null;
                if (viewModel != null) {
                    // read viewModel.cartModel
                    orderViewModelCartModel = viewModel.getCartModel();
                }
                updateLiveDataRegistration(7, orderViewModelCartModel);

                CartModel cartModelValue = null;
                if (orderViewModelCartModel != null) {
                    // read viewModel.cartModel.getValue()
                    cartModelValue = orderViewModelCartModel.getValue();
                }

                // read viewModel.cartModel.getValue().getCount() > 0
                boolean hasCartItems = ViewDataBinding.safeUnbox(cartModelValue != null ? cartModelValue.getCount() : null) > 0;
                if((dirtyFlags & 0x18080L) != 0) {
                    if(hasCartItems) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                footerVisibility = ((hasCartItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for loading or explicit-loading changes; the loading flag feeds both spinners
            // and the sticky container.
            if ((dirtyFlags & 0x18110L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(8, viewModelIsLoading);

                // read safeUnbox(viewModel.isLoading.getValue())
                isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // Branch bit 0x1000000 marks loading, so the firstTimeLoader getter is read below
                // only when it matters.
                if((dirtyFlags & 0x18110L) != 0) {
                    if(isLoadingValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Branch bit 0x400000000 also marks loading, on the mask for isLoading alone, and
                // likewise gates the firstTimeLoader read.
                if((dirtyFlags & 0x18100L) != 0) {
                    if(isLoadingValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // The count is kept for the label text; a null count unboxes to 0 and means no filters
            // are applied.
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<Integer> viewModelAppliedFilterCount = null;
                if (viewModel != null) {
                    // read viewModel.appliedFilterCount
                    viewModelAppliedFilterCount = viewModel.getAppliedFilterCount();
                }
                updateLiveDataRegistration(9, viewModelAppliedFilterCount);

                if (viewModelAppliedFilterCount != null) {
                    // read viewModel.appliedFilterCount.getValue()
                    appliedFilterCountValue = viewModelAppliedFilterCount.getValue();
                }

                // read safeUnbox(viewModel.appliedFilterCount.getValue()) > 0
                hasAppliedFilters = ViewDataBinding.safeUnbox(appliedFilterCountValue) > 0;
                if((dirtyFlags & 0x18200L) != 0) {
                    if(hasAppliedFilters) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // Only the view model's banner LiveData drives the banner; a null or empty list hides
            // it.
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<List<PageBannersResponse.Banner>> viewModelBannerList = null;
                if (viewModel != null) {
                    // read viewModel.bannerList
                    viewModelBannerList = viewModel.getBannerList();
                }
                updateLiveDataRegistration(10, viewModelBannerList);

                List<PageBannersResponse.Banner> bannerListValue = null;
                if (viewModelBannerList != null) {
                    // read viewModel.bannerList.getValue()
                    bannerListValue = viewModelBannerList.getValue();
                }

                // read viewModel.bannerList.getValue().size() > 0
                boolean hasBanners = (bannerListValue != null ? bannerListValue.size() : 0) > 0;
                if((dirtyFlags & 0x18400L) != 0) {
                    if(hasBanners) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                bannerVisibility = ((hasBanners) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        List<ProductInfoModel> emptyListValue = null;
        // The empty list is read, and registered in slot 2, only when the product list has six or
        // fewer items, because only then does it fill the bottom grid.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            LiveData<List<ProductInfoModel>> viewModelEmptyList = null;
            if (viewModel != null) {
                // read viewModel.emptyList
                viewModelEmptyList = viewModel.getEmptyList();
            }
            updateLiveDataRegistration(2, viewModelEmptyList);

            if (viewModelEmptyList != null) {
                // read viewModel.emptyList.getValue()
                emptyListValue = viewModelEmptyList.getValue();
            }
        }

        boolean firstTimeLoader = false;
        boolean notFirstTimeLoader = false;
        // firstTimeLoader is a plain getter that is not observed. It is read only in passes where
        // loading is true, and a change to it alone triggers no rebind.
        if ((dirtyFlags & 0x401000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstTimeLoader
                firstTimeLoader = viewModel.getFirstTimeLoader();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                notFirstTimeLoader = !firstTimeLoader;
            }
        }

        // the first six products go to the top grid, the rest to the bottom grid
        List<ProductInfoModel> firstProducts = null;
        // subList(0, 6) stays in range because this branch bit is set only when the size exceeds
        // 6. The result is a view backed by the product list.
        if ((dirtyFlags & 0x100000000L) != 0 && productListValue != null) {
            firstProducts = productListValue.subList(0, 6);
        }
        List<ProductInfoModel> remainingProducts = null;
        // Items from index 6 to the end; for 9 products that is indices 6, 7 and 8.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            int productListSize = productListValue != null ? productListValue.size() : 0;
            if (productListValue != null) {
                remainingProducts = productListValue.subList(6, productListSize);
            }
        }

        String filterText = null;
        // With filters applied, the label is the filter string followed by the count in
        // parentheses; a count of 3 appends " (3)".
        if ((dirtyFlags & 0x10000000000L) != 0) {
            filterText = tvPrescription.getResources().getString(R.string.filter) + " (" + appliedFilterCountValue + ")";
        }

        // True when loading and firstTimeLoader is false. Its branch bit 0x400000 decides whether
        // explicitLoading is read.
        boolean loadingAndNotFirstTime = false;
        if ((dirtyFlags & 0x18110L) != 0) {
            loadingAndNotFirstTime = isLoadingValue && notFirstTimeLoader;
            if((dirtyFlags & 0x18110L) != 0) {
                if(loadingAndNotFirstTime) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // The top grid gets the first six items, the whole list, or null when the view model gives
        // no list.
        List<ProductInfoModel> topProducts = ((dirtyFlags & 0x19008L) != 0) ? ((productListMoreThanSix) ? (firstProducts) : (productListValue)) : null;

        int stickyVisibility = 0;
        // The sticky container shows only during the first load; later loads use progressBar
        // instead.
        if ((dirtyFlags & 0x18100L) != 0) {
            boolean loadingFirstTime = isLoadingValue && firstTimeLoader;
            if((dirtyFlags & 0x18100L) != 0) {
                if(loadingFirstTime) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            stickyVisibility = ((loadingFirstTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Without applied filters the label is the bare filter string. Outside the filter mask the
        // text becomes null, but it is never applied, since setText runs only under the same mask.
        if ((dirtyFlags & 0x18200L) != 0) {
            if (!hasAppliedFilters) {
                filterText = tvPrescription.getResources().getString(R.string.filter);
            }
        }
        else {
            filterText = null;
        }

        List<ProductInfoModel> bottomProducts = ((dirtyFlags & 0x1900cL) != 0) ? ((productListMoreThanSix) ? (remainingProducts) : (emptyListValue)) : null;

        boolean notExplicitLoading = false;
        // explicitLoading is fetched and registered only while a load that is not the first is in
        // progress; a null LiveData or value counts as not explicit.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData<Boolean> orderViewModelExplicitLoading = null;
            if (viewModel != null) {
                // read viewModel.explicitLoading
                orderViewModelExplicitLoading = viewModel.getExplicitLoading();
            }
            updateLiveDataRegistration(4, orderViewModelExplicitLoading);

            // read !safeUnbox(viewModel.explicitLoading.getValue())
            notExplicitLoading = !ViewDataBinding.safeUnbox(orderViewModelExplicitLoading != null ? orderViewModelExplicitLoading.getValue() : null);
        }

        int progressBarVisibility = 0;
        if ((dirtyFlags & 0x18110L) != 0) {
            // progressBar shows when loading, not on the first load, and explicitLoading is not
            // true. For example, loading true, first time false and explicit true gives GONE.
            boolean showProgress = loadingAndNotFirstTime && notExplicitLoading;
            if((dirtyFlags & 0x18110L) != 0) {
                if(showProgress) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            progressBarVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x18080L) != 0) {
            // Views are written only after all values are computed, each under the mask of its own
            // inputs, so unchanged views are not touched.
            this.clFooter.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.clNoResult.setVisibility(noResultVisibility);
            this.progressBarEmpty.setVisibility(progressBarEmptyVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.mboundView9.setVisibility(stickyVisibility);
        }
        if ((dirtyFlags & 0x18110L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.rvBottomProductCard.setVisibility(productListVisibility);
            this.rvTopProductCard.setVisibility(productListVisibility);
        }
        if ((dirtyFlags & 0x1900cL) != 0) {
            // The bottom grid receives the remainder or the empty list, along with the view model
            // and fragment manager.
            HomeBindingAdapterKt.setProductGrid(this.rvBottomProductCard, bottomProducts, viewModel, fragmentManager);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.rvCategories.setVisibility(categoriesVisibility);
        }
        if ((dirtyFlags & 0x1c820L) != 0) {
            // Rebinds whenever the list, the listener, the selection or the view model changes,
            // passing the unboxed selection index.
            HomeBindingAdapterKt.setPersonalCareList(this.rvCategories, childCategoryListValue, categoryListener, safeUnboxSelectedChild);
        }
        if ((dirtyFlags & 0x19008L) != 0) {
            HomeBindingAdapterKt.setProductGrid(this.rvTopProductCard, topProducts, viewModel, fragmentManager);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.tmBanner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.tmCarts.setUpCartData(cartDataValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.topDeals.setVisibility(topDealsVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Sets either the bare filter label or the label with its count.
            TextViewBindingAdapter.setText(this.tvPrescription, filterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
