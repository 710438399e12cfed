/*
 * Shows the user's order list and turns the order view model's one-shot events into screen
 * launches and bottom sheets. OrdersViewModel and HomeViewModel are taken from the host activity,
 * so the filter sheet and other screens in that activity work on the same instances. onCreate must
 * run first to set up the view models, onCreateView then inflates the binding and subscribes to
 * home events, and onViewCreated, which reads the lateinit binding, wires touch, scroll paging,
 * clicks and navigation. Every observer is tied to viewLifecycleOwner, so subscriptions are
 * rebuilt each time the view is recreated.
 */
package com.nordevel.truemeds.mvvm.bottomtabs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity
import com.nordevel.truemeds.databinding.FragmentMyOrdersBinding
import com.nordevel.truemeds.fragments.OrderStatusFragment
import com.nordevel.truemeds.model.OrderItemDetails
import com.nordevel.truemeds.mvvm.events.EventHandler
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity
import com.nordevel.truemeds.mvvm.ui.bottomsheet.MyOrderFilterBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PatientsBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.ReOrderBottomsheet
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

class MyOrdersFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var viewModel: OrdersViewModel
    lateinit var homeViewModel: HomeViewModel
    lateinit var binding: FragmentMyOrdersBinding
    /**
     * Built on the first open-filter event and kept for the life of the fragment, so a later open
     * reuses the same sheet and view model wiring.
     */
    var filterBottomSheet: MyOrderFilterBottomSheet? = null
    /**
     * Becomes true after the first reload with a false param, so later false reloads skip the
     * fetch unless the "my_order_refresh" preference is set.
     */
    var isGetOrdersApiCalled = false

    /**
     * Handles eventLoadMyOrders. A null param does nothing and true always fetches. False fetches
     * only if the refresh preference is set or no false-triggered fetch has happened yet. Example:
     * the first false call, with the preference off, fetches and sets the flag, and a second false
     * call then fetches nothing. The cast throws if the payload is not a Boolean.
     */
    fun reloadOrders(param: Any?) {
        if (param != null) {
            if (param as Boolean) {
                viewModel.getAllOrders(false)
            } else {
                if (SharedPrefManager.getInstance().sharedPreferences.getBoolean("my_order_refresh",false)){
                    viewModel.getAllOrders(false)
                    // The preference is cleared right after the fetch is started, so each time it
                    // is set it forces exactly one refresh.
                    SharedPrefManager.getInstance().sharedPreferences.edit().putBoolean("my_order_refresh",false).apply()
                }else if (!isGetOrdersApiCalled){
                    viewModel.getAllOrders(false)
                }
                isGetOrdersApiCalled = true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than this fragment, so the data survives fragment
        // recreation and is shared with the filter sheet assigned below.
        viewModel = ViewModelProvider(requireActivity()).get(OrdersViewModel::class.java)
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // postValue delivers on the main thread later, so both flags are already true when the
        // bound layout first observes them.
        viewModel.showLoading.postValue(true)
        viewModel.hideBackground.postValue(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_my_orders, container, false
        )
        val root = binding.root
        // With a lifecycle owner on the binding, LiveData expressions in the layout update by
        // themselves and stop when the view is destroyed.
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // These observers use the view lifecycle as owner, so each is removed when the view of
        // this fragment is destroyed.
        homeViewModel.eventLoadMyOrders.observe(viewLifecycleOwner, EventObserver(::reloadOrders))

        viewModel.eventShowToast.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                CommonFunc.showCustomToastMessage(requireActivity(), it.toString())
            }
        })

        homeViewModel.eventUpdateReorderId.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                // The payload must be a HashMap holding Long values under these two keys, or the
                // casts throw ClassCastException.
                val map = it as HashMap<*, *>
                val orgOrderId = map["ORG_ORDER_ID"] as Long
                val reOrderId = map["REORDER_ID"] as Long
                viewModel.setReorderId(orgOrderId, reOrderId)
            }
        })

        homeViewModel.eventShowToast.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                CommonFunc.showCustomToastMessage(requireActivity(), it.toString())
            }
        })

        binding.swipeToRefresh.setOnRefreshListener(this)
        binding.swipeToRefresh.setColorSchemeResources(
            R.color.colorPrimary,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
        return root
    }

    override fun onRefresh() {
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Returning true consumes every touch on the toolbar, and lifting the finger closes the
        // drop-down.
        binding.toolbarOrders.setOnTouchListener{view: View?, event: MotionEvent? ->
            when (event!!.action) {
                MotionEvent.ACTION_UP -> {
                    viewModel.showDropDown.postValue(false)
                }
            }
            true
        }

        binding.ordersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checking the current value first avoids posting on every scroll state change
                // when the drop-down is already closed.
                if (viewModel.showDropDown.value==true){
                    viewModel.showDropDown.postValue(false)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (viewModel.showDropDown.value==true){
                    viewModel.showDropDown.postValue(false)
                }
                // Paging works by comparing the last fully visible row with the last index of
                // ordersList. Example: with 20 orders, row 19 fully in view triggers
                // loadMoreGetOrders. It does so only if no request is in flight and loadMoreOrders
                // allows more. The !! operators throw if the layout manager or the list value is
                // null.
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition =
                    mLayoutManager!!.findLastCompletelyVisibleItemPosition()

                // Guarding on isApiLoadingState stops repeated load-more calls while the user
                // keeps scrolling at the bottom during a request.
                if (!viewModel.isApiLoadingState) {
                    if (lastVisibleItemPosition == viewModel.ordersList.value!!.size - 1 ) {
                        if (viewModel.loadMoreOrders) {
                            viewModel.loadMoreGetOrders()
                        }
                    }
                }
            }
        })
        viewModel.eventOpenFilter.observe(viewLifecycleOwner, EventObserver {
            // One filter sheet is created lazily and reused. The isAdded check stops a second
            // show of the same fragment instance while it is still added.
            if (filterBottomSheet == null) {
                filterBottomSheet = MyOrderFilterBottomSheet()
                filterBottomSheet?.isCancelable = true
                filterBottomSheet?.viewModel = viewModel
            }
            if (!filterBottomSheet!!.isAdded) {
                // showNow commits the transaction at once, so isAdded is already true if another
                // open event arrives straight away.
                filterBottomSheet!!.showNow(
                    requireActivity().supportFragmentManager,
                    "MyOrderFilterBottomSheet"
                )
            }
        })



        binding.clFooter.setOnClickListener(object: View.OnClickListener{

            override fun onClick(v: View?) {
                viewModel.showDropDown.postValue(false)
                // A new patient sheet is made on each tap, with an empty argument bundle, and it
                // cannot be dismissed by back or an outside tap.
                var bt = PatientsBottomSheet()
                var bundle = Bundle()
                bt.arguments = bundle
                bt.isCancelable = false
                bt.show(requireActivity().supportFragmentManager,"ShowPatients")
            }
        })

        binding.toolbarOrders.setOnTouchListener{view: View?, event: MotionEvent? ->
            when (event!!.action) {
                MotionEvent.ACTION_UP -> {
                    viewModel.showDropDown.postValue(false)
                }
            }
            true
        }

        viewModel.eventTrack.observe(
                viewLifecycleOwner,
                EventObserver(object : EventHandler<Any> {
                    override fun onEventUnHandled(t: Any?) {
                        OrderStatusFragment.clicked_on_page ="my_orders"
                        // The screen is picked from currentOrder.orderStatusId. Ids in this list,
                        // for example 2, open OrderStatusActivity, and any other id, for example
                        // 3, opens NonActiveOrderStatusActivity.
                        when (viewModel.currentOrder.orderStatusId) {
                            1, 2, 81, 39, 142, 59, 60, 66, 58 -> {
                                OrderStatusFragment.clicked_on_page = "my_orders"
                                val intent =
                                        Intent(requireActivity(), OrderStatusActivity::class.java)
                                // The id travels as a String under "orderId" here, but under
                                // "order_id" in its own type in the other branch, so each
                                // receiving screen must read its matching key and type.
                                intent.putExtra(
                                        "orderId",
                                        viewModel.selectedOrderId.toString()
                                ).putExtra("isEditable", false)
                                        .putExtra("isBackAllowed", true)
                                        .putExtra("From", "MyOrders")
                                        .putExtra("INCOMPLETE_ORDER_ID", "")
                                startActivity(intent)
                            }
                            else -> {
                                //launch screen for non-active order statuses
                                OrderStatusFragment.clicked_on_page = "my_orders"
                                val intent =
                                        Intent(requireActivity(), NonActiveOrderStatusActivity::class.java)
                                intent.putExtra("order_id", viewModel.selectedOrderId)
                                intent.putExtra(
                                        "patient_name",
                                        viewModel.selectedPatientNameFromOrder
                                )
                                intent.putExtra("order_status", viewModel.currentOrder.orderStatusId)
                                startActivity(intent)
                            }
                        }
                    }
                })
        )

        viewModel.eventReorder.observe(viewLifecycleOwner, EventObserver {
            // The reorder flag is stored for both variants, but only variant "B" also passes the
            // isReOrder extra, and the remaining extras are the same in both.
            SharedPrefManager.getInstance().setIsReOder(true)
            if(SharedPrefManager.getInstance().reorderDesignVariant == "B"){
                startActivity(Intent(requireActivity(), OrderSummaryActivity::class.java)
                    .putExtra("isReOrder", true)
                    .putExtra("orderId", viewModel.orderIdForReorder)
                    .putExtra(
                        "edd",
                        viewModel.eddForReorder
                    )
                    .putExtra("clicked_on_page", "my_orders")
                    .putExtra("page_section","reorder_sheet")
                    .putExtra("reorder_button_click","reorder_button_click"))
            }else {
                startActivity(Intent(requireActivity(), OrderSummaryActivity::class.java)
                    .putExtra("orderId", viewModel.orderIdForReorder)
                    .putExtra(
                        "edd",
                        viewModel.eddForReorder
                    )
                    .putExtra("clicked_on_page", "my_orders")
                    .putExtra("page_section","reorder_sheet")
                    .putExtra("reorder_button_click","reorder_button_click"))
            }
        })
        viewModel.eventLaunchPrescription.observe(viewLifecycleOwner, EventObserver {
            // The images, order id and patient id for this screen come from the reorder fields the
            // view model filled before raising the event.
            val vscanIntent = Intent(requireActivity(), OrderPrescriptionActivity::class.java)
            vscanIntent.putParcelableArrayListExtra(
                "images",
                viewModel.imagesForReorder
            )
            vscanIntent.putExtra("orderId", viewModel.orderIdForReorder)
            vscanIntent.putExtra(
                "existingPatientId",
                viewModel.existingPatientIdForReorder
            )
            vscanIntent.putExtra("fromModule", "HOME")
            vscanIntent.putExtra("clicked_on_page", "empty_cart")
            vscanIntent.putExtra("page_section", "main")
            vscanIntent.putExtra("showWithoutPrescription", false)
            startActivity(vscanIntent)
        })
        viewModel.eventAddMedicine.observe(viewLifecycleOwner, EventObserver(object :
            EventHandler<Any> {
            override fun onEventUnHandled(t: Any?) {
                val intent = Intent(requireActivity(), SearchProductListingActivity::class.java)
                // The order id comes from the incomplete order kept in shared preferences, not
                // from the order selected in the list.
                intent.putExtra(
                    "orderId",
                    SharedPrefManager.getInstance().incompleteOrderId
                )
                intent.putExtra("isEditMed", true)
                intent.putExtra("clicked_on_page", "my_orders")
                    .putExtra("page_section", "add_medicine")

                startActivity(intent)
            }
        }))
        // Like the add-medicine flow, this opens prescription upload for the incomplete order id
        // stored in shared preferences.
        viewModel.eventUpload.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireActivity(), OrderPrescriptionActivity::class.java)
            intent.putExtra("fromModule", "HOME")
            intent.putExtra("showWithoutPrescription", false)
            intent.putExtra(
                "orderId",
                SharedPrefManager.getInstance().incompleteOrderId
            )
            intent.putExtra("showWithoutPrescription", false)
            intent.putExtra("clicked_on_page", "empty_cart")
            intent.putExtra("page_section", "main")
            startActivity(intent)
        })

        // The payload is cast to OrderItemDetails, and any other type throws.
        viewModel.eventShowReOrderBottomSheet.observe(
                viewLifecycleOwner,
                EventObserver { showReorderBottomSheet(it as OrderItemDetails) })

        // On API 23 and above the status bar gets its color and the light flag, which draws dark
        // icons. Assigning systemUiVisibility replaces all earlier flags on the decor view. Any
        // exception is swallowed, so the screen still opens with the default bar.
        try {
            // Change status bar color
            if (Build.VERSION.SDK_INT >= 23) {
                requireActivity().window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.navy_blue)
            }
        } catch (e: Exception) {
            //fail silently..
        }

        // Runs on every view creation, after all observers in this method are registered, so
        // filters are rebuilt whenever the view is recreated.
        viewModel.createFilters()
    }


    /**
     * The item goes through the activity-scoped ReorderViewModel instead of the sheet's arguments,
     * which stay empty, so the sheet reads it from the shared model. The static clicked_on_page is
     * set before show, and the sheet cannot be cancelled by back or an outside tap.
     */
    fun showReorderBottomSheet(it: OrderItemDetails) {
        ViewModelProvider(requireActivity())[ReorderViewModel::class.java].reorderBottomSheetData.postValue(
            it
        )
        val bottomsheet = ReOrderBottomsheet()
        val data = Bundle()
        ReOrderBottomsheet.clicked_on_page = "my_orders"
        bottomsheet.arguments = data
        bottomsheet.isCancelable = false
        bottomsheet.show(requireActivity().supportFragmentManager, "ReorderBottomSheet")
    }
}
