/*
 * Binds one product card in a category product list to a SearchedMedicine, its list position, a
 * paging flag and an OtcSuperCategoryViewModel, and turns clicks on the card into cart and
 * navigation actions. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes the derived
 * text, prices, visibility and product image into the views. The four click listeners built in the
 * constructor report ids 1 to 4 to _internalCallbackOnClick, which reads the current item, index,
 * paging flag and view model. Clicks change quantities in the view model's list, write the cart
 * store through quantityUseCase and send analytics, then repost the list and refresh the cart
 * count.
 */
package com.nordevel.truemeds.databinding

import android.support.v4.app.INotificationSideChannel
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.android.tools.r8.a
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FcmExecutors
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Arrays

/**
 * Implements OnClickListener.Listener so that the generated click listeners can hand each click
 * back to _internalCallbackOnClick with their own source id.
 */
class OtcSuperCategoryPrdListItemBindingImpl : OtcSuperCategoryPrdListItemBinding, OnClickListener.Listener {

    // flag bits: 0x1 item, 0x2 index, 0x4 isPagingItem, 0x8 viewmodel, 0x10 initial bind
    var mDirtyFlags : Long = -1


    /**
     * Root card (binding slot 0) and the add button (slot 8). The base binding exposes neither one
     * as a named view, so this class keeps them itself.
     */
    val mboundView0 : CardView
    val mboundView8 : AppCompatButton
    /**
     * One listener per clickable view. Each is created with the source id that
     * _internalCallbackOnClick branches on: 1 for the card, 2 for the add button, 3 for minus and
     * 4 for plus.
     */
    val mCallback19 : View.OnClickListener
    val mCallback21 : View.OnClickListener
    val mCallback20 : View.OnClickListener
    val mCallback18 : View.OnClickListener

    companion object {
        val sIncludes = null
        /**
         * Views that have ids but no bound expressions. tvMrpTitle goes to slot 14 and
         * clUpdateQuantity to slot 15, so mapBindings can still place them in the array that the
         * constructor passes to the superclass.
         */
        val sViewsWithIds : SparseIntArray

        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.tvMrpTitle, 14)
                put(R.id.clUpdateQuantity, 15)

            }
        }
    }
    /**
     * Collects the 16 tagged or id-mapped views under the root into an array indexed by slot (0 to
     * 15), then hands it to the private constructor.
     */
    constructor(component : DataBindingComponent?, view : View) : this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds))

    /**
     * Casts each slot to the view type that the superclass constructor expects. A layout whose
     * slot holds a different view type fails here with a ClassCastException.
     */
    private constructor(component : DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 0, os.get(1) as ConstraintLayout, os.get(15) as ConstraintLayout, os.get(7) as ConstraintLayout, os.get(10) as AppCompatImageView, os.get(12) as AppCompatImageView, os.get(2) as AppCompatImageView, os.get(13) as AppCompatTextView, os.get(3) as AppCompatTextView, os.get(4) as AppCompatTextView, os.get(5) as AppCompatTextView, os.get(14) as AppCompatTextView, os.get(9) as AppCompatTextView, os.get(11) as AppCompatTextView, os.get(6) as AppCompatTextView) {

        this.clItem.setTag(null)
        this.clUpdateQuantityContainer.setTag(null)
        this.ivMinus.setTag(null)
        this.ivPlus.setTag(null)
        this.ivProductImage.setTag(null)
        this.mboundView0 = os.get(0) as CardView
        this.mboundView0.setTag(null)
        this.mboundView8 = os.get(8) as AppCompatButton
        this.mboundView8.setTag(null)
        this.tvAlreadyAdded.setTag(null)
        this.tvDiscountPercentage.setTag(null)
        this.tvMedicineName.setTag(null)
        this.tvMrp.setTag(null)
        this.tvNotAvailable.setTag(null)
        this.tvQuantity.setTag(null)
        this.tvSellingPrice.setTag(null)
        // Tags the root with this binding so the binding can be looked up again from the view. The
        // tags cleared above held only the layout's binding markers.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        mCallback19 = OnClickListener(this, 2)
        mCallback21 = OnClickListener(this, 4)
        mCallback20 = OnClickListener(this, 3)
        mCallback18 = OnClickListener(this, 1)
        // Runs last, after the listeners exist. It sets the initial-bind bit, so the first
        // executeBindings attaches the listeners and fills every view.
        invalidateAll()
    }

    /**
     * Replaces all pending bits with 0x10 alone. Because the item block tests 0x11, the
     * initial-bind bit on its own still refreshes every item-driven view.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Any nonzero bit, including one left by a setter whose change executeBindings ignores, counts
     * as pending until the next executeBindings clears it.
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
     * Dispatches a BR variable id to its typed setter. It returns false for an id this layout does
     * not declare, so the caller can tell the variable was not taken.
     */
    override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        var variableSet = true
        if (BR.index == variableId) {
            setIndex(variable as Int?)
        }
        else if (BR.isPagingItem == variableId) {
            setIsPagingItem(variable as Boolean?)
        }
        else if (BR.item == variableId) {
            setItem(variable as SearchedMedicine?)
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel(variable as OtcSuperCategoryViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Only marks bit 0x2. executeBindings never tests that bit, so a new index changes no view
     * until the next click reads mIndex.
     */
    override fun setIndex(Index : Int?) {
        this.mIndex = Index
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.index)
        super.requestRebind()
    }
    /**
     * Marks bit 0x4. The paging flag is only consulted by the click handlers, where it chooses
     * between the later-ten and top-six lists.
     */
    override fun setIsPagingItem(IsPagingItem : Boolean?) {
        this.mIsPagingItem = IsPagingItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.isPagingItem)
        super.requestRebind()
    }
    /**
     * Marks bit 0x1. Together with the initial bit 0x10, this is the bit that drives every view
     * update in executeBindings.
     */
    override fun setItem(Item : SearchedMedicine?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }
    /**
     * Marks bit 0x8. As with the index, no view depends on it, and the click handlers read
     * mViewmodel when a click arrives.
     */
    override fun setViewmodel(Viewmodel : OtcSuperCategoryViewModel?) {
        this.mViewmodel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewmodel)
        super.requestRebind()
    }

    /**
     * Nothing in this layout is observed field by field, so a change inside the item never
     * triggers a rebind. Callers must call setItem again.
     */
    override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        return false
    }


    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so setters called during the pass queue a
     * fresh rebind instead of being lost. Bits OR-ed into the local copy afterwards act as case
     * selectors for the later blocks.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val isPagingItem = mIsPagingItem
        var itemOriginalSkuName : String? = null
        var productImageUrls : String? = null
        var subsAlreadyAddedAsOrg : Boolean = false
        var originalAvailable : Boolean  = false
        var notOriginalAvailable : Boolean = false
        var priceVisibility : Int = 0
        var alreadyAddedVisibility : Int = 0
        var isOrgSubsCodeSame : Boolean  = false
        var item_addedQty : String? = null

        // 0x15 is item, paging flag or initial bind. For example, a pass after setItem alone has
        // flags 0x1: it enters this block and the 0x11 block inside it.
        if ((dirtyFlags and 0x15L) != 0L) {
            if ((dirtyFlags and 0x11L) != 0L) {
                var originalProductCode : String? = null
                var addedQty : Int = 0
                var subsProductCode : String? = null
                // With a null item, every derived value keeps its default (false, 0 or null). The
                // card then shows empty text, visible prices and a hidden "already added" label.
                if (item != null) {
                    itemOriginalSkuName = item.originalSkuName
                    productImageUrls = item.productImageUrls
                    originalProductCode = item.originalProductCode
                    addedQty = item.addedQty
                    subsProductCode = item.subsProductCode
                    originalAvailable = item.originalAvailable
                    subsAlreadyAddedAsOrg = item.isSubsAlreadyAddedAsOrg
                }
                if ((dirtyFlags and 0x20000L) != 0L) {
                    if (originalAvailable) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (subsAlreadyAddedAsOrg) {
                        // These bits record the branch taken. For example, subsAlreadyAddedAsOrg
                        // false sets 0x20000, which later lets the quantity-container block run.
                        dirtyFlags = dirtyFlags or 0x40L or 0x40000L or 0x400000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x20L or 0x20000L or 0x200000L
                    }
                }
                item_addedQty = a.k(addedQty, "")
                notOriginalAvailable = !originalAvailable
                // price views are hidden when the substitute is already added as original
                priceVisibility = if (subsAlreadyAddedAsOrg) View.GONE else View.VISIBLE
                alreadyAddedVisibility = if (subsAlreadyAddedAsOrg) View.VISIBLE else View.GONE
                if ((dirtyFlags and 0x11L) != 0L) {
                    // Sets 0x800 when the original is available. That bit later makes the code
                    // read originalSuppliedBytm and choose between the two non-stock labels.
                    if (notOriginalAvailable) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                // True only when both codes are present and equal. For example, "X1" and "X1" give
                // true, "X1" and null give false, and a null original code gives false.
                isOrgSubsCodeSame = if (originalProductCode != null) originalProductCode == subsProductCode else false
                if ((dirtyFlags and 0x11L) != 0L) {
                    // A matching code selects the substitute MRP and the parsed savingsValue
                    // (0x400, 0x100000). Otherwise the code selects the original MRP and
                    // originalBaseDiscount (0x200, 0x80000).
                    if (isOrgSubsCodeSame) {
                        dirtyFlags = dirtyFlags or 0x400L or 0x100000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x200L or 0x80000L
                    }
                }
            }
            ViewDataBinding.safeUnbox(isPagingItem)
        }

        var savingsValue : Double = 0.0
        var sellingPriceMrp : Double = 0.0
        var originalSuppliedBytm : Boolean = false
        var notAvailableText : String? = null
        var originalBaseDiscount : Double = 0.0
        var subsMrp : Double = 0.0
        // 0x190E00 is the union of the price and availability selectors set above. Each field
        // below is read only when its own bit was chosen, and otherwise stays 0.0 or false.
        if ((dirtyFlags and 0x190E00L) != 0L) {
            savingsValue = if ((dirtyFlags and 0x100000L) != 0L) java.lang.Double.parseDouble(item?.savingsValue) else 0.0
            sellingPriceMrp = if ((dirtyFlags and 0x200L) != 0L && item != null) item.originalMrp else 0.0
            if ((dirtyFlags and 0x10800L) != 0L) {
                originalSuppliedBytm = item?.originalSuppliedBytm ?: false
                if ((dirtyFlags and 0x800L) != 0L) {
                    val notSuppliedByTm = !originalSuppliedBytm
                    if (notSuppliedByTm) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    // For an available original, the label is "Not for sale" when it is not
                    // supplied and "Unavailable" otherwise. An unavailable original is overridden
                    // to "Out of stock" further down.
                    notAvailableText = if (notSuppliedByTm) "Not for sale" else "Unavailable"
                }
            }
            originalBaseDiscount = if ((dirtyFlags and 0x80000L) != 0L && item != null) item.originalBaseDiscount else 0.0
            subsMrp = if ((dirtyFlags and 0x400L) != 0L && item != null) item.subsMrp else 0.0
        }

        var discountValue : Double = 0.0
        // Combines the selected values. For example, when the codes match, with subsMrp 200.0 and
        // savingsValue "15", this gives a selling MRP of 200.0 and a discount of 15.0. When they
        // differ, originalMrp and originalBaseDiscount are used instead.
        if ((dirtyFlags and 0x11L) != 0L) {
            if (isOrgSubsCodeSame) {
                sellingPriceMrp = subsMrp
            }
            if (notOriginalAvailable) {
                notAvailableText = "Out of stock"
            }
            discountValue = if (!isOrgSubsCodeSame) originalBaseDiscount else savingsValue
        }
        else {
            notAvailableText = null
            discountValue = 0.0
            sellingPriceMrp = 0.0
        }

        var quantityContainerVisibility : Int = 0
        // Runs only when the substitute is not already added as the original. An unavailable
        // original forces "not supplied", so the quantity container shows only for an available,
        // supplied original.
        if ((dirtyFlags and 0x20000L) != 0L) {
            if (!originalAvailable) {
                originalSuppliedBytm = false
            }
            if (originalSuppliedBytm) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            else {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            quantityContainerVisibility = if (!originalSuppliedBytm) View.GONE else View.VISIBLE
        }
        // An already-added substitute always hides the quantity container, whatever the
        // availability block above decided.
        if ((dirtyFlags and 0x11L) != 0L) {
            if (subsAlreadyAddedAsOrg) {
                quantityContainerVisibility = View.GONE
            }
        }
        else {
            quantityContainerVisibility = 0
        }

        // Listeners are attached only on the initial bind. They read mItem, mIndex and the other
        // fields at click time, so later setters need no reattachment.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.clItem.setOnClickListener(mCallback18)
            this.ivMinus.setOnClickListener(mCallback20)
            this.ivPlus.setOnClickListener(mCallback21)
            this.mboundView8.setOnClickListener(mCallback19)
        }

        // Every item-driven view is written here, including the case where the item is null, so a
        // reused card never keeps values from its previous item.
        if ((dirtyFlags and 0x11L) != 0L) {
            this.clUpdateQuantityContainer.visibility = quantityContainerVisibility
            val ivProductImage = this.ivProductImage
            if (ivProductImage != null) {
                val imageUrls = productImageUrls ?: ""
                try {
                    // first url (sorted) of the comma separated list, or the default image
                    if (imageUrls != "null" && imageUrls != "") {
                        val urls = imageUrls.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        Arrays.sort(urls)
                        Glide.with(ivProductImage.context).load(urls[0] + "?tr=cm-pad_resize,lo-true,w-160")
                            .into(ivProductImage)
                    } else {
                        ivProductImage.setImageDrawable(ivProductImage.context.getDrawable(R.drawable.default_cat_img))
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            this.tvAlreadyAdded.visibility = alreadyAddedVisibility
            FcmExecutors.setDiscountDetail(this.tvDiscountPercentage, item)
            INotificationSideChannel._Parcel.setText(this.tvMedicineName, itemOriginalSkuName)
            this.tvMrp.visibility = priceVisibility
            FcmExecutors.setMrpWithStrikethrough(this.tvMrp, item)
            INotificationSideChannel._Parcel.setText(this.tvNotAvailable, notAvailableText)
            FcmExecutors.showNotAvailableOnSearchList(this.tvNotAvailable, item)
            INotificationSideChannel._Parcel.setText(this.tvQuantity, item_addedQty)
            this.tvSellingPrice.visibility = priceVisibility
            // The selling price gets the values chosen above, together with isOrgSubsCodeSame, so
            // that it can tell which MRP and discount pair it received.
            FcmExecutors.setSellingPrice(this.tvSellingPrice, isOrgSubsCodeSame, sellingPriceMrp, discountValue)


        }

        // The add button's visibility is decided here separately from the views above. It uses the
        // raw item fields, and a null item leaves the button as it was.
        if ((dirtyFlags and 0x15L) != 0L) {
            if(item!= null) {

                var item_subsProductCode1 : String? = item.subsProductCode
                var itemOriginalProductCode : String? = item.originalProductCode

                // Null codes and the literal text "null" (in any case) both become "", so the
                // inequality and non-blank checks below treat them alike as "no substitute".
                if(item.originalProductCode == null) {
                    itemOriginalProductCode = ""
                }
                if(item.subsProductCode == null) {
                    item_subsProductCode1 = ""
                }

                if (itemOriginalProductCode.equals("null", ignoreCase = true)) {
                    itemOriginalProductCode = ""
                }
                if (item_subsProductCode1.equals("null", ignoreCase = true)) {
                    item_subsProductCode1 = ""
                }

                // Branches are checked in order, and the first match wins. Any quantity already in
                // the cart hides the add button, because the quantity controls take its place.
                if (item.addedQty > 0) {
                    this.mboundView8.visibility = View.GONE
                } else if (item.originalAvailable && item.originalSuppliedBytm && item.addedQty == 0) {
                    if (item.addedQty == 0 && !item.isProductAddedAsReplacedInReorder) {
                        //if tm is available
                        this.mboundView8.visibility = View.VISIBLE
                    } else {
                        this.mboundView8.visibility = View.GONE
                    }
                } else if (!item.originalSuppliedBytm && item.addedQty == 0 && itemOriginalProductCode != item_subsProductCode1 && item_subsProductCode1 != "" && item.subsAddedQty == 0) {
                    // original not supplied, a different substitute exists
                    if (item.addedQty == 0 && !item.isProductAddedAsReplacedInReorder) {
                        this.mboundView8.visibility = View.VISIBLE
                    } else {
                        this.mboundView8.visibility = View.GONE
                    }
                } else if (!item.originalAvailable && itemOriginalProductCode != item_subsProductCode1 && item_subsProductCode1 != "" && item.subsAddedQty == 0) {
                    this.mboundView8.visibility = View.VISIBLE
                } else {

                    // In the fallback case, the button depends only on whether the product was
                    // replaced in a reorder.
                    if (item.isProductReplacedInReorder) {
                        this.mboundView8.visibility = View.VISIBLE
                    } else {
                        this.mboundView8.visibility = View.GONE
                    }
                }
            }
        }


    }
    /**
     * Handles clicks by source id. Every branch does nothing when no view model is set. The index,
     * paging flag and item are unwrapped with !!, so those must be set before a click.
     */
    override fun _internalCallbackOnClick(sourceId : Int, callbackArg_0: View?) {
        if (sourceId == 1)
        {
            // open product details
            val item = mItem
            val index = mIndex
            val viewModel = mViewmodel
            if (viewModel != null) {
                index!!
                // The product-detail request is wrapped in an Event and posted, so a LiveData
                // observer sees the item once per click.
                viewModel.openPdBottomSheet.postValue(Event(item!!))
            }
        }
        else if (sourceId == 2)
        {
            // add to cart
            val isPaging = mIsPagingItem
            val item = mItem
            val index = mIndex
            val viewModel: OtcSuperCategoryViewModel? = mViewmodel
            if (viewModel != null) {

                // Position and paging flag select which of the view model's two lists holds this
                // card. For example, paging true with index 3 updates entry 3 of
                // categoryProductsListLaterTen.
                val pos = index!!
                val isPagingVal = isPaging!!
                val dataList =  if (isPagingVal) {
                    viewModel.categoryProductsListLaterTen.value
                } else {
                    viewModel.categoryProductsListTopSix.value
                }


                // The quantity is set to 1 on the list entry and on the bound item, so that both
                // carry the new quantity before the cart row is built and the list is reposted.
                dataList!![pos].addedQty = 1

                val model : CartMedicine?
                if (item != null) {
                    item.addedQty = 1
                    model = DatabaseHelper.getCartModelFromSearchMedicine(item, 1, false)
                } else {
                    model = null
                }
                // A cart row is inserted only when the item was non-null and the helper returned a
                // model.
                if (model != null) {
                    viewModel.quantityUseCase.insertAddedMedicine(model)
                }

                // The paging list is posted as a new list copy, while the top-six list is posted
                // as the same list instance it already held.
                if (isPagingVal) {
                    viewModel.categoryProductsListLaterTen.postValue(dataList.toMutableList())
                } else {
                    viewModel.categoryProductsListTopSix.postValue(dataList)
                }


                CommonFunc.showCustomToastMessage(viewModel.mApplication, "Item added")

                item!!

                // All analytics work sits inside this try. Any exception here is printed and
                // skipped, so the notification flag and cart count below still update.
                try {
                    // Reads the name of the category at the selected position. "All" is replaced
                    // by the super-category title, so the event always carries a concrete name.
                    val mSubCategoryName = viewModel.categoryListMutableLiveData.value!![viewModel.categorySelectedPosition.value!!].name
                    var subcategoryName : String? = ""
                    if (mSubCategoryName == "All"){
                        subcategoryName = viewModel.superCategoryTitle
                    }else{
                        subcategoryName = mSubCategoryName
                    }

                    var productCode : String = ""
                    var sku_name : String? = null
                    var sku_type : Int = 0
                    var orgSkuName : String? = null
                    var orgProductCode : String = ""
                    var subsSkuName : String? = null
                    var subsProductCode : String? = null
                    var orgSP : Double = 0.0
                    var subsSP : Double = 0.0
                    var mrp : Double = 0.0
                    var subs_mrp : Double = 0.0
                    var subs_discount : Double = 0.0
                    var discountedSellingPrice : Double = 0.0
                    var discount : Double = 0.0
                    var orgDiscount : Double = 0.0
                    var productOriginalMRP : Double = 0.0
                    var mother_brand : String = ""

                    // Chooses the event fields in three cases: no substitute code at all; a blank,
                    // "null" or identical substitute code; or a distinct substitute. Only the last
                    // case fills the substitute fields and uses sku_type 62.
                    if (item.subsProductCode == null) {
                        // original only
                        productCode = item.originalProductCode
                        sku_name =  item.originalSkuName
                        mrp =  item.originalMrp
                        discount =  item.originalBaseDiscount
                        discountedSellingPrice = CommonFunc.calculateOrgSellingPrice(item)
                        orgSkuName = item.originalSkuName
                        productOriginalMRP = item.originalMrp
                        orgSP = CommonFunc.calculateOrgSellingPrice(item)
                        orgProductCode = item.originalProductCode
                        orgDiscount = item.originalBaseDiscount
                        mother_brand = ""
                        sku_type = 211

                    } else if (item.subsProductCode == "" || item.subsProductCode.equals(
                            "null",
                            ignoreCase = true
                        ) || item.originalProductCode == item.subsProductCode
                    ) {
                        sku_name = item.originalSkuName
                        mrp = item.originalMrp
                        // When the two codes are equal, the discount comes from savingsPercentage
                        // with "%" stripped. For example, "12%" becomes 12.0. Otherwise
                        // originalBaseDiscount is used.
                        discount = if (item.originalProductCode == item.subsProductCode) {
                            item.savingsPercentage!!.replace("%", "").toDouble()
                        } else {
                            item.originalBaseDiscount
                        }
                        discountedSellingPrice = CommonFunc.calculateOrgSellingPrice(item)
                        orgSkuName = item.originalSkuName
                        productOriginalMRP = item.originalMrp
                        orgSP = CommonFunc.calculateOrgSellingPrice(item)
                        productCode = item.originalProductCode
                        orgProductCode = item.originalProductCode
                        orgDiscount = if (item.originalProductCode == item.subsProductCode) {
                            item.savingsPercentage!!.replace("%", "").toDouble()
                        } else {
                            item.originalBaseDiscount
                        }
                        mother_brand = item.originalMotherBrand
                        sku_type = 211
                    } else {
                        // original with substitute
                        sku_name =  item.originalSkuName
                        mrp =  item.originalMrp
                        discount =  item.originalBaseDiscount
                        discountedSellingPrice = CommonFunc.calculateOrgSellingPrice(item)
                        subsSkuName =  item.subsSkuName
                        subs_discount = a.b(item.subsSellingPrice / item.subRecommendedQty, item.subsMrp, 100.0, 100.0)
                        subs_mrp = item.subsMrp
                        subsSP =  item.subsSellingPrice
                        orgSkuName =  item.originalSkuName
                        productOriginalMRP = item.originalMrp
                        orgSP = CommonFunc.calculateOrgSellingPrice(item)
                        productCode = item.originalProductCode
                        subsProductCode =  item.subsProductCode
                        orgProductCode =  item.originalProductCode
                        orgDiscount = item.originalBaseDiscount
                        mother_brand =  item.originalMotherBrand
                        sku_type = 62
                    }

                    // Only the distinct-substitute case counts as a package event. This flag also
                    // decides whether the later event sends the substitute price fields.
                    val isPackageAddedEvent = sku_type == 62

                    var savingPercentage = 0.0
                    if (sku_type == 61) {
                        val savings = item.savingsPercentage?.replace("%", "")
                        savingPercentage = if (savings != null) {
                            savings.toDouble()
                        } else {
                            item.savingsPercentage.replace("%", "").toDouble()
                        }
                    } else if (item.savingsPercentage != null) {
                        // An empty or null savingsPercentage leaves the percentage at 0.0.
                        // Otherwise "%" is removed before parsing, so "8%" gives 8.0.
                        if (item.savingsPercentage.isNotEmpty()) {
                            savingPercentage = item.savingsPercentage.replace("%", "").toDouble()
                        }
                    }

                    // If several categories are marked as selected, the last one wins. If none is
                    // marked, the name stays "".
                    var categoryName = ""
                    for (category in viewModel.categoryListMutableLiveData.value!!) {
                        if (category.selectedCategory) categoryName = category.name!!
                    }

                    // Matches the sub-category by the locally selected filter id. A null id leaves
                    // the name "".
                    var subCategoryName = ""
                    for (subCategoryList in viewModel.subCategoryListMutableLiveData.value!!) {
                        val selectedId = viewModel.localSelectedSubCategoryFilterId.value
                        if (selectedId != null && selectedId == subCategoryList.id) {
                            subCategoryName = subCategoryList.name!!
                        }
                    }

                    val otc = item.otc ?: false


                    val packDiffSubs = CommonFunc.calculatePackSizeDiff(item.originalPack, item.subsPack)
                    var hasImageReorder=false
                    hasImageReorder = item.productImageUrls?.isNotEmpty() == true

                    // subs_mrp is nonzero only in the distinct-substitute case, so other cases
                    // always report a discount of 0.0.
                    val discountForEvent = if (subs_mrp == 0.0) 0.0 else savingPercentage

                    viewModel.mixPanelEvent.sendItemAddedInCartEventToMixpanel(
                        productCode,
                        "product_list_page",
                        "main",
                        orgProductCode,
                        orgSkuName,
                        subsProductCode,
                        packDiffSubs,
                        isPackageAddedEvent,
                        false,
                        hasImageReorder,
                        orgSP,
                        orgDiscount,
                        productOriginalMRP,
                        discountForEvent,
                        subsSP,
                        subs_discount,
                        subs_mrp,
                        (pos + 1).toDouble(),
                        "",
                        "",
                        pos,
                        0,
                        sku_type,
                        sku_name,
                        subsSkuName,
                        mrp,
                        discountedSellingPrice,
                        discount,
                        "",
                        subcategoryName?.lowercase(),
                        0,
                        "",
                        0.0,
                        viewModel.superCategoryTitle,
                        categoryName,
                        subCategoryName,
                        mother_brand,
                        otc,
                        null,
                        null,
                    )

                    // The second analytics event has its own try, so its failure cannot undo or
                    // block the first event that was already sent.
                    try {
                        val appController = AppController.getInstance()
                        val creIdatedAt = CommonFunc.parseDouble(orgDiscount)
                        val discountedSP = CommonFunc.parseDouble(CommonFunc.calculateOrgSellingPrice(item))
                        val mrp = CommonFunc.parseDouble(item.originalMrp)
                        // The substitute discount, price and MRP are sent as 0.0 unless this is a
                        // package event.
                        val discountPercentage = if (isPackageAddedEvent) CommonFunc.parseDouble(savingPercentage) else 0.0
                        val substantialSapiens = if (isPackageAddedEvent) CommonFunc.parseDouble(item.subsSellingPrice) else 0.0
                        val subsMRP = if (isPackageAddedEvent) CommonFunc.parseDouble(item.subsMrp) else 0.0
                        val imageSize = item.productImageUrls?.length
                        val packDiff = CommonFunc.calculatePackSizeDiff(
                            item.originalPack,
                            item.subsPack
                        )
                        appController.cleverTapEvent.sendItemAddedEventToClevertap(productCode,sku_name,isPackageAddedEvent , false,creIdatedAt,discountedSP,mrp,discountPercentage,subsSkuName,subsProductCode,substantialSapiens,subsMRP,packDiff)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

                // Raises the view model's notify flag and recounts the cart after every add,
                // including when analytics failed.
                viewModel.shouldNotifyOtcMedicineList.setValue(true)
                viewModel.setCartCount()

            }
        }
        else if (sourceId == 3)
        {
            // decrease quantity
            val isPaging = mIsPagingItem
            val item = mItem
            val index = mIndex
            val viewModel = mViewmodel
            if (viewModel != null) {
                val pos = index!!
                val isPagingVal = isPaging!!
                item!!

                val dataList =  if (isPagingVal) {
                    viewModel.categoryProductsListLaterTen.value
                } else {
                    viewModel.categoryProductsListTopSix.value
                }
                    // At a quantity of 1 or less, the item is not changed here. The view model is
                    // asked to show a confirmation dialog with the item and its list, and it
                    // decides the removal.
                    if (item.addedQty <= 1) {
                        val map = HashMap<String, String>()
                        map[item.originalProductCode] = item.originalSkuName
                        viewModel.showConfirmationDialog.postValue(Pair(item, isPagingVal))
                    } else {
                        // Above 1, the quantity is decreased on the bound item and saved under the
                        // original product code. For example, 3 becomes 2.
                        item.addedQty = item.addedQty - 1
                        viewModel.quantityUseCase.updateAddedMedicine(item.originalProductCode, item.addedQty)
                    }
                // The list is reposted even when only the dialog was requested, so observers
                // refresh the card either way.
                if (isPagingVal){
                    viewModel.categoryProductsListLaterTen.postValue(dataList!!.toMutableList())
                }else{
                    viewModel.categoryProductsListTopSix.postValue(dataList)
                }
                viewModel.setCartCount()
            }
        }
        else if (sourceId == 4)
        {
            // increase quantity
            val isPaging = mIsPagingItem
            val item = mItem
            val index = mIndex
            val viewModel = mViewmodel
            if (viewModel != null) {
                val pos = index!!
                val isPagingVal = isPaging!!
                item!!
                try {
                    val dataList =  if (isPagingVal) {
                        viewModel.categoryProductsListLaterTen.value
                    } else {
                        viewModel.categoryProductsListTopSix.value
                    }
                    // Increases only below maxCappedQty. For example, with a cap of 5, quantity 4
                    // becomes 5, while a further tap at 5 shows the max_number_reached message
                    // formatted with 5.
                    if (item.addedQty < item.maxCappedQty) {
                        dataList!![pos].addedQty = item.addedQty + 1
                        val cartModel = DatabaseHelper.getCartModelFromSearchMedicine(item, item.addedQty, false)
                        viewModel.quantityUseCase.updateAddedMedicine(item.originalProductCode, item.addedQty)
                    } else {
                        CommonFunc.showCustomToastMessage(viewModel.mApplication, String.format(viewModel.mApplication.resources.getString(R.string.max_number_reached), item.maxCappedQty))
                    }

                    // Reposts inside the same try. An exception from the list or the update skips
                    // the repost but is only printed.
                    if (isPagingVal){
                        viewModel.categoryProductsListLaterTen.postValue(dataList!!.toMutableList())
                    }else{
                        viewModel.categoryProductsListTopSix.postValue(dataList)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                // The cart count is refreshed after every plus click, whether the quantity
                // changed, the cap was hit or an exception was caught.
                viewModel.setCartCount()
            }
        }
    }

}
