/*
 * Shows a payment bottom sheet for a live order and sends the user on to one of two payment
 * screens. The sheet's arguments (order id, source page and a LiveOrder as JSON) are copied into a
 * HomePaymentPspViewModel before getOrderDetails runs. The sheet then reacts to three view model
 * events: close, redirect to payment, and open payment selection. A redirect whose button text is
 * not the select-payment-mode prompt launches the Payment activity and sends an analytics event;
 * otherwise, like the selection event, it goes through gotoPspPage to PaymentOptionActivity. Every
 * navigation path dismisses the sheet after starting its activity.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.Payment
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.databinding.BottomsheetPaymentHomePspBinding
import com.nordevel.truemeds.model.ordertrack.LiveOrder
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.data.mixpanel.MxPaymentData
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.activity.PaymentOptionActivity
import com.nordevel.truemeds.mvvm.viewmodel.HomePaymentPspViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The view model is built directly when the field initializes, so every fragment instance,
 * including one re-created by the system, starts with a fresh one holding no earlier order state.
 */
class HomePaymentPspBottomSheet() :
    BottomSheetDialogFragment() {
    /**
     * Set in onAttach and used as the context of the Payment intent; reading it before attachment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    val viewModel =
        HomePaymentPspViewModel(AppController.getInstance() as Application)
    lateinit var binding: BottomsheetPaymentHomePspBinding
    var productNames: Array<String> = arrayOf()
    var productIds: Array<String> = arrayOf()

    /**
     * Safe call: does nothing when the dialog has not been created yet or is already gone.
     */
    fun closeBottomSheet() {
        dialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        val activity = context as Activity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL; it is set in onCreate because the style must be
        // in place before the dialog is built.
        this.setStyle(0, R.style.BottomSheetDialog)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the parent so the dialog can host the root view; the cast
        // fails if the layout's binding is not the generated BottomsheetPaymentHomePspBinding.
        this.binding = DataBindingUtil.bind<ViewDataBinding>(layoutInflater.inflate(R.layout.bottomsheet_payment_home_psp, viewGroup, false)) as BottomsheetPaymentHomePspBinding
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = this
        val experiment_variant = SharedPrefManager.getInstance().prefPspExperimentVariant
        viewModel.selectedPaymentMethod.value
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = this
        // Each key is optional and read only when present, so a missing key leaves the view
        // model's own value untouched; orderId falls back to 0 if stored under another type.
        if (arguments != null) {
            if (requireArguments().containsKey("orderId")) {
                viewModel.orderId = requireArguments().getLong("orderId", 0)
            }
            if (requireArguments().containsKey("clicked_on_page")) {
                viewModel.clickedOnPage = requireArguments().getString("clicked_on_page", "")
            }
            if (requireArguments().containsKey("page_section")) {
                var pageSection = requireArguments().getString("page_section", "")
            }

            if (requireArguments().containsKey("live_order")) {
                val gson = Gson()
                val strObj = arguments!!.getString("live_order")
                // gotoPspPage dereferences liveOrder with !!, so opening the payment selection
                // page relies on a LiveOrder having been set here.
                viewModel.liveOrder = gson.fromJson(strObj, LiveOrder::class.java)
            }
        }
        // Runs after the arguments are copied, so anything it reads from orderId or liveOrder is
        // already set.
        viewModel.getOrderDetails()
        // Observed with the fragment itself as owner, so these observers stay active until the
        // fragment is destroyed rather than only while its view exists.
        viewModel.getEventCloseBottomSheet.observe(this, EventObserver {
            closeBottomSheet()
        })

        viewModel.getEventRedirectToPaymentSdk.observe(this, EventObserver {
            cartBillDetailsModel ->
            if(this.binding.btnApplyCoupon.text.equals(getString(R.string.select_payment_mode)))
            {
                gotoPspPage(cartBillDetailsModel)
            }else {

                // Locale.US fixes '.' as the decimal separator whatever the device locale, and
                // "#0.00" gives exactly two decimals with at least one integer digit, e.g. 1234.5
                // becomes "1234.50" and 0.5 becomes "0.50".
                var symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US)
                var decimalFormat: DecimalFormat = DecimalFormat("#0.00", symbols)
                val pay = Intent(mContext, Payment::class.java)
                val gson = Gson()
                val strObj = gson.toJson(viewModel.liveOrder)
                pay.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                pay.putExtra("ID", viewModel.orderId.toString())
                pay.putExtra("payable_amount", decimalFormat.format(viewModel.cartBillDetails.value?.totalPayableAmount))
                pay.putExtra("moduleName", "Psp")
                pay.putExtra("last_selected_payment_method_id",viewModel.selectedPaymentMethodId.value)
                var paymentMethod = "";
                // A null selected method becomes the string "null" before mapping; the mapped name
                // is sent uppercased.
                paymentMethod = CommonFunc.getPaymentMethod(viewModel.selectedPaymentMethod.value.toString()).uppercase()
                pay.putExtra("paymentMethod", paymentMethod)
                pay.putExtra("bill_details", viewModel.cartBillDetails.value)
                pay.putExtra("live_order", strObj)
                startActivity(pay)
                // Runs after startActivity, so the sheet is dismissed only once the Payment
                // activity has been requested.
                closeBottomSheet()

                //Mixpanel events
                try {
                    var mPageSection = "payment_popup"

                    var data: MxPaymentData?=null
                    data = MxPaymentData(
                        viewModel.selectedPaymentMethod.value.toString(),
                        viewModel.liveOrder!!.isReorder,
                        viewModel.cartBillDetails.value!!.totalMrp,
                        viewModel.cartBillDetails.value!!.totalDiscount,
                        viewModel.cartBillDetails.value!!.sellerPackagingCharges,
                        viewModel.cartBillDetails.value!!.deliveryChargeOnAmount,
                        viewModel.cartBillDetails.value!!.couponCodeDiscount,
                        viewModel.cartBillDetails.value!!.tmCredit,
                        viewModel.cartBillDetails.value!!.tmReward,
                        Constants.getStatusNameFromId(viewModel.liveOrder!!.statusId),
                    )

                    // The amount is formatted with the same DecimalFormat as the payable_amount
                    // extra, so both carry the same string.
                    AppController.getInstance().mixPanelEvent.sendPaymentPageVisitedEventToMixpanel(viewModel.clickedOnPage,mPageSection,decimalFormat.format(viewModel.cartBillDetails.value?.totalPayableAmount),viewModel.orderId.toString(),data)

                }catch (e:Exception){
                    e.printStackTrace()
                }


            }
        })

        // Unlike the redirect event, this always goes to the selection page, whatever the button
        // shows.
        viewModel.getEventOpenPaymentSelectionPage.observe(this, EventObserver {

            cartBillDetailsModel ->

            gotoPspPage(cartBillDetailsModel)

        })
    }

    /**
     * Uses the bill details passed in by the event rather than viewModel.cartBillDetails, and
     * throws NullPointerException at the first check if liveOrder is null.
     */
    fun gotoPspPage(cartBillDetailsModel: CartBillDetailsModel) {
        // productNames and productIds stay empty arrays when their list is empty.
        if(viewModel.liveOrder!!.productNames.size >0){
            // The array gets a single element, the string form of the whole collection, not one
            // element per product; values stay in the fields across later calls.
            productNames = arrayOf(viewModel.liveOrder?.productNames.toString())
        }
        if(viewModel.liveOrder!!.productCodes.size >0){
            productIds = arrayOf(viewModel.liveOrder?.productCodes.toString())
        }
        val psp_home = Intent(requireContext(), PaymentOptionActivity::class.java)
        psp_home.putExtra("last_selected_payment_method", viewModel.selectedPaymentMethod.value)
        psp_home.putExtra("last_selected_payment_method_id", viewModel.selectedPaymentMethodId.value)
        // Always sent as "HomePage", not the clicked_on_page argument stored in the view model;
        // cash on delivery is excluded by include_cod false.
        psp_home.putExtra("clicked_on_page", "HomePage")
        psp_home.putExtra("patientId", SharedPrefManager.getInstance().patientId)
        psp_home.putExtra("include_cod", false)
        psp_home.putExtra("bill_details", cartBillDetailsModel)
        psp_home.putExtra("orderId", viewModel.orderId.toString())
        psp_home.putExtra("payable_amount_text",true)
        psp_home.putExtra("couponAppliedName", viewModel.promoCode.value)
        psp_home.putExtra("isPaymentSpecificCoupon", viewModel.paymentSpecificCouponApplied)
        psp_home.putExtra("page_section", "pay_using")
        psp_home.putExtra("is_reorder", viewModel.liveOrder?.isReorder)
        psp_home.putExtra("patientType", viewModel.liveOrder?.patientType)
        psp_home.putExtra("patientAge", viewModel.liveOrder?.patientAge)
        psp_home.putExtra("shippingCity", viewModel.liveOrder?.shippingCity)
        psp_home.putExtra("shippingState", viewModel.liveOrder?.shippingState)
        psp_home.putExtra("shippingPinCode", viewModel.liveOrder?.shippingPincode?.toInt())
        psp_home.putExtra("addressType", viewModel.liveOrder?.addressType)
        psp_home.putExtra("noOfItems", viewModel.liveOrder?.noOfItem)
        psp_home.putExtra("productIds",productIds)
        psp_home.putExtra("itemNames",productNames)
        psp_home.putExtra("rxRequired",viewModel.liveOrder?.isRxRequired)
        // Null when there is no live order; otherwise the status name derived from statusId, sent
        // beside the raw id.
        psp_home.putExtra("currentOrderStatus", viewModel.liveOrder?.let { Constants.getStatusNameFromId(it.statusId)})
        psp_home.putExtra("currentOrderStatusId", viewModel.liveOrder?.statusId)
        startActivity(psp_home)
        closeBottomSheet()
    }

}
