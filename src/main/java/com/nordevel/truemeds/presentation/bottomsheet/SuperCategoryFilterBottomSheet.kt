/*
 * A full-height bottom sheet that lets the user switch between category, sub-category and brand
 * filter lists, all held in a shared OtcSuperCategoryViewModel. The caller must assign
 * otcSuperCategoryViewModel, and may set passedClickType and selectedCategoryPosition, before the
 * view is created, because onViewCreated reads them straight away. Tab switches arrive as events
 * from the view model. Each event restyles the three tab labels and shows one list, and the sheet
 * may jump from sub-category to brands when there are no sub-categories. A change to either
 * selected filter id requests the brands list when the device is online; offline, it shows a
 * dialog that triggers the activity's back handling.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetSuperCategoryFilterBinding
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

class SuperCategoryFilterBottomSheet: BottomSheetDialogFragment() {
    lateinit var binding: BottomsheetSuperCategoryFilterBinding
    /**
     * Never assigned in this class, so the caller must set it before onViewCreated runs; otherwise
     * the first access throws UninitializedPropertyAccessException.
     */
    lateinit var otcSuperCategoryViewModel: OtcSuperCategoryViewModel
    /**
     * A value of 1 opens the sheet on the sub-category tab. The value is also copied into the
     * layout's clickType variable.
     */
    var passedClickType = 0
    /**
     * Copied into the binding only once, in onViewCreated, so later writes to this field do not
     * reach the layout.
     */
    var selectedCategoryPosition = 0
    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog with the theme returned by getTheme keeps the sheet styled with
        // R.style.BottomSheetDialog.
        val dialog = BottomSheetDialog(requireContext(),theme)
        // The listener runs once the dialog is shown, when design_bottom_sheet is in the window.
        // Setting MATCH_PARENT height and STATE_EXPANDED makes the sheet cover the screen. Turning
        // off dragging means a swipe cannot collapse or close it.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isDraggable = false
            }
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and read throughout onViewCreated, so it must be inflated
        // before any of those calls run.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_super_category_filter,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = otcSuperCategoryViewModel
            // Bound to the view lifecycle, so binding updates stop when the sheet's views are
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            clickType = passedClickType
            selectedCategoryPosition = this@SuperCategoryFilterBottomSheet.selectedCategoryPosition
        }
        // With click type 1, the view model's current filter type is set to the sub-category tab.
        // Any other click type leaves whatever tab the view model already holds.
        if(passedClickType == 1){
            otcSuperCategoryViewModel.showFilterTypeList.value = "sub_category"
        }
        binding.ivClose.setOnClickListener {
            // A null count is treated like zero. With at least one filter counted, closing keeps
            // the selections. Otherwise clearSelection discards the pending choices before the
            // sheet closes.
            if (otcSuperCategoryViewModel.filterCount.value != null &&
                otcSuperCategoryViewModel.filterCount.value!! > 0
            )  dismiss()
            else {
                otcSuperCategoryViewModel.clearSelection()
                dismiss()
            }
        }

        // This observer uses the fragment as its owner, while the other observers use
        // viewLifecycleOwner, so it stays registered until the fragment itself is destroyed. Each
        // branch gives the chosen tab filter_bg_color with blue text and resets the other two tabs
        // to white with filter_dark text. A string that matches no branch changes nothing.
        otcSuperCategoryViewModel.eventShowFilterTypeList.observe(
            this@SuperCategoryFilterBottomSheet,
            EventObserver {

                when (it) {
                    "category" -> {
                        binding.tvCategory.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_bg_color
                            )
                        )
                        binding.tvCategory.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.thankyou_blue_color
                            )
                        )

                        binding.tvSubCategory.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.white
                            )
                        )
                        binding.tvSubCategory.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_dark
                            )
                        )

                        binding.tvBrands.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.white
                            )
                        )
                        binding.tvBrands.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_dark
                            )
                        )
                        binding.rvCategoryFilterData.visibility = View.VISIBLE
                        binding.rvSubCategoryFilterData.visibility = View.GONE
                        binding.rvBrandsFilterData.visibility = View.GONE
                    }
                    "sub_category" -> {
                        binding.tvCategory.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.white
                            )
                        )
                        binding.tvCategory.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_dark
                            )
                        )

                        binding.tvSubCategory.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_bg_color
                            )
                        )
                        binding.tvSubCategory.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.thankyou_blue_color
                            )
                        )

                        binding.tvBrands.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.white
                            )
                        )
                        binding.tvBrands.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_dark
                            )
                        )
                        binding.rvCategoryFilterData.visibility = View.GONE
                        binding.rvBrandsFilterData.visibility = View.GONE

                        // This reads the view model's clickType, not this fragment's
                        // passedClickType. A hidden tvSubCategory is made visible again only by a
                        // later sub_category event that has data; the category and brands branches
                        // never restore it.
                        when (otcSuperCategoryViewModel.clickType.value) {
                            1 -> {
                                // Both values are forced non-null, so the category list and the
                                // selected position must already be set, and the position must
                                // fall inside the list. Example: the category at position 2 has an
                                // empty subCategoryList, so the tab and list are hidden and the
                                // view model is told to switch to brands.
                                if (otcSuperCategoryViewModel.categoryListMutableLiveData.value!![otcSuperCategoryViewModel.categorySelectedPosition.value!!].subCategoryList.isEmpty()) {
                                    binding.rvSubCategoryFilterData.visibility = View.GONE
                                    binding.tvSubCategory.visibility = View.GONE
                                    otcSuperCategoryViewModel.onFilterTypeClicked("brands")
                                } else {
                                    binding.rvSubCategoryFilterData.visibility = View.VISIBLE
                                    binding.tvSubCategory.visibility = View.VISIBLE
                                }
                            }
                            else -> {
                                val subCategoryList =
                                    otcSuperCategoryViewModel.subCategoryListMutableLiveData.value
                                // A null list throws here. An empty list redirects to the brands
                                // tab, for example when the sub-category request returned nothing.
                                if (subCategoryList?.size!! > 0) {
                                    binding.rvSubCategoryFilterData.visibility = View.VISIBLE
                                    binding.tvSubCategory.visibility = View.VISIBLE
                                } else {
                                    binding.rvSubCategoryFilterData.visibility = View.GONE
                                    otcSuperCategoryViewModel.onFilterTypeClicked("brands")
                                    binding.tvSubCategory.visibility = View.GONE
                                }
                            }
                        }

                    }
                    "brands" -> {
                        binding.tvCategory.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.white
                            )
                        )
                        binding.tvCategory.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_dark
                            )
                        )

                        binding.tvSubCategory.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.white
                            )
                        )
                        binding.tvSubCategory.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_dark
                            )
                        )

                        binding.tvBrands.setBackgroundColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.filter_bg_color
                            )
                        )
                        binding.tvBrands.setTextColor(
                            ContextCompat.getColor(
                                otcSuperCategoryViewModel.mApplication,
                                R.color.thankyou_blue_color
                            )
                        )
                        binding.rvCategoryFilterData.visibility = View.GONE
                        binding.rvSubCategoryFilterData.visibility = View.GONE
                        binding.rvBrandsFilterData.visibility = View.VISIBLE
                    }
                }
            }
        )

        // The constant state is captured once, before any loading event, so the layout's own
        // background can be rebuilt after it has been replaced with transparent. If the layout has
        // no background, this is null and the restore step clears the background.
        val loadingStateBackground = binding.loadingState.clLoadingState.background?.constantState
        otcSuperCategoryViewModel.eventShowLoadingStateForBottomsheet.observe(
            viewLifecycleOwner, EventObserver { data ->
                data?.let {
                    // The first value controls visibility. The second picks the layout's own
                    // background when true and a transparent overlay when false.
                    if (data.first) {
                        binding.loadingState.clLoadingState.visibility = View.VISIBLE
                        // A later call with second true restores the layout's original background.
                        if (!data.second)
                            binding.loadingState.clLoadingState.setBackgroundColor(
                                ContextCompat.getColor(
                                    otcSuperCategoryViewModel.mApplication,
                                    R.color.transparent
                                )
                            )
                        else
                            binding.loadingState.clLoadingState.background = loadingStateBackground?.newDrawable()
                    } else {
                        binding.loadingState.clLoadingState.visibility = View.GONE
                    }
                }
            }
        )

        otcSuperCategoryViewModel.eventFilterValuesNotFound.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                if (result == true) {
                    CommonFunc.showCustomToastMessage(
                        requireContext(),
                        requireActivity().getString(R.string.filter_values_not_found)
                    )
                }
            }
        )

        // Brands are fetched only once a positive category or sub-category id is selected
        otcSuperCategoryViewModel.localSelectedCategoryFilterId.observe(viewLifecycleOwner) {
            // A zero id is already caught by the first comparison. The second comparison also
            // rejects negative ids. A null id makes the forced unwrap throw. Example: category 12
            // and sub-category 0 pass the guard and request brands with (12, 0), while 0 and 0
            // return early.
            if ((otcSuperCategoryViewModel.localSelectedCategoryFilterId.value == 0 || otcSuperCategoryViewModel.localSelectedCategoryFilterId.value!! <= 0) &&
                (otcSuperCategoryViewModel.localSelectedSubCategoryFilterId.value == 0 || otcSuperCategoryViewModel.localSelectedSubCategoryFilterId.value!! <= 0)
            )
                return@observe

            when {
                // The connectivity check happens at the moment the id changes, so going offline
                // later does not cancel a request already made.
                isNetworkAvailable(otcSuperCategoryViewModel.mApplication) -> {
                    otcSuperCategoryViewModel.callApiForBrandsList(
                        otcSuperCategoryViewModel.localSelectedCategoryFilterId.value!!,
                        otcSuperCategoryViewModel.localSelectedSubCategoryFilterId.value!!
                    )
                }
                else -> {
                    showNoInternetConnectivityDialog()
                }
            }
        }

        // This repeats the category observer's guard and call. LiveData delivers the current value
        // when observation starts and on every later change, so both observers can fire for the
        // same pair of ids. For example, when both ids are already positive as the view starts,
        // brands are requested twice.
        otcSuperCategoryViewModel.localSelectedSubCategoryFilterId.observe(viewLifecycleOwner) {

            if ((otcSuperCategoryViewModel.localSelectedCategoryFilterId.value == 0 || otcSuperCategoryViewModel.localSelectedCategoryFilterId.value!! <= 0) &&
                (otcSuperCategoryViewModel.localSelectedSubCategoryFilterId.value == 0 || otcSuperCategoryViewModel.localSelectedSubCategoryFilterId.value!! <= 0)
            )
                return@observe

            when {
                isNetworkAvailable(otcSuperCategoryViewModel.mApplication) -> {
                    otcSuperCategoryViewModel.callApiForBrandsList(
                        otcSuperCategoryViewModel.localSelectedCategoryFilterId.value!!,
                        otcSuperCategoryViewModel.localSelectedSubCategoryFilterId.value!!
                    )
                }
                else -> {
                    showNoInternetConnectivityDialog()
                }
            }
        }
    }


    /**
     * The one-button dialog uses the internet-connection empty state. Its callback calls back
     * handling on the host activity rather than just dismissing this sheet.
     */
    fun showNoInternetConnectivityDialog() {
        Constants.dialogOneButtons(
            requireActivity(),
            getString(R.string.txtAlert),
            getString(R.string.txtPleaseCheckYourInternet),
            getString(R.string.txtOk),
            Constants.EmptyStates.INTERNET_CONNECTION
        ) {
            requireActivity().onBackPressed()
            // The callback's last expression is its return value, so it ends by returning null.
            null
        }
    }
}
