/*
 * Binds one reorder list row to a SearchedMedicine item, its list position and a ReorderViewModel,
 * and turns row taps into quantity and cart changes on that view model. The setters and the
 * LiveData observer OR bits into two dirty masks and request a rebind. executeBindings then takes
 * and clears both masks under a lock, decides from reorderData.isCxAcceptedSubs whether the row
 * shows the substitute or the original product, and uses extra mask bits to compute only the
 * values that branch needs before writing the views. Five click listeners all call back into
 * _internalCallbackOnClick with an id. That method edits the entry in searchMedList at the bound
 * position, calls the repository and reposts the list, and the LiveData observer then triggers the
 * next rebind.
 */
package com.nordevel.truemeds.databinding

import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.reorder.ReorderData
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel
import kotlinx.coroutines.launch

/**
 * Takes the 23-slot array filled by mapBindings, where slot 0 is the root and slots 18 to 22 come
 * from sViewsWithIds, and casts each slot to the view type the base class expects. The 1 passed on
 * is the number of observable local fields; only id 0, searchMedList, is ever registered.
 */
class ItemReorderIndividualItemsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ItemReorderIndividualItemsBinding(
        bindingComponent,
        root,
        1,
        bindings[16] as AppCompatButton,
        bindings[11] as ConstraintLayout,
        bindings[13] as ConstraintLayout,
        bindings[15] as ConstraintLayout,
        bindings[18] as ConstraintLayout,
        bindings[12] as ConstraintLayout,
        bindings[10] as ConstraintLayout,
        bindings[19] as FlexboxLayout,
        bindings[1] as AppCompatImageView,
        bindings[4] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[9] as AppCompatTextView,
        bindings[7] as AppCompatTextView,
        bindings[6] as AppCompatTextView,
        bindings[20] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[8] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[14] as AppCompatTextView,
        bindings[21] as AppCompatTextView,
        bindings[22] as AppCompatTextView,
        bindings[17] as View
    ), OnClickListener.Listener {

    // The views are looked up once and handed to the base class
    constructor(bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds)
    )

    /**
     * Pending-change bits: 0x1 searchMedList content, 0x2 item, 0x4 viewmodel, 0x8 position, 0x10
     * full invalidation. executeBindings ORs in higher bits during a pass to record which branch
     * it took. The -1 start value is overwritten by invalidateAll in init.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Overflow mask for branch bits that no longer fit in mDirtyFlags. It is only written inside
     * executeBindings and is cleared together with mDirtyFlags.
     */
    @JvmField
    var mDirtyFlags_1: Long = -1
    /**
     * Root row view from bindings[0]. It receives the background colour and the row-wide click
     * listener, and it is the context used to resolve colour resources.
     */
    @JvmField
    @NonNull
    val mboundView0: ConstraintLayout
    /**
     * Listener with id 3, attached to clMinus, which decreases the quantity of the product the row
     * currently shows.
     */
    @JvmField
    val mCallback322: View.OnClickListener
    /**
     * Listener with id 5, attached to btnAdd, which adds the product to the cart at its previous
     * order quantity.
     */
    @JvmField
    val mCallback324: View.OnClickListener
    /**
     * Listener with id 4, attached to clPlus, which increases the quantity up to the product's
     * cap.
     */
    @JvmField
    val mCallback323: View.OnClickListener
    /**
     * Listener with id 1, attached to the whole row, which calls callEventOpenPdpBottomSheet with
     * true.
     */
    @JvmField
    val mCallback320: View.OnClickListener
    /**
     * Listener with id 2, attached to clViewOriginal, which calls callEventOpenPdpBottomSheet with
     * false.
     */
    @JvmField
    val mCallback321: View.OnClickListener

    /**
     * Clears the tags that mapBindings used to locate the bound views and tags the root with this
     * binding, so the binding can be found from the view. The callbacks are created before
     * invalidateAll, because the first full pass (bit 0x10) is the only pass that attaches them.
     */
    init {
        btnAdd.tag = null
        clAddUpdateQuantity.tag = null
        clMinus.tag = null
        clPlus.tag = null
        clUpdateQuantityContainer.tag = null
        clViewOriginal.tag = null
        ivMedicine.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        tvBrandName.tag = null
        tvMedicineTitle.tag = null
        tvNotAvailable.tag = null
        tvOriginalDiscount.tag = null
        tvOriginalMRP.tag = null
        tvOriginalProductUnit.tag = null
        tvOriginalSellingPrice.tag = null
        tvQtyLabel.tag = null
        tvQuantity.tag = null
        vwDivider.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback324 = OnClickListener(this, 5)
        mCallback322 = OnClickListener(this, 3)
        mCallback323 = OnClickListener(this, 4)
        mCallback320 = OnClickListener(this, 1)
        mCallback321 = OnClickListener(this, 2)
        // Schedules the first complete bind, so a new row never shows stale layout values.
        invalidateAll()
    }

    /**
     * Reports work as pending while any bit in either mask is set. It reads under the same lock
     * the setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L || mDirtyFlags_1 != 0L
        }
    }

    /**
     * Sets only bit 0x10. Every mask that executeBindings tests (0x12, 0x16, 0x1d) includes 0x10,
     * so a full invalidation recomputes every view value and also reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
            mDirtyFlags_1 = 0
        }
        requestRebind()
    }

    /**
     * Called when an observed field changes. Only local field 0 is handled; any other id returns
     * false and causes no rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewmodelSearchMedList(`object` as MutableLiveData<List<SearchedMedicine>>?, fieldId)
        }
        return false
    }

    /**
     * Marks bit 0x1 only for a whole-object change (BR._all) and returns true so a rebind follows.
     * Other field ids return false and leave the masks alone.
     */
    private fun onChangeViewmodelSearchMedList(
        ViewmodelSearchMedList: MutableLiveData<List<SearchedMedicine>>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Routes a variable by its BR id to the matching setter. It returns false for an unknown id so
     * the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(variable as SearchedMedicine?)
            BR.position -> setPosition(variable as Int?)
            BR.viewmodel -> setViewmodel(variable as ReorderViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x2 falls inside masks 0x12 and 0x16 but not 0x1d. A new item therefore recomputes every
     * text, colour and visibility, but leaves the divider alone.
     */
    override fun setItem(Item: SearchedMedicine?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * Bit 0x8 falls only inside mask 0x1d, so a new position re-evaluates just the last-row
     * divider.
     */
    override fun setPosition(Position: Int?) {
        this.mPosition = Position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    /**
     * Bit 0x4 falls inside 0x16, because the image adapter receives the view model, and inside
     * 0x1d, because the divider depends on the size of the view model's list. It also makes the
     * next pass re-register searchMedList.
     */
    override fun setViewmodel(Viewmodel: ReorderViewModel?) {
        this.mViewmodel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewmodel)
        super.requestRebind()
    }

    /**
     * Copies both masks and zeroes them inside the lock before doing any work, so a setter called
     * during the pass sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var dirtyFlags1: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlags1 = mDirtyFlags_1
            mDirtyFlags_1 = 0
        }
        // Reads the bound variables once so that every step of this pass sees the same item, view
        // model and position.
        val item: SearchedMedicine? = mItem
        val viewmodel: ReorderViewModel? = mViewmodel
        val position: Int? = mPosition
        var cxAcceptedSubs = false
        var notCxAcceptedSubs = false
        var addedQtyPositive = false
        var reorderData: ReorderData? = null
        var addedQty = 0
        var qtyLabel: String? = null
        // Runs on an item, viewmodel or full change. The first step is choosing between the
        // substitute and the original, because every later field read depends on that choice.
        if ((dirtyFlags and 0x16L) != 0L) {
            reorderData = item?.reorderData
            cxAcceptedSubs = reorderData?.isCxAcceptedSubs ?: false
            // Records the chosen branch as bits: 0x40, 0x400 and 0x1000 gate the substitute image,
            // drug type and name, while 0x20, 0x200 and 0x800 gate the original ones.
            dirtyFlags = if (cxAcceptedSubs) {
                dirtyFlags or 0x40L or 0x400L or 0x1000L
            } else {
                dirtyFlags or 0x20L or 0x200L or 0x800L
            }
            // Sets one group of bits for each branch so that later blocks read only the matching
            // fields. For example, in substitute mode 0x1000000000000000 later triggers the
            // availability and Add-button logic, and the original-side bits stay clear.
            if ((dirtyFlags and 0x12L) != 0L) {
                if (cxAcceptedSubs) {
                    dirtyFlags = dirtyFlags or 0x100L or 0x400000L or 0x1000000000L or 0x40000000000L or
                            0x400000000000L or 0x4000000000000L or 0x10000000000000L or 0x1000000000000000L
                    dirtyFlags1 = dirtyFlags1 or 0x40L or 0x1000L or 0x40000L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L or 0x200000L or 0x800000000L or 0x20000000000L or
                            0x200000000000L or 0x2000000000000L or 0x8000000000000L or 0x800000000000000L
                    dirtyFlags1 = dirtyFlags1 or 0x20L or 0x800L or 0x20000L
                }
            }
            // Only the original branch gets 0x4000 and overflow bit 0x4, which let the MRP and
            // discount visibility depend on the base discount. The substitute branch gets 0x2000
            // and 0x2 instead.
            if ((dirtyFlags and 0x12L) != 0L) {
                notCxAcceptedSubs = !cxAcceptedSubs
                if (notCxAcceptedSubs) {
                    dirtyFlags = dirtyFlags or 0x4000L
                    dirtyFlags1 = dirtyFlags1 or 0x4L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L
                    dirtyFlags1 = dirtyFlags1 or 0x2L
                }
            }
            if ((dirtyFlags and 0x12L) != 0L) {
                // A null reorderData gives "Qty 0"; a prevQty of 3 gives "Qty 3".
                qtyLabel = "Qty " + (reorderData?.prevQty ?: 0)
                addedQty = item?.addedQty ?: 0
                addedQtyPositive = addedQty > 0
                // Bit 0x20000 means the original quantity is not positive. Only in that case is
                // the substitute quantity read below to decide whether the quantity container
                // shows.
                dirtyFlags = dirtyFlags or (if (addedQtyPositive) 0x40000L else 0x20000L)
            }
        }

        // Index of the last row, used to hide the divider below it
        var lastIndex = 0
        var differentProductCodes = false
        // The first test is implied by the second, so this runs on list, viewmodel, position or
        // full changes. It registers searchMedList as local field 0 so later list posts arrive
        // through onFieldChange. A null view model, LiveData or list gives lastIndex -1.
        if ((dirtyFlags and 0x1fL) != 0L && (dirtyFlags and 0x1dL) != 0L) {
            val searchMedList = viewmodel?.searchMedList
            updateLiveDataRegistration(0, searchMedList)
            val value = searchMedList?.value
            lastIndex = (value?.size ?: 0) - 1
        }
        var dividerVisibility = 0
        // safeUnbox turns a null position into 0. With 4 items, lastIndex is 3 and position 3
        // hides the divider with INVISIBLE, which keeps its space. With an empty list, no position
        // matches, so the divider stays visible.
        if ((dirtyFlags and 0x1dL) != 0L) {
            val isLastItem = ViewDataBinding.safeUnbox(position) == lastIndex
            dirtyFlags = dirtyFlags or (if (isLastItem) 0x400000000L else 0x200000000L)
            dividerVisibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
        }

        var subsAddedQtyPositive = false
        var originalPackUnit: String? = null
        var subsDrugType: String? = null
        var originalCompanyNm: String? = null
        var subsPackUnit: String? = null
        var originalImage: String? = null
        var subsProductImage: String? = null
        var originalSkuName: String? = null
        var originalDrugType: String? = null
        var subsSkuName: String? = null
        var addedQtyText: String? = null
        var subsMrp = 0.0
        var originalMrp = 0.0
        var originalAvailable = false
        var originalNotAvailable = false
        var discountVisibility = 0
        var subsAddedQty = 0
        var subsAvailable = false
        var subsNotAvailable = false
        var mrpVisibility = 0
        var subsAddedQtyText: String? = null
        var subsCompanyNm: String? = null
        // Runs only when at least one branch bit set above asks for an item field. Every value not
        // requested keeps its null, 0 or false default.
        if ((dirtyFlags and 0x181e661800425fe0L) != 0L || (dirtyFlags1 and 0x61864L) != 0L) {
            originalImage = if ((dirtyFlags and 0x20L) != 0L && item != null) item.productImageUrls else null
            if ((dirtyFlags and 0x40000000000L) != 0L) {
                // For example, subsPack 10 and subsUnit "tablets" give "Pack of 10 tablets".
                subsPackUnit = "Pack of " + item?.subsPack + " " + item?.subsUnit
            }
            // Original branch only. A missing base discount counts as 0.0, which hides the struck
            // MRP with GONE, and the discount label shows only for a discount above zero.
            val mrpDirty = dirtyFlags and 0x4000L
            if (mrpDirty != 0L || (dirtyFlags1 and 0x4L) != 0L) {
                val originalBaseDiscount = item?.originalBaseDiscount ?: 0.0
                if (mrpDirty != 0L) {
                    val noDiscount = originalBaseDiscount == 0.0
                    dirtyFlags = dirtyFlags or (if (noDiscount) 0x100000000000000L else 0x80000000000000L)
                    mrpVisibility = if (noDiscount) View.GONE else View.VISIBLE
                }
                if ((dirtyFlags1 and 0x4L) != 0L) {
                    val hasDiscount = originalBaseDiscount > 0.0
                    dirtyFlags = dirtyFlags or (if (hasDiscount) 0x40000000L else 0x20000000L)
                    discountVisibility = if (hasDiscount) View.VISIBLE else View.GONE
                }
            }
            // The original drug type, and the substitute name on the next line, are read only when
            // their branch bits are set, so the unused branch stays null.
            originalDrugType = if ((dirtyFlags and 0x200L) != 0L && item != null) item.originalDrugType else null
            subsSkuName = if ((dirtyFlags and 0x1000L) != 0L && item != null) item.subsSkuName else null
            // Needed only in substitute mode. It also reloads reorderData from the item, because
            // the earlier read happens only inside mask 0x16.
            if ((dirtyFlags and 0x1010401000000100L) != 0L) {
                if (item != null) {
                    reorderData = item.reorderData
                }
                subsAvailable = reorderData?.isSubsAvailable ?: false
                // Overflow bit 0x400000 (substitute available) later leads to reading
                // isSubsSuppliedByTM; 0x200000 marks it as unavailable.
                if ((dirtyFlags and 0x1000000000000000L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (subsAvailable) 0x400000L else 0x200000L)
                }
                // The availability result splits into two paths. Available substitutes get bits
                // that lead to the supplied-by-TM check; unavailable ones get bits that lead to
                // the "Out of stock" text.
                if ((dirtyFlags and 0x10401000000100L) != 0L) {
                    subsNotAvailable = !subsAvailable
                    if ((dirtyFlags and 0x10400000000100L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (subsNotAvailable) 0x1000000000000L else 0x800000000000L)
                    }
                    if ((dirtyFlags and 0x1000000000L) != 0L) {
                        dirtyFlags1 = dirtyFlags1 or (if (subsNotAvailable) 0x100L else 0x80L)
                    }
                }
            }
            // Original branch only. "" + addedQty turns the count into text, so 2 becomes "2".
            val addedQtyTextDirty = dirtyFlags and 0x2000000000000L
            if (addedQtyTextDirty != 0L || (dirtyFlags1 and 0x20L) != 0L) {
                if (item != null) {
                    addedQty = item.addedQty
                }
                if (addedQtyTextDirty != 0L) {
                    addedQtyText = "" + addedQty
                }
            }
            // Substitute MRP, substitute company and original MRP are each read only under their
            // own overflow bit, otherwise they default to 0.0 or null.
            subsMrp = if ((dirtyFlags1 and 0x40000L) != 0L && item != null) item.subsMrp else 0.0
            subsCompanyNm = if ((dirtyFlags1 and 0x1000L) != 0L && item != null) item.subsCompanyNm else null
            originalMrp = if ((dirtyFlags1 and 0x20000L) != 0L && item != null) item.originalMrp else 0.0
            subsDrugType = if ((dirtyFlags and 0x400L) != 0L && item != null) item.subsDrugType else null
            originalSkuName = if ((dirtyFlags and 0x800L) != 0L && item != null) item.originalSkuName else null
            originalCompanyNm = if ((dirtyFlags1 and 0x800L) != 0L && item != null) item.originalCompanyNm else null
            subsProductImage = if ((dirtyFlags and 0x40L) != 0L && item != null) item.subsProductImage else null
            // Substitute mode only. The codes count as different when the original code is null or
            // does not match. For example, "A1" and "A1" give false, which later hides
            // clViewOriginal.
            if ((dirtyFlags and 0x400000L) != 0L) {
                val originalProductCode = item?.originalProductCode
                val subsProductCode = item?.subsProductCode
                differentProductCodes = !(originalProductCode?.equals(subsProductCode) ?: false)
            }
            if ((dirtyFlags and 0x20000000000L) != 0L) {
                originalPackUnit = "Pack of " + item?.originalPack + " " + item?.originalUnit
            }
            // The substitute quantity is read in substitute mode, or in original mode when the
            // original quantity is not positive. In the second case only the "positive" test is
            // used, to decide on the quantity container.
            if ((dirtyFlags and 0x4000000020000L) != 0L || (dirtyFlags1 and 0x40L) != 0L) {
                subsAddedQty = item?.subsAddedQty ?: 0
                subsAddedQtyPositive = (dirtyFlags and 0x20000L) != 0L && subsAddedQty > 0
                if ((dirtyFlags and 0x4000000000000L) != 0L) {
                    subsAddedQtyText = "" + subsAddedQty
                }
            }
            // Original branch only. A missing availability counts as false, which means not
            // available.
            if ((dirtyFlags and 0x808200800000080L) != 0L) {
                originalAvailable = item?.originalAvailable ?: false
                if ((dirtyFlags and 0x800000000000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (originalAvailable) 0x100000000L else 0x80000000L)
                }
                if ((dirtyFlags and 0x8200800000080L) != 0L) {
                    originalNotAvailable = !originalAvailable
                    // An unavailable original gets overflow bit 0x1, which leads to "Out of
                    // stock". An available one gets the top bit (Long.MIN_VALUE), which leads to
                    // the supplied-by-TM status text.
                    if ((dirtyFlags and 0x800000000L) != 0L) {
                        if (originalNotAvailable) {
                            dirtyFlags1 = dirtyFlags1 or 0x1L
                        } else {
                            dirtyFlags = dirtyFlags or Long.MIN_VALUE
                        }
                    }
                    if ((dirtyFlags and 0x8200000000080L) != 0L) {
                        // Overflow bit 0x800000 means the original is available. It triggers the
                        // supplied-by-TM read at the next block.
                        dirtyFlags1 = dirtyFlags1 or (if (originalNotAvailable) 0x1000000L else 0x800000L)
                    }
                }
            }
        }

        var drugType: String? = null
        var productImage: String? = null
        var medicineTitle: String? = null
        // Picks the drug type, image and title of the branch in use. These feed the text view and
        // the image adapter.
        if ((dirtyFlags and 0x16L) != 0L) {
            drugType = if (cxAcceptedSubs) subsDrugType else originalDrugType
            productImage = if (cxAcceptedSubs) subsProductImage else originalImage
            medicineTitle = if (cxAcceptedSubs) subsSkuName else originalSkuName
        }

        var qtyContainerVisibility = 0
        var viewOriginalVisibility = 0
        var quantity = 0
        var mrp = 0.0
        var brandName: String? = null
        var productUnit: String? = null
        var quantityText: String? = null
        // In substitute mode both price visibilities are forced to 0, which is View.VISIBLE,
        // because the discount rules above apply only to the original. The values in the else
        // branch are never written, because the views are set only when 0x12 is present.
        if ((dirtyFlags and 0x12L) != 0L) {
            if (!notCxAcceptedSubs) {
                mrpVisibility = 0
            }
            // For example, original quantity 0 and substitute quantity 2 show the container.
            // Original quantity 1 shows it without the substitute quantity being read.
            val showQuantityContainer = addedQtyPositive || subsAddedQtyPositive
            // clViewOriginal appears only when the row shows a substitute whose code differs from
            // the original code.
            val showViewOriginal = cxAcceptedSubs && differentProductCodes
            productUnit = if (cxAcceptedSubs) subsPackUnit else originalPackUnit
            quantityText = if (cxAcceptedSubs) subsAddedQtyText else addedQtyText
            if (!notCxAcceptedSubs) {
                discountVisibility = 0
            }
            quantity = if (cxAcceptedSubs) subsAddedQty else addedQty
            brandName = if (cxAcceptedSubs) subsCompanyNm else originalCompanyNm
            mrp = if (cxAcceptedSubs) subsMrp else originalMrp
            dirtyFlags = dirtyFlags or (if (showQuantityContainer) 0x4000000000L else 0x2000000000L)
            if ((dirtyFlags and 0x12L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showViewOriginal) 0x10000000L else 0x8000000L)
            }
            qtyContainerVisibility = if (showQuantityContainer) View.VISIBLE else View.GONE
            viewOriginalVisibility = if (showViewOriginal) View.VISIBLE else View.GONE
        } else {
            discountVisibility = 0
            mrpVisibility = 0
        }

        var originalSuppliedByTm = false
        var originalNotSuppliedByTm = false
        var originalStatusText: String? = null
        // Original side. When the product is in stock but not supplied by TM, the status text is
        // "Not for sale". When it is supplied, the text is "Unavailable", but the status view is
        // hidden in that case further below.
        if ((dirtyFlags and (Long.MIN_VALUE or 0x100000000L)) != 0L || (dirtyFlags1 and 0x800000L) != 0L) {
            originalSuppliedByTm = item?.originalSuppliedBytm ?: false
            val statusDirty = dirtyFlags and Long.MIN_VALUE
            if (statusDirty != 0L || (dirtyFlags1 and 0x800000L) != 0L) {
                originalNotSuppliedByTm = !originalSuppliedByTm
                if (statusDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (originalNotSuppliedByTm) 0x1000000L else 0x800000L)
                }
                if ((dirtyFlags and Long.MIN_VALUE) != 0L) {
                    originalStatusText = if (originalNotSuppliedByTm) "Not for sale" else "Unavailable"
                }
            }
        }

        var subsSuppliedByTm = false
        var subsNotSuppliedByTm = false
        var subsStatusText: String? = null
        val subsSuppliedDirty = dirtyFlags and 0x800000000000L
        // Substitute side, using the same rule as the original side: the supplied flag comes from
        // reorderData, and it picks "Not for sale" or "Unavailable" only when the substitute is
        // available.
        if (subsSuppliedDirty != 0L || (dirtyFlags1 and 0x400080L) != 0L) {
            subsSuppliedByTm = reorderData?.isSubsSuppliedByTM ?: false
            if (subsSuppliedDirty != 0L || (dirtyFlags1 and 0x80L) != 0L) {
                subsNotSuppliedByTm = !subsSuppliedByTm
                val statusDirty = dirtyFlags1 and 0x80L
                if (statusDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (subsNotSuppliedByTm) 0x4000000L else 0x2000000L)
                }
                subsStatusText = if (statusDirty != 0L) {
                    if (subsNotSuppliedByTm) "Not for sale" else "Unavailable"
                } else null
            }
        }

        // The original's supplied flag survives only in original mode and only when the product is
        // available. Otherwise it becomes false, which keeps the Add button logic from treating it
        // as addable.
        if ((dirtyFlags and 0x800000000000000L) != 0L) {
            if (!originalAvailable) {
                originalSuppliedByTm = false
            }
            dirtyFlags = dirtyFlags or (if (originalSuppliedByTm) 0x4000000000000000L else 0x2000000000000000L)
        } else {
            originalSuppliedByTm = false
        }

        var subsStatusVisibility = 0
        var subsAddUpdateVisibility = 0
        // An unavailable substitute is treated as not supplied. The status view stays visible
        // unless the substitute is supplied, and the quantity controls hide when it is not
        // supplied. For example, an out-of-stock substitute shows the status and hides the
        // controls.
        if ((dirtyFlags and 0x10400000000100L) != 0L) {
            if (subsNotAvailable) {
                subsNotSuppliedByTm = true
            }
            if ((dirtyFlags and 0x400000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (subsNotSuppliedByTm) 0x100000000000L else 0x80000000000L)
            }
            if ((dirtyFlags and 0x10000000000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (subsNotSuppliedByTm) 0x400000000000000L else 0x200000000000000L)
            }
            val addUpdateDirty = dirtyFlags and 0x100L
            if (addUpdateDirty != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (subsNotSuppliedByTm) 0x400L else 0x200L)
            }
            subsStatusVisibility =
                if ((dirtyFlags and 0x10000000000000L) != 0L && !subsNotSuppliedByTm) View.GONE else View.VISIBLE
            subsAddUpdateVisibility = if (addUpdateDirty != 0L && subsNotSuppliedByTm) View.GONE else View.VISIBLE
        } else {
            subsNotSuppliedByTm = false
        }

        // In original mode, an unavailable product shows "Out of stock" in place of any earlier
        // text. In substitute mode the original text is cleared.
        if ((dirtyFlags and 0x800000000L) != 0L) {
            if (originalNotAvailable) {
                originalStatusText = "Out of stock"
            }
        } else {
            originalStatusText = null
        }
        // Substitute counterpart of the step above: an unavailable substitute shows "Out of
        // stock", and in original mode the substitute text is cleared.
        if ((dirtyFlags and 0x1000000000L) != 0L) {
            if (subsNotAvailable) {
                subsStatusText = "Out of stock"
            }
        } else {
            subsStatusText = null
        }
        // The substitute's supplied flag stays true only in substitute mode with an available
        // substitute. Bit 0x40000000000000 then enables the zero-quantity check for the Add
        // button.
        if ((dirtyFlags and 0x1000000000000000L) != 0L) {
            if (!subsAvailable) {
                subsSuppliedByTm = false
            }
            dirtyFlags = dirtyFlags or (if (subsSuppliedByTm) 0x40000000000000L else 0x20000000000000L)
        } else {
            subsSuppliedByTm = false
        }

        var originalAddUpdateVisibility = 0
        var originalStatusVisibility = 0
        // Mirror of the substitute rules for the original product. Unavailable counts as not
        // supplied, the add/update controls hide when it is not supplied, and the status view is
        // hidden only for a supplied product.
        if ((dirtyFlags and 0x8200000000080L) != 0L) {
            if (originalNotAvailable) {
                originalNotSuppliedByTm = true
            }
            if ((dirtyFlags and 0x80L) != 0L) {
                dirtyFlags = dirtyFlags or (if (originalNotSuppliedByTm) 0x100000L else 0x80000L)
            }
            val statusVisibilityDirty = dirtyFlags and 0x8000000000000L
            if (statusVisibilityDirty != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (originalNotSuppliedByTm) 0x10L else 0x8L)
            }
            if ((dirtyFlags and 0x200000000000L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (originalNotSuppliedByTm) 0x10000L else 0x8000L)
            }
            originalAddUpdateVisibility =
                if ((dirtyFlags and 0x80L) != 0L && originalNotSuppliedByTm) View.GONE else View.VISIBLE
            originalStatusVisibility =
                if (statusVisibilityDirty != 0L && !originalNotSuppliedByTm) View.GONE else View.VISIBLE
        } else {
            originalNotSuppliedByTm = false
        }

        var statusVisibility = 0
        var addUpdateVisibility = 0
        var statusText: String? = null
        // Chooses the status and control values of the branch in use. In substitute mode, for
        // example, an out-of-stock substitute gives statusText "Out of stock" with a visible
        // status view.
        if ((dirtyFlags and 0x12L) != 0L) {
            statusVisibility = if (cxAcceptedSubs) subsStatusVisibility else originalStatusVisibility
            addUpdateVisibility = if (cxAcceptedSubs) subsAddUpdateVisibility else originalAddUpdateVisibility
            statusText = if (cxAcceptedSubs) subsStatusText else originalStatusText
        }

        // Evaluated only on the original supplied or not-supplied paths. When item is null, it
        // falls back to the addedQty value captured earlier in this pass.
        var addedQtyIsZero = ((dirtyFlags and 0x4000000000000000L) != 0L || (dirtyFlags1 and 0x10000L) != 0L) &&
                (item?.addedQty ?: addedQty) == 0
        val subsAddedQtyIsZero = (dirtyFlags and 0x40100000000000L) != 0L &&
                (item?.subsAddedQty ?: subsAddedQty) == 0

        var backgroundColor = 0
        // Substitute mode: the row is greyed out only when the substitute is not supplied and none
        // of it has been added, and it is white otherwise.
        if ((dirtyFlags and 0x400000000000L) != 0L) {
            backgroundColor = if (subsNotSuppliedByTm && subsAddedQtyIsZero) {
                ViewDataBinding.getColorFromResource(mboundView0, R.color.disabled_product_item)
            } else {
                ViewDataBinding.getColorFromResource(mboundView0, R.color.white)
            }
        }
        // Substitute mode: Add is visible only for a supplied substitute with zero added. For
        // example, once 1 unit is added, the button hides and the quantity container takes its
        // place.
        var addButtonVisibility =
            if ((dirtyFlags and 0x1000000000000000L) != 0L && !(subsSuppliedByTm && subsAddedQtyIsZero)) View.GONE else View.VISIBLE
        var originalAddButtonVisibility = 0
        // Original mode: Add is visible only when the original is available, supplied and has zero
        // added.
        if ((dirtyFlags and 0x800000000000000L) != 0L) {
            val showOriginalAddButton = originalSuppliedByTm && addedQtyIsZero
            dirtyFlags = dirtyFlags or (if (showOriginalAddButton) 0x10000L else 0x8000L)
            originalAddButtonVisibility = if (showOriginalAddButton) View.VISIBLE else View.GONE
        }
        var originalBackgroundColor = 0
        // The zero-quantity test is cleared here unless the original is not supplied. This makes
        // the grey background mean "not supplied and nothing added", matching the substitute rule.
        if ((dirtyFlags and 0x200000000000L) != 0L) {
            if (!originalNotSuppliedByTm) {
                addedQtyIsZero = false
            }
            dirtyFlags = dirtyFlags or (if (addedQtyIsZero) 0x10000000000L else 0x8000000000L)
            originalBackgroundColor = ViewDataBinding.getColorFromResource(
                mboundView0,
                if (addedQtyIsZero) R.color.disabled_product_item else R.color.white
            )
        }
        val layoutDirty = dirtyFlags and 0x12L
        // In original mode the background and Add button take the original values. The else branch
        // values are never written, because the views below are set only when 0x12 is present.
        if (layoutDirty != 0L) {
            if (!cxAcceptedSubs) {
                backgroundColor = originalBackgroundColor
            }
            if (!cxAcceptedSubs) {
                addButtonVisibility = originalAddButtonVisibility
            }
        } else {
            addButtonVisibility = 0
            backgroundColor = 0
        }

        // The listeners are attached only on full invalidation, since the callback objects never
        // change after init.
        if ((dirtyFlags and 0x10L) != 0L) {
            btnAdd.setOnClickListener(mCallback324)
            clMinus.setOnClickListener(mCallback322)
            clPlus.setOnClickListener(mCallback323)
            clViewOriginal.setOnClickListener(mCallback321)
            mboundView0.setOnClickListener(mCallback320)
        }
        if (layoutDirty != 0L) {
            btnAdd.visibility = addButtonVisibility
            clAddUpdateQuantity.visibility = addUpdateVisibility
            clUpdateQuantityContainer.visibility = qtyContainerVisibility
            clViewOriginal.visibility = viewOriginalVisibility
            // The chosen colour integer is wrapped in a drawable and set as the root background.
            ViewBindingAdapter.setBackground(
                mboundView0,
                Converters.convertColorToDrawable(backgroundColor)
            )
            TextViewBindingAdapter.setText(tvBrandName, brandName)
            TextViewBindingAdapter.setText(tvMedicineTitle, medicineTitle)
            TextViewBindingAdapter.setText(tvNotAvailable, statusText)
            tvNotAvailable.visibility = statusVisibility
            tvOriginalDiscount.visibility = discountVisibility
            HomeBindingAdapters.reOrderDiscount(tvOriginalDiscount, item)
            tvOriginalMRP.visibility = mrpVisibility
            // The struck price gets the MRP and quantity of the branch in use, while the discount
            // and selling-price adapters get the whole item.
            HomeBindingAdapters.setPriceWithStrikethrough(tvOriginalMRP, mrp, quantity)
            TextViewBindingAdapter.setText(tvOriginalProductUnit, productUnit)
            HomeBindingAdapters.setSellingPrice(tvOriginalSellingPrice, item)
            TextViewBindingAdapter.setText(tvQtyLabel, qtyLabel)
            TextViewBindingAdapter.setText(tvQuantity, quantityText)
        }
        // The image is set under 0x16 rather than 0x12, because the adapter also receives the view
        // model.
        if ((dirtyFlags and 0x16L) != 0L) {
            HomeBindingAdapters.setProductImage(ivMedicine, medicineTitle, productImage, drugType, viewmodel)
        }
        if ((dirtyFlags and 0x1dL) != 0L) {
            vwDivider.visibility = dividerVisibility
        }
    }

    /**
     * Dispatches by listener id. Each case reads the bound variables at tap time, so a tap uses
     * the current row and not the row that was bound when the listener was attached. A null view
     * model turns every tap into a no-op.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val item = this.mItem
                val viewmodel = this.mViewmodel
                if (viewmodel != null) {
                    viewmodel.callEventOpenPdpBottomSheet(true, item)
                }
            }
            2 -> {
                val item = this.mItem
                val viewmodel = this.mViewmodel
                if (viewmodel != null) {
                    viewmodel.callEventOpenPdpBottomSheet(false, item)
                }
            }
            // Decrease. At a quantity of 1 or less it decrements and removes the product from the
            // server cart. Otherwise it writes quantity minus 1 into the list entry at the bound
            // position and stores the new count in the repository. For example, addedQty 3 becomes
            // 2.
            3 -> {
                val item = this.mItem
                val position = this.mPosition
                val viewmodel = this.mViewmodel
                if (viewmodel != null) {
                    val intValue: Int = position
                    val list = viewmodel.searchMedList.value!!
                    if ((if (item.reorderData.isCxAcceptedSubs) item.subsAddedQty else item.addedQty) <= 1) {
                        // The last unit is removed, so the item is dropped from the server cart
                        if (item.reorderData.isCxAcceptedSubs) {
                            item.subsAddedQty = item.subsAddedQty - 1
                            // The substitute code is passed in both code slots, with a null code
                            // replaced by "".
                            viewmodel.removeItemFromServer(
                                item.subsSkuName,
                                item.subsProductCode ?: "",
                                item.subsProductCode ?: "",
                                false
                            )
                        } else {
                            item.addedQty = item.addedQty - 1
                            viewmodel.removeItemFromServer(
                                item.originalSkuName,
                                item.originalProductCode,
                                item.subsProductCode ?: "",
                                false
                            )
                        }
                        // After a removal, showReorderAll is posted as true.
                        viewmodel.showReorderAll.postValue(true)
                    } else if (item.reorderData.isCxAcceptedSubs) {
                        list[intValue].subsAddedQty = item.subsAddedQty - 1
                        viewmodel.repository.updateAddedMedicine(item.subsProductCode, item.subsAddedQty.toString())
                    } else {
                        list[intValue].addedQty = item.addedQty - 1
                        viewmodel.repository.updateAddedMedicine(item.originalProductCode, item.addedQty.toString())
                    }
                    // Reposting the list notifies the LiveData observer registered in
                    // executeBindings, which marks bit 0x1 and rebinds the rows. The cart count is
                    // refreshed afterwards.
                    viewmodel.searchMedList.postValue(list)
                    viewmodel.getCartCount()
                }
            }
            // Increase, capped per branch by subsMaxCappedQty or maxCappedQty. For example, at
            // quantity 5 with a cap of 5 it posts the toast "You can only add Max 5   items", and
            // a cap of 1 ends the message with " item".
            4 -> {
                val item = this.mItem
                val position = this.mPosition
                val viewmodel = this.mViewmodel
                if (viewmodel != null) {
                    val intValue: Int = position
                    try {
                        val list = viewmodel.searchMedList.value!!
                        val currentQty = if (item.reorderData.isCxAcceptedSubs) item.subsAddedQty else item.addedQty
                        val maxCappedQty = if (item.reorderData.isCxAcceptedSubs) {
                            item.subsMaxCappedQty
                        } else {
                            item.maxCappedQty
                        }
                        if (currentQty < maxCappedQty) {
                            if (item.reorderData.isCxAcceptedSubs) {
                                list[intValue].subsAddedQty = item.subsAddedQty + 1
                                viewmodel.repository.updateAddedMedicine(
                                    item.subsProductCode,
                                    item.subsAddedQty.toString()
                                )
                            } else {
                                list[intValue].addedQty = item.addedQty + 1
                                viewmodel.repository.updateAddedMedicine(
                                    item.originalProductCode,
                                    item.addedQty.toString()
                                )
                            }
                            // A positive orderId means the row belongs to an existing order, so
                            // the new quantity is also sent through the repository in a coroutine
                            // on viewModelScope.
                            if (viewmodel.orderId > 0L) {
                                viewmodel.viewModelScope.launch {
                                    viewmodel.repository.updateReorderQuantity(viewmodel.orderId, item)
                                }
                            }
                        } else {
                            val message = "You can only add Max " + maxCappedQty + "  " +
                                    (if (maxCappedQty == 1) " item" else " items")
                            viewmodel.eventShowToast.postValue(Event(message))
                        }
                        // The list is reposted even when the cap stopped the increase. Any
                        // exception skips the rest of the try block, but the cart count is still
                        // refreshed.
                        viewmodel.searchMedList.postValue(list)
                    } catch (e: Exception) {
                    }
                    viewmodel.getCartCount()
                }
            }
            // Add. It records the selected index, restores the previous order quantity on the
            // branch in use, adds the product to the repository and to the reorder list, posts an
            // "Item added" toast and logs analytics events.
            5 -> {
                val item = this.mItem
                val position = this.mPosition
                val viewmodel = this.mViewmodel
                if (viewmodel != null) {
                    val intValue: Int = position
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - viewmodel.setReminderLastClick >= 1000L) {
                        // The timestamp is stored before any work, so a tap that fails inside the
                        // try still blocks taps for the next second.
                        viewmodel.setReminderLastClick = SystemClock.elapsedRealtime()
                        try {
                            viewmodel.selectedItemIndex.postValue(intValue)
                            val list = viewmodel.searchMedList.value!!
                            if (item.reorderData.isCxAcceptedSubs) {
                                list[intValue].subsAddedQty = item.reorderData.prevQty
                                // Walks additionalDetails.hits.hits in the stored order-details
                                // JSON and parses each "_source" object into a SearchedMedicine
                                // with Gson.
                                val jsonArray = viewmodel.getAllPatientsOrderDetailsResponse
                                    .getJSONObject("additionalDetails")
                                    .getJSONObject("hits")
                                    .getJSONArray("hits")
                                val length = jsonArray.length()
                                for (i in 0 until length) {
                                    val jsonObject = jsonArray.getJSONObject(i).getJSONObject("_source")
                                    val subsMedicine = Gson().fromJson(jsonObject.toString(), SearchedMedicine::class.java)
                                    // A hit matches when its originalProductCode equals the item's
                                    // subsProductCode. Both must be non-null, non-empty and not
                                    // the literal text "null". Only the first match is used,
                                    // because of the break at the end of the block.
                                    if (item.subsProductCode != null
                                        && item.subsProductCode.length > 0
                                        && item.subsProductCode != "null"
                                        && subsMedicine.originalProductCode != null
                                        && subsMedicine.originalProductCode.length > 0
                                        && subsMedicine.originalProductCode != "null"
                                        && item.subsProductCode == subsMedicine.originalProductCode
                                    ) {
                                        // The item's savings percentage and substitute prices are
                                        // copied onto the parsed record. The record is then added
                                        // with prevQty as its quantity text and "false" as the
                                        // third argument.
                                        subsMedicine.savingsPercentage = item.savingsPercentage
                                        subsMedicine.subsSellingPrice = item.subsSellingPrice
                                        subsMedicine.subsMrp = item.subsMrp
                                        viewmodel.repository.addOriginalMedicine(
                                            subsMedicine,
                                            "" + item.reorderData.prevQty,
                                            "false"
                                        )
                                        // Only the first of myMedicines whose prescribed product
                                        // code equals the substitute code is passed to
                                        // addItemAsReorder.
                                        for (myMedicine in viewmodel.myMedicines) {
                                            if (item.subsProductCode == myMedicine.prescribed.productCode) {
                                                viewmodel.addItemAsReorder(myMedicine)
                                                break
                                            }
                                        }
                                        break
                                    }
                                }
                                viewmodel.searchMedList.postValue(list)
                                viewmodel.eventShowToast.postValue(Event("Item added"))
                                viewmodel.logEventsForOrgAdd(
                                    item.subsProductCode,
                                    item.originalProductCode,
                                    item.originalPack.toFloat(),
                                    item.subsPack.toFloat(),
                                    list[intValue].originalSkuName,
                                    list[intValue].subsMrp,
                                    list[intValue].savingsValue.toDouble(),
                                    list[intValue].originalMrp,
                                    list[intValue].originalBaseDiscount
                                )
                            } else if (item.originalProductCode != null && !TextUtils.isEmpty(item.originalProductCode)) {
                                list[intValue].addedQty = item.reorderData.prevQty
                                viewmodel.repository.addOriginalMedicine(item, item.addedQty.toString(), "false")
                                for (myMedicine in viewmodel.myMedicines) {
                                    // Only a prescription that matches the original code and is
                                    // not itself marked as substitute-accepted is added as a
                                    // reorder.
                                    if (item.originalProductCode == myMedicine.prescribed.productCode
                                        && !myMedicine.prescribed.isCxAcceptedSubs
                                    ) {
                                        viewmodel.addItemAsReorder(myMedicine)
                                        break
                                    }
                                }
                                viewmodel.searchMedList.postValue(list)
                                viewmodel.eventShowToast.postValue(Event("Item added"))
                                viewmodel.logEventsForSubsAdd(
                                    list[intValue].originalProductCode,
                                    list[intValue].originalSkuName,
                                    list[intValue].subsProductCode,
                                    list[intValue].subsMrp,
                                    list[intValue].savingsValue.toDouble(),
                                    list[intValue].originalMrp,
                                    list[intValue].originalBaseDiscount,
                                    item.originalPack.toFloat(),
                                    if (item.subsPack == null) 0.0f else item.subsPack.toFloat()
                                )
                            }
                            // Sets showReorderAll directly, using value rather than postValue,
                            // from setReorderVisibility applied to the updated list.
                            viewmodel.showReorderAll.value = viewmodel.setReorderVisibility(list)
                            if (item.reorderData.isCxAcceptedSubs) {
                                // The "%" sign is removed before parsing. For example, "12%"
                                // becomes 12.0. Text that still fails to parse throws, and the
                                // catch below ends the handler.
                                var percentage: String = item.savingsPercentage
                                if (percentage.contains("%")) {
                                    percentage = percentage.replace("%", "")
                                }
                                viewmodel.sendMixpanelItemAddedClickEvent(
                                    item, intValue, "", "", 0, 0, 61,
                                    item.subsSkuName,
                                    item.subsSkuName,
                                    item.originalSkuName,
                                    item.subsProductCode,
                                    item.subsProductCode,
                                    item.originalProductCode,
                                    item.subsMrp,
                                    item.subsSellingPrice,
                                    percentage.toDouble(),
                                    item.originalBaseDiscount
                                )
                            } else {
                                // Chooses event source 62 when the item has a non-empty substitute
                                // code that differs from its original code, and 211 otherwise. The
                                // substitute branch above always uses 61.
                                val eventSource = if (item.subsProductCode != null
                                    && !TextUtils.isEmpty(item.subsProductCode)
                                    && item.originalProductCode != item.subsProductCode
                                ) 62 else 211
                                val originalMrp = item.originalMrp
                                // Selling price after the base discount (a percentage of the MRP)
                                val sellingPrice = item.originalMrp - item.originalBaseDiscount / 100 * item.originalMrp
                                // For example, MRP 200 with a base discount of 10 sends a selling
                                // price of 200 - 10 / 100 * 200 = 180, and the discount is also
                                // passed as the savings value.
                                viewmodel.sendMixpanelItemAddedClickEvent(
                                    item, intValue, "", "", 0, 0, eventSource,
                                    item.originalSkuName,
                                    item.subsSkuName,
                                    item.originalSkuName,
                                    item.originalProductCode,
                                    item.subsProductCode,
                                    item.originalProductCode,
                                    originalMrp,
                                    sellingPrice,
                                    item.originalBaseDiscount,
                                    item.originalBaseDiscount
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception ends the remaining steps without undoing changes
                            // already made to the list or the repository. The cart count below is
                            // refreshed either way.
                            e.message
                        }
                        viewmodel.getCartCount()
                    }
                }
            }
        }
    }

    /**
     * Lists the views that have ids but no bound expressions, with their slot in the bindings
     * array. mapBindings needs this list to find them, and slots 18 to 22 are then handed to the
     * base class.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.clProductInfo, 18)
            sViewsWithIds.put(R.id.flexOriginalPrice, 19)
            sViewsWithIds.put(R.id.tvOriginalMRPLabel, 20)
            sViewsWithIds.put(R.id.tvSubsMsg, 21)
            sViewsWithIds.put(R.id.tvViewOriginal, 22)
        }
    }
}
