/*
 * Binds one prescription row of the cart. It loads the picture with Glide from the bucket base URL
 * plus the item's image path, and it sends taps on the delete frame to the cart view model. Each
 * setter stores its value, ORs a dirty bit (0x1 for item, 0x2 for viewmodel) and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and updates only the views
 * whose inputs changed.
 */
package com.nordevel.truemeds.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel
import com.nordevel.truemeds.utils.Constants

class CartPrescriptionItemBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : CartPrescriptionItemBinding(component, view, 0  /* bindingCount */, bindings[3] as CardView, bindings[2] as FrameLayout, bindings[1] as AppCompatImageView, bindings[4] as ImageView), OnClickListener.Listener {

    /**
     * Fills five slots. Slots 0 to 2 hold the root, the prescription image and the delete frame,
     * and sViewsWithIds puts the card view at slot 3 and the remove icon at slot 4. These
     * positions match the casts in the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds))

    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout

    @JvmField
    val mCallback317: View.OnClickListener

    init {
        this.frameLayoutDeleteImage.setTag(null)
        this.ivPrescription.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callback is created once with source id 1 and attached only on a full rebind. The
        // click handler reads item and view model when the tap happens, so a later setItem needs
        // no new listener.
        mCallback317 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so only the full-rebind bit 0x4 is left, and both
            // masks in executeBindings include that bit.
            mDirtyFlags = 0x4.toLong()
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as PrescriptionDataModel?)
        } else if (BR.viewmodel == variableId) {
            setViewmodel(variable as CartViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: PrescriptionDataModel?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1.toLong()
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setViewmodel(viewmodel: CartViewModel?) {
        this.mViewmodel = viewmodel
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new view model redraws nothing. It is
            // only used on the next tap.
            mDirtyFlags = mDirtyFlags or 0x2.toLong()
        }
        notifyPropertyChanged(BR.viewmodel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var imageUrl: String? = null
        val item = mItem

        // Mask 0x5 means item or full rebind. Example: after setItem the flags are 0x1, so 0x1 and
        // 0x5 is nonzero and the image reloads, while 0x1 and 0x4 is zero and the listener is left
        // as it is.
        if ((dirtyFlags and 0x5L) != 0L) {
                if (item != null) {
                    // read item.imageUrl
                    imageUrl = item.imageUrl
                }
        }

        if ((dirtyFlags and 0x4L) != 0L) {
            this.frameLayoutDeleteImage.setOnClickListener(mCallback317)
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            Glide.with(this.ivPrescription.context).load(Constants.getBucketBaseUrl() + imageUrl).into(this.ivPrescription)
        }

    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // item
        val item = mItem
        // viewmodel
        val viewmodel = mViewmodel
        // viewmodel != null
        val viewmodelJavaLangObjectNull = viewmodel != null

        // A tap does nothing while no view model is set. Otherwise the current item, possibly
        // null, is wrapped in an Event and posted to deleteRxImage, and postValue may be called
        // from any thread.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.deleteRxImage.postValue(Event(item))
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cardview, 3)
            sViewsWithIds.put(R.id.ivRemovePrescription, 4)
        }
    }
}
