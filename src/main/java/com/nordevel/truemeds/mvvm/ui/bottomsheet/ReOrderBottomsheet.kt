/*
 * Shows a reorder bottom sheet driven by a ReorderViewModel that it shares with the host activity,
 * where the user reviews a past order's items, opens product details and moves on to the order
 * summary, cart or empty-cart screen. onCreateDialog sizes the sheet to 95% of the screen and
 * slides the view-cart button with the sheet. onCreateView binds the layout, takes the host
 * activity as callback and asks the view model to build the visible list. onViewCreated turns
 * view-model events into toasts, navigation or a product detail sheet. The close icon, back key,
 * order summary event and cart icon end in closeBottomSheet, while an outside tap or swipe arrives
 * through onCancel; both report to the host through onBottomSheetClosed.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.EmptyCartActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.ProductDetailBottomSheet
import com.nordevel.truemeds.databinding.ReorderBottomsheetBinding
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.callback.ProductDetailBSCallback
import com.nordevel.truemeds.mvvm.callback.ReorderBottomSheetCallback
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.mvvm.ui.activity.MyOrdersActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.CommonFunc.dpToPixel
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager

/**
 * Bottom sheet fragment whose page label is read from the companion field clicked_on_page, which
 * newInstance sets before the fragment is shown.
 */
class ReOrderBottomsheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the show listener and the slide callback read it, and both run
     * only after the view exists.
     */
    lateinit var binding: ReorderBottomsheetBinding
    /**
     * Set only inside the show listener when the dialog's design_bottom_sheet frame is found.
     */
    lateinit var bottomSheet: FrameLayout
    /**
     * Assigned only when the host is HomePageActivity or MyOrdersActivity, and every call to it
     * sits behind the same two activity checks.
     */
    lateinit var callback: ReorderBottomSheetCallback
    /**
     * Scoped to the activity, so the sheet and its host share one instance; lazy so that
     * requireActivity runs only after the fragment is attached.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(ReorderViewModel::class.java) }
    var appDao: TruemedsDao = AppController.getInstance().appDao
    /**
     * Time from elapsedRealtime of the last product detail opening, used to ignore repeat events
     * that arrive within one second.
     */
    var showPdBottomSheetLastClick: Long = 0
    /**
     * Button height in pixels: 58dp at show time, then 58dp or 8dp in onSlide depending on the
     * cart count.
     */
    var buttonHeight = 0
    /**
     * The same params object is changed and reassigned to cvViewCart, so each change to topMargin
     * takes effect.
     */
    var buttonLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * Full sheet height in pixels, 95% of the display height.
     */
    var expandedHeight = 0
    /**
     * Button top margin at peek: peek height minus button height, e.g. 1727 - 174 = 1553 if
     * dpToPixel turns 58dp into 174px.
     */
    var collapsedMargin = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Geometry is set when the dialog is shown, by which time onCreateView has set binding and
        // the dialog holds its design_bottom_sheet frame.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottom_sheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottom_sheet != null) {
                bottomSheet = bottom_sheet
                buttonLayoutParams = binding.cvViewCart.layoutParams as ConstraintLayout.LayoutParams
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
                val layoutParams = bottomSheet.layoutParams
                // Used only if reading the display metrics throws, so the sheet still gets a
                // height.
                var windowHeight = 200
                try {
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    windowHeight = displayMetrics.heightPixels
                } catch (e: java.lang.Exception) {
                }
                // Integer percentage: a 2000px display gives 2000 * 95 / 100 = 1900px.
                layoutParams.height = windowHeight * 95 / 100
                expandedHeight = layoutParams.height
                // Peek is about 91% of the sheet: 1900 / 1.1 = 1727.27, truncated to 1727 below.
                val peakHeight = layoutParams.height / 1.1
                bottomSheet.layoutParams = layoutParams
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
                BottomSheetBehavior.from(bottomSheet).peekHeight = peakHeight.toInt()
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                buttonHeight = dpToPixel(context, 58f)
                collapsedMargin = (peakHeight.toInt() - buttonHeight)
                buttonLayoutParams!!.topMargin = collapsedMargin
                binding.cvViewCart.layoutParams = buttonLayoutParams
                // The list ends where the cart button begins, so its last row stays clear of the button at rest.
                binding.cartList.setPadding(0, 0, 0, expandedHeight - collapsedMargin)
                // The sheet can be dragged only when the list has more than one entry; with zero
                // or one it stays at its peek. This observes the LiveData that onCreateView
                // replaced just before.
                viewModel.searchMedList.observe(viewLifecycleOwner) {
                    if (it.size > 1) {
                        BottomSheetBehavior.from(bottomSheet).isDraggable = true
                    } else {
                        BottomSheetBehavior.from(bottomSheet).isDraggable = false
                    }
                }
            }
            // Lets an outside tap or swipe cancel the dialog, which reaches onCancel rather than
            // closeBottomSheet.
            d.setCancelable(true)
        }
        val behavior = (dialog as BottomSheetDialog).behavior
        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                // Moves the view-cart button down with the sheet so it stays at the visible bottom
                // edge.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    try {
                        // A non-empty cart leaves room for the full 58dp button; an empty cart
                        // uses 8dp, so the margin is computed as if the button were almost flat.
                        buttonHeight = if (viewModel.cartCount.value!! > 0) {
                            dpToPixel(context, 58F)
                        } else {
                            dpToPixel(context, 8F)
                        }
                        // Linear interpolation from collapsedMargin at offset 0 to expandedHeight
                        // - buttonHeight at offset 1, e.g. 1553 + (1900 - 174 - 1553) * 0.5 =
                        // 1639.5, stored as 1639. Offsets at or below 0, while heading toward
                        // hidden, keep the collapsed margin.
                        if (slideOffset > 0) {
                            buttonLayoutParams?.topMargin = (collapsedMargin + ((expandedHeight - buttonHeight - collapsedMargin) * slideOffset)).toInt()
                        } else {
                            buttonLayoutParams?.topMargin = collapsedMargin
                        }
                        binding.cvViewCart.layoutParams = buttonLayoutParams
                        // Padding is reapplied on every slide callback, so the list follows cart
                        // count changes made while the sheet is open; it reaches up to the
                        // button's top wherever the sheet rests.
                        binding.cartList.setPadding(0, 0, 0, expandedHeight - buttonLayoutParams!!.topMargin)
                    } catch (e: Exception) {
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }
            }
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // Only ACTION_UP of the back key closes the sheet; returning true consumes it, so the host
        // is told through closeBottomSheet instead of the dialog's own cancel path.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                closeBottomSheet(false)
                return@setOnKeyListener true
            }
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before onCreateDialog's show listener runs, which needs binding.cvViewCart and
        // binding.cartList.
        binding = DataBindingUtil.inflate(inflater, R.layout.reorder_bottomsheet, container, false)
        // The shared view model outlives the sheet, so the list is reset to an empty one each time
        // a sheet view is created, before createVisibleList fills it.
        viewModel.searchMedList = MutableLiveData(java.util.ArrayList())
        viewModel.clicked_on_page = clicked_on_page
        binding.reorderViewModel = viewModel
        // Binding expressions observe LiveData with the activity's lifecycle, not the fragment
        // view's.
        binding.lifecycleOwner = activity
        // Any other host leaves callback unassigned.
        when {
            activity is HomePageActivity -> {
                val frag = activity as HomePageActivity
                callback = frag
            }

            activity is MyOrdersActivity -> {
                val frag = activity as MyOrdersActivity
                callback = frag
            }
        }
        // Fills the view model's lists for this page label; the draggable observer reacts once
        // searchMedList changes.
        viewModel.createVisibleList(clicked_on_page)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on outside tap or swipe-hide, not on dismiss(). Both hosts receive the same arguments;
     * if reorderBottomSheetData holds null, the !! throws inside the try and the host is not told.
     */
    override fun onCancel(dialog: DialogInterface) {
        when {
            activity != null -> {
                try {
                    val selectedBuyAgain = viewModel.reorderBottomSheetData.value!!
                    val orderId = selectedBuyAgain.orderId;
                    when {
                        activity is HomePageActivity -> {
                            callback.onBottomSheetClosed(
                                true,
                                viewModel.orderIdToSet,
                                viewModel.selectedOrderIndex,
                                orderId
                            )
                        }

                        activity is MyOrdersActivity -> {
                            callback.onBottomSheetClosed(
                                true,
                                viewModel.orderIdToSet,
                                viewModel.selectedOrderIndex,
                                orderId
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener {
            closeBottomSheet(false)
        }
        // Shows each unhandled toast event once, only while the fragment is attached and the
        // message is non-null.
        viewModel.eventShowToast.observe(viewLifecycleOwner, EventObserver {
            if (activity != null && it != null) {
                CommonFunc.showCustomToastMessage(activity, it.toString())
            }
        })
        viewModel.eventReorder.observe(viewLifecycleOwner, EventObserver {
            // Only the event value "B" starts the order summary; closing with true first makes the
            // host receive 0 as the order id to set.
            if (it.toString() == "B") {
                closeBottomSheet(true)
                val intent = Intent(requireActivity(), OrderSummaryActivity::class.java)
                intent.putExtra("launchFrom", clicked_on_page)
                intent.putExtra("clicked_on_page", clicked_on_page)
                intent.putExtra("page_section", "reorder_sheet")
                // Items the view model did not add during reorder travel to the next screen as a
                // JSON string.
                intent.putExtra("notAddedFromReorder", Gson().toJson(viewModel.notAddedFromReorder))
                intent.putExtra("reorder_button_click", "reorder_button_click")
                startActivity(intent)
            }
        })
        // The event pairs a flag for whether it came from the reorder button with the item data;
        // it is skipped when the data is null.
        viewModel.eventOpenPdpBottomSheet.observe(viewLifecycleOwner, EventObserver {
            if (it != null && it.second != null) {
                val data = it.second!!
                val fromReorderButton = it.first
                var subsFound = it.first
                var reorderSubs: Boolean = it.first
                // Substitute details are used only when the event came from the reorder button and
                // reorderData marks the substitute as accepted; otherwise the flag stays false and
                // original product details are sent.
                if (fromReorderButton) {
                    reorderSubs = data.reorderData.isCxAcceptedSubs
                }
                subsFound = reorderSubs
                // Drops events within 1000ms of the last accepted one; the timestamp is updated
                // before the sheet is built, so a failure still starts the one-second window.
                if (SystemClock.elapsedRealtime() - showPdBottomSheetLastClick >= 1000) {
                    showPdBottomSheetLastClick = SystemClock.elapsedRealtime()
                    try {
                        val sheet = ProductDetailBottomSheet.newInstance()
                        // Percent off MRP, e.g. MRP 200 and selling price 150 give (200 - 150) /
                        // 200 * 100 = 25.
                        val saving: Float = if (subsFound) {
                            ((data.subsMrp - data.subsSellingPrice) / data.subsMrp * 100).toFloat()
                        } else {
                            0f
                        }
                        val code = if (subsFound) {
                            data.subsProductCode
                        } else {
                            data.originalProductCode
                        }
                        val skuName =
                            if (subsFound) {
                                data.subsSkuName
                            } else {
                                data.originalSkuName
                            }
                        val subsMrp =
                            if (subsFound) {
                                data.subsMrp.toFloat()
                            } else {
                                0f
                            }
                        val subsSellingPrice =
                            if (subsFound) {
                                data.subsSellingPrice.toFloat()
                            } else {
                                0f
                            }
                        val subsSaving =
                            data.replacedMed?.let {
                                it.savingPercentage.replace("%", "").toFloat()
                            } ?: 0f
                        sheet.setParameters(
                            context,
                            null,
                            false,
                            fromReorderButton,
                            false, null,
                            code, skuName, subsMrp, subsSellingPrice, saving,
                            false, subsSaving, 0, "homepage", "", "", "", "",
                            "reorder_sheet", true, "", "", "", ""
                        )
                        val fromSubMedsr = data.replacedMed != null
                        sheet.originalMedicineName = ""
                        sheet.fromSubMedicine = fromSubMedsr
                        sheet.term_searched = ""
                        sheet.suggestion_term_clicked = ""
                        sheet.result_position = 0
                        sheet.suggestion_term_clicked_position = 0
                        // The list is rebuilt only when the two reported quantities differ, so
                        // closing the product sheet without a change leaves it as it is.
                        sheet.setDismissCallback(null, null, object : ProductDetailBSCallback {
                            override fun onDismissMedsAddedQty(
                                medicineDataModel: MedicineListDataModel?,
                                medModel: ElasticSearchMedicineModel?,
                                position: Int,
                                minQty: Int,
                                maxQty: Int
                            ) {
                                if (minQty != maxQty) {
                                    viewModel.createVisibleList(clicked_on_page)
                                }
                            }
                        })
                        // The product sheet can be closed only through its own controls.
                        sheet.isCancelable = false
                        // Shown from the host activity's fragment manager, which needs the context
                        // to be an AppCompatActivity.
                        sheet.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "ProductDetailsBottomSheetBlueGreen"
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                    try {
                        val keyValuePairs = java.util.ArrayList<KeyValuePair>()
                        keyValuePairs.add(
                            KeyValuePair(
                                "customer_id",
                                SharedPrefManager.getInstance().loggedInUserId
                            )
                        )
                        keyValuePairs.add(
                            KeyValuePair(
                                "mobile",
                                SharedPrefManager.getInstance().loggedInUserMobile
                            )
                        )
                        keyValuePairs.add(KeyValuePair("product_code", data.originalProductCode))
                        keyValuePairs.add(KeyValuePair("product_name", data.originalSkuName))
                    } catch (_: Exception) {
                    }
                }
            }
        })
        // The event carries a string array whose third entry names the analytics event sent to
        // both loggers; an array with fewer than three entries throws, and the catch below skips
        // the rest of the navigation.
        viewModel.cartIconClicked.observe(viewLifecycleOwner, EventObserver {
            try {
                val pdpData = it as Array<String>
                if (pdpData.isNotEmpty()) {
                    EventManager.getInstance().logFbEvents(pdpData[2])
                    EventManager.getInstance().logEvents(
                        pdpData[2], EventManager.getInstance().eventData(
                            SharedPrefManager.getInstance().loggedInUserMobile, "Home",
                            SharedPrefManager.getInstance().loggedInUserId, "",
                            "", "", "" + SharedPrefManager.getInstance().loggedInUserMobile,
                            "", "", ""
                        )
                    )
                }
                // The sheet closes and reports to the host before any screen is started.
                closeBottomSheet(false)

                // Navigation happens only when both an access token and a user id are stored.
                if (SharedPrefManager.getInstance().loggedInUserAccessToken != null) {
                    if (SharedPrefManager.getInstance().loggedInUserId != null) {
                        val cartList: List<MedicineListDataModel> = try {
                            // Builds one MedicineListDataModel per cached medicine with its added
                            // quantity; a DAO failure yields an empty list and leads to the
                            // empty-cart screen.
                            appDao.medsList.map {
                                if (it.subsFound) {
                                    MedicineListDataModel(
                                        Constants.getNewSearchModel(it),
                                        it.addedQty
                                    )
                                } else {
                                    MedicineListDataModel(
                                        Constants.getNewSearchModel(it),
                                        it.addedQty
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            listOf()
                        }
                        val orderId = SharedPrefManager.getInstance()
                            .incompleteOrderId.toString()
                        if (cartList.isNotEmpty()) {
                            // A pending reorder with a positive incomplete order id goes straight
                            // to the order summary with the numeric id; otherwise the cart screen
                            // gets the id as a string.
                            if (SharedPrefManager.getInstance().isReOrder && SharedPrefManager.getInstance().incompleteOrderId > 0) {
                                val intent =
                                    Intent(context, OrderSummaryActivity::class.java)
                                intent.putExtra(
                                    "orderId",
                                    SharedPrefManager.getInstance().incompleteOrderId
                                )
                                intent.putExtra("clicked_on_page", "homepage")
                                intent.putExtra("page_section", "main")
                                startActivity(intent)
                            } else {
                                val intent =
                                    Intent(requireActivity(), CartActivity::class.java)
                                intent.putExtra("orderId", orderId)
                                intent.putExtra("clicked_on_page", "homepage")
                                intent.putExtra("page_section", "reorder_sheet")
                                startActivity(intent)
                            }
                        } else {
                            // With no cached items the empty-cart screen opens and still receives
                            // the incomplete order id.
                            val intent = Intent(activity, EmptyCartActivity::class.java)
                            intent.putExtra("isFromHomePage", true)
                            intent.putExtra("orderId", orderId)
                            startActivity(intent)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.message
            }
        })
    }

    /**
     * Dismisses, then reports to the host; dismiss() does not trigger onCancel, so this is the
     * only report on these paths. A true argument sends 0 instead of the view model's order id to
     * set.
     */
    fun closeBottomSheet(fromOrderSummaryButton: Boolean) {
        dialog?.dismiss()
        if (activity != null) {
            try {
                val selectedBuyAgain = viewModel.reorderBottomSheetData.value!!
                val orderId = selectedBuyAgain.orderId;
                when {
                    activity is HomePageActivity -> {
                        if (fromOrderSummaryButton) {
                            callback.onBottomSheetClosed(
                                true,
                                0,
                                viewModel.selectedOrderIndex,
                                orderId
                            )
                        } else {
                            callback.onBottomSheetClosed(
                                true,
                                viewModel.orderIdToSet,
                                viewModel.selectedOrderIndex,
                                orderId
                            )
                        }
                    }

                    activity is MyOrdersActivity -> {
                        if (fromOrderSummaryButton) {
                            callback.onBottomSheetClosed(
                                true,
                                0,
                                viewModel.selectedOrderIndex,
                                orderId
                            )
                        } else {
                            callback.onBottomSheetClosed(
                                true,
                                viewModel.orderIdToSet,
                                viewModel.selectedOrderIndex,
                                orderId
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Holds the page label shared by every instance of the sheet.
     */
    companion object {
        @JvmStatic
        fun newInstance(clickedOnPage: String): ReOrderBottomsheet {
            val customBottomSheet = ReOrderBottomsheet()
            val args = Bundle()
            // The label goes into the companion field, not the arguments bundle, which stays
            // empty, so the latest newInstance call sets it for every instance.
            ReOrderBottomsheet.clicked_on_page = clickedOnPage
            customBottomSheet.arguments = args
            return customBottomSheet
        }

        @JvmField
        var clicked_on_page: String = ""
    }
}
