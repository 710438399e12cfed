/*
 * Shows a past order as a bottom sheet that lists its medicines and lets the user order them
 * again. The caller passes in the order model, a page label and a close callback. The sheet draws
 * the model through data binding and an adapter, logs analytics through the activity-scoped
 * HomeViewModel, and opens a product detail sheet when an item is tapped. Tapping reorder either
 * runs reOrderAction at once or first asks for confirmation. reOrderAction locks the sheet while
 * loading and asks the view model for the reorder; when not opened from the home page, the sheet
 * then waits for the view model's order-summary event to open that screen and close itself.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.data.model.home.HomeReorderBottomSheetModel
import com.nordevel.truemeds.data.model.mixpanel.MxReorderProperty
import com.nordevel.truemeds.databinding.BottomsheetReorderV2Binding
import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.presentation.adapter.ReorderV2BottomSheetAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxReorderSheetViewed
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.dialog.ReorderConfirmationDialog
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver

class ReorderV2BottomSheet() : BottomSheet() {

    private lateinit var binding: BottomsheetReorderV2Binding

    /**
     * Assigned in onCreateDialog; reOrderAction later sets and clears its key listener, so
     * reOrderAction must not run before the dialog exists.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Remembered so openPDPBottomSheet can skip opening a second product sheet while one is still
     * visible.
     */
    private var productDetailsBottomSheet: ProductDetailBottomSheet? = null
    /**
     * Replaced by a new dialog on each reorder tap that needs confirmation; its own callbacks
     * close it through this field.
     */
    var reorderConfirmationDialog: ReorderConfirmationDialog? = null

    /**
     * Scoped to the hosting activity, so this sheet shares the cart count, loader and
     * order-summary events with that activity's other screens. It is lazy because requireActivity
     * throws before the fragment is attached.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    /**
     * Copied into every analytics payload and passed on to the product detail sheet.
     */
    var clickedOnPage: String = ""
    private var homeReorderBottomSheetModel: HomeReorderBottomSheetModel? = null
    /**
     * When false, the sheet refreshes the cart count as its view is created and listens for the
     * order-summary event itself; when true, it does neither.
     */
    var fromHomePage: Boolean = false
    /**
     * Invoked only by the close icon handler, not on other dismissals such as a swipe or the
     * order-summary launch.
     */
    private var onClose: (() -> Unit)? = null

    /**
     * The values passed here live only in fields, not in arguments, so after the fragment is
     * recreated the no-argument constructor leaves them at their defaults and the model null, and
     * onCreate closes it.
     */
    constructor(
        homeReorderBottomSheetModel: HomeReorderBottomSheetModel?,
        fromHomePage: Boolean = false,
        clickedOnPage: String,
        onClose: (() -> Unit)?
    ) : this() {
        this.homeReorderBottomSheetModel = homeReorderBottomSheetModel
        this.fromHomePage = fromHomePage
        this.clickedOnPage = clickedOnPage
        this.onClose = onClose
    }

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process), the sheet has lost its order and
        // close callback: it closes.
        if (savedInstanceState != null && homeReorderBottomSheetModel == null) dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Deferred with post until after layout, so bottomSheet.height holds the measured
            // height; read before layout it would be 0, and the cap below would never apply.
            bottomSheet?.post {
                val behavior: BottomSheetBehavior<FrameLayout> =
                    BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                // The cap is 90% of the display height. For example, a 2400 px display gives 2160
                // px: a sheet measuring 2500 px is clamped to 2160, while one measuring 1800 px
                // keeps its height.
                val maxHeight =
                    (Resources.getSystem().getDisplayMetrics().heightPixels * 0.9).toInt()


                if (bottomSheet.height > maxHeight) {
                    val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = maxHeight
                    bottomSheet.layoutParams = layoutParams
                }
                // Opening expanded with collapsing skipped means a downward drag hides the sheet
                // instead of stopping at a peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottomsheet_reorder_v2, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reorder handler reads cartItemCount to decide whether to ask for confirmation; from
        // the home page, the count is left as the view model already holds it.
        if (!fromHomePage) {
            homeViewModel.setCartCount()
        }
        clickListeners()
        setUpData()
    }

    private fun clickListeners() {
        // The callback runs before dismiss, while the sheet is still attached.
        binding.imageClose.setOnSingleClickListener {
            onClose?.invoke()
            dismiss()
        }
        // Every tap logs reorder_cta_clicked first. The logged variant comes from the call that
        // ignores the feature flag, while the branch below uses the flagged call.
        binding.tvReorder.setOnSingleClickListener {
            homeViewModel.sendReorderEvent(
                eventName = "reorder_cta_clicked",
                reorderData = MxReorderProperty(
                    flowVariant = VariantManager.getReorderFlowRevampVariantWithOutFeatureFlag().toString(),
                    clickedOnPage = clickedOnPage,
                    orderId = homeReorderBottomSheetModel?.order?.orderId.toString()
                )
            )

            // Variant A reorders straight away without looking at the cart or prescriptions.
            if (VariantManager.getReorderFlowRevampVariant() == VariantType.A) {
                reOrderAction()
            } else {
                // A null cart count counts as 0. Confirmation is asked when either count is above
                // zero; for example, an empty cart with one stored prescription still shows the
                // dialog.
                if ((homeViewModel.cartItemCount.value ?: 0) > 0 || SharedPrefManager.getInstance().prescriptionCount > 0) {
                    // Cancel only logs and closes the dialog. Accept logs replace_cart, closes the
                    // dialog, then runs reOrderAction.
                    reorderConfirmationDialog =
                        ReorderConfirmationDialog(onCancelClicked = {
                            homeViewModel.sendReorderEvent(
                                eventName = "reorder_replace_cart_popup_action",
                                reorderData = MxReorderProperty(
                                    clickedOnPage = clickedOnPage,
                                    orderId = homeReorderBottomSheetModel?.order?.orderId.toString(),
                                    action = "cancel"
                                )
                            )
                            reorderConfirmationDialog?.dismiss()
                        }, onReorderClicked = {
                            homeViewModel.sendReorderEvent(
                                eventName = "reorder_replace_cart_popup_action",
                                reorderData = MxReorderProperty(
                                    clickedOnPage = clickedOnPage,
                                    orderId = homeReorderBottomSheetModel?.order?.orderId.toString(),
                                    action = "replace_cart"
                                )
                            )
                            reorderConfirmationDialog?.dismiss()
                            reOrderAction()
                        }).apply {
                            isCancelable = true
                        }

                    // Show the confirmation dialog only if it is neither visible nor added yet
                    if (reorderConfirmationDialog?.isVisible == false && reorderConfirmationDialog?.isAdded == false) {
                        // noOfItem comes from productNameList, so it is null when the order has no
                        // such list.
                        homeViewModel.sendReorderEvent(
                            eventName = "reorder_replace_cart_popup_viewed",
                            reorderData = MxReorderProperty(
                                clickedOnPage = clickedOnPage,
                                orderId = homeReorderBottomSheetModel?.order?.orderId.toString(),
                                noOfItem = homeReorderBottomSheetModel?.order?.productNameList?.size
                            )
                        )

                        // Shown on the activity's fragment manager, not this sheet's child
                        // manager; the forced non-null throws if the sheet has lost its activity.
                        reorderConfirmationDialog?.show(
                            activity?.supportFragmentManager!!,
                            "ReorderConfirmationDialog"
                        )
                    }
                } else {
                    // cart is empty reorder directly
                    reOrderAction()
                }

            }
        }
    }


    /**
     * A new product sheet is built only when none exists or the last one is no longer visible, so
     * taps made while one is showing are ignored.
     */
    private fun openPDPBottomSheet(productCode: String) {
        if (productDetailsBottomSheet == null || productDetailsBottomSheet?.isVisible == false) {
            productDetailsBottomSheet = ProductDetailBottomSheet(
                productCode = productCode, clickedOnPage = clickedOnPage, source = "main"
            ).apply {
                isCancelable = true
            }
            productDetailsBottomSheet?.show(
                requireActivity().supportFragmentManager,
                "ProductDetailBottomSheet"
            )
        }
    }


    private fun setUpData() {
        try {
            // The adapter receives the order, which may be null, and calls back with the tapped
            // item's product code.
            var mAdapter = ReorderV2BottomSheetAdapter(homeReorderBottomSheetModel?.order) {
                openPDPBottomSheet(it)
            }
            // Lets the layout read the model directly through data binding.
            binding.reorderData = homeReorderBottomSheetModel
            binding.rvReorderMedicineList.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            }
            homeReorderBottomSheetModel?.let { model ->
                val order = model.order
                val event = MxReorderSheetViewed().apply {
                    orderId = order?.orderId.toString()
                    clickedOnPage = this@ReorderV2BottomSheet.clickedOnPage
                    noOfItem = homeReorderBottomSheetModel?.list?.size ?: 0
                    patientName = order?.orderForPatientName
                }
                // Logged only when a model is present; a missing order id is sent as the text
                // "null", because toString on a null value gives that.
                homeViewModel.sendReorderEvent(
                    eventName = "reorder_bottomsheet_viewed",
                    reorderData = MxReorderProperty(
                        flowVariant = VariantManager.getReorderFlowRevampVariantWithOutFeatureFlag().toString(),
                        clickedOnPage = clickedOnPage,
                        orderId = order?.orderId.toString()
                    )
                )

            }

        } catch (e: Exception) {
        }
        // Each order-summary event hides the loader and opens the summary screen with extras
        // marking a reorder from history. REORDER_TO_FRONT brings an existing summary screen
        // forward instead of stacking a new one, then this sheet closes.
        if (!fromHomePage) {
            homeViewModel.eventLaunchOrderSummary.observe(
                viewLifecycleOwner,
                EventObserver {
                    homeViewModel.loaderValue.postValue(false)
                    startActivity(
                        Intent(context, OrderSummaryActivity::class.java)
                            .putExtra("isOrderSummary", true)
                            .putExtra("clickedOnPage", "my_history")
                            .putExtra("reorder_button_click", "reorder_button_click")
                            .putExtra("pageStatus", "my_history")
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    )
                    this.dismiss()
                }
            )
        }
    }


    /**
     * Called directly by the reorder tap and by the confirmation dialog's accept path.
     */
    fun reOrderAction() {
        val order = homeReorderBottomSheetModel?.order
        try {
            val list = ArrayList<Long>()
            // The patient id is added only if it parses as a Long; a non-numeric id throws here
            // and lands in the catch below.
            order?.mxEvents?.patientId?.toLong()?.let { list.add(it) }
            // Shows loading and blocks outside taps, and the key listener consumes Back by
            // returning true. On success the sheet stays locked until it is dismissed, for example
            // by the order-summary event.
            binding.isLoading = true
            isCancelable = false
            dialog.setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
            // Negative ids are sent as null; for example, -1 becomes null while 0 is sent as 0.
            val algoSpecificVariantId: Long =
                SharedPrefManager.getInstance().algoSpecificVariantId
            homeViewModel.getReorder(
                orderId = order?.orderId,
                patientId = SharedPrefManager.getInstance().loggedInUserId,
                mPatients = list,
                type = "",
                securedCheckout = true,
                isReorder = true,
                srcType = SharedPrefManager.getInstance().srcType.toInt(),
                uploadAttachment = true,
                algoSpecificVariantId = if (algoSpecificVariantId >= 0) algoSpecificVariantId else null,
                cartSource = "homepage",
                cartSourceSubValue = "reorder_sheet"
            )
        } catch (e: Exception) {
            // If the request setup throws, loading, cancelling and the Back key are restored so
            // the user is not stuck on a locked sheet.
            if (::binding.isInitialized) {
                binding.isLoading = false
                isCancelable = true
                dialog.setOnKeyListener(null)
            }
        }

    }


}
