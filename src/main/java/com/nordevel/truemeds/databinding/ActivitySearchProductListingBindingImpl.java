/*
 * Binds a product-search screen's layout to a SearchViewModel. Fifteen LiveData fields of the view
 * model drive view visibility, texts, colours, the offer card and the result list's adapter, and
 * four click listeners call back into the view model. Each change is recorded as a bit in
 * mDirtyFlags: onFieldChange sets bits 0–14 for the LiveData registered under the same local id,
 * setViewmodel sets 0x8000 and invalidateAll sets 0x10000. executeBindings takes a snapshot of
 * these bits, evaluates only the expressions whose masks overlap them and writes only the matching
 * views. Higher bits, set during that pass, record which side of a compound condition was taken,
 * so a LiveData is read a second time only when its branch needs it.
 */
package com.nordevel.truemeds.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.bindingadapters.ElasticProductAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.ElasticProductDefaultAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.SearchBindingAdapters;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

/**
 * Also acts as the click target of its own listeners, whose source ids 1–4 arrive in
 * _internalCallbackOnClick.
 */
public class ActivitySearchProductListingBindingImpl extends ActivitySearchProductListingBinding implements OnClickListener.Listener
{
    /**
     * Maps the ids of views that have no binding expressions to slots 22–35 of the array that
     * mapBindings fills. Slots 0–21 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The four listeners are built in the constructor with source ids 3, 4, 1 and 2 in field
     * order. They are attached only in a pass where bit 0x10000 is set.
     */
    public final View.OnClickListener mCallback156;
    public final View.OnClickListener mCallback157;
    public final View.OnClickListener mCallback154;
    public final View.OnClickListener mCallback155;
    /**
     * Holds the pending-change bits. 0x1 through 0x4000 stand for LiveData local ids 0–14, 0x8000
     * for a new view model and 0x10000 for a full rebind. It is read and reset only while holding
     * this object's lock.
     */
    public long mDirtyFlags;
    /**
     * The constructor sets this to all ones, and executeBindings and invalidateAll set it to zero.
     * hasPendingBindings reports work if either flag word is non-zero.
     */
    public long mDirtyFlags_1;
    /**
     * Layout root in slot 0. It is held so its tag can be cleared, and no expression writes to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Receives mCallback156, whose click calls callPharmacist on the view model.
     */
    @NonNull
    public final ConstraintLayout mboundView14;
    /**
     * Is shown and hidden together with cvProceedToCart, using the same computed visibility.
     */
    @NonNull
    public final ImageView mboundView18;
    /**
     * Its background tint switches between the light and the dark card colour, depending on
     * whether the FTC coupon is applied.
     */
    @NonNull
    public final ConstraintLayout mboundView4;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cvSearchProduct, 22);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.ivBack, 23);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.clMainContainer, 24);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.clDefaultView, 25);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.appCompatImageView34, 26);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.clRecentlySearched, 27);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.appCompatImageView36, 28);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.appCompatTextView60, 29);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.appCompatTextView61, 30);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.appCompatImageView39, 31);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.appCompatTextView62, 32);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.ivSearchingProduct, 33);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.tvSearchingProduct, 34);
        ActivitySearchProductListingBindingImpl.sViewsWithIds.put(R.id.appCompatTextView64, 35);
    }
    
    /**
     * mapBindings walks root and fills an array of 36 slots, finding id-only views through
     * sViewsWithIds. The private constructor then unpacks that array. The count 36 must be one
     * more than the highest slot used, 35.
     */
    public ActivitySearchProductListingBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, ActivitySearchProductListingBindingImpl.sViewsWithIds));
    }
    
    /**
     * The 15 passed up is the number of local observable fields. It matches the ids 0–14 used by
     * updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
     * constructor's parameter order, or the wrong view lands in a field.
     */
    private ActivitySearchProductListingBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 15, (AppCompatImageView)array[26], (AppCompatImageView)array[28], (AppCompatImageView)array[31], (AppCompatTextView)array[9], (AppCompatTextView)array[29], (AppCompatTextView)array[30], (AppCompatTextView)array[32], (AppCompatTextView)array[35], (AppCompatButton)array[21], (ConstraintLayout)array[25], (CardView)array[3], (ConstraintLayout)array[24], (ConstraintLayout)array[12], (ConstraintLayout)array[27], (ConstraintLayout)array[16], (CardView)array[19], (CardView)array[22], (AppCompatEditText)array[1], (ImageView)array[7], (ImageView)array[5], (AppCompatImageView)array[23], (AppCompatImageView)array[2], (AppCompatImageView)array[33], (ProgressBar)array[17], (ProgressBar)array[15], (RecyclerView)array[11], (AppCompatTextView)array[20], (AppCompatTextView)array[10], (AppCompatTextView)array[13], (TextView)array[8], (TextView)array[6], (AppCompatTextView)array[34]);
        // Every bit is briefly dirty here. invalidateAll at the end of the constructor replaces
        // this with just 0x10000, which every update mask in executeBindings contains.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        // Clears the layout tags that mapBindings used to find each bound view, so the views carry
        // no binding markers afterwards.
        this.appCompatTextView17.setTag((Object)null);
        this.btnProceedToCart.setTag((Object)null);
        this.clFtcOffers.setTag((Object)null);
        this.clNoSearchResultFound.setTag((Object)null);
        this.clSearching.setTag((Object)null);
        this.cvProceedToCart.setTag((Object)null);
        this.etSearchProduct.setTag((Object)null);
        this.imgOfferArrow.setTag((Object)null);
        this.imgOfferPercentage.setTag((Object)null);
        this.ivClearSearchProductText.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.mboundView14 = (ConstraintLayout)array[14]).setTag((Object)null);
        (this.mboundView18 = (ImageView)array[18]).setTag((Object)null);
        (this.mboundView4 = (ConstraintLayout)array[4]).setTag((Object)null);
        this.pbLoadMore.setTag((Object)null);
        this.pbRemoveItem.setTag((Object)null);
        this.rvSearchResult.setTag((Object)null);
        this.tvCartItemCount.setTag((Object)null);
        this.tvClearRecentSearch.setTag((Object)null);
        this.tvNoMatchFoundFor.setTag((Object)null);
        this.tvOfferExpiryH.setTag((Object)null);
        this.tvOfferTitle.setTag((Object)null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener keeps its source id and forwards clicks to _internalCallbackOnClick. They
        // are created before invalidateAll so that the first executeBindings pass has them to
        // attach.
        this.mCallback156 = new OnClickListener(this, 3);
        this.mCallback157 = new OnClickListener(this, 4);
        this.mCallback154 = new OnClickListener(this, 1);
        this.mCallback155 = new OnClickListener(this, 2);
        // Only marks the binding dirty and requests a rebind. No view is written until
        // executeBindings actually runs.
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Source 1 is clFtcOffers. It may open the FTC coupon bottom sheet, depending on stored
        // experiment values.
        if (sourceId == 1) {
            final SearchViewModel viewModel = this.mViewmodel;
            if (viewModel != null) {
                // The sheet opens in two cases. If getIsFtc is true, the urgency variant must be
                // non-null and not equal to "A", ignoring case. If getIsFtc is false, the NFTC
                // dynamic-discount variant must not equal "A". For example, isFtc true with
                // variant "B" opens it, while isFtc true with "a" does not.
                if ((!SharedPrefManager.getInstance().getIsFtc() || SharedPrefManager.getInstance()
                        .getFtcCouponUrgencyVariant() != null
                        && !SharedPrefManager.getInstance().getFtcCouponUrgencyVariant().equalsIgnoreCase("A"))
                        && (SharedPrefManager.getInstance().getIsFtc() || !SharedPrefManager.getInstance()
                        .getNFTCPrefDynamicDiscountExperimentVariant().equalsIgnoreCase("A"))) {
                    // The event carries the first coupon of ftcCouponList. When the list is null
                    // or empty it carries a plain new Object() instead, so observers always get a
                    // non-null payload.
                    viewModel.eventCallFtcCouponBottomSheet.postValue(new Event<>(viewModel.ftcCouponList.getValue()
                            != null && !viewModel.ftcCouponList.getValue().isEmpty()
                            ? viewModel.ftcCouponList.getValue().get(0) : new Object()));
                }
            }
        }
        else if (sourceId == 2) {
            // Source 2 is tvClearRecentSearch, which clears the search through the view model.
            final SearchViewModel mViewmodel = this.mViewmodel;
            if (mViewmodel != null) {
                mViewmodel.clearSearch();
            }
        }
        else if (sourceId == 3) {
            // Source 3 is mboundView14, which asks the view model to call the pharmacist.
            final SearchViewModel mViewmodel2 = this.mViewmodel;
            if (mViewmodel2 != null) {
                mViewmodel2.callPharmacist();
            }
        }
        else if (sourceId == 4) {
            // Source 4 is btnProceedToCart, which hands the cart click to the view model.
            final SearchViewModel mViewmodel3 = this.mViewmodel;
            if (mViewmodel3 != null) {
                mViewmodel3.onViewCartClicked();
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A LiveData change arriving during this
        // pass therefore sets fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlags_1 = 0L;
        }
        // Read once, and every LiveData below comes from this reference. With a null view model,
        // every value falls back to null, false or 0.
        final SearchViewModel mViewmodel = this.mViewmodel;
        boolean localData;
        boolean showFtc;
        boolean ftcCouponApplied;
        boolean showSearchedMedicine;
        boolean singleCartItem;
        int searchQueryLength;
        int offerArrowColor;
        String recentSearchTitle;
        int offerCardBgColor;
        boolean ftcCouponListNull;
        Drawable offerPercentageDrawable;
        boolean suggestionLoaded;
        Boolean suggestionLoadedValue;
        List ftcCoupons;
        int clearSearchVisibility;
        boolean noResultFound;
        int searchingVisibility;
        int clearRecentSearchVisibility;
        LiveData suggestionLoadedData;
        String searchVariant;
        Integer cartCountValue;
        LiveData searchQueryData;
        String searchQuery;
        int secondaryLoaderVisibility;
        LiveData cartCountData;
        int loadMoreVisibility;
        LiveData medicineListData;
        int offerTitleColor;
        List medicines;
        String ftcCounterTime;
        // Flag bits above 0x10000 record which branch of a conditional binding expression must be evaluated.
        if ((dirtyFlags & 0x1FFFFL) != 0x0L) {
            // The colour and drawable results stay 0 or null unless the coupon-applied mask
            // 0x18001 is hit. The write at the end uses the same mask, so these defaults are never
            // applied to views.
            offerArrowColor = 0;
            offerCardBgColor = 0;
            offerTitleColor = 0;
            offerPercentageDrawable = null;
            // Mask 0x1A081 is full rebind, new view model, ftcCouponList (13), ftcCounterTime (7)
            // or isFtcCouponApplied (0). All three LiveData are read together because the offer
            // title depends on all of them.
            if ((dirtyFlags & 0x1A081L) != 0x0L) {
                LiveData isFtcCouponAppliedData;
                LiveData ftcCounterTimeData;
                LiveData ftcCouponListData;
                if (mViewmodel != null) {
                    isFtcCouponAppliedData = mViewmodel.isFtcCouponApplied;
                    ftcCounterTimeData = mViewmodel.ftcCounterTime;
                    ftcCouponListData = mViewmodel.ftcCouponList;
                }
                else {
                    isFtcCouponAppliedData = null;
                    ftcCounterTimeData = null;
                    ftcCouponListData = null;
                }
                // Registering each LiveData under its local id makes a later change reach
                // onFieldChange with that id, which then sets bit 1 shifted by the id. For
                // example, id 13 sets 0x2000.
                this.updateLiveDataRegistration(0, isFtcCouponAppliedData);
                this.updateLiveDataRegistration(7, ftcCounterTimeData);
                this.updateLiveDataRegistration(13, ftcCouponListData);
                Boolean value;
                if (isFtcCouponAppliedData != null) {
                    value = (Boolean)isFtcCouponAppliedData.getValue();
                }
                else {
                    value = null;
                }
                if (ftcCounterTimeData != null) {
                    ftcCounterTime = (String)ftcCounterTimeData.getValue();
                }
                else {
                    ftcCounterTime = null;
                }
                if (ftcCouponListData != null) {
                    ftcCoupons = (List)ftcCouponListData.getValue();
                }
                else {
                    ftcCoupons = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset isFtcCouponApplied is
                // rendered as not applied.
                ftcCouponApplied = ViewDataBinding.safeUnbox(value);
                ftcCouponListNull = (ftcCoupons == null);
                if ((dirtyFlags & 0x18001L) != 0x0L) {
                    long n3;
                    if (ftcCouponApplied) {
                        n3 = (dirtyFlags | 0x10000000L | 0x40000000000L | 0x40000000000000L | 0x4000000000000000L);
                    }
                    else {
                        n3 = (dirtyFlags | 0x8000000L | 0x20000000000L | 0x20000000000000L | 0x2000000000000000L);
                    }
                    dirtyFlags = n3;
                }
                if ((dirtyFlags & 0x1A081L) != 0x0L) {
                    // 0x4000000 marks a null coupon list and 0x2000000 a non-null one. Only the
                    // non-null bit lets the later isEmpty check run, so isEmpty is never called on
                    // null.
                    if (ftcCouponListNull) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Applied gives dark text and arrow, a purple check icon and a light card. Not
                // applied gives light text and arrow, a white percentage icon and a dark card.
                if ((dirtyFlags & 0x18001L) != 0x0L) {
                    offerArrowColor = ViewDataBinding.getColorFromResource(this.imgOfferArrow,
                            ftcCouponApplied ? R.color.color_ftc_text_dark : R.color.color_ftc_text_light);
                    offerPercentageDrawable = AppCompatResources.getDrawable(this.imgOfferPercentage.getContext(),
                            ftcCouponApplied ? R.drawable.ic_purple_check : R.drawable.ic_ftc_percentage_white);
                    if (ftcCouponApplied) {
                        offerCardBgColor = ViewDataBinding.getColorFromResource(this.mboundView4, R.color.color_ftc_card_bg_light);
                    }
                    else {
                        offerCardBgColor = ViewDataBinding.getColorFromResource(this.mboundView4, R.color.color_ftc_card_bg_dark);
                    }
                    offerTitleColor = ViewDataBinding.getColorFromResource(this.tvOfferTitle,
                            ftcCouponApplied ? R.color.color_ftc_text_dark : R.color.color_ftc_text_light);
                }
            }
            else {
                // Defaults for when no coupon input changed, so the later coupon steps see
                // definite values.
                ftcCouponApplied = false;
                ftcCouponListNull = false;
                ftcCounterTime = null;
                ftcCoupons = null;
            }
            // Mask 0x18006 covers isLocalData (1) and isSuggestionLoaded (2), because the
            // recent-search title's visibility needs both. The clear-recent button depends on
            // isLocalData alone, through mask 0x18002.
            final long n5 = dirtyFlags & 0x18006L;
            if (n5 != 0x0L) {
                LiveData isLocalData = null;
                if (mViewmodel != null) {
                    isLocalData = mViewmodel.isLocalData;
                }
                this.updateLiveDataRegistration(1, isLocalData);
                Boolean value3;
                if (isLocalData != null) {
                    value3 = (Boolean)isLocalData.getValue();
                }
                else {
                    value3 = null;
                }
                localData = ViewDataBinding.safeUnbox(value3);
                if (n5 != 0x0L) {
                    long n7;
                    // The bit 0x200000 (not local data) later makes isSuggestionLoaded be read
                    // again. Local data alone does not decide the title's visibility.
                    if (localData) {
                        n7 = (dirtyFlags | 0x400000L);
                    }
                    else {
                        n7 = (dirtyFlags | 0x200000L);
                    }
                    dirtyFlags = n7;
                }
                if ((dirtyFlags & 0x18002L) != 0x0L) {
                    long n8;
                    if (localData) {
                        n8 = (dirtyFlags | 0x1000000L);
                    }
                    else {
                        n8 = (dirtyFlags | 0x800000L);
                    }
                    dirtyFlags = n8;
                }
                // tvClearRecentSearch is shown only when isLocalData is true; false or null hides
                // it. Here 8 is View.GONE and 0 is View.VISIBLE.
                if ((dirtyFlags & 0x18002L) != 0x0L && !localData) {
                    clearRecentSearchVisibility = 8;
                }
                else {
                    clearRecentSearchVisibility = 0;
                }
            }
            else {
                localData = false;
                clearRecentSearchVisibility = 0;
            }
            final long n11 = dirtyFlags & 0x18004L;
            if (n11 != 0x0L) {
                if (mViewmodel != null) {
                    suggestionLoadedData = mViewmodel.isSuggestionLoaded;
                }
                else {
                    suggestionLoadedData = null;
                }
                this.updateLiveDataRegistration(2, suggestionLoadedData);
                if (suggestionLoadedData != null) {
                    suggestionLoadedValue = (Boolean)suggestionLoadedData.getValue();
                }
                else {
                    suggestionLoadedValue = null;
                }
                suggestionLoaded = ViewDataBinding.safeUnbox(suggestionLoadedValue);
                if (n11 != 0x0L) {
                    long n13;
                    if (suggestionLoaded) {
                        n13 = (dirtyFlags | 0x100000000000L);
                    }
                    else {
                        n13 = (dirtyFlags | 0x80000000000L);
                    }
                    dirtyFlags = n13;
                }
                // The title uses R.string.txtDidYouMean when isSuggestionLoaded is true.
                // Otherwise, including null, it uses R.string.txtRecentSearches.
                final Resources resources = this.appCompatTextView17.getResources();
                int n12;
                if (suggestionLoaded) {
                    n12 = R.string.txtDidYouMean;
                }
                else {
                    n12 = R.string.txtRecentSearches;
                }
                recentSearchTitle = resources.getString(n12);
            }
            else {
                suggestionLoaded = false;
                recentSearchTitle = null;
                suggestionLoadedValue = null;
                suggestionLoadedData = null;
            }
            // Mask 0x18808 covers isShowFtc (3) and medicineList (11), the two inputs of the FTC
            // offers visibility.
            final long n14 = dirtyFlags & 0x18808L;
            if (n14 != 0x0L) {
                LiveData isShowFtc = null;
                if (mViewmodel != null) {
                    isShowFtc = mViewmodel.isShowFtc;
                }
                this.updateLiveDataRegistration(3, isShowFtc);
                Boolean value5;
                if (isShowFtc != null) {
                    value5 = (Boolean)isShowFtc.getValue();
                }
                else {
                    value5 = null;
                }
                showFtc = ViewDataBinding.safeUnbox(value5);
                if (n14 != 0x0L) {
                    long n15;
                    // Only the bit 0x400000000 (showFtc true) lets medicineList be checked for
                    // this visibility. When showFtc is false, the list is never consulted.
                    if (showFtc) {
                        n15 = (dirtyFlags | 0x400000000L);
                    }
                    else {
                        n15 = (dirtyFlags | 0x200000000L);
                    }
                    dirtyFlags = n15;
                }
            }
            else {
                showFtc = false;
            }
            // Mask 0x18810 covers searchVariant (4) and medicineList (11). Both are needed to pick
            // and fill the RecyclerView adapter.
            if ((dirtyFlags & 0x18810L) != 0x0L) {
                LiveData searchVariantData;
                if (mViewmodel != null) {
                    searchVariantData = mViewmodel.searchVariant;
                    medicineListData = mViewmodel.medicineList;
                }
                else {
                    medicineListData = null;
                    searchVariantData = null;
                }
                this.updateLiveDataRegistration(4, searchVariantData);
                this.updateLiveDataRegistration(11, medicineListData);
                if (searchVariantData != null) {
                    searchVariant = (String)searchVariantData.getValue();
                }
                else {
                    searchVariant = null;
                }
                if (medicineListData != null) {
                    medicines = (List)medicineListData.getValue();
                }
                else {
                    medicines = null;
                }
            }
            else {
                medicineListData = null;
                searchVariant = null;
                medicines = null;
            }
            final long n18 = dirtyFlags & 0x18020L;
            if (n18 != 0x0L) {
                LiveData showLoading = null;
                if (mViewmodel != null) {
                    showLoading = mViewmodel.showLoading;
                }
                this.updateLiveDataRegistration(5, showLoading);
                Boolean value9;
                if (showLoading != null) {
                    value9 = (Boolean)showLoading.getValue();
                }
                else {
                    value9 = null;
                }
                final boolean loading = ViewDataBinding.safeUnbox(value9);
                if (n18 != 0x0L) {
                    long n19;
                    if (loading) {
                        n19 = (dirtyFlags | 0x400000000000000L);
                    }
                    else {
                        n19 = (dirtyFlags | 0x200000000000000L);
                    }
                    dirtyFlags = n19;
                }
                // clSearching is visible only while showLoading is true; false or null hides it.
                if (!loading) {
                    searchingVisibility = 8;
                }
                else {
                    searchingVisibility = 0;
                }
            }
            else {
                searchingVisibility = 0;
            }
            final long n20 = dirtyFlags & 0x18040L;
            if (n20 != 0x0L) {
                LiveData showSecondaryLoader = null;
                if (mViewmodel != null) {
                    showSecondaryLoader = mViewmodel.showSecondaryLoader;
                }
                this.updateLiveDataRegistration(6, showSecondaryLoader);
                Boolean value10;
                if (showSecondaryLoader != null) {
                    value10 = (Boolean)showSecondaryLoader.getValue();
                }
                else {
                    value10 = null;
                }
                final boolean secondaryLoader = ViewDataBinding.safeUnbox(value10);
                if (n20 != 0x0L) {
                    long n21;
                    if (secondaryLoader) {
                        n21 = (dirtyFlags | 0x1000000000L);
                    }
                    else {
                        n21 = (dirtyFlags | 0x800000000L);
                    }
                    dirtyFlags = n21;
                }
                // pbRemoveItem follows showSecondaryLoader in the same way: true shows it, and
                // false or null hides it.
                if (!secondaryLoader) {
                    secondaryLoaderVisibility = 8;
                }
                else {
                    secondaryLoaderVisibility = 0;
                }
            }
            else {
                secondaryLoaderVisibility = 0;
            }
            // Mask 0x19500 covers showSearchedMedicine (8), cartCount (10) and searchQuery (12),
            // the three inputs of the proceed-to-cart visibility.
            final long n23 = dirtyFlags & 0x19500L;
            if (n23 != 0x0L) {
                LiveData showSearchedMedicineData = null;
                if (mViewmodel != null) {
                    showSearchedMedicineData = mViewmodel.showSearchedMedicine;
                }
                this.updateLiveDataRegistration(8, showSearchedMedicineData);
                Boolean value11;
                if (showSearchedMedicineData != null) {
                    value11 = (Boolean)showSearchedMedicineData.getValue();
                }
                else {
                    value11 = null;
                }
                showSearchedMedicine = ViewDataBinding.safeUnbox(value11);
                if (n23 != 0x0L) {
                    long n24;
                    // The bit 0x400000000000 (shown) lets the query-length test run later.
                    if (showSearchedMedicine) {
                        n24 = (dirtyFlags | 0x400000000000L);
                    }
                    else {
                        n24 = (dirtyFlags | 0x200000000000L);
                    }
                    dirtyFlags = n24;
                }
            }
            else {
                showSearchedMedicine = false;
            }
            final long n25 = dirtyFlags & 0x18200L;
            if (n25 != 0x0L) {
                LiveData showLoadMoreLoader = null;
                if (mViewmodel != null) {
                    showLoadMoreLoader = mViewmodel.showLoadMoreLoader;
                }
                this.updateLiveDataRegistration(9, showLoadMoreLoader);
                Boolean value12;
                if (showLoadMoreLoader != null) {
                    value12 = (Boolean)showLoadMoreLoader.getValue();
                }
                else {
                    value12 = null;
                }
                final boolean loadMore = ViewDataBinding.safeUnbox(value12);
                if (n25 != 0x0L) {
                    long n26;
                    if (loadMore) {
                        n26 = (dirtyFlags | 0x100000000000000L);
                    }
                    else {
                        n26 = (dirtyFlags | 0x80000000000000L);
                    }
                    dirtyFlags = n26;
                }
                // pbLoadMore is visible only while showLoadMoreLoader is true.
                if (!loadMore) {
                    loadMoreVisibility = 8;
                }
                else {
                    loadMoreVisibility = 0;
                }
            }
            else {
                loadMoreVisibility = 0;
            }
            final long n28 = dirtyFlags & 0x18400L;
            if (n28 != 0x0L) {
                if (mViewmodel != null) {
                    cartCountData = mViewmodel.cartCount;
                }
                else {
                    cartCountData = null;
                }
                this.updateLiveDataRegistration(10, cartCountData);
                if (cartCountData != null) {
                    cartCountValue = (Integer)cartCountData.getValue();
                }
                else {
                    cartCountValue = null;
                }
                // Exactly one item selects the singular label. Zero, null (unboxed to 0) or more
                // select the plural. For example, 1 gives "1 Item" and 3 gives "3 Items".
                singleCartItem = (ViewDataBinding.safeUnbox(cartCountValue) == 1);
                if (n28 != 0x0L) {
                    long n29;
                    if (singleCartItem) {
                        n29 = (dirtyFlags | 0x100000L);
                    }
                    else {
                        n29 = (dirtyFlags | 0x80000L);
                    }
                    dirtyFlags = n29;
                }
            }
            else {
                singleCartItem = false;
                cartCountData = null;
                cartCountValue = null;
            }
            final long n30 = dirtyFlags & 0x19000L;
            if (n30 != 0x0L) {
                if (mViewmodel != null) {
                    searchQueryData = mViewmodel.searchQuery;
                }
                else {
                    searchQueryData = null;
                }
                this.updateLiveDataRegistration(12, searchQueryData);
                if (searchQueryData != null) {
                    searchQuery = (String)searchQueryData.getValue();
                }
                else {
                    searchQuery = null;
                }
                // A null query counts as length 0. So both "" and null hide the clear icon, while
                // "abc" has length 3 and shows it.
                if (searchQuery != null) {
                    searchQueryLength = searchQuery.length();
                }
                else {
                    searchQueryLength = 0;
                }
                final boolean emptyQuery = (searchQueryLength == 0);
                if (n30 != 0x0L) {
                    if (emptyQuery) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if (emptyQuery) {
                    clearSearchVisibility = 8;
                }
                else {
                    clearSearchVisibility = 0;
                }
            }
            else {
                clearSearchVisibility = 0;
                searchQueryLength = 0;
                searchQueryData = null;
                searchQuery = null;
            }
            // Mask 0x1D000 covers noResultFound (14) and searchQuery (12), the inputs of the
            // no-result view.
            final long n32 = dirtyFlags & 0x1D000L;
            if (n32 != 0x0L) {
                LiveData noResultFoundData = null;
                if (mViewmodel != null) {
                    noResultFoundData = mViewmodel.noResultFound;
                }
                this.updateLiveDataRegistration(14, noResultFoundData);
                Boolean value16;
                if (noResultFoundData != null) {
                    value16 = (Boolean)noResultFoundData.getValue();
                }
                else {
                    value16 = null;
                }
                noResultFound = ViewDataBinding.safeUnbox(value16);
                if (n32 != 0x0L) {
                    long n33;
                    // The bit 0x10000000000 (no result) also lets the query-length test run later.
                    if (noResultFound) {
                        n33 = (dirtyFlags | 0x10000000000L);
                    }
                    else {
                        n33 = (dirtyFlags | 0x8000000000L);
                    }
                    dirtyFlags = n33;
                }
            }
            else {
                noResultFound = false;
            }
        }
        else {
            // No input bit is dirty, so every local gets a default. No view write can follow,
            // because every write mask lies within 0x1FFFF.
            loadMoreVisibility = 0;
            noResultFound = false;
            searchQueryLength = 0;
            secondaryLoaderVisibility = 0;
            recentSearchTitle = null;
            searchingVisibility = 0;
            searchVariant = null;
            clearRecentSearchVisibility = 0;
            ftcCoupons = null;
            clearSearchVisibility = 0;
            offerCardBgColor = 0;
            offerTitleColor = 0;
            offerPercentageDrawable = null;
            localData = false;
            cartCountValue = null;
            offerArrowColor = 0;
            suggestionLoadedValue = null;
            ftcCouponListNull = false;
            suggestionLoadedData = null;
            showFtc = false;
            ftcCouponApplied = false;
            medicineListData = null;
            suggestionLoaded = false;
            ftcCounterTime = null;
            medicines = null;
            showSearchedMedicine = false;
            singleCartItem = false;
            cartCountData = null;
            searchQueryData = null;
            searchQuery = null;
        }
        boolean ftcCouponsEmpty;
        // Reached only when the coupon list is non-null (bit 0x2000000). An empty list gives true
        // here.
        if ((dirtyFlags & 0x2000000L) != 0x0L && ftcCoupons != null) {
            ftcCouponsEmpty = ftcCoupons.isEmpty();
        }
        else {
            ftcCouponsEmpty = false;
        }
        // Runs when isLocalData is false. It reads isSuggestionLoaded again, falling back to the
        // value read earlier if the LiveData reference is null.
        if ((dirtyFlags & 0x200000L) != 0x0L) {
            if (mViewmodel != null) {
                suggestionLoadedData = mViewmodel.isSuggestionLoaded;
            }
            this.updateLiveDataRegistration(2, suggestionLoadedData);
            suggestionLoaded = ViewDataBinding.safeUnbox(suggestionLoadedData != null
                    ? (Boolean)suggestionLoadedData.getValue() : suggestionLoadedValue);
            if ((dirtyFlags & 0x18004L) != 0x0L) {
                long n35;
                if (suggestionLoaded) {
                    n35 = (dirtyFlags | 0x100000000000L);
                }
                else {
                    n35 = (dirtyFlags | 0x80000000000L);
                }
                dirtyFlags = n35;
            }
        }
        String string;
        String string2;
        // Builds only the label that was chosen earlier: 0x100000 for the singular, 0x80000 for
        // the plural. The Integer is joined to the suffix, so 2 becomes "2 Items".
        if ((0x180000L & dirtyFlags) != 0x0L) {
            if (mViewmodel != null) {
                cartCountData = mViewmodel.cartCount;
            }
            this.updateLiveDataRegistration(10, cartCountData);
            if (cartCountData != null) {
                cartCountValue = (Integer)cartCountData.getValue();
            }
            if ((dirtyFlags & 0x80000L) != 0x0L) {
                string = cartCountValue + " Items";
            }
            else {
                string = null;
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                string2 = cartCountValue + " Item";
            }
            else {
                string2 = null;
            }
        }
        else {
            string2 = null;
            string = null;
        }
        boolean hasMedicines;
        // At this point hasMedicines only means the list is non-null. A later step combines it
        // with showFtc.
        if ((dirtyFlags & 0x400000000L) != 0x0L) {
            if (mViewmodel != null) {
                medicineListData = mViewmodel.medicineList;
            }
            this.updateLiveDataRegistration(11, medicineListData);
            if (medicineListData != null) {
                medicines = (List)medicineListData.getValue();
            }
            hasMedicines = (medicines != null);
        }
        else {
            hasMedicines = false;
        }
        boolean hasSearchQuery;
        // The mask 0x410000000000 means showSearchedMedicine is true or noResultFound is true.
        // Otherwise the query length is not needed. If the query value is null, the length read
        // earlier is used.
        if ((dirtyFlags & 0x410000000000L) != 0x0L) {
            if (mViewmodel != null) {
                searchQueryData = mViewmodel.searchQuery;
            }
            this.updateLiveDataRegistration(12, searchQueryData);
            if (searchQueryData != null) {
                searchQuery = (String)searchQueryData.getValue();
            }
            hasSearchQuery = ((searchQuery != null ? searchQuery.length() : searchQueryLength) > 0);
        }
        else {
            hasSearchQuery = false;
        }
        String string3;
        // Chooses the singular or plural label for tvCartItemCount.
        if ((dirtyFlags & 0x18400L) != 0x0L) {
            string3 = singleCartItem ? string2 : string;
        }
        else {
            string3 = null;
        }
        final long n41 = dirtyFlags & 0x18006L;
        int recentSearchTitleVisibility;
        // The recent-search title shows when isLocalData or isSuggestionLoaded is true. For
        // example, local false with suggestions true gives VISIBLE, and both false gives GONE.
        if (n41 != 0x0L) {
            if (localData) {
                suggestionLoaded = true;
            }
            if (n41 != 0x0L) {
                long n43;
                if (suggestionLoaded) {
                    n43 = (dirtyFlags | 0x4000000000L);
                }
                else {
                    n43 = (dirtyFlags | 0x2000000000L);
                }
                dirtyFlags = n43;
            }
            recentSearchTitleVisibility = suggestionLoaded ? 0 : 8;
        }
        else {
            recentSearchTitleVisibility = 0;
        }
        // ftcCouponsEmpty ends up true for a null or empty list. Only a non-empty list sets
        // 0x8000000000000000, the bit that guards reading the first element.
        final long n44 = dirtyFlags & 0x1A081L;
        if (n44 != 0x0L) {
            if (ftcCouponListNull) {
                ftcCouponsEmpty = true;
            }
            if (n44 != 0x0L && !ftcCouponsEmpty) {
                dirtyFlags |= 0x8000000000000000L;
            }
        }
        else {
            ftcCouponsEmpty = false;
        }
        final long n48 = dirtyFlags & 0x18808L;
        // hasMedicines becomes showFtc AND list non-null. Its true bit, 0x10000000000000, lets the
        // emptiness test run.
        if (n48 != 0x0L) {
            if (!showFtc) {
                hasMedicines = false;
            }
            if (n48 != 0x0L) {
                long n49;
                if (hasMedicines) {
                    n49 = (dirtyFlags | 0x10000000000000L);
                }
                else {
                    n49 = (dirtyFlags | 0x8000000000000L);
                }
                dirtyFlags = n49;
            }
        }
        else {
            hasMedicines = false;
        }
        // The no-result view shows only when noResultFound is true and the query is non-empty.
        // This step must run before the next one, which overwrites hasSearchQuery with the
        // proceed-to-cart condition.
        final long n50 = dirtyFlags & 0x1D000L;
        int noResultVisibility;
        if (n50 != 0x0L) {
            boolean showNoResult;
            if (noResultFound) {
                showNoResult = hasSearchQuery;
            }
            else {
                showNoResult = false;
            }
            if (n50 != 0x0L) {
                long n51;
                if (showNoResult) {
                    n51 = (dirtyFlags | 0x40000L);
                }
                else {
                    n51 = (dirtyFlags | 0x20000L);
                }
                dirtyFlags = n51;
            }
            if (!showNoResult) {
                noResultVisibility = 8;
            }
            else {
                noResultVisibility = 0;
            }
        }
        else {
            noResultVisibility = 0;
        }
        // hasSearchQuery now means showSearchedMedicine AND a non-empty query. Its true bit,
        // 0x1000000000000000, lets cartCount be read for the cart test.
        final long n52 = dirtyFlags & 0x19500L;
        if (n52 != 0x0L) {
            if (!showSearchedMedicine) {
                hasSearchQuery = false;
            }
            if (n52 != 0x0L) {
                long n53;
                if (hasSearchQuery) {
                    n53 = (dirtyFlags | 0x1000000000000000L);
                }
                else {
                    n53 = (dirtyFlags | 0x800000000000000L);
                }
                dirtyFlags = n53;
            }
        }
        else {
            hasSearchQuery = false;
        }
        boolean hasCartItems;
        if ((0x1000000000000000L & dirtyFlags) != 0x0L) {
            if (mViewmodel != null) {
                cartCountData = mViewmodel.cartCount;
            }
            this.updateLiveDataRegistration(10, cartCountData);
            // A count above zero counts as having items, and a null count is unboxed to 0.
            hasCartItems = (ViewDataBinding.safeUnbox(cartCountData != null
                    ? (Integer)cartCountData.getValue() : cartCountValue) > 0);
        }
        else {
            hasCartItems = false;
        }
        boolean medicinesNotEmpty;
        if ((dirtyFlags & 0x10000000000000L) != 0x0L) {
            if (mViewmodel != null) {
                medicineListData = mViewmodel.medicineList;
            }
            this.updateLiveDataRegistration(11, medicineListData);
            if (medicineListData != null) {
                medicines = (List)medicineListData.getValue();
            }
            // A null list would count as non-empty here, but the next combining step has already
            // required a non-null list through hasMedicines.
            medicinesNotEmpty = !(medicines != null ? medicines.isEmpty() : false);
        }
        else {
            medicinesNotEmpty = false;
        }
        boolean noFirstCoupon;
        CouponCodeDataModel firstCoupon;
        // Reached only for a non-empty list, so get(0) is within bounds. The element itself may
        // still be null, which noFirstCoupon records.
        if ((dirtyFlags & 0x8000000000000000L) != 0x0L) {
            if (ftcCoupons != null) {
                firstCoupon = (CouponCodeDataModel)ftcCoupons.get(0);
            }
            else {
                firstCoupon = null;
            }
            noFirstCoupon = (firstCoupon == null);
        }
        else {
            firstCoupon = null;
            noFirstCoupon = false;
        }
        final long n54 = dirtyFlags & 0x18808L;
        int ftcOffersVisibility;
        if (n54 != 0x0L) {
            // The FTC offers container is visible only when showFtc is true and medicineList is
            // non-null and non-empty. For example, showFtc true with an empty list gives GONE.
            if (!hasMedicines) {
                medicinesNotEmpty = false;
            }
            if (n54 != 0x0L) {
                long n55;
                if (medicinesNotEmpty) {
                    n55 = (dirtyFlags | 0x100000000L);
                }
                else {
                    n55 = (dirtyFlags | 0x80000000L);
                }
                dirtyFlags = n55;
            }
            ftcOffersVisibility = medicinesNotEmpty ? 0 : 8;
        }
        else {
            ftcOffersVisibility = 0;
        }
        final long n56 = dirtyFlags & 0x19500L;
        int proceedToCartVisibility;
        if (n56 != 0x0L) {
            // The cart card is visible only when showSearchedMedicine is true, the query is
            // non-empty and cartCount is above 0. For example, query "abc" with a count of 0 gives
            // GONE.
            if (!hasSearchQuery) {
                hasCartItems = false;
            }
            if (n56 != 0x0L) {
                long n57;
                if (hasCartItems) {
                    n57 = (dirtyFlags | 0x40000000L);
                }
                else {
                    n57 = (dirtyFlags | 0x20000000L);
                }
                dirtyFlags = n57;
            }
            proceedToCartVisibility = hasCartItems ? 0 : 8;
        }
        else {
            proceedToCartVisibility = 0;
        }
        final long n58 = dirtyFlags & 0x1A081L;
        if (n58 != 0x0L) {
            // noFirstCoupon is true for a null list, an empty list or a null first element. Only
            // when it is false does 0x2000000000000 allow the first coupon's title to be read.
            if (ftcCouponsEmpty) {
                noFirstCoupon = true;
            }
            if (n58 != 0x0L) {
                long n59;
                if (noFirstCoupon) {
                    n59 = (dirtyFlags | 0x4000000000000L);
                }
                else {
                    n59 = (dirtyFlags | 0x2000000000000L);
                }
                dirtyFlags = n59;
            }
        }
        else {
            noFirstCoupon = false;
        }
        String coupon_code_title;
        if ((dirtyFlags & 0x2000000000000L) != 0x0L) {
            if (ftcCoupons != null) {
                firstCoupon = (CouponCodeDataModel)ftcCoupons.get(0);
            }
            if (firstCoupon != null) {
                coupon_code_title = firstCoupon.getCoupon_code_title();
            }
            else {
                coupon_code_title = null;
            }
        }
        else {
            coupon_code_title = null;
        }
        final long couponTitleDirty = dirtyFlags & 0x1A081L;
        if (couponTitleDirty != 0x0L) {
            // An empty title marks the no-coupon case; the title write near the end hides
            // tvOfferTitle when it sees one.
            if (noFirstCoupon) {
                coupon_code_title = "";
            }
        }
        else {
            coupon_code_title = null;
        }
        if ((dirtyFlags & 0x18004L) != 0x0L) {
            // The text depends only on isSuggestionLoaded, while the visibility on the next write
            // also depends on isLocalData. That is why the two writes use different masks.
            TextViewBindingAdapter.setText(this.appCompatTextView17, recentSearchTitle);
        }
        if ((dirtyFlags & 0x18006L) != 0x0L) {
            this.appCompatTextView17.setVisibility(recentSearchTitleVisibility);
        }
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            // Only bit 0x10000 attaches the listeners. They are set on the first pass and again on
            // each invalidateAll, not on a new view model, since the handlers read mViewmodel when
            // clicked.
            this.btnProceedToCart.setOnClickListener(this.mCallback157);
            this.clFtcOffers.setOnClickListener(this.mCallback154);
            this.mboundView14.setOnClickListener(this.mCallback156);
            this.tvClearRecentSearch.setOnClickListener(this.mCallback155);
        }
        if ((dirtyFlags & 0x18808L) != 0x0L) {
            this.clFtcOffers.setVisibility(ftcOffersVisibility);
        }
        if ((dirtyFlags & 0x1D000L) != 0x0L) {
            this.clNoSearchResultFound.setVisibility(noResultVisibility);
        }
        if ((dirtyFlags & 0x18020L) != 0x0L) {
            this.clSearching.setVisibility(searchingVisibility);
        }
        if ((dirtyFlags & 0x19500L) != 0x0L) {
            // Both views get the same value, so they always appear and disappear together.
            this.cvProceedToCart.setVisibility(proceedToCartVisibility);
            this.mboundView18.setVisibility(proceedToCartVisibility);
        }
        if ((0x19000L & dirtyFlags) != 0x0L) {
            // A query change rewrites the edit text, toggles the clear icon and passes the query
            // and view model to setNoSearchFound for the no-match text.
            TextViewBindingAdapter.setText(this.etSearchProduct, searchQuery);
            this.ivClearSearchProductText.setVisibility(clearSearchVisibility);
            SearchBindingAdapters.setNoSearchFound(this.tvNoMatchFoundFor, searchQuery, mViewmodel);
        }
        if ((0x18001L & dirtyFlags) != 0x0L) {
            // The tint-list setters need API 21. Below that level the arrow and card tints are
            // left unchanged, while the percentage drawable and the title colour still switch.
            if (getBuildSdkInt() >= 21) {
                this.imgOfferArrow.setImageTintList(ColorStateList.valueOf(offerArrowColor));
                this.mboundView4.setBackgroundTintList(ColorStateList.valueOf(offerCardBgColor));
            }
            this.imgOfferPercentage.setImageDrawable(offerPercentageDrawable);
            this.tvOfferTitle.setTextColor(offerTitleColor);
        }
        if ((0x18200L & dirtyFlags) != 0x0L) {
            this.pbLoadMore.setVisibility(loadMoreVisibility);
        }
        if ((0x18040L & dirtyFlags) != 0x0L) {
            this.pbRemoveItem.setVisibility(secondaryLoaderVisibility);
        }
        if ((0x18810L & dirtyFlags) != 0x0L) {
            final RecyclerView rvSearchResult = this.rvSearchResult;
            // With an adapter already attached, the list is put into it if its type matches
            // searchVariant. "PDSearch_Default_C_Variant" selects ElasticProductDefaultAdapter,
            // and any other value, including null, selects ElasticProductAdapter.
            // notifyDataSetChanged then redraws every row, and a non-null empty list also hides
            // the RecyclerView.
            if (rvSearchResult != null && rvSearchResult.getAdapter() != null) {
                if ("PDSearch_Default_C_Variant".equals(searchVariant)) {
                    if (rvSearchResult.getAdapter() instanceof ElasticProductDefaultAdapter) {
                        ((ElasticProductDefaultAdapter)rvSearchResult.getAdapter()).items = medicines;
                        rvSearchResult.getAdapter().notifyDataSetChanged();
                    }
                }
                else if (rvSearchResult.getAdapter() instanceof ElasticProductAdapter) {
                    ((ElasticProductAdapter)rvSearchResult.getAdapter()).items = medicines;
                    rvSearchResult.getAdapter().notifyDataSetChanged();
                }
                if (medicines != null && medicines.size() == 0) {
                    rvSearchResult.setVisibility(8);
                }
            }
            else if ("PDSearch_Default_C_Variant".equals(searchVariant)) {
                // On the first pass no adapter exists yet, so one is built for the variant with
                // the current list and view model. Stable ids are enabled before it is attached.
                final ElasticProductDefaultAdapter adapter = new ElasticProductDefaultAdapter(medicines, mViewmodel);
                adapter.setHasStableIds(true);
                rvSearchResult.setAdapter(adapter);
            }
            else {
                final ElasticProductAdapter adapter2 = new ElasticProductAdapter(medicines, mViewmodel);
                adapter2.setHasStableIds(true);
                rvSearchResult.setAdapter(adapter2);
            }
        }
        if ((dirtyFlags & 0x18400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvCartItemCount, string3);
        }
        if ((0x18002L & dirtyFlags) != 0x0L) {
            this.tvClearRecentSearch.setVisibility(clearRecentSearchVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0x0L) {
            // The expiry text is driven only by ftcCounterTime (7) and by the view-model and
            // rebind bits.
            SearchBindingAdapters.timerText(this.tvOfferExpiryH, ftcCounterTime);
        }
        // Uses the same mask as the title step above, so coupon_code_title has been taken from the
        // first coupon or set to "" before isEmpty is called.
        if (couponTitleDirty != 0x0L) {
            final TextView tvOfferTitle = this.tvOfferTitle;
            if (coupon_code_title.isEmpty()) {
                tvOfferTitle.setText("");
                tvOfferTitle.setVisibility(8);
            }
            else {
                // The short title is used when the counter time is non-empty and the urgency
                // variant, ignoring case, is "B", or is "C" with the coupon applied. For example,
                // timer "02:10", variant "b" and not applied give the short discount string.
                final boolean useShortTitle = !(ftcCounterTime == null || ftcCounterTime.isEmpty()
                        || !SharedPrefManager.getInstance().getFtcCouponUrgencyVariant().equalsIgnoreCase("B")
                        && (!SharedPrefManager.getInstance().getFtcCouponUrgencyVariant().equalsIgnoreCase("C")
                        || !ftcCouponApplied));
                // If applied, the text is "<coupon code> Applied ". Otherwise it is CommonFunc's
                // short discount string when useShortTitle is true, or the first coupon's full
                // title. The values are read again from ftcCouponList rather than taken from the
                // locals gathered above.
                if (mViewmodel.ftcCouponList.getValue() != null && mViewmodel.ftcCouponList.getValue().size() > 0) {
                    tvOfferTitle.setText(ftcCouponApplied
                            ? String.format("%s Applied ", mViewmodel.ftcCouponList.getValue().get(0).getCoupon_code())
                            : useShortTitle
                            ? CommonFunc.getFtcCouponDiscountShortString(mViewmodel.ftcCouponList.getValue().get(0))
                            : mViewmodel.ftcCouponList.getValue().get(0).getCoupon_code_title());
                }
                tvOfferTitle.setVisibility(0);
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L || this.mDirtyFlags_1 != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
            this.mDirtyFlags_1 = 0L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 14: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewmodel variable id is accepted. Any other id returns false, telling the
        // caller that nothing was stored.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(final SearchViewModel mViewmodel) {
        this.mViewmodel = mViewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
}
