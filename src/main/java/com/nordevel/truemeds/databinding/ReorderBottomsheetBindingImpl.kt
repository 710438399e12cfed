/*
 * Binds a reorder bottom sheet layout to a ReorderViewModel. Each of twelve LiveData fields on the
 * view model is registered under a local id. When one changes, onFieldChange sets that field's bit
 * in a dirty mask and asks for a rebind. executeBindings then takes the mask, recomputes only the
 * values whose bits are set and applies them to text views, recycler adapters, visibilities and a
 * background color. Three click wrappers send show-more, reorder-all and view-cart taps through
 * _internalCallbackOnClick to the view model. The mask is read and written only under a lock on
 * this, because change handlers, setters and the rebind all touch it.
 */
package com.nordevel.truemeds.databinding

import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.model.OrderItemDetails
import com.nordevel.truemeds.model.PastOrderItemInfo
import com.nordevel.truemeds.mvvm.bindingadapters.ReorderItemAdapter
import com.nordevel.truemeds.mvvm.bindingadapters.ReorderMedicineAdapter
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel
import com.nordevel.truemeds.utils.CommonFunc
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Takes the views found by mapBindings and passes them to the base class by slot index. Slot 0 is
 * the root LinearLayout, kept in mboundView0. Slots 16 to 31 are the ones listed in sViewsWithIds
 * by resource id.
 */
class ReorderBottomsheetBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ReorderBottomsheetBinding(
    component, view, 12,
    bindings[29] as AppCompatImageView?, bindings[30] as AppCompatImageView?, bindings[11] as RecyclerView?,
    bindings[27] as ConstraintLayout?, bindings[17] as ConstraintLayout?, bindings[19] as ConstraintLayout?,
    bindings[15] as ConstraintLayout?, bindings[10] as ConstraintLayout?, bindings[12] as CardView?,
    bindings[23] as View?, bindings[24] as View?,
    bindings[2] as AppCompatImageView?, bindings[16] as NestedScrollView?, bindings[31] as ProgressBar?,
    bindings[6] as RecyclerView?,
    bindings[28] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[13] as AppCompatTextView?,
    bindings[14] as AppCompatTextView?, bindings[21] as AppCompatTextView?, bindings[3] as AppCompatTextView?,
    bindings[18] as AppCompatTextView?, bindings[20] as AppCompatTextView?, bindings[9] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?, bindings[22] as AppCompatTextView?, bindings[26] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?, bindings[4] as AppCompatTextView?, bindings[25] as AppCompatTextView?,
    bindings[1] as View?
), OnClickListener.Listener {
    /**
     * Pending-work bit mask. Bits 0x1 through 0x800 mark the LiveData fields with local ids 0 to
     * 11 (bit = 1 shl id). 0x1000 marks a new view model and 0x2000 is set by invalidateAll.
     * Higher bits are only added to the local copy inside executeBindings. The initial -1 is
     * replaced by 0x2000 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Root layout, assigned from slot 0 in init before its tag is cleared.
     */
    @NonNull
    val mboundView0: LinearLayout
    /**
     * Click wrappers created in init with source ids 1, 2 and 3. Each forwards to
     * _internalCallbackOnClick with its id. executeBindings attaches them to tvShowMore,
     * clReOrderAll and cvViewCart respectively.
     */
    val mCallback158: View.OnClickListener
    val mCallback159: View.OnClickListener
    val mCallback160: View.OnClickListener

    /**
     * Walks the inflated view into a 32-slot array, using sViewsWithIds to place views that are
     * looked up by resource id.
     */
    constructor(component: DataBindingComponent?, @NonNull view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 32, null, sViewsWithIds)
    )

    /**
     * Clears the tag of every view that binding code writes to and stores this binding under the
     * dataBinding tag of the root. The callbacks are created before invalidateAll, so they exist
     * when the first pass attaches them.
     */
    init {
        cartList.tag = null
        clProgress.tag = null
        clReOrderAll.tag = null
        cvViewCart.tag = null
        imgClose.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        recyclerViewItems.tag = null
        tvDate.tag = null
        tvItemsInCartCount.tag = null
        tvItemsInCartTotal.tag = null
        tvOrderFor.tag = null
        tvOriginalDiscount.tag = null
        tvOriginalMRP.tag = null
        tvShowMore.tag = null
        tvTotalItems.tag = null
        view2.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback158 = OnClickListener(this, 1)
        mCallback159 = OnClickListener(this, 2)
        mCallback160 = OnClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Dispatches a tap by the source id its wrapper was built with. Every branch does nothing
     * while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // "show more": reveal every item of the past order
                val reorderViewModel = mReorderViewModel
                if (reorderViewModel != null) {
                    val pastOrderItemInfo: List<PastOrderItemInfo> =
                        reorderViewModel.reorderBottomSheetData.value!!.pastOrderItemInfo
                    reorderViewModel.visibleList.value!!.size
                    // Expands only when the order has more than three items. Example: with five
                    // items the visible list becomes all five, the count drops to 0 and the button
                    // is hidden. postValue delivers these on the main thread later, not during
                    // this call.
                    if (pastOrderItemInfo.size > 3) {
                        reorderViewModel.visibleList.postValue(pastOrderItemInfo)
                        reorderViewModel.showMoreCount.postValue(0)
                        reorderViewModel.showMoreButton.postValue(false)
                    }
                }
            }
            2 -> {
                // Reads the view model at click time, so the listener attached once at 0x2000
                // still reaches a model set later.
                val reorderViewModel = mReorderViewModel
                if (reorderViewModel != null) {
                    // shows the loader, hides the order summary and reorders in the background
                    reorderViewModel.reOrderAllClicked()
                }
            }
            3 -> {
                val reorderViewModel = mReorderViewModel
                if (reorderViewModel != null) {
                    val eventName = "Homepage_cart_bar"
                    // eventName is fixed to "Homepage_cart_bar", so the first test fails, the
                    // second matches, and cartSource is always "view_cart" here.
                    val cartSource = if (eventName.equals("Homepage_cart", ignoreCase = true)) {
                        "toolbar_cart"
                    } else if (eventName.equals("Homepage_cart_bar", ignoreCase = true)) {
                        "view_cart"
                    } else {
                        ""
                    }
                    // Sets the value directly rather than posting it, so observers get the wrapped
                    // array ["homepage", "view_cart", "Homepage_cart_bar"] at once. As with any
                    // LiveData setValue, this must run on the main thread.
                    reorderViewModel.cartIconClicked.value = Event(arrayOf("homepage", cartSource, eventName))
                }
            }
        }
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock. A change that arrives during the
     * pass sets a fresh bit and schedules another pass instead of being lost. The first half
     * computes local values, and the second half writes to views only under the matching bits.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val reorderViewModel = mReorderViewModel

        var hideBackground = false
        var imgCloseVisibility = 0
        // Mask 0x3221 is hideBackgroundOrderSummary (0x1), showLoader (0x20) and cartCount
        // (0x200), plus 0x1000 and 0x2000. All three feed the progress background and view-cart
        // logic, which needs hideBackground. Example: a cartCount change alone (0x200) still
        // enters here and rereads hideBackground.
        if ((dirtyFlags and 0x3221L) != 0L) {
            val hideBackgroundOrderSummary = reorderViewModel?.hideBackgroundOrderSummary
            // Registering under local id 0 makes later changes to this LiveData arrive at
            // onFieldChange with id 0, which sets bit 0x1.
            updateLiveDataRegistration(0, hideBackgroundOrderSummary)
            // safeUnbox turns a null value or missing view model into false.
            hideBackground = ViewDataBinding.safeUnbox(hideBackgroundOrderSummary?.value)
            if ((dirtyFlags and 0x3001L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hideBackground) 0x8000L else 0x4000L)
            }
            if ((dirtyFlags and 0x3221L) != 0L) {
                dirtyFlags = dirtyFlags or (if (!hideBackground) 0x10000000L else 0x20000000L)
            }
            // While the summary background is hidden, imgClose and view2 are made INVISIBLE,
            // keeping their layout space. Otherwise they are VISIBLE.
            imgCloseVisibility = if ((dirtyFlags and 0x3001L) != 0L && hideBackground) View.INVISIBLE else View.VISIBLE
        }

        var totalPayableAmountText: String? = null
        if ((dirtyFlags and 0x3002L) != 0L) {
            val totalPayableAmount = reorderViewModel?.totalPayableAmount
            updateLiveDataRegistration(1, totalPayableAmount)
            // Prefixes the rupee sign to the string form of the value. Example: a value that
            // prints as 250 gives "₹250".
            totalPayableAmountText = "\u20b9" + totalPayableAmount?.value
        }

        var reOrderAllVisibility = 0
        if ((dirtyFlags and 0x3004L) != 0L) {
            val showReorderAll = reorderViewModel?.showReorderAll
            updateLiveDataRegistration(2, showReorderAll)
            val reorderAllShown = ViewDataBinding.safeUnbox(showReorderAll?.value)
            if ((dirtyFlags and 0x3004L) != 0L) {
                dirtyFlags = dirtyFlags or (if (reorderAllShown) 0x200000L else 0x100000L)
            }
            // The reorder-all block is shown only when showReorderAll is true. A null value
            // unboxes to false and gives GONE.
            reOrderAllVisibility = if (!reorderAllShown) View.GONE else View.VISIBLE
        }

        var cartTotal = 0.0
        if ((dirtyFlags and 0x3008L) != 0L) {
            val cartTotalSellingPrice = reorderViewModel?.cartTotalSellingPrice
            updateLiveDataRegistration(3, cartTotalSellingPrice)
            cartTotal = ViewDataBinding.safeUnbox(cartTotalSellingPrice?.value)
        }

        val searchMedListValue = if ((dirtyFlags and 0x3010L) != 0L) {
            val searchMedList = reorderViewModel?.searchMedList
            updateLiveDataRegistration(4, searchMedList)
            // Used only by the cartList adapter step below.
            searchMedList?.value
        } else {
            null
        }

        var loaderShown = false
        var progressVisibility = 0
        var showLoader: LiveData<*>? = null
        var showLoaderValue: Boolean? = null
        if ((dirtyFlags and 0x3020L) != 0L) {
            showLoader = reorderViewModel?.showLoader
            updateLiveDataRegistration(5, showLoader)
            showLoaderValue = showLoader?.value as Boolean?
            loaderShown = ViewDataBinding.safeUnbox(showLoaderValue)
            if ((dirtyFlags and 0x3020L) != 0L) {
                dirtyFlags = dirtyFlags or (if (loaderShown) 0x80000000L else 0x40000000L)
            }
            progressVisibility = if (loaderShown) View.VISIBLE else View.GONE
        }

        var showMoreText: String? = null
        if ((dirtyFlags and 0x3040L) != 0L) {
            val showMoreCount = reorderViewModel?.showMoreCount
            updateLiveDataRegistration(6, showMoreCount)
            // Example: a count of 4 gives "+4 more".
            showMoreText = "+" + showMoreCount?.value + " more"
        }

        var patientName: String? = null
        var addedMedCount = 0
        var isSingleItem = false
        var orderPlaceDate = 0L
        if ((dirtyFlags and 0x3080L) != 0L) {
            val reorderBottomSheetData = reorderViewModel?.reorderBottomSheetData
            updateLiveDataRegistration(7, reorderBottomSheetData)
            // With no view model or no data, patientName stays null, addedMedCount stays 0 and the
            // order date falls back to 0L.
            val orderItemDetails: OrderItemDetails? = reorderBottomSheetData?.value
            var placeDate: Long? = null
            if (orderItemDetails != null) {
                patientName = orderItemDetails.patientName
                addedMedCount = orderItemDetails.addedMedCount
                placeDate = orderItemDetails.orderPlaceDate
            }
            // Chooses between the "1 item" and "N items" forms used at 283.
            isSingleItem = addedMedCount == 1
            orderPlaceDate = placeDate ?: 0L
            if ((dirtyFlags and 0x3080L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isSingleItem) 0x80000L else 0x40000L)
            }
        }

        var showMoreVisibility = 0
        if ((dirtyFlags and 0x3100L) != 0L) {
            val showMoreButton = reorderViewModel?.showMoreButton
            updateLiveDataRegistration(8, showMoreButton)
            val showMoreShown = ViewDataBinding.safeUnbox(showMoreButton?.value)
            if ((dirtyFlags and 0x3100L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showMoreShown) 0x20000L else 0x10000L)
            }
            showMoreVisibility = if (!showMoreShown) View.GONE else View.VISIBLE
        }

        var cartCountText: String? = null
        var cartCount: LiveData<*>? = null
        var cartCountValue: Int? = null
        if ((dirtyFlags and 0x3200L) != 0L) {
            cartCount = reorderViewModel?.cartCount
            updateLiveDataRegistration(9, cartCount)
            cartCountValue = cartCount?.value as Int?
            val moreThanOne = ViewDataBinding.safeUnbox(cartCountValue) > 1
            if ((dirtyFlags and 0x3200L) != 0L) {
                dirtyFlags = dirtyFlags or (if (moreThanOne) 0x2000000L else 0x1000000L)
            }
            // Only counts above one take the plural. Example: 1 gives "1 item", 3 gives "3 items"
            // and 0 gives "0 item".
            cartCountText = cartCountValue.toString() + (if (moreThanOne) " items" else " item")
        }

        // Used only by the recyclerViewItems adapter step below.
        val visibleListValue = if ((dirtyFlags and 0x3400L) != 0L) {
            val visibleList = reorderViewModel?.visibleList
            updateLiveDataRegistration(10, visibleList)
            visibleList?.value
        } else {
            null
        }

        var totalPayableMrp = 0.0
        if ((dirtyFlags and 0x3800L) != 0L) {
            val totalPayableMrpData = reorderViewModel?.totalPayableMrp
            updateLiveDataRegistration(11, totalPayableMrpData)
            totalPayableMrp = ViewDataBinding.safeUnbox(totalPayableMrpData?.value)
        }

        // the loader state is also needed when the order summary is hidden
        if ((dirtyFlags and 0x20000000L) != 0L) {
            if (reorderViewModel != null) {
                showLoader = reorderViewModel.showLoader
            }
            updateLiveDataRegistration(5, showLoader)
            loaderShown = ViewDataBinding.safeUnbox(if (showLoader != null) showLoader.value as Boolean? else showLoaderValue)
            if ((dirtyFlags and 0x3020L) != 0L) {
                dirtyFlags = dirtyFlags or (if (loaderShown) 0x80000000L else 0x40000000L)
            }
        }

        // Bit 0x40000 is set when addedMedCount is not 1. Example: 3 gives "3 items". For a count
        // of 1 the first expression yields null and the next lines set "1 item". Outside the
        // 0x3080 block the text is null, but tvTotalItems is only written under 0x3080.
        var totalItemsText: String? = if ((dirtyFlags and 0x40000L) != 0L) "$addedMedCount items" else null
        if ((dirtyFlags and 0x3080L) != 0L) {
            if (isSingleItem) {
                totalItemsText = "1 item"
            }
        } else {
            totalItemsText = null
        }

        // from here on loaderShown means: summary hidden and loader showing
        val progressBackgroundColor: Int
        // Outside this block loaderShown is reset to false, so the view-cart override below never
        // fires on a pass where none of the 0x3221 inputs changed.
        if ((dirtyFlags and 0x3221L) != 0L) {
            if (!hideBackground) {
                loaderShown = false
            }
            if ((dirtyFlags and 0x3021L) != 0L) {
                dirtyFlags = dirtyFlags or (if (loaderShown) 0x8000000L else 0x4000000L)
            }
            if ((dirtyFlags and 0x3221L) != 0L) {
                dirtyFlags = dirtyFlags or (if (loaderShown) 0x200000000L else 0x100000000L)
            }
            // Example: summary hidden and loader showing gives a white progress background.
            // Summary shown gives a transparent background, whatever the loader state. The color
            // is resolved only when 0x3021 is set and is 0 otherwise.
            progressBackgroundColor = if ((dirtyFlags and 0x3021L) != 0L) {
                ViewDataBinding.getColorFromResource(
                    clProgress,
                    if (loaderShown) R.color.white else android.R.color.transparent
                )
            } else {
                0
            }
        } else {
            progressBackgroundColor = 0
            loaderShown = false
        }

        var viewCartVisibility = 0
        // Bit 0x100000000 is set at 302 when the summary is not both hidden and loading. Only then
        // is cartCount reread, and the view cart shows only for a count above zero.
        if ((dirtyFlags and 0x100000000L) != 0L) {
            if (reorderViewModel != null) {
                cartCount = reorderViewModel.cartCount
            }
            updateLiveDataRegistration(9, cartCount)
            // Prefers the live value and falls back to the copy read at 248 when there is no view
            // model.
            val hasCartItems = ViewDataBinding.safeUnbox(if (cartCount != null) cartCount.value as Int? else cartCountValue) > 0
            if ((dirtyFlags and 0x100000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasCartItems) 0x800000L else 0x400000L)
            }
            viewCartVisibility = if (!hasCartItems) View.GONE else View.VISIBLE
        }
        // Example: with cartCount 2, hidden plus loading gives GONE through this override, while a
        // shown summary gives VISIBLE from the count check. When the flag is false the computed
        // value is unused, because the card is written only under the same flag.
        val viewCartDirty = (dirtyFlags and 0x3221L) != 0L
        if (viewCartDirty) {
            if (loaderShown) {
                viewCartVisibility = View.GONE
            }
        } else {
            viewCartVisibility = 0
        }

        // An existing ReorderMedicineAdapter is reused by swapping its items and view model and
        // notifying a full change. A new one is built only when the list has no adapter at all. An
        // adapter of another type is left as it is, since updated is still Unit. Stable ids are
        // turned on only for a newly built adapter.
        if ((dirtyFlags and 0x3010L) != 0L) {
            val cartList: RecyclerView = this.cartList
            val adapter = cartList.adapter
            val updated = if (adapter != null) {
                if (adapter is ReorderMedicineAdapter) {
                    adapter.items = searchMedListValue!!
                    adapter.viewmodel = reorderViewModel!!
                    adapter.notifyDataSetChanged()
                }
                Unit
            } else {
                null
            }
            if (updated == null) {
                val newAdapter = ReorderMedicineAdapter(searchMedListValue!!, reorderViewModel!!)
                newAdapter.setHasStableIds(true)
                cartList.adapter = newAdapter
            }
        }
        if ((dirtyFlags and 0x3021L) != 0L) {
            // Applies the white or transparent color computed above as a plain ColorDrawable.
            clProgress.background = ColorDrawable(progressBackgroundColor)
        }
        if ((dirtyFlags and 0x3020L) != 0L) {
            clProgress.visibility = progressVisibility
        }
        // Listeners are attached only on a full invalidate (0x2000). A new view model (0x1000)
        // does not reattach them, because they read mReorderViewModel when tapped.
        if ((dirtyFlags and 0x2000L) != 0L) {
            clReOrderAll.setOnClickListener(mCallback159)
            cvViewCart.setOnClickListener(mCallback160)
            tvShowMore.setOnClickListener(mCallback158)
        }
        if ((dirtyFlags and 0x3004L) != 0L) {
            clReOrderAll.visibility = reOrderAllVisibility
        }
        // Uses the same 0x3221 condition under which viewCartVisibility was computed.
        if (viewCartDirty) {
            cvViewCart.visibility = viewCartVisibility
        }
        // imgClose and view2 share one visibility, driven only by hideBackgroundOrderSummary.
        if ((dirtyFlags and 0x3001L) != 0L) {
            imgClose.visibility = imgCloseVisibility
            view2.visibility = imgCloseVisibility
        }
        // Same reuse-or-create pattern as the cart list, but a newly built ReorderItemAdapter does
        // not get stable ids.
        if ((dirtyFlags and 0x3400L) != 0L) {
            val recyclerViewItems: RecyclerView = this.recyclerViewItems
            val adapter = recyclerViewItems.adapter
            val updated = if (adapter != null) {
                if (adapter is ReorderItemAdapter) {
                    adapter.items = visibleListValue!!
                    adapter.viewmodel = reorderViewModel!!
                    adapter.notifyDataSetChanged()
                }
                Unit
            } else {
                null
            }
            if (updated == null) {
                recyclerViewItems.adapter = ReorderItemAdapter(visibleListValue!!, reorderViewModel!!)
            }
        }
        // Formats the order time as day, short month and year, in the default locale and time
        // zone. Example: 0L, used when there is no data, shows the epoch date in that zone. If
        // formatting throws, the trace is printed and the previous date text stays.
        if ((dirtyFlags and 0x3080L) != 0L) {
            val tvDate: TextView = this.tvDate
            try {
                val date = Date(orderPlaceDate)
                tvDate.text = SimpleDateFormat("dd MMM yyyy").format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            TextViewBindingAdapter.setText(tvOrderFor, patientName)
            TextViewBindingAdapter.setText(tvTotalItems, totalItemsText)
        }
        if ((dirtyFlags and 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(tvItemsInCartCount, cartCountText)
        }
        if ((dirtyFlags and 0x3008L) != 0L) {
            HomeBindingAdapters.setCartTotalOnHome(tvItemsInCartTotal, cartTotal)
        }
        if ((dirtyFlags and 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(tvOriginalDiscount, totalPayableAmountText)
        }
        if ((dirtyFlags and 0x3800L) != 0L) {
            val tvOriginalMRP: TextView? = this.tvOriginalMRP
            if (tvOriginalMRP != null) {
                // struck-through original price
                val mrpText = String.format("\u20b9%s", CommonFunc.getNumberFormat().format(totalPayableMrp))
                val string = SpannableString(mrpText)
                string.setSpan(StrikethroughSpan(), 0, mrpText.length, 17)
                tvOriginalMRP.text = string
            }
        }
        if ((dirtyFlags and 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(tvShowMore, showMoreText)
        }
        if ((dirtyFlags and 0x3100L) != 0L) {
            tvShowMore.visibility = showMoreVisibility
        }
    }

    /**
     * Reports pending work while any bit is set, checked under the same lock the setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces the mask with 0x2000 rather than adding to it. Because 0x2000 is in every 0x3xxx
     * test, the next pass recomputes every value and reattaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        requestRebind()
    }

    /**
     * Routes a change from a registered LiveData to the handler for its local id. Each handler
     * reacts only to BR._all, sets bit 1 shl id and returns true so a rebind follows. Ids outside
     * 0 to 11 return false.
     */
    public override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeReorderViewModelHideBackgroundOrderSummary(localFieldObject as MutableLiveData<*>?, fieldId)
            1 -> return onChangeReorderViewModelTotalPayableAmount(localFieldObject as MutableLiveData<*>?, fieldId)
            2 -> return onChangeReorderViewModelShowReorderAll(localFieldObject as MutableLiveData<*>?, fieldId)
            3 -> return onChangeReorderViewModelCartTotalSellingPrice(localFieldObject as MutableLiveData<*>?, fieldId)
            4 -> return onChangeReorderViewModelSearchMedList(localFieldObject as MutableLiveData<*>?, fieldId)
            5 -> return onChangeReorderViewModelShowLoader(localFieldObject as MutableLiveData<*>?, fieldId)
            6 -> return onChangeReorderViewModelShowMoreCount(localFieldObject as MutableLiveData<*>?, fieldId)
            7 -> return onChangeReorderViewModelReorderBottomSheetData(localFieldObject as MutableLiveData<*>?, fieldId)
            8 -> return onChangeReorderViewModelShowMoreButton(localFieldObject as MutableLiveData<*>?, fieldId)
            9 -> return onChangeReorderViewModelCartCount(localFieldObject as MutableLiveData<*>?, fieldId)
            10 -> return onChangeReorderViewModelVisibleList(localFieldObject as MutableLiveData<*>?, fieldId)
            11 -> return onChangeReorderViewModelTotalPayableMrp(localFieldObject as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Bit 0x1 reruns the 0x3221 logic: close icon, progress background and view-cart visibility.
     */
    private fun onChangeReorderViewModelHideBackgroundOrderSummary(reorderViewModelHideBackgroundOrderSummary: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Bit 0x2 feeds only the tvOriginalDiscount text.
     */
    private fun onChangeReorderViewModelTotalPayableAmount(reorderViewModelTotalPayableAmount: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x4 feeds only the reorder-all block visibility.
     */
    private fun onChangeReorderViewModelShowReorderAll(reorderViewModelShowReorderAll: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeReorderViewModelCartTotalSellingPrice(reorderViewModelCartTotalSellingPrice: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Bit 0x10 causes the cart-list adapter to be refilled.
     */
    private fun onChangeReorderViewModelSearchMedList(reorderViewModelSearchMedList: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Bit 0x20 drives the progress visibility, its background and, with the summary hidden, the
     * view-cart override.
     */
    private fun onChangeReorderViewModelShowLoader(reorderViewModelShowLoader: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeReorderViewModelShowMoreCount(reorderViewModelShowMoreCount: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Bit 0x80 rewrites the date, patient name and item count text together.
     */
    private fun onChangeReorderViewModelReorderBottomSheetData(reorderViewModelReorderBottomSheetData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeReorderViewModelShowMoreButton(reorderViewModelShowMoreButton: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Bit 0x200 feeds the cart count text and, through the 0x3221 block, the view-cart visibility.
     */
    private fun onChangeReorderViewModelCartCount(reorderViewModelCartCount: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Bit 0x400 causes the visible-items adapter to be refilled.
     */
    private fun onChangeReorderViewModelVisibleList(reorderViewModelVisibleList: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Bit 0x800 rebuilds the struck-through MRP text.
     */
    private fun onChangeReorderViewModelTotalPayableMrp(reorderViewModelTotalPayableMrp: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Accepts only BR.reorderViewModel and returns false for any other id, so callers can tell
     * that the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == BR.reorderViewModel) {
            setReorderViewModel(variable as ReorderViewModel?)
            return true
        }
        return false
    }

    /**
     * The field is stored before bit 0x1000 is set, so the coming pass reads the new model. Since
     * 0x1000 is in every 0x3xxx mask, every value is recomputed and every LiveData is registered
     * again against this model.
     */
    override fun setReorderViewModel(reorderViewModel: ReorderViewModel?) {
        this.mReorderViewModel = reorderViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(BR.reorderViewModel)
        super.requestRebind()
    }

    /**
     * Maps layout ids to slots 16 to 31 for mapBindings. These views carry no expressions here, so
     * init never touches their tags.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.nestedScrollView, 16)
            sViewsWithIds.put(R.id.clOrderFor, 17)
            sViewsWithIds.put(R.id.tvOrderForLabel, 18)
            sViewsWithIds.put(R.id.clOrderPlacedOn, 19)
            sViewsWithIds.put(R.id.tvOrderPlacedOnLabel, 20)
            sViewsWithIds.put(R.id.tvItemsLabel, 21)
            sViewsWithIds.put(R.id.tvQtyLabel, 22)
            sViewsWithIds.put(R.id.divider, 23)
            sViewsWithIds.put(R.id.dividerDotted, 24)
            sViewsWithIds.put(R.id.tvTotalLabel, 25)
            sViewsWithIds.put(R.id.tvReOrderAll, 26)
            sViewsWithIds.put(R.id.clIndividualItems, 27)
            sViewsWithIds.put(R.id.tvAddIndItemsLabel, 28)
            sViewsWithIds.put(R.id.appCompatImageView57, 29)
            sViewsWithIds.put(R.id.appCompatImageView66, 30)
            sViewsWithIds.put(R.id.progress_bar, 31)
        }
    }
}
