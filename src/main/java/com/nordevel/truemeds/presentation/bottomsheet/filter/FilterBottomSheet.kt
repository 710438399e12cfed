/*
 * Lets the user pick a category, a sub category and brands for the OTC category page, with every
 * pick stored in the activity's OtcCategoryViewModel. Three ChoiceAdapters show rows built from
 * the view model's LiveData lists, and each tap reports its row position back to the view model.
 * Category and sub category taps store a temporary id, reset the levels below, and ask the view
 * model to rebuild the filters. isFilterBottomSheetOpen is true from view creation until
 * dismissal. Apply, Clear all and close all go through companion functions that take the sheet
 * explicitly.
 */
package com.nordevel.truemeds.presentation.bottomsheet.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel

/**
 * The OTC category page's filter sheet: the categories (only on the "All" tab), the sub categories
 * and the brands of the open category, picked into the page's OtcCategoryViewModel (the activity's);
 * Apply and Clear all hand the picks to it (it reloads the products and asks the page to close the
 * sheet), the close icon drops unapplied picks.
 */
class FilterBottomSheet(private val childCategoryType: String) : BottomSheetDialogFragment() {

    /**
     * Lazy, because requireActivity fails before the sheet is attached; the adapters' lambdas read
     * it only when a row is tapped.
     */
    private val viewModel: OtcCategoryViewModel by lazy { createLazyValue(this) }

    /**
     * Single choice: a new category sets sub category 0, which clears the sub category pick before
     * the filters are rebuilt from the current category list.
     */
    private val categoryAdapter = ChoiceAdapter(single = true) { position ->
        val categories = viewModel.categoryFilterList.value.orEmpty().toList()
        viewModel.tempSelectedCategory = categories[position].id
        viewModel.tempSelectedSubCategory = 0
        viewModel.setRadioCategoryClicked(position)
        viewModel.updateFiltersOnSubCategoryClick(categories)
    }
    /**
     * A null subCategoryId is stored as 0; brands are reset before the brand filters are rebuilt
     * from both lists.
     */
    private val subCategoryAdapter = ChoiceAdapter(single = true) { position ->
        val subCategories = viewModel.subCategoryFilterList.value.orEmpty().toList()
        viewModel.tempSelectedSubCategory = subCategories[position].subCategoryId ?: 0
        viewModel.setRadioSubCategoryClicked(position)
        viewModel.resetBrandsOnSubCategoryClick()
        viewModel.updateFiltersOnBrandsClick(viewModel.categoryFilterList.value.orEmpty().toList(), subCategories)
    }
    /**
     * Check boxes: only the tapped position is reported, and the view model decides the new state.
     */
    private val brandsAdapter = ChoiceAdapter(single = false) { position ->
        viewModel.setCheckboxBrandClicked(position)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.otc_filter_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared again in onDismiss, so it is true only while the sheet is up.
        viewModel.isFilterBottomSheetOpen = true
        // Each RecyclerView is paired with its adapter, and each gets its own vertical
        // LinearLayoutManager.
        listOf(
            R.id.rvOtcFilterCategories to categoryAdapter,
            R.id.rvOtcFilterSubCategories to subCategoryAdapter,
            R.id.rvOtcFilterBrands to brandsAdapter
        ).forEach { (id, adapter) ->
            view.findViewById<RecyclerView>(id).apply {
                layoutManager = LinearLayoutManager(view.context)
                this.adapter = adapter
            }
        }
        // The comparison ignores case, so "all" or "ALL" also shows the category list; any other
        // type hides both its heading and its list.
        val showCategories = childCategoryType.equals("All", true)
        view.findViewById<View>(R.id.tvOtcFilterCategories).visibility = if (showCategories) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.rvOtcFilterCategories).visibility = if (showCategories) View.VISIBLE else View.GONE

        viewModel.categoryFilterList.observe(viewLifecycleOwner) { categories ->
            val selected = viewModel.retrieveSelectedCategoryForDisplayOnFilters()
            // Each row is the name (empty when null) and whether its id equals the selected one.
            // For example, ids 3 and 7 with 7 selected give unchecked then checked.
            categoryAdapter.submit(categories.orEmpty().map { (it.name ?: "") to (it.id == selected) })
        }
        viewModel.subCategoryFilterList.observe(viewLifecycleOwner) { subCategories ->
            val selected = viewModel.retrieveSelectedSubCategoryForDisplayOnFilters()
            subCategoryAdapter.submit(subCategories.orEmpty().map { (it.subCategoryName ?: "") to (it.subCategoryId == selected) })
        }
        viewModel.showSubCategoryInFilters.observe(viewLifecycleOwner) { show ->
            val visibility = if (show != false) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.tvOtcFilterSubCategories).visibility = visibility
            view.findViewById<View>(R.id.rvOtcFilterSubCategories).visibility = visibility
        }
        viewModel.brandsFilterList.observe(viewLifecycleOwner) { brands ->
            brandsAdapter.submit(brands.orEmpty().map { (it.brandName ?: "") to (it.isSelected != 0) })
        }

        view.findViewById<Button>(R.id.btnOtcFilterApply).setOnClickListener { onApplyFilterClick(this, it) }
        view.findViewById<Button>(R.id.btnOtcFilterClear).setOnClickListener { onClearAllClick(this, it) }
        view.findViewById<View>(R.id.ivOtcFilterClose).setOnClickListener { onCloseClick(this, it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reset before super.onDismiss, whichever path closed the sheet.
        viewModel.isFilterBottomSheetOpen = false
        super.onDismiss(dialog)
    }

    /** Rows of radio buttons (single) or check boxes; a tap reports the row's position. */
    private class ChoiceAdapter(
        private val single: Boolean,
        private val onPick: (Int) -> Unit
    ) : RecyclerView.Adapter<ChoiceAdapter.Holder>() {

        /**
         * Each pair is a row's label and whether it is checked; a null list never reaches this
         * field.
         */
        private var rows: List<Pair<String, Boolean>> = emptyList()

        class Holder(val button: CompoundButton) : RecyclerView.ViewHolder(button)

        fun submit(list: List<Pair<String, Boolean>>) {
            rows = list
            // Every row is rebound, so checked states always follow the latest submitted list.
            notifyDataSetChanged()
        }

        /**
         * single chooses RadioButton rows; otherwise the rows are CheckBoxes.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(if (single) RadioButton(parent.context) else CheckBox(parent.context))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Clears any checked-change listener on a recycled view before isChecked is set from
            // the data.
            holder.button.setOnCheckedChangeListener(null)
            holder.button.text = rows[position].first
            holder.button.isChecked = rows[position].second
            // Reads the position when the tap happens, not when the row is bound, so it stays
            // correct after the list changes.
            holder.button.setOnClickListener { onPick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = rows.size
    }

    /**
     * Entry points that take the sheet explicitly; the click functions return Unit typed as Any.
     */
    companion object {
        /** The page's view model: the activity's, shared with the page and its tabs. */
        @JvmStatic
        fun createLazyValue(sheet: FilterBottomSheet): OtcCategoryViewModel =
            ViewModelProvider(sheet.requireActivity())[OtcCategoryViewModel::class.java]

        /** Applies the picks (the view model warns when nothing is picked). */
        @JvmStatic
        fun onApplyFilterClick(sheet: FilterBottomSheet, view: View): Any {
            // The tapped view is passed on to the view model unchanged.
            sheet.viewModel.bottomSheetApplyClick(view)
            return Unit
        }

        /** Drops every filter and returns the page to its first tab. */
        @JvmStatic
        fun onClearAllClick(sheet: FilterBottomSheet, view: View): Any {
            sheet.viewModel.bottomSheetClearClick(view)
            return Unit
        }

        /** Closes the sheet; picks that were not applied are dropped. */
        @JvmStatic
        fun onCloseClick(sheet: FilterBottomSheet, view: View): Any {
            // The view model is told first, and the dismissal that follows also clears
            // isFilterBottomSheetOpen through onDismiss.
            sheet.viewModel.onFiltersCloseClicked()
            sheet.dismiss()
            return Unit
        }
    }
}
