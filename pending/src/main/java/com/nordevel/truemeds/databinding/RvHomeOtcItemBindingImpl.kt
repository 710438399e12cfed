/*
 * Binds one home-screen OTC list row. An image view is fed from the item's _source fields, and a
 * root click reports the row's item and position to OtcSuperCategoryViewModel. Each setter stores
 * its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The bits are 0x1
 * item, 0x2 position, 0x4 viewModel and 0x8 full invalidation; position and viewModel drive no
 * view, because they are read only when the row is clicked.
 */
package com.nordevel.truemeds.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.firebase.messaging.FcmExecutors
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class RvHomeOtcItemBindingImpl : RvHomeOtcItemBinding, OnClickListener.Listener {

    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mCallback359: View.OnClickListener

    constructor(
        bindingComponent: DataBindingComponent,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        null, sViewsWithIds))

    /**
     * Slot 0 is the root ConstraintLayout and slot 1 the icon. The 0 passed to super is the count
     * of observed fields, which is why onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[2] as AppCompatImageView
        , bindings[1] as AppCompatImageView
        , bindings[0] as ConstraintLayout
        ) {

        ivIcon.setTag(null)
        root.setTag(null)
        setRootTag(root)
        // listeners
        mCallback359 = OnClickListener(this, 1)
        // Replaces the initial -1 with 0x8, so the first executeBindings loads the image and
        // attaches the click listener.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        if (BR.item == variableId) {
            setItem(variable as MedicineListDataModel?)
        }
        else if (BR.position == variableId) {
            setPosition(variable as Int?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as OtcSuperCategoryViewModel?)
        }
        else {
            // An id this layout does not declare leaves every field untouched, and the false
            // result tells the caller the variable was not consumed.
            variableSet = false
        }
            return variableSet;
    }

    override fun setItem(Item: MedicineListDataModel?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }
    override fun setPosition(Position: Int?) {
        this.mPosition = Position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: OtcSuperCategoryViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: MedicineListDataModel? = mItem
        var skuName : String? = null
        var productImageUrls : String? = null
        var originalDrugType : String? = null

        // 0x9 is item (0x1) or full invalidation (0x8), so a change to position or viewModel alone
        // skips this read. A null item or item._source leaves all three strings null, and they are
        // still passed on below.
        if ((dirtyFlags and 0x9L) != 0L) {

                if (item != null) {
                    // read item._source
                    val ItemSource = item._source
                    if (ItemSource != null) {
                        // read item._source.original_drug_type
                        originalDrugType = ItemSource.original_drug_type
                        // read item._source.product_image_urls
                        productImageUrls = ItemSource.product_image_urls
                        // read item._source.original_sku_name
                        skuName = ItemSource.original_sku_name
                    }
                }
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // The icon view and the three strings, nulls included, are handed to
            // FcmExecutors.setImageUrl in that order.
            FcmExecutors.setImageUrl(this.ivIcon, skuName, productImageUrls, originalDrugType)
        }
        // The listener is attached only on full invalidation, because the callback reads mItem,
        // mPosition and mViewModel at click time instead of capturing them here.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.root.setOnClickListener(mCallback359)
        }
    }

    // callback impls
    override fun `_internalCallbackOnClick`(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val item = mItem
        val position = mPosition
        val viewModel = mViewModel

        // With no viewModel the click does nothing. Otherwise the index is stored at once, while
        // the Event and the item go through postValue, so observers receive them on a later
        // main-thread pass.
        if (viewModel != null) {
            viewModel.otcProductSelectedIndex = position!!
            viewModel.smoothSnapToPosition.postValue(Event(position!!))
            viewModel.otcProductSelected.postValue(item)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.ivBackground, 2)
        }
    }
}
