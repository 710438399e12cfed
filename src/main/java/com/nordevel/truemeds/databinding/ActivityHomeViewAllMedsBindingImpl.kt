/*
 * Binds a HomeViewAllMedsViewModel's LiveData values to the screen that lists all medicines: the
 * title, a progress overlay, shimmer placeholders, the medicine RecyclerView and a cart summary
 * bar. Each observed LiveData has a local id from 0 to 6. When one changes, onFieldChange sets one
 * bit in mDirtyFlags and a rebind is requested. executeBindings then takes and clears those bits
 * under the lock, reads only the affected values and writes them to the views. Setting the view
 * model sets bit 0x80 and invalidateAll sets 0x100; either one forces every value to be reread.
 * Clicks on five views return through _internalCallbackOnClick and call into the view model.
 */
package com.nordevel.truemeds.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters
import com.nordevel.truemeds.mvvm.bindingadapters.HomeViewAllMedsRVAdapter
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.BaseViewModel
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewAllMedsViewModel

/**
 * Each slot of os holds the view that mapBindings placed at that position, cast to the type the
 * base class expects; 7 is the number of local observable ids, matching ids 0 to 6 in
 * onFieldChange.
 */
class ActivityHomeViewAllMedsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ActivityHomeViewAllMedsBinding(component, view, 7, os[11] as AppCompatImageView?,
    os[22] as AppCompatImageView?, os[15] as ConstraintLayout?,
    os[21] as ConstraintLayout?, os[10] as CardView?, os[1] as AppCompatImageView?, os[4] as AppCompatImageView?,
    os[3] as AppCompatImageView?, os[9] as AppCompatImageView?, os[0] as ConstraintLayout?,
    os[16] as ProgressBar?, os[8] as RecyclerView?, os[5] as AppCompatTextView?, os[12] as AppCompatTextView?, os[13] as AppCompatTextView?,
    os[2] as AppCompatTextView?, os[6] as ShimmerFrameLayout?), OnClickListener.Listener {
    /**
     * Bits 0x1 to 0x40 mark a change in local field ids 0 to 6, 0x80 marks a new view model and
     * 0x100 a full invalidate. Higher bits are set only on executeBindings's local copy, to record
     * which side of a condition was taken. The initial -1 is replaced by 0x100 when init calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Label of the view-cart button; it shows either the literal "View" or the view_cart string.
     */
    @JvmField
    val mboundView14: AppCompatTextView
    @JvmField
    val mboundView7: LinearLayoutCompat
    /**
     * Four copies of the same shimmer placeholder layout, included at slots 17 to 20 inside
     * mboundView7.
     */
    @JvmField
    val mboundView71: LayoutShimmerBackgroundViewAllBinding
    @JvmField
    val mboundView72: LayoutShimmerBackgroundViewAllBinding
    @JvmField
    val mboundView73: LayoutShimmerBackgroundViewAllBinding
    @JvmField
    val mboundView74: LayoutShimmerBackgroundViewAllBinding
    /**
     * Each callback wraps this binding with a source id, assigned in init (190→1, 191→2, 192→3,
     * 193→4, 194→5), which _internalCallbackOnClick uses to pick the action.
     */
    @JvmField
    val mCallback192: View.OnClickListener
    @JvmField
    val mCallback193: View.OnClickListener
    @JvmField
    val mCallback194: View.OnClickListener
    @JvmField
    val mCallback191: View.OnClickListener
    @JvmField
    val mCallback190: View.OnClickListener

    /**
     * mapBindings walks the inflated tree into an array of 23 slots, using sIncludes for included
     * layouts and sViewsWithIds for views that have ids but no bound expressions.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds))

    public override fun executeBindings() {
        var dirtyFlags = mDirtyFlags
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Visibility locals start at 0 (View.VISIBLE) and are set to 8 (View.GONE) only by the
        // branches below.
        val viewModel: HomeViewAllMedsViewModel? = mViewModel
        var cartTotal = 0.0
        var cartIconDrawable: Drawable? = null
        var toolbarCartCountValue: Int? = null
        var cartCountVisibility = 0
        var viewCartText: String? = null
        var mainListValue: ArrayList<*>? = null
        var progressBarVisibility = 0
        var moreThanOneInCart = false
        var listVisibility = 0
        var cartCountText: String? = null
        var onlyPrescriptionValue: Boolean? = null
        var shimmerVisibility = 0
        var toolbarTitleValue: String? = null
        var onlyPrescriptionInCart: LiveData<*>? = null
        var cartTotalVisibility = 0
        // 0x1ff covers bits 0x1 through 0x100, so this runs for any field change, a new view model
        // or a full invalidate.
        if (dirtyFlags and 0x1ffL != 0L) {
            // 0x181 is the showProgressBar bit 0x1 plus 0x80 and 0x100; each section below uses
            // the same pattern with its own field bit.
            if (dirtyFlags and 0x181L != 0L) {
                val showProgressBar: LiveData<*>? = if (viewModel != null) viewModel.showProgressBar else null
                // Points the observer for local id 0 at the current LiveData, so its later changes
                // reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, showProgressBar)
                // safeUnbox turns null into false, so with no view model or no value the progress
                // views are hidden.
                val progressShown = ViewDataBinding.safeUnbox(showProgressBar?.value as Boolean?)
                if (dirtyFlags and 0x181L != 0L) {
                    dirtyFlags = if (progressShown) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
                if (!progressShown) {
                    progressBarVisibility = 8
                }
            }
            if (dirtyFlags and 0x182L != 0L) {
                // A null view model or value leaves the title text null.
                val toolbarTitle: LiveData<*>? = if (viewModel != null) viewModel.toolbarTitle else null
                updateLiveDataRegistration(1, toolbarTitle)
                toolbarTitleValue = toolbarTitle?.value as String?
            }
            if (dirtyFlags and 0x184L != 0L) {
                val cartTotalSellingPrice: LiveData<*>? = if (viewModel != null) viewModel.cartTotalSellingPrice else null
                updateLiveDataRegistration(2, cartTotalSellingPrice)
                // A null total unboxes to 0.0, which hides the total.
                cartTotal = ViewDataBinding.safeUnbox(cartTotalSellingPrice?.value as Double?)
                if (dirtyFlags and 0x184L != 0L) {
                    dirtyFlags = if (cartTotal > 0.0) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
                // Example: a total of 0.0 gives 8 (hidden); 149.5 gives 0 (shown).
                cartTotalVisibility = if (cartTotal > 0.0) 0 else 8
            }
            if (dirtyFlags and 0x188L != 0L) {
                val mainList: LiveData<*>? = if (viewModel != null) viewModel.mainList else null
                updateLiveDataRegistration(3, mainList)
                mainListValue = mainList?.value as ArrayList<*>?
            }
            if (dirtyFlags and 0x190L != 0L) {
                // Kept in the outer variable so the suffix block further down can reuse the same
                // LiveData and value.
                onlyPrescriptionInCart = if (viewModel != null) viewModel.onlyPrescriptionInCart else null
                updateLiveDataRegistration(4, onlyPrescriptionInCart)
                onlyPrescriptionValue = onlyPrescriptionInCart?.value as Boolean?
                val onlyPrescription = ViewDataBinding.safeUnbox(onlyPrescriptionValue)
                if (dirtyFlags and 0x190L != 0L) {
                    dirtyFlags = if (onlyPrescription) {
                        dirtyFlags or 0x400L or 0x4000000L
                    } else {
                        dirtyFlags or 0x200L or 0x2000000L
                    }
                }
                if (dirtyFlags and 0x8000000L != 0L) {
                    dirtyFlags = if (onlyPrescription) {
                        dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags or 0x800L
                    }
                }
                if (dirtyFlags and 0x10000000L != 0L) {
                    dirtyFlags = if (onlyPrescription) {
                        dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags or 0x80000L
                    }
                }
                // With only prescriptions in the cart, the cart icon becomes the prescription icon
                // and the button reads "View"; otherwise the cart icon and the view_cart string
                // are used.
                cartIconDrawable = ContextCompat.getDrawable(appCompatImageView57.context, if (onlyPrescription) R.drawable.ic_prescription_page else R.drawable.ic_homepage_bottom_cart_icon)
                viewCartText = if (onlyPrescription) {
                    "View"
                } else {
                    mboundView14.resources.getString(R.string.view_cart)
                }
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                val isShowLoading: LiveData<*>? = if (viewModel != null) viewModel.isShowLoading else null
                updateLiveDataRegistration(5, isShowLoading)
                val loading = ViewDataBinding.safeUnbox(isShowLoading?.value as Boolean?)
                if (dirtyFlags and 0x1a0L != 0L) {
                    dirtyFlags = if (loading) {
                        dirtyFlags or 0x4000L or 0x1000000L
                    } else {
                        dirtyFlags or 0x2000L or 0x800000L
                    }
                }
                // The list and the shimmer are never shown together: while loading, the list is
                // GONE and the shimmer is VISIBLE, and the reverse when loading ends.
                listVisibility = if (loading) 8 else 0
                shimmerVisibility = if (loading) 0 else 8
            }
            // 0x1d0 adds the onlyPrescription bit 0x10 to the count bit 0x40, because the
            // items-in-cart text depends on both values.
            if (dirtyFlags and 0x1d0L != 0L) {
                val toolbarCartCount: LiveData<*>? = if (viewModel != null) viewModel.toolbarCartCount else null
                updateLiveDataRegistration(6, toolbarCartCount)
                toolbarCartCountValue = toolbarCartCount?.value as Int?
                if (dirtyFlags and 0x1c0L != 0L) {
                    // 0x1c0 leaves out 0x10, so the badge text is rebuilt only when the count or
                    // the view model changes.
                    cartCountText = String.format("%d", toolbarCartCountValue)
                }
                val cartCount = ViewDataBinding.safeUnbox(toolbarCartCountValue)
                // A null count unboxes to 0. A count of 1 stays singular and 2 or more becomes
                // plural.
                moreThanOneInCart = cartCount > 1
                if (dirtyFlags and 0x1d0L != 0L) {
                    dirtyFlags = if (moreThanOneInCart) {
                        // The plural case is recorded in 0x10000000 and the singular case in
                        // 0x8000000; together these bits decide whether the suffix block below
                        // runs.
                        dirtyFlags or 0x10000000L
                    } else {
                        dirtyFlags or 0x8000000L
                    }
                }
                if (dirtyFlags and 0x1c0L != 0L) {
                    if (dirtyFlags and 0x1c0L != 0L) {
                        dirtyFlags = if (cartCount > 0) {
                            dirtyFlags or 0x400000L
                        } else {
                            dirtyFlags or 0x200000L
                        }
                    }
                    // A count of 0 hides the view-cart card, its shadow and the count badge
                    // together.
                    cartCountVisibility = if (cartCount > 0) 0 else 8
                }
            }
        }
        var itemSuffix: String? = null
        var itemsSuffix: String? = null
        // Runs whenever the count section above recorded either the singular or the plural bit.
        if (dirtyFlags and 0x18000000L != 0L) {
            if (viewModel != null) {
                onlyPrescriptionInCart = viewModel.onlyPrescriptionInCart
            }
            updateLiveDataRegistration(4, onlyPrescriptionInCart)
            val onlyPrescription = ViewDataBinding.safeUnbox(
                if (onlyPrescriptionInCart != null) onlyPrescriptionInCart.value as Boolean? else onlyPrescriptionValue)
            if (dirtyFlags and 0x190L != 0L) {
                dirtyFlags = if (onlyPrescription) {
                    dirtyFlags or 0x400L or 0x4000000L
                } else {
                    dirtyFlags or 0x200L or 0x2000000L
                }
            }
            if (dirtyFlags and 0x8000000L != 0L) {
                dirtyFlags = if (onlyPrescription) {
                    dirtyFlags or 0x1000L
                } else {
                    dirtyFlags or 0x800L
                }
            }
            if (dirtyFlags and 0x10000000L != 0L) {
                dirtyFlags = if (onlyPrescription) {
                    dirtyFlags or 0x100000L
                } else {
                    dirtyFlags or 0x80000L
                }
            }
            // Example: with onlyPrescription false, the suffix is " item" for a count of 1 and "
            // items" for 3; with true, it is " Prescription Added" or " Prescriptions Added".
            itemSuffix = if (dirtyFlags and 0x8000000L != 0L) {
                if (onlyPrescription) " Prescription Added" else " item"
            } else {
                null
            }
            itemsSuffix = if (dirtyFlags and 0x10000000L != 0L) {
                if (onlyPrescription) " Prescriptions Added" else " items"
            } else {
                null
            }
        }
        val cartItemsText: String? = if (dirtyFlags and 0x1d0L != 0L) {
            // Only the suffix for the branch actually taken is non-null, so the other one is never
            // used. Example: a count of 3 with mixed items gives "3 items".
            toolbarCartCountValue.toString() + (if (!moreThanOneInCart) itemSuffix else itemsSuffix)
        } else {
            null
        }
        if (dirtyFlags and 0x190L != 0L) {
            appCompatImageView57.setImageDrawable(cartIconDrawable)
            TextViewBindingAdapter.setText(mboundView14, viewCartText)
        }
        if (dirtyFlags and 0x181L != 0L) {
            clProgressBar.setVisibility(progressBarVisibility)
            progressBar.setVisibility(progressBarVisibility)
        }
        // Listeners are attached only on a full invalidate, which init triggers. They need no
        // reattaching for a new view model, because each click reads mViewModel at that moment.
        if (dirtyFlags and 0x100L != 0L) {
            cvViewCart.setOnClickListener(mCallback194)
            ivBack.setOnClickListener(mCallback190)
            ivCart.setOnClickListener(mCallback192)
            ivSearch.setOnClickListener(mCallback191)
            tvCartCount.setOnClickListener(mCallback193)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            cvViewCart.setVisibility(cartCountVisibility)
            ivShadow.setVisibility(cartCountVisibility)
            TextViewBindingAdapter.setText(tvCartCount, cartCountText)
            tvCartCount.setVisibility(cartCountVisibility)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            rvOtherMedicineList.setVisibility(listVisibility)
            viewAllShimmerLayout.setVisibility(shimmerVisibility)
        }
        // An existing adapter of the expected type gets the new items and view model and then a
        // full refresh; otherwise a new adapter is created with stable ids on a fixed-size list.
        // Any exception here, including one from the !! on a null list or view model, is swallowed
        // and leaves the list as it was.
        if (dirtyFlags and 0x188L != 0L) {
            try {
                val adapter = rvOtherMedicineList.adapter
                if (adapter != null) {
                    if (adapter is HomeViewAllMedsRVAdapter) {
                        adapter.items = uncheckedCast(mainListValue!!)
                        adapter.viewModel = viewModel!!
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    val newAdapter = HomeViewAllMedsRVAdapter(viewModel!!, uncheckedCast(mainListValue!!))
                    newAdapter.setHasStableIds(true)
                    rvOtherMedicineList.setHasFixedSize(true)
                    rvOtherMedicineList.adapter = newAdapter
                }
            } catch (e: Exception) {
                // Failures while binding the list are ignored
            }
        }
        if (dirtyFlags and 0x1d0L != 0L) {
            TextViewBindingAdapter.setText(tvItemsInCartCount, cartItemsText)
        }
        if (dirtyFlags and 0x184L != 0L) {
            tvItemsInCartTotal.setVisibility(cartTotalVisibility)
            // The formatting of the total is left to the shared home binding adapter.
            HomeBindingAdapters.setCartTotalOnHome(tvItemsInCartTotal, cartTotal)
        }
        if (dirtyFlags and 0x182L != 0L) {
            TextViewBindingAdapter.setText(tvTitle, toolbarTitleValue)
        }
        // The included shimmer bindings run their own pending work after the parent's views are
        // updated.
        ViewDataBinding.executeBindingsOn(mboundView71)
        ViewDataBinding.executeBindingsOn(mboundView72)
        ViewDataBinding.executeBindingsOn(mboundView73)
        ViewDataBinding.executeBindingsOn(mboundView74)
    }

    // Hands the raw list over with the element type the adapter expects
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T

    /**
     * Pending work exists if this binding has any dirty bit, or if any of the four included
     * bindings has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (mboundView71.hasPendingBindings()) {
            true
        } else if (mboundView72.hasPendingBindings()) {
            true
        } else if (mboundView73.hasPendingBindings()) {
            true
        } else mboundView74.hasPendingBindings()
    }

    /**
     * Assignment rather than OR is enough here, because 0x100 alone already forces every section
     * to run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        mboundView71.invalidateAll()
        mboundView72.invalidateAll()
        mboundView73.invalidateAll()
        mboundView74.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change to the handler for its local id; an id outside 0 to 6 is reported as
     * unhandled.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelShowProgressBar(observable as MutableLiveData<Boolean?>?, fieldId)
            1 -> return onChangeViewModelToolbarTitle(observable as MutableLiveData<String?>?, fieldId)
            2 -> return onChangeViewModelCartTotalSellingPrice(observable as MutableLiveData<Double?>?, fieldId)
            3 -> return onChangeViewModelMainList(observable as MutableLiveData<*>?, fieldId)
            4 -> return onChangeViewModelOnlyPrescriptionInCart(observable as MutableLiveData<Boolean?>?, fieldId)
            5 -> return onChangeViewModelIsShowLoading(observable as MutableLiveData<Boolean?>?, fieldId)
            6 -> return onChangeViewModelToolbarCartCount(observable as MutableLiveData<Int?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelShowProgressBar(viewModelShowProgressBar: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets the bit and returns true to ask for a rebind; any other fieldId is
        // ignored. The handlers below follow the same pattern with bits 0x2 to 0x40.
        return if (fieldId != 0) false else {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            true
        }
    }

    private fun onChangeViewModelToolbarTitle(viewModelToolbarTitle: MutableLiveData<String?>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            true
        }
    }

    private fun onChangeViewModelCartTotalSellingPrice(viewModelCartTotalSellingPrice: MutableLiveData<Double?>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            true
        }
    }

    private fun onChangeViewModelMainList(viewModelMainList: MutableLiveData<*>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            true
        }
    }

    private fun onChangeViewModelOnlyPrescriptionInCart(viewModelOnlyPrescriptionInCart: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            true
        }
    }

    private fun onChangeViewModelIsShowLoading(viewModelIsShowLoading: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            true
        }
    }

    private fun onChangeViewModelToolbarCartCount(viewModelToolbarCartCount: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
            true
        }
    }

    /**
     * The included bindings get the same owner, so their LiveData observation follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        mboundView71.setLifecycleOwner(owner)
        mboundView72.setLifecycleOwner(owner)
        mboundView73.setLifecycleOwner(owner)
        mboundView74.setLifecycleOwner(owner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only BR.viewModel is accepted; any other variable id returns false so the caller knows
        // it was not set.
        if (variableId != BR.viewModel) return false
        setViewModel(variable as HomeViewAllMedsViewModel?)
        return true
    }

    override fun setViewModel(viewModel: HomeViewAllMedsViewModel?) {
        this.mViewModel = viewModel
        // Bit 0x80 is part of every section mask, so a new view model rereads and re-registers all
        // seven LiveData values.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Source ids 1 to 5 belong to ivBack, ivSearch, ivCart, tvCartCount and cvViewCart; the last
     * three share the cart action. With no view model set, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel: BaseViewModel = mViewModel ?: return
                viewModel.onBackPressed()
            }
            2 -> {
                val viewModel1: HomeViewAllMedsViewModel = mViewModel ?: return
                // Each click posts a new Event wrapping a fresh object, so observers see a new
                // value even after repeated taps.
                viewModel1.eventSearchClicked.value = Event(Any())
            }
            3 -> {
                val viewModel3: HomeViewAllMedsViewModel = mViewModel ?: return
                viewModel3.onToolbarCartIconClicked()
            }
            4 -> {
                val viewModel4: HomeViewAllMedsViewModel = mViewModel ?: return
                viewModel4.onToolbarCartIconClicked()
            }
            5 -> {
                val viewModel5: HomeViewAllMedsViewModel = mViewModel ?: return
                viewModel5.onToolbarCartIconClicked()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(23).also {
                // The four shimmer includes go into the container at slot 7, taking slots 17 to 20
                // of the mapped array.
                it.setIncludes(7,
                    arrayOf("layout_shimmer_background_view_all",
                        "layout_shimmer_background_view_all", "layout_shimmer_background_view_all",
                        "layout_shimmer_background_view_all"),
                    intArrayOf(17, 18, 19, 20),
                    intArrayOf(R.layout.layout_shimmer_background_view_all, R.layout.layout_shimmer_background_view_all,
                        R.layout.layout_shimmer_background_view_all,
                        R.layout.layout_shimmer_background_view_all))
            }
            // These views have ids but no bound expressions; they take slots 21 and 22, which the
            // constructor reads as os[21] and os[22].
            sViewsWithIds = SparseIntArray().also {
                it.put(R.id.clToolbar, 21)
                it.put(R.id.appCompatImageView66, 22)
            }
        }
    }

    init {
        // Each bound view's tag is cleared once mapping is finished, so the tag no longer holds a
        // binding marker.
        appCompatImageView57.setTag(null)
        clProgressBar.setTag(null)
        cvViewCart.setTag(null)
        ivBack.setTag(null)
        ivCart.setTag(null)
        ivSearch.setTag(null)
        ivShadow.setTag(null)
        layoutMain.setTag(null)
        mboundView14 = os[14] as AppCompatTextView
        mboundView14.setTag(null)
        mboundView7 = os[7] as LinearLayoutCompat
        mboundView7.setTag(null)
        mboundView71 = os[17] as LayoutShimmerBackgroundViewAllBinding
        // Registering each include as contained links it to this binding, which the pending-work
        // and invalidation methods rely on.
        setContainedBinding(mboundView71)
        mboundView72 = os[18] as LayoutShimmerBackgroundViewAllBinding
        setContainedBinding(mboundView72)
        mboundView73 = os[19] as LayoutShimmerBackgroundViewAllBinding
        setContainedBinding(mboundView73)
        mboundView74 = os[20] as LayoutShimmerBackgroundViewAllBinding
        setContainedBinding(mboundView74)
        progressBar.setTag(null)
        rvOtherMedicineList.setTag(null)
        tvCartCount.setTag(null)
        tvItemsInCartCount.setTag(null)
        tvItemsInCartTotal.setTag(null)
        tvTitle.setTag(null)
        viewAllShimmerLayout.setTag(null)
        // Storing this binding on the root view under the dataBinding id lets it be looked up from
        // that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback192 = OnClickListener(this, 3)
        mCallback193 = OnClickListener(this, 4)
        mCallback194 = OnClickListener(this, 5)
        mCallback191 = OnClickListener(this, 2)
        mCallback190 = OnClickListener(this, 1)
        // The final invalidateAll sets 0x100, so the first executeBindings reads every value and
        // attaches all click listeners.
        invalidateAll()
    }
}
