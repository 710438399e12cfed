/*
 * Shows the customer's past orders with optional patient filter chips, a reorder confirmation, a
 * reorder bottom sheet and a call-to-order dialer. All state lives in an activity-scoped
 * OrdersTabViewModel. onViewCreated binds it and starts an unfiltered load. Each new order
 * response then feeds setChipData, which builds the chips once. A chip click resets paging and
 * reloads for that patient. The reorder button stores the clicked position in the view model, and
 * reOrderAction reads that position back after confirmation. A separate order-summary event opens
 * the summary screen.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.nordevel.salt.adapter.ProductCardChipsAdapter
import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.section.ProductCardSection.ProductCardSectionCallback
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.data.model.home.HomeReorderBottomSheetModel
import com.nordevel.truemeds.data.model.mixpanel.MxReorderProperty
import com.nordevel.truemeds.databinding.FragmentOrderHistoryBinding
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivityOld.SpacesItemDecoration
import com.nordevel.truemeds.presentation.bottomsheet.home.ReorderV2BottomSheet
import com.nordevel.truemeds.presentation.dialog.ReorderConfirmationDialog
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class OrderHistoryFragment : Hilt_OrderHistoryFragment(R.layout.fragment_order_history) {
    private val binding: FragmentOrderHistoryBinding by viewBinding(FragmentOrderHistoryBinding::bind)
    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance; lazy so
     * requireActivity runs only after the fragment is attached.
     */
    private val viewModel: OrdersTabViewModel by lazy { ViewModelProvider(requireActivity())[OrdersTabViewModel::class.java] }
    var reorderConfirmationDialog: ReorderConfirmationDialog? = null
    private var reorderV2BottomSheet: ReorderV2BottomSheet? = null
    var isChipDataSet: Boolean = false
    var chipList: ArrayList<ProductCardSectionChipModel> = ArrayList()
    private var chipsAdapter: ProductCardChipsAdapter? = null
    var productCardSectionCallback: ProductCardSectionCallback? = null
    /**
     * Handed to the layout through the binding in initView; every position it receives is an index
     * into ordersList of the current response.
     */
    val reOrderCallback: ReorderCallback = object : ReorderCallback {
        override fun getReorderPosition(currentItemClickedPos: Int) {
            // The position is kept in the view model rather than captured, because reOrderAction
            // reads it back only after the user confirms.
            viewModel.setOrderListCurrentItemClickedPos(currentItemClickedPos)
            // Both lambdas dismiss the dialog; only the second one also starts the reorder
            // request.
            reorderConfirmationDialog = ReorderConfirmationDialog({ reorderConfirmationDialog?.dismiss() }) {
                reorderConfirmationDialog?.dismiss()
                reOrderAction()
            }
            reorderConfirmationDialog?.show(parentFragmentManager, "truemeds_my_history")
        }

        override fun getReorderItemPosition(position: Int) = openSheet(position)
        override fun getMoreClickPosition(position: Int) = openSheet(position)
        private fun openSheet(position: Int) {
            // getOrNull and the early return mean that a missing response or an out-of-range
            // position opens nothing.
            val order = viewModel.getCustomerAllResponse().value?.ordersList?.getOrNull(position) ?: return
            openReorderBottomSheet(HomeReorderBottomSheetModel(order, order.orderForPatientName, order.productNameList))
        }
    }

    /**
     * Of all these callbacks, only chipListItemClicked does any work; the rest are deliberately
     * empty.
     */
    private fun handlingCallBack() {
        productCardSectionCallback = object : ProductCardSectionCallback {
            override fun itemViewClick(
                productDetailModel: ProductInfoModel,
                variantPosition: Int
            ) {
            }

            override fun cartItemPlus(
                data: ProductInfoModel,
                position: Int,
                v: Int,
                variantPosition: Int
            ) {
            }

            override fun cartItemMinus(
                data: ProductInfoModel,
                position: Int,
                v: Int,
                variantPosition: Int
            ) {
            }

            override fun reachedToLastItem() {
            }

            override fun deleteAlert(
                data: ProductInfoModel,
                position: Int,
                v: Int,
                variantPosition: Int
            ) {
            }

            override fun viewAllClicked() {

            }

            override fun stepperError(data: ProductInfoModel, position: Int, msg: String?) {
            }

            override fun headerClick(
                productInfoModel: ProductInfoModel,
                position: Int,
                positionVariant: Int
            ) {
            }

            override fun reachedToLastStackedItem() {

            }

            override fun viewAllStackedClicked() {

            }

            override fun lastScrollPosition(position: Int) {
            }

            override fun chipListItemClicked(pos: Int, chipModel: ProductCardSectionChipModel?) {
                // Position 0 is the "All" chip that setChipData adds first, so it maps to an empty
                // filter, the same as the initial load. Other positions use the chip code, e.g.
                // pos 2 gives the second patient's id.
                val index: Any = if (pos == 0) {
                    ""
                } else {
                    chipList[pos].chipCode
                }
                // The page index goes back to 0 so the filtered list loads from its first page.
                viewModel.setPageIndexYourMedicines(0)
                viewModel.setYourMedicineSelectedPos(pos)
                viewModel.getAllCustomerOrderData(index.toString())
            }

        }
    }


    private fun initView() {
        binding.viewModel = viewModel
        binding.reOrderCallBack = reOrderCallback
        // An empty filter string loads orders for all patients.
        viewModel.getAllCustomerOrderData("")
        binding.fragmentManager = parentFragmentManager
        binding.lifecycleOwner = viewLifecycleOwner
        // The launching intent can preselect a chip; the default 0 selects "All".
        viewModel.setYourMedicineSelectedPos(
            requireActivity().intent.getIntExtra(
                "your_medicines_selected_pos",
                0
            )
        )
        binding.rvProductCardChips.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // keep horizontal chip scrolling from being taken over by the parent
                if (e.action == MotionEvent.ACTION_MOVE) {
                    // Asking the parent not to intercept during a move keeps the gesture with the
                    // chip row; returning false leaves the touch to the RecyclerView itself.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        // Registers the view model with the fragment's lifecycle, not the view's, so it receives
        // the fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        (binding.rvProductList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With no animator, item changes in the product list are applied without animation.
        binding.rvProductList.itemAnimator = null
        binding.rvProductList.addItemDecoration(
            SpacesItemDecoration(
                0,
                -2
            )
        )
    }

    private fun setListener() {
        binding.btnCurrentLocation.setOnSingleClickListener {
            // postValue delivers on the main thread later; the observer in setObserver reacts by
            // opening the dialer.
            viewModel.isCallAndOrderClicked().postValue(true)
        }
    }


    override fun onResume() {
        super.onResume()

        // The cart count is refreshed on every resume; the reorder bottom sheet's completion
        // lambda refreshes it as well.
        viewModel.setCartCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObserver()
        setListener()
    }


    /**
     * Sends a "reorder_card_clicked" analytics event tagged with the reorder variant, the
     * "my_history" page and the order id. It then shows a non-cancelable reorder sheet on the
     * activity's fragment manager.
     */
    fun openReorderBottomSheet(reorderResp: HomeReorderBottomSheetModel) {
        val model = MxReorderProperty(
            VariantManager.getReorderFlowRevampVariantWithOutFeatureFlag()
                .toString(),
            "my_history",
            reorderResp.order?.orderId.toString()
        )
        viewModel.sendReorderEvent("reorder_card_clicked", model)
        reorderV2BottomSheet = ReorderV2BottomSheet(
            reorderResp, false,
            "my_history"
        ) {
            viewModel.setCartCount()
        }
        reorderV2BottomSheet?.let {
            it.isCancelable = false
            if (!it.isVisible)
                it.show(requireActivity().supportFragmentManager, "REORDER")
        }
    }

    /**
     * Builds the reorder request for the order stored at the view model's clicked position. That
     * position must index into the current ordersList, because plain get is used here. The sales
     * agent is the logged-in user id, and srcType is parsed to an Int. The variant id is sent only
     * when it is zero or more, otherwise null. productType is filled from the order's date field,
     * or empty when that is missing.
     */
    fun reOrderAction() {
        // The loading flag is raised before the request is sent.
        viewModel._isLoading.postValue(true)
        val patientList = ArrayList<Long?>()
        val response = viewModel.getCustomerAllResponse().value
        val patientId =
            response?.ordersList?.get(viewModel.getOrderListCurrentItemClickedPos())?.mxEvents?.patientId
        patientList.add(patientId)
        val orderId =
            response?.ordersList?.get(viewModel.getOrderListCurrentItemClickedPos())?.orderId
        val salesAgent = SharedPrefManager.getInstance().loggedInUserId
        val fromApp = SharedPrefManager.getInstance().srcType.toInt()
        val variantId =
            if (SharedPrefManager.getInstance().algoSpecificVariantId >= 0) {
                SharedPrefManager.getInstance().algoSpecificVariantId
            } else null
        val productType =
            response?.ordersList?.get(viewModel.getOrderListCurrentItemClickedPos())?.date ?: ""
        viewModel.getReorder(
            orderId, salesAgent, patientList, "A", true,
            true, fromApp, from_page_name = "my_history", algo_specific_variant_id = variantId, productType = productType,
            isFromSatElseVoc = true
        )
    }

    /**
     * Runs on every response. The chip list is built at most once: an "All" chip and then one chip
     * per patient, and only when there are two or more patients. With 3 patients there are 4
     * chips, and positions 1 to 3 follow the patient order. The flag is set only when chips are
     * built, so with zero or one patient this block runs again on each response. That rerun resets
     * the page index each time.
     */
    fun setChipData() {
        if (!isChipDataSet) {
            if (chipList.isEmpty()) {
                val response = viewModel.getCustomerAllResponse().value
                if (!response?.patientList.isNullOrEmpty()) {
                    if ((response?.patientList?.size
                            ?: 0) > 1
                    ) {

                        chipList.add(ProductCardSectionChipModel("All", 0))

                        // The range 0..size-1 covers every patient. A null name becomes "", and
                        // the patient id is narrowed to Int, falling back to 0.
                        for (i in 0..(response?.patientList?.size?.minus(1) ?: 0)) {
                            chipList.add(
                                ProductCardSectionChipModel(
                                    response?.patientList?.get(i)?.patientName ?: "",
                                    response?.patientList?.get(i)?.patientId?.toInt() ?: 0
                                )
                            )

                        }
                        isChipDataSet = true
                    }
                }
            }
            if (chipList.isNotEmpty()) {
                // The chip row becomes visible only here, when there is something to show.
                binding.rvProductCardChips.visibility = View.VISIBLE
                handlingCallBack()

                chipsAdapter =
                    ProductCardChipsAdapter(
                        binding.clMainLayout.context,
                        chipList,
                        productCardSectionCallback
                    )
                chipsAdapter?.setHasStableIds(true)
                binding.rvProductCardChips.apply {
                    layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    adapter = chipsAdapter
                }
                chipsAdapter?.setUpdatedSelectedPosition(viewModel.getYourMedicineSelectedPos())
            }
            // Reached on every pass until the chips are built, so paging restarts at 0 each time.
            viewModel.setPageIndexYourMedicines(0)
        }
        // Runs on every call, so a selection changed in the view model, such as by a chip click,
        // is pushed back into the adapter on each new response.
        chipsAdapter?.setUpdatedSelectedPosition(viewModel.getYourMedicineSelectedPos())

    }


    fun setObserver() {
        // Each new order response rebuilds or reselects the chips; the order list itself is bound
        // through the layout.
        viewModel.getCustomerAllResponse().observe(viewLifecycleOwner) {
            setChipData()
        }

        viewModel.getEventLaunchOrderSummary().observe(viewLifecycleOwner, EventObserver {
            viewModel.loaderValue.postValue(false)
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running OrderSummaryActivity
            // forward instead of stacking a new one.
            startActivity(
                Intent(context, OrderSummaryActivity::class.java).putExtra(
                    "isOrderSummary",
                    true
                ).putExtra("clickedOnPage", "my_history")
                    .putExtra("reorder_button_click", "reorder_button_click")
                    .putExtra("pageStatus", "my_history")
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        })

        // Observed with the view lifecycle as owner, and the flag is cleared once handled, so a
        // recreated view does not reopen the dialer.
        viewModel.isCallAndOrderClicked().observe(viewLifecycleOwner) {
            // A null value is treated the same as false.
            if (it != null && it) {
                viewModel.isCallAndOrderClicked().value = false
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. If no app can handle it, the exception path shows a
                    // toast instead.
                    val uri = "tel:${SharedPrefManager.getInstance().getCallToOrderNumber()}"
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast().showCustomToastMessage(
                        requireActivity(),
                        "An error occurred"
                    )
                }
            }
        }
    }

}
