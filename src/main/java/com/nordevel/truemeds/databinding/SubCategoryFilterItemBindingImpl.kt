/*
 * Binds one sub-category filter group: a category title plus a nested RecyclerView listing that
 * category's sub-categories, both hidden when the category is "All". Besides the plain setters,
 * two LiveData properties of the viewModel are observed through registration slots 0 and 1. A
 * change to the category list or to the selected filter id therefore flows through onFieldChange
 * into dirty bits 0x1 and 0x2 and triggers a rebind. executeBindings then either refreshes the
 * existing FilterSubCategoryItemListAdapter or creates one on the first pass. The setter bits are
 * 0x4 position, 0x10 category and 0x40 viewModel, and invalidateAll sets 0x80.
 */
package com.nordevel.truemeds.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.presentation.adapter.FilterSubCategoryItemListAdapter
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class SubCategoryFilterItemBindingImpl : SubCategoryFilterItemBinding {

    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        null, null))

    /**
     * The 2 passed to super is the number of observed LiveData slots, matching localFieldId 0 and
     * 1 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
        , bindings[2] as RecyclerView
        , bindings[1] as AppCompatTextView
        ) {

        // The root has no field in the base binding, so it is kept here as mboundView0.
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        recylerViewSubCategories.setTag(null)
        txtCategory.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L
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
        if (BR.position == variableId) {
            setPosition(variable as Int?)
        }
        else if (BR.category == variableId) {
            setCategory(variable as String?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as OtcSuperCategoryViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet;
    }

    override fun setPosition(Position: Int?) {
        this.mPosition = Position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }
    override fun setCategory(Category: String?) {
        this.mCategory = Category
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.category)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: OtcSuperCategoryViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // categoryListMutableLiveData and 1 for localSelectedSubCategoryFilterId. Returning true
        // marks the binding as needing a rebind.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelCategoryListMutableLiveData(`object` as MutableLiveData<*>, fieldId)
            }
            1 -> {
                return onChangeViewModelLocalSelectedSubCategoryFilterId(`object` as MutableLiveData<*>, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelCategoryListMutableLiveData(ViewModelCategoryListMutableLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        // field mViewModel.categoryListMutableLiveData
        when (fieldId) {
            // fieldId 0 means the LiveData value itself changed; any other id is ignored and
            // returns false.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelLocalSelectedSubCategoryFilterId(ViewModelLocalSelectedSubCategoryFilterId: MutableLiveData<*>?, fieldId: Int): Boolean {
        // field mViewModel.localSelectedSubCategoryFilterId
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags : Long = 0
        var position1: Int = 0
        var ViewModelLocalSelectedSubCategoryFilterIdValueInt: Int = 0
        var categoryEquals: Boolean = false
        var categoryVisibility: Int = 0

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val position = mPosition
        val category = mCategory
        val viewModel = mViewModel
        var viewModelLocalSelectedSubCategoryFilterIdValue: Int? = null
        var viewModelCategoryListMutableLiveDataValue: List<CategoryList>? = null
        var viewModelLocalSelectedSubCategoryFilterId: LiveData<*>? = null
        var viewModelCategoryListMutableLiveData: LiveData<*>? = null

        // 0xd7 combines every bit that a setter, an observer or invalidateAll can set. Any change
        // therefore re-reads the view model and re-registers both LiveData observers.
        if ((dirtyFlags and 0xd7L) != 0L) {

                    // safeUnbox turns a null position into 0, so a missing position selects the
                    // first category in the list.
                    position1 = ViewDataBinding.safeUnbox(position)
                    if (viewModel != null) {
                        // read viewModel.categoryListMutableLiveData
                        viewModelCategoryListMutableLiveData = viewModel.categoryListMutableLiveData
                        // read viewModel.localSelectedSubCategoryFilterId
                        viewModelLocalSelectedSubCategoryFilterId = viewModel.localSelectedSubCategoryFilterId
                    }
                    // Registering on every pass keeps slot 0 pointed at the current viewModel's
                    // list, so after a new viewModel is set, its LiveData is the one observed.
                    updateLiveDataRegistration(0, viewModelCategoryListMutableLiveData)


                    if (viewModelCategoryListMutableLiveData != null) {
                        // read viewModel.categoryListMutableLiveData.getValue()
                        @Suppress("UNCHECKED_CAST")
                        viewModelCategoryListMutableLiveDataValue = viewModelCategoryListMutableLiveData.getValue() as List<CategoryList>?
                    }

                    // Slot 1 is re-pointed the same way; a later setValue on this LiveData from a
                    // sub-category row click arrives here as field 1 and sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelLocalSelectedSubCategoryFilterId)


                    if (viewModelLocalSelectedSubCategoryFilterId != null) {
                        // read viewModel.localSelectedSubCategoryFilterId.getValue()
                        viewModelLocalSelectedSubCategoryFilterIdValue = viewModelLocalSelectedSubCategoryFilterId.getValue() as Int?
                    }
                    // Example: a null selected id becomes 0 here, and that 0 is what the adapter
                    // receives as selectedSubCategoryId.
                    ViewModelLocalSelectedSubCategoryFilterIdValueInt = ViewDataBinding.safeUnbox(viewModelLocalSelectedSubCategoryFilterIdValue)

                    // 0x90 is category (0x10) or full invalidation (0x80), so only then is the
                    // "All" check redone. Example: "All" yields View.GONE for both views, while
                    // any other string, null included, yields View.VISIBLE.
                    if ((dirtyFlags and 0x90L) != 0L) {
                        // read category == "All"
                        categoryEquals = category == "All"
                        dirtyFlags = dirtyFlags or if (categoryEquals) 0x200L else 0x100L
                        // read category == "All" ? View.GONE : View.VISIBLE
                        categoryVisibility = if (categoryEquals) View.GONE else View.VISIBLE
                    }
        }
        if ((dirtyFlags and 0xd7L) != 0L) {
            // Both branches require the category list value to be non-null and position1 to be a
            // valid index into it. A non-null adapter of another type is left untouched.
            val recylerViewItems = recylerViewSubCategories.adapter
            if (recylerViewItems != null) {
                if (recylerViewItems is FilterSubCategoryItemListAdapter) {
                    // The existing adapter is reused: its items, viewModel and selected id are
                    // replaced, and notifyDataSetChanged redraws every row.
                    recylerViewItems.items = viewModelCategoryListMutableLiveDataValue!!.get(position1).subCategoryList
                    recylerViewItems.viewModel = viewModel!!
                    recylerViewItems.selectedSubCategoryId = ViewModelLocalSelectedSubCategoryFilterIdValueInt
                    recylerViewItems.notifyDataSetChanged()
                }
            }
            else {
                // On the first pass the adapter is built from the category, the sub-category list
                // at position1, the viewModel, position1 and the selected id. The layout manager
                // uses viewModel.mApplication as its context.
                val adapter = FilterSubCategoryItemListAdapter(category!!, viewModelCategoryListMutableLiveDataValue!!.get(position1).subCategoryList,
                    viewModel!!, position1, ViewModelLocalSelectedSubCategoryFilterIdValueInt)
                adapter.setHasStableIds(true)
                recylerViewSubCategories.setAdapter(adapter)
                recylerViewSubCategories.setLayoutManager(LinearLayoutManager(viewModel.mApplication))
                recylerViewSubCategories.setHasFixedSize(true)
            }
        }
        // The title text and both visibilities are applied only for a category change or full
        // invalidation, so LiveData-driven rebinds leave them as they were.
        if ((dirtyFlags and 0x90L) != 0L) {
            this.recylerViewSubCategories.setVisibility(categoryVisibility)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, category)
            this.txtCategory.setVisibility(categoryVisibility)
        }

    }
}
