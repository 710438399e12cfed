/*
 * Binds a banner layout (root container, card, image) to a banner item, an image address and a
 * view model. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and redoes only the work whose
 * bits are set. Clicks on the card go through mCallback331 into _internalCallbackOnClick, which
 * may redirect through the view model and then sends a banner-clicked event to Mixpanel.
 */
package com.nordevel.truemeds.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.bumptech.glide.Glide
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.data.mixpanel.MxBannerClicked

class OtcSuperCategoryBannerItemBindingImpl private constructor(component: DataBindingComponent, view: View,
        os: Array<Any?>) : OtcSuperCategoryBannerItemBinding(component, view, 0
        , os[2] as androidx.appcompat.widget.AppCompatImageView), OnClickListener.Listener  {

    @Suppress("UNCHECKED_CAST")
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))
     /**
      * Bits: 1 itemImage, 2 item, 4 viewModel, 8 full rebind; starting at -1 sets every bit, so a
      * new binding reports pending work.
      */
     var mDirtyFlags = -1L
     val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
     val mboundView1: androidx.cardview.widget.CardView
     val mCallback331: View.OnClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only bit 8, which executeBindings still counts
                // for both the image load and the click listener.
                mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(Item: com.nordevel.truemeds.model.banners.BannersItem?) {
        this.mItem = Item
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }
    override fun setItemImage(ItemImage: String?) {
        this.mItemImage = ItemImage
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.itemImage)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: kotlin.Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val itemImage = mItemImage
        val viewModel = mViewModel

        // 0xd is 1|4|8, so a new image address, view model or full rebind reloads the image;
        // setItem alone leaves flags 2, and 2 and 0xd is 0, so nothing reloads.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (this.image != null) {
                try {
                    // The width from viewModel.widthMargin16 follows w- in the query string; any
                    // exception, including from a null view model, is swallowed.
                    Glide.with(viewModel!!.mApplication.applicationContext).load(itemImage + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-" + viewModel.widthMargin16)
                        .into(this.image)
                } catch (ignored: Exception) {
                }
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
                this.mboundView1.setOnClickListener(mCallback331)
        }
    }
    // callback impls
     override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val Item = mItem
        val viewModel = mViewModel
        // viewModel != null
        if (viewModel != null) {
            try {
                // Redirection needs a non-empty redirectUrl, but the analytics event below is sent
                // either way.
                if (Item.redirectUrl != null && Item.redirectUrl?.length!! > 0) {
                    viewModel?.processBannerClickRedirection(Item)
                }
                val bannerClicked = MxBannerClicked("product_list_page",
                    viewModel.superCategoryTitle,
                    Item?.getHeader(),
                    Item?.getImage())
                AppController.getInstance().mixPanelEvent.sendBannerClickedEventToMixPanel(bannerClicked)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        this.image.setTag(null)
        mboundView0 = (os[0] as androidx.constraintlayout.widget.ConstraintLayout).apply {
            setTag(null)
        }
        mboundView1 = (os[1] as androidx.cardview.widget.CardView).apply {
            setTag(null)
        }
        view.setTag(R.id.dataBinding, this)
        mCallback331 = OnClickListener(this, 1)
        // Runs last so the first pass sees every view tagged and the callback created.
        invalidateAll()
    }
}
