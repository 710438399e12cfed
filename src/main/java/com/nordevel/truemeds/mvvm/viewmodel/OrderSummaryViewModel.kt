/*
 * Drives the summary of one incomplete order held on the server under orderId.
 * getPatientDetailsServicesCall tags the stored patient and address on the order and then loads
 * it, and the answer's handler feeds setOrderDetails, which rebuilds the medicine rows,
 * prescription images and bill fields and then runs the coupon check and the bill arithmetic.
 * Medicine edits go through replaceMedicineForIncompleteOrder, which sends the local cart's items
 * plus any removed ones and reloads the order on success. Coupons live in SharedPrefManager, which
 * processCouponCode and applyCoupon read and write. Outcomes reach the screen as Event-wrapped
 * LiveData; methods that use setValue must run on the main thread.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.util.Base64
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.OrdersApi
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.OTCResponse
import com.nordevel.truemeds.model.orderstatus.OrderDetailsMain
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * View model of the order summary screen (OrderSummaryActivity): the incomplete order's medicines,
 * prescriptions, patient, address, bill and coupon, and the calls that change them on the server.
 */
class OrderSummaryViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val mApplication: Application = application

    /**
     * Both API clients come from the app's component, fetched once per view model.
     */
    private val component: DaggerTrueMedsComponent =
        Constants.getComponent(application) as DaggerTrueMedsComponent
    val dashboardApi: DashboardApi = component.dashboardApi()
    private val ordersApi: OrdersApi = component.ordersApi()
    val appDao = AppController.getInstance().appDao
    val mixPanelEvent = AppController.getInstance().mixPanelEvent

    // screen state
    var orderId: String = "0"
    var clickedOnPage: String? = ""
    var reorder_button_click: String? = ""
    var isFromOnCreate = false
    var isDisableBackPress = false
    var resumeCount = 0
    var paymentMethodChanged = false
    var reorderCrossSellingBSOpened = false
    var showWithoutPrescription = true
    var onCreateRemoveItemFromReorder = JsonArray()
    var orderDetail: OrderDetailsMain? = null
    var available_offer: String = ""
    /**
     * Read once at construction, so a later change in preferences is not seen here.
     */
    var processingFeeVariant: String = SharedPrefManager.getInstance().processingFeeVariant ?: ""

    val pageSection = MutableLiveData<String?>("main")
    val screenLaunchFrom = MutableLiveData<String?>("")
    val showLoadingOrderSummary = MutableLiveData(false)
    val hideBackgroundOrderSummary = MutableLiveData(false)
    val showFinalBill = MutableLiveData(false)
    val orderConfirmedFailed = MutableLiveData(false)

    // patient and address
    val patientID = MutableLiveData("0")
    val patientName = MutableLiveData("")
    val patientAge = MutableLiveData("")
    val patientRelation = MutableLiveData("")
    val patientGender = MutableLiveData("")
    val orderAddress = MutableLiveData("")
    val orderAddressType = MutableLiveData("")
    val orderAddressId = MutableLiveData(0)
    val orderPinCode = MutableLiveData("")
    val isOrderAddressServiceable = MutableLiveData(true)

    // medicines and prescriptions
    var myMedicines: JSONArray? = JSONArray()
    /**
     * Comma-joined product codes of the shown lines, rebuilt on each load; feedOtcList splits it
     * back into codes.
     */
    var productIds = ""
    var productNames = ""
    var orgSubsId = ""
    var outOfStockCount = 0
    var notDeliverableCount = 0
    var isChronicAdded = false
    var isOtcAdded = false
    var isGenericAdded = false
    var mxItemsPlaced: ArrayList<JsonObject> = ArrayList()
    val visibleMedicineList = MutableLiveData<ArrayList<ElasticSearchMedicineModel>>(ArrayList())
    val prescriptionUploadedImgList = MutableLiveData<ArrayList<PrescriptionDataModel>>(ArrayList())
    val cartCount = MutableLiveData(0)
    val totalOutOfStockCount = MutableLiveData(0)
    val totalNotDeliverableItemCount = MutableLiveData(0)
    val mutableRxRequired = MutableLiveData(false)

    // bill
    var mxPanelMrp = 0.0
    /**
     * TotalMrp minus TotalMrpAfterDiscount, set on each load.
     */
    var discount = 0.0
    var tmCreditAmount = 0.0
    var tmRewardAmount = 0.0
    var totalEstimated = 0.0
    /**
     * Sums of the recommended substitutes' prices, counted only where the substitute differs from
     * the prescribed product.
     */
    var totalSubMRP = 0.0
    var totalSubSellingPrice = 0.0
    /**
     * Amount from which delivery is free; calculateBillDetails derives addMoreForFreeDelivery from
     * it.
     */
    var deliveryChargeOnAmount = 0.0
    var addMoreForFreeDelivery = 0.0
    val walletAmount = MutableLiveData(0.0)
    val mrpValue = MutableLiveData(0.0)
    val totalMrp = MutableLiveData("₹0")
    val totalAmount = MutableLiveData("₹0")
    val totalEstimatedBill = MutableLiveData("₹0")
    val totalSellingPrice = MutableLiveData(0.0)
    val processingFee = MutableLiveData(0.0)
    val totalDeliveryCharge = MutableLiveData(0.0)
    val couponCodeDiscount = MutableLiveData(0.0)
    val tmCredit = MutableLiveData(0.0)
    val tmReward = MutableLiveData(0.0)
    val addMoreForCod = MutableLiveData(0.0)
    val restrictCod = MutableLiveData(false)
    val paymentRestrictedType = MutableLiveData("")

    // payment
    val paymentMode = MutableLiveData(SharedPrefManager.getInstance().paymentSelectedMode)
    val selectedPaymentMethod = MutableLiveData(SharedPrefManager.getInstance().selectedPaymentMethod ?: "")
    val selectedPaymentMethodId = MutableLiveData(-1L)
    val selectedPaymentMethodIconUrl = MutableLiveData(SharedPrefManager.getInstance().selectedPaymentMethodIconUrl ?: "")

    // coupons
    val _couponCodeDataModel = MutableLiveData<CouponCodeDataModel>()
    val appliedCoupon = MutableLiveData("")
    val isAppliedCoupon = MutableLiveData(false)
    val isCouponRemoved = MutableLiveData(false)
    val couponShowDialogResultMessage = MutableLiveData("")
    val isFtcCustomer = MutableLiveData(SharedPrefManager.getInstance().isFtc)
    val isFtcCouponApplied = MutableLiveData(false)
    val ftcCouponList = MutableLiveData<ArrayList<CouponCodeDataModel>>(ArrayList())
    val currentServerFtcTime = MutableLiveData(0L)
    val expiryServerFtcTime = MutableLiveData(0L)
    val ftcCounterTimeMillis = MutableLiveData(0L)
    val ftcCounterTime = MutableLiveData("")

    // reorder OTC and cross selling
    var otcResponse: OTCResponse? = null
    var otcProductSelectedIndex = 0
    var otcRefreshIndex = 0
    val lstClickedCrossSelling = ArrayList<MedicineListDataModel>()
    val otcMedicineList = MutableLiveData<ArrayList<MedicineListDataModel>>(ArrayList())
    val otcApiList = MutableLiveData<ArrayList<MedicineListDataModel>>(ArrayList())
    val otcProductSelected = MutableLiveData<MedicineListDataModel>()
    val crossSellingProductList = MutableLiveData<ArrayList<MedicineListDataModel>>(ArrayList())

    // one-shot events the screen observes
    val eventOpenToolTipProcessingFee = MutableLiveData<Event<Any>>()
    val eventOpenToolTipDeliveryCharge = MutableLiveData<Event<Any>>()
    val switchBackToOrgConfirmation = MutableLiveData<Event<Any>>()
    val eventCheaperClicked = MutableLiveData<Event<Any>>()
    val eventGotoCouponScreen = MutableLiveData<Event<Any>>()
    val eventShowPdBottomSheet = MutableLiveData<Event<Any>>()
    val eventShowToast = MutableLiveData<Event<Any>>()
    @JvmField
    val eventImageConfirmationDialog = MutableLiveData<Event<Any>>()
    @JvmField
    val eventShowImagePreview = MutableLiveData<Event<Any>>()
    @JvmField
    val eventAddPrescription = MutableLiveData<Event<Any>>()
    val eventRedirectToEmptyCart = MutableLiveData<Event<Any>>()
    val eventMedicineConfirmationDialog = MutableLiveData<Event<Any>>()
    val eventShowPaymentModeBottomSheet = MutableLiveData<Event<Any>>()
    val evenConfirmOrderProgressBar = MutableLiveData<Event<Any>>()
    val eventHideConfirmOrderProgressBar = MutableLiveData<Event<Any>>()
    val eventHideProgressBar = MutableLiveData<Event<Any>>()
    val eventShowProgressBar = MutableLiveData<Event<Any>>()
    val eventErrorMsgConstant = MutableLiveData<Event<Any>>()
    val eventReplaceErrorMsgConstant = MutableLiveData<Event<Any>>()
    val eventShowOneDialog = MutableLiveData<Event<Any>>()
    val eventRedirectToAddressSelection = MutableLiveData<Event<Any>>()
    val eventRedirectToDeliveryDetails = MutableLiveData<Event<Any>>()
    val eventScrollToViewDetails = MutableLiveData<Event<Any>>()
    val eventGotoSearchActivity = MutableLiveData<Event<Any>>()
    val eventOpenPDBottomSheet = MutableLiveData<Event<Any>>()
    val eventShowUnavailableBottomSheet = MutableLiveData<Event<Any>>()
    val ftcCancelCounter = MutableLiveData<Event<Any>>()
    val eventUpdateFtcCouponUi = MutableLiveData<Event<Any>>()
    val eventPayUsing = MutableLiveData<Event<Any>>()
    val showBottomSheetForOffer = MutableLiveData<Event<Any>>()
    val showCouponCalculationResult = MutableLiveData<Event<Any>>()
    val showPrescriptionOnlyPopUp = MutableLiveData<Event<Any>>()
    val eventShowCouponDialog = MutableLiveData<Event<Pair<Int, Any>>>()
    val showCodDisabledInfo = MutableLiveData<Event<Any>>()
    val eventShowOTCList = MutableLiveData<Event<Any>>()
    val eventSmoothSnapToPosition = MutableLiveData<Event<Any>>()
    val eventOpenPdPage = MutableLiveData<Event<Any>>()
    val eventRemoveCouponCode = MutableLiveData<Event<Any>>()
    val eventShowOutOfStockMeds = MutableLiveData<Event<Any>>()

    /**
     * Read from preferences on every use, so each request takes the current token; a missing one
     * becomes "".
     */
    private val token: String get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""
    private val customerId: String get() = SharedPrefManager.getInstance().loggedInUserId ?: ""

    /********************************************************
     * ORDER DETAILS
     ********************************************************/

    /** Shows the patient and address chosen (kept in preferences), tags them on the order at the server, then loads the order. */
    fun getPatientDetailsServicesCall(patientId: String, orderId: String?) {
        // A stored patient name wins over the patientId argument. Without one the argument is
        // shown, but the tagging below still uses the stored id.
        val prefs = SharedPrefManager.getInstance()
        if (prefs.patientName != null && prefs.patientName != "") {
            patientID.postValue(prefs.patientId.toString())
            patientName.postValue(prefs.patientName)
        } else {
            patientID.postValue(patientId)
        }
        // Address fields are shown only when preferences mark an address as available for the
        // pincode.
        if (prefs.isAddressAvailForPinCode) {
            orderAddress.postValue(prefs.address ?: "")
            orderAddressType.postValue(prefs.addressType ?: "")
            orderAddressId.postValue(prefs.addressId)
            orderPinCode.postValue(prefs.pincode.toString())
        }
        val id = orderId ?: this.orderId
        // If the stored patient id or address id is below 1, or no address is available, tagging
        // is skipped and the order loads directly. Otherwise the patient is tagged, then the
        // address, then the order loads, each step starting whatever the previous answer was.
        if (prefs.patientId < 1 || !prefs.isAddressAvailForPinCode || prefs.addressId < 1) return getIncompleteOrder(orderId, false)
        dashboardApi.tagPatientIdWithOrder("application/json", token, id, prefs.patientId.toString(), customerId).enqueue(then {
            dashboardApi.saveAddressForOrder("application/json", token, id, prefs.addressId.toString(), customerId)
                .enqueue(then { getIncompleteOrder(orderId, false) })
        })
    }

    /** A callback that goes on with next whatever the answer. */
    private fun then(next: () -> Unit) = object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = next()
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) = next()
    }

    /** Fetches the order with its medicines, prescriptions and bill. */
    fun getIncompleteOrder(orderId: String?, reload: Boolean) {
        // The loader shown here is cleared by the handler from getOrderDetailsServiceResponse.
        if (reload) showLoadingOrderSummary.postValue(true)
        // run() is called directly on the calling thread, not handed to another thread.
        OrderDetailsRunnable(this, orderId).run()
    }

    /** The handler of the order details call; endPoint names the call in delay logs. */
    fun getOrderDetailsServiceResponse(endPoint: String): Callback<ResponseBody> =
        object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both loaders are cleared before the answer is examined, so even an error answer
                // leaves the screen uncovered.
                showLoadingOrderSummary.postValue(false)
                hideBackgroundOrderSummary.postValue(false)
                if (response.isSuccessful) {
                    OrderSummaryLogCallback(this@OrderSummaryViewModel).onResponse(call, response)
                    val json = Constants.getJsonResponseFromRaw(response)
                    // A body that does not parse leaves the previous order state in place.
                    if (json != null) setOrderDetails(json)
                } else {
                    eventErrorMsgConstant.postValue(Event(response))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showLoadingOrderSummary.postValue(false)
                // The endpoint name rides in the dialog event.
                eventShowOneDialog.postValue(Event(endPoint))
            }
        }

    /** Reads the order JSON into the screen's state. */
    fun setOrderDetails(json: JSONObject) {
        // A missing MyMedicines array is read as empty; the empty-cart check below still tests
        // whether the array was present.
        val medicines = json.optJSONArray("MyMedicines") ?: JSONArray()
        myMedicines = medicines
        val visible = ArrayList<ElasticSearchMedicineModel>()
        val ids = ArrayList<String>()
        val names = ArrayList<String>()
        var outOfStock = 0
        var notDeliverable = 0
        var rxRequired = false
        var subMrp = 0.0
        var subSelling = 0.0
        for (i in 0 until medicines.length()) {
            // Entries that are not objects are skipped.
            val obj = medicines.optJSONObject(i) ?: continue
            // An entry may wrap its product in "prescribed", with an optional "recommended"
            // substitute; without the wrapper, the entry itself is the product.
            val prescribed = obj.optJSONObject("prescribed") ?: obj
            val recommended = obj.optJSONObject("recommended")
            val code = prescribed.optString("productCode")
            val name = prescribed.optString("medicineName")
            // originalQuantity is preferred and quantity is the fallback. Lines with zero or less
            // are neither counted nor shown, so lineModel never divides by zero.
            val qty = prescribed.optInt("originalQuantity", prescribed.optInt("quantity"))
            if (qty <= 0) continue
            ids.add(code)
            names.add(name)
            if (prescribed.optBoolean("outOfStock")) outOfStock++
            if (prescribed.has("isDeliverable") && !prescribed.optBoolean("isDeliverable")) notDeliverable++
            if (prescribed.optBoolean("rxRequired")) rxRequired = true
            // Example: prescribed A with recommended B at price 120, discounted 90, adds 120 to
            // subMrp and 90 to subSelling; a recommendation with the same code adds nothing.
            if (recommended != null && recommended.optString("productCode") != code) {
                subMrp += recommended.optDouble("price", 0.0)
                subSelling += recommended.optDouble("discountedPrice", 0.0)
            }
            visible.add(lineModel(prescribed, qty))
        }
        productIds = ids.joinToString(",")
        productNames = names.joinToString(",")
        outOfStockCount = outOfStock
        notDeliverableCount = notDeliverable
        // Counts are kept in the plain fields and also posted for the screen.
        totalOutOfStockCount.postValue(outOfStock)
        totalNotDeliverableItemCount.postValue(notDeliverable)
        mutableRxRequired.postValue(rxRequired)
        totalSubMRP = subMrp
        totalSubSellingPrice = subSelling
        visibleMedicineList.postValue(visible)
        cartCount.postValue(visible.size)
        val images = getImages(json)
        prescriptionUploadedImgList.postValue(images)

        // Address fields from the order overwrite the shown ones only when the answer carries
        // them.
        if (json.has("selectedAddressId")) orderAddressId.postValue(json.optInt("selectedAddressId"))
        if (json.has("addressDetails")) orderAddress.postValue(json.optString("addressDetails"))

        mxPanelMrp = json.optDouble("TotalMrp", 0.0)
        // Defaults to TotalMrp, so a missing value gives a discount of 0; TotalMrp 500 with 430
        // after discount gives a discount of 70.
        val afterDiscount = json.optDouble("TotalMrpAfterDiscount", mxPanelMrp)
        discount = mxPanelMrp - afterDiscount
        tmCreditAmount = json.optDouble("tmCredit", 0.0)
        tmRewardAmount = json.optDouble("tmCash", 0.0)
        deliveryChargeOnAmount = json.optDouble("DELIVERY_ON_AMOUNT", 0.0)
        // set, not posted: calculateBillDetails below reads them (the order details answer arrives on the main thread)
        totalDeliveryCharge.value = json.optDouble("DELIVERY_CHARGE", 0.0)
        processingFee.value = json.optDouble("processingFee", 0.0)
        // the current order's amounts the payment page's bill reads (getCurrentOrderAmountDetails)
        SharedPrefManager.getInstance().sharedPreferences.edit()
            .putFloat("pref_current_package_charge", json.optDouble("processingFee", 0.0).toFloat()).apply()
        mrpValue.postValue(mxPanelMrp)
        totalSellingPrice.postValue(afterDiscount)
        tmCredit.postValue(tmCreditAmount)
        tmReward.postValue(tmRewardAmount)
        // a coupon stored for the order is checked against the medicines just loaded
        processCouponCode()
        // Passes whether the coupon check just succeeded, so a rejected coupon leaves a zero
        // coupon discount in the bill.
        calculateBillDetails(isAppliedCoupon.value == true)
        // Redirects only when the answer carries a MyMedicines array and neither a line nor an
        // image remains; an answer without the array never redirects.
        if (visible.isEmpty() && images.isEmpty() && json.optJSONArray("MyMedicines") != null) {
            eventRedirectToEmptyCart.postValue(Event(true))
        }
    }

    /** An order line as the summary's rows take it (OrderSummaryCartAdapter): its product, pack, quantity and unit prices. */
    private fun lineModel(prescribed: JSONObject, qty: Int): ElasticSearchMedicineModel = Gson().fromJson(
        JSONObject().put("OriginalProductCode", prescribed.optString("productCode"))
            .put("originalMedicineName", prescribed.optString("medicineName"))
            .put("originalCompanyName", prescribed.optString("companyName"))
            .put("originalPackSize", prescribed.optDouble("packSize", 1.0))
            .put("originalUnit", prescribed.optString("unit"))
            .put("addedQty", qty)
            .put("originalMedicineMrp", prescribed.optDouble("price", 0.0) / qty)
            .put("originalMedicineSellingPrice", prescribed.optDouble("discountedPrice", 0.0) / qty)
            .put("searchMedicineSourceModel", JSONObject()).toString(),
        ElasticSearchMedicineModel::class.java
    )

    /**
     * Reads only the first patient's images. Each is prefixed with the bucket base URL and given
     * type 0.
     */
    private fun getImages(json: JSONObject): ArrayList<PrescriptionDataModel> {
        val list = ArrayList<PrescriptionDataModel>()
        val patients = json.optJSONArray("patientsDetails") ?: return list
        val images = patients.optJSONObject(0)?.optJSONArray("images") ?: return list
        for (i in 0 until images.length()) {
            val image = images.optJSONObject(i) ?: continue
            list.add(
                PrescriptionDataModel(
                    image.optString("imageId"),
                    Constants.getBucketBaseUrl() + image.optString("imagePath"),
                    0
                )
            )
        }
        // the "add more" tile (type 1, no picture) leads the order's pictures
        if (list.isNotEmpty()) list.add(0, PrescriptionDataModel("", "", 1))
        return list
    }

    /**
     * Works the bill out from the amounts held: MRP less discount and coupon, plus delivery and
     * processing fee, less wallet credit and reward. withCoupon keeps the applied coupon's discount.
     */
    fun calculateBillDetails(withCoupon: Boolean) {
        // The coupon discount is zeroed only when neither the caller nor isAppliedCoupon says a
        // coupon applies.
        if (!withCoupon && isAppliedCoupon.value != true) couponCodeDiscount.value = 0.0
        val coupon = couponCodeDiscount.value ?: 0.0
        val delivery = totalDeliveryCharge.value ?: 0.0
        val fee = processingFee.value ?: 0.0
        // Example: MRP 500, discount 70, coupon 30 gives 400; adding delivery 40 and fee 10 and
        // taking credit 20 and reward 5 gives 425. Negative results are clamped to 0.
        val amount = mxPanelMrp - discount - coupon
        totalEstimated = maxOf(0.0, amount + delivery + fee - tmCreditAmount - tmRewardAmount)
        // The coupon is not counted here: with a threshold of 499, MRP 500 and discount 70, 69
        // more is needed.
        addMoreForFreeDelivery = maxOf(0.0, deliveryChargeOnAmount - (mxPanelMrp - discount))
        val format = CommonFunc.getNumberFormat()
        // Uses setValue, so this must run on the main thread.
        totalMrp.value = "₹" + format.format(mxPanelMrp)
        totalAmount.value = "₹" + format.format(maxOf(0.0, amount))
        totalEstimatedBill.value = "₹" + format.format(totalEstimated)
        showFinalBill.value = true
    }

    /**
     * Checks the stored coupon against the medicines: applies its discount and tells the screen
     * the result (0 applied, 2 prescription-only notice, 1 not applicable).
     */
    fun processCouponCode() {
        val code = SharedPrefManager.getInstance().couponCode
        // No stored code clears the coupon state. A stored code without a session model returns
        // and leaves the state untouched.
        if (code.isNullOrEmpty()) {
            isAppliedCoupon.value = false
            couponCodeDiscount.value = 0.0
            return
        }
        val model = SharedPrefManager.getInstance().sessionCouponModel ?: return
        val result = CommonFunc.processCoupon(model, myMedicines)
        // A null result and an unsuccessful one both reject the coupon.
        if (result != null && result.isSuccess) {
            result.model = model
            _couponCodeDataModel.value = model
            appliedCoupon.value = model.coupon_code
            isAppliedCoupon.value = true
            couponCodeDiscount.value = result.amount.toDouble()
        } else {
            isAppliedCoupon.value = false
            couponCodeDiscount.value = 0.0
        }
    }

    /** Applies a coupon picked in the offer sheet. */
    @Throws(org.json.JSONException::class)
    fun applyCoupon(model: CouponCodeDataModel) {
        val result = CommonFunc.processCoupon(model, myMedicines)
        // A null result is shown as the minimum cart value not being reached; nothing is stored
        // and no dialog event fires.
        if (result == null) {
            val message = "\u2022 Add items worth Rs " + model.minCartValue + " to avail benefits of this coupon."
            couponShowDialogResultMessage.value = message
            return
        }
        result.model = model
        if (result.isSuccess) {
            // Storing the coupon in preferences lets processCouponCode find it on the next order
            // load; the bill is not recalculated here.
            SharedPrefManager.getInstance().updateCouponDetails(
                model.coupon_code_id, model.coupon_code, model.discountValue.toString(), model.minCartValue,
                model.applicablePaymentMode, model.offerTypeId, model.maxDiscount, model.discountTypeValue, model.offerId,
                model.cashbackValue.toString(), model.cashBackActiveAfterDeliveryDays, model.cashbackValidAfterActivation,
                model.coupon_code_validity, model.coupon_code_description, model.paymentMethod, model.paymentMethodId,
                model.paymentMethodIconUrl
            )
            _couponCodeDataModel.value = model
            eventShowCouponDialog.value = Event(Pair(0, result))
        } else {
            // On failure, preferences are left alone, so a previously stored coupon stays.
            eventShowCouponDialog.value = Event(Pair(1, result))
        }
    }

    /** Removes the applied coupon and clears it on the order. */
    fun removeCouponCode() {
        removeCoupon()
        // Passes offer 0 explicitly rather than letting setOfferIdForOrder read the stored offer
        // id.
        setOfferIdForOrder(orderId.toLongOrNull() ?: 0L, (paymentMode.value ?: 16).toLong(), 0L)
    }

    /** Clears the applied coupon locally and recalculates the bill. */
    fun removeCoupon() {
        // Writes empty values over the coupon fields that applyCoupon stores.
        SharedPrefManager.getInstance().updateCouponDetails(
            null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, ""
        )
        isAppliedCoupon.value = false
        couponCodeDiscount.value = 0.0
        isCouponRemoved.value = true
        ftcCancelCounter.value = Event(true)
        calculateBillDetails(false)
    }

    /** Links the applied offer and payment mode to the order. */
    @JvmOverloads
    fun setOfferIdForOrder(orderId: Long, paymentId: Long, offerId: Long? = null) {
        // Uses the explicit argument first, then the stored offerId parsed as a number, then 0; a
        // non-numeric stored id also gives 0.
        val offer = offerId ?: SharedPrefManager.getInstance().offerId?.toLongOrNull() ?: 0L
        ordersApi.setOfferIdForOrder("application/json", token, orderId, paymentId, offer)
            .enqueue(OrderSummaryLogCallback(this))
    }

    /** Fetches the FTC / dynamic discount coupons shown on the screen. */
    fun fetchCouponCodes() {
        // run() is called directly on the calling thread.
        FtcCouponsRunnable(this).run()
    }

    /********************************************************
     * MEDICINES
     ********************************************************/

    /** The product codes of the order's medicines, comma separated. */
    fun getAddedMedicinesId(): String = productIds

    /** The order's medicines as the replace call takes them; withZero keeps removed items. */
    fun getIncompleteOrderArray(withZero: Boolean): JsonArray {
        val array = JsonArray()
        try {
            // Column 0 of the local cart cursor is the product code and column 1 the quantity. An
            // exception returns the items gathered before it.
            val cursor = appDao.existingCartItems
            while (cursor.moveToNext()) {
                val code = cursor.getString(0)
                val qty = cursor.getInt(1)
                // withZero also keeps items whose quantity is 0 or less.
                if (qty > 0 || withZero) array.add(CommonFunc.medicineObject("", qty.toString(), code))
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return array
    }

    /** Saves the medicines of the order on the server, then reloads the order. */
    fun replaceMedicineForIncompleteOrder(
        medicines: JsonArray,
        checkAutoConfirm: Boolean,
        reload: Boolean,
        removed: JsonArray
    ) {
        val all = JsonArray()
        // Removed entries follow the current ones in a single list sent to the server.
        all.addAll(medicines)
        all.addAll(removed)
        dashboardApi.replaceMedicineForIncompleteOrder(
            "application/json", token, orderId, all, customerId,
            SharedPrefManager.getInstance().offerId ?: "", checkAutoConfirm, false, null, null
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // Only a successful answer with reload asks for the order again; failures
                    // clear the loader and report.
                    if (reload) getIncompleteOrder(orderId, true)
                } else {
                    showLoadingOrderSummary.postValue(false)
                    eventReplaceErrorMsgConstant.postValue(Event(response))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showLoadingOrderSummary.postValue(false)
                eventShowOneDialog.postValue(Event(true))
            }
        })
    }

    fun reloadMedData() {
        // Shows the loader, then resends the current local cart with nothing removed.
        showLoadingOrderSummary.postValue(true)
        replaceMedicineForIncompleteOrder(getIncompleteOrderArray(false), false, true, JsonArray())
    }

    /** Removes one medicine from the order (quantity 0) and reloads. */
    fun removeMedItemFromServer(medicineName: String?, productCode: String?) {
        // The item leaves the local cart first, so the array built next no longer holds it; the
        // server is told with an explicit quantity of 0.
        appDao.removeAddedMedicineFromCart(productCode)
        val removed = JsonArray()
        removed.add(CommonFunc.medicineObject(medicineName, "0", productCode))
        replaceMedicineForIncompleteOrder(getIncompleteOrderArray(false), false, true, removed)
    }

    /** Removes the items of a reorder that cannot be delivered. */
    fun removeItemFromServer(ordersToDelete: JsonObject, productCode: String?, medicineName: String?) {
        val removed = JsonArray()
        removed.add(ordersToDelete)
        // With a null code the local cart is left alone, but the given object is still sent as
        // removed.
        if (productCode != null) appDao.removeAddedMedicineFromCart(productCode)
        replaceMedicineForIncompleteOrder(getIncompleteOrderArray(false), false, true, removed)
    }

    /** Adds a product chosen from the cross-selling or reorder list to the order. */
    fun onAddCrossSellingPd(
        model: MedicineListDataModel,
        qty: Int,
        addedQty: Int,
        position: Int,
        isReorderCrossSelling: Boolean
    ) {
        // kept in the local cart, as search's add keeps a product, so the order sent holds it and the next adds
        DatabaseHelper.saveAddedMedsWithoutAsync(appDao, model._source, addedQty, false)
        // Once any reorder cross-sell item is added, the flag stays true.
        isOtcAdded = isOtcAdded || isReorderCrossSelling
        replaceMedicineForIncompleteOrder(getIncompleteOrderArray(false), false, true, JsonArray())
    }

    /** Deletes uploaded prescription images from the order. */
    fun removeImage(imageIds: JsonArray) {
        // Uses setValue, so this must be called on the main thread.
        eventShowProgressBar.value = Event(true)
        dashboardApi.deleteImages("application/json", token, orderId, true, imageIds, customerId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    eventHideProgressBar.postValue(Event(true))
                    if (response.isSuccessful) {
                        // Works on a copy and drops every image whose id matches a sent id.
                        val left = ArrayList(prescriptionUploadedImgList.value ?: ArrayList())
                        left.removeAll { image -> imageIds.any { it.asString == image.imageId } }
                        // If only the add-more tile (type 1) remains, the list is emptied; e.g.
                        // the tile plus one image, with that image deleted, gives an empty list.
                        if (left.all { it.type == 1 }) left.clear()
                        prescriptionUploadedImgList.postValue(left)
                        // Sends the screen to the empty cart when no images and no medicine rows
                        // are left.
                        if (left.isEmpty() && visibleMedicineList.value.isNullOrEmpty()) {
                            eventRedirectToEmptyCart.postValue(Event(true))
                        }
                    } else {
                        eventErrorMsgConstant.postValue(Event(response))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    eventHideProgressBar.postValue(Event(true))
                }
            })
    }

    /********************************************************
     * PATIENT, ADDRESS, ORDER
     ********************************************************/

    fun updatePatientAndAddressDetails(patientId: String, addressId: Int) {
        // The posted values only update the screen; the tagging call that follows uses the patient
        // and address stored in preferences.
        patientID.postValue(patientId)
        orderAddressId.postValue(addressId)
        getPatientDetailsServicesCall(patientId, orderId)
    }

    /** Saves the chosen payment mode on the order. */
    fun savePaymentMode(orderId: String?) {
        // With no payment mode set, nothing is saved or sent.
        val mode = paymentMode.value ?: return
        SharedPrefManager.getInstance().setPaymentSelectedMode(mode)
        ordersApi.changePaymentMode("application/json", orderId ?: this.orderId, mode.toString(), token)
            .enqueue(OrderSummaryLogCallback(this))
    }

    /** Confirms the order with the chosen payment mode. */
    fun placeOrder() {
        // Back press is disabled when confirming starts; nothing here turns it back on.
        isDisableBackPress = true
        evenConfirmOrderProgressBar.value = Event(true)
        val offerId = SharedPrefManager.getInstance().offerId ?: ""
        ordersApi.confirmOrder(
            "application/json", token, orderId, (paymentMode.value ?: 16).toString(), offerId, customerId,
            "android", "TM_ANDROID_V_6.7.1", false, selectedPaymentMethod.value, selectedPaymentMethodId.value
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The local cart is cleared only on success; the hide event carries whether the
                // order was confirmed.
                if (response.isSuccessful) Constants.clearPlacedOrderCart(appDao)
                eventHideConfirmOrderProgressBar.postValue(Event(response.isSuccessful))
                if (!response.isSuccessful) eventErrorMsgConstant.postValue(Event(response))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                eventHideConfirmOrderProgressBar.postValue(Event(false))
            }
        })
    }

    /** Discards the order and sends the screen to the empty cart. */
    fun discardOrder() {
        // No loader is shown here, but both answers clear it.
        ordersApi.discardOrder("application/json", token, orderId, customerId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    showLoadingOrderSummary.postValue(false)
                    if (response.isSuccessful) eventRedirectToEmptyCart.postValue(Event(true))
                    else eventErrorMsgConstant.postValue(Event(response))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    showLoadingOrderSummary.postValue(false)
                }
            })
    }

    /********************************************************
     * TOKENS AND EXPERIMENTS
     ********************************************************/

    /** Sends the FCM token, fetching a default token first when none is stored. */
    fun generateAccessToken() {
        val mobile = SharedPrefManager.getInstance().loggedInUserMobile ?: ""
        val firebaseId = SharedPrefManager.getInstance().fcm ?: ""
        if (firebaseId.isNotEmpty()) {
            postFCMTokenAndGenerateAccessToken(mobile, firebaseId)
        } else {
            // The display id is a fixed prefix plus the current local time in a US-locale format,
            // Base64-encoded without line wraps; FcmTokenCallback handles the answer.
            val displayId = "TM_APP_V_2.0.0-" + SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(Date())
            dashboardApi.fetchDefaultToken(
                "application/json",
                Base64.encodeToString(displayId.toByteArray(), Base64.NO_WRAP)
            ).enqueue(FcmTokenCallback(this, mobile))
        }
    }

    /** Registers the token with the server. */
    fun postFCMTokenAndGenerateAccessToken(mobile: String, token: String?) {
        // The token parameter shadows the access-token property, and the body carries the
        // parameter. The callbacks ignore both answers.
        val body = JsonObject()
        body.addProperty("token", token)
        body.addProperty("client", "TM_APP_V_2.0.0")
        dashboardApi.postFCMToken("application/json", body).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {}
            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }

    /** Reads the PSP experiment variant from remote config and registers it for the customer. */
    fun callPspRemoteConfig() {
        try {
            // An empty variant means nothing to register; any exception from remote config or the
            // call setup is caught and printed.
            val variant = FirebaseRemoteConfig.getInstance().getString("psp_experiment")
            if (variant.isEmpty()) return
            dashboardApi.setCustomerCategory("application/json", token, variant, "psp_experiment", "TM_ANDROID_V_6.7.1")
                .enqueue(PspExperimentCallback(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /********************************************************
     * REORDER OTC LIST
     ********************************************************/

    /** Fetches the reorder OTC suggestions for the order's medicines. */
    fun feedOtcList() {
        // A set drops duplicate codes and the filter drops empty pieces, so an empty productIds
        // sends an empty set.
        val codes = productIds.split(",").filter { it.isNotEmpty() }.toMutableSet()
        dashboardApi.fetchOTCProducts(
            "application/json", token, codes, customerId, patientID.value ?: "0", orderId
        ).enqueue(ReorderOtcCallback(this))
    }

    fun createReorderOTCList(response: OTCResponse?) {
        val list = ArrayList<MedicineListDataModel>()
        try {
            // A null anywhere along the hit path gives an empty list, and hits without a source
            // are skipped.
            val hits = response?.reOrderCrossSellingProduct?.hits?.hits ?: emptyList()
            for (hit in hits) {
                val source = hit.source ?: continue
                list.add(MedicineListDataModel(source, 0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both LiveData receive the same list object; the show event fires only when the list is
        // not empty.
        otcApiList.postValue(list)
        otcMedicineList.postValue(list)
        if (list.isNotEmpty()) eventShowOTCList.postValue(Event(true))
    }

    /** Marks the first OTC product as selected once the list is shown. */
    fun setUpOtcList() {
        // Does nothing when the list is missing or empty; otherwise index and selection both point
        // at the first item.
        val list = otcMedicineList.value ?: return
        if (list.isEmpty()) return
        otcProductSelectedIndex = 0
        otcProductSelected.value = list[0]
    }

    /********************************************************
     * CLICKS FROM THE LAYOUT
     ********************************************************/

    fun onChangeAddressClick() = eventRedirectToDeliveryDetails.setValue(Event(true))

    fun onApplyCouponClick() = eventGotoCouponScreen.setValue(Event(true))

    fun onViewDetailsClick() = eventScrollToViewDetails.setValue(Event(true))

    fun onProcessingFeeInfoClick() = eventOpenToolTipProcessingFee.setValue(Event(true))

    fun onDeliveryChargeInfoClick() = eventOpenToolTipDeliveryCharge.setValue(Event(true))

    fun onPayUsingClick() = eventPayUsing.setValue(Event(true))

    /********************************************************
     * ANALYTICS
     ********************************************************/

    fun sendImpressionToMixPanel(count: Int, section: String) {
        try {
            // Picks the list by section. The count is clamped to the list size and to zero, so
            // count 5 on 3 items sends 3 codes while items_viewed still says 5.
            val list = if (section == "last_minute_buy") crossSellingProductList.value else otcMedicineList.value
            val codes = JSONArray()
            list?.take(maxOf(0, minOf(count, list.size)))?.forEach { codes.put(it._source.original_product_code) }
            val props = JSONObject()
            props.put("order_id", orderId)
            props.put("page_section", section)
            props.put("product_codes", codes)
            props.put("items_viewed", count)
            mixPanelEvent.sendMixPanelEvent("item_impression", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendOrderSummaryViewedEvent(paymentRestriction: Any?, availableOffer: String?) {
        try {
            // Absent values are sent as empty strings; the totals are those from the last bill
            // calculation.
            val props = JSONObject()
            props.put("order_id", orderId)
            props.put("clicked_on_page", clickedOnPage ?: "")
            props.put("page_section", pageSection.value ?: "")
            props.put("payment_restriction", paymentRestriction?.toString() ?: "")
            props.put("available_offer", availableOffer ?: "")
            props.put("total_mrp", mxPanelMrp)
            props.put("payable_amount", totalEstimated)
            mixPanelEvent.sendMixPanelEvent("order_summary_viewed", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Lower-case page name for delay logs. */
    val pageName: String
        get() = CommonFunc.ClickedOnPage.ORDER_SUMMARY.toString().lowercase(Locale.getDefault())
}
