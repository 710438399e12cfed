/*
 * Binds one category row in a super-category list: it shows the CategoryList name, switches text
 * size, text colour, icon background and a selection marker on selectedCategory, and passes row
 * taps to OtcSuperCategoryViewModel. Setters store item, position and viewModel, set one dirty bit
 * each and request a rebind. executeBindings later copies and clears the bits under the object
 * lock and updates only the views those bits cover. The click listener is attached on the
 * full-invalidate pass and leads to _internalCallbackOnClick, which rewrites selection across
 * viewModel.categoryList and then requests products for the tapped category.
 */
package com.nordevel.truemeds.databinding

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

/**
 * Slots 1 to 4 of the mapped bindings array are cast to the view types the superclass takes, and
 * slot 0, the root, is kept in mboundView0, so the layout must yield five bound views in this
 * order.
 */
class SupercategoryCategoryItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : SupercategoryCategoryItemBinding(bindingComponent, root, 0
, bindings[1] as ConstraintLayout
, bindings[2] as AppCompatImageView
, bindings[3] as AppCompatTextView
, bindings[4] as View
), OnClickListener.Listener {
    /**
     * Pending-change bits are 0x1 for item, 0x2 for position, 0x4 for viewModel and 0x8 for a full
     * invalidate. The value starts at -1, with every bit set, until init's invalidateAll replaces
     * it with 0x8.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView0: ConstraintLayout
    /**
     * Single listener with source id 1, created once in init. It is attached to clItem only on a
     * pass with bit 0x8, and its clicks arrive in _internalCallbackOnClick.
     */
    @JvmField
    val mCallback273: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        clItem.setTag(null)
        imgCategory.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        txtSuperCategoryName.setTag(null)
        viewSelected.setTag(null)
        // Tagging the root with this binding lets the data binding library find this instance
        // again from the view.
        root.setTag(R.id.dataBinding, this)
        mCallback273 = OnClickListener(this, 1)
        // Leaves only bit 0x8 set, which passes both the 0x9 and 0x8 checks, so the first pass
        // both styles the row and attaches the click listener.
        invalidateAll()
    }

    override fun setItem(item: CategoryList?) {
        this.mItem = item
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask, so the next pass restyles the row, but it does
            // not re-attach the listener, which needs 0x8.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            // No check in executeBindings tests bit 0x2, so position only matters when a click
            // reads it.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: OtcSuperCategoryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x4 is likewise never tested in executeBindings, and the viewModel is read only
            // on click.
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than item, position or viewModel returns false and stores nothing.
        when (variableId) {
            BR.item -> setItem(variable as CategoryList?)
            BR.position -> setPosition(variable as Int?)
            BR.viewModel -> setViewModel(variable as OtcSuperCategoryViewModel?)
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped, but 0x8 alone still satisfies
            // every check in executeBindings.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false
    }

    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?
    ) {
        // localize variables for thread safety
        val categoryList = mItem
        val position = mPosition
        val viewModel = mViewModel
        // A tap does nothing without a bound viewModel. With one, both position and item must be
        // set or the !! casts throw.
        if (viewModel != null) {
            val selectedPosition = position!!
            val item = categoryList!!
            // reset the product list and paging state before loading the tapped category
            viewModel.categoryPreviousSelectedPosition.value = viewModel.categorySelectedPosition.value
            viewModel.onCategoryItemChangeEvent.value = Event(Any())
            viewModel.otcMedicineList.value = emptyList()
            viewModel.otcApiList.value = emptyList()
            viewModel.scrollToTopEvent.value = Event(Any())
            // The paging index and sub-category id go back to 0 before products are requested
            // further down.
            viewModel.CURRENT_PAGE_INDEX = 0
            viewModel.subCategorySelectedId = 0
            val brandNamesListFromDeepLink = viewModel.brandNamesListFromDeepLink
            // The deep-link brand list is cleared only when it exists and has entries, and a null
            // list is left as is.
            if (brandNamesListFromDeepLink != null && brandNamesListFromDeepLink.size > 0) {
                brandNamesListFromDeepLink.clear()
            }
            // Every category is first deselected, then each one whose name equals the tapped
            // item's name is selected. With duplicate names, each match is selected, and the last
            // match sets the id, level and index.
            viewModel.categoryList.forEachIndexed { index, category ->
                category.selectedCategory = false
                if (item.name == category.name) {
                    category.selectedCategory = true
                    viewModel.categorySelectedId = item.id
                    viewModel.categorySelectedCollectionId = item.collectionId
                    // For the matching item, type and name must be non-null or !! throws.
                    viewModel.categorySelectedLevel = item.type!!
                    viewModel.selectedCategoryMutableData.value = item.name!!
                    viewModel.categorySelectedPosition.value = index
                    // clickType becomes 2 for the category named "All" and 1 for any other match.
                    // It stays unchanged when no name matches.
                    if (item.name == "All") {
                        viewModel.clickType.value = 2
                    } else {
                        viewModel.clickType.value = 1
                    }
                }
            }
            // Publishes the same list, now carrying the updated selectedCategory flags.
            viewModel.categoryListMutableLiveData.value = viewModel.categoryList
            viewModel.clickedOnPage.value = "product_list_page"
            // "All" falls back to the previously selected category
            if (item.name == "All") {
                // These writes go into the tapped CategoryList itself, so the "All" entry keeps
                // the previous category's id, collectionId and type after the tap.
                item.id = viewModel.previousCategorySelectedId
                item.collectionId = viewModel.previousCategorySelectedCollectionId
                item.type = viewModel.previousCategorySelectedLevel
            }
            viewModel.getCategoryProducts(item)
            viewModel.clearLocalSelectedValues()
            viewModel.closeFilterBottomSheet.value = Event("")
            // The position is set again last, to the adapter position rather than the loop index.
            // If the two differ, this value is the one left in place.
            viewModel.categorySelectedPosition.value = selectedPosition
        }
    }

    override fun executeBindings() {
        var itemName: String? = null
        var dim = 0f
        var drawableImgBg: Drawable? = null
        var colorItem = 0
        var dataBindingField = 0

        // batch finished
        var dirtyFlags = 0L
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val categoryList = mItem

        // Mask 0x9 matches both setItem and invalidateAll. With a null item, isSelected stays
        // false and itemName null, so the row renders unselected with no name.
        if (dirtyFlags and 0x9L != 0L) {
            // read item.selectedCategory
            var isSelected = false
            if (categoryList != null) {
                isSelected = categoryList.selectedCategory
                itemName = categoryList.name
            }
            if (dirtyFlags and 0x9L != 0L) {
                if (isSelected) {
                    dirtyFlags = dirtyFlags or 0x20L or 0x80L or 0x200L or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L
                }
            }

            // read item.selectedCategory ? @color/text_color_name : @color/text_grey_10
            colorItem = getColorFromResource(txtSuperCategoryName,
                if (isSelected) com.nordevel.truemeds.R.color.text_color_name else com.nordevel.truemeds.R.color.text_grey_10)

            //item.selectedCategory ? View.VISIBLE : View.GONE
            dataBindingField = if (isSelected) View.VISIBLE else View.GONE

            // Every style value depends on one flag. Selected gives blue_round_bg,
            // text_color_name, text_size_selected and VISIBLE, and unselected gives
            // default_round_bg, text_grey_10, text_size_unselected and GONE.
            drawableImgBg = AppCompatResources.getDrawable(imgCategory.context, if (isSelected) com.nordevel.truemeds.R.drawable.blue_round_bg else com.nordevel.truemeds.R.drawable.default_round_bg )

            //item.selectedCategory ? @dimen/text_size_selected : @dimen/text_size_unselected
            dim =
                if (isSelected) txtSuperCategoryName.resources.getDimension(com.nordevel.truemeds.R.dimen.text_size_selected) else txtSuperCategoryName.resources.getDimension(
                    com.nordevel.truemeds.R.dimen.text_size_unselected)
        }

        // Only the full-invalidate bit attaches the listener, and the same instance then stays on
        // clItem across later item changes.
        if (dirtyFlags and 0x8L != 0L) {
            // api target 1

            clItem.setOnClickListener(mCallback273)

        }

        if (dirtyFlags and 0x9L != 0L) {
            imgCategory.setBackground(drawableImgBg)
            TextViewBindingAdapter.setText(txtSuperCategoryName, itemName)
            txtSuperCategoryName.setTextColor(colorItem)
            // getDimension returns pixels, hence COMPLEX_UNIT_PX, since a scaled unit would
            // convert the value a second time.
            txtSuperCategoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, dim)
            viewSelected.setVisibility(dataBindingField)
        }
    }
}
