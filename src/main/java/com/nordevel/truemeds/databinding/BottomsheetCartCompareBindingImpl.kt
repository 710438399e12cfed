/*
 * Binds a cart-compare bottom sheet layout to a CartViewModel. The view model's eight
 * MutableLiveData values each own one dirty bit and one registration slot, and setting the view
 * model or invalidating sets further bits. executeBindings takes the bits and refreshes only the
 * views those bits cover: the rounded prescriber counts, the savings percentage, the bill amounts,
 * the company-icon list and the list of replaceable cart items. Four click callbacks share one
 * dispatcher that maps a numeric id to a view-model action. The constructor maps the layout's
 * views, attaches the four callbacks and calls invalidateAll, so the first pass binds every view.
 */
package com.nordevel.truemeds.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.mvvm.bindingadapters.CartBindingAdapters
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.bindingadapters.CartCompareAdapter
import com.nordevel.truemeds.mvvm.bindingadapters.CartCompareCompanyIconAdapter
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel
import com.nordevel.truemeds.utils.CommonFunc

/**
 * The 8 passed to the superclass is the number of observable slots, ids 0 to 7; these ids are the
 * ones that onFieldChange and updateLiveDataRegistration use. Each bindings index names the view
 * that mapBindings placed at that slot: 0 to 14 for views with bound values or tags, and 15 to 41
 * for views listed in sViewsWithIds.
 */
open class BottomsheetCartCompareBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : BottomsheetCartCompareBinding(bindingComponent, root, 8, bindings[41] as AppCompatImageView, bindings[39] as AppCompatTextView, bindings[40] as AppCompatTextView, bindings[16] as ConstraintLayout, bindings[20] as ConstraintLayout, bindings[25] as ConstraintLayout, bindings[9] as ConstraintLayout, bindings[22] as ConstraintLayout, bindings[15] as ConstraintLayout, bindings[26] as Guideline, bindings[19] as Guideline, bindings[27] as Guideline, bindings[28] as Guideline, bindings[24] as Guideline, bindings[17] as AppCompatImageView, bindings[11] as AppCompatImageView, bindings[38] as AppCompatImageView, bindings[29] as AppCompatImageView, bindings[32] as AppCompatImageView, bindings[34] as AppCompatImageView, bindings[21] as LinearLayoutCompat, bindings[4] as LinearLayoutCompat, bindings[12] as LinearLayoutCompat, bindings[0] as NestedScrollView, bindings[14] as RecyclerView, bindings[37] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[18] as AppCompatTextView, bindings[31] as AppCompatTextView, bindings[8] as AppCompatTextView, bindings[30] as AppCompatTextView, bindings[33] as AppCompatTextView, bindings[35] as AppCompatTextView, bindings[36] as AppCompatTextView, bindings[1] as AppCompatTextView, bindings[23] as View), OnClickListener.Listener {

    /**
     * 42 is the size of the bindings array, so it must exceed the largest index used (41).
     * sViewsWithIds tells mapBindings which views with ids go in slots 15 to 41.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds))

    /**
     * Bit set of pending work. 0x1 to 0x80 are the eight LiveData slots in onFieldChange order,
     * 0x100 is a new view model and 0x200 is a full invalidation. The -1 start value is replaced
     * by invalidateAll in init before any binding pass.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * This icon list is created in init from slot 10 and gets its adapter in executeBindings.
     */
    @JvmField
    val mboundView10: RecyclerView

    @JvmField
    val mboundView13: AppCompatTextView

    @JvmField
    val mboundView2: AppCompatTextView

    @JvmField
    val mboundView3: AppCompatTextView

    @JvmField
    val mboundView7: AppCompatTextView

    /**
     * Dispatches id 3 to _internalCallbackOnClick. It is attached to mboundView7, where it calls
     * replaceOrgWithSubs.
     */
    @JvmField
    val mCallback59: View.OnClickListener

    /**
     * Dispatches id 1. It is attached to mboundView3, where it posts the close event.
     */
    @JvmField
    val mCallback57: View.OnClickListener

    /**
     * Dispatches id 4. It is attached to tvDescWhySubs, where it opens the full-screen sheet.
     */
    @JvmField
    val mCallback60: View.OnClickListener

    /**
     * Dispatches id 2. It is attached to linearLayoutCompat1, where it also opens the full-screen
     * sheet.
     */
    @JvmField
    val mCallback58: View.OnClickListener

    init {
        // Clearing the layout tags on bound views stops them from being read again as binding
        // tags.
        clTopManufacturer.tag = null
        ivDocBlur.tag = null
        linearLayoutCompat1.tag = null
        linearLayoutCompat2.tag = null
        mboundView10 = bindings[10] as RecyclerView
        mboundView10.tag = null
        mboundView13 = bindings[13] as AppCompatTextView
        mboundView13.tag = null
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.tag = null
        mboundView7 = bindings[7] as AppCompatTextView
        mboundView7.tag = null
        nestedScrollView.tag = null
        recyclerView3.tag = null
        tvBillAmount.tag = null
        tvBillWdSubs.tag = null
        tvDescWhySubs.tag = null
        tvTitle50PercentSavings.tag = null
        // Storing this binding on the root view lets later lookups on the same view return this
        // instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callbacks must exist before invalidateAll, because the first binding pass attaches
        // them under the 0x200 bit.
        mCallback59 = OnClickListener(this, 3)
        mCallback57 = OnClickListener(this, 1)
        mCallback60 = OnClickListener(this, 4)
        mCallback58 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Runs when one of the four callbacks fires, with sourceId set to the id given in init. Each
     * branch reads mViewModel once into a local value, so a click with no view model set does
     * nothing. Ids 2 and 4 post the same full-screen event from two different views.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // A new Event is posted on each click, so observers see every tap as a
                    // separate event.
                    viewModel.closeCartCompareBottomSheet.value = Event("openOrderSummary")
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.openCartCompareBottomSheetFullScreen.value = Event(Any())
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.replaceOrgWithSubs()
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.openCartCompareBottomSheetFullScreen.value = Event(Any())
                }
            }
        }
    }

    /**
     * Sets only 0x200, not the other bits. Every block mask in executeBindings includes 0x200, so
     * one invalidation still rebuilds all views and also attaches the click listeners, which
     * depend on that bit alone.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Any nonzero bit counts as pending, including the 0x100 bit set by setViewModel.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true
        }
        return false
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
     * Slot 3 is the cart list and slot 7 is the payable amount with substitutes. The cast in each
     * branch relies on that slot always holding the LiveData type registered for it. Unknown slots
     * return false, so they trigger no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSubsPrescribedMedicineCount(`object` as MutableLiveData<Int>?, fieldId)
            }
            1 -> {
                return onChangeViewModelCompareCardSavingPercentage(`object` as MutableLiveData<Double>?, fieldId)
            }
            2 -> {
                return onChangeViewModelSubsPrescribedDoctorsCount(`object` as MutableLiveData<Int>?, fieldId)
            }
            3 -> {
                return onChangeViewModelCartList(`object` as MutableLiveData<List<SearchedMedicine>>?, fieldId)
            }
            4 -> {
                return onChangeViewModelPayableAmountLiveData(`object` as MutableLiveData<Double>?, fieldId)
            }
            5 -> {
                return onChangeViewModelSubsCompanyIcons(`object` as MutableLiveData<List<String>>?, fieldId)
            }
            6 -> {
                return onChangeViewModelCartBillDetails(`object` as MutableLiveData<CartBillDetailsModel>?, fieldId)
            }
            7 -> {
                return onChangeViewModelPayableAmountWithSubs(`object` as MutableLiveData<Double>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each onChange handler reacts only to BR._all, which a LiveData change reports. It ORs its
     * own bit into the flags under the lock and returns true so that a rebind is scheduled. Any
     * other fieldId leaves the flags unchanged.
     */
    private fun onChangeViewModelSubsPrescribedMedicineCount(viewModelSubsPrescribedMedicineCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCompareCardSavingPercentage(viewModelCompareCardSavingPercentage: MutableLiveData<Double>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSubsPrescribedDoctorsCount(viewModelSubsPrescribedDoctorsCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCartList(viewModelCartList: MutableLiveData<List<SearchedMedicine>>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPayableAmountLiveData(viewModelPayableAmountLiveData: MutableLiveData<Double>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSubsCompanyIcons(viewModelSubsCompanyIcons: MutableLiveData<List<String>>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCartBillDetails(viewModelCartBillDetails: MutableLiveData<CartBillDetailsModel>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPayableAmountWithSubs(viewModelPayableAmountWithSubs: MutableLiveData<Double>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false so the caller can see
     * that this layout does not declare it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel == variableId) {
            setViewModel(variable as CartViewModel?)
            return true
        }
        return false
    }

    /**
     * The field is stored before the bit is raised, so the pass that requestRebind schedules reads
     * the new view model. Setting null is allowed: the next pass then shows defaults, such as zero
     * counts and hidden doctor info.
     */
    override fun setViewModel(viewModel: CartViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The flags are read and cleared in one locked step. A LiveData change that arrives during
        // this pass sets a fresh bit and schedules another pass rather than being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var medicineCount = 0
        var doctorsCountZero = false
        var savingsText: String? = null
        var cartItems: List<SearchedMedicine>? = null
        var companyIcons: List<String>? = null
        var companyIconsVisibility = 0
        var billWithSubsText: String? = null
        var billAmountText: String? = null
        var prescribedText: String? = null
        var payableAmountText: String? = null

        // 0x3ff covers the ten input bits. The 0x400 to 0x8000 bits ORed into the local copy below
        // only record which branch was taken and are never stored back.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            // 0x305 is medicine count (0x1), doctors count (0x4), view model (0x100) and
            // invalidate (0x200). Both counts are read together because the prescribed text and
            // the visibility use both.
            if ((dirtyFlags and 0x305L) != 0L) {
                val subsPrescribedMedicineCount = viewModel?.subsPrescribedMedicineCount
                val subsPrescribedDoctorsCount = viewModel?.subsPrescribedDoctorsCount
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData. With a null view model it removes the old observer from the slot.
                updateLiveDataRegistration(0, subsPrescribedMedicineCount)
                updateLiveDataRegistration(2, subsPrescribedDoctorsCount)
                // safeUnbox turns a null value into 0, so missing counts behave as zero.
                medicineCount = ViewDataBinding.safeUnbox(subsPrescribedMedicineCount?.value)
                val doctorsCount = ViewDataBinding.safeUnbox(subsPrescribedDoctorsCount?.value)
                var roundedDoctors = 0
                var roundedPatients = 0
                if (viewModel != null) {
                    // Counts are shown rounded to the nearest 100 (patients) and 50 (doctors)
                    roundedPatients = 100
                    // Ties round down because the comparison is strict. Any count from 1 to 100
                    // shows 100; 250 shows 200; 251 shows 300; 0 shows 0.
                    if (!(1 <= medicineCount && medicineCount < 101)) {
                        roundedPatients = medicineCount / 100 * 100
                        val upper = roundedPatients + 100
                        if (medicineCount - roundedPatients > upper - medicineCount) {
                            roundedPatients = upper
                        }
                    }
                    roundedDoctors = 50
                    // The same rule uses steps of 50. 1 to 50 shows 50; 75 shows 50; 76 shows 100.
                    if (!(1 <= doctorsCount && doctorsCount < 51)) {
                        roundedDoctors = doctorsCount / 50 * 50
                        val upper = roundedDoctors + 50
                        if (doctorsCount - roundedDoctors > upper - doctorsCount) {
                            roundedDoctors = upper
                        }
                    }
                }
                doctorsCountZero = doctorsCount == 0
                // 0x400 marks a nonzero doctor count. The visibility step below reads this bit to
                // decide whether a zero medicine count alone should hide the doctor info.
                dirtyFlags = dirtyFlags or (if (doctorsCountZero) 0x800L else 0x400L)
                prescribedText = "Substitute medicines are prescribed\nby ${roundedDoctors}+  doctors to ${roundedPatients}+  patients"
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val compareCardSavingPercentage = viewModel?.compareCardSavingPercentage
                updateLiveDataRegistration(1, compareCardSavingPercentage)
                // A null percentage unboxes to 0.0, so the text still appears, built from whatever
                // trimPercentageDouble returns for zero.
                savingsText = "Get ${CommonFunc.trimPercentageDouble(ViewDataBinding.safeUnbox(compareCardSavingPercentage?.value))}% savings"
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val cartList = viewModel?.cartList
                updateLiveDataRegistration(3, cartList)
                cartItems = cartList?.value
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val payableAmountLiveData = viewModel?.payableAmountLiveData
                updateLiveDataRegistration(4, payableAmountLiveData)
                val payableAmount = ViewDataBinding.safeUnbox(payableAmountLiveData?.value)
                // A null amount is formatted as 0.0. Only this text gets the escaped symbol
                // prefix; the other two amounts go through CartBindingAdapters.setBillAmount.
                payableAmountText = "\u20b9" + CommonFunc.getNumberFormat().format(payableAmount)
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val subsCompanyIcons = viewModel?.subsCompanyIcons
                updateLiveDataRegistration(5, subsCompanyIcons)
                companyIcons = subsCompanyIcons?.value
                // A null list and an empty list are treated the same, so the manufacturer section
                // is hidden in both cases.
                val iconsEmpty = (companyIcons?.size ?: 0) == 0
                dirtyFlags = dirtyFlags or (if (iconsEmpty) 0x2000L else 0x1000L)
                companyIconsVisibility = if (iconsEmpty) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val cartBillDetails = viewModel?.cartBillDetails
                updateLiveDataRegistration(6, cartBillDetails)
                val billDetails = cartBillDetails?.value
                // Falls back to 0.0 when the LiveData, its value or the field is null.
                val totalPayableAmount = billDetails?.totalPayableAmount ?: 0.0
                billAmountText = CommonFunc.getNumberFormat().format(totalPayableAmount)
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val payableAmountWithSubsLiveData = viewModel?.payableAmountWithSubsLiveData
                updateLiveDataRegistration(7, payableAmountWithSubsLiveData)
                val payableAmountWithSubs = ViewDataBinding.safeUnbox(payableAmountWithSubsLiveData?.value)
                billWithSubsText = CommonFunc.getNumberFormat().format(payableAmountWithSubs)
            }
        }

        // The doctor info is hidden when either the doctor or the medicine count is zero
        var hideDoctorInfo = (dirtyFlags and 0x400L) != 0L && medicineCount == 0
        var doctorInfoVisibility = 0
        // Here, by the same rule as the existing comment, 0 doctors and 12 medicines hides the
        // info, and 5 doctors and 12 medicines shows it.
        if ((dirtyFlags and 0x305L) != 0L) {
            if (doctorsCountZero) {
                hideDoctorInfo = true
            }
            dirtyFlags = dirtyFlags or (if (hideDoctorInfo) 0x8000L else 0x4000L)
            doctorInfoVisibility = if (hideDoctorInfo) View.GONE else View.VISIBLE
        }

        // An existing adapter of another type is left alone and gets no update. The icon adapter
        // is created only when none is set, and it may receive a null list.
        if ((dirtyFlags and 0x320L) != 0L) {
            clTopManufacturer.visibility = companyIconsVisibility
            val iconsView = mboundView10
            val adapter = iconsView.adapter
            if (adapter != null) {
                if (adapter is CartCompareCompanyIconAdapter) {
                    adapter.items = companyIcons
                    // notifyDataSetChanged redraws the whole list, because no item-level diff is
                    // computed.
                    iconsView.adapter!!.notifyDataSetChanged()
                }
            } else {
                iconsView.adapter = CartCompareCompanyIconAdapter(companyIcons)
            }
        }
        if ((dirtyFlags and 0x305L) != 0L) {
            ivDocBlur.visibility = doctorInfoVisibility
            linearLayoutCompat2.visibility = doctorInfoVisibility
            TextViewBindingAdapter.setText(mboundView13, prescribedText)
        }
        if ((dirtyFlags and 0x200L) != 0L) {
            // Listeners are attached only on a full invalidation, because the callback objects
            // never change after init.
            linearLayoutCompat1.setOnClickListener(mCallback58)
            mboundView3.setOnClickListener(mCallback57)
            mboundView7.setOnClickListener(mCallback59)
            tvDescWhySubs.setOnClickListener(mCallback60)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            CartBindingAdapters.setBillAmount(mboundView2, billAmountText)
        }
        // A cart list and view model already shown stay on screen unchanged when either one
        // becomes null.
        if ((dirtyFlags and 0x308L) != 0L && cartItems != null && viewModel != null) {
            val cartView = recyclerView3
            // This block needs both the cart list value and the view model to be non-null when it
            // runs. With either one null, the update is skipped.
            val items = cartItems
            val cartViewModel = viewModel
            // Only medicines that can be replaced by a substitute are compared
            val replaceableItems = ArrayList<SearchedMedicine>()
            for (item in items) {
                // Items are filtered again on each pass, so the compare list always reflects the
                // latest cart value.
                if (item.isReplaceable) {
                    replaceableItems.add(item)
                }
            }
            val adapter = cartView.adapter
            if (adapter != null) {
                if (adapter is CartCompareAdapter) {
                    adapter.items = replaceableItems
                    // The adapter is given the current view model on each pass, so a reused
                    // adapter never keeps an old one.
                    adapter.viewModel = cartViewModel
                    cartView.adapter!!.notifyDataSetChanged()
                }
            } else {
                cartView.adapter = CartCompareAdapter(replaceableItems, cartViewModel)
            }
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(tvBillAmount, payableAmountText)
        }
        // 0x380 is the payable-with-substitutes bit (0x80) plus view model and invalidate. This
        // text is refreshed independently of the plain payable amount under 0x310.
        if ((dirtyFlags and 0x380L) != 0L) {
            CartBindingAdapters.setBillAmount(tvBillWdSubs, billWithSubsText)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(tvTitle50PercentSavings, savingsText)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.constraintLayout43, 15)
            sViewsWithIds.put(R.id.bg, 16)
            sViewsWithIds.put(R.id.ivCoin, 17)
            sViewsWithIds.put(R.id.tvDesc50PercentSavings, 18)
            sViewsWithIds.put(R.id.guideline5, 19)
            sViewsWithIds.put(R.id.clAddedMedBills, 20)
            sViewsWithIds.put(R.id.linearLayoutCompat, 21)
            sViewsWithIds.put(R.id.constraintLayout39, 22)
            sViewsWithIds.put(R.id.vw1, 23)
            sViewsWithIds.put(R.id.guidelineNested, 24)
            sViewsWithIds.put(R.id.clSSS, 25)
            sViewsWithIds.put(R.id.guideline25, 26)
            sViewsWithIds.put(R.id.guideline50, 27)
            sViewsWithIds.put(R.id.guideline75, 28)
            sViewsWithIds.put(R.id.ivSafe, 29)
            sViewsWithIds.put(R.id.tvSafe, 30)
            sViewsWithIds.put(R.id.tvDescSafe, 31)
            sViewsWithIds.put(R.id.ivSame, 32)
            sViewsWithIds.put(R.id.tvSame, 33)
            sViewsWithIds.put(R.id.ivSavings, 34)
            sViewsWithIds.put(R.id.tvSavings, 35)
            sViewsWithIds.put(R.id.tvTheseSubsMadeBy, 36)
            sViewsWithIds.put(R.id.tv1Percent, 37)
            sViewsWithIds.put(R.id.ivMatch100, 38)
            sViewsWithIds.put(R.id.appCompatTextView113, 39)
            sViewsWithIds.put(R.id.appCompatTextView114, 40)
            sViewsWithIds.put(R.id.appCompatImageView46, 41)
        }
    }
}
