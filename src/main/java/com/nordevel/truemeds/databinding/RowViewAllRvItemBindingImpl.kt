/*
 * Binds one medicine-list row to its views from three inputs: a SearchedMedicine item, its list
 * position and a HomeViewAllMedsViewModel. It also sends the row's four click targets back into
 * that view model. Each setter stores its value, sets a dirty bit and requests a rebind; the bits
 * are item 0x2, position 0x4 and viewmodel 0x8, plus the mainList LiveData 0x1 and full
 * invalidation 0x10. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the views whose inputs changed, using extra bits on its local copy to record
 * which branch each derived value took. Clicks reach _internalCallbackOnClick with source ids 1 to
 * 4, which edit quantities in mainList and the cart through appDao, fire view-model events and
 * refresh the cart count.
 */
package com.nordevel.truemeds.databinding

import android.util.Pair
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewAllMedsViewModel
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Arrays
import java.util.HashMap

/**
 * The view array holds 21 slots that are cast to the superclass's named views by position; slot 18
 * is kept here and slots 19 and 20 are found through sViewsWithIds. The 1 passed on is the number
 * of observed local fields, matching the single mainList slot 0 used by updateLiveDataRegistration
 * and onFieldChange.
 */
class RowViewAllRvItemBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    RowViewAllRvItemBinding(component, view, 1,
        bindings[15] as AppCompatButton?, bindings[20] as ConstraintLayout?, bindings[0] as ConstraintLayout?,
        bindings[12] as ConstraintLayout?, bindings[1] as ConstraintLayout?, bindings[14] as ConstraintLayout?,
        bindings[11] as ConstraintLayout?, bindings[8] as FlexboxLayout?, bindings[2] as AppCompatImageView?,
        bindings[17] as AppCompatTextView?, bindings[16] as AppCompatTextView?, bindings[10] as AppCompatTextView?,
        bindings[9] as AppCompatTextView?, bindings[19] as AppCompatTextView?, bindings[6] as AppCompatTextView?,
        bindings[4] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[5] as AppCompatTextView?,
        bindings[7] as AppCompatTextView?, bindings[13] as AppCompatTextView?), OnClickListener.Listener {

    /**
     * mapBindings walks the inflated view tree and fills an array of 21 views, placing tagged
     * views by their tag index and the untagged ids listed in sViewsWithIds at their mapped slots.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, sViewsWithIds))

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first bind;
     * invalidateAll in init then replaces it with 0x10. Bits above 0x10 are only ever set on the
     * local copy inside executeBindings, never here.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Slot-18 view with no named field in the superclass; its visibility is driven solely by the
     * last-row check in executeBindings.
     */
    @JvmField
    val mboundView18: View
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 95 is id 1 on clOrg, 96 is id 2 on clMinus, 97 is id 3 on clPlus and 98 is id 4 on btnAdd.
     */
    @JvmField
    val mCallback95: View.OnClickListener
    @JvmField
    val mCallback96: View.OnClickListener
    @JvmField
    val mCallback98: View.OnClickListener
    @JvmField
    val mCallback97: View.OnClickListener

    /**
     * fieldId 0 means the whole LiveData value changed, so only that marks the mainList bit and
     * returns true to ask for a rebind; any other field id is ignored.
     */
    private fun onChangeViewmodelMainList(mViewmodelMainList: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Returns false for any id other than item, position and viewmodel so the caller knows this
     * layout has no such variable; a value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(variable as SearchedMedicine?)
            BR.position -> setPosition(variable as Int?)
            BR.viewmodel -> setViewmodel(variable as HomeViewAllMedsViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * The field is stored before the dirty bit is set so the next executeBindings reads the new
     * item; requestRebind only schedules that pass rather than running it now.
     */
    override fun setItem(item: SearchedMedicine?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * Bit 0x4 appears only in the 0x1d mask, so a new position re-runs just the divider check, not
     * the text or price views.
     */
    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    /**
     * Bit 0x8 is in both the 0x1a and 0x1d masks, so a new view model reloads the image and the
     * divider but not the texts and prices under 0x12.
     */
    override fun setViewmodel(viewmodel: HomeViewAllMedsViewModel?) {
        mViewmodel = viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewmodel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, since 0x10 is included in every mask tested in executeBindings and
     * so forces a full rebind including the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the mainList LiveData, is ever registered, so any other id returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewmodelMainList(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Snapshotting and clearing the flags under the lock means a setter called during this pass
     * sets fresh bits and triggers another rebind instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val position = mPosition
        val viewmodel = mViewmodel
        var originalSkuName: String? = null
        var productImageString: String? = null
        var drugTypeString: String? = null
        var originalCompanyNm: String? = null
        var originalBaseDiscount = 0.0
        var alreadyAdded = false
        var addedQty = 0
        var quantityText: String? = null
        var changePack: String? = null
        var outOfStock = false
        var isSubsProduct = false
        var discountVisibility = 0
        var zeroDiscountVisibility = 0
        var sellingPriceVisibility = 0
        var alreadyAddedVisibility = 0
        // 0x1a is item (0x2), viewmodel (0x8) or full invalidation (0x10), the inputs the image
        // load depends on.
        if (dirtyFlags and 0x1aL != 0L) {
            if (item != null) {
                originalSkuName = item.originalSkuName
                productImageString = item.productImageUrls
                drugTypeString = item.originalDrugType
            }
            // 0x12 is item or full invalidation; everything inside depends on the item alone.
            if (dirtyFlags and 0x12L != 0L) {
                var originalProductCode: String? = null
                var subsProductCode: String? = null
                var originalPack: String? = null
                var originalUnit: String? = null
                var originalAvailable = false
                if (item != null) {
                    originalCompanyNm = item.originalCompanyNm
                    originalBaseDiscount = item.originalBaseDiscount
                    originalProductCode = item.originalProductCode
                    originalPack = item.originalPack
                    originalUnit = item.originalUnit
                    addedQty = item.addedQty
                    subsProductCode = item.subsProductCode
                    originalAvailable = item.originalAvailable
                    alreadyAdded = item.isSubsAlreadyAddedAsOrg
                }
                if (dirtyFlags and 0x12L != 0L) {
                    // These bits record the alreadyAdded branch on the local copy so later blocks
                    // know which values to compute; for example, not already added sets 0x2000000,
                    // which later enables reading isProductReplacedInReorder.
                    if (alreadyAdded) {
                        dirtyFlags = dirtyFlags or 0x100L
                        dirtyFlags = dirtyFlags or 0x400L
                        dirtyFlags = dirtyFlags or 0x4000000L
                        dirtyFlags = dirtyFlags or 0x100000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                        dirtyFlags = dirtyFlags or 0x200L
                        dirtyFlags = dirtyFlags or 0x2000000L
                        dirtyFlags = dirtyFlags or 0x80000000L
                    }
                }
                // Exact comparison with 0.0, so only a discount of exactly zero shows the
                // zero-discount label.
                val noDiscount = originalBaseDiscount == 0.0
                // With originalPack "10" and originalUnit "Tablets", packText is "Pack of 10" and
                // changePack becomes "Pack of 10 Tablets".
                val packText = "Pack of $originalPack"
                quantityText = "$addedQty"
                outOfStock = !originalAvailable
                sellingPriceVisibility = if (alreadyAdded) View.GONE else View.VISIBLE
                alreadyAddedVisibility = if (alreadyAdded) View.VISIBLE else View.GONE
                if (dirtyFlags and 0x92L != 0L) {
                    dirtyFlags = if (noDiscount) {
                        dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags or 0x800L
                    }
                }
                if (dirtyFlags and 0x12L != 0L) {
                    dirtyFlags = if (noDiscount) {
                        dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags or 0x200000L
                    }
                }
                if (dirtyFlags and 0x12L != 0L) {
                    dirtyFlags = if (outOfStock) {
                        dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags or 0x800000L
                    }
                }
                // A row counts as a substitute only when its original product code is non-null and
                // equals the substitute code; the branch bits below then switch price sources.
                if (originalProductCode != null && originalProductCode == subsProductCode) {
                    isSubsProduct = true
                }
                if (dirtyFlags and 0x12L != 0L) {
                    if (isSubsProduct) {
                        dirtyFlags = dirtyFlags or 0x10000L
                        dirtyFlags = dirtyFlags or 0x100000L
                        dirtyFlags = dirtyFlags or 0x40000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                        dirtyFlags = dirtyFlags or 0x80000L
                        dirtyFlags = dirtyFlags or 0x20000000L
                    }
                }
                // The discount and zero-discount views are set as opposites, so exactly one of
                // them is visible.
                discountVisibility = if (noDiscount) View.GONE else View.VISIBLE
                zeroDiscountVisibility = if (noDiscount) View.VISIBLE else View.GONE
                changePack = "$packText $originalUnit"
            }
        }
        // 0x1d is mainList (0x1), position, viewmodel or full invalidation, the inputs of the
        // divider check.
        val positionFlags = dirtyFlags and 0x1dL
        val positionValue = if (positionFlags != 0L) ViewDataBinding.safeUnbox(position) else 0
        var lastItemVisibility = 0
        if (dirtyFlags and 0x1fL != 0L && positionFlags != 0L) {
            val mainList = viewmodel?.mainList
            // Registers mainList as observed local field 0 so a later change calls onFieldChange;
            // a null list clears the registration.
            updateLiveDataRegistration(0, mainList)
            val value = mainList?.value
            // A list of 5 gives lastIndex 4, so position 4 hides the divider; a null or empty list
            // gives -1, which no position matches, so the divider stays visible.
            val lastIndex = (value?.size ?: 0) - 1
            // the divider is hidden below the last row of the list
            val isLastItem = positionValue == lastIndex
            if (positionFlags != 0L) {
                dirtyFlags = if (isLastItem) {
                    dirtyFlags or 0x10000000L
                } else {
                    dirtyFlags or 0x8000000L
                }
            }
            lastItemVisibility = if (isLastItem) View.GONE else View.VISIBLE
        }
        var savingsValue = 0.0
        var originalMrp = 0.0
        var mrpString: String? = null
        var notAvailableText: String? = null
        var productReplacedInReorder = false
        var subsMrp = 0.0
        var subsMrpString: String? = null
        // Each value inside is read only when a branch bit chosen above asks for it, so unused
        // item fields are not touched.
        if (dirtyFlags and 0x42998000L != 0L) {
            if (dirtyFlags and 0x40000000L != 0L) {
                // 0x40000000 is set only for substitute rows, so savingsValue is parsed only when
                // it will replace the discount.
                savingsValue = java.lang.Double.parseDouble(item?.savingsValue)
            }
            if (dirtyFlags and 0x88000L != 0L) {
                originalMrp = item?.originalMrp ?: 0.0
                if (dirtyFlags and 0x8000L != 0L) {
                    mrpString = "₹$originalMrp"
                }
            }
            // 0x800000 is set only for in-stock rows; an in-stock item not supplied gets "Not for
            // sale", otherwise "Unavailable", and out-of-stock rows are overridden later.
            if (dirtyFlags and 0x800000L != 0L) {
                val notForSale = !(item?.originalSuppliedBytm ?: false)
                if (dirtyFlags and 0x800000L != 0L) {
                    dirtyFlags = if (notForSale) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
                notAvailableText = if (notForSale) "Not for sale" else "Unavailable"
            }
            // 0x2000000 is set only when the item is not already added, so the reorder flag is
            // read only for those rows.
            if (dirtyFlags and 0x2000000L != 0L) {
                productReplacedInReorder = item?.isProductReplacedInReorder ?: false
                if (dirtyFlags and 0x2000000L != 0L) {
                    dirtyFlags = if (productReplacedInReorder) {
                        dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags or 0x2000L
                    }
                }
            }
            if (dirtyFlags and 0x110000L != 0L) {
                subsMrp = item?.subsMrp ?: 0.0
                if (dirtyFlags and 0x10000L != 0L) {
                    subsMrpString = "₹$subsMrp"
                }
            }
        }
        var priceVisibility = 0
        // An already-added row hides the original-price block; otherwise it follows the discount
        // visibility.
        if (dirtyFlags and 0x12L != 0L) {
            priceVisibility = if (alreadyAdded) View.GONE else discountVisibility
        }
        var displayMrpString: String? = null
        var displayMrp = 0.0
        // Substitute rows take the substitute MRP, and savingsValue replaces the base discount
        // passed to setSellingPrice; other rows use the original MRP and discount.
        if (dirtyFlags and 0x12L != 0L) {
            displayMrpString = if (isSubsProduct) subsMrpString else mrpString
            displayMrp = if (isSubsProduct) subsMrp else originalMrp
            // Out of stock takes priority over the "Not for sale" or "Unavailable" text chosen
            // above.
            if (outOfStock) {
                notAvailableText = "Out of stock"
            }
            if (isSubsProduct) {
                originalBaseDiscount = savingsValue
            }
        } else {
            originalBaseDiscount = 0.0
            notAvailableText = null
        }
        var productReplacedVisibility = 0
        // 0x2000 is set only when the product was not replaced in reorder; the quantity controls
        // then show only when addedQty is above zero, for example 2 shows them and 0 hides them.
        if (dirtyFlags and 0x2000L != 0L) {
            val hasAddedQty = (item?.addedQty ?: addedQty) > 0
            if (dirtyFlags and 0x2000L != 0L) {
                dirtyFlags = if (hasAddedQty) {
                    dirtyFlags or 0x40L
                } else {
                    dirtyFlags or 0x20L
                }
            }
            productReplacedVisibility = if (hasAddedQty) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x2000000L != 0L) {
            // A product replaced in reorder always hides the quantity controls, whatever its
            // quantity.
            if (productReplacedInReorder) {
                productReplacedVisibility = View.GONE
            }
        } else {
            productReplacedVisibility = 0
        }
        // Already-added rows always hide the quantity controls; other rows use the
        // replaced-and-quantity result above.
        val visibilityAddUpdate = if (dirtyFlags and 0x12L != 0L) {
            if (!alreadyAdded) productReplacedVisibility else View.GONE
        } else {
            0
        }
        // 0x10 is set only by invalidateAll, so listeners are attached on the first bind and
        // whenever the binding is fully invalidated.
        if (dirtyFlags and 0x10L != 0L) {
            btnAdd.setOnClickListener(mCallback98)
            clMinus.setOnClickListener(mCallback96)
            clOrg.setOnClickListener(mCallback95)
            clPlus.setOnClickListener(mCallback97)
        }
        // All text, price and visibility writes share the item-or-invalidate mask, so a position
        // or list change alone leaves them untouched.
        if (dirtyFlags and 0x12L != 0L) {
            HomeBindingAdapters.showAddButtonOnSearchList(btnAdd, item)
            clUpdateQuantityContainer.visibility = visibilityAddUpdate
            flexOriginalPrice.visibility = priceVisibility
            tvAlreadyAdded.visibility = alreadyAddedVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNotAvailable, notAvailableText)
            HomeBindingAdapters.showNotAvailableOnSearchList(tvNotAvailable, item)
            tvOriginalDiscount.visibility = discountVisibility
            HomeBindingAdapters.setDiscountDetail(tvOriginalDiscount, item)
            HomeBindingAdapters.setPriceWithStrikethrough(tvOriginalMRP, displayMrpString)
            tvOriginalMRPLabelZeroDiscount.visibility = zeroDiscountVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOriginalManufacturerName, originalCompanyNm)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOriginalProductName, originalSkuName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOriginalProductUnit, changePack)
            tvOriginalSellingPrice.visibility = sellingPriceVisibility
            HomeBindingAdapters.setSellingPrice(tvOriginalSellingPrice, isSubsProduct, displayMrp, originalBaseDiscount)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvQuantity, quantityText)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            val ivOriginalProductImage = this.ivOriginalProductImage
            if (ivOriginalProductImage != null) {
                // Null strings become empty so the checks below treat null, empty and the literal
                // text "null" alike.
                if (productImageString == null) {
                    productImageString = ""
                }
                if (drugTypeString == null) {
                    drugTypeString = ""
                }
                try {
                    if (productImageString != "null" && productImageString != "") {
                        // Splits a comma-separated URL list, drops trailing empty parts and sorts,
                        // so the alphabetically first URL is loaded with a fixed query suffix.
                        val imageArray =
                            productImageString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        Arrays.sort(imageArray)
                        Glide.with(viewmodel!!.mApplication.applicationContext).load(
                            imageArray[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160"
                        ).into(ivOriginalProductImage)
                    } else if (drugTypeString != "null" && drugTypeString != "") {
                        // Without image URLs, a default drawable is chosen from the drug type, or
                        // from the product name when the drug type is also blank.
                        Glide.with(viewmodel!!.mApplication.applicationContext).load(
                            CommonFunc.getDefaultDrawable(drugTypeString)
                        ).into(ivOriginalProductImage)
                    } else {
                        Glide.with(viewmodel!!.mApplication.applicationContext).load(
                            CommonFunc.getDefaultDrawable(originalSkuName)
                        ).into(ivOriginalProductImage)
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
        // Divider visibility is written only when the list, position, view model or full
        // invalidation changed.
        if (dirtyFlags and 0x1dL != 0L) {
            mboundView18.visibility = lastItemVisibility
        }
    }

    /**
     * Each branch reads the current item, position and view model at click time and does nothing
     * when no view model is bound.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val item = mItem
                val position = mPosition
                val viewmodel = mViewmodel
                if (viewmodel != null) {
                    // Source 1 publishes the item and its position as a Pair; an unset item or
                    // position throws at the !! assertion.
                    viewmodel.eventOrgMedicineClicked.setValue(Pair(item!!, position!!))
                }
            }
            4 -> {
                val item = mItem
                val position = mPosition
                val viewmodel = mViewmodel
                if (viewmodel != null) {
                    // Source 4 sets the list entry at this position to quantity 1, inserts a cart
                    // row built from the item, re-sets mainList so observers see the change, then
                    // shows a toast and flags the patient list. Any exception stops the remaining
                    // steps, but setCartCount still runs.
                    val intValue = position!!
                    try {
                        val value = viewmodel.mainList.value
                        value!![intValue].addedQty = 1
                        val cartMedicine = DatabaseHelper.getCartModelFromSearchMedicine(item!!, item.addedQty, false)
                        viewmodel.appDao.insertOriginalMedicine(cartMedicine)
                        viewmodel.mainList.setValue(value)
                        viewmodel.eventShowToast.setValue(Event("Item added"))
                        viewmodel.shouldNotifyPatientMedicine.setValue(true)
                        // The event send has its own try, so its failure is only printed and does
                        // not reach the outer handler.
                        try {
                            viewmodel.sendMixpanelItemAddedClickEvent(item, intValue, false)
                        } catch (ev: Exception) {
                            ev.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewmodel.setCartCount()
                }
            }
            3 -> {
                val item = mItem
                val position = mPosition
                val mViewModel = mViewmodel
                if (mViewModel != null) {
                    val intValue = position!!
                    item!!
                    try {
                        val addedList1 = mViewModel.mainList.value
                        // Example: addedQty 3 with maxCappedQty 5 raises the list entry to 4 and
                        // writes the item's addedQty to the cart table; at 5 it shows the
                        // formatted max-quantity toast instead.
                        if (item.addedQty < item.maxCappedQty) {
                            addedList1!![intValue].addedQty = item.addedQty + 1
                            mViewModel.appDao.updateAddedMedicine(
                                item.originalProductCode,
                                item.addedQty
                            )
                        } else {
                            CommonFunc.showCustomToastMessage(
                                mViewModel.mApplication, java.lang.String.format(
                                    mViewModel.mApplication.getString(R.string.max_number_reached), item.maxCappedQty
                                )
                            )
                        }
                        // postValue hands the list to observers on the main thread later, so it
                        // can be called from any thread.
                        mViewModel.mainList.postValue(addedList1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mViewModel.setCartCount()
                }
            }
            2 -> {
                val item = mItem
                val position = mPosition
                val viewmodel = mViewmodel
                if (viewmodel != null) {
                    position!!
                    item!!
                    val addedListItem = viewmodel.mainList.value
                    // A quantity of 1 or less is not decremented here; a confirmation-dialog event
                    // carries the item instead. Above 1 the item's quantity drops by one and the
                    // cart table is updated.
                    if (item.addedQty <= 1) {
                        val map = HashMap<String, String>()
                        map[item.originalProductCode] = item.originalSkuName
                        viewmodel.eventShowConfirmationDialog.postValue(item)
                    } else {
                        item.addedQty = item.addedQty - 1
                        viewmodel.appDao.updateAddedMedicine(
                            item.originalProductCode,
                            item.addedQty
                        )
                    }
                    // The list is re-posted in both branches so observers rebind, and the cart
                    // count is refreshed.
                    viewmodel.mainList.postValue(addedListItem)
                    viewmodel.setCartCount()
                }
            }
        }
    }

    companion object {
        /**
         * Views without binding tags are located by id: tvOriginalMRPLabel goes to slot 19 and
         * clAddUpdateQuantity to slot 20 in the mapped array.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvOriginalMRPLabel, 19)
            sViewsWithIds.put(R.id.clAddUpdateQuantity, 20)
        }
    }

    /**
     * Tags used by mapBindings are cleared and the root is tagged with this binding so it can be
     * found from the view. The callbacks are created before invalidateAll, so the first full bind
     * can attach them.
     */
    init {
        btnAdd.setTag(null)
        clMain.setTag(null)
        clMinus.setTag(null)
        clOrg.setTag(null)
        clPlus.setTag(null)
        clUpdateQuantityContainer.setTag(null)
        flexOriginalPrice.setTag(null)
        ivOriginalProductImage.setTag(null)
        mboundView18 = bindings[18] as View
        mboundView18.setTag(null)
        tvAlreadyAdded.setTag(null)
        tvNotAvailable.setTag(null)
        tvOriginalDiscount.setTag(null)
        tvOriginalMRP.setTag(null)
        tvOriginalMRPLabelZeroDiscount.setTag(null)
        tvOriginalManufacturerName.setTag(null)
        tvOriginalProductName.setTag(null)
        tvOriginalProductUnit.setTag(null)
        tvOriginalSellingPrice.setTag(null)
        tvQuantity.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback95 = OnClickListener(this, 1)
        mCallback96 = OnClickListener(this, 2)
        mCallback98 = OnClickListener(this, 4)
        mCallback97 = OnClickListener(this, 3)
        invalidateAll()
    }
}
