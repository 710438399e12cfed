/*
 * Binds the search suggestion screen's views to a SearchViewModel, turning thirteen LiveData
 * values plus a fragment manager into visibility changes, texts and list adapter calls. The
 * constructor maps the inflated view tree into 45 slots, links two included shimmer layouts and
 * schedules a first full bind. The fragment manager and view model setters and the LiveData change
 * handlers only raise bits in mDirtyFlags under the object lock. executeBindings then takes and
 * clears those bits, recomputes only the values whose masks match, pushes them to views and
 * binding adapters, and finally runs the included bindings. A single click callback forwards the
 * clear button to the view model.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.callbacks.StickyNotStickyNotificationCallback;
import com.nordevel.salt.views.Banner;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.ActionCard;
import com.nordevel.salt.views.chip.HeaderChip;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.data.model.home.PageBannersResponse;
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants;
import com.nordevel.truemeds.data.model.search.SuggestionProductInfo;
import com.nordevel.truemeds.data.model.search.SuggestionWithType;
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse;
import com.nordevel.truemeds.mvvm.entity.RecentMedicine;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.SearchResultBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.SearchsuggestionBindingAdapter2Kt;
import com.nordevel.truemeds.presentation.bindingadapter.SearchsuggestionBindingAdapterKt;
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that mCallback112 can route clicks back into
 * _internalCallbackOnClick on this binding.
 */
public class ActivitySearchSuggestion2BindingImpl extends ActivitySearchSuggestion2Binding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which slots hold included layouts. Slot 4 (shimmerViewContainer) wraps
     * shimmer_search as binding 25, and slot 14 (shimmerViewContainerPatient) wraps shimmer_wallet
     * as binding 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 27 through 44, so that mapBindings can also place views that carry an
     * id but no bound expression. Slots 0 through 26 are located by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final ShimmerSearchBinding mboundView25;
    /**
     * mboundView25 and mboundView26 are child bindings for the two included shimmer layouts. Each
     * one is invalidated, given the lifecycle owner, checked for pending work and executed
     * together with this binding.
     */
    @Nullable
    private final ShimmerWalletBinding mboundView26;
    /**
     * Click listener with source id 1. It is attached to btnClear only on a full refresh, and its
     * clicks end in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback112;
    // 0 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.trendingSearchList
    // 1 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.searchSuggestionList
    // 2 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.searchUIState
    // 3 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.previouslyViewedList
    // 4 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.loaderValue
    // 5 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.prescriptionCount
    // 6 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.searchQuery
    // 7 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.isSuggestionLoaded
    // 8 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.recentlySearchedList
    // 9 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.searchSuggestionList2
    // 10 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.cartItemCount
    // 11 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.bannerList
    // 12 = com.nordevel.truemeds.presentation.viewmodel.SearchViewModel.eventBaseUrgencyCouponData
    private long mDirtyFlags = -1L;

    static {
        // 45 is the total slot count and must match the count passed to mapBindings in the public
        // constructor. Index 4 is the parent slot that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(4, 
            new String[] {"shimmer_search"},
            new int[] {25},
            new int[] {R.layout.shimmer_search});
        sIncludes.setIncludes(14, 
            new String[] {"shimmer_wallet"},
            new int[] {26},
            new int[] {R.layout.shimmer_wallet});
        // Views listed here are reachable through the base class fields, but none of their
        // properties are driven by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 27);
        sViewsWithIds.put(R.id.clData, 28);
        sViewsWithIds.put(R.id.ivSearchMedicineHolder, 29);
        sViewsWithIds.put(R.id.tvSearchMessage, 30);
        sViewsWithIds.put(R.id.clRoot, 31);
        sViewsWithIds.put(R.id.tvRecentLabel, 32);
        sViewsWithIds.put(R.id.tvPreviousLabel, 33);
        sViewsWithIds.put(R.id.vPreviousGap, 34);
        sViewsWithIds.put(R.id.clTrending, 35);
        sViewsWithIds.put(R.id.tvTrendingLabel, 36);
        sViewsWithIds.put(R.id.rvTrending, 37);
        sViewsWithIds.put(R.id.ivSearchIcon, 38);
        sViewsWithIds.put(R.id.tvSreaching, 39);
        sViewsWithIds.put(R.id.clSearchNoResultInner, 40);
        sViewsWithIds.put(R.id.ivSearchNoResult, 41);
        sViewsWithIds.put(R.id.actionPharmacist, 42);
        sViewsWithIds.put(R.id.btnSeeResult, 43);
        sViewsWithIds.put(R.id.progressBar, 44);
    }
    /**
     * Image view at slot 22, which has no field in the base class. Its visibility is driven by the
     * same card rule as cardBtn.
     */
    @NonNull
    private final AppCompatImageView mboundView22;

    /**
     * mapBindings walks root and fills a 45-slot array with views and included binding objects.
     * The private constructor then casts those slots into fields.
     */
    public ActivitySearchSuggestion2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSuggestion2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 tells the base class how many observable local fields, slots 0 to 12, it must track.
        // The casts must follow the order of the base class constructor's parameters, so
        // reordering either side breaks the mapping.
        super(bindingComponent, root, 13
            , (ActionCard) bindings[42]
            , (ButtonLite) bindings[7]
            , (ButtonLite) bindings[43]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[35]
            , (HeaderChip) bindings[2]
            , (ImageView) bindings[38]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[41]
            , (NestedScrollView) bindings[5]
            , (ProgressBar) bindings[44]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[37]
            , (SearchBar) bindings[27]
            , (ShimmerFrameLayout) bindings[4]
            , (ShimmerFrameLayout) bindings[14]
            , (Banner) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (TextView) bindings[39]
            , (TextView) bindings[36]
            , (StickyNonStickyNotification) bindings[1]
            , (View) bindings[13]
            , (View) bindings[34]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // Bound views carry layout tags that mapBindings uses to find them. The tags are cleared
        // once every slot has been filled.
        this.btnClear.setTag(null);
        this.cardBtn.setTag(null);
        this.clDefault.setTag(null);
        this.clLoader.setTag(null);
        this.clMain.setTag(null);
        this.clNoResult.setTag(null);
        this.clPrevious.setTag(null);
        this.clRecent.setTag(null);
        this.clSearchSuggestion.setTag(null);
        this.clSearching.setTag(null);
        this.headerChip.setTag(null);
        // Included layouts come out of mapBindings as binding objects. setContainedBinding links
        // each one to this parent binding.
        this.mboundView25 = (ShimmerSearchBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (ShimmerWalletBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView22 = (AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.nsRoot.setTag(null);
        this.rvPrevious.setTag(null);
        this.rvRecent.setTag(null);
        this.rvSearchSuggestion.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.shimmerViewContainerPatient.setTag(null);
        this.tmBanner.setTag(null);
        this.tvDidYouMean.setTag(null);
        this.tvSearchNoResultMessage.setTag(null);
        this.urgencyCouponStrip.setTag(null);
        this.vPrevious.setTag(null);
        this.vRecent.setTag(null);
        this.vRecentGap.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is part of every mask that executeBindings tests, so this single bit
                // makes every step run, including the btnClear listener step, which tests it
                // alone. Plain assignment drops other pending bits because the full refresh
                // already covers them.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated explicitly or
        // their views would stay stale.
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits of this binding are checked first under the lock. The included bindings
            // are asked only when no bits are set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id names one of the three layout variables. Any other id
        // leaves all state untouched and returns false.
        boolean variableSet = true;
        if (BR.searchUIStateConstants == variableId) {
            setSearchUIStateConstants((SearchUIStateConstants) variable);
        }
        else if (BR.fragmentManager == variableId) {
            setFragmentManager((FragmentManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchUIStateConstants(@Nullable SearchUIStateConstants SearchUIStateConstants) {
        // Only stores the reference: no dirty bit is raised and no rebind is requested.
        // executeBindings compares states against the SearchUIStateConstants values directly
        // rather than reading this field.
        this.mSearchUIStateConstants = SearchUIStateConstants;
    }
    @Override
    public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            // 0x4000 appears only in the outer mask and in 0x1c200. A new fragment manager
            // therefore reruns just the suggestion product list adapter.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 appears in every step mask, so a new view model refetches and re-registers
            // every LiveData and reapplies every view property.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that their observers follow the same lifecycle as
        // this binding's LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each handler raises bit 1 << localFieldId. For example, slot 6 (searchQuery) raises
        // 0x40. A true result tells the base class to schedule a rebind, while an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrendingSearchList((MutableLiveData<List<TrendingSearchResponse.TrendingSearch>>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchSuggestionList((MutableLiveData<List<SuggestionWithType>>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchUIState((MutableLiveData<SearchUIStateConstants>) object, fieldId);
            case 3 :
                return onChangeViewModelPreviouslyViewedList((MutableLiveData<List<RecentMedicine>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoaderValue((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPrescriptionCount((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchQuery((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSuggestionLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRecentlySearchedList((MutableLiveData<List<RecentMedicine>>) object, fieldId);
            case 9 :
                return onChangeViewModelSearchSuggestionList2((MutableLiveData<List<SuggestionProductInfo>>) object, fieldId);
            case 10 :
                return onChangeViewModelCartItemCount((LiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBannerList((MutableLiveData<List<PageBannersResponse.Banner>>) object, fieldId);
            case 12 :
                return onChangeViewModelEventBaseUrgencyCouponData((LiveData<CouponCodeResponse.Coupon>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value change id BR._all marks slot 0 (bit 0x1) dirty. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelTrendingSearchList(MutableLiveData<List<TrendingSearchResponse.TrendingSearch>> ViewModelTrendingSearchList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. It shares the 0x18082 card mask with the loaded flag, but the list
     * itself is read only in passes where suggestions are not yet loaded.
     */
    private boolean onChangeViewModelSearchSuggestionList(MutableLiveData<List<SuggestionWithType>> ViewModelSearchSuggestionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which drives every state-dependent container as well as the shimmer
     * animation.
     */
    private boolean onChangeViewModelSearchUIState(MutableLiveData<SearchUIStateConstants> ViewModelSearchUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which refreshes the previously viewed section and its list adapter.
     */
    private boolean onChangeViewModelPreviouslyViewedList(MutableLiveData<List<RecentMedicine>> ViewModelPreviouslyViewedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which only affects clLoader.
     */
    private boolean onChangeViewModelLoaderValue(MutableLiveData<Boolean> ViewModelLoaderValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20. It shares the sticky notification step with the cart count and the
     * coupon.
     */
    private boolean onChangeViewModelPrescriptionCount(LiveData<Integer> ViewModelPrescriptionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which rebuilds the no-result message.
     */
    private boolean onChangeViewModelSearchQuery(MutableLiveData<String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which recomputes the card visibility together with the suggestion
     * list.
     */
    private boolean onChangeViewModelIsSuggestionLoaded(MutableLiveData<Boolean> ViewModelIsSuggestionLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which refreshes the recently searched section.
     */
    private boolean onChangeViewModelRecentlySearchedList(MutableLiveData<List<RecentMedicine>> ViewModelRecentlySearchedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which reruns the suggestion product list adapter.
     */
    private boolean onChangeViewModelSearchSuggestionList2(MutableLiveData<List<SuggestionProductInfo>> ViewModelSearchSuggestionList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400, which affects both the header chip and the sticky notification.
     */
    private boolean onChangeViewModelCartItemCount(LiveData<Integer> ViewModelCartItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, which affects only the banner visibility.
     */
    private boolean onChangeViewModelBannerList(MutableLiveData<List<PageBannersResponse.Banner>> ViewModelBannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to bit 0x1000, which feeds the sticky notification adapter.
     */
    private boolean onChangeViewModelEventBaseUrgencyCouponData(LiveData<CouponCodeResponse.Coupon> ViewModelEventBaseUrgencyCouponData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works with one view model and one
        // fragment manager even if a setter runs meanwhile.
        FragmentManager fragmentManager = mFragmentManager;
        SearchViewModel viewModel = mViewModel;
        // These defaults are what skipped steps leave behind, and 0 equals View.VISIBLE. Each
        // view, however, is written only under the same mask that computes its value.
        int prescriptionCount = 0;
        CouponCodeResponse.Coupon urgencyCoupon = null;
        boolean searchQueryTooLong = false;
        boolean suggestionNotLoaded = false;
        StickyNotStickyNotificationCallback viewModelSetCouponCallBack = null;
        int headerChipVisibility = 0;
        int localDataVisibility = 0;
        int loaderVisibility = 0;
        int trendingShimmerVisibility = 0;
        List<SuggestionProductInfo> viewModelSearchSuggestionList2 = null;
        int defaultViewVisibility = 0;
        boolean isSuggestionView = false;
        int shimmerVisibility = 0;
        int searchingVisibility = 0;
        int cartItemCount = 0;
        int bannerVisibility = 0;
        String searchQuery = null;
        List<RecentMedicine> recentlySearchedList = null;
        int didYouMeanVisibility = 0;
        boolean isShimmer = false;
        int noResultVisibility = 0;
        int previousVisibility = 0;
        List<RecentMedicine> previouslyViewedList = null;
        boolean isDidYouMean = false;
        int recentVisibility = 0;

        // Each step mask joins 0x10000 and 0x8000 with the slot bits it reads. For example,
        // 0x18001 means full refresh, new view model or trending list changed.
        if ((dirtyFlags & 0x1dfffL) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<List<TrendingSearchResponse.TrendingSearch>> trendingSearchListData = null;
                List<TrendingSearchResponse.TrendingSearch> trendingSearchList = null;
                if (viewModel != null) {
                    trendingSearchListData = viewModel.getTrendingSearchList();
                }
                // Observes the LiveData in slot 0 and drops whatever that slot observed before.
                // With a null view model, null is passed and the slot stops observing.
                updateLiveDataRegistration(0, trendingSearchListData);
                if (trendingSearchListData != null) {
                    trendingSearchList = trendingSearchListData.getValue();
                }
                // A null list counts as size 0. For example, 3 trending entries make hasTrending
                // true, so the placeholder shimmer becomes GONE.
                boolean hasTrending = (trendingSearchList != null ? trendingSearchList.size() : 0) != 0;
                // Bits from 0x20000 upward exist only in this local copy and record which branch
                // each condition took. Of these, later steps test only 0x1000000000 and
                // 0x2000000000.
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (hasTrending) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // the placeholder shimmer is shown only while there are no trending searches
                trendingShimmerVisibility = hasTrending ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<SearchUIStateConstants> searchUIStateData = null;
                SearchUIStateConstants searchUIState = null;
                if (viewModel != null) {
                    searchUIStateData = viewModel.getSearchUIState();
                }
                updateLiveDataRegistration(2, searchUIStateData);
                if (searchUIStateData != null) {
                    searchUIState = searchUIStateData.getValue();
                }
                // Each flag compares against a single state value, so at most one of them is true.
                // A null state makes all of them false, which hides every state container.
                isSuggestionView = searchUIState == SearchUIStateConstants.SUGGESTION_VIEW;
                boolean isLoading = searchUIState == SearchUIStateConstants.LOADING;
                boolean isDefaultView = searchUIState == SearchUIStateConstants.DEFAULT_VIEW;
                isDidYouMean = searchUIState == SearchUIStateConstants.DID_YOU_MEAN;
                boolean isNoRecords = searchUIState == SearchUIStateConstants.NO_RECORDS;
                isShimmer = searchUIState == SearchUIStateConstants.SHIMMER;
                boolean isLocalData = searchUIState == SearchUIStateConstants.LOCAL_DATA;
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= isSuggestionView ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= isLoading ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= isDefaultView ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= isDidYouMean ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= isNoRecords ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= isShimmer ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    dirtyFlags |= isLocalData ? 0x100000000000L : 0x80000000000L;
                }
                // For example, LOADING shows only clSearching, while DID_YOU_MEAN shows
                // tvDidYouMean here and clSearchSuggestion further down.
                searchingVisibility = isLoading ? View.VISIBLE : View.GONE;
                defaultViewVisibility = isDefaultView ? View.VISIBLE : View.GONE;
                didYouMeanVisibility = isDidYouMean ? View.VISIBLE : View.GONE;
                noResultVisibility = isNoRecords ? View.VISIBLE : View.GONE;
                shimmerVisibility = isShimmer ? View.VISIBLE : View.GONE;
                localDataVisibility = isLocalData ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<List<RecentMedicine>> previouslyViewedListData = null;
                if (viewModel != null) {
                    previouslyViewedListData = viewModel.getPreviouslyViewedList();
                }
                updateLiveDataRegistration(3, previouslyViewedListData);
                if (previouslyViewedListData != null) {
                    previouslyViewedList = previouslyViewedListData.getValue();
                }
                // The size must be above zero, so a null or empty list hides both clPrevious and
                // vPrevious.
                boolean hasPrevious = (previouslyViewedList != null ? previouslyViewedList.size() : 0) > 0;
                if ((dirtyFlags & 0x18008L) != 0) {
                    dirtyFlags |= hasPrevious ? 0x10000000000L : 0x8000000000L;
                }
                previousVisibility = hasPrevious ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<Boolean> loaderValueData = null;
                if (viewModel != null) {
                    loaderValueData = viewModel.getLoaderValue();
                }
                updateLiveDataRegistration(4, loaderValueData);
                // safeUnbox turns a null Boolean into false, so an unset loader value keeps
                // clLoader GONE.
                boolean loaderValue = ViewDataBinding.safeUnbox(loaderValueData != null ? loaderValueData.getValue() : null);
                if ((dirtyFlags & 0x18010L) != 0) {
                    dirtyFlags |= loaderValue ? 0x1000000L : 0x800000L;
                }
                loaderVisibility = loaderValue ? View.VISIBLE : View.GONE;
            }

            // 0x19420 joins the prescription count (0x20), the cart count (0x400) and the coupon
            // (0x1000). The sticky notification adapter needs all three, so a change in any of
            // them refetches all three.
            if ((dirtyFlags & 0x19420L) != 0) {
                LiveData<Integer> prescriptionCountData = null;
                LiveData<Integer> cartItemCountData = null;
                LiveData<CouponCodeResponse.Coupon> eventBaseUrgencyCouponData = null;
                if (viewModel != null) {
                    prescriptionCountData = viewModel.getPrescriptionCount();
                    cartItemCountData = viewModel.getCartItemCount();
                    eventBaseUrgencyCouponData = viewModel.getEventBaseUrgencyCouponData();
                }
                updateLiveDataRegistration(5, prescriptionCountData);
                updateLiveDataRegistration(10, cartItemCountData);
                updateLiveDataRegistration(12, eventBaseUrgencyCouponData);
                Integer prescriptionCountValue = prescriptionCountData != null ? prescriptionCountData.getValue() : null;
                Integer cartItemCountValue = cartItemCountData != null ? cartItemCountData.getValue() : null;
                if (eventBaseUrgencyCouponData != null) {
                    urgencyCoupon = eventBaseUrgencyCouponData.getValue();
                }
                // A null count unboxes to 0, which the adapter and the chip rule then treat as
                // zero.
                prescriptionCount = ViewDataBinding.safeUnbox(prescriptionCountValue);
                cartItemCount = ViewDataBinding.safeUnbox(cartItemCountValue);
                // The header chip depends on the cart count alone, so the narrower mask 0x18400
                // gates it. For example, 2 items show the chip, while a null or zero count hides
                // it.
                if ((dirtyFlags & 0x18400L) != 0) {
                    boolean cartEmpty = cartItemCount == 0;
                    if ((dirtyFlags & 0x18400L) != 0) {
                        dirtyFlags |= cartEmpty ? 0x400000000000L : 0x200000000000L;
                    }
                    headerChipVisibility = cartEmpty ? View.GONE : View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<String> searchQueryData = null;
                if (viewModel != null) {
                    searchQueryData = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(6, searchQueryData);
                if (searchQueryData != null) {
                    searchQuery = searchQueryData.getValue();
                }
                int searchQueryLength = searchQuery != null ? searchQuery.length() : 0;
                // A length of 50 or more counts as too long: a 50-character query gets the generic
                // message, and 49 characters keep the query in the message. A short query sets bit
                // 0x2000000000, which later builds that message.
                searchQueryTooLong = searchQueryLength >= 50;
                if ((dirtyFlags & 0x18040L) != 0) {
                    if (searchQueryTooLong) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x18082L) != 0) {
                LiveData<Boolean> suggestionLoadedData = null;
                if (viewModel != null) {
                    suggestionLoadedData = viewModel.isSuggestionLoaded();
                }
                updateLiveDataRegistration(7, suggestionLoadedData);
                // A null loaded flag unboxes to false, so suggestionNotLoaded stays true until the
                // LiveData holds true. Its branch bit 0x1000000000 is what makes the later step
                // read the suggestion list.
                suggestionNotLoaded = !ViewDataBinding.safeUnbox(suggestionLoadedData != null ? suggestionLoadedData.getValue() : null);
                if ((dirtyFlags & 0x18082L) != 0) {
                    if (suggestionNotLoaded) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<List<RecentMedicine>> recentlySearchedListData = null;
                if (viewModel != null) {
                    recentlySearchedListData = viewModel.getRecentlySearchedList();
                }
                updateLiveDataRegistration(8, recentlySearchedListData);
                if (recentlySearchedListData != null) {
                    recentlySearchedList = recentlySearchedListData.getValue();
                }
                boolean hasRecent = (recentlySearchedList != null ? recentlySearchedList.size() : 0) > 0;
                if ((dirtyFlags & 0x18100L) != 0) {
                    dirtyFlags |= hasRecent ? 0x40000000000L : 0x20000000000L;
                }
                recentVisibility = hasRecent ? View.VISIBLE : View.GONE;
            }

            // 0x1c200 adds the fragment manager bit 0x4000, because the adapter that receives this
            // list also takes the fragment manager.
            if ((dirtyFlags & 0x1c200L) != 0) {
                LiveData<List<SuggestionProductInfo>> searchSuggestionList2Data = null;
                if (viewModel != null) {
                    searchSuggestionList2Data = viewModel.getSearchSuggestionList2();
                }
                updateLiveDataRegistration(9, searchSuggestionList2Data);
                if (searchSuggestionList2Data != null) {
                    viewModelSearchSuggestionList2 = searchSuggestionList2Data.getValue();
                }
            }

            if ((dirtyFlags & 0x18000L) != 0) {
                // The coupon callback is not LiveData, so it is refetched only on a full refresh
                // or when the view model changes.
                if (viewModel != null) {
                    viewModelSetCouponCallBack = viewModel.getSetCouponCallBack();
                }
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<List<PageBannersResponse.Banner>> bannerListData = null;
                List<PageBannersResponse.Banner> bannerList = null;
                if (viewModel != null) {
                    bannerListData = viewModel.getBannerList();
                }
                updateLiveDataRegistration(11, bannerListData);
                if (bannerListData != null) {
                    bannerList = bannerListData.getValue();
                }
                // Only a non-null empty list hides the banner. A null list leaves it VISIBLE, for
                // example before any banners arrive.
                boolean bannerListEmpty = bannerList != null ? bannerList.isEmpty() : false;
                if ((dirtyFlags & 0x18800L) != 0) {
                    dirtyFlags |= bannerListEmpty ? 0x4000000L : 0x2000000L;
                }
                bannerVisibility = bannerListEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // the suggestion list is only read when suggestions are not yet loaded
        boolean hasSuggestions = false;
        // When this block is skipped, slot 1 keeps whatever registration it had and hasSuggestions
        // stays false, so the card below is hidden.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            LiveData<List<SuggestionWithType>> searchSuggestionListData = null;
            List<SuggestionWithType> searchSuggestionList = null;
            if (viewModel != null) {
                searchSuggestionListData = viewModel.getSearchSuggestionList();
            }
            updateLiveDataRegistration(1, searchSuggestionListData);
            if (searchSuggestionListData != null) {
                searchSuggestionList = searchSuggestionListData.getValue();
            }
            hasSuggestions = (searchSuggestionList != null ? searchSuggestionList.size() : 0) > 0;
        }

        String noResultMessage = null;
        // The message is built only for a query under 50 characters. For example, the query "abc"
        // gives "Oops! No matches found for abc".
        if ((dirtyFlags & 0x2000000000L) != 0) {
            noResultMessage = "Oops! No matches found for " + searchQuery;
        }

        int searchSuggestionVisibility = 0;
        if ((dirtyFlags & 0x18004L) != 0) {
            // The suggestion container is shared by SUGGESTION_VIEW and DID_YOU_MEAN, so it is
            // visible in either state and hidden in all others.
            boolean showSuggestionList = isSuggestionView || isDidYouMean;
            if ((dirtyFlags & 0x18004L) != 0) {
                dirtyFlags |= showSuggestionList ? 0x40000L : 0x20000L;
            }
            searchSuggestionVisibility = showSuggestionList ? View.VISIBLE : View.GONE;
        }

        int cardVisibility = 0;
        if ((dirtyFlags & 0x18082L) != 0) {
            // The card shows only while suggestions are not loaded and the list has at least one
            // entry. For example, not loaded with 4 suggestions shows it, while loaded hides it
            // whatever the list holds.
            boolean showCard = suggestionNotLoaded && hasSuggestions;
            if ((dirtyFlags & 0x18082L) != 0) {
                dirtyFlags |= showCard ? 0x400000L : 0x200000L;
            }
            cardVisibility = showCard ? View.VISIBLE : View.GONE;
        }

        // For a long query the generic text is used, and noResultMessage was still null there
        // because the short-query bit was not set. Outside this mask the message is cleared, but
        // the TextView is written only under the same mask, so nothing is applied.
        if ((dirtyFlags & 0x18040L) != 0) {
            if (searchQueryTooLong) {
                noResultMessage = "Sorry, no results found";
            }
        } else {
            noResultMessage = null;
        }

        // This bit is tested alone, so the single-click listener is attached only on a full
        // refresh and not on every data change.
        if ((dirtyFlags & 0x10000L) != 0) {
            HomeBindingAdapterKt.setSingleClick(this.btnClear, mCallback112);
        }
        if ((dirtyFlags & 0x18082L) != 0) {
            // cardBtn and mboundView22 share one computed visibility, so they always appear and
            // hide together.
            this.cardBtn.setVisibility(cardVisibility);
            this.mboundView22.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.clDefault.setVisibility(defaultViewVisibility);
            this.clNoResult.setVisibility(noResultVisibility);
            this.clSearchSuggestion.setVisibility(searchSuggestionVisibility);
            this.clSearching.setVisibility(searchingVisibility);
            // nsRoot is shown only in the LOCAL_DATA state.
            this.nsRoot.setVisibility(localDataVisibility);
            this.shimmerViewContainer.setVisibility(shimmerVisibility);
            // The animation uses the same SHIMMER flag as the container's visibility, so it runs
            // only while the container is shown and stops otherwise.
            SearchResultBindingAdapterKt.startStopAnimation(this.shimmerViewContainer, isShimmer);
            this.tvDidYouMean.setVisibility(didYouMeanVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.clLoader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.clPrevious.setVisibility(previousVisibility);
            // The adapter receives the list exactly as read, which may be null, together with the
            // view model it needs for item actions.
            SearchsuggestionBindingAdapterKt.setPreviousHistoryList(this.rvPrevious, previouslyViewedList, viewModel);
            this.vPrevious.setVisibility(previousVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.clRecent.setVisibility(recentVisibility);
            // The recent list adapter gets the same treatment as the previous list; clRecent,
            // vRecent and vRecentGap all follow the recent visibility.
            SearchsuggestionBindingAdapterKt.setRecentHistoryList(this.rvRecent, recentlySearchedList, viewModel);
            this.vRecent.setVisibility(recentVisibility);
            this.vRecentGap.setVisibility(recentVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.headerChip.setVisibility(headerChipVisibility);
        }
        if ((dirtyFlags & 0x1c200L) != 0) {
            // Runs when the product list changes, when a new view model arrives or when the
            // fragment manager is replaced.
            SearchsuggestionBindingAdapter2Kt.setSearchSuggestionProductList2(this.rvSearchSuggestion, viewModelSearchSuggestionList2, viewModel, fragmentManager);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // This shimmer reflects whether the trending list is empty, as computed in the slot 0
            // step.
            this.shimmerViewContainerPatient.setVisibility(trendingShimmerVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.tmBanner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Written only when the query changed, on a full refresh or with a new view model, so
            // other updates keep the current text.
            TextViewBindingAdapter.setText(this.tvSearchNoResultMessage, noResultMessage);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Reattached whenever the view model changes, so the strip reports to the current view
            // model's callback.
            this.urgencyCouponStrip.setNotificationCallback(viewModelSetCouponCallBack);
        }
        if ((dirtyFlags & 0x19420L) != 0) {
            // The adapter decides the strip from the coupon and both counts; the last argument is
            // false in this layout.
            SearchsuggestionBindingAdapter2Kt.setStickyNonStickyNotificationVisibility(this.urgencyCouponStrip, urgencyCoupon, cartItemCount, prescriptionCount, viewModel, false);
        }
        // The included shimmer bindings run after this binding's own views, and each one applies
        // only its own pending bits.
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback112, with id 1, is the only callback. Without a
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClearRecentlySearch();
        }
    }
}
