/*
 * Binds the coupon bottom sheet's views to an FtcCouponViewModel. The coupon model supplies the
 * title, terms, image and code, and the applied flag picks which of the apply and remove buttons
 * is visible and adds a suffix to the code text. Setting the view model, or a change in either
 * observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose bits are set. Clicks on the close image
 * and the two buttons come back through _internalCallbackOnClick, which posts events on the view
 * model's LiveData.
 */
package com.nordevel.truemeds.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.viewmodel.FtcCouponViewModel
import com.nordevel.truemeds.utils.Event

class BottomsheetFtcApplyCouponBindingImpl : BottomsheetFtcApplyCouponBinding, OnClickListener.Listener {
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tvOfferExpiry, 8)
            put(R.id.viewDivider, 9)
            put(R.id.linearDesc, 10)
        }
    }

    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Each callback carries the id passed back to _internalCallbackOnClick: 1 closes the sheet, 2
     * applies the coupon and 3 removes it.
     */
    @JvmField
    val mCallback364: View.OnClickListener
    @JvmField
    val mCallback362: View.OnClickListener
    @JvmField
    val mCallback363: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * Casts each bindings slot to the view type the base class expects; the 3 is the number of
     * observer slots later used with updateLiveDataRegistration.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3,
        bindings[6] as Button?, bindings[7] as Button?, bindings[1] as AppCompatImageView?,
        bindings[2] as AppCompatImageView?, bindings[10] as LinearLayout?, bindings[0] as ConstraintLayout?, bindings[3] as TextView?, bindings[5] as AppCompatTextView?, bindings[8] as TextView?, bindings[4] as AppCompatTextView?, bindings[9] as View?) {
        btnApplyFTCCoupon.setTag(null)
        btnRemoveFTCCoupon.setTag(null)
        imgClose.setTag(null)
        imgOfferPercentage.setTag(null)
        parentFtcBottomSheet.setTag(null)
        tvOfferCode.setTag(null)
        tvOfferDesc.setTag(null)
        tvOfferTitle.setTag(null)
        // Tagging the root with this binding lets the binding be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        mCallback364 = OnClickListener(this, 3)
        mCallback362 = OnClickListener(this, 1)
        mCallback363 = OnClickListener(this, 2)
        // Schedules the first bind with only the full-rebind bit set, and that bind also attaches
        // the click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them: 0x10 alone makes every mask check in
            // executeBindings pass, because each mask includes it.
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * True while any bit is pending, that is, between a change and the next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false, so the caller knows the
     * value was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as FtcCouponViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: FtcCouponViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x8 is part of every mask, so a new view model refreshes all bound views and
            // re-registers its LiveData.
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Runs when a LiveData registered through updateLiveDataRegistration changes, and localFieldId
     * is the slot it was registered in. The applied flag is registered in two slots, each mapped
     * to its own bit: 0x1 for the code text and 0x2 for button visibility.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsFtcCouponApplied(`object` as MutableLiveData<Boolean?>?, fieldId, 0x1)
            1 -> return onChangeViewModelIsFtcCouponApplied(`object` as MutableLiveData<Boolean?>?, fieldId, 0x2)
            2 -> return onChangeViewModelFtcCouponModel(`object` as MutableLiveData<Any?>?, fieldId)
        }
        return false
    }
    private fun onChangeViewModelIsFtcCouponApplied(ViewModelIsFtcCouponApplied: MutableLiveData<Boolean?>?, fieldId: Int, dirtyBit: Long): Boolean {
        // Only fieldId 0, a change to the whole value, marks the bit; returning true asks for a
        // rebind.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or dirtyBit
                }
                return true
            }

        }
        return false
    }
    private fun onChangeViewModelFtcCouponModel(ViewModelFtcCouponModel: MutableLiveData<Any?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }

        }
        return false
    }

    public override fun executeBindings() {
        var viewModelIsFtcCouponApplied: LiveData<*>? = null
        var viewModelFtcCouponModel: LiveData<*>? = null
        var viewModelIsFtcCouponAppliedViewModelIsFtcCouponAppliedGetValue: Boolean? = null
        var javaLangStringFormatCuponCodeisFtcCouponAppliedTrue: String? = null
        var viewModelIsFtcCouponAppliedGetValueIsFtcCouponAppliedInt0: Int = 0
        var viewModelFtcCouponModelGetValueImage: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue: Boolean = false
        var viewModelFtcCouponModelGetValue: CouponCodeDataModel? = null
        var viewModelFtcCouponModelGetValueTncDescription: String? = null
        var viewModelIsFtcCouponAppliedEventViewModelIsFtcCouponAppliedGetValueIsFtcCouponAppliedInt8: Int = 0
        var viewModelFtcCouponModelGetValueCouponCodeTitle: String? = null
        var dirtyFlags: Long
        // Reads and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: FtcCouponViewModel? = mViewModel
        if ((dirtyFlags and 0x1f) != 0L) {

            // 0x1d covers slot 0, the coupon model, the view model and a full rebind, which is
            // everything the code text and offer details depend on.
            if ((dirtyFlags and 0x1d) != 0L) {

                        if (viewModel != null) {
                            viewModelIsFtcCouponApplied = viewModel.isFtcCouponApplied
                            viewModelFtcCouponModel = viewModel.ftcCouponModel
                        }
                        // Registering on every pass moves the observer to the current view model's
                        // LiveData, or drops it when the view model is null.
                        updateLiveDataRegistration(0, viewModelIsFtcCouponApplied)
                        updateLiveDataRegistration(2, viewModelFtcCouponModel)

                        viewModelIsFtcCouponAppliedViewModelIsFtcCouponAppliedGetValue = viewModelIsFtcCouponApplied?.value as Boolean?
                        viewModelFtcCouponModelGetValue = viewModelFtcCouponModel?.value as CouponCodeDataModel?

                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue = ViewDataBinding.safeUnbox(viewModelIsFtcCouponAppliedViewModelIsFtcCouponAppliedGetValue)
                // safeUnbox turns a null flag into false, so a missing value counts as not
                // applied. Example: with coupon_code "SAVE10", a true flag gives "SAVE10 applied "
                // for tvOfferCode and a false flag gives "SAVE10".
                if ((dirtyFlags and 0x1d) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }

                        //read viewModel.ftcCouponModel.value.couponCode
                        javaLangStringFormatCuponCodeisFtcCouponAppliedTrue = String.format(
                    "%s%s", viewModelFtcCouponModelGetValue?.coupon_code, if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue) {
                " applied "
            } else {
                ""
            })

                // Image, terms and title are read only when a model exists; otherwise they stay
                // null and are bound as null.
                if ((dirtyFlags and 0x1c) != 0L && viewModelFtcCouponModelGetValue != null) {
                            //read viewModel.ftcCouponModel.value.image
                            viewModelFtcCouponModelGetValueImage = viewModelFtcCouponModelGetValue.image


                            //read viewModel.ftcCouponModel.value.terms
                            viewModelFtcCouponModelGetValueTncDescription = viewModelFtcCouponModelGetValue.terms


                            //read viewModel.ftcCouponModel.value.couponCodeTitle
                            viewModelFtcCouponModelGetValueCouponCodeTitle = viewModelFtcCouponModelGetValue.coupon_code_title
                }
            }
            // 0x1a covers slot 1, the view model and a full rebind, which is everything the button
            // visibility depends on.
            if ((dirtyFlags and 0x1a) != 0L) {

                        if (viewModel != null) {
                            viewModelIsFtcCouponApplied = viewModel.isFtcCouponApplied
                        }
                        updateLiveDataRegistration(1, viewModelIsFtcCouponApplied)


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue = ViewDataBinding.safeUnbox(viewModelIsFtcCouponApplied?.value as Boolean?)
                if ((dirtyFlags and 0x1a) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }

                        // remove button is shown only while the coupon is applied
                        viewModelIsFtcCouponAppliedGetValueIsFtcCouponAppliedInt0 = if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue) 0 else 8

                // Example: a true flag gives the remove button 0 (VISIBLE) and the apply button 8
                // (GONE); false or null gives the reverse, so exactly one button shows.
                if ((dirtyFlags and 0x1a) != 0L) {
                    if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }

                        // apply button is shown only while the coupon is not applied
                        viewModelIsFtcCouponAppliedEventViewModelIsFtcCouponAppliedGetValueIsFtcCouponAppliedInt8 = if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsFtcCouponAppliedGetValue) 0 else 8
            }
        }
        // Listeners are attached only on a full rebind, because they never change.
        if ((dirtyFlags and 0x10) != 0L) {

            this.btnApplyFTCCoupon.setOnClickListener(mCallback363)
            this.btnRemoveFTCCoupon.setOnClickListener(mCallback364)
            this.imgClose.setOnClickListener(mCallback362)
        }
        if ((dirtyFlags and 0x1a) != 0L) {

            this.btnApplyFTCCoupon.setVisibility(viewModelIsFtcCouponAppliedEventViewModelIsFtcCouponAppliedGetValueIsFtcCouponAppliedInt8)
            this.btnRemoveFTCCoupon.setVisibility(viewModelIsFtcCouponAppliedGetValueIsFtcCouponAppliedInt0)
        }
        if ((dirtyFlags and 0x1c) != 0L) {

            val imgOfferPercentage: ImageView? = this.imgOfferPercentage
            if (imgOfferPercentage != null) {
                // Glide gets the application context, so the load is not bound to the sheet's own
                // lifecycle.
                Glide.with(imgOfferPercentage.context.applicationContext).asDrawable().load(viewModelFtcCouponModelGetValueImage)
                    .into(imgOfferPercentage)
            }
            TextViewBindingAdapter.setText(this.tvOfferDesc, viewModelFtcCouponModelGetValueTncDescription)
            TextViewBindingAdapter.setText(this.tvOfferTitle, viewModelFtcCouponModelGetValueCouponCodeTitle)
        }
        // Uses the wider 0x1d mask because the text depends on both the coupon code and the
        // applied flag.
        if ((dirtyFlags and 0x1d) != 0L) {

            TextViewBindingAdapter.setText(this.tvOfferCode, javaLangStringFormatCuponCodeisFtcCouponAppliedTrue)
        }
    }
    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // viewModel
        val viewModel: FtcCouponViewModel? = mViewModel
        // The view model is read once, so a reassignment cannot swap it in the middle of a click;
        // with no view model, clicks do nothing.
        when (sourceId) {
            1 -> {
                if (viewModel != null) {


                    // postValue hands the event to the main thread later, so observers see it
                    // after this handler returns.
                    viewModel.eventCloseBottomSheet.postValue(Event(true))
                }
            }
            2 -> {
                if (viewModel != null) {


                    // true in the pair means apply; the !! requires ftcCouponModel to hold a value
                    // when the button is clicked.
                    viewModel.eventAddRemoveCoupon.postValue( Event(Pair(true,(viewModel.ftcCouponModel.value!!))))
                }
            }
            3 -> {
                if (viewModel != null) {

                    // false in the pair marks removal. The pair is posted before the reporting
                    // call, so an exception there cannot stop the removal event.
                    val pair = Pair(false, (viewModel.ftcCouponModel.value!!))
                    viewModel.eventAddRemoveCoupon.postValue( Event(pair))
                    // Any exception from the reporting call, including a failed cast of the model,
                    // is printed and swallowed.
                    try {
                        viewModel.sendCouponRemovedEventToMixpanel(
                            (viewModel.ftcCouponModel.value!! as CouponCodeDataModel),
                            viewModel.clickedOnPage
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
