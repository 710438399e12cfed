/*
 * Turns a previous order into a new reorder session and shares the screen state that goes with it.
 * getReorderDetails runs performReOrder on a worker pool, which posts a reorder request;
 * fetchReorderDetails takes the returned order id, clears locally added medicines and calls
 * fetchPatientOrderDetails. That method parses the full order through createReorderDataAndProceed,
 * which fills the reorder fields, shared preferences and local tables via updateExistingOrderIds
 * and updateExistingMeds. Unless parsing stops early, one of three navigation events follows:
 * reorder, prescription or search. Loading, toast and navigation state reach the UI through
 * LiveData posted from background callbacks, and three builders map order JSON into
 * SearchMedicineSourceModel.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.model.AddedPrescriptionDataModel
import com.nordevel.truemeds.model.AddressDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.model.reorder.AdditionalDetails
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.ReorderAlternateSubs
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Open base for screen ViewModels, and subclasses may override the open reorder steps.
 * mApplication stays reachable as a field because the dependency component and error logging both
 * take it.
 */
open class BaseViewModel(@JvmField var mApplication: Application) : AndroidViewModel(mApplication) {
    /**
     * Set to true by performReOrder and set to false by the response and failure handlers of the
     * reorder chain. Background callbacks use postValue, so the change is applied on the main
     * thread.
     */
    @JvmField
    var showLoading = MutableLiveData(false)

    @JvmField
    var showBottomSheetLoading = MutableLiveData(false)

    @JvmField
    var showLoadingOnBottomSheet = MutableLiveData(false)

    @JvmField
    var hideBackground = MutableLiveData(true)

    @JvmField
    var shouldNotifyPatientMedicine = MutableLiveData(false)

    /**
     * Reset at the start of each updateExistingMeds call. It then collects one JSON object for
     * each reordered medicine that was not written to the cart.
     */
    @JvmField
    var notAddedFromReorder = JsonArray()
    /**
     * Starts with a placeholder model of zeros and empty strings, so observers get a non-null
     * value before any address is chosen.
     */
    @JvmField
    var addressForEdit = MutableLiveData(AddressDataModel(0, "0", "", "", "", "", "", "", false, "", ""))

    /**
     * Posted by fetchPatientOrderDetails when the parsed order leads to neither the reorder screen
     * nor prescription images.
     */
    @JvmField
    var eventLaunchSearch = MutableLiveData<Event<Any>>()
    /**
     * Posted only after imagesForReorder has been replaced with the order's image list.
     */
    @JvmField
    val eventLaunchPrescription = MutableLiveData<Event<Any>>()
    /**
     * The payload is the stored reorderDesignVariant value, read when the event is posted.
     */
    @JvmField
    val eventReorder = MutableLiveData<Event<Any>>()
    /**
     * Posted by onBackPressed.
     */
    @JvmField
    val eventBack = MutableLiveData<Event<Any>>()
    @JvmField
    val eventScroll = MutableLiveData<Event<Any>>()

    /**
     * The payload is the message text. writeOriginalCartQty sets it directly, while network
     * callbacks post it.
     */
    @JvmField
    var eventShowToast = MutableLiveData<Event<Any>>()
    @JvmField
    val eventFinish = MutableLiveData<Event<Any>>()

    @JvmField
    var eventFinishActivity = MutableLiveData<Event<Any>>()
    @JvmField
    val eventLoadMyOrders = MutableLiveData<Event<Any>>()
    @JvmField
    val eventNoInternet = MutableLiveData<Event<Any>>()
    @JvmField
    val eventUpdateReorderId = MutableLiveData<Event<Any>>()
    @JvmField
    var mixPanelEvent = AppController.getInstance().mixPanelEvent

    init {
        AppController.getInstance().cleverTapEvent
    }

    //Data related to reorder
    @JvmField
    var eddForReorder = ""

    /**
     * Filled by createReorderDataAndProceed from the first patientsDetails entry, or "" when that
     * can't be read. fetchPatientOrderDetails converts it with toInt, so an empty value skips
     * saving the patient id and blanks the stored name.
     */
    @JvmField
    var existingPatientIdForReorder = ""

    /**
     * Taken from the first patientsDetails entry's patientName, falling back to "" on its own,
     * separately from the patient id.
     */
    @JvmField
    var existingPatientNameForReorder = ""

    /**
     * Holds the order id as text, as read by createReorderDataAndProceed.
     */
    @JvmField
    var orderIdForReorder = ""

    /**
     * Is -1 until an order is parsed, then holds the order's PaymentTypeId, which decides how the
     * selected payment mode is written.
     */
    @JvmField
    var PaymentTypeId = -1
    /**
     * Holds the medicineId of each medicineDetails entry of the current order, rebuilt by
     * updateExistingOrderIds.
     */
    @JvmField
    var existingOrderIds: MutableList<String> = ArrayList()

    /**
     * Replaced by getImagesPath before eventLaunchPrescription is posted. It becomes null when the
     * order's images can't be read.
     */
    @JvmField
    var imagesForReorder: ArrayList<AddedPrescriptionDataModel>? = ArrayList()

    /**
     * Taken from the application singleton once, at construction. Every cart and reorder table
     * read or write here goes through it.
     */
    @JvmField
    var appDao = AppController.getInstance().appDao

    /** Writes the original's cart row (inserted at the first unit, updated after, removed at 0) and keeps its quantity
     *  on the item; false, with a message, when the cart can't be written. */
    protected fun writeOriginalCartQty(item: SearchedMedicine, qty: Int): Boolean {
        // Without an original product code there is no row key, so nothing is written and no
        // message is shown.
        val code = item.originalProductCode ?: return false
        try {
            // The checks run in order. A quantity of zero or less removes the row whether or not
            // it exists. Otherwise a row count of 0 means insert and anything else means update.
            // For example, qty 1 on an empty cart inserts, a later qty 3 updates, and qty 0
            // deletes.
            when {
                qty <= 0 -> appDao.removeAddedMedicineFromCart(code)
                appDao.getMedicineItemCount(code) == 0 ->
                    appDao.insertOriginalMedicine(DatabaseHelper.getCartModelFromSearchMedicine(item, qty, false))
                else -> appDao.updateAddedMedicine(code, qty)
            }
        } catch (e: Exception) {
            // Uses .value (setValue), which LiveData accepts only on the main thread, unlike the
            // postValue calls in the network callbacks.
            eventShowToast.value = Event("Something went wrong.")
            return false
        }
        // Reached only after a successful write. Negative requests are stored as 0, matching the
        // removed row, so qty -2 leaves addedQty at 0.
        item.addedQty = maxOf(qty, 0)
        return true
    }

    /**
     * Loads the full details of one order and turns them into a reorder session. It only enqueues
     * the request, so all work happens in the Retrofit callback, and every LiveData change there
     * uses postValue. The order of steps matters: createReorderDataAndProceed fills the reorder
     * fields and local tables before the patient and navigation steps read them.
     */
    open fun fetchPatientOrderDetails(orderId: String) {
        // The component is cast to the generated Dagger class to reach ordersApi. The access token
        // is read when the call is built.
        val ordersApi = (Constants.getComponent(mApplication) as DaggerTrueMedsComponent).ordersApi()
        val fetchOrderDetailsCall = ordersApi.getAllPatientsOrderDetails(
                "application/json",
                SharedPrefManager.getInstance().loggedInUserAccessToken,
                orderId
        )
        fetchOrderDetailsCall.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                try {
                    // Loading is cleared before any parsing, so later exceptions and early returns
                    // in this branch leave it off.
                    showLoading.postValue(false)
                    val response_orderDetails: JSONObject
                    var isReOrder = false
                    if (response.isSuccessful) {
                        response_orderDetails = Constants.getJsonResponseFromRaw(response)
                        // Both checks read the raw response before createReorderDataAndProceed
                        // touches the local tables. They are used only at the navigation step
                        // below.
                        val isMedicineAdded = checkMedicineAdded(response_orderDetails)
                        val isImageAdded = checkRxAdded(response_orderDetails)
                        try {
                            // A missing or non-boolean isReOrder leaves false. With false,
                            // createReorderDataAndProceed skips its paymentMode/serialId override.
                            if (response_orderDetails.has("isReOrder")) isReOrder = response_orderDetails.getBoolean("isReOrder")
                        } catch (e: Exception) {
                        }
                        try {
                            // parse all data
                            createReorderDataAndProceed(response_orderDetails, isReOrder)
                            showLoading.postValue(false)

                            // add address to shared pref
                            val selectedAddressId = response_orderDetails.getInt("selectedAddressId")
                            val address = response_orderDetails.getString("addressDetails")
                            SharedPrefManager.getInstance().setAddress(address)
                            SharedPrefManager.getInstance().setAddressId(selectedAddressId)
                        } catch (e: JSONException) {
                            // A missing selectedAddressId or addressDetails lands here. The
                            // callback ends with loading already off, no patient data saved and no
                            // navigation event posted. createReorderDataAndProceed catches its own
                            // exceptions, so only the two address reads reach this catch.
                            return
                        }
                        try { // add patient details to shared pref
                            // When existingPatientIdForReorder is "", toInt throws. The stored
                            // patient id is then left unchanged and the stored name is cleared
                            // instead.
                            SharedPrefManager.getInstance().setPatientId(existingPatientIdForReorder.toInt())
                            SharedPrefManager.getInstance().setPatientName(existingPatientNameForReorder)
                        } catch (e: Exception) {
                            SharedPrefManager.getInstance().setPatientName("")
                        }
                        try {
                            // The cart count is read after updateExistingMeds has written rows.
                            // For example, with variant "C" and no orgAlsoAdded or new substitute,
                            // every medicine goes to notAddedFromReorder. If no cart rows exist,
                            // the prescription branch runs when images are present, and the search
                            // branch runs otherwise.
                            if (isMedicineAdded && appDao.cartTableCount > 0) {
                                if (response_orderDetails.has("edd")) eddForReorder = response_orderDetails.getString("edd")
                                eventReorder.postValue(Event(SharedPrefManager.getInstance().reorderDesignVariant))
                            } else if (isImageAdded) {
                                // getImagesPath may return null, and the prescription event is
                                // posted in either case.
                                imagesForReorder = getImagesPath(response_orderDetails)
                                eventLaunchPrescription.postValue(Event(Any()))
                            } else {
                                eventLaunchSearch.postValue(Event(Any()))
                            }
                        } catch (e: JSONException) {
                        }
                    } else {
                        showLoading.postValue(false)
                        var message = "Something went wrong, please try again later."
                        try {
                            // errorBody is read once and parsed as a JSON object. The message is
                            // the value of a key containing the HTTP status code as text, so code
                            // 404 matches keys such as "404" or "error404", and the last matching
                            // key wins. Any parse failure keeps the generic message.
                            val obj = JSONObject(response.errorBody()!!.string())
                            val keys = obj.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                if (key.contains(response.raw().code.toString())) {
                                    message = obj.optString(key)
                                }
                            }
                        } catch (e: Exception) {
                        }
                        eventShowToast.postValue(Event(message))
                        // Latency is in whole seconds because Long division truncates. For
                        // example, a request sent at 1000 ms and answered at 3500 ms gives 2500 /
                        // 1000 = 2.
                        val latency = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                        // The error is logged together with the lowercase name of the REORDER
                        // page.
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code, CommonFunc.getEndPoint(response), latency, message, CommonFunc.ClickedOnPage.REORDER.toString().lowercase(Locale.getDefault()))
                    }
                } catch (e: JSONException) {
                }
            }

            // Reached when no HTTP response arrived: loading is turned off and a generic toast is
            // posted. Nothing goes through sendApiErrorOrDelayLog here.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                showLoading.postValue(false)
                eventShowToast.postValue(Event("Something went wrong, please try again later."))
            }
        })
    }

    /**
     * Returns true only when medicineDetails exists and is a non-empty array. A non-array value
     * throws and is reported as false.
     */
    open fun checkMedicineAdded(response_orderDetails: JSONObject): Boolean {
        var add = false
        try {
            if (response_orderDetails.has("medicineDetails") && response_orderDetails.getJSONArray("medicineDetails").length() > 0) add = true
        } catch (e: Exception) {
            add = false
        }
        return add
    }

    /**
     * Only the first patient is checked: the result is true when patientsDetails[0] has a
     * non-empty images array. An empty patientsDetails makes getJSONObject(0) throw, which is
     * reported as false.
     */
    open fun checkRxAdded(response_orderDetails: JSONObject): Boolean {
        var add = false
        try {
            if (response_orderDetails.has("patientsDetails")) {
                val jsonObject = response_orderDetails.getJSONArray("patientsDetails").getJSONObject(0)
                if (jsonObject.has("images") && jsonObject.getJSONArray("images").length() > 0) add = true
            }
        } catch (e: Exception) {
            add = false
        }
        return add
    }

    /**
     * Copies order-level data into this ViewModel and shared preferences, then rebuilds the local
     * tables. The steps run in a fixed order inside one try. The first required key that fails
     * stops everything after it, and earlier writes remain. For example, a missing PaymentTypeId
     * leaves orderIdForReorder and the patient fields set but skips payment, the incomplete-order
     * id, order ids and medicines.
     */
    open fun createReorderDataAndProceed(response_orderDetails: JSONObject, isReOrder: Boolean) {
        try {
            // add orderId
            orderIdForReorder = response_orderDetails.getString("orderId")

            // patient details of the order
            var existingPatientId = ""
            // Each patient field has its own try, so a bad patientId does not stop patientName
            // from being read. Either one falls back to "" on its own.
            try {
                if (response_orderDetails.has("patientsDetails")) {
                    val patientDetails = response_orderDetails.getJSONArray("patientsDetails")
                    if (patientDetails != null && patientDetails.length() > 0) {
                        existingPatientId = patientDetails.getJSONObject(0).getInt("patientId").toString()
                    }
                }
            } catch (e: Exception) {
                existingPatientId = ""
            }
            existingPatientIdForReorder = existingPatientId
            var existingPatientName = ""
            try {
                if (response_orderDetails.has("patientsDetails")) {
                    val patientDetails = response_orderDetails.getJSONArray("patientsDetails")
                    if (patientDetails != null && patientDetails.length() > 0) {
                        existingPatientName = patientDetails.getJSONObject(0).getString("patientName")
                    }
                }
            } catch (e: Exception) {
                existingPatientName = ""
            }
            existingPatientNameForReorder = existingPatientName
            // getInt throws when PaymentTypeId is missing or not numeric, which ends this method
            // through the outer catch.
            PaymentTypeId = response_orderDetails.getInt("PaymentTypeId")


            // payment type 17 clears the selected payment method
            if (PaymentTypeId == 17) {
                SharedPrefManager.getInstance().setPaymentSelectedMode(-1)
                SharedPrefManager.getInstance().setSelectedPaymentMethod("")
                SharedPrefManager.getInstance().setSelectedPaymentMethodId(-1)
                SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl("")
            } else {
                SharedPrefManager.getInstance().setPaymentSelectedMode(PaymentTypeId)
            }

            // default payment mode "B" or "-1" selects payment mode 16
            if (SharedPrefManager.getInstance().defaultPaymentMode.equals("B") || SharedPrefManager.getInstance().defaultPaymentMode.equals("-1")) {
                // This runs after the PaymentTypeId branch, so a stored default mode of "B" or
                // "-1" replaces both the cleared value and the order's type with 16.
                SharedPrefManager.getInstance().setPaymentSelectedMode(16)
            }

            // to know that there is an incomplete Order or not:
            val incompleteOrderId = response_orderDetails.getInt("orderId")
            // orderId is read again, this time as an int. A non-numeric orderId passes the
            // getString above but throws at this getInt, which skips the remaining steps.
            SharedPrefManager.getInstance().setIncompleteOrderId(incompleteOrderId)
            // default payment mode "B" or "-1" selects payment mode 16
            if (SharedPrefManager.getInstance().defaultPaymentMode.equals("B") || SharedPrefManager.getInstance().defaultPaymentMode.equals("-1")) {
                SharedPrefManager.getInstance().setPaymentSelectedMode(16)
            }

            // add existing medicine order ids
            updateExistingOrderIds(response_orderDetails)

            // add medicine details
            updateExistingMeds(response_orderDetails)
            // Runs after the default-mode override, so for a reorder with a paymentMode key the
            // order's serialId is stored last. optInt gives 0 when serialId is absent, and 0 is
            // then stored as the selected mode.
            if (isReOrder && response_orderDetails.has("paymentMode")) {
                val paymentSerialId = response_orderDetails.optInt("serialId")
                SharedPrefManager.getInstance().setPaymentSelectedMode(paymentSerialId)
            }
            if (!response_orderDetails.has("MyMedicines")) return
        } catch (e: Exception) {
            // Failures are only printed and callers get no signal. fetchPatientOrderDetails
            // continues with whatever fields were already set.
            e.printStackTrace()
            return
        }
        try {
            response_orderDetails.getJSONArray("MyMedicines").length()
        } catch (e: Exception) {
        }
    }

    /**
     * Scans the list in order and returns the first position whose imageId equals selectedImageId.
     * Returns -1 when nothing matches or the list is empty. For example, ids [a, b, b] with "b"
     * give 1.
     */
    open fun getImageIndexToRemove(list: List<PrescriptionDataModel>, selectedImageId: String): Int {
        for (i in list.indices) {
            if (selectedImageId == list[i].imageId) return i
        }
        return -1
    }

    /**
     * Builds prescription image entries from the first patient's images. Each URL is the bucket
     * base URL followed directly by imagePath, with no separator added. Any malformed entry makes
     * the whole result null rather than a partial list.
     */
    open fun getImagesPath(jsonObject: JSONObject): ArrayList<AddedPrescriptionDataModel>? {
        try {
            val rxImages = ArrayList<AddedPrescriptionDataModel>()
            val patientsDetails = jsonObject.getJSONArray("patientsDetails")
            val patientDetails = patientsDetails.getJSONObject(0)
            val imagesArray = patientDetails.getJSONArray("images")
            for (i in 0 until imagesArray.length()) {
                val imageObj = imagesArray.getJSONObject(i)
                val imageId = imageObj.getString("imageId")
                val fullImageUrl = Constants.getBucketBaseUrl() + imageObj.getString("imagePath")
                rxImages.add(AddedPrescriptionDataModel(imageId, fullImageUrl))
            }
            return rxImages
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Builds a cart/search model from two order objects. The first gives the medicine being
     * reordered: name, pack, company, code, discount, availability, cold storage, Rx flag and
     * quantity cap. The optional second gives the substitute's code, name, company, prices and
     * saving text. Reads stop at the first exception and every unread field keeps its default, so
     * a missing key partway through leaves a partly filled model instead of failing.
     */
    fun getMedicineSearchModel(searchedMedicineObject: JSONObject?, prescribedMedicineObject: JSONObject?, isFromMyMedicineList: Boolean): SearchMedicineSourceModel {
        var subsProductCode = ""
        var price = 0f
        var discountedPrice = 0f
        var savingPercentage: String? = ""
        var subsMedicineName = ""
        var subsCompanyName = ""
        var coldStorage = false
        var rxRequired = false
        var pricePerUnit = 0f
        var medicineName = ""
        var packLabel = ""
        var pack = ""
        var companyName = ""
        var productCode = ""
        var discountPercentage = 0.0
        var orgAvailable = false
        var suppliedByTm = true
        var maxCappedQty = 30
        try {
            if (prescribedMedicineObject != null) {
                subsProductCode = prescribedMedicineObject.getString("productCode")
                val subsQuantity = prescribedMedicineObject.getInt("subsQuantity")
                price = prescribedMedicineObject.getDouble("price").toFloat()
                discountedPrice = prescribedMedicineObject.getDouble("discountedPrice").toFloat()
                // The "#.00" pattern with US symbols writes a dot as the decimal separator, so
                // toFloat can parse the result back whatever the device locale.
                val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                savingPercentage = CommonFunc.getSavingPercentageReOrder(searchedMedicineObject, prescribedMedicineObject)
                subsMedicineName = prescribedMedicineObject.getString("medicineName")
                subsCompanyName = prescribedMedicineObject.getString("companyName")
                // Substitute prices arrive per pack and become per unit when the pack holds more
                // than one. For example, discountedPrice 150 with subsQuantity 10 gives "15.00",
                // stored as 15.0, and price 100 with subsQuantity 3 gives "33.33".
                if (subsQuantity > 1) {
                    discountedPrice = df.format((discountedPrice / subsQuantity).toDouble()).toFloat()
                    price = df.format((price / subsQuantity).toDouble()).toFloat()
                }
            }
            // From here on the first object is required. A null first object throws and the
            // exception is swallowed, leaving every original-product field at its default.
            coldStorage = if (searchedMedicineObject!!.has("orgColdStorage")) searchedMedicineObject.getBoolean("orgColdStorage") else false
            rxRequired = if (searchedMedicineObject.has("rxRequired")) searchedMedicineObject.getBoolean("rxRequired") else false
            // Gives the per-unit price of the first object: its price text divided by subsQuantity
            // when isFromMyMedicineList is true, otherwise by originalQuantity. For example, "120"
            // over originalQuantity 10 gives 12.0.
            pricePerUnit = if (isFromMyMedicineList) {
                searchedMedicineObject.getString("price").toFloat() / searchedMedicineObject.getInt("subsQuantity")
            } else {
                searchedMedicineObject.getString("price").toFloat() / searchedMedicineObject.getInt("originalQuantity")
            }
            medicineName = searchedMedicineObject.getString("medicineName")
            packLabel = searchedMedicineObject.getString("pack")
            pack = searchedMedicineObject.getString("pack")
            companyName = searchedMedicineObject.getString("companyName")
            productCode = searchedMedicineObject.getString("productCode")
            discountPercentage = searchedMedicineObject.getDouble("discountPercentage")
            orgAvailable = searchedMedicineObject.getBoolean("orgAvailable")
            suppliedByTm = if (searchedMedicineObject.has("suppliedByTm")) searchedMedicineObject.getBoolean("suppliedByTm") else true
            // The cap defaults to 30 when the key is absent or holds 0, so originalMaxCappedQty 0
            // gives 30 and 5 gives 5.
            maxCappedQty = if (searchedMedicineObject.has("originalMaxCappedQty")) {
                val maxQuantity = searchedMedicineObject.getInt("originalMaxCappedQty")
                if (maxQuantity == 0) 30 else maxQuantity
            } else {
                30
            }
        } catch (e: Exception) {
        }

        // substitution found when both product codes are set and differ
        var substitutionFound = false
        try {
            // The first object's code is read after the second's. An exception while reading the
            // first object leaves productCode as "", and this stays false.
            substitutionFound = !TextUtils.isEmpty(subsProductCode) && !TextUtils.isEmpty(productCode) && subsProductCode != "" && productCode != "" && subsProductCode != productCode
        } catch (e: Exception) {
        }
        // The arguments are positional and must follow SearchMedicineSourceModel's constructor
        // order. Slots not filled from JSON get fixed blanks, zeros, false or 1, and the saving
        // text has "%" appended.
        return SearchMedicineSourceModel(subsCompanyName,
                "",
                subsProductCode,
                pack,
                "",
                0,
                "",
                false,
                1,
                discountedPrice,
                savingPercentage + "%",
                "",
                0.0f,
                pricePerUnit,
                substitutionFound,
                subsMedicineName,
                0.0,
                medicineName,
                discountPercentage,
                orgAvailable,
                productCode,
                "",
                0,
                rxRequired,
                0f,
                packLabel,
                "",
                companyName,
                "",
                "",
                suppliedByTm,
                "",
                price,
                coldStorage,
                maxCappedQty,
                "", "", "", "")
    }

    /**
     * Builds a model for a medicine whose substitute the customer accepted. The second object
     * supplies the product fields: name, code, company, pack, prices, cold storage, Rx flag and
     * cap. Only the discount percentage and availability come from the first. updateExistingMeds
     * calls it with prescribed and recommended, so the model describes the recommended product.
     */
    open fun getMedicineSearchModelSubs(searchedMedicineObject: JSONObject?, prescribedMedicineObject: JSONObject?): SearchMedicineSourceModel {
        var subsProductCode = ""
        var productCode = ""
        var price = 0f
        var discountedPrice = 0f
        var discountPercentage = ""
        var subsMedicineName = ""
        var subsCompanyName = ""
        var suppliedByTm = true
        var coldStorage = false
        var rxRequired = false
        var pricePerUnit = 0f
        var medicineName = ""
        var companyName = ""
        var packLabel = ""
        var pack = ""
        var orgDiscountPercentage = 0
        var orgAvailable = false
        var maxCappedQty = 30
        try {
            // A null second object throws at once, and every field keeps its default.
            subsProductCode = prescribedMedicineObject!!.getString("productCode")
            val subsQuantity = prescribedMedicineObject.getInt("subsQuantity")
            price = prescribedMedicineObject.getDouble("price").toFloat()
            discountedPrice = prescribedMedicineObject.getDouble("discountedPrice").toFloat()
            val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
            // The discount text uses "#.00", so 12.5 becomes "12.50" and 0.5 becomes ".50", with
            // no leading zero.
            discountPercentage = df.format(prescribedMedicineObject.getDouble("discountPercentage"))
            subsMedicineName = prescribedMedicineObject.getString("medicineName")
            subsCompanyName = prescribedMedicineObject.getString("companyName")
            suppliedByTm = if (prescribedMedicineObject.has("suppliedByTm")) prescribedMedicineObject.getBoolean("suppliedByTm") else true
            if (subsQuantity > 1) {
                discountedPrice = df.format((discountedPrice / subsQuantity).toDouble()).toFloat()
                price = df.format((price / subsQuantity).toDouble()).toFloat()
            }
            coldStorage = if (prescribedMedicineObject.has("orgColdStorage")) prescribedMedicineObject.getBoolean("orgColdStorage") else false
            rxRequired = if (prescribedMedicineObject.has("rxRequired")) prescribedMedicineObject.getBoolean("rxRequired") else false
            // The per-unit price here is the price text over subsQuantity without rounding, while
            // price above is rounded. For example, price 100 with subsQuantity 3 gives 33.333332
            // here and 33.33 above.
            pricePerUnit = prescribedMedicineObject.getString("price").toFloat() / prescribedMedicineObject.getInt("subsQuantity")
            medicineName = subsMedicineName
            packLabel = prescribedMedicineObject.getString("pack")
            pack = prescribedMedicineObject.getString("pack")
            companyName = subsCompanyName
            productCode = subsProductCode
            // getInt reads the first object's discount as a whole number. A missing key or a null
            // first object throws here, leaving availability and the cap at their defaults.
            orgDiscountPercentage = searchedMedicineObject!!.getInt("discountPercentage")
            orgAvailable = searchedMedicineObject.getBoolean("orgAvailable")
            maxCappedQty = if (prescribedMedicineObject.has("originalMaxCappedQty")) {
                val maxQuantity = prescribedMedicineObject.getInt("originalMaxCappedQty")
                if (maxQuantity == 0) 30 else maxQuantity
            } else {
                30
            }
        } catch (e: Exception) {
        }

        // substitution found when both product codes are set and differ
        var substitutionFound = false
        try {
            // productCode is either "" or a copy of subsProductCode, so this check comes out false
            // for every model built here.
            substitutionFound = !TextUtils.isEmpty(subsProductCode) && !TextUtils.isEmpty(productCode) && subsProductCode != "" && productCode != "" && subsProductCode != productCode
        } catch (e: Exception) {
        }
        return SearchMedicineSourceModel(subsCompanyName,
                "",
                subsProductCode,
                pack,
                "",
                0,
                "",
                false,
                1,
                discountedPrice,
                "$discountPercentage%",
                "",
                0.0f,
                pricePerUnit,
                substitutionFound,
                subsMedicineName,
                0.0,
                medicineName,
                orgDiscountPercentage.toDouble(),
                orgAvailable,
                productCode,
                "",
                0,
                rxRequired,
                0f,
                packLabel,
                "",
                companyName,
                "",
                "",
                suppliedByTm,
                "",
                price,
                coldStorage,
                maxCappedQty,
                "", "", "", "")
    }

    /**
     * Builds the model used for the original/substitute info row. The second object gives the
     * substitute's code, name, company and per-unit prices, plus cold storage, Rx flag, price per
     * unit and cap. The first gives the original's name, pack, company, code, discount and
     * availability. The supplied flag is always passed as true.
     */
    fun getMedicineSearchModelSubsHomePage(searchedMedicineObject: JSONObject?, prescribedMedicineObject: JSONObject?): SearchMedicineSourceModel {
        var subsProductCode = ""
        var price = 0f
        var discountedPrice = 0f
        var discountPercentage = ""
        var subsMedicineName = ""
        var subsCompanyName = ""
        var coldStorage = false
        var rxRequired = false
        var pricePerUnit = 0f
        var medicineName = ""
        var packLabel = ""
        var pack = ""
        var companyName = ""
        var productCode = ""
        var orgDiscountPercentage = 0
        var orgAvailable = false
        var maxCappedQty = 30
        try {
            if (prescribedMedicineObject != null) {
                subsProductCode = prescribedMedicineObject.getString("productCode")
                val subsQuantity = prescribedMedicineObject.getInt("subsQuantity")
                price = prescribedMedicineObject.getDouble("price").toFloat()
                discountedPrice = prescribedMedicineObject.getDouble("discountedPrice").toFloat()
                val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                discountPercentage = df.format(prescribedMedicineObject.getDouble("discountPercentage"))
                subsMedicineName = prescribedMedicineObject.getString("medicineName")
                subsCompanyName = prescribedMedicineObject.getString("companyName")
                if (subsQuantity > 1) {
                    discountedPrice = df.format((discountedPrice / subsQuantity).toDouble()).toFloat()
                    price = df.format((price / subsQuantity).toDouble()).toFloat()
                }
            }
            // The null check above guards only the price block. A null second object throws here,
            // so none of the original-product fields are read either.
            coldStorage = if (prescribedMedicineObject!!.has("orgColdStorage")) prescribedMedicineObject.getBoolean("orgColdStorage") else false
            rxRequired = if (prescribedMedicineObject.has("rxRequired")) prescribedMedicineObject.getBoolean("rxRequired") else false
            // Gives the substitute's per-unit price, its price text over subsQuantity, so "240"
            // over 12 gives 20.0.
            pricePerUnit = prescribedMedicineObject.getString("price").toFloat() / prescribedMedicineObject.getInt("subsQuantity")
            medicineName = searchedMedicineObject!!.getString("medicineName")
            packLabel = searchedMedicineObject.getString("pack")
            pack = searchedMedicineObject.getString("pack")
            companyName = searchedMedicineObject.getString("companyName")
            productCode = searchedMedicineObject.getString("productCode")
            orgDiscountPercentage = searchedMedicineObject.getInt("discountPercentage")
            orgAvailable = searchedMedicineObject.getBoolean("orgAvailable")
            maxCappedQty = if (prescribedMedicineObject.has("originalMaxCappedQty")) {
                val maxQuantity = prescribedMedicineObject.getInt("originalMaxCappedQty")
                if (maxQuantity == 0) 30 else maxQuantity
            } else {
                30
            }
        } catch (e: Exception) {
        }

        // substitution found when both product codes are set and differ
        var substitutionFound = false
        try {
            // Unlike the Subs builder, productCode here comes from the first object, so a
            // different substitute code gives true.
            substitutionFound = !TextUtils.isEmpty(subsProductCode) && !TextUtils.isEmpty(productCode) && subsProductCode != "" && productCode != "" && subsProductCode != productCode
        } catch (e: Exception) {
        }
        return SearchMedicineSourceModel(subsCompanyName,
                "",
                subsProductCode,
                pack,
                "",
                0,
                "",
                false,
                1,
                discountedPrice,
                discountPercentage + "%",
                "",
                0.0f,
                pricePerUnit,
                substitutionFound,
                subsMedicineName,
                0.0,
                medicineName,
                orgDiscountPercentage.toDouble(),
                orgAvailable,
                productCode,
                "",
                0,
                rxRequired,
                0f,
                packLabel,
                "",
                companyName,
                "",
                "",
                true,
                "",
                price,
                coldStorage,
                maxCappedQty,
                "", "", "", "")
    }

    /**
     * Starts a reorder for the given number and contact numbers and returns at once. Progress is
     * reported through showLoading, eventShowToast and the navigation events.
     */
    open fun getReorderDetails(number: String?, contactNumbers: Array<Long>?, clickedOnPage: String, displayType: String) {
        val executor = Executors.newFixedThreadPool(5)
        val handler = Handler(Looper.getMainLooper())
        // Each call creates a new pool, which is shut down once its task has run. performReOrder
        // runs off the main thread, so it posts its LiveData updates rather than setting them.
        executor.execute { performReOrder(clickedOnPage, displayType, number, contactNumbers) }
        executor.shutdown()
    }


    /**
     * Takes a numeric patient id and forwards it as the number text to getReorderDetails from a
     * worker thread, so the request itself runs on a second pool.
     */
    open fun getReorderDetailsFromFirebase(patientId: Long, contactNumbers: Array<Long>?, clickedOnPage: String, displayType: String) {
        val executor = Executors.newFixedThreadPool(5)
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            val reOrderCategory = SharedPrefManager.getInstance().reOrderCategory
            getReorderDetails(patientId.toString(), contactNumbers, clickedOnPage, displayType)
        }
        executor.shutdown()
    }

    /**
     * An inner class, so the callback can reach this ViewModel's LiveData, its DAO and
     * fetchPatientOrderDetails. On success it reads the new orderId, clears the locally added
     * medicines and hands off to fetchPatientOrderDetails. Loading stays on across that hand-off.
     */
    inner class fetchReorderDetails : Callback<ResponseBody?> {


        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            if (response.isSuccessful) {
                val response_orderDetails = Constants.getJsonResponseFromRaw(response)
                if (response_orderDetails == null) return
                try {
                    val orderID = Constants.getJSONString(response_orderDetails, "orderId")
                    // An empty or missing orderId leaves nothing to load: loading is turned off
                    // and no event is posted.
                    if (!TextUtils.isEmpty(orderID)) {
                        // Runs on appDao before the details request is enqueued, so its effect
                        // comes before the rebuild in updateExistingMeds.
                        Constants.clearAddedMeds(appDao)
                        val viewModel = this@BaseViewModel
                        val executor = Executors.newFixedThreadPool(5)
                        val handler = Handler(Looper.getMainLooper())
                        // fetchPatientOrderDetails only enqueues another Retrofit call, so this
                        // task ends quickly and the pool is shut down right after it is submitted.
                        executor.execute { viewModel.fetchPatientOrderDetails(orderID) }
                        executor.shutdown()
                    } else {
                        showLoading.postValue(false)
                    }
                } catch (e: Exception) {
                    showLoading.postValue(false)
                }
            } else {
                showLoading.postValue(false)
                var message = "Something went wrong, please try again later."
                try {
                    // Uses the same message lookup as fetchPatientOrderDetails: the last key
                    // containing the status code wins, and the generic text stays on any failure.
                    val obj = JSONObject(response.errorBody()!!.string())
                    val keys = obj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        if (key.contains(response.raw().code.toString())) {
                            message = obj.optString(key)
                        }
                    }
                } catch (e: Exception) {
                }
                eventShowToast.postValue(Event(message))
                val latency = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code, CommonFunc.getEndPoint(response), latency, message, CommonFunc.ClickedOnPage.REORDER.toString().lowercase(Locale.getDefault()))
            }
        }

        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            showLoading.postValue(false)
            eventShowToast.postValue(Event("Something went wrong, please try again later."))
        }
    }

    /**
     * Runs on a worker thread when reached through getReorderDetails, which is why it uses
     * postValue. Before the request it resets coupon details and records the clicked page and
     * previous stage in shared preferences. The variant id is sent only when it is not negative,
     * so -1 goes as null. The response is handled by a new fetchReorderDetails.
     */
    open fun performReOrder(clickedOnPage: String?, displayType: String?, number: String?, contactNumbers: Array<Long>?) {
        showLoading.postValue(true)
        val ordersApi = (Constants.getComponent(mApplication) as DaggerTrueMedsComponent).ordersApi()
        SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0, null, "", -1, "")
        SharedPrefManager.getInstance().setReOrderClickedOnPage(clickedOnPage)
        SharedPrefManager.getInstance().setReOrderPreviousStage(displayType)
        val reOrderFromPatientCall = ordersApi.reOrder(
                "application/json",
                SharedPrefManager.getInstance().loggedInUserAccessToken,
                number,
                SharedPrefManager.getInstance().loggedInUserId,
                contactNumbers,
                SharedPrefManager.getInstance().reOrderCategory,
                true,
                true,
                SharedPrefManager.getInstance().srcType,
                if (SharedPrefManager.getInstance().algoSpecificVariantId < 0) null else SharedPrefManager.getInstance().algoSpecificVariantId,
                clickedOnPage)
        reOrderFromPatientCall.enqueue(fetchReorderDetails())
    }

    /**
     * Compares productCode, ignoring case, against each local entry's original product code. An
     * exception from any entry ends the scan and returns false.
     */
    open fun isMedAlreadyInLocal(medList: List<MedicineListDataModel?>, productCode: String?): Boolean {
        try {
            for (i in medList) {
                if (i!!.get_source().original_product_code.equals(productCode, ignoreCase = true)) {
                    return true
                }
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Returns true when some MyMedicines entry with both prescribed and recommended objects is
     * prescribed under orgProdCodeFromMedList without an accepted substitute. Entries that fail to
     * parse are skipped one by one, including those with a non-object recommended or a missing
     * cxAcceptedSubs.
     */
    open fun isOrgAlsoAdded(myMedicines: JSONArray, orgProdCodeFromMedList: String): Boolean {
        var isOrgAlsoAdded = false
        for (i in 0 until myMedicines.length()) {
            try {
                val obj = myMedicines.getJSONObject(i)
                if (obj.has("prescribed") && obj.has("recommended")) {
                    obj.getJSONObject("recommended")
                    val prescribedObject = obj.getJSONObject("prescribed")
                    if (prescribedObject.getString("productCode") == orgProdCodeFromMedList && !prescribedObject.getBoolean("cxAcceptedSubs")) {
                        return true
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return isOrgAlsoAdded
    }

    /**
     * Posts rather than sets the value, so it can be called from any thread.
     */
    open fun onBackPressed() {
        eventBack.postValue(Event(Any()))
    }

    /**
     * Rebuilds local reorder state from an order's MyMedicines array. For each entry not already
     * stored locally, it picks which objects describe the original and the substitute. It then
     * writes the medicine to the cart or adds it to notAddedFromReorder, and when a patient id was
     * read it stores a ReorderAlternateSubs row. Afterwards, additionalDetails updates images and
     * company addresses. Any exception inside the loop ends the whole method.
     */
    fun updateExistingMeds(response_orderDetails: JSONObject) {
        try {
            // Reset first, so the list holds only items from this order.
            notAddedFromReorder = JsonArray()
            //get medicines added locally
            val addedMeds: List<MedicineListDataModel> = try {
                // addedMeds is read once before the loop, so isMedAlreadyInLocal doesn't see rows
                // inserted by this loop for later entries. A DAO failure gives an empty list, and
                // then no entry is skipped as already added.
                val medsList = appDao.medsList
                val meds = ArrayList<MedicineListDataModel>()
                if (!medsList.isEmpty()) {
                    for (medicine in medsList) {
                        if (medicine.subsFound) {
                            meds.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                        } else {
                            meds.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                        }
                    }
                }
                meds
            } catch (e: Exception) {
                emptyList()
            }
            if (response_orderDetails.has("MyMedicines")) {
                val myMedicines = response_orderDetails.getJSONArray("MyMedicines")
                if (myMedicines.length() > 0) {
                    for (i in 0 until myMedicines.length()) {
                        val obj = myMedicines.getJSONObject(i)
                        // Entries without both a prescribed and a recommended object are skipped
                        // silently.
                        if (!obj.has("prescribed") || !obj.has("recommended")) continue
                        val recommendedObject = obj.getJSONObject("recommended")
                        val prescribedObject = obj.getJSONObject("prescribed")

                        // previous recommendation, used only when it differs from the prescribed product
                        val prevRecommendedObject: JSONObject? = if (obj.has("prevRecommended")) {
                            // A malformed prevRecommended is treated as absent.
                            try {
                                val prevObject = obj.getJSONObject("prevRecommended")
                                if (prescribedObject.getString("productCode") != prevObject.getString("productCode")) prevObject else null
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                        var amount: String? = null

                        // check if org/subs for this medicine is already added in local database
                        var addedProductCode = prescribedObject.getString("productCode")
                        // Both flags default to false when missing. An accepted substitute changes
                        // the lookup key to the recommended product: prescribed A with recommended
                        // B and cxAcceptedSubs true is skipped when B is already stored locally.
                        val isCxKeepOriginal = if (prescribedObject.has("cxKeepOriginal")) prescribedObject.getBoolean("cxKeepOriginal") else false
                        val isCxAcceptedSubs = if (prescribedObject.has("cxAcceptedSubs")) prescribedObject.getBoolean("cxAcceptedSubs") else false
                        if (isCxAcceptedSubs) addedProductCode = recommendedObject.getString("productCode")
                        if (isMedAlreadyInLocal(addedMeds, addedProductCode)) continue

                        var orgAvailable: String
                        val medicineModel: SearchMedicineSourceModel
                        val isOrgSupplied: Boolean
                        var orgAlsoAdded = false
                        var isNewSubs = false
                        var addAltSubsDetails = true
                        // With no previous recommendation, availability comes from recommended,
                        // and a supplied_by_tm that is present and false turns "true" into
                        // "false".
                        if (prevRecommendedObject == null) {
                            orgAvailable = if (recommendedObject.getBoolean("orgAvailable")) "true" else "false"
                            if (orgAvailable == "true" && recommendedObject.has("supplied_by_tm")) {
                                orgAvailable = if (recommendedObject.getBoolean("supplied_by_tm")) "true" else "false"
                            }
                            if (isCxAcceptedSubs) {
                                medicineModel = getMedicineSearchModelSubs(prescribedObject, recommendedObject)
                                // isOrgSupplied is true only when orgAvailable is true and
                                // supplied_by_tm is absent or true. For an accepted substitute it
                                // is judged on recommended, otherwise on prescribed.
                                isOrgSupplied = !(!recommendedObject.getBoolean("orgAvailable") || recommendedObject.has("supplied_by_tm") && !recommendedObject.getBoolean("supplied_by_tm"))
                            } else {
                                medicineModel = getMedicineSearchModel(prescribedObject, recommendedObject, false)
                                isOrgSupplied = !(!prescribedObject.getBoolean("orgAvailable") || prescribedObject.has("supplied_by_tm") && !prescribedObject.getBoolean("supplied_by_tm"))
                            }
                        } else {
                            // orgAlsoAdded tells whether some entry carries this prescribed
                            // product without an accepted substitute.
                            orgAlsoAdded = isOrgAlsoAdded(myMedicines, prescribedObject.getString("productCode"))
                            orgAvailable = if (prevRecommendedObject.getBoolean("orgAvailable")) "true" else "false"
                            if (orgAvailable == "true" && prevRecommendedObject.has("supplied_by_tm")) {
                                orgAvailable = if (prevRecommendedObject.getBoolean("supplied_by_tm")) "true" else "false"
                            }
                            // Covers an accepted substitute whose previous recommendation has no
                            // available original while the original is also ordered. The model
                            // uses prevRecommended as the medicine and recommended as the
                            // substitute, and divides price by prevRecommended's subsQuantity. The
                            // alternate-substitute details are then cleared below.
                            if (isCxAcceptedSubs && orgAvailable == "false" && orgAlsoAdded) {
                                orgAvailable = if (recommendedObject.getBoolean("orgAvailable")) "true" else "false"
                                if (orgAvailable == "true" && recommendedObject.has("supplied_by_tm")) {
                                    orgAvailable = if (recommendedObject.getBoolean("supplied_by_tm")) "true" else "false"
                                }
                                medicineModel = getMedicineSearchModel(prevRecommendedObject, recommendedObject, true)
                                isOrgSupplied = !(!prevRecommendedObject.getBoolean("orgAvailable") || prevRecommendedObject.has("supplied_by_tm") && !prevRecommendedObject.getBoolean("supplied_by_tm"))
                                addAltSubsDetails = false
                            } else {
                                // prevRecommended already differs from prescribed, so isNewSubs is
                                // true exactly when it also differs from the current
                                // recommendation, for example previous C and recommended D.
                                isNewSubs = prevRecommendedObject.getString("productCode") != prescribedObject.getString("productCode") && prevRecommendedObject.getString("productCode") != recommendedObject.getString("productCode")
                                // No alternate is recorded when it equals the previous one. When
                                // the recommended original is unavailable, a present
                                // supplied_by_tm flag decides.
                                val suppliedByTm = if (!recommendedObject.getBoolean("orgAvailable") && recommendedObject.has("supplied_by_tm")) recommendedObject.getBoolean("supplied_by_tm") else true
                                addAltSubsDetails = if (prevRecommendedObject.getString("productCode") == recommendedObject.getString("productCode")) false else suppliedByTm
                                // This model pairs prescribed with the previous recommendation,
                                // not the current one.
                                medicineModel = getMedicineSearchModel(prescribedObject, prevRecommendedObject, false)
                                isOrgSupplied = !(!prescribedObject.getBoolean("orgAvailable") || prescribedObject.has("supplied_by_tm") && !prescribedObject.getBoolean("supplied_by_tm"))
                            }
                        }
                        val isVariantA = SharedPrefManager.getInstance().reorderDesignVariant.equals("A")
                        val quantity = "0"
                        // Routing rules: variant "A" always writes to the cart, and variant "B"
                        // writes when the original is supplied. orgAlsoAdded or a new substitute
                        // forces the cart write in every variant, and otherwise a not-added entry
                        // is recorded. For example, variant B with an unsupplied original, no
                        // orgAlsoAdded and no new substitute goes to notAddedFromReorder.
                        if (!isVariantA && (!SharedPrefManager.getInstance().reorderDesignVariant.equals("B") || !isOrgSupplied) && !orgAlsoAdded && !isNewSubs) {
                            // adding to not added list
                            val productDetailsId = prescribedObject.getString("productDetailsId")
                            // The entry carries the prescribed name, "0" and the product code,
                            // with productDetailsId added as a text property.
                            val medicineObject = CommonFunc.medicineObject(prescribedObject.getString("medicineName"), "0", prescribedObject.getString("productCode"))
                            medicineObject.addProperty("productDetailsId", productDetailsId)
                            notAddedFromReorder.add(medicineObject)
                        } else {
                            // The cart row uses the prescribed originalQuantity. The three
                            // follow-up updates are keyed by the model's original_product_code and
                            // need productDetailsId, prevOrderId and prevOrgProductId as numbers,
                            // so a missing one throws and ends the whole method.
                            DatabaseHelper.saveAddedMedsWithoutAsync(appDao, medicineModel, prescribedObject.getInt("originalQuantity"), true)
                            appDao.updateProductDetailsId(prescribedObject.getLong("productDetailsId"), medicineModel.original_product_code)
                            appDao.updatePrevOrderId(prescribedObject.getLong("prevOrderId"), medicineModel.original_product_code)
                            appDao.updatePrevOrgProductId(prescribedObject.getLong("prevOrgProductId"), medicineModel.original_product_code)
                            // An info row is considered only for an accepted substitute with no
                            // org-info row for this original/substitute pair and no
                            // reorder-replace row for the added code. Below, it is further limited
                            // to an available original with no previous recommendation.
                            if (appDao.isProductInOrgInfoAdded(medicineModel.original_product_code, medicineModel.subs_product_code) <= 0
                                    && appDao.isItemThereInReOrderReplace(addedProductCode) <= 0 && isCxAcceptedSubs) {
                                try {
                                    if (orgAvailable == "true") {
                                        val homePageModel = getMedicineSearchModelSubsHomePage(prescribedObject, recommendedObject)
                                        // The home-page model's substitute code is replaced by the
                                        // cart model's original code before conversion.
                                        homePageModel.subs_product_code = medicineModel.original_product_code
                                        if (prevRecommendedObject == null) {
                                            val orgSubsInfo = DatabaseHelper.getOrgSubMedFromSearchSourceMed(homePageModel, true)
                                            appDao.insertSubsOrgInfo(orgSubsInfo)
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        val originalProductCode = medicineModel.original_product_code
                        val subsProductCode = medicineModel.subs_product_code
                        // subsPitched and disabled are read as text, and absent keys mean "false".
                        // Only the exact text "true" counts when the row is built.
                        var subsPitched = if (prescribedObject.has("subsPitched")) prescribedObject.getString("subsPitched") else "false"
                        val disabled: String? = if (prescribedObject.has("disabled")) prescribedObject.getString("disabled") else "false"

                        // order and patient details
                        var orderId = "0"
                        var patientId = "0"
                        var patientName = "Patient Name"
                        var address = ""
                        var addressId = "0"
                        try {
                            // Reads stop at the first failure. A missing addressDetails, for
                            // example, keeps the real orderId, patientId and name but leaves
                            // address "" and addressId "0".
                            orderId = response_orderDetails.getString("orderId")
                            patientId = response_orderDetails.getJSONArray("patientsDetails").getJSONObject(0).getString("patientId")
                            patientName = response_orderDetails.getJSONArray("patientsDetails").getJSONObject(0).getString("patientName")
                            address = response_orderDetails.getString("addressDetails")
                            addressId = response_orderDetails.getString("selectedAddressId")
                            try {
                                response_orderDetails.getJSONArray("patientsDetails").getJSONObject(0).getString("relationName")
                            } catch (e: Exception) {
                            }
                        } catch (e: Exception) {
                        }

                        // details of the recommended product when a previous recommendation exists
                        var altSubsProductCode: String? = null
                        var savingPercentage: String? = null
                        var discountedPrice: String? = null
                        var price: String? = null
                        var subsMedicineName: String? = null
                        var subsCompanyName: String? = null
                        var subsColdStorage: String? = null
                        var subsQuantity: String? = null
                        var subsPack: String? = null
                        var subsOrgAvailable: String? = null
                        // Substitute pricing is filled only when a previous recommendation exists.
                        // A failure leaves the remaining fields null, and they fall back to
                        // defaults when the row is built.
                        if (prevRecommendedObject != null) {
                            try {
                                val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                                // For example, discountedPrice 240 and price 300 with subsQuantity
                                // 15 give per-unit values 16.0 and 20.0.
                                val quantityValue = recommendedObject.getInt("subsQuantity")
                                val mrp = recommendedObject.getDouble("price").toFloat()
                                // Both the discounted price and the MRP are divided by
                                // subsQuantity and rounded to two decimals.
                                val unitDiscountedPrice = df.format((recommendedObject.getDouble("discountedPrice").toFloat() / quantityValue).toDouble()).toFloat()
                                val unitPrice = df.format((mrp / quantityValue).toDouble()).toFloat()
                                altSubsProductCode = recommendedObject.getString("productCode")
                                savingPercentage = CommonFunc.getSavingPercentageReOrder(prescribedObject, recommendedObject)
                                discountedPrice = unitDiscountedPrice.toString()
                                price = unitPrice.toString()
                                subsMedicineName = recommendedObject.getString("medicineName")
                                subsCompanyName = recommendedObject.getString("companyName")
                                subsColdStorage = if (recommendedObject.getBoolean("subsColdStorage")) "true" else "false"
                                subsQuantity = recommendedObject.getInt("subsQuantity").toString()
                                subsPack = recommendedObject.getString("pack")
                                subsOrgAvailable = if (recommendedObject.getBoolean("orgAvailable")) "true" else "false"
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                        // Rows need a patient id. When patientsDetails could not be read, this
                        // entry's cart or not-added work stays, but no alternate-substitute row is
                        // stored.
                        if (patientId == "0") continue
                        val placeholderText: String?
                        val orgFlag: String
                        // Without alternate details, the row keeps only the original's
                        // availability, read again as text from recommended, and every substitute
                        // field gets a neutral value.
                        if (!addAltSubsDetails) {
                            orgAvailable = recommendedObject.getString("orgAvailable")
                            if (orgAvailable == "true" && recommendedObject.has("supplied_by_tm")) {
                                orgAvailable = if (recommendedObject.getBoolean("supplied_by_tm")) "true" else "false"
                            }
                            discountedPrice = "0"
                            amount = "0"
                            savingPercentage = "0"
                            altSubsProductCode = ""
                            subsMedicineName = ""
                            subsCompanyName = ""
                            placeholderText = ""
                            subsOrgAvailable = "false"
                            subsPitched = "false"
                            orgFlag = "false"
                            subsColdStorage = "false"
                            subsQuantity = "1"
                            subsPack = "1"
                            price = "1"
                        } else {
                            // With alternate details, the placeholder slots stay null and orgFlag
                            // "0" makes that flag false.
                            placeholderText = null
                            orgFlag = "0"
                        }
                        // Built by position. patientId and addressId must parse as Int and orderId
                        // as Long, or the exception ends the whole method. Null substitute text
                        // falls back to "0.0", "false" or quantity "0", and a non-numeric pack
                        // gives 0.0.
                        val subs = ReorderAlternateSubs(null, originalProductCode, patientId.toInt(), patientName, address,
                                addressId.toInt(), orderId.toLong(), subsProductCode, orgAvailable == "true", "", 1,
                                altSubsProductCode, (amount ?: "0.0").toDouble(), (discountedPrice ?: "0.0").toDouble(),
                                (price ?: "0.0").toDouble(), subsMedicineName, subsCompanyName,
                                (subsColdStorage ?: "false") == "true", placeholderText, (subsQuantity ?: quantity).toInt(),
                                placeholderText, placeholderText, placeholderText, placeholderText, orgFlag == "true",
                                subsPitched == "true", (subsPack?.toDoubleOrNull() ?: 0.0), savingPercentage,
                                (subsColdStorage ?: "false") == "true", (subsOrgAvailable ?: "false") == "true",
                                (disabled ?: "false") == "true", isCxAcceptedSubs, false, false)
                        // The customer's keep-original and accepted-substitute choices are then
                        // written to the reorder rows for this original code.
                        appDao.insertReorderAltSubs(subs)
                        appDao.updateCxAcceptedSubsInReorder(isCxAcceptedSubs, originalProductCode)
                        appDao.updateCxKeepOriginalInReorder(isCxKeepOriginal, originalProductCode)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the loop lands here and returns, which skips the later MyMedicines
            // entries and the image update below.
            e.message
            return
        }

        //update or add images for existing prod
        try {
            // additionalDetails is mapped with Gson into AdditionalDetails. Each hit updates the
            // rows that match its original product code.
            if (response_orderDetails.has("additionalDetails")) {
                val additionalDetailsObj = response_orderDetails.getJSONObject("additionalDetails")
                val g = Gson()
                val additionalDetails = g.fromJson(additionalDetailsObj.toString(), AdditionalDetails::class.java)
                try {
                    // A null hits list or source stops the loop, and updates already made are
                    // kept.
                    for (hitsItem in additionalDetails.hits!!.hits!!) {
                        val searchedProdCode = hitsItem!!.source!!.originalProductCode
                        appDao.updateProductImageInAddedMedicine(hitsItem.source!!.productImageUrls, searchedProdCode)
                        appDao.updateOrgCompanyAddressInAddedMad(hitsItem.source!!.originalCompanyAddr, searchedProdCode)

                        // update images in reorder and altsubs table
                        appDao.updateSubsImageInReorder(hitsItem.source!!.productImageUrls, searchedProdCode)
                        appDao.updateAltSubsImageInReorder(hitsItem.source!!.productImageUrls, searchedProdCode)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Replaces existingOrderIds with the medicineId of each medicineDetails entry, in order. The
     * list is cleared first, so a missing key gives an empty list and a bad entry keeps only the
     * ids read before it. For example, ids 11 and 12 followed by a malformed third entry leave
     * [11, 12].
     */
    open fun updateExistingOrderIds(response_orderDetails: JSONObject) {
        try {
            existingOrderIds.clear()
            if (response_orderDetails.has("medicineDetails")) {
                val patientDetails = response_orderDetails.getJSONArray("medicineDetails")
                if (patientDetails != null && patientDetails.length() > 0) {
                    for (i in 0 until patientDetails.length()) {
                        val obj = patientDetails.getJSONObject(i)
                        val existingOrderId = obj.getString("medicineId")
                        existingOrderIds.add(existingOrderId)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
