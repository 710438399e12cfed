/*
 * Binds one selectable sub-category row: its name text, plus a checked or unchecked indicator and
 * a text colour that depend on whether selectedSubCategoryId equals item.id. A click on
 * llSubCategories writes the item's id into the viewModel's localSelectedSubCategoryFilterId,
 * adjusts tempFilterCount and records which category holds the item.
 * SubCategoryFilterItemBindingImpl observes that same LiveData, so the click leads the enclosing
 * group to rebind. Setters OR in bits 0x1 item, 0x2 selectedSubCategoryId, 0x4 viewModel and 0x8
 * subCategory, and invalidateAll sets 0x10; the viewModel bit drives no view.
 */
package com.nordevel.truemeds.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.models.otc.SubCategoryList
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class SubListItemBindingImpl : SubListItemBinding, OnClickListener.Listener {

    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout

    @JvmField
    val mCallback144: View.OnClickListener

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        null, null))

    /**
     * mapBindings fills 4 slots: 0 the root, 1 llSubCategories, 2 imgChecker and 3 txtName. The 0
     * passed to super means no observed fields, which is why onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[2] as ImageView
        , bindings[1] as LinearLayout
        , bindings[3] as AppCompatTextView
        ) {

        imgChecker.setTag(null)
        llSubCategories.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        txtName.setTag(null)
        setRootTag(root)
        // listeners
        mCallback144 = OnClickListener(this, 1)
        // Replaces the initial -1 with 0x10, so the first pass sets every view and attaches the
        // click listener.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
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
            setItem(variable as SubCategoryList?)
        }
        else if (BR.selectedSubCategoryId == variableId) {
            setSelectedSubCategoryId(variable as Int?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as OtcSuperCategoryViewModel?)
        }
        else if (BR.subCategory == variableId) {
            setSubCategory(variable as String?)
        }
        else {
            variableSet = false
        }
            // Returns false for an id this layout does not declare, leaving every field unchanged.
            return variableSet;
    }

    override fun setItem(Item: SubCategoryList?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }
    override fun setSelectedSubCategoryId(SelectedSubCategoryId: Int?) {
        this.mSelectedSubCategoryId = SelectedSubCategoryId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.selectedSubCategoryId)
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
    override fun setSubCategory(SubCategory: String?) {
        this.mSubCategory = SubCategory
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.subCategory)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags : Long = 0
        var safeUnboxSelectedSubCategoryIdItemId: Int = 0
        var rvSelectedTextColor: Int = 0
        var selectedSubCategoryIdEqualsItemId: Boolean = false
        var itemId: Int = 0
        var drawableGetDrawableImgCheckerGetContextSelectedSubCategoryIdEqualsItemIdR_drawable_ic_filter_otc_checkedR_drawable_ic_filter_otc_unchecked: Drawable? = null
        var item: SubCategoryList? = null

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val selectedSubCategoryId = mSelectedSubCategoryId
        val subCategorys = mSubCategory

        // A null selectedSubCategoryId unboxes to 0, and itemId stays 0 when item is null.
        safeUnboxSelectedSubCategoryIdItemId = ViewDataBinding.safeUnbox(selectedSubCategoryId)

        item = mItem


        // 0x13 is item, selected id or full invalidation. Example: selected 5 with item.id 5 gives
        // ic_filter_otc_checked and text_grey_bold, while selected 5 with item.id 7 gives the
        // unchecked drawable and text_grey_10. With both values null, 0 equals 0 and the checked
        // state is chosen.
        if ((dirtyFlags and 0x13L) != 0L) {

                    if (item != null) {
                        // read item.id
                        itemId = item!!.id
                    }
                    // read selectedSubCategoryId.equals(item.id)
                    if (safeUnboxSelectedSubCategoryIdItemId == itemId) {

                        dirtyFlags = dirtyFlags or 0x40L
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    else {

                        dirtyFlags = dirtyFlags or 0x20L
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                // read selectedSubCategoryId.equals(item.id) ? R.color.text_grey_bold : R.color.text_grey_10
                rvSelectedTextColor = if (safeUnboxSelectedSubCategoryIdItemId == itemId) getColorFromResource(txtName, R.color.text_grey_bold) else getColorFromResource(txtName, R.color.text_grey_10)
                // read selectedSubCategoryId.equals(item.id)
                selectedSubCategoryIdEqualsItemId = safeUnboxSelectedSubCategoryIdItemId == itemId
                // read selectedSubCategoryId.equals(item.id) ? R.drawable.ic_filter_otc_checked : R.drawable.ic_filter_otc_unchecked
                drawableGetDrawableImgCheckerGetContextSelectedSubCategoryIdEqualsItemIdR_drawable_ic_filter_otc_checkedR_drawable_ic_filter_otc_unchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgChecker.getContext(),
                    if (selectedSubCategoryIdEqualsItemId) R.drawable.ic_filter_otc_checked else R.drawable.ic_filter_otc_unchecked)
        }
        if (((dirtyFlags and 0x13L) != 0L)) {

                // The drawable was resolved through AppCompatResources with imgChecker's own
                // context, so it follows that view's theme.
                this.imgChecker.setImageDrawable(drawableGetDrawableImgCheckerGetContextSelectedSubCategoryIdEqualsItemIdR_drawable_ic_filter_otc_checkedR_drawable_ic_filter_otc_unchecked)

        }
        // The listener is set only on full invalidation, because the callback reads mItem and
        // mViewModel at click time.
        if ((dirtyFlags and 0x10L) != 0L) {

            this.llSubCategories.setOnClickListener(mCallback144)

        }
        // 0x18 is subCategory or full invalidation, so the name text updates independently of the
        // selection state.
        if ((dirtyFlags and 0x18L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, subCategorys)
        }
        // The colour shares the 0x13 condition with the indicator, so the text colour and the
        // check mark always change together.
        if (((dirtyFlags and 0x13L) != 0L)) {

            this.txtName.setTextColor(rvSelectedTextColor)
        }

    }
    // callback impls
    override fun `_internalCallbackOnClick`(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // item
        val item = mItem
        // viewModel
        val viewModel = mViewModel

        // With no viewModel the click has no effect at all.
        if (viewModel != null) {

            // viewModel.localSelectedSubCategoryFilterId.getValue()
            val viewModelLocalSelectedSubCategoryFilterIdGetValue = viewModel.localSelectedSubCategoryFilterId.value
            // viewModel.localSelectedSubCategoryFilterId.getValue() != null
            val viewModelLocalSelectedSubCategoryFilterIdGetValueJavaLangObjectNull = viewModelLocalSelectedSubCategoryFilterIdGetValue != null

            // tempFilterCount grows by 1 only when no positive sub-category id was selected
            // before, meaning a null value or one at or below 0. Example: a prior null or 0 turns
            // a count of 2 into 3, while a prior id of 4 leaves it at 2.
            if (viewModelLocalSelectedSubCategoryFilterIdGetValueJavaLangObjectNull) {
                // viewModel.localSelectedSubCategoryFilterId.getValue()
                val viewModelLocalSelectedSubCategoryFilterIdGetValue1 = viewModel.localSelectedSubCategoryFilterId.value
                // viewModel.localSelectedSubCategoryFilterId.getValue() <= (0)
                val viewModelLocalSelectedSubCategoryFilterIdGetValueInt = ViewDataBinding.safeUnbox(viewModelLocalSelectedSubCategoryFilterIdGetValue1) <= (0)

                if (viewModelLocalSelectedSubCategoryFilterIdGetValueInt) {
                    // viewModel.tempFilterCount = viewModel.tempFilterCount+1
                    val viewModelTempFilterCountViewModelTempFilterCount1 = viewModel.tempFilterCount + 1
                    viewModel.tempFilterCount = viewModelTempFilterCountViewModelTempFilterCount1
                }
            }
            else {
                // viewModel.tempFilterCount = viewModel.tempFilterCount+1
                val viewModelTempFilterCountViewModelTempFilterCount = viewModel.tempFilterCount + 1
                viewModel.tempFilterCount = viewModelTempFilterCountViewModelTempFilterCount
            }

            // item.id
            val itemId = item!!.id
            // viewModel.localSelectedSubCategoryFilterId.setValue(item.id)
            val viewModelLocalSelectedSubCategoryFilterIdSetValueItemId = viewModel.localSelectedSubCategoryFilterId.setValue(itemId)
            // viewModel.subCategorySelectedId = 0
            viewModel.subCategorySelectedId = 0

            ("" + viewModel.localSelectedSubCategoryFilterId.value).toString()

            // viewModel.categoryListMutableLiveData.getValue()
            val tmp2 = viewModel.categoryListMutableLiveData.value!!
            // Before this loop, the item's id is stored with setValue, which notifies active
            // observers synchronously, and subCategorySelectedId is reset to 0. The loop itself
            // requires the category list value to be non-null.
            for ((CategoryListI, tmpItem) in tmp2.withIndex()) {

                for((i, subcategory) in tmpItem.subCategoryList.withIndex()){
                    // Matching uses equals against item, and each match overwrites the previous
                    // one, so the last category containing the item wins. Example: an item found
                    // in categories 1 and 3 leaves 3, while no match leaves the old value
                    // unchanged.
                    if(subcategory == item)
                        viewModel.categorySelectedPositionOnApplyFilter = CategoryListI
                }
            }
        }
    }
}
