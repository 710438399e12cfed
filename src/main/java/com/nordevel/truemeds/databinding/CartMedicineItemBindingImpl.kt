/*
 * Binds one cart row to a SearchedMedicine item and a CartViewModel, and turns clicks on the row
 * into view-model calls. The constructor maps the 77 views of the inflated layout into an array
 * and hands typed views to the superclass. The setters record dirty bits and request a rebind.
 * executeBindings then takes those bits, works out every text, visibility and image for the row,
 * and writes them to the views. Thirteen click listeners are created once, attached only on a full
 * rebind, and all route through _internalCallbackOnClick, which reads the item and view model as
 * they are at click time.
 */
package com.nordevel.truemeds.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import com.nordevel.truemeds.mvvm.bindingadapters.CartBindingAdapters
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.data.ReplacedMedicine
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel
import com.nordevel.truemeds.utils.CommonFunc

/**
 * The primary constructor casts each slot of the mapped array to the type the superclass parameter
 * expects, in the superclass parameter order. A slot index that points at a view of another type
 * fails with ClassCastException while the row is inflated. The 0 passed to ViewDataBinding is its
 * count of observed local fields, which fits onFieldChange always returning false.
 */
class CartMedicineItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : CartMedicineItemBinding(
    bindingComponent,
    root,
    0,
    bindings[70] as AppCompatImageView,
    bindings[69] as AppCompatImageView,
    bindings[55] as AppCompatImageView,
    bindings[6] as AppCompatTextView,
    bindings[9] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[14] as AppCompatTextView,
    bindings[53] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[71] as AppCompatTextView,
    bindings[66] as AppCompatButton,
    bindings[59] as AppCompatButton,
    bindings[75] as AppCompatButton,
    bindings[5] as CardView,
    bindings[31] as ConstraintLayout,
    bindings[61] as ConstraintLayout,
    bindings[36] as ConstraintLayout,
    bindings[32] as ConstraintLayout,
    bindings[20] as ConstraintLayout,
    bindings[19] as ConstraintLayout,
    bindings[34] as ConstraintLayout,
    bindings[1] as ConstraintLayout,
    bindings[73] as ConstraintLayout,
    bindings[50] as ConstraintLayout,
    bindings[52] as ConstraintLayout,
    bindings[74] as ConstraintLayout,
    bindings[43] as ConstraintLayout,
    bindings[67] as ConstraintLayout,
    bindings[38] as ConstraintLayout,
    bindings[40] as ConstraintLayout,
    bindings[65] as ConstraintLayout,
    bindings[58] as ConstraintLayout,
    bindings[54] as ConstraintLayout,
    bindings[63] as ConstraintLayout,
    bindings[44] as CardView,
    bindings[26] as FlexboxLayout,
    bindings[57] as FlexboxLayout,
    bindings[62] as AppCompatImageView,
    bindings[21] as AppCompatImageView,
    bindings[45] as AppCompatImageView,
    bindings[8] as AppCompatImageView,
    bindings[4] as AppCompatTextView,
    bindings[60] as AppCompatTextView,
    bindings[18] as AppCompatTextView,
    bindings[28] as AppCompatTextView,
    bindings[68] as AppCompatTextView,
    bindings[23] as AppCompatTextView,
    bindings[30] as AppCompatTextView,
    bindings[27] as AppCompatTextView,
    bindings[64] as AppCompatTextView,
    bindings[25] as AppCompatTextView,
    bindings[39] as AppCompatTextView,
    bindings[41] as AppCompatTextView,
    bindings[37] as AppCompatTextView,
    bindings[22] as AppCompatTextView,
    bindings[24] as AppCompatTextView,
    bindings[33] as AppCompatTextView,
    bindings[35] as AppCompatTextView,
    bindings[15] as ConstraintLayout,
    bindings[17] as ConstraintLayout,
    bindings[16] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[29] as AppCompatTextView,
    bindings[72] as AppCompatTextView,
    bindings[76] as AppCompatTextView,
    bindings[51] as AppCompatTextView,
    bindings[49] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[47] as AppCompatTextView,
    bindings[46] as AppCompatTextView,
    bindings[48] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[56] as View,
), OnClickListener.Listener {

    // mapBindings walks the root view and fills an array of 77 slots. Views that carry ids but no
    // binding expressions are found through sViewsWithIds, which supplies slots 53 to 76.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 77, null, sViewsWithIds),
    )

    // This field starts with every bit set, and the invalidateAll at the end of init replaces that
    // with only bit 8. Setters add only bits 1, 2 and 4. The many higher bits tested in
    // executeBindings are set on its local copy during the pass, never on this field.
    @JvmField
    var mDirtyFlags: Long = -1L
    // Holds a second word of dirty bits for the pass, since the bits executeBindings derives
    // outgrow one Long. Outside executeBindings the field is only ever cleared, so in practice it
    // matters through the local copy and through hasPendingBindings.
    @JvmField
    var mDirtyFlags_1: Long = -1L
    // This is the root FrameLayout from slot 0. It gets no expressions of its own but is untagged
    // in init like every other bound view.
    @JvmField
    val mboundView0: FrameLayout
    // Each callback wraps this binding with a source id; the field number minus 250 is that id, so
    // mCallback261 reports 11. A click passes the id to _internalCallbackOnClick, and
    // executeBindings decides which view gets which callback.
    @JvmField
    val mCallback261: View.OnClickListener
    @JvmField
    val mCallback262: View.OnClickListener
    @JvmField
    val mCallback260: View.OnClickListener
    @JvmField
    val mCallback253: View.OnClickListener
    @JvmField
    val mCallback254: View.OnClickListener
    @JvmField
    val mCallback263: View.OnClickListener
    @JvmField
    val mCallback251: View.OnClickListener
    @JvmField
    val mCallback252: View.OnClickListener
    @JvmField
    val mCallback257: View.OnClickListener
    @JvmField
    val mCallback258: View.OnClickListener
    @JvmField
    val mCallback255: View.OnClickListener
    @JvmField
    val mCallback256: View.OnClickListener
    @JvmField
    val mCallback259: View.OnClickListener
    // mboundView12, 13 and 42 are bound by expressions but have no field in the superclass, so
    // they are taken from their slots in init. 12 and 13 get price and discount adapters, and 42
    // gets the no-substitute visibility.
    @JvmField
    val mboundView12: AppCompatTextView
    @JvmField
    val mboundView13: AppCompatTextView
    @JvmField
    val mboundView42: View

    // The init block clears the tag of every expression-bound view and tags the root with this
    // binding. It then creates the listener objects, which are reused for the life of the binding,
    // and finally schedules a full pass.
    init {
        this.appCompatTextView104.tag = null
        this.appCompatTextView105.tag = null
        this.appCompatTextView106.tag = null
        this.appCompatTextView107.tag = null
        this.appCompatTextView110.tag = null
        this.cardView2.tag = null
        this.clAddUpdateQuantity.tag = null
        this.clGetSubsCheaper.tag = null
        this.clMinus.tag = null
        this.clOrgInfo.tag = null
        this.clOriginal.tag = null
        this.clPlus.tag = null
        this.clReplacedSubs.tag = null
        this.clSubMinus.tag = null
        this.clSubPlus.tag = null
        this.clSubsAdded.tag = null
        this.clSwitchToOrg.tag = null
        this.clSwitchToSubsOOS.tag = null
        this.cvSubProduct.tag = null
        this.flexPrice.tag = null
        this.ivProductImage.tag = null
        this.ivSubsImage.tag = null
        this.ivSubsProductImage.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView12 = bindings[12] as AppCompatTextView
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as AppCompatTextView
        this.mboundView13.tag = null
        this.mboundView42 = bindings[42] as View
        this.mboundView42.tag = null
        this.rvReplacedQty.tag = null
        this.tvBgAmountDiff.tag = null
        this.tvDiscount.tag = null
        this.tvManufacturerName.tag = null
        this.tvNotAvailable.tag = null
        this.tvOriginalMRP.tag = null
        this.tvOriginalMRPLabelZeroDiscount.tag = null
        this.tvOriginalProductNameNotAdded.tag = null
        this.tvOriginalProductNameSubsOOS.tag = null
        this.tvPercentCheaper.tag = null
        this.tvProductName.tag = null
        this.tvProductUnit.tag = null
        this.tvQuantity.tag = null
        this.tvRemoveButton.tag = null
        this.tvReplaceableMinus.tag = null
        this.tvReplaceablePlus.tag = null
        this.tvReplaceableQty.tag = null
        this.tvReplacedPack.tag = null
        this.tvSellingPrice.tag = null
        this.tvSubQuantity.tag = null
        this.tvSubSellingPrice.tag = null
        this.tvSubStripQuantity.tag = null
        this.tvSubsManufacturerName.tag = null
        this.tvSubsProductName.tag = null
        this.tvSubsProductUnit.tag = null
        this.tvSwitchBack.tag = null
        // Storing the binding under the dataBinding tag id is how DataBindingUtil.getBinding finds
        // this instance again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.mCallback261 = OnClickListener(this, 11)
        this.mCallback262 = OnClickListener(this, 12)
        this.mCallback260 = OnClickListener(this, 10)
        this.mCallback253 = OnClickListener(this, 3)
        this.mCallback254 = OnClickListener(this, 4)
        this.mCallback263 = OnClickListener(this, 13)
        this.mCallback251 = OnClickListener(this, 1)
        this.mCallback252 = OnClickListener(this, 2)
        this.mCallback257 = OnClickListener(this, 7)
        this.mCallback258 = OnClickListener(this, 8)
        this.mCallback255 = OnClickListener(this, 5)
        this.mCallback256 = OnClickListener(this, 6)
        this.mCallback259 = OnClickListener(this, 9)
        // This call runs last, after every view and callback field is assigned, because the full
        // pass it schedules reads all of them, including attaching the listeners.
        invalidateAll()
    }

    // mItem and mViewmodel are read when the click happens, so a recycled row acts on whatever
    // item is bound now. Each branch does nothing while the view model is null. The ids map to
    // views as follows: 1 cardView2, 2 tvSwitchBack, 3 and 4 the replaceable minus and plus, 5
    // clOrgInfo, 6 and 7 clMinus and clPlus, 8 tvRemoveButton, 9 clGetSubsCheaper, 10
    // clSwitchToOrg, 11 cvSubProduct, 12 and 13 the substitute minus and plus.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        val medicine = mItem
        val viewModel = mViewmodel

        when (sourceId) {
            1 -> {
                viewModel?.openProductDetailBs(true, medicine)
            }
            // The flag is written before the event because LiveData.setValue delivers to active
            // observers synchronously, and they can read askConfirmationBeforeSwitchBack straight
            // away. Branch 10 does the same with true.
            2 -> {
                if (viewModel != null) {
                    viewModel.askConfirmationBeforeSwitchBack = false
                    viewModel.switchBackToOrgConfirmation.value = Event(medicine)
                }
            }
            // Branches 3 and 4 make the same view-model calls as branches 6 and 7, so the
            // replaceable stepper and the main stepper change the original quantity alike.
            3 -> {
                viewModel?.onOriginalCountDecreased(medicine)
            }
            4 -> {
                viewModel?.onOriginalCountIncreased(medicine)
            }
            // The detail sheet gets true only for a replaced item with at least one substitute
            // added. A replaced item with subsAddedQty 2 gives true, one with 0 gives false, and
            // an item that is not replaced always gives false. A null item opens nothing.
            5 -> {
                viewModel?.let {
                    if (medicine != null) {
                        if (medicine.isReplaced) {
                            val isReplaced = medicine.subsAddedQty > 0
                            it.openProductDetailBs(isReplaced, medicine)
                        } else {
                            it.openProductDetailBs(false, medicine)
                        }
                    }
                }
            }
            6 -> {
                viewModel?.onOriginalCountDecreased(medicine)
            }
            7 -> {
                viewModel?.onOriginalCountIncreased(medicine)
            }
            // The remove button sends the original product code with true. The substitute steppers
            // in 12 and 13 send the substitute code with false.
            8 -> {
                viewModel?.let {
                    if (medicine != null) {
                        it.editMedicineApiCall(medicine.originalProductCode, true)
                    }
                }
            }
            // Unlike branches 2 and 10, this uses postValue, so observers get the event on a later
            // main-thread pass rather than during the click. The event may wrap a null item.
            9 -> {
                viewModel?.let {
                    it.launchAddReplace.postValue(Event(medicine))
                }
            }
            10 -> {
                if (viewModel != null) {
                    viewModel.askConfirmationBeforeSwitchBack = true
                    viewModel.switchBackToOrgConfirmation.value = Event(medicine)
                }
            }
            11 -> {
                viewModel?.openProductDetailBs(true, medicine)
            }
            // This decrements the substitute count but never takes it below 1 here. For example, 3
            // becomes 2: the repository is updated first so that fetchCartItems already sees 2,
            // then the API call follows. At 1 the user is asked to confirm instead, with the
            // substitute product code as the payload.
            12 -> {
                viewModel?.let {
                    if (medicine.subsAddedQty > 1) {
                        val repository = it.repository
                        val subsProductCode = medicine.subsProductCode
                        val addedQty = medicine.subsAddedQty - 1
                        repository.updateAddedMedicine(subsProductCode, addedQty)
                        it.fetchCartItems()
                        val productCode = medicine.subsProductCode
                        it.editMedicineApiCall(productCode, false)
                    } else {
                        it.showConfirmationDialog.value = Event(medicine.subsProductCode)
                    }
                }
            }
            // This increments up to subsMaxCappedQty: with a cap of 5, 4 becomes 5 by the same
            // repository, fetch and API sequence as branch 12. At 5 a toast reads "You can only
            // add Max 5 items", and a cap of 1 gives "Max 1 item" instead; the leading space lives
            // in itemsText.
            13 -> {
                viewModel?.let {
                    if (medicine.subsAddedQty < medicine.subsMaxCappedQty) {
                        val repository = it.repository
                        val subsProductCode = medicine.subsProductCode
                        val addedQty = medicine.subsAddedQty + 1
                        repository.updateAddedMedicine(subsProductCode, addedQty)
                        it.fetchCartItems()
                        val productCode = medicine.subsProductCode
                        it.editMedicineApiCall(productCode, false)
                    } else {
                        val itemsText = if (medicine.subsMaxCappedQty == 1) " item" else " items"
                        val message = "You can only add Max ${medicine.subsMaxCappedQty}$itemsText"
                        CommonFunc.showCustomToastMessage(it.getApplication<android.app.Application>(), message)
                    }
                }
            }
        }
    }

    // Works in stages. Each stage derives values from the item and ORs extra bits into the local
    // copies to record which branch it chose, for example replaced or not. Later stages read a
    // field only when the bit for its branch is on, and otherwise use a default. View writes need
    // bit 1 or 8 (mask 9), listeners need bit 8, and images need mask 0xb. A change to position
    // alone (bit 4) therefore writes nothing.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        var dirtyFlags1 = 0L
        // Both words are copied and cleared under the same lock the setters use. A setter that
        // runs during the pass marks its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlags1 = mDirtyFlags_1
            mDirtyFlags_1 = 0L
        }

        // Flag bits: 1 = item, 2 = viewmodel, 4 = position, 8 = full rebind
        val medicine = mItem
        val viewModel = mViewmodel
        // getSubsCheaperShown keeps this default unless an item pass recomputes it. Only item
        // passes use it.
        var getSubsCheaperShown = true
        var subsTotalPriceText: String?
        var subsSkuName: String?
        var replaced: Boolean
        var subsDrugType: String?
        var subsSellingPrice: Double
        var subsProductImage: String?
        var subsPack: String?
        var notForSale: Boolean
        var originalSuppliedBytm: Boolean
        var switchToSubsOosVisibility: Int
        var subsCompanyNm: String?
        var originalAvailable: Boolean
        var subsAddedVisibility: Int
        var replacedSkuName: String?
        var originalUnavailable: Boolean
        var replacedMed: ReplacedMedicine?
        var originalDrugType: String?
        var subsPackUnitText: String?
        var subsAddedQty: Int
        var subsQuantityText: String?
        var zeroDiscountLabelVisibility: Int
        var flexPriceVisibility: Int
        var noSubsAddedVisibility: Int
        var addedQty: Int
        var switchToOriginalText: String?
        if ((dirtyFlags and 0xbL) != 0L) {
            val itemDirty = dirtyFlags and 9L
            if (itemDirty != 0L) {
                val subsUnit: String?
                val originalBaseDiscount: Double
                val subRecommendedQty: Int
                // With no item bound, every derived value falls back to false, 0 or null, so the
                // row renders empty texts and quantities of 0.
                if (medicine != null) {
                    subsUnit = medicine.subsUnit
                    subsPack = medicine.subsPack
                    subsSellingPrice = medicine.subsSellingPrice
                    addedQty = medicine.addedQty
                    subsCompanyNm = medicine.subsCompanyNm
                    originalSuppliedBytm = medicine.originalSuppliedBytm
                    originalBaseDiscount = medicine.originalBaseDiscount
                    replacedMed = medicine.replacedMed
                    subRecommendedQty = medicine.subRecommendedQty
                    originalAvailable = medicine.originalAvailable
                    subsAddedQty = medicine.subsAddedQty
                } else {
                    originalSuppliedBytm = false
                    subsSellingPrice = 0.0
                    originalBaseDiscount = 0.0
                    subsUnit = null
                    subsPack = null
                    subsCompanyNm = null
                    replacedMed = null
                    addedQty = 0
                    subRecommendedQty = 0
                    originalAvailable = false
                    subsAddedQty = 0
                }
                if (itemDirty != 0L) {
                    dirtyFlags = if (originalAvailable) {
                        dirtyFlags or 0x200000000000000L or 576460752303423488L
                    } else {
                        dirtyFlags or 0x100000000000000L or 288230376151711744L
                    }
                }
                val subsPackText = "Pack of $subsPack"
                notForSale = !originalSuppliedBytm
                val zeroDiscount = originalBaseDiscount == 0.0
                val subsUnitPrice = subsSellingPrice / subRecommendedQty
                originalUnavailable = !originalAvailable
                // The values 0 and 8 are View.VISIBLE and View.GONE. The switch-to-substitute
                // out-of-stock row shows only when the original is not available.
                switchToSubsOosVisibility = if (originalAvailable) 8 else 0
                subsQuantityText = "$subsAddedQty"
                val noSubsAdded = subsAddedQty == 0
                val hasSubsAdded = subsAddedQty > 0
                if ((dirtyFlags and 9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (notForSale) 0x200000L else 0x100000L)
                }
                if ((dirtyFlags and 9L) != 0L) {
                    // A base discount of exactly 0.0 hides the flex price block and shows the
                    // zero-discount MRP label. Any other discount does the reverse.
                    if (zeroDiscount) {
                        dirtyFlags = dirtyFlags or 0x20000000L
                        dirtyFlags1 = dirtyFlags1 or 32768L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000000L
                        dirtyFlags1 = dirtyFlags1 or 16384L
                    }
                }
                if ((dirtyFlags and 9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (originalUnavailable) 8796093022208L else 4398046511104L)
                }
                if ((dirtyFlags and 0x100000L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (originalUnavailable) 2048L else 1024L)
                }
                if ((dirtyFlags and 9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (noSubsAdded) 140737488355328L else 70368744177664L)
                }
                if ((dirtyFlags and 9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasSubsAdded) 562949953421312L else 281474976710656L)
                }
                replacedSkuName = if (replacedMed != null) replacedMed.skuName else null
                val subsPackSpaceText = "$subsPackText "
                flexPriceVisibility = if (zeroDiscount) 8 else 0
                zeroDiscountLabelVisibility = if (zeroDiscount) 0 else 8
                val subsTotalPrice = subsUnitPrice * addedQty
                // The no-substitute view and the substitutes-added row are complementary. A count
                // of 0 shows only mboundView42, and any positive count shows only clSubsAdded.
                noSubsAddedVisibility = if (noSubsAdded) 0 else 8
                subsAddedVisibility = if (hasSubsAdded) 0 else 8
                // This is built from the replaced medicine's name as read at 433. Later re-reads
                // of replacedSkuName do not change it, and a null name is printed into the
                // template as null.
                switchToOriginalText = "Switch to $replacedSkuName"
                subsPackUnitText = "$subsPackSpaceText$subsUnit"
                subsTotalPriceText = "\u20b9" + CommonFunc.getNumberFormat().format(subsTotalPrice)
            } else {
                addedQty = 0
                originalUnavailable = false
                subsAddedQty = 0
                flexPriceVisibility = 0
                notForSale = false
                originalSuppliedBytm = false
                originalAvailable = false
                subsSellingPrice = 0.0
                subsTotalPriceText = null
                replacedSkuName = null
                subsPackUnitText = null
                subsQuantityText = null
                switchToOriginalText = null
                subsCompanyNm = null
                subsPack = null
                replacedMed = null
                noSubsAddedVisibility = 0
                subsAddedVisibility = 0
                zeroDiscountLabelVisibility = 0
                switchToSubsOosVisibility = 0
            }
            if (medicine != null) {
                originalDrugType = medicine.originalDrugType
                subsSkuName = medicine.subsSkuName
                replaced = medicine.isReplaced
                subsDrugType = medicine.subsDrugType
                subsProductImage = medicine.subsProductImage
            } else {
                replaced = false
                originalDrugType = null
                subsSkuName = null
                subsDrugType = null
                subsProductImage = null
            }
            // The replaced/not-replaced choice is recorded for every pass in mask 0xb. 0x200 lets
            // 574 read productImageUrls for the substitute image. 0x1000 and 0x1000000 (with
            // 0x4000000 below) let 818 to 827 build the substitute texts of a non-replaced item.
            if ((dirtyFlags and 0xbL) != 0L) {
                dirtyFlags = if (replaced) {
                    dirtyFlags or 0x200L or 0x2000L or 0x2000000L or 2305843009213693952L
                } else {
                    dirtyFlags or 0x100L or 0x1000L or 0x1000000L or 1152921504606846976L
                }
            }
            // On item passes, a replaced item turns on the reads of the replaced medicine's name,
            // pack quantity, quantity, unit and saving, plus the auto-replace check. A
            // non-replaced item turns on the reads of the original's name, pack, unit and saving,
            // plus the replaceable check.
            if ((dirtyFlags and 9L) != 0L) {
                if (replaced) {
                    dirtyFlags = dirtyFlags or 0x800L or 0x80000L or 0x800000L or 0x8000000L or
                        0x20000000000000L or 0x8000000000000000uL.toLong()
                    dirtyFlags1 = dirtyFlags1 or 0x80L or 0x200L or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L or 0x40000L or 0x400000L or 0x4000000L or
                        0x10000000000000L or 0x4000000000000000L
                    dirtyFlags1 = dirtyFlags1 or 0x40L or 0x100L or 0x10000L
                }
            }
        } else {
            replaced = false
            subsSellingPrice = 0.0
            subsTotalPriceText = null
            subsPackUnitText = null
            subsQuantityText = null
            switchToOriginalText = null
            originalDrugType = null
            replacedSkuName = null
            subsCompanyNm = null
            subsPack = null
            replacedMed = null
            subsSkuName = null
            subsDrugType = null
            subsProductImage = null
            subsAddedQty = 0
            switchToSubsOosVisibility = 0
            noSubsAddedVisibility = 0
            subsAddedVisibility = 0
            zeroDiscountLabelVisibility = 0
            flexPriceVisibility = 0
            originalUnavailable = false
            originalAvailable = false
            addedQty = 0
            notForSale = false
            originalSuppliedBytm = false
        }

        var replaceable: Boolean
        var autoReplace: Boolean
        var notAutoReplace: Boolean
        var originalPack: String?
        var originalCompanyNm: String?
        var productImageUrls: String?
        var replacedSavingPercentage: String?
        var replacedUnit: String?
        var originalPackQty: Float
        var replacedPackQty: Float
        var originalSkuName: String?
        var originalUnit: String?
        var replacedQty: Int
        // This stage is skipped when none of the gating bits from the branch choices above are
        // set. Every value then keeps its default, as on a position-only pass.
        if ((dirtyFlags and 0xa03000000f8c1e00uL.toLong()) == 0L && (dirtyFlags1 and 0x103c0L) == 0L) {
            replaceable = false
            autoReplace = false
            notAutoReplace = false
            originalPack = null
            originalCompanyNm = null
            productImageUrls = null
            replacedSavingPercentage = null
            replacedUnit = null
            originalPackQty = 0.0f
            replacedPackQty = 0.0f
            replacedQty = 0
            originalSkuName = null
            originalUnit = null
        } else {
            // isReplaceable is read only when a later value depends on it. Each bit set below
            // records its outcome for one such value, so the next steps can pick, say, the real
            // substitute name or an empty string.
            if ((dirtyFlags and 0x10000005001000L) == 0L && (dirtyFlags1 and 0x10100L) == 0L) {
                replaceable = false
            } else {
                replaceable = if (medicine != null) medicine.isReplaceable else false
                if ((dirtyFlags and 0x4000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (replaceable) 2147483648L else 1073741824L)
                }
                if ((dirtyFlags and 0x1000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (replaceable) 8589934592L else 4294967296L)
                }
                if ((dirtyFlags1 and 0x100L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (replaceable) 2251799813685248L else 1125899906842624L)
                }
                if ((dirtyFlags and 0x1000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (replaceable) 36028797018963968L else 18014398509481984L)
                }
                if ((dirtyFlags and 0x10000000000000L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (replaceable) 0x2000L else 0x1000L)
                }
            }
            originalSkuName = if ((dirtyFlags and 0x2000400L) != 0L && medicine != null) medicine.originalSkuName else null
            originalCompanyNm = if ((dirtyFlags and 0x8000000L) != 0L && medicine != null) medicine.originalCompanyNm else null
            productImageUrls = if ((dirtyFlags and 0x200L) != 0L && medicine != null) medicine.productImageUrls else null
            if ((dirtyFlags and 0x20000000880800L) == 0L && (dirtyFlags1 and 0x80L) == 0L) {
                replacedSavingPercentage = null
                replacedUnit = null
                replacedPackQty = 0.0f
                replacedQty = 0
            } else {
                // replacedMed is read again because the first stage leaves it null on a pass where
                // the item is unchanged.
                if (medicine != null) {
                    replacedMed = medicine.replacedMed
                }
                replacedSavingPercentage =
                    if ((dirtyFlags and 0x20000000000000L) != 0L && replacedMed != null) replacedMed.savingPercentage else null
                replacedPackQty = if ((dirtyFlags and 0x80000L) != 0L && replacedMed != null) replacedMed.packQty else 0.0f
                replacedUnit = if ((dirtyFlags1 and 0x80L) != 0L && replacedMed != null) replacedMed.unit else null
                replacedQty = if ((dirtyFlags and 0x800000L) != 0L && replacedMed != null) replacedMed.qty else 0
                if ((dirtyFlags and 0x800L) != 0L && replacedMed != null) {
                    replacedSkuName = replacedMed.skuName
                }
            }
            // autoReplace is read only for replaced items. notAutoReplace is true only on an item
            // pass for a replaced item that is not auto-replaced, and it later shows
            // clSwitchToOrg.
            if ((dirtyFlags and 0xa000000000000000uL.toLong()) != 0L) {
                autoReplace = if (medicine != null) medicine.isAutoReplace else false
                notAutoReplace = if ((dirtyFlags and 0x8000000000000000uL.toLong()) != 0L) !autoReplace else false
            } else {
                autoReplace = false
                notAutoReplace = false
            }
            val originalPackDirty = dirtyFlags and 0x40000L
            if (originalPackDirty == 0L && (dirtyFlags1 and 0x200L) == 0L) {
                originalPack = null
                originalPackQty = 0.0f
            } else {
                originalPack = if (medicine != null) medicine.originalPack else null
                // On a non-replaced item pass, originalPack must be a numeric string; "10" gives
                // 10.0f. Float.parseFloat throws NumberFormatException on any other text,
                // including null.
                originalPackQty = if (originalPackDirty != 0L) java.lang.Float.parseFloat(originalPack) else 0.0f
            }
            originalUnit = if ((dirtyFlags1 and 0x40L) != 0L && medicine != null) medicine.originalUnit else null
        }

        // The not-available label is visible when the original is unavailable or not for sale.
        // originalSuppliedBytm is forced false for unavailable originals after notForSale was
        // already taken from the raw value at 401.
        val itemDirty2 = dirtyFlags and 9L
        val notAvailableVisibility: Int
        if (itemDirty2 != 0L) {
            val showNotAvailable = if (originalUnavailable) true else notForSale
            if (!originalAvailable) {
                originalSuppliedBytm = false
            }
            if (itemDirty2 != 0L) {
                dirtyFlags = dirtyFlags or (if (showNotAvailable) 137438953472L else 68719476736L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (originalSuppliedBytm) 0x80L else 0x40L)
            }
            notAvailableVisibility = if (showNotAvailable) 0 else 8
        } else {
            originalSuppliedBytm = false
            notAvailableVisibility = 0
        }

        // The resulting text works out like this: unavailable and for sale gives "Out of stock";
        // any not-for-sale item gets "Not for sale" at 683; available and for sale gives
        // "Unavailable", but the label is GONE in that case.
        var notAvailableText: String? = if ((dirtyFlags and 0x100000L) != 0L) {
            if (originalUnavailable) "Out of stock" else "Unavailable"
        } else {
            null
        }

        val subsProductImageUrl: String?
        val replacedSubsVisibility: Int
        val originalVisibility: Int
        // autoReplace is dropped for items that are not replaced. On item passes, exactly one of
        // clReplacedSubs (auto-replaced) and clOriginal (everything else) is visible.
        if ((dirtyFlags and 0xbL) != 0L) {
            subsProductImageUrl = if (replaced) productImageUrls else ""
            if (!replaced) {
                autoReplace = false
            }
            if ((dirtyFlags and 9L) != 0L) {
                if (autoReplace) {
                    dirtyFlags = dirtyFlags or 0x8000L or 0x20000L or 0x20000000000L or 0x200000000000L
                    dirtyFlags1 = dirtyFlags1 or 8L or 0x20L or 0x80000L or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L or 0x10000L or 0x10000000000L or 0x100000000000L
                    dirtyFlags1 = dirtyFlags1 or 4L or 0x10L or 0x40000L or 0x400000L
                }
            }
            if ((dirtyFlags and 0xbL) != 0L) {
                dirtyFlags1 = if (autoReplace) {
                    dirtyFlags1 or 2L or 0x200000L
                } else {
                    dirtyFlags1 or 1L or 0x100000L
                }
            }
            if ((dirtyFlags and 9L) != 0L) {
                replacedSubsVisibility = if (autoReplace) 0 else 8
                originalVisibility = if (autoReplace) 8 else 0
            } else {
                replacedSubsVisibility = 0
                originalVisibility = 0
            }
        } else {
            autoReplace = false
            subsProductImageUrl = null
            replacedSubsVisibility = 0
            originalVisibility = 0
        }

        val itemDirty3 = dirtyFlags and 9L
        val switchToOrgVisibility: Int
        val replacedPackText: String?
        val getSubsCheaperVisibility: Int
        val productTitleText: String?
        val replacedQtyText: String?
        if (itemDirty3 != 0L) {
            // A replaced row takes its title, pack and quantity from the replaced medicine, and
            // any other row takes them from the original. For example, a non-replaced item with
            // addedQty 2 shows "Qty: 2".
            productTitleText = if (replaced) replacedSkuName else originalSkuName
            val packQty = if (replaced) replacedPackQty else originalPackQty
            if (notForSale) {
                notAvailableText = "Not for sale"
            }
            val qty = if (replaced) replacedQty else addedQty
            if (!replaced) {
                notAutoReplace = false
            }
            val packUnit = if (replaced) replacedUnit else originalUnit
            // The "get substitute cheaper" row follows isReplaceable, for replaced items too (the
            // product now in the row may have no substitute of its own).
            getSubsCheaperShown = medicine != null && medicine.isReplaceable
            if (itemDirty3 != 0L) {
                dirtyFlags = dirtyFlags or (if (notAutoReplace) 32L else 16L)
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (getSubsCheaperShown) 549755813888L else 274877906944L)
            }
            val packQtyText = CommonFunc.trimPercentageDouble(packQty.toDouble())
            replacedQtyText = "Qty: $qty"
            switchToOrgVisibility = if (notAutoReplace) 0 else 8
            getSubsCheaperVisibility = if (getSubsCheaperShown) 0 else 8
            replacedPackText = "Pack of $packQtyText $packUnit"
        } else {
            replacedQtyText = null
            productTitleText = null
            notAvailableText = null
            replacedPackText = null
            getSubsCheaperVisibility = 0
            switchToOrgVisibility = 0
        }

        // The nearest substitute count is computed only when bit 0x400000 of the second word is
        // set, which happens for rows that are not auto-replaced. It feeds tvReplaceableQty at
        // 806.
        val nearestSubsCount = if ((dirtyFlags1 and 0x400000L) != 0L) CommonFunc.getNearestSubsCount(medicine) else 0
        // These re-reads fill values that the first stage skipped. Each is gated by a bit set in
        // the autoReplace or replaceable branches, so it runs only when the row actually shows
        // that value.
        if ((dirtyFlags and 0x8000000000000L) != 0L && medicine != null) {
            subsPack = medicine.subsPack
        }
        val subsName = if ((dirtyFlags and 0x80000000000000L) != 0L && medicine != null) medicine.subsSkuName else subsSkuName
        val subsCompanyName = if ((dirtyFlags and 0x80000000L) != 0L && medicine != null) medicine.subsCompanyNm else subsCompanyNm
        if ((dirtyFlags1 and 0x100000L) != 0L && medicine != null) {
            originalSkuName = medicine.originalSkuName
        }
        if ((dirtyFlags1 and 0x10L) != 0L && medicine != null) {
            originalCompanyNm = medicine.originalCompanyNm
        }
        if ((dirtyFlags1 and 1L) != 0L && medicine != null) {
            productImageUrls = medicine.productImageUrls
        }
        // The item's own savings percentage is needed either for a row that is not auto-replaced
        // or for a replaceable item's cheaper label. Otherwise it stays null.
        var savingsPercentage: String? =
            if ((dirtyFlags and 0x100000000000L) == 0L && (dirtyFlags1 and 0x2000L) == 0L || medicine == null) {
                null
            } else {
                medicine.savingsPercentage
            }

        val replacedPackQtyText: String?
        var manufacturerName: String?
        val replacedImageUrl: String?
        if ((dirtyFlags and 0x220000028000L) == 0L && (dirtyFlags1 and 0x200022L) == 0L) {
            replacedPackQtyText = null
            manufacturerName = null
            replacedImageUrl = null
        } else {
            if (medicine != null) {
                replacedMed = medicine.replacedMed
            }
            if ((dirtyFlags and 0x200000000000L) != 0L && replacedMed != null) {
                replacedSavingPercentage = replacedMed.savingPercentage
            }
            // The pack text falls back to the pack quantity from the earlier stage when the item
            // has no replaced medicine.
            replacedPackQtyText = if ((dirtyFlags and 0x8000L) != 0L) {
                CommonFunc.trimPercentageDouble((if (replacedMed != null) replacedMed.packQty else replacedPackQty).toDouble())
            } else {
                null
            }
            if ((dirtyFlags and 0x20000L) != 0L && replacedMed != null) {
                replacedUnit = replacedMed.unit
            }
            manufacturerName = if ((dirtyFlags1 and 0x20L) != 0L && replacedMed != null) replacedMed.companyName else null
            if ((dirtyFlags and 0x20000000000L) != 0L && replacedMed != null) {
                replacedQty = replacedMed.qty
            }
            replacedImageUrl = if ((dirtyFlags1 and 2L) != 0L && replacedMed != null) replacedMed.productImageUrls else null
            if ((dirtyFlags1 and 0x200000L) != 0L && replacedMed != null) {
                replacedSkuName = replacedMed.skuName
            }
        }
        val subsDrugTypeValue = if ((dirtyFlags and 0x200000000L) != 0L && medicine != null) medicine.subsDrugType else subsDrugType
        var switchBackSuppliedBytm =
            if ((dirtyFlags and 0x80L) != 0L && medicine != null) medicine.switchBackSuppliedBytm else false
        if ((dirtyFlags and 0x4000L) != 0L && medicine != null) {
            originalPack = medicine.originalPack
        }
        if ((dirtyFlags and 0x10000L) != 0L && medicine != null) {
            originalUnit = medicine.originalUnit
        }

        // An auto-replaced row shows the replaced medicine's pack, unit, quantity, saving and
        // company, and any other row shows the original's. The order matters: replacedQty takes
        // the original addedQty at 790 before 797 overwrites addedQty with the nearest substitute
        // count. Swapping the two would show that count as the cart quantity.
        val itemDirty4 = dirtyFlags and 9L
        val percentCheaperText: String?
        val notAddedNameVisibility: Int
        val replaceableQtyText: String?
        val quantityText: String?
        val productUnitText: String?
        if (itemDirty4 != 0L) {
            if (!originalSuppliedBytm) {
                switchBackSuppliedBytm = false
            }
            val packText = if (autoReplace) replacedPackQtyText else originalPack
            val unitText = if (autoReplace) replacedUnit else originalUnit
            if (!autoReplace) {
                replacedQty = addedQty
            }
            val savingPercentageText = if (autoReplace) replacedSavingPercentage else savingsPercentage
            if (!autoReplace) {
                manufacturerName = originalCompanyNm
            }
            if (!autoReplace) {
                addedQty = nearestSubsCount
            }
            if (itemDirty4 != 0L) {
                dirtyFlags = dirtyFlags or (if (switchBackSuppliedBytm) 34359738368L else 17179869184L)
            }
            notAddedNameVisibility = if (switchBackSuppliedBytm) 0 else 8
            val packOfText = "Pack of $packText"
            quantityText = "$replacedQty"
            percentCheaperText = CommonFunc.trimPercentage(savingPercentageText)
            replaceableQtyText = "$addedQty"
            productUnitText = "$packOfText $unitText"
        } else {
            productUnitText = null
            manufacturerName = null
            percentCheaperText = null
            replaceableQtyText = null
            quantityText = null
            notAddedNameVisibility = 0
            replacedQty = 0
        }

        // For substitute texts, a non-replaceable item gets an empty string and a replaced item
        // gets null. subsPack becomes "1" for non-replaceable items, so the strip text still has a
        // number to parse.
        val subsCompanyText = if ((dirtyFlags and 0x4000000L) != 0L) (if (replaceable) subsCompanyName else "") else null
        val subsDrugTypeText = if ((dirtyFlags and 0x1000L) != 0L) (if (replaceable) subsDrugTypeValue else "") else null
        if ((dirtyFlags1 and 0x100L) != 0L) {
            if (!replaceable) {
                subsPack = "1"
            }
        } else {
            subsPack = null
        }
        val subsNameText = if ((dirtyFlags and 0x1000000L) != 0L) (if (replaceable) subsName else "") else null
        val imagesDirty = (dirtyFlags and 0xbL) != 0L
        val productNameText: String?
        val productImageUrl: String?
        if (imagesDirty) {
            // The main image and name come from the replaced medicine when the row is
            // auto-replaced, and from the original otherwise.
            productNameText = if (!autoReplace) originalSkuName else replacedSkuName
            productImageUrl = if (autoReplace) replacedImageUrl else productImageUrls
        } else {
            productNameText = null
            productImageUrl = null
        }
        // A non-replaceable item's savings become "0%". Outside the gating bit, the value is
        // cleared so that 862 uses the replaced saving instead.
        if ((dirtyFlags and 0x10000000000000L) != 0L) {
            if (!replaceable) {
                savingsPercentage = "0%"
            }
        } else {
            savingsPercentage = null
        }
        val subsProductDrugType: String?
        val subsProductNameText: String?
        if (imagesDirty) {
            // The substitute card shows the original's name and drug type when the item is
            // replaced, and the substitute's otherwise.
            subsProductDrugType = if (replaced) originalDrugType else subsDrugTypeText
            subsProductNameText = if (!replaced) subsNameText else originalSkuName
        } else {
            subsProductNameText = null
            subsProductDrugType = null
        }

        val itemDirty5 = dirtyFlags and 9L
        val cheaperText: String?
        val subsManufacturerText: String?
        val subsStripText: String?
        if (itemDirty5 != 0L) {
            // The strip quantity is the substitute pack when the item is not replaced and the
            // original pack when it is. Double.valueOf needs a numeric string: "15" parses to 15.0
            // before trimming.
            subsManufacturerText = if (replaced) originalCompanyNm else subsCompanyText
            val stripQty = if (!replaced) subsPack else originalPack
            val cheaperPercentage = CommonFunc.trimPercentage(if (!replaced) savingsPercentage else replacedSavingPercentage)
            val stripQtyValue = java.lang.Double.valueOf(stripQty)
            cheaperText = "$cheaperPercentage Cheaper"
            subsStripText = "Strip of ${CommonFunc.trimPercentageDouble(ViewDataBinding.safeUnbox(stripQtyValue))} Unit"
        } else {
            cheaperText = null
            subsStripText = null
            subsManufacturerText = null
        }

        // Views are written only on item or full-rebind passes. A view-model-only pass changes
        // nothing here and refreshes just the three images below.
        if (itemDirty5 != 0L) {
            TextViewBindingAdapter.setText(this.appCompatTextView104, cheaperText)
            TextViewBindingAdapter.setText(this.appCompatTextView105, subsProductNameText)
            TextViewBindingAdapter.setText(this.appCompatTextView106, subsManufacturerText)
            TextViewBindingAdapter.setText(this.appCompatTextView107, subsTotalPriceText)
            TextViewBindingAdapter.setText(this.appCompatTextView110, productTitleText)
            CartBindingAdapters.setUpdateQtyVisibility(this.clAddUpdateQuantity, medicine)
            this.clGetSubsCheaper.visibility = getSubsCheaperVisibility
            this.clOriginal.visibility = originalVisibility
            this.clReplacedSubs.visibility = replacedSubsVisibility
            this.clSubsAdded.visibility = subsAddedVisibility
            this.clSwitchToOrg.visibility = switchToOrgVisibility
            this.clSwitchToSubsOOS.visibility = switchToSubsOosVisibility
            this.flexPrice.visibility = flexPriceVisibility
            CartBindingAdapters.setPriceWithStrikethroughReplaced(this.mboundView12, medicine)
            CartBindingAdapters.setBaseDiscount(this.mboundView13, medicine)
            this.mboundView42.visibility = noSubsAddedVisibility
            TextViewBindingAdapter.setText(this.rvReplacedQty, replacedQtyText)
            CartBindingAdapters.setSavingValue(this.tvBgAmountDiff, medicine)
            CartBindingAdapters.setBaseDiscount(this.tvDiscount, medicine)
            TextViewBindingAdapter.setText(this.tvManufacturerName, manufacturerName)
            // The text and visibility set here are written before setNotAvailable runs on the same
            // view, so anything that adapter sets on it takes effect over them.
            TextViewBindingAdapter.setText(this.tvNotAvailable, notAvailableText)
            this.tvNotAvailable.visibility = notAvailableVisibility
            CartBindingAdapters.setNotAvailable(this.tvNotAvailable, medicine)
            CartBindingAdapters.setPriceWithStrikethrough(this.tvOriginalMRP, medicine)
            this.tvOriginalMRPLabelZeroDiscount.visibility = zeroDiscountLabelVisibility
            // The same "Switch to …" text goes to both the not-added label and the out-of-stock
            // label.
            TextViewBindingAdapter.setText(this.tvOriginalProductNameNotAdded, switchToOriginalText)
            this.tvOriginalProductNameNotAdded.visibility = notAddedNameVisibility
            TextViewBindingAdapter.setText(this.tvOriginalProductNameSubsOOS, switchToOriginalText)
            TextViewBindingAdapter.setText(this.tvPercentCheaper, percentCheaperText)
            TextViewBindingAdapter.setText(this.tvProductName, productNameText)
            TextViewBindingAdapter.setText(this.tvProductUnit, productUnitText)
            TextViewBindingAdapter.setText(this.tvQuantity, quantityText)
            CartBindingAdapters.setRemoveVisibility(this.tvRemoveButton, medicine)
            TextViewBindingAdapter.setText(this.tvReplaceableQty, replaceableQtyText)
            TextViewBindingAdapter.setText(this.tvReplacedPack, replacedPackText)
            CartBindingAdapters.setSellingPrice(this.tvSellingPrice, medicine)
            TextViewBindingAdapter.setText(this.tvSubQuantity, subsQuantityText)
            CartBindingAdapters.setSubsPrice(this.tvSubSellingPrice, subsSellingPrice, subsAddedQty)
            TextViewBindingAdapter.setText(this.tvSubStripQuantity, subsStripText)
            TextViewBindingAdapter.setText(this.tvSubsManufacturerName, subsCompanyName)
            TextViewBindingAdapter.setText(this.tvSubsProductName, subsName)
            TextViewBindingAdapter.setText(this.tvSubsProductUnit, subsPackUnitText)
        }

        // Listeners are attached only on a full rebind, since the callback objects never change.
        // They resolve the item at click time, so later item changes need no reattaching.
        if ((dirtyFlags and 8L) != 0L) {
            this.cardView2.setOnClickListener(mCallback251)
            this.clGetSubsCheaper.setOnClickListener(mCallback259)
            this.clMinus.setOnClickListener(mCallback256)
            this.clOrgInfo.setOnClickListener(mCallback255)
            this.clPlus.setOnClickListener(mCallback257)
            this.clSubMinus.setOnClickListener(mCallback262)
            this.clSubPlus.setOnClickListener(mCallback263)
            this.clSwitchToOrg.setOnClickListener(mCallback260)
            this.cvSubProduct.setOnClickListener(mCallback261)
            this.tvRemoveButton.setOnClickListener(mCallback258)
            this.tvReplaceableMinus.setOnClickListener(mCallback253)
            this.tvReplaceablePlus.setOnClickListener(mCallback254)
            this.tvSwitchBack.setOnClickListener(mCallback252)
        }

        // The images rebind on view-model changes too, because setImageUrl receives the view model
        // as an argument.
        if (imagesDirty) {
            CartBindingAdapters.setImageUrl(this.ivProductImage, productNameText, productImageUrl, originalDrugType, viewModel)
            CartBindingAdapters.setImageUrl(this.ivSubsImage, subsName, subsProductImage, subsDrugTypeValue, viewModel)
            CartBindingAdapters.setImageUrl(this.ivSubsProductImage, subsProductNameText, subsProductImageUrl, subsProductDrugType, viewModel)
        }
    }

    // Pending work means a bit set in either word. It is read under the same lock as the setters
    // and the snapshot in executeBindings.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L || this.mDirtyFlags_1 != 0L
        }
    }

    // This replaces both words rather than adding to them. Bit 8 alone passes every mask check (9,
    // 0xb and 8), so any item or view-model bits dropped here are covered by the full pass that
    // requestRebind schedules.
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
            this.mDirtyFlags_1 = 0L
        }

        requestRebind()
    }

    // Returns false for a variable id this layout does not use. A value of the wrong type for a
    // known id fails the cast with ClassCastException.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.position == variableId) {
            setPosition(variable as Int?)
        } else if (BR.item == variableId) {
            setItem(variable as SearchedMedicine?)
        } else if (BR.viewmodel == variableId) {
            setViewmodel(variable as CartViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // The field is assigned before the bit is set, so the pass that sees bit 1 reads the new item.
    // requestRebind only schedules executeBindings; it does not run it.
    override fun setItem(value: SearchedMedicine?) {
        this.mItem = value
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }

        notifyPropertyChanged(BR.item) // BR.item
        super.requestRebind()
    }

    // Bit 4 is recorded, but no view write in executeBindings depends on it, so a position change
    // alone only notifies observers of the binding.
    override fun setPosition(value: Int?) {
        this.mPosition = value
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }

        notifyPropertyChanged(BR.position) // BR.position
        super.requestRebind()
    }

    override fun setViewmodel(value: CartViewModel?) {
        this.mViewmodel = value
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }

        notifyPropertyChanged(BR.viewmodel) // BR.viewmodel
        super.requestRebind()
    }

    // There are no observable fields to track, so a change report never triggers a rebind.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    // Gives the layout ids of views that have no binding expressions, each with its slot in the
    // mapped array. Slots 53 to 76 are filled this way and cast by the primary constructor.
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.appCompatTextView109, 53)
            put(R.id.constraintLayout36, 54)
            put(R.id.appCompatImageView70, 55)
            put(R.id.view21, 56)
            put(R.id.flexPriceReplaced, 57)
            put(R.id.clUpdateSubsQuantity, 58)
            put(R.id.btnAdd1, 59)
            put(R.id.tvBaseForOrgMedName, 60)
            put(R.id.clBlueBG, 61)
            put(R.id.ivBgAnim, 62)
            put(R.id.constraintLayout38, 63)
            put(R.id.tvOriginalMRPLabel, 64)
            put(R.id.clUpdateQuantityContainer, 65)
            put(R.id.btnAdd, 66)
            put(R.id.clSubsStatus, 67)
            put(R.id.tvGetSubsCheaperPercentage, 68)
            put(R.id.appCompatImageView35, 69)
            put(R.id.appCompatImageView25, 70)
            put(R.id.appCompatTextView18, 71)
            put(R.id.tvSubMRPLabelZeroDiscount, 72)
            put(R.id.clSubAddUpdateQuantity, 73)
            put(R.id.clSubUpdateQuantityContainer, 74)
            put(R.id.btnSubAdd, 75)
            put(R.id.tvSubNotAvailable, 76)
        }
    }
}
