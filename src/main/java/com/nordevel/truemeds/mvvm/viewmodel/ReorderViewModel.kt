/*
 * Backs the reorder bottom sheet: it loads a past order's details from the server, exposes them as
 * LiveData for the sheet (visible items, reorder list, totals, cart counts, loader flags) and
 * moves medicines between that order and the local cart. createVisibleList is the entry point once
 * reorderBottomSheetData is set; it either loads details for an existing reordered id through
 * getAllPatientsOrderDetails or starts reOrder. The loaded JSON is kept in
 * getAllPatientsOrderDetailsResponse and read later by addItemAsReorder to fill patient, address
 * and image data into local tables, so an add made before any load falls back to zero ids.
 * Removals go from removeItemFromServer to editMedicineApiCall, and both refresh counts through
 * getCartCount. The remaining methods build SearchMedicineSourceModel values and send add-to-cart
 * analytics events.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.OrderItemDetails
import com.nordevel.truemeds.model.PastOrderItemInfo
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.model.reorder.AdditionalDetails
import com.nordevel.truemeds.model.reorder.HitsItem
import com.nordevel.truemeds.mvvm.data.MyMedicine
import com.nordevel.truemeds.mvvm.data.Prescribed
import com.nordevel.truemeds.mvvm.data.PrevRecommended
import com.nordevel.truemeds.mvvm.data.Recommended
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.appsflyer.AFChronicItemAdded
import com.nordevel.truemeds.mvvm.data.appsflyer.AFItemAdded
import com.nordevel.truemeds.mvvm.data.mixpanel.MXReorderSheetViewed
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.ReorderAlternateSubs
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.repository.ReorderRepository
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.mvvm.viewmodel.reOrderAllClicked as reOrderAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ReorderViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * Sent as the order id by editMedicineApiCall; removeItemFromServer overwrites it with the
     * stored incomplete order id just before each server removal.
     */
    @JvmField
    var orderId = 0L
    /**
     * Holds the newReorderedId that createVisibleList found on the sheet data, so the id whose
     * details were loaded stays available after the call.
     */
    var orderIdToSet = 0L
    @JvmField
    val repository = ReorderRepository(application, appDao)
    var setReminderLastClick = 0L
    /**
     * Filled from the response's "subsTotal" in getAllPatientsOrderDetails; it stays 0.0 until a
     * successful, fully parsed response arrives.
     */
    @JvmField
    var totalPayableAmount = MutableLiveData(0.0)
    /**
     * Filled from the response's "TotalMrp" in the same step as totalPayableAmount.
     */
    var totalPayableMrp = MutableLiveData(0.0)
    /**
     * Input for createVisibleList, which reads it with !! after its null check, so it must be set
     * before that call.
     */
    @JvmField
    var reorderBottomSheetData = MutableLiveData<OrderItemDetails>()
    /**
     * Holds at most the first three past-order items; createVisibleList reports the rest through
     * showMoreCount and showMoreButton.
     */
    var visibleList = MutableLiveData<List<PastOrderItemInfo>>(arrayListOf())
    /**
     * Starts as an empty list rather than null because getCartCount reads it with !! and can run
     * before the first details response is posted.
     */
    var searchMedList = MutableLiveData<List<SearchedMedicine>>(arrayListOf())
    /**
     * Result of setReorderVisibility: true while some reorderable item is still not in the cart.
     */
    var showReorderAll = MutableLiveData(true)
    var selectedOrderIndex = -1
    /**
     * Carries the isFromPdp flag and the chosen medicine to the observer, wrapped in Event; it is
     * set only through callEventOpenPdpBottomSheet.
     */
    val eventOpenPdpBottomSheet = MutableLiveData<Event<Pair<Boolean, SearchedMedicine>>>()
    var showMoreButton = MutableLiveData(false)
    /**
     * Updated only after a removal, from the local cart count that the repository reports once the
     * local rows are gone.
     */
    var cartCountForBottomsheet = MutableLiveData(0)
    var cartCount = MutableLiveData(0)
    val cartIconClicked = MutableLiveData<Event<Any>>()
    /**
     * Page name sent with the sheet-viewed event, the item-added analytics and the slow-response
     * or error logs; it defaults to "homepage".
     */
    @JvmField
    var clicked_on_page = "homepage"
    var page_section = "reorder_sheet"
    @JvmField
    var getAllPatientsOrderDetailsResponse: JSONObject = JSONObject()
    var cartTotalSellingPrice = MutableLiveData<Double>(0.0)
    @JvmField
    var showLoader = MutableLiveData(false)
    /**
     * True while a load or reorder is running; set false once a details result or a removal result
     * arrives.
     */
    var hideBackgroundOrderSummary = MutableLiveData(true)
    var selectedItemIndex = MutableLiveData(-1)
    /**
     * Number of past items beyond the first three, e.g. 5 items give 2.
     */
    var showMoreCount = MutableLiveData(0)
    @JvmField
    var myMedicines: List<MyMedicine> = ArrayList()

    /**
     * Uses postValue, so it can be called from a background thread; the observer receives the
     * value on the main thread.
     */
    fun callEventOpenPdpBottomSheet(isFromPdp: Boolean, item: SearchedMedicine) {
        eventOpenPdpBottomSheet.postValue(
            Event(
                Pair(
                    isFromPdp,
                    item
                )
            )
        )
    }

    /**
     * Runs only when the sheet data has a pastOrderItemInfo list; with 5 items it shows 3, sets
     * showMoreCount to 2 and shows the more button, while 3 or fewer items are shown in full with
     * no button.
     */
    fun createVisibleList(clicked_on_page: String) {
        if (reorderBottomSheetData.value?.pastOrderItemInfo != null) {
            // subList returns a view of the first three elements, not a new list.
            if (reorderBottomSheetData.value?.pastOrderItemInfo?.size!! > 3) {
                visibleList.value = reorderBottomSheetData.value?.pastOrderItemInfo?.subList(0, 3)
            } else {
                visibleList.value = reorderBottomSheetData.value?.pastOrderItemInfo
            }

            // The sheet-viewed analytics event is sent only when the order carries a patient name;
            // any failure while building or sending it is swallowed, so the sheet still loads.
            if (reorderBottomSheetData.value?.patientName != null) {
                val order_id = reorderBottomSheetData.value?.orderId?.toString()
                try {
                    val mxReorderSheetEvent = MXReorderSheetViewed()
                    mxReorderSheetEvent.order_id = order_id
                    mxReorderSheetEvent.clicked_on_page = clicked_on_page
                    mxReorderSheetEvent.patient_name = reorderBottomSheetData.value?.patientName
                    var itemNameList = JSONArray()
                    var no_of_item = 0
                    reorderBottomSheetData.value?.pastOrderItemInfo?.let {
                        // Counts and collects names in one pass, so no_of_item always equals the
                        // size of the item_names array.
                        for (item in it) {
                            no_of_item = no_of_item.plus(1)
                            itemNameList.put(item.productName)
                        }
                    }
                    mxReorderSheetEvent.no_of_item = no_of_item
                    // The event object is serialized with Gson and then extended with the name
                    // array, because item_names is added outside the event class.
                    val mxReorderSheetEventJSON =
                        JSONObject(Gson().toJson(mxReorderSheetEvent))

                    mxReorderSheetEventJSON.put(
                        "item_names",
                        itemNameList
                    )
                    AppController.getInstance().mixPanelEvent.sendMixPanelEvent(
                        "reorder_sheet_viewed",
                        mxReorderSheetEventJSON
                    )
                } catch (ex: java.lang.Exception) {

                }
            }

            // Refreshes the cart count and total before the order data loads, so the sheet's cart
            // figures match the local cart.
            getCartCount()
            val reorderBottomSheetData = reorderBottomSheetData.value!!
            val itemSize = reorderBottomSheetData.pastOrderItemInfo.size
            if (itemSize > 3) {
                showMoreCount.value = reorderBottomSheetData.pastOrderItemInfo.size - 3
                showMoreButton.value = true
            } else {
                showMoreButton.value = false
            }
            // A non-null, non-zero newReorderedId loads details for that order; a null or 0 id
            // starts reOrder in viewModelScope, with the loader shown first.
            if (reorderBottomSheetData.newReorderedId != null && reorderBottomSheetData.newReorderedId!! != 0L) {
                orderIdToSet = reorderBottomSheetData.newReorderedId!!
                getAllPatientsOrderDetails(reorderBottomSheetData.newReorderedId.toString()!!)

            } else {
                showLoader.value = true
                hideBackgroundOrderSummary.value = true
                viewModelScope.launch {
                    reOrder()
                }

            }
        }
    }

    /**
     * Runs in viewModelScope; on success it parses the raw body, stores it for addItemAsReorder,
     * posts totals, rebuilds myMedicines and posts the reorder list and its reorder-all flag.
     */
    fun getAllPatientsOrderDetails(orderId: String) {
        showLoader.value = true
        hideBackgroundOrderSummary.value = true
        viewModelScope.launch {
            val response =
                repository.getAllPatientsOrderDetails(CommonFunc.getUserAccessToken(), orderId)
            // Loading is never acted on here; only Success and Failure change the UI flags.
            when (response) {
                is Resource.Success -> {
                    showLoader.postValue(false)
                    // Assigning .value directly works here because viewModelScope runs on the main
                    // dispatcher.
                    hideBackgroundOrderSummary.value = false
                    // A non-2xx response still hides the loader but leaves the totals and lists
                    // unchanged.
                    if (response.value.isSuccessful) {
                        try {
                            val localOrderDetails = response.value
                            // The !! makes an unreadable body throw inside the try, so the catch
                            // prints it and the previous lists stay as they were.
                            val jsonObject =
                                Constants.getJsonResponseFromRaw(localOrderDetails)!!

                            // Stored before the remaining keys are read, so a later missing key
                            // still leaves this response for addItemAsReorder to use.
                            getAllPatientsOrderDetailsResponse = jsonObject
                            val localMyMedicine = jsonObject.getJSONArray("MyMedicines")
                            val localMedicineDetails = jsonObject.getJSONArray("medicineDetails")
                            val subsTotal = jsonObject.getDouble("subsTotal")
                            val orgMrp = jsonObject.getDouble("TotalMrp")
                            totalPayableAmount.postValue(subsTotal)
                            totalPayableMrp.postValue(orgMrp)
                            // The product data sits two levels deep, in
                            // additionalDetails.hits.hits; if any of these keys is missing, the
                            // whole block falls to the catch.
                            val hits =
                                jsonObject.getJSONObject("additionalDetails").getJSONObject("hits")
                                    .getJSONArray("hits")
                            val myMedicines = arrayListOf<MyMedicine>()
                            for (i in 0 until localMyMedicine.length()) {
                                val localMedicineObject = localMyMedicine.getJSONObject(i)
                                // Each element is parsed separately with Gson into MyMedicine, in
                                // the order of the response array.
                                val myMedicine = Gson().fromJson(
                                    localMedicineObject.toString(),
                                    MyMedicine::class.java
                                )
                                myMedicines.add(myMedicine)

                            }
                            this@ReorderViewModel.myMedicines = myMedicines
                            // The repository combines the search hits with the parsed medicines to
                            // build the list shown in the sheet.
                            val reorderMedsList = repository.getReorderMedsList(
                                hits,
                                this@ReorderViewModel.myMedicines
                            )
                            // The reorder-all flag is worked out from the new list before the list
                            // itself is posted.
                            showReorderAll.postValue(setReorderVisibility(reorderMedsList))
                            searchMedList.postValue(reorderMedsList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                is Resource.Failure -> {
                    showLoader.postValue(false)
                    hideBackgroundOrderSummary.postValue(false)
                }

                Resource.Loading -> {

                }
            }
        }
    }

    /**
     * Reads the local cart count on the caller's thread, clears the stored order amount when the
     * cart is empty, posts the count, updates the total price on IO and recomputes the reorder-all
     * flag from the current searchMedList.
     */
    fun getCartCount() {
        val count = this.repository.getCartItemCount()
        // An empty cart resets the amount kept in SharedPrefManager, so a later order does not
        // start from an old total.
        if (count == 0) {
            SharedPrefManager.getInstance().resetCurrentOrderAmount()
        }
        // postValue is used because this is also called from IO coroutines after removals.
        cartCount.postValue(count)
        viewModelScope.launch (Dispatchers.IO){
            setCartTotalSellingPrice()
        }
        // Reads searchMedList.value, which may not yet include a list posted just before, because
        // postValue applies later on the main thread.
        showReorderAll.postValue(
            setReorderVisibility(searchMedList.value!!)
        )

    }

    /**
     * Suspends while the edited medicine array is sent for the current orderId, then removes the
     * matching local cart rows according to the result and refreshes both cart counts;
     * removeItemFromServer passes its isOrgAlreadyAdded flag as subsPitched.
     */
    internal suspend fun editMedicineApiCall(
        array: JsonArray,
        originalProductCode: String,
        subsProductCode: String,
        subsPitched: Boolean,
        productDetailsId: String
    ) {
        val response = repository.editMedicine(
            CommonFunc.getUserAccessToken(),
            orderId.toString(),
            array
        )
        when (response) {
            is Resource.Success -> {
                if (response.value.isSuccessful) {
                    showLoader.postValue(false)
                    hideBackgroundOrderSummary.postValue(false)
                    // Elapsed time is whole seconds by Long division: sent at 1000 ms and received
                    // at 4500 ms gives 3500 / 1000 = 3, which is logged only if the stored limit
                    // is below 3.
                    if ((response.value.raw().receivedResponseAtMillis - response.value.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance()
                            .getMaximumApiResponseTimeToPutLog()
                    ) {
                        CommonFunc.sendApiErrorOrDelayLog(
                            mApplication,
                            response.value.raw().code,
                            CommonFunc.getEndPoint(response.value),
                            (response.value.raw().receivedResponseAtMillis - response.value.raw().sentRequestAtMillis) / 1000,
                            "",
                            clicked_on_page
                        )
                    }
                    val jsonObject =
                        Constants.getJsonResponseFromRaw(response.value)
                    // A non-null body removes the original line locally; when a substitute was
                    // pitched, its added-substitute record is removed by subsProductCode too.
                    try {
                        if (jsonObject != null) {
                            repository.removeMedItem(originalProductCode)
                            if (subsPitched) {
                                repository.removeAddedSubsOrg(subsProductCode)
                            }
                            val count = repository.getCartItemCount()
                            cartCountForBottomsheet.postValue(count)
                            getCartCount()
                        }
                    } catch (ex: Exception) {
                        // If the cleanup throws, it is retried with the keys picked by subsPitched
                        // so that the local cart still drops the item.
                        if (subsPitched) {
                            repository.removeMedItem(subsProductCode)
                            repository.removeAddedSubsOrg(subsProductCode)
                        } else {
                            repository.removeMedItem(originalProductCode)
                        }
                        val count = repository.getCartItemCount()
                        cartCountForBottomsheet.postValue(count)
                        getCartCount()
                    }
                } else {
                    // A non-2xx reply always sends an error log carrying the status code, endpoint
                    // and elapsed seconds.
                    showLoader.postValue(false)
                    hideBackgroundOrderSummary.postValue(false)
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication,
                        response.value.raw().code,
                        CommonFunc.getEndPoint(response.value),
                        (response.value.raw().receivedResponseAtMillis - response.value.raw().sentRequestAtMillis) / 1000,
                        "",
                        clicked_on_page
                    )

                    // With no productDetailsId ("" or "0"), the item is removed locally anyway;
                    // with one, the local row is kept and a toast asks the user to try again.
                    if ((productDetailsId == "") || productDetailsId == "0") {
                        if (subsPitched) {
                            repository.removeMedItem(subsProductCode)
                            repository.removeAddedSubsOrg(subsProductCode)
                        } else {
                            repository.removeMedItem(originalProductCode)
                        }
                    } else {
                        CommonFunc.showCustomToastMessage(
                            mApplication.applicationContext,
                            "Unable to remove item from cart. Please try again"
                        )
                    }
                    // Counts are refreshed in every branch, even when nothing was removed.
                    val count = repository.getCartItemCount()
                    cartCountForBottomsheet.postValue(count)
                    getCartCount()
                }
            }

            is Resource.Failure -> {
                // A network-level failure follows the same productDetailsId rule as a non-2xx
                // reply, but sends no error log.
                showLoader.postValue(false)
                hideBackgroundOrderSummary.postValue(false)
                if ((productDetailsId == "") || productDetailsId == "0") {
                    repository.removeMedItem(originalProductCode)
                    if (subsPitched) {
                        repository.removeAddedSubsOrg(originalProductCode)
                    }
                } else {
                    CommonFunc.showCustomToastMessage(
                        mApplication.applicationContext,
                        "Unable to remove item from cart. Please try again"
                    )
                }

                val count = repository.getCartItemCount()
                cartCountForBottomsheet.postValue(count)
                getCartCount()
            }

            Resource.Loading -> {

            }
        }
    }

    /**
     * Copies one past-order medicine into the local cart and reorder tables: it picks the product
     * shown, adds a cart row if that product is not already present, stores a ReorderAlternateSubs
     * row when a patient id is known and then writes image and company-address data from the
     * stored response; any exception stops it without a message.
     */
    fun addItemAsReorder(myMed: MyMedicine) {

        try {
            // Snapshot of the current cart as MedicineListDataModel values, used only for the
            // already-in-cart check; a database error yields an empty list, so the check finds
            // nothing.
            val myAddedMedicine =
                try {
                    val list = ArrayList<MedicineListDataModel>()
                    val allSavedMedInDb = appDao.getMedsList()
                    if (allSavedMedInDb.isNotEmpty()) {
                        for (item: CartMedicine in allSavedMedInDb) {
                            if (item.subsFound) {
                                list.add(
                                    MedicineListDataModel(
                                        Constants.getNewSearchModel(item),
                                        item.addedQty
                                    )
                                )
                            } else {
                                list.add(
                                    MedicineListDataModel(
                                        Constants.getNewSearchModel(item),
                                        item.addedQty
                                    )
                                )
                            }
                        }
                    }
                    list
                } catch (ex: Exception) {
                    listOf<MedicineListDataModel>()
                }


            val prescribed = myMed.prescribed
            val recommended = myMed.recommended
            // Nothing is added unless both prescribed and recommended are present, but the
            // additionalDetails updates below still run.
            if (prescribed != null && recommended != null) {
                var cartModelSubs: CartMedicine? = null
                var searchMedicineSourceModel = SearchMedicineSourceModel()
                var prevRecommended: PrevRecommended? = null
                // prevRecommended is dropped when it names the same product as the prescription,
                // so it counts only as a different earlier recommendation.
                if (myMed.prevRecommended != null) {
                    try {
                        prevRecommended = myMed.prevRecommended
                        if (prescribed.productCode == prevRecommended.productCode) {
                            prevRecommended = null
                        }
                    } catch (ex: Exception) {
                        prevRecommended = null
                    }
                }
                var originalProductCodeReorder = prescribed.productCode
                val isCompositeCxAcceptedSubs =
                    if (prescribed.isCxAcceptedSubs) prescribed.isCxAcceptedSubs else false
                // When the customer accepted a substitute, the recommended product's code is used
                // for the duplicate check instead of the prescribed one.
                if (isCompositeCxAcceptedSubs)
                    originalProductCodeReorder = recommended.productCode

                var isOrgAvailable = "false"
                // With no earlier recommendation, the model comes from recommended (the Subs
                // variant after an accepted substitute); with one, it comes from prevRecommended,
                // and its availability sets isOrgAvailable.
                if (prevRecommended == null) {
                    if (recommended.orgAvailable)
                        isOrgAvailable = "true"
                    searchMedicineSourceModel = if (isCompositeCxAcceptedSubs) {
                        getMedicineSearchModelSubs(prescribed, recommended)
                    } else {
                        getMedicineSearchModel(prescribed, recommended!!)

                    }
                } else {
                    if (prevRecommended.isOrgAvailable)
                        isOrgAvailable = "true"
                    searchMedicineSourceModel = getMedicineSearchModel(prescribed, prevRecommended)
                }
                // The cart row and alternate record are written only when isMedAlreadyInLocal
                // reports the chosen code as absent, so a repeated add does not insert a second
                // row.
                if (!isMedAlreadyInLocal(
                        myAddedMedicine,
                        originalProductCodeReorder
                    )
                ) {

                    // Quantity comes from the prescription's originalQuantity, truncated to Int,
                    // e.g. 2.0 gives 2.
                    cartModelSubs =
                        DatabaseHelper.getCartModelFromSearchMedicineSourceModel(
                            searchMedicineSourceModel,
                            prescribed.originalQuantity.toInt(),
                            true
                        )

                    appDao.insertOriginalMedicine(cartModelSubs)


                    val originalProductCode = searchMedicineSourceModel.original_product_code
                    val subsProductCode = searchMedicineSourceModel.subs_product_code


                    // Both flags are kept as "true"/"false" strings and compared with "true" when
                    // the ReorderAlternateSubs row is built.
                    val isSubsPitched =
                        if (prescribed.subsPitched != null) prescribed.subsPitched else "false"
                    val altSubsInStock = if (prescribed.disabled) "true" else "false"
                    var orderId = ""
                    var patientID = ""
                    var patientName = "Patient Name"
                    var patientRelation = ""
                    var addressDetails = ""
                    var selectedAddressId = ""

                    // Nested tries give graded fallbacks: a missing orderId sets all three ids to
                    // "0"; a missing patientsDetails sets patient and address ids to "0"; a
                    // missing name or address keeps the patient id but sets the address id to "0";
                    // a missing relationName is ignored.
                    try {
                        orderId = getAllPatientsOrderDetailsResponse.getString("orderId")
                        try {
                            patientID =
                                getAllPatientsOrderDetailsResponse.getJSONArray("patientsDetails")
                                    .getJSONObject(0).getString("patientId")
                            try {
                                patientName =
                                    getAllPatientsOrderDetailsResponse.getJSONArray("patientsDetails")
                                        .getJSONObject(0).getString("patientName")
                                addressDetails =
                                    getAllPatientsOrderDetailsResponse.getString("addressDetails")
                                selectedAddressId =
                                    getAllPatientsOrderDetailsResponse.getString("selectedAddressId")
                                try {
                                    patientRelation =
                                        getAllPatientsOrderDetailsResponse.getJSONArray("patientsDetails")
                                            .getJSONObject(0).getString("relationName")
                                } catch (ex: Exception) {
                                }
                            } catch (e: Exception) {
                                selectedAddressId = "0"
                            }
                        } catch (e: Exception) {
                            patientID = "0"
                            selectedAddressId = "0"
                        }
                    } catch (e: Exception) {
                        orderId = "0"
                        patientID = "0"
                        selectedAddressId = "0"
                    }

                    var altProductCode: String? = null
                    var altSavingPercentage: String? = null
                    var altDiscountedPrice: String? = null
                    var altProductName: String? = null
                    var altProductMrp: String? = null
                    var altSubsSellingPrice: String? = null
                    var altSubsCompanyName: String? = null
                    var altSubsColdStorage: String? = null
                    var altSubsQty: String? = null
                    var altSubsPack: String? = null
                    var altOrgAvailable: String? = null


                    // The recommended product is recorded as the alternate only when an earlier,
                    // different recommendation was the one used for the cart row.
                    if (prevRecommended != null) {
                        try {
                            // Prices are rounded to two places with US symbols, so a decimal point
                            // is always produced, e.g. discountedPrice 120 over subsQuantity 3
                            // gives "40.00", then 40.0.
                            val df = DecimalFormat(
                                "#.00",
                                DecimalFormatSymbols(Locale.US)
                            )
                            val quantity = recommended.subsQuantity
                            val recommendedPrice = recommended.price.toFloat()
                            val recommendedDisPrice = df.format(
                                recommended.discountedPrice.toFloat() / quantity
                            ).toFloat()
                            val altRecommendedPrice = df.format(recommendedPrice).toFloat()

                            altProductCode = recommended.productCode

                            altSavingPercentage =
                                CommonFunc.getSavingPercentageReOrder(prescribed, recommended)
                            altDiscountedPrice = recommendedDisPrice.toString()
                            altProductMrp = altRecommendedPrice.toString()
                            altProductName = recommended.medicineName
                            altSubsCompanyName = recommended.companyName
                            altSubsColdStorage =
                                if (recommended.subsColdStorage) "true" else "false"
                            altSubsQty = recommended.subsQuantity.toString()
                            altSubsPack = recommended.pack

                            altOrgAvailable =
                                if (recommended.orgAvailable) "true" else "false"
                        } catch (ex: Exception) {
                            ex.message
                        }
                    }

                    // The alternate record is stored only when a patient id was found; toInt and
                    // toLong on non-numeric ids throw into the outer catch and skip the remaining
                    // steps.
                    if (patientID != "0") {
                        // db value insertion
                        val altSub = ReorderAlternateSubs(
                            null,
                            originalProductCode,
                            patientID.toInt(),
                            patientName,
                            addressDetails,
                            selectedAddressId.toInt(),
                            orderId.toLong(),
                            subsProductCode,
                            isOrgAvailable == "true",
                            "",
                            1,
                            altProductCode,
                            (altSubsSellingPrice ?: "0.0").toDouble(),
                            (altDiscountedPrice ?: "0.0").toDouble(),
                            (altProductMrp ?: "0.0").toDouble(),
                            altProductName,
                            altSubsCompanyName,
                            altSubsColdStorage == "true",
                            null,
                            (altSubsQty ?: "1").toInt(),
                            null,
                            null,
                            null,
                            null,
                            "0" == "true",
                            isSubsPitched == "true",
                            (altSubsPack ?: "0.0").toDouble(),
                            altSavingPercentage,
                            altSubsColdStorage == "true",
                            altOrgAvailable == "true",
                            altSubsInStock == "true",
                            isCompositeCxAcceptedSubs,
                            false,
                            false
                        )
                        appDao.insertReorderAltSubs(altSub)
                    }
                }


                // Runs whether or not a new cart row was inserted, so an existing row still gets
                // the previous order and product ids.
                appDao.updatePrevOrderId(
                    prescribed.prevOrderId.toLong(), searchMedicineSourceModel.original_product_code
                )
                appDao.updatePrevOrgProductId(
                    prescribed.prevOrgProductId.toLong(), searchMedicineSourceModel.original_product_code
                )

            }

            // For each search hit, the image URL and company address are copied into the matching
            // cart and reorder rows, keyed by the hit's original product code; one failing hit
            // stops the rest.
            if (getAllPatientsOrderDetailsResponse.has("additionalDetails")) {
                val addjsonObject = Gson().fromJson(
                    getAllPatientsOrderDetailsResponse.getJSONObject("additionalDetails")
                        .toString(), AdditionalDetails::class.java
                )
                try {
                    for (doc: HitsItem in addjsonObject.hits.hits) {
                        val originalAdditionalProductCode =
                            doc.source.originalProductCode
                        val productImageUrl =
                            doc.source.productImageUrls
                        appDao.updateProductImageInAddedMedicine(
                            productImageUrl,
                            originalAdditionalProductCode
                        )
                        val originalCompanyAddress =
                            doc.source.originalCompanyAddr

                        appDao.updateOrgCompanyAddressInAddedMad(
                            originalCompanyAddress,
                            originalAdditionalProductCode
                        )

                        appDao.updateAltSubsImageInReorder(
                            doc.source.productImageUrls,
                            originalAdditionalProductCode
                        )

                        appDao.updateSubsImageInReorder(
                            doc.source.productImageUrls,
                            originalAdditionalProductCode
                        )
                    }
                } catch (e: Exception) {
                }


            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Counts items that can be reordered (the original, when no substitute was accepted and the
     * original is available and supplied; the substitute, when it was accepted and is available
     * and supplied) and returns true while not all of them are in the cart, e.g. 2 eligible with 1
     * added gives true, 2 of 2 gives false, and an empty list gives false.
     */
    fun setReorderVisibility(list: List<SearchedMedicine>): Boolean {
        var reorderItemCount = 0
        var reorderItemAddedCount = 0
        for (med in list) {
            if (!med.reorderData.isCxAcceptedSubs && med.originalAvailable && med.isOriginalSuppliedBytm ||
                (med.reorderData.isCxAcceptedSubs && med.reorderData.isSubsAvailable && med.reorderData.isSubsSuppliedByTM)
            ) {
                reorderItemCount = reorderItemCount.plus(1)
                // An item counts as added when either its original or its substitute quantity is
                // above zero.
                if (med.addedQty > 0 || med.subsAddedQty > 0) {
                    reorderItemAddedCount = reorderItemAddedCount.plus(1)
                }
            }
        }
        return reorderItemAddedCount < reorderItemCount

    }

    /**
     * Builds a search model for an accepted substitute using only the recommended product's data,
     * with prices per unit; the same code is used for both product codes, so the substitute
     * condition below is false in every path.
     */
    fun getMedicineSearchModelSubs(
        med: Prescribed,
        recommended: Recommended
    ): SearchMedicineSourceModel {

        var subsProductCodeNew1 = ""
        var subsQtyPerPackNew1: String? = ""
        var orgSizeNew1: String? = ""
        var recommendedMedicineName1: String? = ""
        var orgSavingPercentageNew = ""
        var recommendedCompanyName1: String? = ""
        var prescribedMedicineName1: String? = ""

        var prescribedCompanyName1: String? = ""
        var recommendedOrgAvailable1 = false
        var recommendedPack1 = false


        var subsQntyPerPackNew1 = 0.0F

        var orgDiscountNew1 = 0.0
        var isOriginalInStockNew1 = false
        var originalProductCodeNew1 = ""
        var orgSellingPriceNew1 = 0.0F
        var prescribedDiscountedPrice1 = 0.0F
        try {
            originalProductCodeNew1 = recommended.productCode
            val pQuantity = recommended.subsQuantity
            orgSellingPriceNew1 = recommended.price.toFloat()
            prescribedDiscountedPrice1 = recommended.discountedPrice.toFloat()
            val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
            // The saving percentage is formatted with two decimals and later suffixed with "%",
            // e.g. 12.5 gives "12.50%"; the "#.00" pattern drops a leading zero, so 0.5 gives
            // ".50".
            orgSavingPercentageNew = df.format(recommended.discountPercentage)
            recommendedMedicineName1 = recommended.medicineName
            recommendedCompanyName1 = recommended.companyName
            // Prices are divided per unit only for multi-unit packs, e.g. price 300 with
            // subsQuantity 3 gives 100.0; with 1 the pack price is kept.
            if (pQuantity > 1) {
                prescribedDiscountedPrice1 =
                    df.format(prescribedDiscountedPrice1 / pQuantity).toFloat()
                orgSellingPriceNew1 = df.format(orgSellingPriceNew1 / pQuantity).toFloat()

            }

            recommendedOrgAvailable1 = recommended.orgColdStorage
            recommendedPack1 = recommended.rxRequired
            subsQntyPerPackNew1 = recommended.price.toFloat() / recommended.subsQuantity
            prescribedMedicineName1 = recommendedMedicineName1
            orgSizeNew1 = recommended.pack
            subsQtyPerPackNew1 = recommended.pack
            subsProductCodeNew1 = originalProductCodeNew1
            prescribedCompanyName1 = recommendedCompanyName1
            orgDiscountNew1 = med.discountPercentage
            isOriginalInStockNew1 = med.orgAvailable
        } catch (ex: Exception) {
        }
        // Condition to check if subsProductCode and originalProductCode are not equal
        val condition = !TextUtils.isEmpty(subsProductCodeNew1) && !TextUtils.isEmpty(originalProductCodeNew1) &&
                subsProductCodeNew1 != "" && originalProductCodeNew1 != "" &&
                subsProductCodeNew1 != originalProductCodeNew1

        return SearchMedicineSourceModel(
            recommendedCompanyName1,
            "",
            originalProductCodeNew1,
            subsQtyPerPackNew1,
            "",
            0,
            "",
            false,
            1,
            prescribedDiscountedPrice1,
            "$orgSavingPercentageNew%",
            "",
            0.0F,
            subsQntyPerPackNew1,
            condition,
            recommendedMedicineName1,
            0.0,
            prescribedMedicineName1,
            orgDiscountNew1,
            isOriginalInStockNew1,
            subsProductCodeNew1,
            "",
            0,
            recommendedPack1,
            0.0F,
            orgSizeNew1,
            "",
            prescribedCompanyName1,
            "",
            "",
            true,
            "",
            orgSellingPriceNew1,
            recommendedOrgAvailable1,
            30, "", "", "", ""
        )
    }

    /**
     * Builds a search model that pairs the recommended product, priced per unit, with the
     * prescribed product as the other side, so the condition is true when both codes are non-empty
     * and differ.
     */
    fun getMedicineSearchModel(
        med: Prescribed,
        recommended: Recommended
    ): SearchMedicineSourceModel {

        var subsProductCodeNew = ""
        var subsQtyPerPackNew: String? = ""
        var orgSizeNew: String? = ""
        var recommendedMedicineName: String? = ""
        var orgSavingPercentageNew = ""
        var recommendedCompanyName: String? = ""
        var prescribedMedicineName: String? = ""

        var prescribedCompanyName: String? = ""
        var recommendedOrgAvailable = false
        var recommendedPack = false


        var subsQntyPerPackNew = 0.0F

        var orgDiscountNew = 0.0
        var isOriginalInStockNew = false
        var originalProductCodeNew = ""
        var orgSellingPriceNew = 0.0F
        var prescribedDiscountedPrice = 0.0F
        try {
            originalProductCodeNew = recommended.productCode
            val pQuantity = recommended.subsQuantity
            orgSellingPriceNew = recommended.price.toFloat()
            prescribedDiscountedPrice = recommended.discountedPrice.toFloat()

            val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))

            // Saving percentage comes from CommonFunc.getSavingPercentageReOrder, comparing the
            // prescription with the recommendation, rather than from a stored discount field.
            orgSavingPercentageNew =
                CommonFunc.getSavingPercentageReOrder(med, recommended)
            recommendedMedicineName = recommended.medicineName
            recommendedCompanyName = recommended.companyName
            if (pQuantity > 1) {
                prescribedDiscountedPrice =
                    df.format(prescribedDiscountedPrice / pQuantity).toFloat()
                orgSellingPriceNew = df.format(orgSellingPriceNew / pQuantity).toFloat()

            }

            recommendedOrgAvailable = med.orgColdStorage
            recommendedPack = med.rxRequired
            // Unit price of the prescribed pack, e.g. price 150 for originalQuantity 10 gives
            // 15.0.
            subsQntyPerPackNew = med.price.toFloat() / med.originalQuantity
            prescribedMedicineName = med.medicineName
            orgSizeNew = med.pack
            subsQtyPerPackNew = med.pack
            prescribedCompanyName = med.companyName
            subsProductCodeNew = med.productCode
            orgDiscountNew = med.discountPercentage
            isOriginalInStockNew = med.isOrgAvailable

        } catch (_: Exception) {

        }

        // Condition to check if subsProductCode and originalProductCode are not equal
        val condition = !TextUtils.isEmpty(subsProductCodeNew) && !TextUtils.isEmpty(originalProductCodeNew) &&
                subsProductCodeNew != "" && originalProductCodeNew != "" &&
                subsProductCodeNew != originalProductCodeNew

        return SearchMedicineSourceModel(
            recommendedCompanyName,
            "",
            originalProductCodeNew,
            subsQtyPerPackNew,
            "",
            0,
            "",
            false,
            1,
            prescribedDiscountedPrice,
            "$orgSavingPercentageNew%",
            "",
            0.0F,
            subsQntyPerPackNew,
            condition,
            recommendedMedicineName,
            0.0,
            prescribedMedicineName,
            orgDiscountNew,
            isOriginalInStockNew,
            subsProductCodeNew,
            "",
            0,
            recommendedPack,
            0.0F,
            orgSizeNew,
            "",
            prescribedCompanyName,
            "",
            "",
            true,
            "",
            orgSellingPriceNew,
            recommendedOrgAvailable,
            30, "", "", "", ""
        )
    }

    /**
     * Same as the Recommended overload but takes a nullable PrevRecommended; with null, the
     * recommended-side fields stay empty, the original code is "", and the condition is false.
     */
    fun getMedicineSearchModel(
        med: Prescribed,
        recommended: PrevRecommended?
    ): SearchMedicineSourceModel {

        var subsProductCodeNew = ""
        var subsQtyPerPackNew: String? = ""
        var orgSizeNew: String? = ""
        var recommendedMedicineName: String? = ""
        var orgSavingPercentageNew = ""
        var recommendedCompanyName: String? = ""
        var prescribedMedicineName: String? = ""

        var prescribedCompanyName: String? = ""
        var recommendedOrgAvailable = false
        var recommendedPack = false


        var subsQntyPerPackNew = 0.0F

        var orgDiscountNew = 0.0
        var isOriginalInStockNew = false
        var originalProductCodeNew = ""
        var orgSellingPriceNew = 0.0F
        var prescribedDiscountedPrice = 0.0F
        try {
            if (recommended != null) {
                originalProductCodeNew = recommended.productCode
                val pQuantity = recommended.subsQuantity
                orgSellingPriceNew = recommended.price.toFloat()
                prescribedDiscountedPrice = recommended.discountedPrice.toFloat()

                val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))

                orgSavingPercentageNew =
                    CommonFunc.getSavingPercentageReOrder(med, recommended)
                recommendedMedicineName = recommended.medicineName
                recommendedCompanyName = recommended.companyName
                // Per-unit division applies only when the earlier recommendation's pack has more
                // than one unit.
                if (pQuantity > 1) {
                    prescribedDiscountedPrice =
                        df.format(prescribedDiscountedPrice / pQuantity).toFloat()
                    orgSellingPriceNew = df.format(orgSellingPriceNew / pQuantity).toFloat()

                }

            }

            recommendedOrgAvailable = med.orgColdStorage
            recommendedPack = med.rxRequired
            subsQntyPerPackNew = med.price.toFloat() / med.originalQuantity
            prescribedMedicineName = med.medicineName
            orgSizeNew = med.pack
            subsQtyPerPackNew = med.pack
            prescribedCompanyName = med.companyName
            subsProductCodeNew = med.productCode
            orgDiscountNew = med.discountPercentage
            isOriginalInStockNew = med.orgAvailable

        } catch (_: Exception) {

        }

        // Condition to check if subsProductCode and originalProductCode are not equal
        val condition = !TextUtils.isEmpty(subsProductCodeNew) && !TextUtils.isEmpty(originalProductCodeNew) &&
                subsProductCodeNew != "" && originalProductCodeNew != "" &&
                subsProductCodeNew != originalProductCodeNew

        return SearchMedicineSourceModel(
            recommendedCompanyName,
            "",
            originalProductCodeNew,
            subsQtyPerPackNew,
            "",
            0,
            "",
            false,
            1,
            prescribedDiscountedPrice,
            "$orgSavingPercentageNew%",
            "",
            0.0F,
            subsQntyPerPackNew,
            condition,
            recommendedMedicineName,
            0.0,
            prescribedMedicineName,
            orgDiscountNew,
            isOriginalInStockNew,
            subsProductCodeNew,
            "",
            0,
            recommendedPack,
            0.0F,
            orgSizeNew,
            "",
            prescribedCompanyName,
            "",
            "",
            true,
            "",
            orgSellingPriceNew,
            recommendedOrgAvailable,
            30, "", "", "", ""
        )
    }

    /**
     * Logs an add-to-cart for the original product: builds the event list, compares pack sizes
     * when a distinct substitute exists, logs "Cart_add" and sends a JSON add-to-cart event with a
     * computed selling price; a failure before the price is computed returns early.
     */
    fun logEventsForOrgAdd(
        subsProductCode: String?,
        productCode: String,
        originalQuantity: Float,
        subsQuantity: Float,
        medName: String,
        feePrice: Double,
        feeDiscount: Double,
        mrpPrice: Double,
        cost: Double
    ) {
        val list = try {
            EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                "SearchPage",
                SharedPrefManager.getInstance().getLoggedInUserId(),
                "", "", "", "", "", "", ""
            )
        } catch (_: Exception) {
            return
        }
        var sameProduct = ""
        var comparisonType = ""
        // A substitute code counts only when non-null, non-empty, not the text "null" in any case,
        // and different from the product code.
        if (subsProductCode != null && subsProductCode != "" && !subsProductCode.equals(
                "null",
                true
            ) && !productCode.equals(subsProductCode, ignoreCase = true)
        ) {
            // Original 10 against substitute 15 gives "lesser", equal quantities give "same", and
            // original 15 against substitute 10 gives "higher".
            if (originalQuantity == subsQuantity) {

                comparisonType = "same"
            } else if (originalQuantity < subsQuantity) {

                comparisonType = "lesser"
            } else {

                comparisonType = "higher"
            }
            sameProduct = comparisonType
        }

        if (sameProduct != "") {
            try {
                list.add(KeyValuePair("orgPackSize", sameProduct))
            } catch (_: Exception) {
                return
            }
        }
        val kProductCode =
            KeyValuePair(
                "product_code", productCode,
            )
        val e = JSONObject()
        try {
            list.add(kProductCode)
            list.add(
                KeyValuePair(
                    "product_name",
                    medName,
                )
            )
            EventManager.getInstance().logFbEvents("Cart_add")
            e.put("customer_id", SharedPrefManager.getInstance().getLoggedInUserId())
            e.put("product_code", productCode)
            e.put("product_name", medName)

        } catch (_: Exception) {
            return
        }

        // Selling price is MRP less a cost percentage, e.g. MRP 200 with cost 10 gives 200 - 10 *
        // 0.01 * 200 = 180; when the product is its own substitute, feePrice minus feeDiscount is
        // used instead.
        var sellingPrice = mrpPrice - cost * 0.01 * mrpPrice
        if (productCode == subsProductCode) {
            sellingPrice = feePrice - feeDiscount
        }
        try {
            e.put("selling_price", CommonFunc.getTwoDecimalDoubleValue(sellingPrice))
            e.put("fb_currency", "INR")
            e.put("is_revenue_event", true)
            if (sameProduct != "") {
                e.put("orgPackSize", comparisonType)
            }
            EventManager.getInstance().logSingularConsolidatedEvents(
                "Add_to_cart_Singular",
                e
            )
        } catch (_: Exception) {

        }

    }

    /**
     * Substitute counterpart of logEventsForOrgAdd with the same selling-price rule, except that
     * the pack comparison is added only to the JSON event, not to the event list.
     */
    fun logEventsForSubsAdd(
        originalProductCode: String,
        productName: String,
        subsProductCode: String?,
        oPrice: Double,
        oDiscount: Double,
        orgMrp: Double,
        cost: Double,
        originalQuantity: Float,
        subsQuantity: Float
    ) {
        val list = try {
            EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                "SearchPage",
                SharedPrefManager.getInstance().getLoggedInUserId(),
                "", "", "", "", "", "", ""
            )
        } catch (ex: Exception) {
            ex.message
            return
        }

        val kProductCode =
            KeyValuePair(
                "product_code", originalProductCode
            )
        val e = JSONObject()
        try {
            list.add(kProductCode)
            list.add(
                KeyValuePair(
                    "product_name",
                    productName
                )
            )
            EventManager.getInstance().logFbEvents("Cart_add")
            e.put("customer_id", SharedPrefManager.getInstance().getLoggedInUserId())
            e.put("product_code", originalProductCode)
            e.put("product_name", productName)

        } catch (ex: Exception) {
            ex.message
            return
        }

        // Same formula: orgMrp 120 with cost 25 gives 120 - 30 = 90, unless the two product codes
        // are equal.
        var sellingPrice = orgMrp - cost * 0.01 * orgMrp
        if (originalProductCode == subsProductCode) {
            sellingPrice = oPrice - oDiscount
        }
        try {
            e.put("selling_price", CommonFunc.getTwoDecimalDoubleValue(sellingPrice))
            e.put("fb_currency", "INR")
            e.put("is_revenue_event", true)

            var sameProduct = ""
            var comparisonType = ""
            if (subsProductCode != null && subsProductCode != "" && !subsProductCode.equals(
                    "null",
                    true
                ) && !originalProductCode.equals(subsProductCode, ignoreCase = true)
            ) {
                if (originalQuantity == subsQuantity) {

                    comparisonType = "same"
                } else if (originalQuantity < subsQuantity) {

                    comparisonType = "lesser"
                } else {

                    comparisonType = "higher"
                }
                sameProduct = comparisonType
            }

            if (sameProduct != "") {
                e.put("orgPackSize", comparisonType)
            }
            EventManager.getInstance().logSingularConsolidatedEvents(
                "Add_to_cart_Singular",
                e
            )
        } catch (ex: Exception) {
            ex.message
        }

    }

    /**
     * Removes one medicine: when a token and a positive incomplete order id exist it builds the
     * server edit request and awaits editMedicineApiCall, otherwise, or when anything throws, it
     * only removes the local rows and refreshes the counts, all on the IO dispatcher.
     */
    fun removeItemFromServer(
        medicineName: String,
        originalProductCode: String,
        subsProductCode: String,
        isOrgAlreadyAdded: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val userAccessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken()

            val hashMap = LinkedTreeMap<Any, Any>()
            // The stored incomplete order id replaces the field here, and editMedicineApiCall then
            // sends this value.
            orderId = SharedPrefManager.getInstance().incompleteOrderId

            try {
                if (!TextUtils.isEmpty(userAccessToken) && orderId > 0) {

                    val addedSubs = repository.getAddedSubsOrgInfo(originalProductCode)
                    var productDetailsId = ""
                    var medicineJsonObject: JsonObject
                    // If an added substitute is recorded for the original, the productDetailsId
                    // lookup and the request body use that substitute's product code and name,
                    // with flags "false","true".
                    if (addedSubs.isNotEmpty()) {
                        val subsinfo = addedSubs.get(0)._source.original_product_code
                        productDetailsId = repository.getProductDetailsId(
                            originalProductCode,
                            subsinfo,
                            "false",
                            "true"
                        )
                        medicineJsonObject = CommonFunc.medicineObject(addedSubs[0]._source.original_sku_name, "0",addedSubs[0]._source.original_product_code)
                    } else {
                        // Otherwise the lookup flag depends on whether a substitute was added
                        // alongside the original.
                        productDetailsId =
                            if (repository.isSubAddedAsWell(originalProductCode)) {
                                repository.getProductDetailsId(
                                    originalProductCode,
                                    subsProductCode,
                                    "true",
                                    "false"
                                )
                            } else {
                                repository.getProductDetailsId(
                                    originalProductCode,
                                    subsProductCode,
                                    "false",
                                    "false"
                                )
                            }
                        medicineJsonObject = CommonFunc.medicineObject(medicineName, "0",originalProductCode)
                    }

                    // The productDetailsId property is added only when the lookup found one, and
                    // editMedicineApiCall uses the same value to decide on local removal after an
                    // error.
                    if (productDetailsId != "") {
                        medicineJsonObject.addProperty("productDetailsId", productDetailsId)
                    }


                    // The loader is shown just before the request, and editMedicineApiCall hides
                    // it again on every result except Loading.
                    showLoader.postValue(true)
                    hideBackgroundOrderSummary.postValue(false)

                    val jsonArrayMedicine = JsonArray()
                    jsonArrayMedicine.add(medicineJsonObject)

                    editMedicineApiCall(
                        jsonArrayMedicine,
                        originalProductCode,
                        subsProductCode,
                        isOrgAlreadyAdded,
                        productDetailsId
                    )
                } else {
                    repository.removeMedItem(originalProductCode)
                    if (isOrgAlreadyAdded)
                        repository.removeAddedSubsOrg(originalProductCode)
                    val count = repository.getCartItemCount()
                    cartCountForBottomsheet.postValue(count)
                    getCartCount()
                }
            } catch (ex: Exception) {
                showLoader.postValue(false)
                hideBackgroundOrderSummary.postValue(false)
                repository.removeMedItem(originalProductCode)
                if (isOrgAlreadyAdded)
                    repository.removeAddedSubsOrg(originalProductCode)
                val count = repository.getCartItemCount()
                cartCountForBottomsheet.postValue(count)
                getCartCount()

            }
        }


    }

    /**
     * Sends the item-added analytics for one medicine through the mixPanelEvent and cleverTapEvent
     * senders and the appsFlyerEvent chronic and item-added calls; errors are printed and stop the
     * remaining sends.
     */
    fun sendMixpanelItemAddedClickEvent(
        item: SearchedMedicine,
        position: Int,
        sku_name: String,
        subsPack: String,
        subsCounter: Int,
        subsSldpr: Int,
        subsStock: Int,
        subsAddedQuantity: String,
        subsTag: String,
        subsTm: String,
        sourceProductCode: String,
        sourceProductName: String,
        sourcePackSize: String,
        mrp: Double,
        oSelling: Double,
        MRPBased: Double,
        SellingPriceBase: Double
    ) {
        try {
            var FeePrice = ""
            var FeeDiscount: Double
            var FeeMRP = 0.0
            // The substitute counts only if its code is non-null, non-empty, not the text "null",
            // and differs from the original code; otherwise the substitute price fields are sent
            // as 0.
            val subsAvailable =
                !(item.subsProductCode == null || item.subsProductCode == "" || item.subsProductCode.equals(
                    "null",
                    true
                ))
                        && item.originalProductCode != item.subsProductCode
            val feeDiscount = item.savingsPercentage
            // The savings text has its percent sign stripped before parsing, e.g. "12.5%" gives
            // 12.5; null or empty gives 0.0, and text that does not parse throws to the outer
            // catch so no event is sent.
            if (feeDiscount != null && feeDiscount.length != 0) {
                FeeDiscount = feeDiscount.replace("%", "").toDouble()
            } else {
                FeeDiscount = 0.0
            }
            var OOS_Search = ""
            val hasProductImage =
                item.productImageUrls != null && item.productImageUrls.length > 0

            val sendMixpanelItemAddedEvent = AppController.getInstance().mixPanelEvent
            // Position is sent one-based, e.g. 0 as 1.0; for the substitute saving, selling price
            // 90, recommended quantity 2 and MRP 50 give 100 - 45 / 50 * 100 = 10.
            sendMixpanelItemAddedEvent.sendItemAddedInCartEventToMixpanel(
                sourceProductCode,
                clicked_on_page,
                page_section, sourcePackSize, subsTm,
                sourceProductName, OOS_Search,
                subsAvailable, false, hasProductImage, CommonFunc.calculateOrgSellingPrice(item),
                SellingPriceBase,
                item.originalMrp,
                if (subsAvailable) FeeDiscount else 0.toDouble(),
                if (subsAvailable) item.subsSellingPrice

                else 0.toDouble(),
                // saving percentage of the substitute's unit selling price against its MRP
                if (subsAvailable)
                    100 - item.subsSellingPrice / item.subRecommendedQty / item.subsMrp * 100
                else
                    0.toDouble(),
                if (subsAvailable) item.subsMrp else 0.toDouble(),
                (position + 1).toDouble(),
                sku_name, subsPack,
                subsCounter, subsSldpr,
                subsStock,
                subsAddedQuantity,
                subsTag,
                mrp, oSelling, MRPBased, "", "", 1, FeePrice, FeeMRP,
                "",
                "",
                "",
                item.originalMotherBrand ?: "",
                item.otc, null, null
            )

            try {
                val sendEventToClevertap = AppController.getInstance().cleverTapEvent
                sendEventToClevertap.sendItemAddedEventToClevertap(
                    sourceProductCode,
                    subsAddedQuantity,
                    subsAvailable,
                    false,
                    CommonFunc.parseDouble(SellingPriceBase),
                    CommonFunc.parseDouble(CommonFunc.calculateOrgSellingPrice(item)),
                    CommonFunc.parseDouble(item.originalMrp),
                    if (subsAvailable) CommonFunc.parseDouble(FeeDiscount) else 0.toDouble(),
                    subsTag,
                    sourceProductName,
                    if (subsAvailable) CommonFunc.parseDouble(item.subsSellingPrice) else 0.toDouble(),
                    if (subsAvailable) CommonFunc.parseDouble(item.subsMrp) else 0.toDouble(),
                    CommonFunc.calculatePackSizeDiff(
                        item.originalPack.toString(),
                        item.subsPack.toString()
                    )
                )
                // A null chronic flag throws here, so both the chronic event and the item-added
                // event below are skipped after the earlier send has already gone out.
                val isChronic = item.chronic!!
                if (isChronic) {
                    val chronicItemAdded = AFChronicItemAdded(
                        subsAddedQuantity,
                        CommonFunc.getTwoDecimalDoubleValue(mrp),
                        subsAvailable,
                        CommonFunc.getTwoDecimalDoubleValue(oSelling),
                        clicked_on_page,
                        "INR"
                    )
                    val Chronic_AFItemAdded = Gson().toJson(chronicItemAdded)
                    AppController.getInstance().appsFlyerEvent.sendChronicItemAddedToAppsFlyer(
                        mApplication,
                        CommonFunc.convertJsonToHashmap(Chronic_AFItemAdded)
                    )
                }
                // The item-added event is sent for every item, chronic or not, after the
                // chronic-only event.
                val af_item_add_Data = AFItemAdded(
                    subsAddedQuantity,
                    mrp,
                    isChronic,
                    subsAvailable,
                    oSelling,
                    item.otc,
                    clicked_on_page,
                    "INR"
                )
                val AFItemAddOn = Gson().toJson(af_item_add_Data)
                AppController.getInstance().appsFlyerEvent.sendItemAddedToAppsFlyer(
                    mApplication,
                    CommonFunc.convertJsonToHashmap(AFItemAddOn)
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // bindA: the reorder sheet's "reorder all" (ReorderBottomsheetBindingImpl): loader on, summary hidden, the reorder in the background
    fun reOrderAllClicked() {
        showLoader.value = true
        hideBackgroundOrderSummary.value = true
        // Launched in viewModelScope, so the reorder is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch { reOrderAll() }
    }
}
