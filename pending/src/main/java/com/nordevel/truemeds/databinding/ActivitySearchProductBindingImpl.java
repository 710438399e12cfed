/*
 * Binds a product search screen's views to a SearchViewModel and keeps them in step with it. The
 * constructor fills the view fields from the inflated tree. After that, setViewmodel or a change
 * in any of the viewmodel's thirteen observed LiveData fields raises bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object's lock, reads
 * only the LiveData its dirty bits touch, derives visibilities and texts, and writes them to the
 * views. Bits 0x1 to 0x1000 stand for the LiveData with local ids 0 to 12, 0x2000 for a new
 * viewmodel and 0x4000 for a full invalidation; higher bits in the local copies choose which side
 * of each conditional still has to be read. Clicks on six views come back through
 * _internalCallbackOnClick, which calls viewmodel methods when a viewmodel is set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FcmExecutors;

import com.nordevel.truemeds.BR;
import java.util.List;

/**
 * Implements the click Listener interface, so the single _internalCallbackOnClick method serves
 * all six click wrappers; each wrapper is told apart by the source id it was created with.
 */
public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {
    /**
     * Maps the ids of layout views that carry no binding expression to their slots 28 to 47 in the
     * array that mapBindings fills. Slots 0 to 27 belong to the bound views whose tags the
     * constructor clears. The array size of 48 is passed to mapBindings in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.nordevel.truemeds.R.id.constraintLayout, 28);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.cvSearchProduct, 29);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.etSearchProduct, 30);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivCart, 31);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.clMainContainer, 32);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatImageView34, 33);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.clRecentSearchResult, 34);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatTextView113, 35);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvTrendingSearches, 36);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatImageView36, 37);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatTextView60, 38);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatTextView61, 39);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatImageView39, 40);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatTextView62, 41);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivSearchingProduct, 42);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvSearchingProduct, 43);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.cvProceedToCart1, 44);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatImageView57, 45);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatTextView48, 46);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.appCompatImageView66, 47);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. The field itself is only set by its initializer and reset to 0 by
     * invalidateAll. Bits for it are raised in the local copy inside executeBindings to pick
     * conditional branches. Both words start at -1, so hasPendingBindings reports true before the
     * first invalidateAll.
     */
    public long mDirtyFlags_1 = -1L;
    // views
            @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
            /**
             * Bound views without an id have no field in the base class, so they are kept here. A
             * click on mboundView21 calls callPharmacist (id 4), and a click on mboundView24 calls
             * onViewCartClicked (id 5).
             */
            @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
            /**
             * Its visibility is the last result of the suggestion chain in executeBindings, and a
             * click on it calls onRecentItemClicked through id 6.
             */
            @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView27;
    // OnClickListener
            public final android.view.View.OnClickListener mCallback354;
            /**
             * The field numbers 350 to 355 pair with source ids 1 to 6 in the same order, as the
             * constructor shows: 350 is ivBack, 351 constraintLayout34, 352 tvClearRecentSearch,
             * 353 mboundView21, 354 mboundView24 and 355 mboundView27.
             */
            public final android.view.View.OnClickListener mCallback355;
            public final android.view.View.OnClickListener mCallback352;
            public final android.view.View.OnClickListener mCallback353;
            public final android.view.View.OnClickListener mCallback350;
            public final android.view.View.OnClickListener mCallback351;

    /**
     * mapBindings walks root and fills a 48-slot array, using sViewsWithIds for views that are
     * found by id. The array is then handed to the private constructor, which casts each slot.
     */
    public ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the base class, clears the tags of the bound views and
     * tags root with this binding. It then creates the six click wrappers and requests a full
     * first pass.
     */
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observed fields, which matches localFieldId 0 to 12 in onFieldChange
        // and in updateLiveDataRegistration. The slots that follow must be given in the order of
        // the base constructor's parameters.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Clears the tag that mapBindings used to find each bound view in the tree.
        this.appCompatTextView17.setTag(null);
        this.clDefaultView.setTag(null);
        this.clLocalContainer.setTag(null);
        this.clNetworkContainer.setTag(null);
        this.clNoSearchResultFound.setTag(null);
        this.clPreviousViewed.setTag(null);
        this.clRecentSearch.setTag(null);
        this.clRoot.setTag(null);
        this.clSearching.setTag(null);
        this.constraintLayout34.setTag(null);
        this.ivBack.setTag(null);
        this.ivClearSearchProductText.setTag(null);
        // Views without a base-class field are taken straight from slots 21, 24 and 27 here.
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.pbRemoveItem.setTag(null);
        this.rvPreviousViewed.setTag(null);
        this.rvRecentOrSearchResult.setTag(null);
        this.rvRecentSearchResult.setTag(null);
        this.rvTrendingSearches.setTag(null);
        this.tvCartCount.setTag(null);
        this.tvCartItemCount.setTag(null);
        this.tvClearRecentSearch.setTag(null);
        this.tvItemsInCartTotal.setTag(null);
        this.tvNoMatchFoundFor.setTag(null);
        this.tvRecentSearch.setTag(null);
        this.view22.setTag(null);
        this.viewBelowPViewed.setTag(null);
        // Stores this binding as root's tag so that the binding can be found again from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback354 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        // Each wrapper gets this binding as its listener together with a fixed source id, and
        // _internalCallbackOnClick switches on that id. The wrappers are only attached to views in
        // executeBindings, under bit 0x4000.
        mCallback355 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        mCallback352 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback353 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback350 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback351 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the pass it requests, marked by bit 0x4000,
        // attaches them to their views.
        invalidateAll();
    }

    /**
     * Replaces the pending bits instead of ORing them. Bit 0x4000 alone is enough, because each
     * per-field mask in executeBindings (0x6001, 0x7ca5, 0x6c00 and so on) contains it, so every
     * LiveData is re-read, re-registered and written out. mDirtyFlags_1 is cleared because its
     * bits are only chosen during a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the synchronized block, so the lock is held only while the flags change.
        requestRebind();
    }

    /**
     * True while any bit waits in either word. It uses the same lock that executeBindings holds
     * while it takes and clears the words.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                    if (mDirtyFlags_1 != 0) {
                        return true;
                    }
            }
            return false;
    }

    /**
     * BR.viewmodel is the only variable of this layout. Any other id returns false, so the caller
     * can tell the value was not applied. The value is cast unchecked, so an object of another
     * type throws ClassCastException, while null is passed on.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the viewmodel, then raises bit 0x2000, which every per-field mask in executeBindings
     * contains. All LiveData are then read from the new object and registered again. With null,
     * every registration becomes null and the views get the safeUnbox defaults (false, 0) and null
     * lists.
     */
    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its viewmodel property changed, before the view
        // update is requested.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Dispatches on localFieldId, the id given to updateLiveDataRegistration in executeBindings,
     * to a handler that raises bit 1 << id. For example, id 9 raises 0x200. Returning true reports
     * that a rebind is needed. The ids, the handlers' bits and the masks in executeBindings must
     * stay in step.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRecentSearchHistoryMedicines((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 1 :
                return onChangeViewmodelHideAPIData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLocalData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCartTotalSellingPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSuggestionLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelPreviousSearchMedicines((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 6 :
                return onChangeViewmodelRecentMedicines((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 7 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelShowSecondaryLoader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelNoResultFound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelTrendingSearchList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId 0 and ORs its bit under the lock, so several changes
     * before one rebind merge into a single pass. Any other fieldId is ignored and returns false.
     * Bit 0x1 feeds the rvRecentSearchResult list, view22 and clDefaultView.
     */
    private boolean onChangeViewmodelRecentSearchHistoryMedicines(androidx.lifecycle.MutableLiveData<java.util.List> ViewmodelRecentSearchHistoryMedicines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds clNetworkContainer and clLocalContainer.
     */
    private boolean onChangeViewmodelHideAPIData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelHideAPIData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the recent-search views, view22, clPreviousViewed, viewBelowPViewed,
     * clLocalContainer and clDefaultView.
     */
    private boolean onChangeViewmodelIsLocalData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLocalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the tvItemsInCartTotal text.
     */
    private boolean onChangeViewmodelCartTotalSellingPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewmodelCartTotalSellingPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds appCompatTextView17 and mboundView27.
     */
    private boolean onChangeViewmodelIsSuggestionLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSuggestionLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the rvPreviousViewed list, clPreviousViewed and clDefaultView.
     */
    private boolean onChangeViewmodelPreviousSearchMedicines(androidx.lifecycle.MutableLiveData<java.util.List> ViewmodelPreviousSearchMedicines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the rvRecentOrSearchResult list and mboundView27.
     */
    private boolean onChangeViewmodelRecentMedicines(androidx.lifecycle.MutableLiveData<java.util.List> ViewmodelRecentMedicines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds clSearching, clDefaultView and mboundView27.
     */
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only pbRemoveItem.
     */
    private boolean onChangeViewmodelShowSecondaryLoader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowSecondaryLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds constraintLayout34, tvCartCount and tvCartItemCount.
     */
    private boolean onChangeViewmodelCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the most views: ivClearSearchProductText, tvNoMatchFoundFor, both
     * containers, clNoSearchResultFound, clRecentSearch, clDefaultView and mboundView27.
     */
    private boolean onChangeViewmodelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds clNoSearchResultFound and clDefaultView.
     */
    private boolean onChangeViewmodelNoResultFound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNoResultFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the rvTrendingSearches list, clRecentSearch and clDefaultView.
     */
    private boolean onChangeViewmodelTrendingSearchList(androidx.lifecycle.MutableLiveData<java.util.List> ViewmodelTrendingSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it reads the dirty LiveData and sets branch bits. Then it
     * resolves the conditional chains lazily, in dependency order. Last it writes only the views
     * whose masks meet the dirty bits. A mask such as 0x6c00 reads as: full invalidation, new
     * viewmodel, noResultFound or searchQuery.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words at once, so a LiveData change during this pass raises fresh
        // bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so the whole pass uses one viewmodel; every read below checks it
        // for null.
        com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
        // These defaults are what the views get when a branch is skipped or a value is null. Note
        // that a visibility left at 0 equals View.VISIBLE.
        LiveData viewmodelRecentSearchHistoryMedicines = null;
        List viewmodelRecentSearchHistoryMedicinesValue = null;
        LiveData viewmodelHideAPIData = null;
        java.lang.Boolean viewmodelHideAPIDataValue = null;
        boolean viewmodelHideAPIDataSafeUnbox = false;
        LiveData viewmodelIsLocalData = null;
        java.lang.Boolean viewmodelIsLocalDataValue = null;
        boolean viewmodelIsLocalDataSafeUnbox = false;
        int recentSearchVisibility = 0;
        java.lang.String globalCartTotalText = null;
        LiveData viewmodelIsSuggestionLoaded = null;
        java.lang.Boolean viewmodelIsSuggestionLoadedValue = null;
        boolean viewmodelIsSuggestionLoadedSafeUnbox = false;
        LiveData viewmodelPreviousSearchMedicines = null;
        List viewmodelPreviousSearchMedicinesValue = null;
        LiveData viewmodelRecentMedicines = null;
        List viewmodelRecentMedicinesValue = null;
        LiveData viewmodelShowLoading = null;
        java.lang.Boolean viewmodelShowLoadingValue = null;
        boolean viewmodelShowLoadingSafeUnbox = false;
        int clSearchingVisibility = 0;
        int pbRemoveItemVisibility = 0;
        java.lang.Integer viewmodelCartCountValue = null;
        java.lang.String viewmodelCartCountValueToString = null;
        boolean viewmodelCartCountEqualsOne = false;
        int tvCartCountVisibility = 0;
        LiveData viewmodelSearchQuery = null;
        java.lang.String viewmodelSearchQueryValue = null;
        int viewmodelSearchQueryValueLength = 0;
        boolean viewmodelSearchQueryValueEmpty = false;
        boolean viewmodelSearchQueryValueNotEmpty = false;
        int ivClearSearchProductTextVisibility = 0;
        LiveData viewmodelNoResultFound = null;
        java.lang.Boolean viewmodelNoResultFoundValue = null;
        boolean viewmodelNoResultFoundSafeUnbox = false;
        LiveData viewmodelTrendingSearchList = null;
        List viewmodelTrendingSearchListValue = null;
        boolean viewmodelTrendingSearchListNotEmpty = false;
        java.lang.String cartCountStringItems = null;
        java.lang.String cartCountStringItem = null;
        java.lang.String cartItemCountText = null;
        int clRecentSearchVisibility = 0;
        boolean notShowLoading = false;
        boolean showLoadingOrIsLocalData = false;
        boolean recentSearchHistoryNotEmpty = false;
        boolean recentSearchHistoryNotEmptyLocal = false;
        boolean previousSearchNotEmpty = false;
        boolean isLocalDataAndHideAPIData = false;
        int view22Visibility = 0;
        boolean loadingLocalOrRecentHistory = false;
        int clPreviousViewedVisibility = 0;
        boolean previousSearchNotEmptyDefault = false;
        int clLocalContainerVisibility = 0;
        int clNetworkContainerVisibility = 0;
        boolean loadingLocalHistoryOrPrevious = false;
        boolean defaultContentOrNoResult = false;
        int clNoSearchResultFoundVisibility = 0;
        boolean queryNotEmptyAndNotLoading = false;
        boolean defaultViewHidden = false;
        boolean notSuggestionLoaded = false;
        boolean trendingSearchNotEmptyDefault = false;
        int clDefaultViewVisibility = 0;
        boolean showSuggestionResults = false;
        boolean recentMedicinesNotEmpty = false;
        boolean wasPreviousDidYouMean = false;
        int appCompatTextView17Visibility = 0;
        boolean recentMedicinesShownAsSuggestion = false;
        boolean elasticSearchTypeIsSuggestion = false;
        int mboundView27Visibility = 0;

        // bits above 0x7fff record which branch of a conditional expression has to be evaluated
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Registration happens even when viewmodel is null, passing null. The observer for id
            // 0 then follows whichever LiveData the current viewmodel holds.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recentSearchHistoryMedicines
                        viewmodelRecentSearchHistoryMedicines = viewmodel.recentSearchHistoryMedicines;
                    }
                    // Id 0 ties this LiveData to case 0 of onFieldChange, and later changes to it
                    // raise bit 0x1.
                    updateLiveDataRegistration(0, viewmodelRecentSearchHistoryMedicines);


                    if (viewmodelRecentSearchHistoryMedicines != null) {
                        // read viewmodel.recentSearchHistoryMedicines.getValue()
                        viewmodelRecentSearchHistoryMedicinesValue = (List) viewmodelRecentSearchHistoryMedicines.getValue();
                    }
            }
            // Mask 0x6402 also covers searchQuery, because hideAPIData and the query together
            // decide clNetworkContainer.
            if ((dirtyFlags & 0x6402L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hideAPIData
                        viewmodelHideAPIData = viewmodel.hideAPIData;
                    }
                    updateLiveDataRegistration(1, viewmodelHideAPIData);


                    if (viewmodelHideAPIData != null) {
                        // read viewmodel.hideAPIData.getValue()
                        viewmodelHideAPIDataValue = (java.lang.Boolean) viewmodelHideAPIData.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a LiveData that holds no value yet
                // behaves as false.
                viewmodelHideAPIDataSafeUnbox = ViewDataBinding.safeUnbox(viewmodelHideAPIDataValue);
                if((dirtyFlags & 0x6402L) != 0) {
                    // Only the false bit, 0x8000000000, is used later: at the 0x8000020000 check
                    // it makes the pass read searchQuery, which hideNetworkContainer then needs.
                    if(viewmodelHideAPIDataSafeUnbox) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // isLocalData is read when its own bit changes and also when recentSearchHistory,
            // hideAPIData, previousSearch or searchQuery change, since it takes part in their
            // expressions.
            if ((dirtyFlags & 0x6427L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLocalData
                        viewmodelIsLocalData = viewmodel.isLocalData;
                    }
                    updateLiveDataRegistration(2, viewmodelIsLocalData);


                    if (viewmodelIsLocalData != null) {
                        // read viewmodel.isLocalData.getValue()
                        viewmodelIsLocalDataValue = (java.lang.Boolean) viewmodelIsLocalData.getValue();
                    }

                viewmodelIsLocalDataSafeUnbox = ViewDataBinding.safeUnbox(viewmodelIsLocalDataValue);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewmodelIsLocalDataSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Under 0x6406, true sets 0x1000000000, which later reads hideAPIData for
                // isLocalDataAndHideAPIData. When false, that AND is false without it.
                if((dirtyFlags & 0x6406L) != 0) {
                    if(viewmodelIsLocalDataSafeUnbox) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Under 0x6005, true sets 0x1000000000000, so the recent-history size is read for
                // view22. False skips that read.
                if((dirtyFlags & 0x6005L) != 0) {
                    if(viewmodelIsLocalDataSafeUnbox) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // Under 0x6024, true is kept in dirtyFlags_1 bit 0x1, which later reads
                // previousSearchMedicines for clPreviousViewed. The false side uses the top bit of
                // dirtyFlags.
                if((dirtyFlags & 0x6024L) != 0) {
                    if(viewmodelIsLocalDataSafeUnbox) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if((dirtyFlags & 0x6004L) != 0) {
                    // Example: isLocalData true makes rvRecentSearchResult, tvClearRecentSearch
                    // and tvRecentSearch VISIBLE. False or null makes them GONE.
                    recentSearchVisibility = ((viewmodelIsLocalDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // The cart total is only turned into text, so its LiveData and value stay local to
            // this block.
            if ((dirtyFlags & 0x6008L) != 0) {
                    LiveData viewmodelCartTotalSellingPrice = null;
                    java.lang.Double viewmodelCartTotalSellingPriceValue = null;

                    if (viewmodel != null) {
                        // read viewmodel.cartTotalSellingPrice
                        viewmodelCartTotalSellingPrice = viewmodel.cartTotalSellingPrice;
                    }
                    updateLiveDataRegistration(3, viewmodelCartTotalSellingPrice);


                    if (viewmodelCartTotalSellingPrice != null) {
                        // read viewmodel.cartTotalSellingPrice.getValue()
                        viewmodelCartTotalSellingPriceValue = (java.lang.Double) viewmodelCartTotalSellingPrice.getValue();
                    }



                // String.valueOf on the boxed Double applies no formatting. For example, 250.0
                // gives "Rs. 250.0" and 99.5 gives "Rs. 99.5".
                globalCartTotalText = "Rs. " + (java.lang.String.valueOf(viewmodelCartTotalSellingPriceValue));
            }
            // isSuggestionLoaded feeds appCompatTextView17 directly and mboundView27 through
            // notSuggestionLoaded. Its false bit, 0x20000000, also asks for wasPreviousDidYouMean.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSuggestionLoaded
                        viewmodelIsSuggestionLoaded = viewmodel.isSuggestionLoaded;
                    }
                    updateLiveDataRegistration(4, viewmodelIsSuggestionLoaded);


                    if (viewmodelIsSuggestionLoaded != null) {
                        // read viewmodel.isSuggestionLoaded.getValue()
                        viewmodelIsSuggestionLoadedValue = (java.lang.Boolean) viewmodelIsSuggestionLoaded.getValue();
                    }

                viewmodelIsSuggestionLoadedSafeUnbox = ViewDataBinding.safeUnbox(viewmodelIsSuggestionLoadedValue);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewmodelIsSuggestionLoadedSafeUnbox) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Only the list value is taken here. The size tests for clPreviousViewed and the
            // default-view chain happen later, and only on the branches that need them.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.previousSearchMedicines
                        viewmodelPreviousSearchMedicines = viewmodel.previousSearchMedicines;
                    }
                    updateLiveDataRegistration(5, viewmodelPreviousSearchMedicines);


                    if (viewmodelPreviousSearchMedicines != null) {
                        // read viewmodel.previousSearchMedicines.getValue()
                        viewmodelPreviousSearchMedicinesValue = (List) viewmodelPreviousSearchMedicines.getValue();
                    }
            }
            // The size test for the suggestion chain is left for later; here only the list that
            // the rvRecentOrSearchResult adapter call needs is read.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recentMedicines
                        viewmodelRecentMedicines = viewmodel.recentMedicines;
                    }
                    updateLiveDataRegistration(6, viewmodelRecentMedicines);


                    if (viewmodelRecentMedicines != null) {
                        // read viewmodel.recentMedicines.getValue()
                        viewmodelRecentMedicinesValue = (List) viewmodelRecentMedicines.getValue();
                    }
            }
            // showLoading heads the clDefaultView chain, so it is read whenever any input of that
            // chain (mask 0x7ca5) changes. Its false bit, 0x20000000000000, makes the pass read
            // isLocalData, because "showLoading ? true : isLocalData" needs it only then.
            if ((dirtyFlags & 0x7ca5L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLoading
                        viewmodelShowLoading = viewmodel.showLoading;
                    }
                    updateLiveDataRegistration(7, viewmodelShowLoading);


                    if (viewmodelShowLoading != null) {
                        // read viewmodel.showLoading.getValue()
                        viewmodelShowLoadingValue = (java.lang.Boolean) viewmodelShowLoading.getValue();
                    }

                viewmodelShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewmodelShowLoadingValue);
                if((dirtyFlags & 0x7ca5L) != 0) {
                    if(viewmodelShowLoadingSafeUnbox) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewmodelShowLoadingSafeUnbox) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6080L) != 0) {
                    // Example: showLoading true makes clSearching VISIBLE. False or null makes it
                    // GONE.
                    clSearchingVisibility = ((viewmodelShowLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // showSecondaryLoader drives only pbRemoveItem: VISIBLE when true, GONE when false or
            // null.
            if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData viewmodelShowSecondaryLoader = null;
                    java.lang.Boolean viewmodelShowSecondaryLoaderValue = null;

                    if (viewmodel != null) {
                        // read viewmodel.showSecondaryLoader
                        viewmodelShowSecondaryLoader = viewmodel.showSecondaryLoader;
                    }
                    updateLiveDataRegistration(8, viewmodelShowSecondaryLoader);


                    if (viewmodelShowSecondaryLoader != null) {
                        // read viewmodel.showSecondaryLoader.getValue()
                        viewmodelShowSecondaryLoaderValue = (java.lang.Boolean) viewmodelShowSecondaryLoader.getValue();
                    }

                boolean viewmodelShowSecondaryLoaderSafeUnbox = ViewDataBinding.safeUnbox(viewmodelShowSecondaryLoaderValue);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewmodelShowSecondaryLoaderSafeUnbox) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                pbRemoveItemVisibility = ((viewmodelShowSecondaryLoaderSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // cartCount feeds three values: the badge text (its toString, or null when the
            // LiveData is empty), whether the cart views show (count > 0), and whether the label
            // is singular (count == 1).
            if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData viewmodelCartCount = null;

                    if (viewmodel != null) {
                        // read viewmodel.cartCount
                        viewmodelCartCount = viewmodel.cartCount;
                    }
                    updateLiveDataRegistration(9, viewmodelCartCount);


                    if (viewmodelCartCount != null) {
                        // read viewmodel.cartCount.getValue()
                        viewmodelCartCountValue = (java.lang.Integer) viewmodelCartCount.getValue();
                    }
                    if (viewmodelCartCountValue != null) {
                        // read viewmodel.cartCount.getValue().toString()
                        viewmodelCartCountValueToString = viewmodelCartCountValue.toString();
                    }


                // A null count unboxes to 0, so the badge and constraintLayout34 are GONE.
                // Example: 3 gives badge "3", VISIBLE and the label "3 items", while 1 gives "1
                // item".
                int viewmodelCartCountSafeUnbox = ViewDataBinding.safeUnbox(viewmodelCartCountValue);
                boolean viewmodelCartCountGreaterThanZero = (viewmodelCartCountSafeUnbox) > (0);
                viewmodelCartCountEqualsOne = (viewmodelCartCountSafeUnbox) == (1);
                // The false bit of count == 1 (0x8000000000000) builds the " items" string and the
                // true bit (0x10000000000000) builds " item" after this stage, so only the needed
                // one is built.
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewmodelCartCountGreaterThanZero) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewmodelCartCountEqualsOne) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                tvCartCountVisibility = ((viewmodelCartCountGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x64d0 joins searchQuery with the inputs of the suggestion chain that starts
            // with "query not empty": isSuggestionLoaded, showLoading and recentMedicines. A null
            // string leaves the length at 0, so it counts as empty.
            if ((dirtyFlags & 0x64d0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.searchQuery
                        viewmodelSearchQuery = viewmodel.searchQuery;
                    }
                    updateLiveDataRegistration(10, viewmodelSearchQuery);


                    if (viewmodelSearchQuery != null) {
                        // read viewmodel.searchQuery.getValue()
                        viewmodelSearchQueryValue = (java.lang.String) viewmodelSearchQuery.getValue();
                    }

                    if (viewmodelSearchQueryValue != null) {
                        // read viewmodel.searchQuery.getValue().length()
                        viewmodelSearchQueryValueLength = viewmodelSearchQueryValue.length();
                    }

                // Emptiness is decided here only when the query, the viewmodel or a full
                // invalidation is pending (0x6400). Example: "" hides ivClearSearchProductText,
                // while "para" shows it.
                if ((dirtyFlags & 0x6400L) != 0) {
                    viewmodelSearchQueryValueEmpty = (viewmodelSearchQueryValueLength) == (0);
                    if(viewmodelSearchQueryValueEmpty) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    ivClearSearchProductTextVisibility = ((viewmodelSearchQueryValueEmpty) ? (View.GONE) : (View.VISIBLE));
                }

                // Non-empty is the exact inverse of the emptiness above, because both come from
                // the same length.
                viewmodelSearchQueryValueNotEmpty = (viewmodelSearchQueryValueLength) > (0);
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(viewmodelSearchQueryValueNotEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // For mask 0x64d0, a non-empty query sets dirtyFlags_1 bit 0x10, which reads
                // showLoading for "query not empty and not loading". An empty query makes that AND
                // false without it.
                if((dirtyFlags & 0x64d0L) != 0) {
                    if(viewmodelSearchQueryValueNotEmpty) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            // A true noResultFound sets 0x4000000000000, which makes the pass read searchQuery for
            // clNoSearchResultFound.
            if ((dirtyFlags & 0x6c00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.noResultFound
                        viewmodelNoResultFound = viewmodel.noResultFound;
                    }
                    updateLiveDataRegistration(11, viewmodelNoResultFound);


                    if (viewmodelNoResultFound != null) {
                        // read viewmodel.noResultFound.getValue()
                        viewmodelNoResultFoundValue = (java.lang.Boolean) viewmodelNoResultFound.getValue();
                    }

                viewmodelNoResultFoundSafeUnbox = ViewDataBinding.safeUnbox(viewmodelNoResultFoundValue);
                if((dirtyFlags & 0x6c00L) != 0) {
                    if(viewmodelNoResultFoundSafeUnbox) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            // The list counts as not empty only when it is non-null with a size above 0. True sets
            // 0x400000000, which computes clRecentSearch from the query.
            if ((dirtyFlags & 0x7400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trendingSearchList
                        viewmodelTrendingSearchList = viewmodel.trendingSearchList;
                    }
                    updateLiveDataRegistration(12, viewmodelTrendingSearchList);


                    if (viewmodelTrendingSearchList != null) {
                        // read viewmodel.trendingSearchList.getValue()
                        viewmodelTrendingSearchListValue = (List) viewmodelTrendingSearchList.getValue();
                    }


                viewmodelTrendingSearchListNotEmpty = ((viewmodelTrendingSearchListValue != null) ? (viewmodelTrendingSearchListValue.size()) : (0)) > (0);
                if((dirtyFlags & 0x7400L) != 0) {
                    if(viewmodelTrendingSearchListNotEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000000000000L) != 0) {

            // read (viewmodel.cartCount.getValue()) + (" items")
            cartCountStringItems = (viewmodelCartCountValue) + (" items");
        }
        // Concatenating an Integer with a string: for example, 1 becomes "1 item", and on the
        // other branch 5 becomes "5 items".
        if ((dirtyFlags & 0x10000000000000L) != 0) {

            // read (viewmodel.cartCount.getValue()) + (" item")
            cartCountStringItem = (viewmodelCartCountValue) + (" item");
        }
        // Reached when the trending list has items. clRecentSearch is then GONE while a query is
        // typed and VISIBLE for an empty or null query. searchQuery is read and registered again
        // because a pass where only trendingSearchList changed did not read it in the first stage.
        if ((dirtyFlags & 0x400000000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.searchQuery
                viewmodelSearchQuery = viewmodel.searchQuery;
            }
            updateLiveDataRegistration(10, viewmodelSearchQuery);

            if (viewmodelSearchQuery != null) {
                // read viewmodel.searchQuery.getValue()
                viewmodelSearchQueryValue = (java.lang.String) viewmodelSearchQuery.getValue();
            }
            if (viewmodelSearchQueryValue != null) {
                // read viewmodel.searchQuery.getValue().length()
                viewmodelSearchQueryValueLength = viewmodelSearchQueryValue.length();
            }

            viewmodelSearchQueryValueNotEmpty = (viewmodelSearchQueryValueLength) > (0);
            if((dirtyFlags & 0x400000000L) != 0) {
                if(viewmodelSearchQueryValueNotEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x64d0L) != 0) {
                if(viewmodelSearchQueryValueNotEmpty) {
                        dirtyFlags_1 |= 0x10L;
                }
                else {
                        dirtyFlags_1 |= 0x8L;
                }
            }
            clRecentSearchVisibility = ((viewmodelSearchQueryValueNotEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // An empty list overrides the value above. Example: a list of 4 with query "" gives
        // VISIBLE, a list of 4 with "ab" gives GONE, and an empty list gives GONE whatever the
        // query.
        if ((dirtyFlags & 0x7400L) != 0) {

            // read (trendingSearchList.size() > 0) ? (searchQuery not empty ? GONE : VISIBLE) : GONE
            if (!viewmodelTrendingSearchListNotEmpty) {
                clRecentSearchVisibility = View.GONE;
            }
        }
        else {
            clRecentSearchVisibility = View.VISIBLE;
        }
        // Picks whichever label was built above for the same count.
        if ((dirtyFlags & 0x6200L) != 0) {

            // read (cartCount == 1) ? (cartCount + " item") : (cartCount + " items")
            cartItemCountText = ((viewmodelCartCountEqualsOne) ? (cartCountStringItem) : (cartCountStringItems));
        }
        // Taken when the query is not empty (dirtyFlags_1 0x10). showLoading is read again because
        // mask 0x64d0 can match when 0x7ca5 did not, for example when only isSuggestionLoaded
        // changed.
        if ((dirtyFlags_1 & 0x10L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.showLoading
                viewmodelShowLoading = viewmodel.showLoading;
            }
            updateLiveDataRegistration(7, viewmodelShowLoading);

            if (viewmodelShowLoading != null) {
                // read viewmodel.showLoading.getValue()
                viewmodelShowLoadingValue = (java.lang.Boolean) viewmodelShowLoading.getValue();
            }

            viewmodelShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewmodelShowLoadingValue);
            if((dirtyFlags & 0x7ca5L) != 0) {
                if(viewmodelShowLoadingSafeUnbox) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x6080L) != 0) {
                if(viewmodelShowLoadingSafeUnbox) {
                        dirtyFlags_1 |= 0x400L;
                }
                else {
                        dirtyFlags_1 |= 0x200L;
                }
            }
            notShowLoading = !viewmodelShowLoadingSafeUnbox;
        }
        // Taken when showLoading is false under 0x7ca5. isLocalData is read, and its branch bits
        // are raised again so the later size reads follow them.
        if ((dirtyFlags & 0x20000000000000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isLocalData
                viewmodelIsLocalData = viewmodel.isLocalData;
            }
            updateLiveDataRegistration(2, viewmodelIsLocalData);

            if (viewmodelIsLocalData != null) {
                // read viewmodel.isLocalData.getValue()
                viewmodelIsLocalDataValue = (java.lang.Boolean) viewmodelIsLocalData.getValue();
            }

            viewmodelIsLocalDataSafeUnbox = ViewDataBinding.safeUnbox(viewmodelIsLocalDataValue);
            if((dirtyFlags & 0x6004L) != 0) {
                if(viewmodelIsLocalDataSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6406L) != 0) {
                if(viewmodelIsLocalDataSafeUnbox) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x6005L) != 0) {
                if(viewmodelIsLocalDataSafeUnbox) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x6024L) != 0) {
                if(viewmodelIsLocalDataSafeUnbox) {
                        dirtyFlags_1 |= 0x1L;
                }
                else {
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
        }
        // Example: showLoading true gives true without reading isLocalData. showLoading false with
        // isLocalData null gives false, and then bit 0x200000000000000 asks for the recent-history
        // size.
        if ((dirtyFlags & 0x7ca5L) != 0) {

            // read (showLoading) ? (true) : (isLocalData)
            showLoadingOrIsLocalData = ((viewmodelShowLoadingSafeUnbox) ? (true) : (viewmodelIsLocalDataSafeUnbox));
            if(showLoadingOrIsLocalData) {
                    dirtyFlags |= 0x400000000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000000L;
            }
        }
        // Mask 0x201000000000000 serves two callers: the default-view chain (bit
        // 0x200000000000000) and view22 (bit 0x1000000000000). The list is read once, each caller
        // gets its own size test, and a null list counts as empty.
        if ((dirtyFlags & 0x201000000000000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.recentSearchHistoryMedicines
                viewmodelRecentSearchHistoryMedicines = viewmodel.recentSearchHistoryMedicines;
            }
            updateLiveDataRegistration(0, viewmodelRecentSearchHistoryMedicines);

            if (viewmodelRecentSearchHistoryMedicines != null) {
                // read viewmodel.recentSearchHistoryMedicines.getValue()
                viewmodelRecentSearchHistoryMedicinesValue = (List) viewmodelRecentSearchHistoryMedicines.getValue();
            }

            if ((dirtyFlags & 0x200000000000000L) != 0) {
                // read (viewmodel.recentSearchHistoryMedicines.getValue().size()) > (0)
                recentSearchHistoryNotEmpty = ((viewmodelRecentSearchHistoryMedicinesValue != null) ? (viewmodelRecentSearchHistoryMedicinesValue.size()) : (0)) > (0);
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                // read (viewmodel.recentSearchHistoryMedicines.getValue().size()) > (0)
                recentSearchHistoryNotEmptyLocal = ((viewmodelRecentSearchHistoryMedicinesValue != null) ? (viewmodelRecentSearchHistoryMedicinesValue.size()) : (0)) > (0);
            }
        }
        // Reached when isLocalData is true under 0x6406, because isLocalDataAndHideAPIData then
        // equals hideAPIData.
        if ((dirtyFlags & 0x1000000000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.hideAPIData
                viewmodelHideAPIData = viewmodel.hideAPIData;
            }
            updateLiveDataRegistration(1, viewmodelHideAPIData);

            if (viewmodelHideAPIData != null) {
                // read viewmodel.hideAPIData.getValue()
                viewmodelHideAPIDataValue = (java.lang.Boolean) viewmodelHideAPIData.getValue();
            }

            viewmodelHideAPIDataSafeUnbox = ViewDataBinding.safeUnbox(viewmodelHideAPIDataValue);
            if((dirtyFlags & 0x6402L) != 0) {
                if(viewmodelHideAPIDataSafeUnbox) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // Read only when isLocalData is true under 0x6024, for clPreviousViewed. A null list
        // counts as empty.
        if ((dirtyFlags_1 & 0x1L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.previousSearchMedicines
                viewmodelPreviousSearchMedicines = viewmodel.previousSearchMedicines;
            }
            updateLiveDataRegistration(5, viewmodelPreviousSearchMedicines);

            if (viewmodelPreviousSearchMedicines != null) {
                // read viewmodel.previousSearchMedicines.getValue()
                viewmodelPreviousSearchMedicinesValue = (List) viewmodelPreviousSearchMedicines.getValue();
            }

            // read (viewmodel.previousSearchMedicines.getValue().size()) > (0)
            previousSearchNotEmpty = ((viewmodelPreviousSearchMedicinesValue != null) ? (viewmodelPreviousSearchMedicinesValue.size()) : (0)) > (0);
        }
        // Example: isLocalData true with hideAPIData true gives true, while isLocalData false
        // gives false whatever hideAPIData is. The false bit, 0x20000, asks for the query's
        // emptiness for clLocalContainer.
        if ((dirtyFlags & 0x6406L) != 0) {

            // read (isLocalData) ? (hideAPIData) : (false)
            isLocalDataAndHideAPIData = ((viewmodelIsLocalDataSafeUnbox) ? (viewmodelHideAPIDataSafeUnbox) : (false));
            if(isLocalDataAndHideAPIData) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // view22 shows only for local data with at least one recent-search entry; a null or empty
        // list keeps it GONE.
        if ((dirtyFlags & 0x6005L) != 0) {

            // read ((isLocalData) ? (recentSearchHistoryMedicines.size() > 0) : (false)) ? (VISIBLE) : (GONE)
            boolean isLocalDataAndRecentHistoryNotEmpty = ((viewmodelIsLocalDataSafeUnbox) ? (recentSearchHistoryNotEmptyLocal) : (false));
            if(isLocalDataAndRecentHistoryNotEmpty) {
                    dirtyFlags |= 0x4000000000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000000000L;
            }
            view22Visibility = ((isLocalDataAndRecentHistoryNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7ca5L) != 0) {

            // Second link of the default-view chain: loading, local data or any recent-search
            // history. False sets dirtyFlags_1 0x2, which reads the previous-search size next.
            loadingLocalOrRecentHistory = ((showLoadingOrIsLocalData) ? (true) : (recentSearchHistoryNotEmpty));
            if(loadingLocalOrRecentHistory) {
                    dirtyFlags_1 |= 0x4L;
            }
            else {
                    dirtyFlags_1 |= 0x2L;
            }
        }
        // clPreviousViewed and viewBelowPViewed share this value: VISIBLE only for local data with
        // a non-empty previous-search list.
        if ((dirtyFlags & 0x6024L) != 0) {

            // read ((isLocalData) ? (previousSearchMedicines.size() > 0) : (false)) ? (VISIBLE) : (GONE)
            boolean isLocalDataAndPreviousSearchNotEmpty = ((viewmodelIsLocalDataSafeUnbox) ? (previousSearchNotEmpty) : (false));
            if(isLocalDataAndPreviousSearchNotEmpty) {
                    dirtyFlags_1 |= 0x10000L;
            }
            else {
                    dirtyFlags_1 |= 0x8000L;
            }
            clPreviousViewedVisibility = ((isLocalDataAndPreviousSearchNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // This is a separate local from previousSearchNotEmpty because it is reached through the
        // default-view chain's bit, not the isLocalData branch. Both read the same list.
        if ((dirtyFlags_1 & 0x2L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.previousSearchMedicines
                viewmodelPreviousSearchMedicines = viewmodel.previousSearchMedicines;
            }
            updateLiveDataRegistration(5, viewmodelPreviousSearchMedicines);

            if (viewmodelPreviousSearchMedicines != null) {
                // read viewmodel.previousSearchMedicines.getValue()
                viewmodelPreviousSearchMedicinesValue = (List) viewmodelPreviousSearchMedicines.getValue();
            }

            // read (viewmodel.previousSearchMedicines.getValue().size()) > (0)
            previousSearchNotEmptyDefault = ((viewmodelPreviousSearchMedicinesValue != null) ? (viewmodelPreviousSearchMedicinesValue.size()) : (0)) > (0);
        }
        // Mask 0x8000020000 means "hideAPIData false" or "isLocalData and hideAPIData is false".
        // In either case a container's visibility depends on whether the query is empty.
        if ((dirtyFlags & 0x8000020000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.searchQuery
                viewmodelSearchQuery = viewmodel.searchQuery;
            }
            updateLiveDataRegistration(10, viewmodelSearchQuery);

            if (viewmodelSearchQuery != null) {
                // read viewmodel.searchQuery.getValue()
                viewmodelSearchQueryValue = (java.lang.String) viewmodelSearchQuery.getValue();
            }
            if (viewmodelSearchQueryValue != null) {
                // read viewmodel.searchQuery.getValue().length()
                viewmodelSearchQueryValueLength = viewmodelSearchQueryValue.length();
            }

            viewmodelSearchQueryValueEmpty = (viewmodelSearchQueryValueLength) == (0);
            if((dirtyFlags & 0x6400L) != 0) {
                if(viewmodelSearchQueryValueEmpty) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // Example: isLocalData true, hideAPIData false and query "para" give false, so
        // clLocalContainer is GONE; the same inputs with "" give VISIBLE. When the first operand
        // is true, emptiness is not read.
        if ((dirtyFlags & 0x6406L) != 0) {

            // read ((isLocalData && hideAPIData) || searchQuery empty) ? (VISIBLE) : (GONE)
            boolean showLocalContainer = ((isLocalDataAndHideAPIData) ? (true) : (viewmodelSearchQueryValueEmpty));
            if(showLocalContainer) {
                    dirtyFlags_1 |= 0x4000L;
            }
            else {
                    dirtyFlags_1 |= 0x2000L;
            }
            clLocalContainerVisibility = ((showLocalContainer) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: hideAPIData false with query "para" shows clNetworkContainer. Either
        // hideAPIData true or an empty query hides it.
        if ((dirtyFlags & 0x6402L) != 0) {

            // read (hideAPIData || searchQuery empty) ? (GONE) : (VISIBLE)
            boolean hideNetworkContainer = ((viewmodelHideAPIDataSafeUnbox) ? (true) : (viewmodelSearchQueryValueEmpty));
            if(hideNetworkContainer) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
            clNetworkContainerVisibility = ((hideNetworkContainer) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7ca5L) != 0) {

            // Third link: adds a non-empty previous-search list. False sets dirtyFlags_1 0x20,
            // which reads noResultFound next.
            loadingLocalHistoryOrPrevious = ((loadingLocalOrRecentHistory) ? (true) : (previousSearchNotEmptyDefault));
            if(loadingLocalHistoryOrPrevious) {
                    dirtyFlags_1 |= 0x40L;
            }
            else {
                    dirtyFlags_1 |= 0x20L;
            }
        }
        // Read again because the first stage reads noResultFound only under 0x6c00, while this
        // chain runs under 0x7ca5.
        if ((dirtyFlags_1 & 0x20L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.noResultFound
                viewmodelNoResultFound = viewmodel.noResultFound;
            }
            updateLiveDataRegistration(11, viewmodelNoResultFound);

            if (viewmodelNoResultFound != null) {
                // read viewmodel.noResultFound.getValue()
                viewmodelNoResultFoundValue = (java.lang.Boolean) viewmodelNoResultFound.getValue();
            }

            viewmodelNoResultFoundSafeUnbox = ViewDataBinding.safeUnbox(viewmodelNoResultFoundValue);
            if((dirtyFlags & 0x6c00L) != 0) {
                if(viewmodelNoResultFoundSafeUnbox) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x7ca5L) != 0) {

            // Fourth link: adds noResultFound. False sets dirtyFlags_1 0x800, which reads the
            // query for the last link.
            defaultContentOrNoResult = ((loadingLocalHistoryOrPrevious) ? (true) : (viewmodelNoResultFoundSafeUnbox));
            if(defaultContentOrNoResult) {
                    dirtyFlags_1 |= 0x1000L;
            }
            else {
                    dirtyFlags_1 |= 0x800L;
            }
        }
        // Two callers need "query not empty": clNoSearchResultFound when noResultFound is true,
        // and the default-view chain when all its earlier links are false. For a null string the
        // local length is used, which stays 0 unless set earlier in this pass.
        if ((dirtyFlags & 0x4000000000000L) != 0 || (dirtyFlags_1 & 0x800L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.searchQuery
                viewmodelSearchQuery = viewmodel.searchQuery;
            }
            updateLiveDataRegistration(10, viewmodelSearchQuery);

            if (viewmodelSearchQuery != null) {
                // read viewmodel.searchQuery.getValue()
                viewmodelSearchQueryValue = (java.lang.String) viewmodelSearchQuery.getValue();
            }

            viewmodelSearchQueryValueNotEmpty = ((viewmodelSearchQueryValue != null) ? (viewmodelSearchQueryValue.length()) : (viewmodelSearchQueryValueLength)) > (0);
            if((dirtyFlags & 0x400000000L) != 0) {
                if(viewmodelSearchQueryValueNotEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Example: noResultFound true with query "xyz" gives VISIBLE. noResultFound true with an
        // empty query, or noResultFound false, gives GONE.
        if ((dirtyFlags & 0x6c00L) != 0) {

            // read ((noResultFound) ? (searchQuery not empty) : (false)) ? (VISIBLE) : (GONE)
            boolean showNoSearchResultFound = ((viewmodelNoResultFoundSafeUnbox) ? (viewmodelSearchQueryValueNotEmpty) : (false));
            if(showNoSearchResultFound) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            clNoSearchResultFoundVisibility = ((showNoSearchResultFound) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x64d0L) != 0) {

            // Example: query "para" with showLoading false gives true, while loading it gives
            // false. True sets 0x400000, which reads isSuggestionLoaded next.
            queryNotEmptyAndNotLoading = ((viewmodelSearchQueryValueNotEmpty) ? (notShowLoading) : (false));
            if(queryNotEmptyAndNotLoading) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x7ca5L) != 0) {

            // Fifth link: a typed query also hides the default view. False sets 0x8000, which
            // reads the trending size for the last step.
            defaultViewHidden = ((defaultContentOrNoResult) ? (true) : (viewmodelSearchQueryValueNotEmpty));
            if(defaultViewHidden) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // Read again because under 0x64d0 the first stage reads isSuggestionLoaded only when
        // 0x6010 also matches.
        if ((dirtyFlags & 0x400000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isSuggestionLoaded
                viewmodelIsSuggestionLoaded = viewmodel.isSuggestionLoaded;
            }
            updateLiveDataRegistration(4, viewmodelIsSuggestionLoaded);

            if (viewmodelIsSuggestionLoaded != null) {
                // read viewmodel.isSuggestionLoaded.getValue()
                viewmodelIsSuggestionLoadedValue = (java.lang.Boolean) viewmodelIsSuggestionLoaded.getValue();
            }

            viewmodelIsSuggestionLoadedSafeUnbox = ViewDataBinding.safeUnbox(viewmodelIsSuggestionLoadedValue);
            if((dirtyFlags & 0x6010L) != 0) {
                if(viewmodelIsSuggestionLoadedSafeUnbox) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            notSuggestionLoaded = !viewmodelIsSuggestionLoadedSafeUnbox;
        }
        // Reached only when every earlier link is false; a null list counts as empty.
        if ((dirtyFlags & 0x8000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.trendingSearchList
                viewmodelTrendingSearchList = viewmodel.trendingSearchList;
            }
            updateLiveDataRegistration(12, viewmodelTrendingSearchList);

            if (viewmodelTrendingSearchList != null) {
                // read viewmodel.trendingSearchList.getValue()
                viewmodelTrendingSearchListValue = (List) viewmodelTrendingSearchList.getValue();
            }

            // read (viewmodel.trendingSearchList.getValue().size()) > (0)
            trendingSearchNotEmptyDefault = ((viewmodelTrendingSearchListValue != null) ? (viewmodelTrendingSearchListValue.size()) : (0)) > (0);
        }
        if ((dirtyFlags & 0x7ca5L) != 0) {

            // The default view is VISIBLE only when nothing loads, there is no local data, both
            // history lists are empty, noResultFound is false, the query is empty and the trending
            // list is empty. Example: a trending list of 2 alone gives GONE.
            clDefaultViewVisibility = ((defaultViewHidden) ? (true) : (trendingSearchNotEmptyDefault)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x64d0L) != 0) {

            // Suggestion results need a typed query, no loading and isSuggestionLoaded false. True
            // sets 0x4000000000, which reads the recentMedicines size.
            showSuggestionResults = ((queryNotEmptyAndNotLoading) ? (notSuggestionLoaded) : (false));
            if(showSuggestionResults) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.recentMedicines
                viewmodelRecentMedicines = viewmodel.recentMedicines;
            }
            updateLiveDataRegistration(6, viewmodelRecentMedicines);

            if (viewmodelRecentMedicines != null) {
                // read viewmodel.recentMedicines.getValue()
                viewmodelRecentMedicinesValue = (List) viewmodelRecentMedicines.getValue();
            }

            // read (viewmodel.recentMedicines.getValue().size()) > (0)
            recentMedicinesNotEmpty = ((viewmodelRecentMedicinesValue != null) ? (viewmodelRecentMedicinesValue.size()) : (0)) > (0);
        }
        // wasPreviousDidYouMean is a plain field, not LiveData, so a change to it alone raises no
        // bit. It is read only when isSuggestionLoaded is false in a pass where 0x6010 matched.
        if ((dirtyFlags & 0x20000000L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.wasPreviousDidYouMean
                wasPreviousDidYouMean = viewmodel.wasPreviousDidYouMean;
            }
        }
        // Example: isSuggestionLoaded true shows appCompatTextView17; when false, it shows only if
        // wasPreviousDidYouMean is true.
        if ((dirtyFlags & 0x6010L) != 0) {

            // read (isSuggestionLoaded || wasPreviousDidYouMean) ? (VISIBLE) : (GONE)
            boolean showDidYouMean = ((viewmodelIsSuggestionLoadedSafeUnbox) ? (true) : (wasPreviousDidYouMean));
            if(showDidYouMean) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
            appCompatTextView17Visibility = ((showDidYouMean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x64d0L) != 0) {

            // Adds a non-empty recentMedicines list to the suggestion condition. True sets
            // 0x4000000, which reads elasticSearchType.
            recentMedicinesShownAsSuggestion = ((showSuggestionResults) ? (recentMedicinesNotEmpty) : (false));
            if(recentMedicinesShownAsSuggestion) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        // elasticSearchType is also a plain field read without observation; a null value leaves
        // the match false.
        if ((dirtyFlags & 0x4000000L) != 0) {
            java.lang.String viewmodelElasticSearchType = null;

            if (viewmodel != null) {
                // read viewmodel.elasticSearchType
                viewmodelElasticSearchType = viewmodel.elasticSearchType;
            }
            if (viewmodelElasticSearchType != null) {
                // read viewmodel.elasticSearchType.equals("SEARCH_SUGGESTION")
                elasticSearchTypeIsSuggestion = viewmodelElasticSearchType.equals("SEARCH_SUGGESTION");
            }
        }
        if ((dirtyFlags & 0x64d0L) != 0) {

            // mboundView27 shows only when a query is typed, nothing loads, isSuggestionLoaded is
            // false, recentMedicines has items and elasticSearchType equals "SEARCH_SUGGESTION".
            // Any failing step gives GONE.
            boolean showMboundView27 = ((recentMedicinesShownAsSuggestion) ? (elasticSearchTypeIsSuggestion) : (false));
            if(showMboundView27) {
                    dirtyFlags |= 0x1000000000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000000000L;
            }
            mboundView27Visibility = ((showMboundView27) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only a full invalidation (bit 0x4000) sets this fixed text and attaches the six
            // click listeners. Bit 0x2000 from setViewmodel does not rerun it, so the listeners
            // from the first pass stay in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView17, this.appCompatTextView17.getResources().getString(com.nordevel.truemeds.R.string.txtDidYouMean));
            this.constraintLayout34.setOnClickListener(mCallback351);
            this.ivBack.setOnClickListener(mCallback350);
            this.mboundView21.setOnClickListener(mCallback353);
            this.mboundView24.setOnClickListener(mCallback354);
            this.mboundView27.setOnClickListener(mCallback355);
            this.tvClearRecentSearch.setOnClickListener(mCallback352);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Written under the same mask, 0x6010, that computed the value.
            this.appCompatTextView17.setVisibility(appCompatTextView17Visibility);
        }
        if ((dirtyFlags & 0x7ca5L) != 0) {

            // Uses mask 0x7ca5, the same one that guards every link of the default-view chain
            // above.
            this.clDefaultView.setVisibility(clDefaultViewVisibility);
        }
        if ((dirtyFlags & 0x6406L) != 0) {

            this.clLocalContainer.setVisibility(clLocalContainerVisibility);
        }
        if ((dirtyFlags & 0x6402L) != 0) {

            this.clNetworkContainer.setVisibility(clNetworkContainerVisibility);
        }
        if ((dirtyFlags & 0x6c00L) != 0) {

            this.clNoSearchResultFound.setVisibility(clNoSearchResultFoundVisibility);
        }
        if ((dirtyFlags & 0x6024L) != 0) {

            this.clPreviousViewed.setVisibility(clPreviousViewedVisibility);
            // viewBelowPViewed follows clPreviousViewed exactly.
            this.viewBelowPViewed.setVisibility(clPreviousViewedVisibility);
        }
        if ((dirtyFlags & 0x7400L) != 0) {

            // Applied under mask 0x7400, the one under which the trending test and its override
            // ran.
            this.clRecentSearch.setVisibility(clRecentSearchVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.clSearching.setVisibility(clSearchingVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // constraintLayout34 shares the badge's visibility, so the cart area hides when the
            // count is 0 or null.
            this.constraintLayout34.setVisibility(tvCartCountVisibility);
            // A null count gives null text here, while tvCartItemCount gets the label picked
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, viewmodelCartCountValueToString);
            this.tvCartCount.setVisibility(tvCartCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartItemCount, cartItemCountText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.ivClearSearchProductText.setVisibility(ivClearSearchProductTextVisibility);
            // The query value was read in the first stage, whose mask 0x64d0 contains 0x6400, so
            // it is current. It may be null when the viewmodel or its value is null.
            FcmExecutors.setNoSearchFound(this.tvNoMatchFoundFor, viewmodelSearchQueryValue, viewmodel);
        }
        if ((dirtyFlags & 0x64d0L) != 0) {

            this.mboundView27.setVisibility(mboundView27Visibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.pbRemoveItem.setVisibility(pbRemoveItemVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Each list is passed as it is, possibly null, with the viewmodel to a static
            // FcmExecutors method. This happens only when that list, the viewmodel or a full
            // invalidation is dirty.
            FcmExecutors.setPreviousHistoryList(this.rvPreviousViewed, viewmodelPreviousSearchMedicinesValue, viewmodel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The rvRecentOrSearchResult list is set under 0x6040, so changes to the query alone
            // leave it untouched.
            FcmExecutors.setRecentList(this.rvRecentOrSearchResult, viewmodelRecentMedicinesValue, viewmodel);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // All three recent-search views share one visibility taken from isLocalData.
            this.rvRecentSearchResult.setVisibility(recentSearchVisibility);
            this.tvClearRecentSearch.setVisibility(recentSearchVisibility);
            this.tvRecentSearch.setVisibility(recentSearchVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Runs under 0x6001, the mask under which the first stage read this list.
            FcmExecutors.setRecentHistoryList(this.rvRecentSearchResult, viewmodelRecentSearchHistoryMedicinesValue, viewmodel);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Mask 0x7000 leaves out searchQuery, so typing does not pass the trending list again,
            // even though the same LiveData is read under 0x7400.
            FcmExecutors.setTrendingSearchList(this.rvTrendingSearches, viewmodelTrendingSearchListValue, viewmodel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Written only when the total, the viewmodel or a full invalidation is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemsInCartTotal, globalCartTotalText);
        }
        if ((dirtyFlags & 0x6005L) != 0) {

            // Uses mask 0x6005, the same one that computed view22Visibility.
            this.view22.setVisibility(view22Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Each case checks the local viewmodel for null and does nothing without one.
        switch(sourceId) {
            // mboundView24 calls onViewCartClicked, the same action as id 2.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onViewCartClicked();
                }
                break;
            }
            // mboundView27 calls onRecentItemClicked with the fixed arguments null, -1 and two
            // empty strings, not with an item taken from a list.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onRecentItemClicked(null, ((int) -1), ((java.lang.String) ""), ((java.lang.String) ""));
                }
                break;
            }
            // tvClearRecentSearch calls clearSearch.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clearSearch();
                }
                break;
            }
            // mboundView21 calls callPharmacist.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.callPharmacist();
                }
                break;
            }
            // ivBack calls onBackPressed.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onBackPressed();
                }
                break;
            }
            // constraintLayout34, which shows only while the cart count is above 0, calls
            // onViewCartClicked.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onViewCartClicked();
                }
                break;
            }
        }
    }
}
