/*
 * Binds the home page block of super categories and categories. It shows two RecyclerViews fed
 * from view-model LiveData lists, plus a view-all text built from the selected name and shown only
 * when the category list is non-empty. The three LiveData fields are observed under local ids 0, 1
 * and 2, and a change to one ORs bit 0x1, 0x2 or 0x4 and triggers a rebind. setViewModel ORs 0x8
 * and invalidateAll sets 0x10. executeBindings clears the bits under the lock, re-registers and
 * reads only the affected LiveData, then updates the text, the adapters and the visibility under
 * matching masks.
 */
package com.nordevel.truemeds.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.bindingadapters.HomeOtcCategoryAdapter
import com.nordevel.truemeds.mvvm.bindingadapters.SuperCategoryAdapter
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel

/**
 * The binding count of 3 is the number of LiveData fields observed, numbered 0 to 2 in
 * onFieldChange and updateLiveDataRegistration.
 */
class HomepageSuperCategoryBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : HomepageSuperCategoryBinding(component, view, 3  /* bindingCount */, bindings[0] as ConstraintLayout, bindings[5] as LinearLayoutCompat, bindings[2] as RecyclerView, bindings[1] as RecyclerView, bindings[3] as AppCompatTextView, bindings[4] as AppCompatTextView), OnClickListener.Listener {

    /**
     * Six slots. sViewsWithIds places the shop-by-categories label at slot 4 and the category
     * layout at slot 5, matching the constructor casts.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds))

    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mCallback237: View.OnClickListener

    init {
        this.clCategoryMain.setTag(null)
        this.rvCategory.setTag(null)
        this.rvSuperCategory.setTag(null)
        this.textViewAll.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback237 = OnClickListener(this, 1)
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
            mDirtyFlags = 0x10.toLong()
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selectedViewAllText,
        // 1 superCategoryList and 2 categoryList. Any other id reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectedViewAllText(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelSuperCategoryList(`object` as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelCategoryList(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 is BR._all
    private fun onChangeViewModelSelectedViewAllText(ViewModelSelectedViewAllText: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets the bit. Returning true makes the base class schedule a rebind,
        // while false leaves the binding idle.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1.toLong()
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSuperCategoryList(ViewModelSuperCategoryList: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2.toLong()
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCategoryList(ViewModelCategoryList: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4.toLong()
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only viewModel is accepted here. Every other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel(variable as HomeViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x8 is part of every data mask (0x19, 0x1a, 0x1c), so a new view model re-reads
            // and re-registers all three LiveData fields.
            mDirtyFlags = mDirtyFlags or 0x8.toLong()
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelCategoryListGetValueSizeInt0TextViewAllSetVisibilityViewVISIBLEViewGONE: Int = 0
        var viewModelSelectedViewAllText: LiveData<*>? = null
        var viewModelSuperCategoryList: LiveData<*>? = null
        var viewModelSelectedViewAllTextValue: String? = null
        var viewModelSuperCategoryListValue: List<*>? = null
        var viewModelCategoryList: LiveData<*>? = null
        var viewModelCategoryListGetValueSizeInt0: Boolean = false
        var viewModelCategoryListValue: List<*>? = null
        var textViewAllText: String? = null
        val viewModel = mViewModel

        // Mask 0x1f matches any change. Each inner mask picks one LiveData bit together with 0x8
        // and 0x10.
        if ((dirtyFlags and 0x1fL) != 0L) {

            if ((dirtyFlags and 0x19L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.selectedViewAllText
                    viewModelSelectedViewAllText = viewModel.selectedViewAllText
                }
                // Registration runs even when the view model is null, because passing null removes
                // the observer left on the earlier LiveData.
                updateLiveDataRegistration(0, viewModelSelectedViewAllText)

                if (viewModelSelectedViewAllText != null) {
                    // read viewModel.selectedViewAllText.getValue()
                    viewModelSelectedViewAllTextValue = viewModelSelectedViewAllText.value as String?
                }
                // Example: a value of Skin Care gives View all Skin Care products>>.
                textViewAllText = "View all " + viewModelSelectedViewAllTextValue + " products>>"
            }

            if ((dirtyFlags and 0x1aL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.superCategoryList
                    viewModelSuperCategoryList = viewModel.superCategoryList
                }
                updateLiveDataRegistration(1, viewModelSuperCategoryList)

                if (viewModelSuperCategoryList != null) {
                    // read viewModel.superCategoryList.getValue()
                    viewModelSuperCategoryListValue = viewModelSuperCategoryList.value as List<*>?
                }
            }

            if ((dirtyFlags and 0x1cL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.categoryList
                    viewModelCategoryList = viewModel.categoryList
                }
                updateLiveDataRegistration(2, viewModelCategoryList)

                if (viewModelCategoryList != null) {
                    // read viewModel.categoryList.getValue()
                    viewModelCategoryListValue = viewModelCategoryList.value as List<*>?
                }

                // A null list and an empty list both count as no categories. Example: three
                // categories give true and VISIBLE, while an empty list gives false and GONE.
                viewModelCategoryListGetValueSizeInt0 = (viewModelCategoryListValue?.size ?: 0) > 0

            if ((dirtyFlags and 0x1cL) != 0L) {
                if (viewModelCategoryListGetValueSizeInt0) {
                    dirtyFlags = dirtyFlags or 0x40.toLong()
                } else {
                    dirtyFlags = dirtyFlags or 0x20.toLong()
                }
            }

                if (viewModelCategoryListGetValueSizeInt0) {
                    viewModelCategoryListGetValueSizeInt0TextViewAllSetVisibilityViewVISIBLEViewGONE = View.VISIBLE
                } else {
                    viewModelCategoryListGetValueSizeInt0TextViewAllSetVisibilityViewVISIBLEViewGONE = View.GONE
                }
            }
        }

        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewAll, textViewAllText)
        }

        if ((dirtyFlags and 0x1cL) != 0L) {
            // reuse an existing adapter, otherwise attach a new one
            val rvCategoryAdapter = this.rvCategory.adapter
            if (rvCategoryAdapter != null) {
                // An existing adapter of any other type is left untouched and receives neither the
                // list nor the view model.
                if (rvCategoryAdapter is HomeOtcCategoryAdapter) {
                    // A null list is passed to the adapter as an empty list.
                    rvCategoryAdapter.item = (viewModelCategoryListValue ?: emptyList<Nothing>()) as List<Nothing>
                    rvCategoryAdapter.viewModel = viewModel
                    // The whole list is replaced, so every row is redrawn rather than only the
                    // changed ones.
                    rvCategoryAdapter.notifyDataSetChanged()
                }
            } else {
                val homeOtcCategoryAdapter = HomeOtcCategoryAdapter((viewModelCategoryListValue ?: emptyList<Nothing>()) as List<Nothing>, viewModel)
                // This call has to come before the adapter is attached, because RecyclerView
                // rejects setHasStableIds once the adapter has observers.
                homeOtcCategoryAdapter.setHasStableIds(true)
                this.rvCategory.adapter = homeOtcCategoryAdapter
            }
            // Visibility shares mask 0x1c with the adapter, so the view-all text hides and shows
            // in step with the category list.
            this.textViewAll.setVisibility(viewModelCategoryListGetValueSizeInt0TextViewAllSetVisibilityViewVISIBLEViewGONE)
        }

        // The super category list follows the same reuse rule under mask 0x1a, without a
        // visibility toggle.
        if ((dirtyFlags and 0x1aL) != 0L) {
            val rvSuperCategoryAdapter = this.rvSuperCategory.adapter
            if (rvSuperCategoryAdapter != null) {
                if (rvSuperCategoryAdapter is SuperCategoryAdapter) {
                    rvSuperCategoryAdapter.item = (viewModelSuperCategoryListValue ?: emptyList<Nothing>()) as List<Nothing>
                    rvSuperCategoryAdapter.viewModel = viewModel
                    rvSuperCategoryAdapter.notifyDataSetChanged()
                }
            } else {
                val superCategoryAdapter = SuperCategoryAdapter((viewModelSuperCategoryListValue ?: emptyList<Nothing>()) as List<Nothing>, viewModel)
                superCategoryAdapter.setHasStableIds(true)
                this.rvSuperCategory.adapter = superCategoryAdapter
            }
        }

        // The listener is attached only on a full rebind. The view model is read when the tap
        // happens.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.textViewAll.setOnClickListener(mCallback237)
        }

    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // viewModel
        val viewModel = mViewModel
        // viewModel != null
        val viewModelJavaLangObjectNull = viewModel != null

        if (viewModelJavaLangObjectNull) {
            // Nothing happens while no view model is set. Both arguments are fixed and do not
            // depend on the selected category text.
            viewModel.viewAllCategoryClick("normal", "")
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvTextShopByCategories, 4)
            sViewsWithIds.put(R.id.llCategory, 5)
        }
    }
}
