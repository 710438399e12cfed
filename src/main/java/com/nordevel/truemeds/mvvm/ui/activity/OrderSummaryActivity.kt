/*
 * Runs the order summary screen for the incomplete order whose id is kept in shared preferences.
 * onCreate reads saved wallet, payment and launch values and copies them into
 * OrderSummaryViewModel, then registers observers on the view model's LiveData events. Most of
 * those observers open dialogs, bottom sheets or other activities, and a few call back into the
 * view model. Cart changes made on other screens are found by taking a snapshot of cart rows from
 * TruemedsDao in onPause and comparing it in onResume. The shouldReload flags, set before leaving
 * for search or prescription screens, decide whether onResume refetches the whole order or only
 * refreshes the payment method. Results from the coupon and delivery-details screens return
 * through onActivityResult, keyed by the two request codes in the companion object.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordevel.salt.utils.highlightView
import com.nordevel.salt.utils.scaleViewBy
import com.nordevel.salt.utils.smoothSnapToPosition
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.EmptyCartActivity
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.AddReplaceSubsGreenBlueBottomSheet
import com.nordevel.truemeds.bottomsheet.PaymentModeSelectionBottomSheet
import com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet
import com.nordevel.truemeds.bottomsheet.ProductDetailBottomSheet
import com.nordevel.truemeds.bottomsheet.UnAvailableItemsBottomSheet
import com.nordevel.truemeds.callbacks.LastMinuteProductAdapterCallback
import com.nordevel.truemeds.callbacks.PaymentModeBottomSheetCallback
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.databinding.OrderSummaryActivityBinding
import com.nordevel.truemeds.fragments.OrderStatusFragment
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.bindingadapters.StartSnapHelper
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PaymentModeCouponAppliedBottomSheet
import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel
import com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.DateFormatter
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.utils.ProcessingFeeTooltipWindow
import com.nordevel.truemeds.utils.TextTooltipWindow
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.userexperior.UserExperior

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects

import kotlin.math.abs

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements three callback interfaces, but showOptForSubstituteBottomSheet, updateQty,
 * showProductDetailsBottomSheet, addItemToCart and removeItemFromCart have empty bodies here, so
 * callers reaching this screen through them cause no change. Only updatePaymentMode,
 * removeItemFromServer and reloadMedData do work on behalf of the bottom sheets.
 */
class OrderSummaryActivity : BaseActivity(), PaymentModeBottomSheetCallback,
    LastMinuteProductAdapterCallback, ReOrderMedicineCallback {
    /**
     * Taken from the dependency component in onCreate. In this file it is used only for the
     * remote-config category call, so it must be set before that asynchronous listener runs.
     */
    var dashboardApi: DashboardApi? = null
    /**
     * Holds the FTC coupon countdown. initFtcCountDownTimer attaches its observers only while its
     * countDownTimer is still null, and onFtcCancelCounter and the coupon-removed observer stop it
     * for variant C.
     */
    var ftcTimerViewModel: CountDownTimerViewModel? = null
    /**
     * Set by the search and add-more paths before they leave this screen. onResume reads it to
     * choose a full refetch of the incomplete order instead of a payment-method-only refresh, then
     * resets it to false.
     */
    var shouldReloadMedicineList: Boolean = false
    /**
     * Same role as shouldReloadMedicineList, but set by launchPrescription. Either flag being true
     * sends onResume down the refetch branch once.
     */
    var shouldReloadPrescriptionList = false
    /**
     * SystemClock.elapsedRealtime value of the last accepted opening of the payment mode sheet. It
     * is compared against the current time to drop taps that come within one second.
     */
    var changePaymentModeLastClick: Long = 0
    /**
     * Restricts which payment mode an applied offer allows. selectOfferPaymentMode copies it from
     * the coupon model, the coupon-removed observer resets it to "both", and
     * showPaymentModeBottomSheet passes it to the sheet as an argument.
     */
    var offerApplicableOn: String? = "both" // online,cod,both
    /**
     * Resolved in onCreate: a missing or empty launchFrom extra falls back to the clicked_on_page
     * extra, which may itself be null.
     */
    var launchFrom: String? = ""
    var clickedOnPage: String? = ""
    var pageSection: String? = ""
    var reorder_button_click: String? = ""
    /**
     * Reread from shared preferences as a string in onCreate and on every onResume.
     * onActivityResult converts it with toLong, so it must be numeric text when a coupon offer id
     * comes back.
     */
    var orderId: String? = ""
    var edd: String? = ""
    /**
     * Number of last minute buy items counted as seen. It stays 0 until itemImpressionEvent fills
     * it from the layout manager, and it is then clamped to at least 2 and at most the list size.
     */
    var lastVisibleItemPosition: Int = 0
    /**
     * Count of OTC items seen. ScrollListener updates it on every scroll of the OTC list, and
     * itemImpressionEvent reads it only when it is still 0.
     */
    var lastOTCVisibleItemPosition: Int = 0
    /**
     * Cart snapshot from onPause, mapping the first cursor column to the integer in the second.
     * onResume compares it with currentMap, and an unequal, non-empty previous snapshot triggers
     * reloadMedData.
     */
    var previousMap = HashMap<String, Int>()
    /**
     * Cart snapshot taken in onResume. The pair previousMap and currentMap is how the screen
     * notices quantity changes made on other screens.
     */
    var currentMap = HashMap<String, Int>()
    /**
     * Adapter position of the last highlighted OTC item. -1 means nothing has been highlighted
     * yet, so the first highlightReOrderOtcIndex call skips the loop that removes highlights from
     * neighbouring items.
     */
    var prevPos = -1
    /**
     * Set to this activity in onCreate. Several dialogs use it with !!, so they cannot run before
     * onCreate.
     */
    var context: Context? = null
    /**
     * Fetched from the application singleton when the activity object is constructed, before
     * onCreate. Bottom sheets, dialogs and the onPause/onResume snapshots share this one instance.
     */
    var appDao: TruemedsDao = AppController.getInstance().getAppDao()
    /**
     * True while a tapped OTC item is being snapped into place. While set,
     * highlightReOrderOtcIndex does not reselect the product under the scroll, and every highlight
     * schedules it back to false after two seconds.
     */
    var reorderOtcClicked = false
    /**
     * Becomes true once the cross-selling list is at least partly visible inside the scroll view.
     * Only then does itemImpressionEvent report last minute buy impressions, and nothing in this
     * file sets it back to false.
     */
    var lastMinuteBuyViewed: Boolean = false
    /**
     * Last coupon model received, either from the offer bottom sheet event or from the
     * prescription-only popup event. Each dialog reads it back with !!.
     */
    var appliedCouponModel: CouponCodeDataModel? = null
    var couponCodeViewModel: CouponCodeViewModel? = null

    /**
     * Holds the result shown by the coupon-applied dialog. It is overwritten each time
     * showCouponCalculationResult emits a non-null value.
     */
    var couponApplyResult: CouponApplyResult? = null;

    /**
     * Guards launchEmptyCartScreen so that the empty cart screen is started, the coupon details
     * are cleared and this activity is finished at most once, even if the redirect event fires
     * again before finish takes effect.
     */
    var emptyCartLaunched = false

    lateinit var viewModel: OrderSummaryViewModel
    lateinit var binding: OrderSummaryActivityBinding

    /**
     * Reuses the layout manager that the layout already gave rvOtcProducts. It is needed for
     * position lookups in highlightReOrderOtcIndex and ScrollListener, and it is null if the
     * layout defines none.
     */
    var otcLayoutManager: LinearLayoutManager? = null

    /********************************************************
     * OVERRIDE METHODS
     ********************************************************/

    override fun showOptForSubstituteBottomSheet(
        productCode: String?,
        productName: String?,
        subsProductCode: String?,
        subsProductName: String?,
        quantity: Int,
        mrp: Double,
        discount: Float,
        sellingPrice: Double
    ) {}

    override fun updateQty(prodId: String?, qty: Int) {
    }

    /**
     * Callback from the payment mode sheet. The id is set with value so the paymentMode observer
     * sees it at once, and savePaymentMode then stores it on the server for the current order id.
     */
    override fun updatePaymentMode(paymentModeId: Int) {
        viewModel.paymentMode.value = paymentModeId
        viewModel.savePaymentMode(orderId)
    }

    override fun showProductDetailsBottomSheet(
        isProdRxable: Boolean,
        isOpened: Boolean,
        model: ElasticSearchMedicineModel?,
        prodColorStateCode: String?,
        couponCode: String?,
        price: Float,
        mrp: Float,
        optimizedQty: Float,
        isOptimized: Boolean,
        mouScale: Float,
        currentCartQty: Int,
        allowableMaxQty: Int,
        hasCoupon: Boolean,
        prodUrl: String?,
        prodCategory: String?,
        substituteItem: String?,
        itemCode: String?,
        key: String?
    ) {}

    override fun addItemToCart(model: MedicineCartDataModel?) {
    }

    override fun removeItemFromCart(qty: String, bsProductCode: String) {
    }

    /********************************************************
     * ACTIVITY METHODS
     ********************************************************/
    public override fun onCreate(savedInstanceState: Bundle?) {
        // DataBindingUtil.setContentView must run before any binding field is touched.
        // ViewModelProvider(this) returns view models scoped to this activity, so they outlive
        // configuration changes while this activity is recreated.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.order_summary_activity)
        viewModel = ViewModelProvider(this)[OrderSummaryViewModel::class.java]
        ftcTimerViewModel = ViewModelProvider(this)[CountDownTimerViewModel::class.java]
        couponCodeViewModel = ViewModelProvider(this)[CouponCodeViewModel::class.java]


        binding.viewmodel = viewModel
        // Without a lifecycle owner the layout's LiveData expressions would not update when the
        // view model posts new values.
        binding.lifecycleOwner = this

        // The cast can yield null, and the !! on the next line then stops onCreate. The component
        // is needed only to reach the API.
        val component = Constants.getComponent(this) as DaggerTrueMedsComponent?
        dashboardApi = component!!.dashboardApi()

        // Exposes this live instance through the companion so that code outside the activity can
        // reach it. onDestroy sets it back to null.
        orderActivityInstance = this

        context = this

        // Dark status bar icons on a white bar need API 23 or higher. Any failure is swallowed, so
        // the styling can never abort screen setup.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.white)
            }
        } catch (e: Exception) {
        }

        // PSP experiment variant from remote config
        viewModel.callPspRemoteConfig()

        orderId = SharedPrefManager.getInstance().incompleteOrderId.toString()
        // Each stored wallet figure is cut to an Int before the two are added. For example, 10.7
        // and 5.6 give 10 + 5 = 15.0. The sum is posted only when it is positive, so an empty
        // wallet leaves the view model's existing value unchanged.
        val tmcash = SharedPrefManager.getInstance().getFloat("pref_customer_tmcash", 0.0f).toInt()
        val tmcredit =
            SharedPrefManager.getInstance().getFloat("pref_customer_tmcredit", 0.0f).toInt()
        val walletAmount: Double = (tmcash + tmcredit).toDouble()
        if (walletAmount > 0) {
            viewModel.walletAmount.postValue(walletAmount)
        }

        // The extras that describe where the user came from feed analytics in the view model.
        // pageSection falls back to "main" when the extra is absent.
        clickedOnPage = intent.getStringExtra("clicked_on_page")
        pageSection = intent.getStringExtra("page_section")
        if (pageSection == null) pageSection = "main"
        viewModel.pageSection.postValue(pageSection)

        launchFrom = intent.getStringExtra("launchFrom")

        if (launchFrom == null) launchFrom = ""

        // Example: with the launchFrom extra missing and clicked_on_page set to "dashboard",
        // launchFrom is first "" and then becomes "dashboard". If both extras are missing, it ends
        // up null.
        launchFrom = if (launchFrom == "") clickedOnPage else launchFrom

        reorder_button_click = intent.getStringExtra("reorder_button_click")

        viewModel.screenLaunchFrom.postValue(launchFrom)
        // A missing edd extra becomes an empty string, so later string use does not meet null.
        edd = intent.getStringExtra("edd")
        if (edd == null) {
            edd = ""
        }
        // The extra is expected to be a JSON array. A malformed string, or JSON that is not an
        // array, is swallowed and the view model field keeps its previous value.
        if (intent.hasExtra("notAddedFromReorder")) {
            try {
                viewModel.onCreateRemoveItemFromReorder = JsonParser.parseString(
                    intent.getStringExtra("notAddedFromReorder")
                ).asJsonArray
            } catch (e: Exception) {

            }
        }

        try {
            var deliveryAddress: Boolean = false
            var patientName: Boolean = false
            if (viewModel.orderAddress.value != null && !viewModel.orderAddress.value!!.isEmpty())
            {
                deliveryAddress = true
            }
            if(viewModel.patientName.value != null && !viewModel.patientName.value!!.isEmpty()){
                patientName = true
            }

            var leadSquaredActionObjDashboard: JSONObject = JSONObject();
            var leadSquaredActionObjOtherPages: JSONObject = JSONObject()
            if(clickedOnPage != null && !clickedOnPage!!.isEmpty()){
                leadSquaredActionObjDashboard?.put("clicked_on_page", clickedOnPage);
            }
            else{
                leadSquaredActionObjOtherPages?.put("clicked_on_page", clickedOnPage)
            }


            leadSquaredActionObjDashboard?.put("is_address_selected", deliveryAddress)
            leadSquaredActionObjDashboard?.put("clicked_on_page", patientName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // These are copied into the view model before the patient details request and the event
        // observers below that may read them. viewModel.orderId is read again from preferences
        // here, independent of the activity field.
        viewModel.clickedOnPage = clickedOnPage
        viewModel.reorder_button_click = reorder_button_click
        viewModel.orderId = SharedPrefManager.getInstance().incompleteOrderId.toString()

        // The remote flag fetch runs only when the stored pref_video_order_status_id is below 1. A
        // missing key reads as -1, so the fetch also runs in that case.
        if (SharedPrefManager.getInstance().sharedPreferences.getInt("pref_video_order_status_id", -1) < 1) {
            try {

                val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                // A minimum fetch interval of 0 makes every fetchAndActivate go to the server
                // instead of reusing values fetched earlier within the default throttle window.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
                firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                // The XML defaults apply until a fetch succeeds, and they supply the value
                // whenever the server has none for the key.
                firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                // fetchAndActivate completes asynchronously. The listener below runs later and
                // only acts when the task succeeded, so a failed or offline fetch leaves the
                // stored setting and the server untouched.
                firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                        override fun onComplete(task: Task<Boolean?>) {
                            if (task.isSuccessful) {
                                val videoOnOrderStatus: String? = firebaseRemoteConfig.getString("Video_On_Order_Status")
                                // An empty remote value is replaced by "F", so both the stored
                                // preference and the server call get a non-empty flag.
                                val videoOnOrderStatusResult =
                                    if (videoOnOrderStatus == "") "F" else videoOnOrderStatus
                                if ("Video_On_Order_Status" == "Video_On_Order_Status") {
                                    SharedPrefManager.getInstance()
                                        .setVideoOnOrderStatus(videoOnOrderStatusResult)
                                }

                                // Reports the resolved flag to the server as the customer's
                                // category for this key. Both callbacks are empty, so neither
                                // success nor failure changes anything on this screen.
                                dashboardApi!!.setCustomerCategory(
                                    "application/json",
                                    userAccessToken,
                                    videoOnOrderStatusResult,
                                    "Video_On_Order_Status",
                                    "TM_ANDROID_V_6.7.1"
                                )
                                    .enqueue(object :
                                        Callback<ResponseBody?> {
                                        override fun onResponse(
                                            call: Call<ResponseBody?>?,
                                            response: Response<ResponseBody?>
                                        ) {
                                        }

                                        override fun onFailure(
                                            call: Call<ResponseBody?>?,
                                            t: Throwable?
                                        ) {
                                        }
                                    })
                            }
                        }
                    })
            } catch (e: java.lang.Exception) {
            }
        }

        // Sends the FCM token, fetching a default token first when none is stored
        viewModel.generateAccessToken()

        // For a new order (id "0") whose last saved mode is 17, which is the id this file assigns
        // when the cash-on-delivery text is selected, all stored payment selection fields are
        // cleared. The view model mode is set to -1 synchronously.
        if (viewModel.orderId == "0" && SharedPrefManager.getInstance().getLastSelectedPaymentModeId() == 17) {
            SharedPrefManager.getInstance().setPaymentSelectedMode(-1)
            viewModel.paymentMode.value = -1
            SharedPrefManager.getInstance().setSelectedPaymentMethod("")
            SharedPrefManager.getInstance().setSelectedPaymentMethodId(-1L)
            SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl("")
        }
        // A default mode of "B" or "-1" forces 16. This uses postValue, so if the block above also
        // ran, observers first see -1 and then 16 once the posted value is delivered.
        if (SharedPrefManager.getInstance().getDefaultPaymentMode() == "B"
            || SharedPrefManager.getInstance().getDefaultPaymentMode() == "-1"
        ) {
            SharedPrefManager.getInstance().setPaymentSelectedMode(16)
            viewModel.paymentMode.postValue(16)
        }

        // Places the tooltip above the info icon, using the icon's on-screen y position minus the
        // pixel size that CommonFunc.dpToPixel gives for 64f. processingFee must be non-null here
        // because of the !!. Each tap also logs an analytics event tagged with the processing-fee
        // variant.
        viewModel.eventOpenToolTipProcessingFee.observe(this, EventObserver { _: Any? ->
            val location = IntArray(2)
            binding.ivProcessingFeeTooltip.getLocationOnScreen(location)
            val yOffset = location[1] - CommonFunc.dpToPixel(this, 64f)
            val tooltipWindow = ProcessingFeeTooltipWindow(
                this,
                viewModel.processingFeeVariant,
                viewModel.processingFee.value!!.toDouble()
            )
            // A tooltip is shown only when the new window reports that none is showing, which
            // avoids stacking a second copy.
            if (!tooltipWindow.isTooltipShown()) {
                tooltipWindow.showToolTip(binding.ivProcessingFeeTooltip, yOffset)
            }
            val data = EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().loggedInUserMobile, "",
                SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
            )
            data.add(KeyValuePair("processingfee", SharedPrefManager.getInstance().processingFeeVariant))
            data.add(KeyValuePair("page_name", "order summary"))
            EventManager.getInstance().logEvents("taxesandcharges_infoiconclicked", data)
        })

        // Same pattern as the processing-fee tooltip, but with a 44f offset and a plain text
        // tooltip built from the amount still needed for free delivery.
        viewModel.eventOpenToolTipDeliveryCharge.observe(this, EventObserver { _: Any? ->
            val location = IntArray(2)
            binding.ivDeliveryChargeTooltip.getLocationOnScreen(location)
            val yOffset = location[1] - CommonFunc.dpToPixel(this, 44f)
            // The trimmed amount text decides the figure shown. If it still contains a decimal
            // point, the shown amount is the integer part plus one: 45.3 becomes "45.3" and is
            // displayed as 46. Otherwise the trimmed text is used as is.
            val addMoreAmount = CommonFunc.trimPercentageDouble(viewModel.addMoreForFreeDelivery)
            val tooltipText = SpannableStringBuilder.valueOf(
                "Add items worth \u20B9" +
                        (if (addMoreAmount.contains(".")) (viewModel.addMoreForFreeDelivery.toInt() + 1) else addMoreAmount) +
                        " more to get free delivery"
            )
            val tooltipWindow = TextTooltipWindow(this, tooltipText)
            if (!tooltipWindow.isTooltipShown()) {
                tooltipWindow.showToolTip(binding.ivDeliveryChargeTooltip, yOffset)
            }
            val data = EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().loggedInUserMobile, "",
                SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
            )
            data.add(KeyValuePair("processingfee", SharedPrefManager.getInstance().processingFeeVariant))
            data.add(KeyValuePair("page_name", "order summary"))
            EventManager.getInstance().logEvents("deliverycharge_infoiconclicked", data)
        })

        // The event payload is cast straight to ElasticSearchMedicineModel, so any other payload
        // type throws a ClassCastException in the observer.
        viewModel.switchBackToOrgConfirmation.observe(
            this,
            EventObserver { medicine: Any? ->
                val orgModel = medicine as ElasticSearchMedicineModel
                showSwitchToOrgConfirmationDialog(orgModel.switchOrgCode, orgModel)
            })

        viewModel.eventCheaperClicked.observe(
            this,
            EventObserver { medicine: Any? ->
                val orgModel = medicine as ElasticSearchMedicineModel
                launchAddReplaceBottomSheet(orgModel)
            })
        // Unlike most events in this file, this one is observed with a plain Observer rather than
        // an EventObserver. The handler therefore runs for every value the LiveData delivers,
        // including the current value when observation begins. It flushes impressions before
        // leaving for the coupon screen.
        viewModel.eventGotoCouponScreen.observe(this, Observer({
            itemImpressionEvent()
            logEvent("Ordersummary_Applycoupon")

            val oasp = viewModel.orgSubsId;
            val originalMrp = viewModel.mxPanelMrp;
            val discount = viewModel.discount.toDouble();

            // processingFee must be non-null. A missing delivery charge counts as 0.00. The coupon
            // discount is formatted with the shared number format and parsed back, so it carries
            // that format's rounding before it goes into the bill JSON.
            val processingFee = viewModel.processingFee.value!!.toDouble();
            val shipping = if (viewModel.totalDeliveryCharge.value == null) 0.00 else viewModel.totalDeliveryCharge.value!!.toDouble();
            val couponCodeDiscount = java.lang.Float.parseFloat(CommonFunc.getNumberFormat().format(viewModel.couponCodeDiscount.value)).toDouble();

            val jsonBillDetails = CommonFunc.prepareBillDetailJSON(
                oasp,
                originalMrp,
                discount,
                processingFee,
                shipping,
                couponCodeDiscount,
                viewModel.tmCreditAmount,
                viewModel.tmRewardAmount,
                viewModel.totalEstimated
            )

            // The coupon screen's answer comes back in onActivityResult under
            // REQUEST_CODE_DISCOUNT_COUPON_CODES. Only RESULT_OK with isAppliedOrRemoved set leads
            // to a recalculation.
            startActivityForResult(Intent(this, CouponCodeActivity::class.java)
                    .putExtra("myMedicines", viewModel.myMedicines?.toString())
                    .putExtra("orderId", orderId)
                    .putExtra("med_ids", viewModel.productIds)
                    .putExtra("med_names", viewModel.productNames)
                    .putExtra("prevCouponCode",
                        SharedPrefManager.getInstance().couponCode
                    )
                    .putExtra("bill_detail_json", jsonBillDetails.toString())
                    .putExtra("clicked_on_page", "order_summary"),
                REQUEST_CODE_DISCOUNT_COUPON_CODES
            )
        }))

        // Opens the product sheet for a cross-selling product, telling it whether the reorder
        // cross-selling sheet was the source, so that the dismiss callback can add the product
        // with that flag.
        viewModel.eventShowPdBottomSheet.observe(
            this,
            EventObserver { product: Any? ->
                val crossSellingPd = product as MedicineListDataModel
                openBottomSheet(crossSellingPd, viewModel.reorderCrossSellingBSOpened);
            })


        // A null message is ignored. The toast is built with the application context, so it does
        // not depend on this activity window.
        viewModel.eventShowToast.observe(
            this,
            EventObserver { message: Any? ->  if (message != null) {
                CommonFunc.showCustomToastMessage(
                    application,
                    message.toString()
                )
            } })

        // Each of these handlers casts its payload to the model type its dialog needs, so the view
        // model must emit exactly that type for each event.
        viewModel.eventImageConfirmationDialog.observe(
            this,
            EventObserver { prescription: Any? ->
                showConfirmationDialog(
                    prescription as PrescriptionDataModel
                )
            })

        viewModel.eventShowImagePreview.observe(
            this,
            EventObserver { prescription: Any? ->
                openImagePreview(
                    prescription as PrescriptionDataModel
                )
            })

        viewModel.eventAddPrescription.observe(
            this,
            EventObserver { _: Any? -> launchPrescription() })

        // Posting to the main looper delays the empty-cart launch until the current LiveData
        // dispatch has finished, instead of starting the activity and finishing from inside the
        // observer.
        viewModel.eventRedirectToEmptyCart.observe(
            this,
            EventObserver { _: Any? ->
                Handler(Looper.getMainLooper()).post { launchEmptyCartScreen() }
            })

        viewModel.eventMedicineConfirmationDialog.observe(
            this,
            EventObserver { medicine: Any? -> showMedConfirmationDialog(
                medicine as ElasticSearchMedicineModel
            ) })

        viewModel.eventShowPaymentModeBottomSheet.observe(
            this,
            EventObserver { _: Any? -> showPaymentModeBottomSheet() })

        // The payload is passed through unchecked. showOrderSuccessAnimation ignores it and always
        // shows the success layout with the rotating loader.
        viewModel.evenConfirmOrderProgressBar.observe(
            this,
            EventObserver { isSuccess: Any? -> showOrderSuccessAnimation(isSuccess) })

        // The Boolean payload chooses between the placed-order tick followed by navigation, and
        // the failed panel.
        viewModel.eventHideConfirmOrderProgressBar.observe(
            this,
            EventObserver { isSuccess: Any? -> hideConfirmOrderProgressBar(isSuccess as Boolean) })

        viewModel.eventHideProgressBar.observe(
            this,
            EventObserver { obj: Any? -> hideProgressBar(obj) })

        viewModel.eventShowProgressBar.observe(
            this,
            EventObserver { _: Any? -> showProgressBar() })

        // Both error events hand the raw Retrofit response to Constants.ErrorCode, with a
        // different label for save and replace failures.
        viewModel.eventErrorMsgConstant.observe(
            this,
            EventObserver { response: Any? -> postErrorSave(response as Response<ResponseBody>) })

        viewModel.eventReplaceErrorMsgConstant.observe(
            this,
            EventObserver { response: Any? -> postErrorReplace(response as Response<ResponseBody>) })

        // Shows the one-button no-connection dialog. The button lambda returns null, so pressing
        // it only closes the dialog.
        viewModel.eventShowOneDialog.observe(this,
            EventObserver { _: Any? -> Constants.dialogOneButtons(
                this,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                Constants.EmptyStates.INTERNET_CONNECTION,
                {
                    null
                }
            ) })

        // Opens delivery details for a result under REQUEST_CODE_PATIENT_PAGE. An empty patient id
        // is sent as 0, and any other value goes through toInt, so it must be numeric text and not
        // null.
        viewModel.eventRedirectToAddressSelection.observe(this, EventObserver<Any> {
            itemImpressionEvent();
            logEvent("Ordersummary_Change")
            val deliveryDetails = Intent(
                this,
                DeliveryDetailsActivity::class.java
            )
            deliveryDetails.putExtra("orderId", orderId)
            deliveryDetails.putExtra("pageName", "ORDER_SUMMARY")
            deliveryDetails.putExtra(
                "patientId", if (viewModel.patientID.value == "") 0 else
                    viewModel.patientID.value!!.toInt()
            )
            startActivityForResult(deliveryDetails, REQUEST_CODE_PATIENT_PAGE);
        });


        // Same target and request code as the address redirect above, with an extra
        // clicked_on_page marker for analytics.
        viewModel.eventRedirectToDeliveryDetails.observe(this, EventObserver<Any> {
            itemImpressionEvent();
            logEvent("Ordersummary_Change")

            val deliveryDetails = Intent(
                this,
                DeliveryDetailsActivity::class.java
            )
            deliveryDetails.putExtra("orderId", orderId)
            deliveryDetails.putExtra("pageName", "ORDER_SUMMARY")
            deliveryDetails.putExtra("clicked_on_page", "order_summary")
            deliveryDetails.putExtra(
                "patientId",
                if (viewModel.patientID.value == "") 0 else viewModel.patientID.value!!.toInt()
            )
           startActivityForResult(deliveryDetails, REQUEST_CODE_PATIENT_PAGE)
        })

        // Plain Observer, so a value already held when observing starts also triggers the scroll.
        viewModel.eventScrollToViewDetails.observe(
            this,
            Observer({ event: Event<*> -> scrollToBillDetails(event) })
        )
        // Also a plain Observer, so every delivered value opens the search screen again.
        viewModel.eventGotoSearchActivity.observe(this, Observer({ gotoSearchActivity() }))
        viewModel.eventOpenPDBottomSheet.observe(
            this,
            EventObserver { medicine: Any? -> openPDBottomSheet(medicine as ElasticSearchMedicineModel) })

        // The payload must be a List of ElasticSearchMedicineModel for the sheet below.
        viewModel.eventShowUnavailableBottomSheet.observe(
            this,
            EventObserver { unavailableItems: Any? -> showUnAvailableItemsSheet(unavailableItems) })

        // Plain Observer. onFtcCancelCounter reads the event content directly, so a redelivered
        // true value stops the timer again.
        viewModel.ftcCancelCounter.observe(
            this,
            Observer({ event: Event<*> -> onFtcCancelCounter(event) })
        )

        // Rebuilds the FTC expiry line on the UI thread. The line is hidden unless the user is
        // FTC, the urgency preference exists, and a coupon in ftcCouponList matches
        // Constants.FTC_COUPON_CODE with a live countdown under variant B or C.
        viewModel.eventUpdateFtcCouponUi.observe(
            this
        ) { runOnUiThread(object : Runnable {
            override fun run() {
                if (!SharedPrefManager.getInstance().isFtc) {
                    binding.tvOfferExpiryH.setVisibility(View.GONE)
                } else if (SharedPrefManager.getInstance()
                        .containsKey("Pref_FTC_Coupon_Urgency")
                ) {
                    // Walks the whole coupon list, so each non-matching coupon sets the line to
                    // GONE again. A matching coupon that starts the timer returns from run at
                    // once, which stops later entries from hiding the line that
                    // initFtcCountDownTimer is about to show.
                    for (i in viewModel.ftcCouponList.value!!.indices) {
                        if (!Constants.FTC_COUPON_CODE.isEmpty() && (viewModel.ftcCouponList.value!!.get(i).coupon_code == Constants.FTC_COUPON_CODE)) {
                            if (SharedPrefManager.getInstance()
                                    .getFtcCouponUrgencyVariant() == "B"
                            ) {
                                // Variant B takes the remaining time from DateFormatter, using the
                                // server's expiry and current times held in the view model. A
                                // result of 0 or less hides the line instead of starting the
                                // timer.
                                val remaining: Long =
                                    DateFormatter.convertEpochTimeStampToDateMillis(
                                        viewModel.expiryServerFtcTime.value,
                                        viewModel.currentServerFtcTime.value
                                    )
                                if (remaining > 0) {
                                    initFtcCountDownTimer(remaining)
                                    return
                                } else binding.tvOfferExpiryH.setVisibility(
                                    View.GONE
                                )
                            } else if (SharedPrefManager.getInstance()
                                    .getFtcCouponUrgencyVariant() == "C"
                            ) {
                                // Variant C uses the expiry stored in preferences against the
                                // device clock. It also requires isFtcCouponApplied to be non-null
                                // and true before it starts the timer.
                                val remaining: Long =
                                    DateFormatter.convertEpochTimeStampToDateMillis(
                                        SharedPrefManager.getInstance()
                                            .getFtcVariantCCouponExpiryTime(),
                                        System.currentTimeMillis()
                                    )
                                if (remaining > 0 && viewModel.isFtcCouponApplied.value!!) {
                                    initFtcCountDownTimer(remaining)
                                    return
                                } else binding.tvOfferExpiryH.setVisibility(
                                    View.GONE
                                )
                            } else {
                                binding.tvOfferExpiryH.setVisibility(View.GONE)
                            }
                        } else {
                            binding.tvOfferExpiryH.setVisibility(View.GONE)
                        }
                    }
                } else {
                    binding.tvOfferExpiryH.setVisibility(View.GONE)
                }
            }
        }) }

        // Maps the chosen method to a mode id: the cash-on-delivery text gives 17, and anything
        // else gives 16. It then opens the payment page with section "pay_using". requireNonNull
        // throws if no method has been selected yet.
        viewModel.eventPayUsing.observe(
            this,
            EventObserver { event: Any? ->
                if (event == null) return@EventObserver
                if (Objects.requireNonNull(viewModel.selectedPaymentMethod.value)
                        .equals(getString(R.string.cash_on_delivery_btn_text), ignoreCase = true)
                ) {
                    viewModel.paymentMode.setValue(17)
                } else {
                    viewModel.paymentMode.setValue(16)
                }
                proceedToPaymentSelectionPage("pay_using")
            }
        )

        // If the coupon from this event is the same code as the one applied earlier in this
        // session, it is marked applied before the offer sheet shows it. The sheet gets both view
        // models, so its actions go straight into their state.
        viewModel.showBottomSheetForOffer.observe(
            this,
            EventObserver { model: Any? ->
                appliedCouponModel = model as CouponCodeDataModel
                val couponAppliedOnCurrentSession = SharedPrefManager.getInstance().sessionCouponModel
                if (couponAppliedOnCurrentSession != null &&
                    appliedCouponModel!!.coupon_code == couponAppliedOnCurrentSession.coupon_code &&
                    couponAppliedOnCurrentSession.coupon_code_applied
                ) {
                    appliedCouponModel!!.setCoupon_code_applied(true)
                }

                val couponCodeOfferBottomSheet = CouponCodeOfferBottomSheet()

                couponCodeOfferBottomSheet.setParameters(
                    context,
                    appliedCouponModel,
                    couponCodeViewModel,
                    viewModel
                )
                couponCodeOfferBottomSheet.isCancelable = true
                // A sheet created on the line above has not yet been added, so isVisible is false
                // here and show is called.
                if (!couponCodeOfferBottomSheet.isVisible)
                    couponCodeOfferBottomSheet.show(
                        supportFragmentManager,
                        "CouponCodeOfferBottomSheet"
                    )
            })


        // Shows the coupon-applied dialog. The user can leave it only through the Yay button,
        // which reprocesses the coupon and recalculates the bill with true.
        viewModel.showCouponCalculationResult.observe(this, EventObserver<Any> {
            if (it != null) {
                couponApplyResult = it as CouponApplyResult
                val dialog = Dialog(this)
                val inflater =
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View =
                    inflater.inflate(R.layout.layout_couponcode_apply_dialog, null)
                val couponcode: TextView = view.findViewById(R.id.couponcodeid)
                val yayBtn: TextView = view.findViewById(R.id.yaybtn)
                val couponDiscountAmount: TextView =
                    view.findViewById(R.id.couponDiscountamount)
                val couponAppliedText: TextView = view.findViewById(R.id.couponcodeapplied)
                couponAppliedText.visibility = View.VISIBLE
                couponcode.text = "'" + couponApplyResult!!.model.coupon_code + "'"
                couponAppliedText.text = "applied"
                couponDiscountAmount.text = "\u20B9" + couponApplyResult!!.amount.toString()

                yayBtn.setOnClickListener {
                    dialog.dismiss()
                    viewModel.processCouponCode()
                    viewModel.calculateBillDetails(true)

                }
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(view)
                dialog.show()
                // The width is set after show(), when the dialog window exists. The copied
                // attributes get 70% of the screen width, for example 1080 px gives 756 px. The
                // transparent background lets the custom layout's own shape show.
                val displayMetrics = DisplayMetrics()
                this.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(Objects.requireNonNull(dialog.window)?.getAttributes())
                layoutParams.width = (screenWidth * 0.7f).toInt()
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.setAttributes(layoutParams)
            }
        })


        viewModel.couponShowDialogResultMessage.observe(
            this
        ) { message: String? -> showCouponResultDialog(message) }

        // Prescription-only variant of the coupon-applied dialog. The Yay button behaves the same
        // way: dismiss, processCouponCode, then calculateBillDetails(true).
        viewModel.showPrescriptionOnlyPopUp.observe(this, EventObserver<Any> {
            if (it != null) {
                appliedCouponModel = it as CouponCodeDataModel
                val inflater =
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.only_prescription_couponcode_apply, null)
                val couponcode = view.findViewById<TextView>(R.id.couponcodeid)
                val yayBtn = view.findViewById<TextView>(R.id.yaybtn)
                val savings = view.findViewById<TextView>(R.id.savings_with)
                val couponAppliedText = view.findViewById<TextView>(R.id.couponcodeapplied)
                couponAppliedText.visibility = View.VISIBLE
                couponcode.text = "'" + appliedCouponModel!!.coupon_code + "'"
                couponAppliedText.text = "applied"
                // A minCartValue above 1 is shown as a rupee amount, for example 199 gives "₹199
                // minimum order value required". A value of 0 or 1 gives "No minimum order value
                // required".
                savings.text = "${if (appliedCouponModel!!.minCartValue > 1) ("\u20B9" + appliedCouponModel!!.minCartValue) else "No"} minimum order value required"
                val dialog: Dialog = Dialog(this)
                yayBtn.setOnClickListener {
                    dialog.dismiss()
                    viewModel.processCouponCode()
                    viewModel.calculateBillDetails(true)
                }
                dialog.setContentView(view)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                val displayMetrics = DisplayMetrics()
                this.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(Objects.requireNonNull(dialog.window)!!.attributes)
                layoutParams.width = (screenWidth * 0.7f).toInt()
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.attributes = layoutParams
            }
        })

        viewModel.eventShowCouponDialog.observe(
            this,
            Observer({ event: Event<*>? -> onShowCouponDialog(event) })
        )

        // Shows the cash-on-delivery-disabled notice. It can only be closed through its button,
        // and any inflation or context failure is swallowed.
        viewModel.showCodDisabledInfo.observe(this, EventObserver<Any> { value ->
            try {

                var dialogView = LayoutInflater.from(context).inflate(R.layout.cod_disabled_message, null);
                var dialog = AlertDialog.Builder(context!!).create();
                dialog.setView(dialogView);

                var okGotItButton = dialogView.findViewById<AppCompatTextView>(R.id.tvOkGotIt);
                okGotItButton.setOnClickListener {
                    dialog.dismiss();
                }

                dialog.setCancelable(false)
                dialog.show()
            } catch (e: Exception) {
            }
        })

        // Builds the OTC list in the view model each time the event arrives.
        viewModel.eventShowOTCList.observe(
            this,
            EventObserver { value: Any ->
                viewModel.setUpOtcList()
            })
        // The OTC list wraps around, so an adapter position maps to a product through modulo. With
        // 8 products, position 1073741825 selects index 1. The tapped product is recorded as
        // clicked once, and the list snaps only when otcApiList holds more than 5 items.
        viewModel.eventSmoothSnapToPosition.observe(
            this,
            EventObserver { position: Any? ->
                if (position != null) {
                    // Set before the snap starts, so the scroll-driven highlight does not
                    // overwrite the product chosen by the tap.
                    reorderOtcClicked = true;
                    val pos = position as Int
                    val selectedIndex = pos % viewModel.otcMedicineList.value!!.size
                    viewModel.otcProductSelected.postValue(viewModel.otcMedicineList.value!![selectedIndex])
                    if (!isReOrderOtcAdded(
                            viewModel.otcMedicineList.value!![selectedIndex]._source.original_product_code
                        )
                    ) {
                        viewModel.lstClickedCrossSelling.add(viewModel.otcMedicineList.value!![selectedIndex])
                    }

                    if (viewModel.otcApiList.value!!.size > 5) {
                        binding.rvOtcProducts.smoothSnapToPosition(pos, -1)
                    }
                    // The highlight runs immediately. If the target row is not laid out yet,
                    // highlightReOrderOtcIndex swallows the lookup failure and nothing is
                    // highlighted.
                    highlightReOrderOtcIndex(pos)
                }
            }
        )

        // Opens the full product page for the OTC product currently selected. otcProductSelected
        // must already hold a value.
        viewModel.eventOpenPdPage.observe(this, EventObserver { aBoolean: Any? ->
            startActivity(
                Intent(this, ProductDetailsActivity::class.java)
                    .putExtra("orderId", viewModel.orderId)
                    .putExtra(
                        "productCode",
                        viewModel.otcProductSelected.value!!._source.original_product_code
                    )
            )
        })




        // Marks the load as coming from onCreate and shows the loading state before the patient
        // details call starts the data load.
        viewModel.isFromOnCreate = true
        viewModel.showLoadingOrderSummary.postValue(true)
        viewModel.hideBackgroundOrderSummary.postValue(true)

        viewModel.getPatientDetailsServicesCall(
            "0",
            viewModel.orderId
        )

        viewModel.fetchCouponCodes();
        viewModel.feedOtcList()

        // Builds "Yay! You get FREE delivery on this order". The prefix is 13 characters, so
        // "FREE" spans 13 to 17. The prefix's semibold typeface span is EXCLUSIVE_INCLUSIVE, so it
        // grows with each append to cover the whole text, and the bold span set later on 13–17
        // overrides it for "FREE".
        val typeFaceBold = Typeface.createFromAsset(assets, "inter_bold.ttf")
        val typeFaceSemibold = Typeface.createFromAsset(assets, "inter_semibold.ttf")

        val builder = SpannableStringBuilder("Yay! You get ")
        builder.setSpan(StyleSpan(Typeface.NORMAL), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            HomePageActivity.CustomTypefaceSpan(
                "",
                typeFaceSemibold
            ),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // EXCLUSIVE_EXCLUSIVE keeps this colour on 0–13 only. The later appended " delivery on
        // this order" gets no explicit colour span and uses the TextView's own colour.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#40464D")),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val start = builder.length
        builder.append("FREE")
        val end = builder.length

        builder.append(" delivery on this order")

        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            RelativeSizeSpan(1.0f),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#520CAA")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            HomePageActivity.CustomTypefaceSpan(
                "",
                typeFaceBold
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.tvFreeDelMsg.text = builder

        // Reuses the layout manager declared in the layout and keeps it in otcLayoutManager for
        // position lookups.
        otcLayoutManager =
            binding.rvOtcProducts.layoutManager as LinearLayoutManager?
        binding.rvOtcProducts.layoutManager = otcLayoutManager
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener. That case is only printed, and the list then works
        // without snapping.
        try {
            StartSnapHelper().attachToRecyclerView(binding.rvOtcProducts)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Starting at Int.MAX_VALUE / 2 lets the user scroll both ways through a list whose
        // positions are mapped back to products with modulo. otcMedicineList must be non-null
        // here.
        if (viewModel.otcMedicineList.value!!.size > 0) {
            binding.rvOtcProducts.scrollToPosition(Int.MAX_VALUE / 2);
        }
        binding.rvOtcProducts.addOnScrollListener(ScrollListener(this))

        // Marks the last minute buy list as seen once it scrolls into view
        binding.svRoot.viewTreeObserver.addOnScrollChangedListener {
            // getHitRect fills the scroll view's bounds, and getLocalVisibleRect then overwrites
            // the same Rect with the list's visible part. It returns true when any part of the
            // list is on screen.
            val rect = Rect()
            binding.svRoot.getHitRect(rect)
            if (binding.rvCrossSellingProducts.getLocalVisibleRect(rect)) {
                lastMinuteBuyViewed = true
            }
        }

        // These buttons go to search, prescription upload and add-more. Each path sets a reload
        // flag, so onResume refetches the order on return.
        binding.ivSearch.setOnClickListener(View.OnClickListener { v: View -> onSearchClick(v) })
        binding.clAddPrescription.setOnClickListener(View.OnClickListener { v: View? ->
            launchPrescription()
        })
        binding.tvAddMore.setOnClickListener(
            View.OnClickListener { v: View -> onAddMoreClick(v) }
        )

        // Logs the removal event and clears the coupon in the view model. This is a plain
        // observer, so every delivered value removes again.
        viewModel.eventRemoveCouponCode.observe(
            this
        ) { _: Any ->
            logEvent("Ordersummary_Removecoupon");
            viewModel.removeCouponCode()
        }
        // Kotlin's nullable String.equals returns false for a null method, so with no method
        // chosen the mode becomes 16. That same null or empty method then sends the user to
        // payment selection with "select_payment_mode" instead of placing the order.
        binding.btnConfirmOrderPsp.setOnClickListener(View.OnClickListener { view: View? ->
        if (viewModel.selectedPaymentMethod.value
                .equals(
                    getString(R.string.cash_on_delivery_btn_text),
                    ignoreCase = true
                )
        ) {
            viewModel.paymentMode.setValue(17)
        } else {
            viewModel.paymentMode.setValue(16)
        }
        if (viewModel.selectedPaymentMethod.value == null ||
            viewModel.selectedPaymentMethod.value!!.isEmpty()
        ) {
            proceedToPaymentSelectionPage("select_payment_mode")
        } else {
            viewModel.placeOrder()
        }
    })

        // The stored last payment mode id decides the path. A value below 1 means none has been
        // chosen, so the sheet opens. Otherwise the order is placed directly.
        binding.btnConfirmOrder.setOnClickListener {
            val lastSelectedPaymentModeId = SharedPrefManager.getInstance().getLastSelectedPaymentModeId()
            if (lastSelectedPaymentModeId < 1) showPaymentModeBottomSheet() else  viewModel.placeOrder();
        }


        binding.ivBack.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })

        // Try Again only hides the loader overlay if it is showing. No new order request is made
        // from here.
        binding.btnTryAgain.setOnClickListener(View.OnClickListener { view: View? ->
            if (binding.clConfirmOrderLoader.isShown) {
                binding.clConfirmOrderLoader.visibility = View.GONE
            }
        })

        viewModel.eventShowOutOfStockMeds.observe(
            this,
            EventObserver { medicine: Any? ->
                showSubOutOfStock(
                    medicine as ElasticSearchMedicineModel
                )
            })


        // All observers below are registered inside one try block. An exception while registering
        // one skips the rest without any message.
        try {

            // true stops and hides the shimmer, and false shows and starts it. A null value throws
            // at the !!.
            viewModel.showFinalBill.observe(
                this
            ) { show ->
                if (show!!) {
                    binding.shimmer.visibility = View.GONE
                    binding.shimmer.stopShimmer()
                } else {
                    binding.shimmer.visibility = View.VISIBLE
                    binding.shimmer.startShimmer()
                }
            }

            // Name and address-type changes force the bound text views to redraw and remeasure.
            viewModel.patientName.observe(
                this
            ) { patientName: String? -> forceUiRefresh() }

            viewModel.orderAddressType.observe(
                this
            ) { orderAddressType: String? -> forceUiRefresh() }

            // Runs for both true and false values. The coupon label, the applied flag and
            // offerApplicableOn are reset either way, while only a true value under variant C also
            // hides the expiry line and stops the countdown.
            viewModel.isCouponRemoved.observe(
                this
            ) { couponRemoved: Boolean? ->

                Glide.with(this).load(R.drawable.ic_blue_percent).into(binding.ivApplyCoupon)
                viewModel.appliedCoupon.postValue(getString(R.string.apply_coupon));

                viewModel.isAppliedCoupon.postValue(false);

                offerApplicableOn = "both";
                if (couponRemoved!! && SharedPrefManager.getInstance().getFtcCouponUrgencyVariant() == "C") {
                    binding.tvOfferExpiryH.setVisibility(View.GONE)
                    ftcTimerViewModel!!.stop()
                }
            }



            // Each applied coupon model updates the payment mode radios through
            // selectOfferPaymentMode. A null model throws at the !!.
            viewModel._couponCodeDataModel.observe(
                this
            ) { couponAppliedDataModel: CouponCodeDataModel? -> selectOfferPaymentMode(couponAppliedDataModel!!); }

            viewModel.paymentMode.observe(
                this
            ) { paymentMethodId: Int -> setTickForPaymentMethod(paymentMethodId) }



        } catch (e: Exception) {
        }

    }

    /**
     * The cast checks only that the value is a List. Element types are not checked until the sheet
     * reads the items. The sheet calls back into this activity through
     * lastMinuteProductAdapterCallback.
     */
    fun showUnAvailableItemsSheet(unavailableItems: Any?) {
        val list: List<ElasticSearchMedicineModel> = unavailableItems as List<ElasticSearchMedicineModel>
        val unAvailableItemsBottomSheet: UnAvailableItemsBottomSheet =
            UnAvailableItemsBottomSheet.newInstance();
        unAvailableItemsBottomSheet.context = this

        unAvailableItemsBottomSheet.unavailableLists = list;
        unAvailableItemsBottomSheet.lastMinuteProductAdapterCallback = this;

        unAvailableItemsBottomSheet.setCancelable(true);
        unAvailableItemsBottomSheet.show(
            supportFragmentManager,
            "unAvailableItemsBottomSheet"
        )
    }

    /**
     * Observers are attached and the timer started only while countDownTimer is null. A second
     * call with a running timer is ignored, including its remaining value, which also keeps
     * duplicate observers from being added.
     */
    fun initFtcCountDownTimer(remaining: Long) {
        if (ftcTimerViewModel!!.countDownTimer == null) {
            ftcTimerViewModel!!._ftcTimeRemainingInMillis.observe(
                this
            ) { aLong -> viewModel.ftcCounterTimeMillis.postValue(aLong) }
            ftcTimerViewModel!!._ftcTimeRemainingString.observe(
                this
            ) { s ->
                viewModel.ftcCounterTime.postValue(s)
                // A tick shows the expiry line only when its text is non-empty and the line is
                // hidden. Variant B shows it unconditionally. Variant C shows it only when the
                // stored coupon code equals one of the two FTC codes. Any other variant stops the
                // timer.
                if (s.isNotEmpty() && binding.tvOfferExpiryH.visibility == View.GONE) {
                    if (Objects.equals(
                            SharedPrefManager.getInstance()
                                .getFtcCouponUrgencyVariant(), "B"
                        )
                    ) {
                        binding.tvOfferExpiryH.setVisibility(View.VISIBLE)
                    } else if (Objects.equals(
                            SharedPrefManager.getInstance()
                                .getFtcCouponUrgencyVariant(), "C"
                        )
                    ) {
                        if (SharedPrefManager.getInstance()
                                .couponCode != null && (SharedPrefManager.getInstance()
                                .couponCode == Constants.FTC_COUPON_CODE || SharedPrefManager.getInstance().couponCode == Constants.FTC_COUPON_CODE_1)
                        ) binding.tvOfferExpiryH.setVisibility(
                            View.VISIBLE
                        )
                    } else ftcTimerViewModel!!.stop()
                }
            }
            // The two observers above forward each tick's millis and text to the view model, which
            // the bindings and the success dialog read.
            ftcTimerViewModel!!.start(remaining)
        }
    }

    /**
     * Stops the countdown only when the event carries true, the timer view model exists, the
     * urgency preference key exists and the variant is "C", ignoring case. The cast throws if the
     * content is not a Boolean.
     */
    fun onFtcCancelCounter(event: Event<*>) {
        if (!(event.mContent as Boolean)) return
        if (ftcTimerViewModel == null) return
        if (SharedPrefManager.getInstance().sharedPreferences
                .contains("Pref_FTC_Coupon_Urgency")
        ) if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant.equals(
                "C",
                ignoreCase = true
            )
        ) ftcTimerViewModel!!.stop()
    }

    /**
     * Linear scan by original product code. It keeps each tapped or highlighted OTC product from
     * being added to lstClickedCrossSelling twice.
     */
    fun isReOrderOtcAdded(originalProductCode: String?): Boolean {
        for (item in viewModel.lstClickedCrossSelling) {
            if (item._source.original_product_code == originalProductCode) return true
        }
        return false
    }

    /**
     * The current cart ids are passed so the search screen can show which medicines are already
     * added. The reload flag makes onResume refetch the order when the user returns.
     */
    fun onSearchClick(view: View?) {
        shouldReloadMedicineList = true
        var idsToSendToSearchProductActivity = ""
        idsToSendToSearchProductActivity = viewModel.getAddedMedicinesId()

        startActivity(
            Intent(
                applicationContext,
                SearchProductListingActivity::class.java
            ).putExtra("orderId", orderId)
                .putExtra("isEditMed", true)
                .putExtra("isFromNewSummaryPage", true)
                .putExtra(
                    "addedMedicineIds",
                    idsToSendToSearchProductActivity
                )
                .putExtra("clicked_on_page", "order_summary")
                .putExtra("page_section", "search_bar")
        )
    }

    /**
     * Same target as onSearchClick, but it logs the add-medicines event and tags the section
     * "add_medicine" instead of "search_bar".
     */
    fun onAddMoreClick(view: View?) {
        shouldReloadMedicineList = true
        logEvent("Ordersummary_Addmedicines")
        val addedMedicinesId = viewModel.getAddedMedicinesId()
        startActivity(
            Intent(
                applicationContext,
                SearchProductListingActivity::class.java
            ).putExtra("orderId", orderId)
                .putExtra("isFromNewSummaryPage", true)
                .putExtra("isEditMed", true)
                .putExtra(
                    "addedMedicineIds",
                    addedMedicinesId
                ).putExtra("clicked_on_page", "order_summary")
                .putExtra("page_section", "add_medicine")
        )
    }


    /**
     * invalidate forces a redraw and requestLayout a remeasure, so text whose length changed after
     * a LiveData update gets its new size.
     */
    fun forceUiRefresh() {
        binding.tvName.invalidate()
        binding.tvName.requestLayout()
        binding.tvOrderAddressType.invalidate()
        binding.tvOrderAddressType.requestLayout()
        binding.tvPin.invalidate()
        binding.tvPin.requestLayout()
    }

    // Payment mode changes need no UI update here
    fun setTickForPaymentMethod(paymentMethodId: Int) {
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing search screen in the task come forward, and
     * activities above it, this one included, are finished.
     */
    fun gotoSearchActivity() {
        itemImpressionEvent()
        shouldReloadMedicineList = true
        startActivity(
            Intent(
                applicationContext,
                SearchProductListingActivity::class.java
            ).putExtra("clicked_on_page", "order_summary")
                .putExtra("page_section", "search_bar")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    /**
     * orderConfirmedFailed is posted true for both outcomes. On success the tick and "Order
     * Placed" show, and the order status screen opens two seconds later.
     */
    fun hideConfirmOrderProgressBar(isSuccess: Boolean) {
        try {
            viewModel.orderConfirmedFailed.postValue(true)
            binding.ivConfirmOrderLoader.clearAnimation()
            if (isSuccess) {

                binding.ivConfirmOrderLoader.visibility = View.INVISIBLE
                binding.ivConfirmOrderTick.visibility = View.VISIBLE
                binding.tvConfirmOrderMessage.text = "Order Placed"
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable {
                        openOrderStatus()
                    },
                    2000
                )
            } else {
                // Back press stays disabled only when the order succeeds
                viewModel.isDisableBackPress = false
                // On failure the success layout is swapped for the failed panel on a plain
                // background, and back press works again, so the user can leave the overlay.
                binding.clOrderSuccess.visibility = View.GONE
                binding.clOrderFailed.visibility = View.VISIBLE
                binding.clConfirmOrderLoader.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the success layout on its colour and spins the loader one full turn every 5000 ms
     * around its centre, with no end. clearAnimation in hideConfirmOrderProgressBar stops it.
     */
    fun showOrderSuccessAnimation(isSuccess: Any?) {
        binding.clOrderSuccess.visibility = View.VISIBLE
        binding.clOrderFailed.visibility = View.GONE
        binding.clConfirmOrderLoader.setBackgroundColor(Color.parseColor("#72C187"))
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 5000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.start()
        binding.ivConfirmOrderLoader.startAnimation(rotateAnimation)
        binding.clConfirmOrderLoader.visibility = View.VISIBLE
    }

    /**
     * The content is cast to android.util.Pair of a result code and a payload. A null pair shows
     * nothing.
     */
    fun onShowCouponDialog(event: Event<*>?) {
        if (event != null) {
            val response = event.mContent as Pair<Int, Any>?
            if (response != null) showCouponDialogs(response)
        }
    }

    /**
     * Code 0 shows the success flow. Code 2 shows either the changed-payment-mode sheet (PSP
     * variant B after a method change) or the prescription-only popup. Every other code shows the
     * error dialog, whose action recalculates with false instead of true.
     */
    fun showCouponDialogs(response: Pair<Int, Any>) {
        when (response.first) {
            0 -> bindEventOnClickListenerDialog(response.second as CouponApplyResult?)
            // paymentMethodChanged is cleared before the sheet shows, so only the first coupon
            // result after a method change uses the sheet.
            2 -> if (viewModel.paymentMethodChanged &&
                SharedPrefManager.getInstance().prefPspExperimentVariant.equals(
                    "B",
                    ignoreCase = true
                )
            ) {
                viewModel.paymentMethodChanged = false
                showCouponAppliedWithDiffPaymentModeBS(response.second as CouponApplyResult?)
            } else {
                CommonFunc.showPrescriptionOnlyPopUp(
                    this,
                    response.second as CouponApplyResult?
                ) {
                    viewModel.processCouponCode()
                    viewModel.calculateBillDetails(true)
                }
            }
            else -> CommonFunc.errorFtcDialog(
                this,
                response.second as CouponApplyResult?
            ) {
                viewModel.processCouponCode()
                viewModel.calculateBillDetails(false)
            }
        }
    }

    /**
     * null or empty messages are ignored. Otherwise a modal OK-only alert shows the text.
     */
    fun showCouponResultDialog(message: String?) {
        if (message == null || message == "") return

        val builder =
            AlertDialog.Builder(this)
        builder.setMessage(message)
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    /**
     * The coupon result travels as a Serializable argument, with is_payment_mode_changed set true
     * for the sheet to read.
     */
    fun showCouponAppliedWithDiffPaymentModeBS(couponResult: CouponApplyResult?) {
        val bsArgs: Bundle = Bundle()
        bsArgs.putSerializable("ftc_coupon_data", couponResult)
        bsArgs.putBoolean("is_payment_mode_changed", true)

        val couponAppliedBS: PaymentModeCouponAppliedBottomSheet =
            PaymentModeCouponAppliedBottomSheet()
        couponAppliedBS.arguments = bsArgs
        couponAppliedBS.show(supportFragmentManager, "PaymentModeCoupon")
    }


    /**
     * A null result shows nothing. PSP variant B after a method change uses the sheet. Otherwise
     * the success dialog gets the countdown millis and server times, and its action reprocesses
     * the coupon and recalculates with true.
     */
    private fun bindEventOnClickListenerDialog(couponResult: CouponApplyResult?) {
        if (couponResult == null) return
        if (viewModel.paymentMethodChanged &&
            SharedPrefManager.getInstance().prefPspExperimentVariant.equals(
                "B",
                ignoreCase = true
            )
        ) {
            viewModel.paymentMethodChanged = false
            showCouponAppliedWithDiffPaymentModeBS(couponResult)
        } else {
            CommonFunc.successFtcDialog(
                this,
                couponResult,
                ftcTimerViewModel!!._ftcTimeRemainingInMillis.value,
                viewModel.expiryServerFtcTime.value,
                viewModel.currentServerFtcTime.value
            ) {
                viewModel.processCouponCode()
                viewModel.calculateBillDetails(true)
            }
        }
    }

    /**
     * "online" is matched exactly and selects 16. "cod" is matched ignoring case and selects 17.
     * Each saves the mode to preferences and swaps the selected and unselected backgrounds. Any
     * other value leaves the radios and saved mode unchanged.
     */
    fun selectOfferPaymentMode(model: CouponCodeDataModel) {
        offerApplicableOn = model.applicablePaymentMode
        // check here for which mode is applicable
        if (offerApplicableOn == "online") {
            binding.rbOnline.isChecked = true
            SharedPrefManager.getInstance().setPaymentSelectedMode(16)
            binding.clOnline.setBackgroundResource(R.drawable.payment_mode_selected_blue)
            binding.rbCOD.isChecked = false
            binding.clCOD.setBackgroundResource(R.drawable.payment_mode_unselected_grey)
        } else if(offerApplicableOn.equals("cod", true)){
            binding.rbCOD.isChecked = true
            SharedPrefManager.getInstance().setPaymentSelectedMode(17)
            binding.clCOD.setBackgroundResource(R.drawable.payment_mode_selected_blue)
            binding.rbOnline.isChecked = false
            binding.clOnline.setBackgroundResource(R.drawable.payment_mode_unselected_grey)
        } else {
            SharedPrefManager.getInstance().getLastSelectedPaymentModeId()
        }
    }

    /**
     * Highlights the OTC item at adapter position otcPos: its icon scales from 1 to 2 and its
     * background gets the highlight drawable. Then the highlight is taken off other nearby rows.
     * The whole method is in a try, so a row that is not laid out makes the call do nothing.
     */
    fun highlightReOrderOtcIndex(otcPos: Int) {
        try {
            // Maps the looping adapter position to a product index. With 8 products, position
            // 1073741830 gives index 6. An empty list throws a divide-by-zero error here, which
            // the outer catch absorbs.
            val otcSelectedIndex = otcPos % viewModel.otcMedicineList.value!!.size

            otcLayoutManager!!.findViewByPosition(otcPos)!!
                .findViewById<View>(R.id.ivIcon).scaleViewBy(1f, 2f, true
            );
            otcLayoutManager!!.findViewByPosition(otcPos)!!
                .findViewById<View>(R.id.ivBackground).highlightView(getDrawable(R.drawable.bg_faint_blue_radius_60)!!
            );
            if (viewModel.otcMedicineList.value != null) {
                viewModel.otcProductSelectedIndex = otcSelectedIndex;
                viewModel.otcRefreshIndex = otcPos;
                // During a tap-driven snap the product was already chosen by the tap handler, so
                // scroll-driven highlights do not replace it.
                if (!reorderOtcClicked) {
                    viewModel.otcProductSelected.postValue(viewModel.otcMedicineList.value!![otcSelectedIndex]);
                    if (!isReOrderOtcAdded(viewModel.otcMedicineList.value!![otcSelectedIndex]._source.original_product_code)) {
                        viewModel.lstClickedCrossSelling.add(viewModel.otcMedicineList.value!![otcSelectedIndex]);
                    }
                }
            }

            // The first highlight only records its position, because no earlier row can carry the
            // highlight yet.
            if (prevPos == -1) {
                prevPos = otcPos;
                return
            }
            // Scans from the smaller of the first visible position and otcPos - 1 up to the last
            // visible position + 1. For example, with first 100, otcPos 103 and last 105, it
            // checks 100 to 106 and skips 103. Rows that are not laid out throw inside the inner
            // try and are skipped.
            for (i in Math.min(
                otcLayoutManager!!.findFirstVisibleItemPosition(),
                otcPos - 1
            ) until otcLayoutManager!!.findLastVisibleItemPosition() + 2) {
                try {
                    // Drawables loaded from the same resource share a ConstantState, so this
                    // comparison finds rows whose background currently comes from the highlight
                    // resource. It does not rely on tracking which row was highlighted before.
                    if (i != otcPos) if ((otcLayoutManager!!.findViewByPosition(i)!!
                            .findViewById<View>(R.id.ivBackground).background
                            .constantState == resources.getDrawable(R.drawable.bg_faint_blue_radius_60).constantState)
                    ) {
                        otcLayoutManager!!.findViewByPosition(i)!!
                            .findViewById<View>(R.id.ivIcon).scaleViewBy(2f, 1f, false
                        );
                        otcLayoutManager!!.findViewByPosition(i)!!
                            .findViewById<View>(R.id.ivBackground).highlightView(getDrawable(R.drawable.bg_faint_white_radius_60)!!
                        );
                    }
                } catch (e: Exception) {
                }
            }
            prevPos = otcPos
            // Each highlight schedules the tap flag to clear after two seconds, so scroll-driven
            // selection starts again once the snap has settled.
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable {  reorderOtcClicked = false; },
                2000
            );
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Sends two impression counts to the view model: last minute buy items, only after that list
     * has been seen, and OTC items, always. Callers run it just before leaving the screen.
     */
    fun itemImpressionEvent() {
        if (lastMinuteBuyViewed) {
            // When nothing is recorded, the count is the last visible index + 1. It is then raised
            // to at least 2 and capped at the list size. For example, index 0 gives 1, then 2, and
            // with a one-item list it ends as 1.
            if (lastVisibleItemPosition == 0) {
                lastVisibleItemPosition =
                    (binding.rvCrossSellingProducts.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
            }
            lastVisibleItemPosition = Math.max(lastVisibleItemPosition, 2)
            lastVisibleItemPosition =
                Math.min(lastVisibleItemPosition, viewModel.crossSellingProductList.value!!.size)
            viewModel.sendImpressionToMixPanel(lastVisibleItemPosition, "last_minute_buy")
        }

        // The OTC count is capped to the list size, whether the scroll listener set it or it is
        // taken from the layout manager here.
        if (lastOTCVisibleItemPosition == 0) {
            lastOTCVisibleItemPosition =
                (binding.rvOtcProducts.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
            lastOTCVisibleItemPosition = Math.min(
                lastOTCVisibleItemPosition,
                viewModel.otcMedicineList.value!!.size
            )
        }
        viewModel.sendImpressionToMixPanel(lastOTCVisibleItemPosition, "reorder_cross_selling")
    }

    /**
     * The sheet gets the original and substitute codes, the DAO and this activity as its reorder
     * callback. It is flagged as opened from order summary and not from reorder, and it cannot be
     * dismissed by tapping outside.
     */
    fun launchAddReplaceBottomSheet(orgModel: ElasticSearchMedicineModel) {
        val addReplaceBottomSheet = AddReplaceSubsGreenBlueBottomSheet()
        addReplaceBottomSheet.subProductCode = orgModel.substituteMedicineId
        addReplaceBottomSheet.orgProductCode = orgModel.originalProductCode
        addReplaceBottomSheet.orgProductName = orgModel.originalMedicineName
        addReplaceBottomSheet.reOrderMedicineCallback = this
        addReplaceBottomSheet.moduleName = "Order"
        addReplaceBottomSheet.orgModel = orgModel
        addReplaceBottomSheet.isFromReOrder = false
        addReplaceBottomSheet.isFromOrderSummary = true
        addReplaceBottomSheet.appDao = appDao
        addReplaceBottomSheet.isCancelable = false
        addReplaceBottomSheet.show(supportFragmentManager, "AddReplaceSubsGreenBlueBottomSheet")
    }

    /**
     * show out of stock
     *
     * @param model ElasticSearchMedicineModel
     */
    fun showSubOutOfStock(model: ElasticSearchMedicineModel) {
        // Shows a non-cancelable sheet for an out-of-stock substitute, with totals for the
        // quantity from CommonFunc.getMedicineCount. Any failure, including a missing out-of-stock
        // model, is swallowed and no sheet shows.
        try {
            val df: DecimalFormat = CommonFunc.getNumberFormat()
            val iv_sub_product_image: ImageView
            val tv_sub_name: TextView
            val tv_sub_manufacturer: TextView
            val tv_sub_selling_price: TextView
            val tv_sub_mrp: TextView
            val tv_sub_discount: TextView
            val outOfStockSubModel: SearchMedicineSourceModel = model.outOfStockSubModel
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.reorder_subs_out_of_stock, null)
            val dialog: BottomSheetDialog =
                BottomSheetDialog(context!!, R.style.BottomSheetDialog)
            val iv_out_of_stock_close: AppCompatImageView =
                view.findViewById(R.id.ivClose)
            iv_out_of_stock_close.setOnClickListener(View.OnClickListener { v: View? -> dialog.cancel() })
            iv_sub_product_image = view.findViewById(R.id.ivSubProductImage)
            tv_sub_name = view.findViewById(R.id.tvSubMedicineName)
            tv_sub_manufacturer = view.findViewById(R.id.tvSubManufacturer)
            tv_sub_selling_price = view.findViewById(R.id.tvSubSellingPrice)
            tv_sub_mrp = view.findViewById(R.id.tvSubMRP)
            // Adds strike-through to the MRP text while keeping the TextView's existing paint
            // flags.
            tv_sub_mrp.paintFlags = tv_sub_mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tv_sub_discount = view.findViewById(R.id.tvSubDiscount)
            val medicineName: String =
                CommonFunc.toTitleCase(model.outOfStocksSubsName)
            val manufacture: String =
                CommonFunc.toTitleCase(outOfStockSubModel.original_company_nm)
            tv_sub_name.text = medicineName
            tv_sub_manufacturer.text = manufacture
            val medicineCount: Int = CommonFunc.getMedicineCount(outOfStockSubModel, model.addedQty)
            // Unit price is the substitute selling price divided by its recommended quantity, and
            // it is multiplied by the count. MRP is multiplied by the count directly. Example: 90
            // / 10 = 9, times 20 = 180. MRP 12 times 20 = 240. Discount is (240 - 180) / 240 × 100
            // = 25, shown as "25% OFF".
            val sellingPrice: Float =
                (outOfStockSubModel.subs_selling_price / outOfStockSubModel.sub_recommended_qty)
                    .toFloat()
            val subquantity: Int = medicineCount
            val subtotalSellingPrice: Float = sellingPrice * subquantity
            val subtotalMRP: Float =
                (outOfStockSubModel.subs_mrp * subquantity).toFloat()
            val subtotalDiscount: Float =
                ((subtotalMRP - subtotalSellingPrice) / subtotalMRP * 100f).toFloat()
            val subs_image_url = appDao.getSubImageUrlInReorder(
                outOfStockSubModel.subs_product_code
            )
            tv_sub_selling_price.text = String.format(
                "\u20B9%s",
                df.format((subtotalSellingPrice).toDouble())
            )
            tv_sub_mrp.text = String.format("\u20B9%s", df.format(subtotalMRP.toDouble()))
            tv_sub_discount.text = String.format("%s%% OFF", df.format(subtotalDiscount.toDouble()))
            // With no discount, the selling price is labelled as MRP and the strike-through MRP
            // and discount views are hidden.
            if ((subtotalDiscount == 0f)) {
                tv_sub_selling_price.text = String.format(
                    "MRP \u20B9%s",
                    df.format((subtotalSellingPrice).toDouble())
                )
                tv_sub_mrp.visibility = View.GONE
                tv_sub_discount.visibility = View.GONE
            }
            // A null image string becomes "", and both "" and the literal text "null" hide the
            // image view.
            val image_path = subs_image_url ?: ""
            if (!(image_path == "null") && !(image_path == "")) {
                iv_sub_product_image.visibility = View.VISIBLE
                // The stored value holds comma-separated image URLs. Trailing empty pieces are
                // dropped and the rest sorted, so the lexically first URL is loaded with the fixed
                // transformation query appended.
                val sort_images = image_path.split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                Arrays.sort(
                    sort_images
                )
                Glide.with((context)!!)
                    .load(
                        sort_images[0] +
                                "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160"
                    )
                    .into(iv_sub_product_image)
            } else {
                iv_sub_product_image.visibility = View.GONE
            }
            dialog.setContentView(view)
            // Back press and outside taps do not close the sheet. Only the close icon, which
            // cancels it, does.
            dialog.setCancelable(false)
            dialog.show()
            EventManager.getInstance().logEvents(
                "CartSummary_Substituteoutofstock",
                EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile, "",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
                )
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Switch to org confirmation dialog
     *
     * @param originalId String
     * @param orgModel   ElasticSearchMedicineModel
     */
    fun showSwitchToOrgConfirmationDialog(
        originalId: String?,
        orgModel: ElasticSearchMedicineModel
    ) {
        // Asks whether to switch a substitute back to its original. When the DAO has data, it
        // shows the saving that switching would keep. Replace switches the cart row in the
        // database and reloads the order, and Keep only dismisses.
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.switch_to_org_confirm_dialog, null)
        val dialog: AlertDialog = AlertDialog.Builder(this).create()
        dialog.setView(view)
        val tvReplace: AppCompatTextView = view.findViewById(R.id.tvReplace)
        val tvKeepSubs: AppCompatTextView = view.findViewById(R.id.tvKeepSubs)
        val tvMoreInfo: AppCompatTextView = view.findViewById(R.id.tvMoreInfo)
        val appDao: TruemedsDao = this.appDao
        val subProductCode: String? = orgModel.originalProductCode
        lateinit var orgList: ArrayList<MedicineListDataModel>
        // Reads the original rows recorded for this substitute code. Any cursor or parse failure
        // leaves an empty list, so the savings line is skipped and the dialog still opens.
        try {
            orgList = ArrayList()

            val cursor: Cursor = appDao.getAddedSubsOrgInfo(subProductCode)
            cursor.use {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        val model: SearchMedicineSourceModel = Constants.getNewSearchModel(cursor)
                        val strAddedTotalCount: String =
                            cursor.getString(cursor.getColumnIndexOrThrow("addedQty"))
                        // The addedQty column must hold integer text. parseInt throws otherwise,
                        // and that lands in the catch that resets the list.
                        val addedQty: Int = Integer.parseInt(strAddedTotalCount)
                        orgList.add(MedicineListDataModel(model, addedQty))
                    }
                }
            }
        } catch (ignored: Exception) {

            orgList = ArrayList()
        }
        if (orgList.size > 0) {
            val item: MedicineListDataModel = orgList[0]
            val sellingPrice: Double = item._source.original_mrp.toDouble()
            val mrp: Double = item._source.original_mrp.toDouble()
            val discount: Double = item._source.original_base_discount
            // Savings use only the first row. The original price is MRP × (1 − discount / 100)
            // minus the substitute selling price. For example, MRP 200 at 10% gives 180, and minus
            // 120 gives "You will miss saving ₹60 on this order".
            val orgSp: Double = mrp * (1 - (discount / 100))
            val difference: Double = orgSp - item._source.subs_selling_price
            val decimalFormat: DecimalFormat = CommonFunc.getNumberFormat()
            val typeFaceBold: Typeface = Typeface.createFromAsset(assets, "inter_bold.ttf")
            val builderSavings: SpannableStringBuilder = SpannableStringBuilder("You will miss saving ")
            // The span indices cover the rupee sign and the amount only. They are enlarged 1.2
            // times, made bold, coloured and set in the bold font. The rest of the sentence stays
            // plain.
            val startSaving: Int = builderSavings.length
            val savingText: String = decimalFormat.format(difference)
            builderSavings.append("\u20B9").append(savingText)
            val endSaving: Int = builderSavings.length
            builderSavings.append(" on this order")
            builderSavings.setSpan(
                StyleSpan(Typeface.BOLD),
                startSaving,
                endSaving,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builderSavings.setSpan(
                RelativeSizeSpan(1.2f),
                startSaving,
                endSaving,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val colorSaving: Int = Color.parseColor("#25B374")
            builderSavings.setSpan(
                ForegroundColorSpan(colorSaving),
                startSaving,
                endSaving,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builderSavings.setSpan(
                HomePageActivity.CustomTypefaceSpan(
                    "",
                    typeFaceBold
                ),
                startSaving,
                endSaving,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvMoreInfo.text = builderSavings
        }

        // Keeping the substitute only closes the dialog and leaves the cart untouched.
        tvKeepSubs.setOnClickListener {
            dialog.dismiss()


        }

        // Logs the switch, swaps the row in the database, then reloads the order from the updated
        // database. Any exception here is swallowed and the dialog stays open.
        tvReplace.setOnClickListener { v: View? ->
            try {
                val packSize: Int = appDao
                    .getOriginalPackSizeFromOrgSubs(originalId)
                val quantity: Double = (orgModel.originalPackSize * orgModel.addedQty).toDouble()
                val toQty: Float =
                    java.lang.Float.valueOf(quantity.toString()).toFloat()
                Math.ceil((toQty / packSize).toDouble())

                val dataMap = ArrayList<KeyValuePair>()
                dataMap.add(KeyValuePair("customer_id", SharedPrefManager.getInstance().loggedInUserId))
                dataMap.add(KeyValuePair("mobile", SharedPrefManager.getInstance().loggedInUserMobile))
                dataMap.add(KeyValuePair("product_code", orgModel.originalProductCode))
                dataMap.add(KeyValuePair("product_name", orgModel.originalMedicineName))
                EventManager.getInstance().logEvents("Ordersummary_switchorg", dataMap)

                DatabaseHelper.switchToOrg(appDao, orgModel.originalProductCode, originalId)
                reloadMedData(0f)
                dialog.dismiss()
            } catch (ignored: java.lang.Exception) {
            }
        }
        dialog.show()
    }

    /**
     * Checks patient, address, serviceability and cart contents, and shows a toast and stops on
     * the first failure. Otherwise it builds a bill summary from view-model strings and
     * preferences and opens the payment options screen with that summary and order analytics
     * extras.
     */
    fun proceedToPaymentSelectionPage(page_section: String){
        val selectedAddressID = SharedPrefManager.getInstance().addressId
        // The patient must be known (id neither "0" nor "-1", name non-empty) and an address
        // chosen (saved id above 0, text non-empty) before payment can start.
        val checkAddress =
            viewModel.patientID.value != "0" && viewModel.patientID.value != "-1" &&
                    viewModel.patientName.value != "" && selectedAddressID > 0 && viewModel.orderAddress.value != ""

        var isOrderValid = true

        if (!checkAddress) {
            // Both blank gives the name-and-address message. A valid patient with a missing
            // address gives "Please select address ". Anything else gives the name message.
            // Example: id "12", name "A" and saved address id 0 gives the address message.
            val showToastMsg =
                if (viewModel.patientName.value == "" && viewModel.orderAddress.value == "") "Please select patient name and address"
                else if (viewModel.patientID.value != "0" &&
                    viewModel.patientID.value != "-1" &&
                    viewModel.patientName.value != ""
                ) {
                    if (selectedAddressID == 0 || viewModel.orderAddress.value == "") "Please select address " else ""
                } else "Please select patient name ";
            CommonFunc.showCustomToastMessage(
                viewModel.getApplication<Application>(),
                showToastMsg
            )
            isOrderValid = false;
        } else if (!viewModel.isOrderAddressServiceable.value!!) {
            CommonFunc.showCustomToastMessage(
                viewModel.getApplication<Application>(),
                viewModel.getApplication<Application>().getString(R.string.txtSelectDifferentAddress)
            )
            isOrderValid = false;
        } else if (viewModel.mrpValue.value!!.toFloat() == 0f && viewModel.prescriptionUploadedImgList.value!!.size == 0) {
            var reasonMsg = "Added medicines are not deliverable at your location";
            if (viewModel.outOfStockCount > 0) {
                reasonMsg = "Added item is out of stock";
                CommonFunc.showCustomToastMessage(
                    viewModel.getApplication<Application>(),
                    reasonMsg
                )
            } else if (viewModel.notDeliverableCount > 0) {
                reasonMsg = "Added medicines are not deliverable at your location";
                CommonFunc.showCustomToastMessage(
                    viewModel.getApplication<Application>(),
                    reasonMsg
                )
            } else
                CommonFunc.showCustomToastMessage(
                    viewModel.getApplication<Application>(),
                    reasonMsg
                )

            isOrderValid = false;
        }


        if (!isOrderValid) return

        // Stays null if any value below fails to parse or is missing, and then the method returns
        // before building the intent, with only a printed stack trace.
        var totalBillDetails: CartBillDetailsModel? = null

        try {
            val cartBillDetailsModel = CartBillDetailsModel()
            val mapString = SharedPrefManager.getInstance().currentOrderAmountDetails
            // The packaging charge comes from the stored amount map and must be present; the !!
            // below throws otherwise.
            val packagingCharges = mapString["pref_current_package_charge"] as Float?

            cartBillDetailsModel.totalMrp = java.lang.Double.valueOf(viewModel.totalMrp.value!!.replace("₹", ""))
            cartBillDetailsModel.totalDiscount = CommonFunc.numberFormatToDouble(viewModel.discount.toFloat(), 0.0);
            cartBillDetailsModel.couponAppliedName =
                if (viewModel._couponCodeDataModel.value == null) ""
                else viewModel._couponCodeDataModel.value!!.coupon_code;
            cartBillDetailsModel.couponCodeDiscount = viewModel.couponCodeDiscount.value!!.toDouble()
            cartBillDetailsModel.sellerPackagingCharges = packagingCharges!!.toDouble()
            cartBillDetailsModel.deliveryCharge = viewModel.totalDeliveryCharge.value!!.toDouble()

            // An empty cart with uploaded prescriptions is a prescription-only order, so every
            // amount is zero. Otherwise the "₹" is stripped and the text parsed, so "₹245.5" gives
            // 245.5, while text with grouping commas would fail to parse.
            if (viewModel.cartCount.value!!.toInt() < 1 && viewModel.prescriptionUploadedImgList.value!!.size > 0) {
                cartBillDetailsModel.totalAmount = 0.0
                cartBillDetailsModel.tmReward = 0.0
                cartBillDetailsModel.tmCredit = 0.0
                cartBillDetailsModel.totalPayableAmount =0.0
                cartBillDetailsModel.subsMrp =0.0;
                cartBillDetailsModel.subsSellingPrice = 0.0
                cartBillDetailsModel.deliveryChargeOnAmount= 0.0;
                cartBillDetailsModel.totalOnlySellingPrice = 0.0
            } else {
                cartBillDetailsModel.totalAmount = java.lang.Double.valueOf(
                    viewModel.totalAmount.value!!.replace("₹", "")
                )
                cartBillDetailsModel.tmReward = viewModel.tmReward.value!!.toDouble()
                cartBillDetailsModel.tmCredit = viewModel.tmCredit.value!!.toDouble()
                cartBillDetailsModel.totalPayableAmount = java.lang.Double.valueOf(
                    viewModel.totalEstimatedBill.value!!.replace("₹", "")
                )
                cartBillDetailsModel.subsMrp = CommonFunc.getNumberFormat().format(
                    viewModel.totalSubMRP
                ).toDouble()

                cartBillDetailsModel.subsSellingPrice = CommonFunc.getNumberFormat().format(
                    viewModel.totalSubSellingPrice
                ).toDouble()
                cartBillDetailsModel.deliveryChargeOnAmount = CommonFunc.getNumberFormat()
                    .format(viewModel.deliveryChargeOnAmount).toDouble()
                cartBillDetailsModel.totalOnlySellingPrice = viewModel.totalSellingPrice.value!!.toDouble()
            }




            totalBillDetails = cartBillDetailsModel
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Without a bill summary the payment page is not opened and the user sees nothing.
        if (totalBillDetails == null) return


        // A payment-specific coupon counts as active only when a coupon code, its payment method
        // name and a positive payment method id are all stored.
        val isActiveCoupon = (SharedPrefManager.getInstance().couponCode != null) &&
                SharedPrefManager.getInstance().couponCode.isNotEmpty() &&
                SharedPrefManager.getInstance().couponPaymentMethod.isNotEmpty() &&
                SharedPrefManager.getInstance().couponPaymentMethodId > 0


        val paymentPageIntent = Intent(this, PaymentOptionActivity::class.java)

        paymentPageIntent.putExtra("last_selected_payment_method", viewModel.selectedPaymentMethod.value)
        paymentPageIntent.putExtra("last_selected_payment_method_id", viewModel.selectedPaymentMethodId.value)
        paymentPageIntent.putExtra("payment_method", viewModel.selectedPaymentMethod.value)
        // The coupon name is sent only when the view model marks a coupon applied and still holds
        // its model. Otherwise an empty string is sent.
        val appliedCouponName: String =
            if (viewModel.isAppliedCoupon.value!! && viewModel._couponCodeDataModel.value != null)
                viewModel._couponCodeDataModel.value!!.coupon_code else ""
        paymentPageIntent.putExtra("couponAppliedName", appliedCouponName)
        paymentPageIntent.putExtra(
            "patientId",
            SharedPrefManager.getInstance().patientId
        )
        paymentPageIntent.putExtra(
            "addMoreForCod",
            viewModel.addMoreForCod.value
        )
        paymentPageIntent.putExtra("restrictCod", viewModel.restrictCod.value)
        paymentPageIntent.putExtra("bill_details", totalBillDetails)
        paymentPageIntent.putExtra("clicked_on_page", "OrderSummary");
        paymentPageIntent.putExtra("include_cod", true)
        paymentPageIntent.putExtra("payment_restricted_type",viewModel.paymentRestrictedType.value)
        paymentPageIntent.putExtra("payable_amount", false)

        // true when no medicine is visible but at least one prescription image exists.
        var onlyPrescription: Boolean =
            viewModel.visibleMedicineList.value!!.size == 0 && viewModel.prescriptionUploadedImgList.value!!.size !=0;

        paymentPageIntent.putExtra("only_prescription", onlyPrescription);
        paymentPageIntent.putExtra(
            "only_prescription_uploaded_count",
            viewModel.prescriptionUploadedImgList.value!!.size
        );

        // The order id is reread from preferences here, not taken from the activity field.
        paymentPageIntent.putExtra("orderId", SharedPrefManager.getInstance().incompleteOrderId.toString());
        paymentPageIntent.putExtra("page_section", page_section)
        paymentPageIntent.putExtra("is_reorder", SharedPrefManager.getInstance().isReOrder);

        paymentPageIntent.putExtra(
            "patientType",
            SharedPrefManager.getInstance().patientType
        ) //patient type
        paymentPageIntent.putExtra(
            "patientAge",
            SharedPrefManager.getInstance().currentUserAge
        ) //patient age
        paymentPageIntent.putExtra(
            "patientGender",
            SharedPrefManager.getInstance().currentUserGender
        ) //patient gender

        paymentPageIntent.putExtra(
            "shippingCity",
            SharedPrefManager.getInstance().selectedCity
        ) //shipping city
        paymentPageIntent.putExtra(
            "shippingState",
            SharedPrefManager.getInstance().selectedState
        ) //shipping state
        paymentPageIntent.putExtra(
            "shippingPinCode",
            SharedPrefManager.getInstance().pincode
        ) //shipping pin_code
        paymentPageIntent.putExtra(
            "addressType",
            SharedPrefManager.getInstance().addressType
        ) //address type
        paymentPageIntent.putExtra("noOfItems", viewModel.cartCount.value) //no of ordered items
        paymentPageIntent.putExtra("itemNames", viewModel.productNames) //ordered items names
        paymentPageIntent.putExtra("productIds", viewModel.productIds) //ordered product ids
        paymentPageIntent.putExtra(
            "rxRequired",
            viewModel.mutableRxRequired.value
        ) //prescription required
        paymentPageIntent.putExtra(
            "currentOrderStatus",
            Constants.getStatusNameFromId(49)
        ) //current order status
        paymentPageIntent.putExtra("currentOrderStatusId", 49) //current order status
        paymentPageIntent.putExtra("isPaymentSpecificCoupon", isActiveCoupon)
        paymentPageIntent.putExtra(
            "totalOutOfStockCount",
            viewModel.totalOutOfStockCount.value
        )
        paymentPageIntent.putExtra(
            "track_purchase_events",
            "Ordersummary_Confirmorder"
        )
        paymentPageIntent.putExtra("isChronicAdded", viewModel.isChronicAdded)
        paymentPageIntent.putExtra("isOtcAdded", viewModel.isOtcAdded)
        paymentPageIntent.putExtra("isOtcAdded", viewModel.isOtcAdded)
        paymentPageIntent.putExtra("isGenericAdded", viewModel.isGenericAdded)
        // The placed item list is serialised to JSON with Gson, so it fits in an intent extra.
        paymentPageIntent.putExtra("item_order_added", Gson().toJson(viewModel.mxItemsPlaced))
        startActivity(paymentPageIntent)
    }

    /**
     * While the order is being confirmed, back press does nothing. Otherwise a visible loader
     * overlay is hidden first. Only a second press flushes impressions, returns RESULT_OK with
     * FROM_SCREEN "OrderSummary" and finishes.
     */
    override fun onBackPressed() {
        if (!viewModel.isDisableBackPress) {
            try {
                if (binding.clConfirmOrderLoader.isShown) {
                    binding.clConfirmOrderLoader.visibility = View.GONE
                } else {
                    itemImpressionEvent()
                    val resultIntent = Intent()
                    resultIntent.putExtra("FROM_SCREEN", "OrderSummary")
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Confirms removing a medicine. Yes dismisses, asks the view model to remove it on the server
     * by name and id, and logs the delete. Any exception after that point is swallowed.
     */
    fun showMedConfirmationDialog(medicine: ElasticSearchMedicineModel) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.reorder_confirmation_dialog, null)
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(view)
        val tvMessage = view.findViewById<AppCompatTextView>(R.id.tvMessage)
        val tvYes = view.findViewById<AppCompatTextView>(R.id.tvYes)
        val tvNo = view.findViewById<AppCompatTextView>(R.id.tvNo)
        tvMessage.setText(R.string.sure_to_remove_item_message)
        tvYes.setText(R.string.yes)
        tvNo.setText(R.string.no)
        tvNo.setOnClickListener { dialog.dismiss() }
        tvYes.setOnClickListener { view1: View? ->
            try {
                // Under credit-reward variant B, the final bill is hidden, which brings back the
                // shimmer, before the removal request starts.
                if (SharedPrefManager.getInstance()
                        .getCreditRewardVariant() == "B"
                ) {
                    viewModel.showFinalBill.postValue(false);
                }
                dialog.dismiss()
                viewModel.removeMedItemFromServer(
                    medicine.originalMedicineName,
                    medicine.originalMedicineId
                );
                val data1: List<KeyValuePair> = EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile, "",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
                )
                EventManager.getInstance()
                    .logEvents("OrderSummary_delete", data1)
            } catch (ignored: Exception) {
            }
        }
        dialog.show()
    }

    /**
     * Confirms removing one prescription image. Yes sends its id inside a JsonArray to the view
     * model's removal call. The remove event is logged as soon as the dialog is shown, before the
     * user answers.
     */
    fun showConfirmationDialog(prescription: PrescriptionDataModel) {
        val view =
            layoutInflater.inflate(R.layout.dialog_confirmation, null)
        val message: TextView = view.findViewById(R.id.txt_message)
        val yesBtn: TextView = view.findViewById(R.id.btn_yes)
        val noBtn: TextView = view.findViewById(R.id.btn_no)
        message.text = getString(R.string.txtRemoveRx)
        message.text = getString(R.string.txtRemoveRx)
        yesBtn.text = getString(R.string.DialogBtnPositive)
        noBtn.text = getString(R.string.DialogBtnNegative)
        // A cancelable plain Dialog, so outside taps and back press close it without removing
        // anything.
        val dialog: Dialog = Dialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        yesBtn.setOnClickListener {
            val arrayImageId: JsonArray = JsonArray()
            arrayImageId.add(prescription.imageId)
            viewModel.removeImage(arrayImageId)
            dialog.dismiss()
        }
        noBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()

        try {
            UserExperior.logEvent("Uploadprescription_remove");
        } catch (e: Exception) {
           e.printStackTrace();
        }


        logEvent("Uploadprescription_remove")
    }

    /**
     * Opens the payment mode sheet with the bill total and the cash-on-delivery limits.
     * addMoreForCod and restrictCod must be non-null, and any failure is swallowed.
     */
    fun showPaymentModeBottomSheet() {
        try {
            // Ignores repeated taps within one second
            if (SystemClock.elapsedRealtime() - changePaymentModeLastClick < 1000) {
                return
            }
            // The timestamp is updated only for accepted taps. For example, taps at 5000 ms and
            // 5600 ms open once, and a tap at 6100 ms opens again.
            changePaymentModeLastClick = SystemClock.elapsedRealtime()
            val paymentModeBottomSheet = PaymentModeSelectionBottomSheet(
                this,
                viewModel.totalEstimated,
                viewModel.addMoreForCod.value!!.toDouble(),
                viewModel.restrictCod.value!!
            )
            paymentModeBottomSheet.isCancelable = false
            // Passes the last chosen mode id, defaulting to 0, and offerApplicableOn, so the sheet
            // can preselect and restrict modes.
            val lastSelectedPaymentModeId = SharedPrefManager.getInstance().getLastSelectedPaymentModeId(0)
            val bsArgs = Bundle()
            bsArgs.putInt("paymentTypeId", lastSelectedPaymentModeId)
            bsArgs.putString("offerApplicableOn", offerApplicableOn)
            paymentModeBottomSheet.arguments = bsArgs
            paymentModeBottomSheet.show(supportFragmentManager, "paymentModeBottomSheet")
        } catch (e: Exception) {
        }
    }

    fun showProgressBar() {
        binding.clProgress.visibility = View.VISIBLE
    }

    fun hideProgressBar(`object`: Any?) {
        binding.clProgress.visibility = View.GONE
    }

    /**
     * Hands the failed save response to the shared error handler with its own label.
     */
    fun postErrorSave(response: Response<ResponseBody>) {
        Constants.ErrorCode(
            response,
            this,
            "Error(10)"
        );
    }

    /**
     * Same handler for failed replace responses, with a different label.
     */
    fun postErrorReplace(response: Response<ResponseBody>) {
        Constants.ErrorCode(
            response,
            this,
            "Error(9)"
        );
    }

    /**
     * RE_ORDER
     */
    override fun removeItemFromServer(
        ordersToDelete: JsonObject,
        bsProductCode: String?,
        lowerCase: String?
    ) {
        // Called back by the bottom sheets. The not-deliverable count is decremented and posted
        // before the server request is sent. With no stored access token nothing happens.
        val access_token = SharedPrefManager.getInstance().loggedInUserAccessToken
        try {
            if (!TextUtils.isEmpty(access_token)) {
                // totalNotDeliverableItemCount must be non-null. A failure here or in the request
                // call hides the progress layout.
                var total: Int = viewModel.totalNotDeliverableItemCount.value!!.toInt();
                total--;
                viewModel.totalNotDeliverableItemCount.postValue(total);

                viewModel.removeItemFromServer(ordersToDelete, bsProductCode, lowerCase);
            }
        } catch (e: java.lang.Exception) {
            binding.clProgress.visibility = View.GONE
        }
    }

    /********************************************************
     * OnScrollListener for the OTC product list
     ********************************************************/
    private inner class ScrollListener(context: Context) : RecyclerView.OnScrollListener() {
        /**
         * Minimum |dx| in pixels before the scroll direction is updated. It comes from a dimension
         * resource truncated to Int, so small jitters do not flip the direction.
         */
        private val mScrollThreshold: Int
        var isScrollingRight: Boolean = false
            private set

        init {
            mScrollThreshold =
                context.resources.getDimension(R.dimen.min_scroll_threshold).toInt()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The listener is attached only to the OTC list, and the id check keeps it specific to
            // that list.
            if (recyclerView.id == R.id.rvOtcProducts) {
                if (abs(dx) > mScrollThreshold) {
                    isScrollingRight = dx > 0
                }
               // This records the last visible adapter position of the OTC list. Because the list
               // starts near Int.MAX_VALUE / 2, the count is capped to the list size.
               lastOTCVisibleItemPosition = Math.min(
                   otcLayoutManager!!.findLastVisibleItemPosition() + 1,
                   viewModel.otcMedicineList.value!!.size
               )
            }
        }
    }

    /**
     * Opens the prescription preview sheet on the tapped image. Its list is built from the view
     * model's uploaded images, starting at position 0.
     */
    fun openImagePreview(selectPresImg: PrescriptionDataModel) {
        // This is the same list object the LiveData holds, so removing the blank first entry below
        // changes the view model's list as well. The list must have at least one element.
        val prescriptionList = viewModel.prescriptionUploadedImgList.value!!
        if (prescriptionList[0].imageUrl == "") {
            prescriptionList.removeAt(0)
        }
        val imageUris = ArrayList<AddedPrescriptionDataModel>()
        for (data in prescriptionList) {
            imageUris.add(
                AddedPrescriptionDataModel(
                    data.imageId,
                    data.imageUrl
                )
            )
        }

        val imagePreviewBottomSheet =
            PrescriptionUploadedBottomSheet.newInstance()
        // defaultUrl tells the sheet which image was tapped, while selectedPosition stays 0.
        imagePreviewBottomSheet.defaultUrl = selectPresImg.imageUrl
        imagePreviewBottomSheet.uploadedImagesList = imageUris
        imagePreviewBottomSheet.selectedPosition = 0
        imagePreviewBottomSheet.isCancelable = true
        imagePreviewBottomSheet.show(supportFragmentManager, "prescriptionPreviewBottomSheet")
    }

    /**
     * Opens the product detail sheet for a cart medicine. If a replaced name exists it marks the
     * sheet as coming from a substitute, and it reloads the order on dismiss when the quantity
     * changed. Any failure is swallowed.
     */
    fun openPDBottomSheet(model: ElasticSearchMedicineModel) {
        try {
            val replacedMedName = appDao.getReplacedMedName(model.originalMedicineId)
            val originalMedicineName = replacedMedName ?: ""
            val subsDiscountPercentage = appDao.getSubsDiscountPercentage(model.originalMedicineId)
            // The percentage text has its "%" removed, so "12%" becomes 12. A result of 0 falls
            // back to the DAO's substitute discount. An unparsable fallback leaves 0.
            var savingsPercentage =
                model.searchMedicineSourceModel.savings_percentage.replace("%", "").toFloat()
            if (savingsPercentage == 0f) {
                try {
                    savingsPercentage = subsDiscountPercentage.replace("%", "").toFloat()
                } catch (e: Exception) {
                }
            }
            val productDetailsBottomSheet: ProductDetailBottomSheet =
                ProductDetailBottomSheet.newInstance()
            productDetailsBottomSheet.setParameters(
                this@OrderSummaryActivity,
                null,
                false,
                true,
                false,
                null,
                model.originalMedicineId,
                model.originalMedicineId,
                0f,
                0f,
                0f,
                false,
                savingsPercentage,
                model.addedQty,
                "Order Summary",
                "",
                "",
                "",
                "",
                "main",
                false,
                "",
                "",
                "",
                ""
            )
            productDetailsBottomSheet.originalMedicineName = originalMedicineName
            productDetailsBottomSheet.fromSubMedicine = originalMedicineName != ""
            productDetailsBottomSheet.term_searched = ""
            productDetailsBottomSheet.suggestion_term_clicked = ""
            productDetailsBottomSheet.result_position = -1
            productDetailsBottomSheet.suggestion_term_clicked_position = 0
            // addedQty and checkQty are compared, and the order is reloaded only when the sheet
            // changed the quantity.
            productDetailsBottomSheet.setDismissCallback(
                null,
                model
            ) { _, _, _, addedQty, checkQty ->
                if (addedQty != checkQty) {
                    viewModel.reloadMedData()
                }
            }
            productDetailsBottomSheet.isCancelable = false
            productDetailsBottomSheet.show(supportFragmentManager, "PDBottomSheet")
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Opens the product detail sheet for a cross-selling product. On dismiss it reacts to what the
     * user added.
     */
    fun openBottomSheet(model: MedicineListDataModel, isReorderCrossSelling: Boolean) {
        val productDetailsBottomSheet: ProductDetailBottomSheet =
            ProductDetailBottomSheet.newInstance()
        productDetailsBottomSheet.setParameters(
            this@OrderSummaryActivity,
            null,
            false,
            true,
            false,
            null,
            model._source.original_product_code,
            "",
            0f,
            0f,
            0f,
            false,
            0f,
            0 ,
            "Order Summary",
            "",
            "",
            "",
            "",
            "customers_also_bought",
            false,
            "",
            "",
            "",
            ""
        )
        productDetailsBottomSheet.originalMedicineName = ""
        productDetailsBottomSheet.fromSubMedicine = false
        productDetailsBottomSheet.term_searched = ""
        productDetailsBottomSheet.suggestion_term_clicked = ""
        productDetailsBottomSheet.result_position = -1
        productDetailsBottomSheet.suggestion_term_clicked_position = 0
        productDetailsBottomSheet.isCancelable = false
        productDetailsBottomSheet.setDismissCallback(
            model,
            null
        ) { selectedModel, searchModel, qty, addedQty, checkQty ->
                if (null == selectedModel) return@setDismissCallback
                // When quantity was added, the existing cart row for that product is removed first
                // and the view model then adds it with the new quantity and source flag, so the
                // cart holds one entry. Otherwise a changed quantity triggers a reload.
                if (addedQty > 0) {
                    appDao.removeAddedMedicineFromCart(selectedModel._source.original_product_code)
                    viewModel.onAddCrossSellingPd(selectedModel, qty, addedQty, 0, isReorderCrossSelling)
                } else if (addedQty != checkQty) {
                    viewModel.reloadMedData()
                }
            }
        productDetailsBottomSheet.show(supportFragmentManager, "productDetailsBottomSheet")
    }

    /**
     * Scrolls to the bottom of whichever bill section is shown. The 100 ms delay lets pending
     * layout finish first, so bottom positions are current.
     */
    fun scrollToBillDetails(event: Event<*>) {
        binding.svRoot.postDelayed(
            {
                if (binding.clBillDescription.visibility == View.VISIBLE) {
                    binding.svRoot.smoothScrollTo(0, binding.clBillDescription.bottom)

                    val lastChildView =
                        binding.svRoot.getChildAt(binding.svRoot.childCount - 1)
                    // diff is the distance from the current scroll position to the end of the
                    // content, read right after the scroll is requested. The flash plays only when
                    // it is exactly 0.
                    val diff = (lastChildView.bottom
                            - (binding.svRoot.height + binding.svRoot.scrollY))
                    if (diff == 0) {
                        val colorTransition =
                            ObjectAnimator.ofInt(
                                binding.clBillDescription,
                                "backgroundColor",
                                Color.WHITE,
                                Color.parseColor("#E7F3FB"),
                                Color.WHITE
                            )
                        colorTransition.duration = 500
                        colorTransition.setEvaluator(ArgbEvaluator())
                        // repeatCount 2 plays the white → highlight → white fade three times, 500
                        // ms each.
                        colorTransition.repeatCount = 2
                        colorTransition.start()
                    }
                } else {
                    // When the regular bill section is not visible, the prescription bill section
                    // is the target, with the same end-of-scroll flash.
                    binding.svRoot.smoothScrollTo(
                        0,
                        binding.clPrescriptionBillDescription.bottom
                    )

                    val lastChildView =
                        binding.svRoot.getChildAt(binding.svRoot.childCount - 1)
                    val diff = (lastChildView.bottom
                            - (binding.svRoot.height + binding.svRoot.scrollY))
                    if (diff == 0) {
                        val colorTransition =
                            ObjectAnimator.ofInt(
                                binding.clPrescriptionBillDescription,
                                "backgroundColor",
                                Color.WHITE,
                                Color.parseColor("#E7F3FB"),
                                Color.WHITE
                            )
                        colorTransition.duration = 500
                        colorTransition.setEvaluator(ArgbEvaluator())
                        colorTransition.repeatCount = 2
                        colorTransition.start()
                    }
                }
            }, 100
        )
    }

    /**
     * Opens the prescription upload screen with the images that already have a URL. It sets the
     * prescription reload flag, so onResume refetches the order on return.
     */
    fun launchPrescription() {
        shouldReloadPrescriptionList = true
        try {
            logEvent("Ordersummary_Addprescriptions")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val addedPrescriptionList = java.util.ArrayList<AddedPrescriptionDataModel>()
        // Entries with a null or empty URL, such as a blank first slot, are left out of the list
        // passed on.
        for (i in viewModel.prescriptionUploadedImgList.value!!.indices) {
            val imgData = viewModel.prescriptionUploadedImgList.value!![i]
            if (imgData.imageUrl != null && !imgData.imageUrl.isEmpty()) {
                addedPrescriptionList.add(
                    AddedPrescriptionDataModel(
                        imgData.imageId,
                        imgData.imageUrl
                    )
                )
            }
        }
        itemImpressionEvent()
        val orderPrescIne = Intent(
            this,
            OrderPrescriptionActivity::class.java
        )
        orderPrescIne.putExtra("orderId", viewModel.orderId)
        orderPrescIne.putExtra(
            "existingPatientId",
            SharedPrefManager.getInstance().patientId.toString()
        )
        orderPrescIne.putExtra("fromModule", "OrderSummary")
        orderPrescIne.putParcelableArrayListExtra(
            "images",
            addedPrescriptionList
        )
        orderPrescIne.putExtra(
            "showWithoutPrescription",
            viewModel.showWithoutPrescription
        )
        orderPrescIne.putExtra("clicked_on_page", "order_summary")
        orderPrescIne.putExtra("page_section","main")
        startActivity(orderPrescIne)
    }

    /********************************************************
     * OnActivityResult
     ********************************************************/

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Coupon results are handled only with RESULT_OK. Delivery-details results are handled
        // only when an address exists for the pincode. The discard check below then runs for any
        // request code.
        try {
            //Check if it is a return from coupon code selection screen
            if (requestCode == REQUEST_CODE_DISCOUNT_COUPON_CODES && resultCode == Activity.RESULT_OK) {
                // data must be non-null here because of the !!. Nothing is recalculated unless the
                // coupon screen reports that a coupon was applied or removed.
                if (data!!.hasExtra("isAppliedOrRemoved") && data.getBooleanExtra(
                        "isAppliedOrRemoved",
                        false
                    )
                ) {
                    if (data.hasExtra("couponRemoved") && data.getBooleanExtra(
                            "couponRemoved",
                            false
                        )
                    ) {
                        viewModel.removeCouponCode()
                    }

                    // A positive offer id records the offer on the order with the returned payment
                    // mode, defaulting to 16. orderId must be numeric text for toLong.
                    if (data.hasExtra("couponOfferId") && data.getLongExtra(
                            "couponOfferId",
                            0
                        ) > 0
                    ) {
                        viewModel.setOfferIdForOrder(
                            orderId!!.toLong(),
                            data.getLongExtra("paymentMode", 16)
                        );
                    }

                    viewModel.processCouponCode()
                    viewModel.calculateBillDetails(true)
                }
            } else if (requestCode == REQUEST_CODE_PATIENT_PAGE) {
                // Shows loading, then either discards the order (resultCode 2 with discardOrder
                // true) or sends the stored patient and address to the server.
                if (SharedPrefManager.getInstance().isAddressAvailForPinCode) {
                    viewModel.showLoadingOrderSummary.postValue(true)
                    if (resultCode == 2 && data != null && data.hasExtra("discardOrder") && data.getBooleanExtra(
                            "discardOrder",
                            false
                        )
                    ) {
                        viewModel.discardOrder();
                    } else
                        viewModel.updatePatientAndAddressDetails(
                            SharedPrefManager.getInstance().patientId.toString(),
                            SharedPrefManager.getInstance().addressId
                        )
                }
            }

            // A discard result from any screen clears locally added medicines and the shared cart
            // list, opens the empty cart screen and finishes this one. A discard from the delivery
            // page therefore also passes through viewModel.discardOrder above.
            if (resultCode == 2 && data != null && data.hasExtra("discardOrder") && data.getBooleanExtra(
                    "discardOrder",
                    false
                )
            ) {
                Constants.clearAddedMeds(appDao)
                SearchProductActivity.cartDataModelList = ArrayList()
                startActivity(
                    Intent(context, EmptyCartActivity::class.java)
                        .putExtra("isFromHomePage", false)
                        .putExtra("isFromCartPage", true)
                )
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes patient and address from preferences, reloads on cart changes, then either
     * refreshes only the payment method or refetches the order. The first resume after onCreate
     * has resumeCount 1 and does neither the refetch nor the viewed event.
     */
    public override fun onResume() {
        super.onResume()
        orderId = SharedPrefManager.getInstance().incompleteOrderId.toString()
        // An empty stored patient name leaves every patient and address field as it was.
        if (SharedPrefManager.getInstance().patientName != "") {
            viewModel.patientID.postValue(SharedPrefManager.getInstance().patientId.toString())
            viewModel.patientName.postValue(SharedPrefManager.getInstance().patientName.toString())
            viewModel.patientAge.postValue(SharedPrefManager.getInstance().currentUserAge)
            viewModel.patientRelation.postValue(SharedPrefManager.getInstance().patientType)
            viewModel.patientGender.postValue(SharedPrefManager.getInstance().currentUserGender)
            // Without an address for the current pincode, the address type is cleared and the
            // address and pincode are left unchanged.
            if (SharedPrefManager.getInstance().isAddressAvailForPinCode)
                viewModel.orderAddressType.postValue(SharedPrefManager.getInstance().addressType)
            else
                viewModel.orderAddressType.postValue("")
            viewModel.orderAddressId.postValue(SharedPrefManager.getInstance().lastSelectedAddressID)
            if (SharedPrefManager.getInstance().isAddressAvailForPinCode) {
                viewModel.orderAddress.postValue(SharedPrefManager.getInstance().address)
                viewModel.orderPinCode.postValue(
                    SharedPrefManager.getInstance().pincode
                        .toString()
                )
            }
        }

        viewModel.resumeCount += 1;

        val getAddedMedicineMap = HashMap<String, Int>()
        try {
            // The cursor is closed by use. Column 0 is the key and column 1 the integer value
            // stored in the map.
            appDao.getExistingCartItems().use { DataObject1 ->
                if (DataObject1.getCount() > 0) {
                    while (DataObject1.moveToNext()) {
                        val key = DataObject1.getString(0)
                        val dbValue = DataObject1.getInt(1)
                        getAddedMedicineMap.put(key, dbValue)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }

        currentMap = getAddedMedicineMap
        // HashMap equality compares all entries, so {A=1} against {A=2} triggers a reload. An
        // empty earlier snapshot never does, which includes the first resume.
        if (previousMap.size > 0 && previousMap != currentMap) {
            reloadMedData(0f)
        }

        // With neither reload flag set, from the second resume on, only the payment choice made
        // elsewhere is synced. Under PSP variant B a coupon cleared in preferences while still
        // marked applied here is removed.
        if (!shouldReloadMedicineList && !shouldReloadPrescriptionList && viewModel.resumeCount>1) {
            // Only the payment method may have changed
            if (SharedPrefManager.getInstance().prefPspExperimentVariant.equals(
                    "B",
                    ignoreCase = true
                )
            ) {

                if ((SharedPrefManager.getInstance().couponCode == null ||
                            SharedPrefManager.getInstance().couponCode.isEmpty()) &&
                    viewModel.isAppliedCoupon.value!!
                ) {
                    viewModel.removeCoupon()
                }

                viewModel.selectedPaymentMethod.postValue(
                    SharedPrefManager.getInstance().selectedPaymentMethod
                )
                viewModel.selectedPaymentMethodIconUrl.postValue(
                    SharedPrefManager.getInstance().selectedPaymentMethodIconUrl
                )
            }
        } else {
            if (viewModel.resumeCount > 1) {

                // Returning from search or prescription screens refetches the whole incomplete
                // order. Then both flags are reset so the next resume does not refetch again.
                viewModel.getIncompleteOrder(orderId, true);
            }

            shouldReloadMedicineList = false
            shouldReloadPrescriptionList = false
        }

        // The summary-viewed event is sent on every resume after the first, with the order's
        // payment restriction and available offer.
        if(viewModel.resumeCount>1){

            viewModel.sendOrderSummaryViewedEvent(viewModel.orderDetail?.paymentTypeRestriction, viewModel.available_offer);
        }
    }

    /**
     * Takes the cart snapshot that onResume compares against. Read failures leave an empty map,
     * which suppresses the next comparison.
     */
    public override fun onPause() {
        super.onPause()
        val getAddedMedicineMap : HashMap<String, Int> = HashMap<String, Int>()
        try {
            appDao.getExistingCartItems().use { DataObject1 ->
                if (DataObject1.getCount() > 0) {
                    while (DataObject1.moveToNext()) {
                        val key = DataObject1.getString(0)
                        val dbValue = DataObject1.getInt(1)
                        getAddedMedicineMap.put(key, dbValue)
                    }
                }
            }
        } catch (e: Exception) {
        }
        previousMap = getAddedMedicineMap;
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * Shows loading and sends the current incomplete-order array back to the view model to replace
     * the order's medicines. The discount argument is not read here.
     */
    override fun reloadMedData(discount: Float) {
        viewModel.showLoadingOrderSummary.postValue(true)

        val orderArray = viewModel.getIncompleteOrderArray(false);
        viewModel.replaceMedicineForIncompleteOrder(orderArray, false, true, JsonArray());
    }
    /**
     * Clears the companion reference so the static field does not keep a destroyed activity.
     */
    public override fun onDestroy() {
        super.onDestroy()
        orderActivityInstance = null
        CommonFunc.freeMemory()
    }

    /**
     * Sends an analytics event with the standard payload of user mobile and id, the other fields
     * left empty. Failures are printed and not rethrown.
     */
    fun logEvent(eventName: String) {
        try {
            val data = EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().loggedInUserMobile, "",
                SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""
            )
            EventManager.getInstance()
                .logEvents(eventName, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The static clicked_on_page is set before the status screen starts, so that screen can read
     * it. finishAffinity then finishes this activity and those below it with the same affinity,
     * leaving the status screen.
     */
    fun openOrderStatus() {
        try {
            OrderStatusFragment.clicked_on_page =  "order_summary";
            startActivity(Intent(this, OrderStatusActivity::class.java)
                    .putExtra("orderId", viewModel.orderId)
                    .putExtra("isDashboardRedirectAllowed", true))
            finishAffinity();
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Impressions are flushed before the guard, so every call sends them, but the screen switch
     * happens once.
     */
    fun launchEmptyCartScreen() {
        itemImpressionEvent()

        if(!emptyCartLaunched){
            // Finishes the prescription upload screen through its static reference, if one is
            // still set.
            val orderPrescriptionActivity: Activity? = OrderPrescriptionActivity.orderPrescriptionActivity
            if (orderPrescriptionActivity != null) orderPrescriptionActivity.finish()
            // Resets the stored coupon details to empty values, so no coupon carries into the
            // empty cart state.
            SharedPrefManager.getInstance().updateCouponDetails(
                null,
                null,
                null,
                0,
                null,
                0,
                0,
                "",
                null,
                "0",
                0,
                0,
                0L,
                null,
                "",
                -1L,
                ""
            )

            startActivity(
                Intent(
                    this,
                    EmptyCartActivity::class.java
                ).putExtra("isFromCartPage", true)
            )
            emptyCartLaunched = true;
            finish()
        }
    }

    companion object {
        @JvmField
        var orderActivityInstance: AppCompatActivity? = null

        /**
         * The two request codes let onActivityResult tell delivery-details results apart from
         * coupon-screen results.
         */
        private const val REQUEST_CODE_PATIENT_PAGE = 123
        private const val REQUEST_CODE_DISCOUNT_COUPON_CODES = 1000

        @JvmStatic
        @Throws(Exception::class)
        fun returnNull(): Void? {
            return null
        }
    }
}
