/*
 * Binds one row of a category filter list: the category name, a checked or unchecked icon, and a
 * bold or light text colour chosen by whether the row's id equals the selected category id. A row
 * named All hides its inner layout. The four setters store their value, OR one dirty bit (0x1
 * item, 0x2 position, 0x4 selected id, 0x8 view model) and request a rebind, and invalidateAll
 * sets 0x10 for a full pass. executeBindings clears the bits under the lock, derives values only
 * for the masks that changed, then writes them to the views.
 */
package com.nordevel.truemeds.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class CategoryFilterItemBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : CategoryFilterItemBinding(component, view, 0  /* bindingCount */, bindings[2] as ImageView, bindings[3] as AppCompatTextView), OnClickListener.Listener {

    /**
     * Four slots and no extra id map: slot 0 is the root, 1 the clickable layout, 2 the check icon
     * and 3 the name text, matching the constructor casts.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val mboundView1: LinearLayout

    @JvmField
    val mCallback318: View.OnClickListener

    init {
        this.imgOrderChecker.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.txtName.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback318 = OnClickListener(this, 1)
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
            // Setting only 0x10 is enough for a full pass because each mask in executeBindings
            // (0x15, 0x11, 0x10) contains it.
            mDirtyFlags = 0x10.toLong()
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setCategoryPosition(categoryPosition: Int?) {
        this.mCategoryPosition = categoryPosition
        // No mask in executeBindings tests bit 0x2, so a new position changes no view. The value
        // is only read when the row is tapped.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2.toLong()
        }
        notifyPropertyChanged(BR.categoryPosition)
        super.requestRebind()
    }

    override fun setItem(item: CategoryList?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1.toLong()
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setSelectedCategoryId(selectedCategoryId: Int?) {
        this.mSelectedCategoryId = selectedCategoryId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4.toLong()
        }
        notifyPropertyChanged(BR.selectedCategoryId)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: OtcSuperCategoryViewModel?) {
        this.mViewModel = viewModel
        // Bit 0x8 is also absent from every mask. The view model is used only by the click
        // handler.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8.toLong()
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * An unknown id returns false and changes nothing. For a known id, a value of the wrong type
     * fails the cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.nordevel.truemeds.BR.categoryPosition -> setCategoryPosition(variable as Int?)
            com.nordevel.truemeds.BR.item -> setItem(variable as CategoryList?)
            com.nordevel.truemeds.BR.selectedCategoryId -> setSelectedCategoryId(variable as Int?)
            com.nordevel.truemeds.BR.viewModel -> setViewModel(variable as OtcSuperCategoryViewModel?)
            else -> return false
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying the flags and zeroing them under the lock means a setter that runs during this
        // pass sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var id = 0
        var imgOrderCheckerLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcCheckedLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcChecked: Drawable? = null
        var mItemNameAllTxtNameAndroidColorParseColorTxtNameAndroidColorRColorTextGreyBoldTxtNameAndroidColorRColorTextGrey10: Int = 0
        var mItemNameNameAllTxtNameRootViewContextGetStringMItemNameNameRVisibilityGoneRVisibilityVisible: Int = 0
        var mItemName: String? = null
        var mItemNameNameAll: Boolean = false
        var mSelectedCategoryIdInt0: Boolean = false

        val item = mItem
        val selectedCategoryId = mSelectedCategoryId

        // Mask 0x15 covers item, selected id and full rebind, which are the inputs of the selected
        // state. Example: selected id 7 and item.id 7 give true, so the row gets the checked icon
        // and text_grey_bold. Selected id 3 gives the unchecked icon and text_grey_10.
        if ((dirtyFlags and 0x15L) != 0L) {

                if (item != null) {
                    // read item.id
                    id = item.id
                }
                // safeUnbox turns a null selected id into 0, and a null item leaves id at 0. So a
                // null selection matches an item whose id is 0.
                mSelectedCategoryIdInt0 = ViewDataBinding.safeUnbox(selectedCategoryId) == id

            if ((dirtyFlags and 0x15L) != 0L) {
                if (mSelectedCategoryIdInt0) {
                    dirtyFlags = dirtyFlags or 0x100.toLong() or 0x400.toLong()
                } else {
                    dirtyFlags = dirtyFlags or 0x80.toLong() or 0x200.toLong()
                }
            }

            if (mSelectedCategoryIdInt0) {
                mItemNameAllTxtNameAndroidColorParseColorTxtNameAndroidColorRColorTextGreyBoldTxtNameAndroidColorRColorTextGrey10 = ViewDataBinding.getColorFromResource(txtName, com.nordevel.truemeds.R.color.text_grey_bold)
            } else {
                mItemNameAllTxtNameAndroidColorParseColorTxtNameAndroidColorRColorTextGreyBoldTxtNameAndroidColorRColorTextGrey10 = ViewDataBinding.getColorFromResource(txtName, com.nordevel.truemeds.R.color.text_grey_10)
            }
            if (mSelectedCategoryIdInt0) {

                imgOrderCheckerLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcCheckedLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcChecked = AppCompatResources.getDrawable(imgOrderChecker.context, com.nordevel.truemeds.R.drawable.ic_filter_otc_checked)

            } else {

                imgOrderCheckerLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcCheckedLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcChecked = AppCompatResources.getDrawable(imgOrderChecker.context, com.nordevel.truemeds.R.drawable.ic_filter_otc_unchecked)

            }
        }

        // Mask 0x11 covers item and full rebind, because the name and its visibility depend only
        // on the item.
        if ((dirtyFlags and 0x11L) != 0L) {

                if (item != null) {
                    mItemName = item.name
                }

                // value comparison against the literal
                mItemNameNameAll = mItemName == "All"

            if ((dirtyFlags and 0x11L) != 0L) {
                if (mItemNameNameAll) {
                    dirtyFlags = dirtyFlags or 0x40.toLong()
                } else {
                    dirtyFlags = dirtyFlags or 0x20.toLong()
                }
            }

            // A row whose name is exactly All gets GONE, which also removes it from layout. Any
            // other name gets VISIBLE, including the null name of a null item.
            if (mItemNameNameAll) {
                mItemNameNameAllTxtNameRootViewContextGetStringMItemNameNameRVisibilityGoneRVisibilityVisible = View.GONE
            } else {
                mItemNameNameAllTxtNameRootViewContextGetStringMItemNameNameRVisibilityGoneRVisibilityVisible = View.VISIBLE
            }
        }

        // Each group of views is written under the same mask that computed its values, so no view
        // is set from a value left at its default in a pass that skipped it.
        if ((dirtyFlags and 0x15L) != 0L) {
            this.imgOrderChecker.setImageDrawable(imgOrderCheckerLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcCheckedLangSupportV4AppNotificationSideChannelCompatParcelGetDrawableImgOrderCheckerContextDrawableNordevelTruemedsRDrawableIcFilterOtcChecked)
            this.txtName.setTextColor(mItemNameAllTxtNameAndroidColorParseColorTxtNameAndroidColorRColorTextGreyBoldTxtNameAndroidColorRColorTextGrey10)
        }

        // The listener is attached only on a full rebind. Item, position and view model are read
        // at tap time.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback318)
        }

        if ((dirtyFlags and 0x11L) != 0L) {
            this.mboundView1.setVisibility(mItemNameNameAllTxtNameRootViewContextGetStringMItemNameNameRVisibilityGoneRVisibilityVisible)
            TextViewBindingAdapter.setText(this.txtName, mItemName)
        }

    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // item
        val item = mItem
        // categoryPosition
        val categoryPosition = mCategoryPosition
        // viewModel
        val viewModel = mViewModel
        // viewModel != null
        val viewModelJavaLangObjectNull = viewModel != null

        // A tap before a view model is set is ignored. Otherwise the item and position, either of
        // which may be null, are passed as they are at that moment.
        if (viewModelJavaLangObjectNull) {
            viewModel.onSelectedCategoryItemClick(item, categoryPosition)
        }
    }
}
