package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordevel.truemeds.model.HintModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.model.cart.FtcCouponResponse
import com.nordevel.truemeds.mvvm.data.MedicineDto
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.mvvm.local.CartLocalDataSource
import com.nordevel.truemeds.mvvm.remoteDataSource.CartRemoteDataSource
import com.nordevel.truemeds.mvvm.remoteDataSource.PaymentOptionsRemoteDataSource
import com.nordevel.truemeds.mvvm.repository.CartRepository
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * State of the replace-all card: whether the "yay, savings" strip shows and the amount saved.
 */
class CartReplaceAll(
    var showYaySavings: Boolean = false,
    var totalSaved: Double = 0.0
)

/**
 * View model of the G2 cart screen (CartActivity). The cart lives in the local Room tables; the
 * order on the server mirrors it (saveMedsAndCreateOrder / replaceMedForIncompleteOrder) and its
 * bill comes from getOrderDetails. Screen navigation is sent to the activity as one-shot Events.
 */
class CartViewModel(application: Application) : BaseViewModel(application) {

    val cartRemoteDataSource = CartRemoteDataSource(application)
    val cartLocalDataSource = CartLocalDataSource(appDao)
    val repository = CartRepository(application, appDao)

    var orderId = 0L
    var calledFromOnCreate = false
    var clickedOnPage = "cart"
    var section = "main"
    var actionType = ""
    private var clickActionType = ""
    var pageViewedEventTriggered = false
    var isCartCompareBSShown = false
    var isMedReplaced = false
    var couponApplied = false
    var couponRemoved = false
    var shouldCallAddCouponEvent = false
    var askConfirmationBeforeSwitchBack = true
    var sessionPatientID = 0
    var addressListCount = 0
    var patientListCount = 0
    var offerId = 0
    var replacedMedJSON = JSONObject()
    var myMedicines = JSONArray()
    var productIds = ArrayList<String>()
    var productNames = ArrayList<String>()
    private var medicineDtoList: List<MedicineDto> = emptyList()

    val cartList = MutableLiveData<List<SearchedMedicine>>(emptyList())
    val prescriptionList = MutableLiveData<ArrayList<PrescriptionDataModel>>(ArrayList())
    val cartReplaceAll = MutableLiveData(CartReplaceAll())
    val cartBillDetails = MutableLiveData(CartBillDetailsModel())
    val savingsAfterReplaceAll = MutableLiveData(0.0)
    val setUndoIcon = MutableLiveData("0")
    val autoReplacedCount = MutableLiveData(0)
    val replacedMedicineCount = MutableLiveData(0)
    val showShimmerForBill = MutableLiveData(false)
    val showProgressBar = MutableLiveData(false)
    val payableAmountLiveData = MutableLiveData(0.0)
    val payableAmountWithSubsLiveData = MutableLiveData(0.0)
    val compareCardSavingPercentage = MutableLiveData(0.0)
    val subsSavingAmount = MutableLiveData(0.0)
    val proceedButtonText = MutableLiveData("")
    val subsCompanyIcons = MutableLiveData<List<String>>(emptyList())
    val subsIconList = MutableLiveData<List<SearchMedicineSourceModel>>(emptyList())
    val subsPrescribedDoctorsCount = MutableLiveData(0)
    val subsPrescribedMedicineCount = MutableLiveData(0)
    val ftcCounterTime = MutableLiveData("")
    val ftcCouponResponse = MutableLiveData<FtcCouponResponse>()
    val isCouponRemoved = MutableLiveData(false)

    val openCartCompareBottomSheet = MutableLiveData<Event<Any>>()
    val openCartCompareBottomSheetFullScreen = MutableLiveData<Event<Any>>()
    val closeCartCompareBottomSheet = MutableLiveData<Event<String>>()
    val replaceWithSubsAnimation = MutableLiveData<Event<Any>>()
    val undoReplaceAnimation = MutableLiveData<Event<Any>>()
    val openSuccessSavedReplaceWithSubsPopup = MutableLiveData<Event<Any>>()
    val openAddressDetails = MutableLiveData<Event<Any>>()
    val openDeliveryDetails = MutableLiveData<Event<Any>>()
    val replaceMedicineAndProceed = MutableLiveData<Event<Any>>()
    val launchOrderSummary = MutableLiveData<Event<Any>>()
    val finishCartPage = MutableLiveData<Event<Any>>()
    val closeReplaceItemWithSubsBottomsheet = MutableLiveData<Event<Any>>()
    val showReplaceItemWithSubsBS = MutableLiveData<Event<Any>>()
    val replaceOrgMeds = MutableLiveData<Event<Any>>()
    val openUploadRxPage = MutableLiveData<Event<Any>>()
    val onBackPress = MutableLiveData<Event<Any>>()
    val replaceAllOrgActivity = MutableLiveData<Event<Any>>()
    val openSearchPage = MutableLiveData<Event<Any>>()
    val launchCouponPage = MutableLiveData<Event<Any>>()
    val deleteRxImage = MutableLiveData<Event<Any>>()
    val showConfirmationDialog = MutableLiveData<Event<Any>>()
    val launchEmptyCartPage = MutableLiveData<Event<Any>>()
    val launchOrderDetailsBs = MutableLiveData<Event<Any>>()
    val launchPDBottomSheet = MutableLiveData<Event<Pair<Any, Any>>>()
    val launchAddReplace = MutableLiveData<Event<Any>>()
    val switchBackToOrgConfirmation = MutableLiveData<Event<Any>>()
    val updateFtcUI = MutableLiveData<Event<Any>>()

    /**
     * Product code to added quantity of every row now in the local cart, read afresh on each
     * access so that two snapshots can be compared (edits made on other screens).
     */
    val existingCartItems: HashMap<String, Int>
        get() {
            val map = hashMapOf<String, Int>()
            try {
                appDao.getMedsList().forEach { map[it.medicineId] = it.addedQty }
            } catch (e: Exception) {
            }
            return map
        }

    /** A tap on a row: the product detail sheet of the substitute (fromSub) or the original. */
    fun openProductDetailBs(fromSub: Boolean, medicine: SearchedMedicine?) {
        if (medicine != null) launchPDBottomSheet.value = Event(Pair(fromSub, medicine))
    }

    fun onOriginalCountIncreased(medicine: SearchedMedicine?) {
        val code = medicine?.originalProductCode ?: return
        val max = if (medicine.maxCappedQty > 0) medicine.maxCappedQty else Int.MAX_VALUE
        if (medicine.addedQty >= max) {
            val items = if (max == 1) " item" else " items"
            CommonFunc.showCustomToastMessage(mApplication, "You can only add Max $max$items")
            return
        }
        changeOriginalCount(code, medicine.addedQty + 1)
    }

    /** Below one the row is not decreased but its removal is asked for. */
    fun onOriginalCountDecreased(medicine: SearchedMedicine?) {
        val code = medicine?.originalProductCode ?: return
        if (medicine.addedQty > 1) {
            changeOriginalCount(code, medicine.addedQty - 1)
        } else {
            showConfirmationDialog.value = Event(code)
        }
    }

    private fun changeOriginalCount(productCode: String, quantity: Int) {
        showShimmerForBill.value = true
        showProgressBar.value = true
        viewModelScope.launch(Dispatchers.IO) {
            appDao.updateAddedMedicine(productCode, quantity)
            editMedicineApiCall(productCode, false)
        }
    }

    fun onSearchClicked() {
        openSearchPage.value = Event("search")
    }

    fun onAddMoreMedicineClicked() {
        openSearchPage.value = Event("AddMoreMedicine")
    }

    fun onViewBillClicked() {
        launchOrderDetailsBs.value = Event(cartBillDetails.value ?: CartBillDetailsModel())
    }

    fun onUploadPrescriptionClicked() {
        openUploadRxPage.value = Event("OrgSubMap")
    }

    fun onSaveBySubsClicked() {
        replaceAllOrgActivity.value = Event(Any())
    }

    /** Opens the coupon page with the bill of the order, as CommonFunc.prepareBillDetailJSON builds it. */
    fun onApplyCouponClicked() {
        val bill = cartBillDetails.value ?: CartBillDetailsModel()
        launchCouponPage.value = Event(
            CommonFunc.prepareBillDetailJSON(
                0, bill.totalMrp, bill.totalDiscount, bill.sellerPackagingCharges, bill.deliveryCharge,
                bill.couponCodeDiscount, bill.tmCredit, bill.tmReward, bill.totalPayableAmount
            )
        )
    }

    fun setClickActionType(type: String) {
        clickActionType = type
    }

    /**
     * The proceed button asks for an address while the customer has none, else it proceeds.
     */
    fun setProceedButtonText(isLoading: Boolean) {
        proceedButtonText.postValue(
            when {
                isLoading -> ""
                addressListCount == 0 -> "Add Address"
                else -> "Proceed"
            }
        )
    }

    /** Reloads the rows of the cart from the local tables. */
    fun fetchCartItems() {
        viewModelScope.launch(Dispatchers.IO) {
            val items = try {
                cartLocalDataSource.fetchCartMedicines()
            } catch (e: Exception) {
                emptyList()
            }
            cartList.postValue(items)
            productIds = ArrayList(items.mapNotNull { it.originalProductCode })
            productNames = ArrayList(items.mapNotNull { it.originalSkuName })
            replacedMedicineCount.postValue(items.count { it.isReplaced })
            if (items.isEmpty() && !calledFromOnCreate) {
                launchEmptyCartPage.postValue(Event(Any()))
            }
        }
    }

    /**
     * Builds the request list of the order from the local cart: one line per cart row with its
     * product code and added quantity, and the server's line id when the row already has one.
     */
    fun getMedicineDtoList(): List<MedicineDto> {
        val list = ArrayList<MedicineDto>()
        try {
            appDao.getMedsList().forEach { medicine ->
                val dto = MedicineDto()
                dto.productCode = medicine.medicineId
                dto.medicineName = medicine.medicineName
                dto.quantity = medicine.addedQty.toString()
                dto.medicineQty = medicine.addedQty.toString()
                dto.crossSellingProduct = false
                val productDetailsId = appDao.getProductsDetailId(medicine.medicineId)
                if (productDetailsId != 0L) dto.productDetailsId = productDetailsId.toString()
                list.add(dto)
            }
        } catch (e: Exception) {
        }
        medicineDtoList = list
        return list
    }

    private fun variantId(): Long? {
        val id = SharedPrefManager.getInstance().algoSpecificVariantId.toLong()
        return if (id < 0) null else id
    }

    /**
     * Syncs the existing order with the local cart. With proceed true, order summary opens once
     * the server has the new lines.
     */
    fun replaceMedicineForIncompleteOrder(proceed: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) { syncIncompleteOrder(proceed) }
    }

    /**
     * A medicine of the cart was replaced by its substitute (the add/replace sheet's Replace wrote it in the local
     * cart): the replacing sheet shows while the order takes the change, and the order's details
     * (runGetAllPatientsOrderDetails) then close it and play the replace animation.
     */
    fun replaceMedicineWithSubs() {
        isAutoReplacing = true
        showReplaceItemWithSubsBS.value = Event(Any())
        viewModelScope.launch {
            withContext(Dispatchers.IO) { syncIncompleteOrder(false) }
            runGetAllPatientsOrderDetails()
        }
    }

    private suspend fun syncIncompleteOrder(proceed: Boolean) {
            val prefs = SharedPrefManager.getInstance()
            val result = safeApiCall {
                cartRemoteDataSource.replaceMedicineForIncompleteOrder(
                    "application/json",
                    CommonFunc.getUserAccessToken(),
                    orderId.toString(),
                    getMedicineDtoList(),
                    prefs.loggedInUserId,
                    offerId.toString(),
                    true,
                    true,
                    prefs.srcType,
                    variantId()
                )
            }
            when (result) {
                is Resource.Success -> {
                    if (result.value.orderId != 0L) {
                        orderId = result.value.orderId
                        prefs.incompleteOrderId = orderId
                    }
                    loadOrderDetails()
                    if (proceed) launchOrderSummary.postValue(Event(Any()))
                }
                is Resource.Failure -> onOrderCallFailed(result)
                else -> {}
            }
    }

    private fun onOrderCallFailed(failure: Resource.Failure) {
        showProgressBar.postValue(false)
        showShimmerForBill.postValue(false)
        if (failure.isNetworkError) eventNoInternet.postValue(Event(Any()))
        calledFromOnCreate = false
        fetchCartItems()
    }

    fun getOrderDetails() {
        viewModelScope.launch(Dispatchers.IO) { loadOrderDetails() }
    }

    /**
     * Reads the bill of the order (finalCalcAmt) into cartBillDetails and the payable amounts, its
     * medicines into myMedicines (the coupon list's input), and reloads the rows.
     */
    private suspend fun loadOrderDetails() {
        val result = safeApiCall {
            cartRemoteDataSource.getOrderDetails(
                "application/json", CommonFunc.getUserAccessToken(), orderId.toString()
            )
        }
        if (result is Resource.Success) {
            try {
                val json = JSONObject(Gson().toJson(result.value))
                json.optJSONObject("finalCalcAmt")?.let { calc ->
                    val bill = CartBillDetailsModel(
                        totalMrp = calc.optDouble("subsMrp", 0.0),
                        totalDiscount = calc.optDouble("discount", 0.0),
                        sellerPackagingCharges = calc.optDouble("packagingCharge", 0.0),
                        deliveryCharge = calc.optDouble("deliveryCharge", 0.0),
                        totalAmount = calc.optDouble("totalAmount", 0.0),
                        tmReward = calc.optDouble("tmCash", 0.0),
                        tmCredit = calc.optDouble("tmCredit", 0.0),
                        totalPayableAmount = calc.optDouble("finalAmount", 0.0),
                        couponAppliedName = calc.optString("Promocode", ""),
                        couponCodeDiscount = calc.optDouble("couponDiscountPrice", 0.0),
                        totalOnlySellingPrice = calc.optDouble("sellingPrice", 0.0)
                    )
                    cartBillDetails.postValue(bill)
                    payableAmountLiveData.postValue(bill.totalPayableAmount)
                }
                if (json.has("patientId")) sessionPatientID = json.optInt("patientId", 0)
                myMedicines = json.optJSONArray("MyMedicines") ?: JSONArray()
            } catch (e: Exception) {
            }
        }
        loadAddressCount()
        calledFromOnCreate = false
        fetchCartItems()
        showProgressBar.postValue(false)
        showShimmerForBill.postValue(false)
    }

    /**
     * The customer's saved addresses for this order; none makes "proceed" open the address
     * screen first. A failed call keeps the count held before.
     */
    private suspend fun loadAddressCount() {
        val result = safeApiCall {
            cartRemoteDataSource.getAllAddressList(
                "application/json",
                CommonFunc.getUserAccessToken(),
                orderId.toString(),
                SharedPrefManager.getInstance().loggedInUserId
            )
        }
        if (result is Resource.Success) {
            addressListCount = result.value.AddressList?.size ?: 0
        }
        setProceedButtonText(false)
    }

    /**
     * Sends a product's new quantity to the order, or removes it (remove true) from the order and
     * the local cart, then reloads the bill.
     */
    fun editMedicineApiCall(productCode: String, remove: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val quantity = if (remove) 0 else (appDao.getAddedMedDetails(productCode)?.addedQty ?: 0)
            val dto = MedicineDto()
            dto.productCode = productCode
            dto.quantity = quantity.toString()
            dto.medicineQty = quantity.toString()
            val productDetailsId = appDao.getProductsDetailId(productCode)
            if (productDetailsId != 0L) dto.productDetailsId = productDetailsId.toString()
            val result = safeApiCall {
                cartRemoteDataSource.editMedicine(
                    "application/json", CommonFunc.getUserAccessToken(), orderId.toString(), listOf(dto)
                )
            }
            // An item the server never held (no line id) is removed locally even when the call
            // fails; a known line stays until the server drops it.
            if (result is Resource.Success || productDetailsId == 0L) {
                if (remove) {
                    appDao.removeAddedMedicineFromCart(productCode)
                    appDao.removeOrgSubsMedicineFromCart(productCode)
                }
                if (appDao.getCartTableCount() == 0L) {
                    launchEmptyCartPage.postValue(Event(Any()))
                    return@launch
                }
                loadOrderDetails()
            } else {
                showProgressBar.postValue(false)
                showShimmerForBill.postValue(false)
            }
        }
    }

    /**
     * Applies the coupon of the given offer to the order (0 removes it) by re-syncing the order
     * with that offer id.
     */
    fun setOfferIdForOrder(offerId: Int) {
        this.offerId = offerId
        replaceMedicineForIncompleteOrder()
    }

    fun removeCouponWithApiCall() {
        isCouponRemoved.value = true
        setOfferIdForOrder(0)
    }

    /**
     * Reads this customer's variant of an experiment from remote config, reports it to the server
     * and stores the variant and id the server returns (as DeliveryDetailsViewModel does).
     */
    fun setUserCategory(experimentName: String, categoryType: String) {
        val accessToken = SharedPrefManager.getInstance().loggedInUserAccessToken
        if (accessToken.isNullOrEmpty()) return
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    sendUserCategory(remoteConfig.getString(experimentName), categoryType)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun sendUserCategory(category: String, categoryType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            handleUserCategoryResult(kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = category }, categoryType)
        }
    }

    /**
     * Loads the elastic records of the cart's substitutes (a terms query on their product codes,
     * as ReplaceSubsViewModel.getSubstituteElasticData sends it) into subsIconList; the compare
     * rows take the substitute's image from there.
     */
    fun getSubsIconsFromElastic() {
        viewModelScope.launch(Dispatchers.IO) {
            val codes = JsonArray()
            try {
                appDao.getMedsList().mapNotNull { it.subsMedProductCode }
                    .filter { it.isNotEmpty() && it != "null" }
                    .distinct()
                    .forEach { codes.add(it) }
            } catch (e: Exception) {
            }
            if (codes.size() == 0) return@launch
            val terms = JsonObject().apply { add("original_product_code.keyword", codes) }
            val should = JsonArray().apply { add(JsonObject().apply { add("terms", terms) }) }
            val query = JsonObject().apply {
                addProperty("size", 50)
                add("query", JsonObject().apply { add("bool", JsonObject().apply { add("should", should) }) })
            }
            val prefs = SharedPrefManager.getInstance()
            val result = safeApiCall {
                cartRemoteDataSource.getElasticResultByProductCode(
                    prefs.loggedInUserAccessToken ?: "", query, prefs.selectedWarehouseID
                )
            }
            if (result is Resource.Success && result.value.isSuccessful) {
                try {
                    val json = Constants.getJsonResponseFromRaw(result.value) ?: return@launch
                    val model = Gson().fromJson(json.toString(), HintModel::class.java)
                    subsIconList.postValue(model.hits.hits.map { it._source })
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Savings of the cart with every replaceable row switched to its substitute, and the payable
     * amount that would give. A row saves its price per unit less the substitute's (a pack of the
     * substitute at its selling price), over the units of its added packs, as the replace-all
     * screen counts it (ReplaceSubsViewModel.calculateSubsSaving); cart rows carry no savings value.
     */
    fun calculateSubsSaving() {
        val items = cartList.value ?: return
        var saving = 0.0
        items.filter { it.isReplaceable }.forEach { item ->
            val originalPack = item.originalPack?.toDoubleOrNull() ?: 0.0
            val subsPack = item.subsPack?.toDoubleOrNull() ?: 0.0
            if (originalPack > 0 && subsPack > 0) {
                val originalSellingPrice = CommonFunc.toPaisa(item.originalMrp * (100 - item.originalBaseDiscount) / 100)
                saving += (originalSellingPrice / originalPack - item.subsSellingPrice / subsPack) * item.addedQty * originalPack
            }
        }
        subsSavingAmount.value = saving
        val payable = payableAmountLiveData.value ?: 0.0
        payableAmountWithSubsLiveData.value = payable - saving
        compareCardSavingPercentage.value = if (payable > 0) saving * 100 / payable else 0.0
    }

    /**
     * "Replace" on the compare sheet: the sheet closes and the replace-all screen takes over; its
     * result comes back to the cart (ReplaceAllOrgActivity in deliveryDetailsResultLauncher).
     */
    fun replaceOrgWithSubs() {
        closeCartCompareBottomSheet.value = Event("replaceAll")
        replaceAllOrgActivity.value = Event(Any())
    }

    fun showCartCompareBottomSheet() {
        calculateSubsSaving()
        openCartCompareBottomSheet.value = Event(Any())
    }

    /**
     * Back from delivery (or patient) details with a patient and an address chosen (SharedPrefManager): the order on the
     * server takes them (updatePatientIdInSubOrder, saveAddressForOrder), then proceedOrderSummary goes on with the
     * order's patient.
     */
    fun saveOrderPatientAndAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            val prefs = SharedPrefManager.getInstance()
            val source = PaymentOptionsRemoteDataSource(getApplication<Application>())
            val orderIdStr = orderId.toString()
            if (prefs.patientId > 0) {
                val tagged = safeApiCall {
                    source.tagPatientIdWithOrder("application/json", CommonFunc.getUserAccessToken(), orderIdStr,
                        prefs.patientId.toString(), prefs.loggedInUserId)
                }
                if (tagged is Resource.Success && tagged.value.isSuccessful) sessionPatientID = prefs.patientId
            }
            if (prefs.addressId > 0) {
                safeApiCall {
                    source.saveAddressForOrder("application/json", CommonFunc.getUserAccessToken(), orderIdStr,
                        prefs.addressId.toString(), prefs.loggedInUserId)
                }
            }
            proceedOrderSummary()
        }
    }

    /**
     * Order summary needs an address and a patient first: without an address (counted again when
     * none was, as the address screen may have saved one) the address screen opens; without a
     * patient on the order, or none chosen on this phone (order summary reads the choice kept in
     * SharedPrefManager), the delivery details; else the order is re-synced and summary opens.
     */
    fun proceedOrderSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            if (addressListCount == 0) loadAddressCount()
            val prefs = SharedPrefManager.getInstance()
            when {
                addressListCount == 0 -> openAddressDetails.postValue(Event(Any()))
                sessionPatientID == 0 || prefs.patientId < 1 || prefs.addressId < 1 -> openDeliveryDetails.postValue(Event(Any()))
                else -> replaceMedicineAndProceed.postValue(Event(Any()))
            }
        }
    }

    /** Medicines of the local cart whose original product has the given code. */
    fun getOriginalMedicineFromDb(productCode: String?): List<MedicineListDataModel> {
        val list = ArrayList<MedicineListDataModel>()
        if (productCode == null) return list
        try {
            val cursor = appDao.getAddedMedInfo(productCode)
            while (cursor.moveToNext()) {
                list.add(
                    MedicineListDataModel(
                        Constants.getNewSearchModel(cursor),
                        cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt()
                    )
                )
            }
            cursor.close()
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Puts the original back in place of its substitute. The row is the substitute's and its
     * replacedMed the original kept in addedSubsOrgInfo (DatabaseHelper.replaceOrg): the original's
     * row comes back from that record with the substitute's order links and quantity, then the
     * substitute's row, the record and its replace status go, and the order is re-synced.
     */
    fun switchBackToOrg(item: SearchedMedicine, resync: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val subsCode = item.originalProductCode
            val code = item.replacedMed?.productCode
            if (subsCode != null && code != null) {
                appDao.insertSwitchToOrgMed(appDao.getProductsDetailId(subsCode), appDao.getPrevOrderId(subsCode),
                    appDao.getPrevOrgProductId(subsCode), code)
                if (item.addedQty > 0) appDao.updateAddedMedicine(code, item.addedQty)
                appDao.removeAddedMedicineFromCart(subsCode)
                appDao.removeOrgSubsMedicineFromCart(code)
                appDao.deleteCartReplaceStatus(subsCode)
            }
            if (resync) replaceMedicineForIncompleteOrder() else fetchCartItems()
        }
    }

    fun sendCartViewedToMixPanel() {
        if (pageViewedEventTriggered) return
        pageViewedEventTriggered = true
        try {
            val json = JSONObject()
            json.put("clicked_on_page", clickedOnPage)
            json.put("page_section", section)
            json.put("order_id", orderId.toString())
            json.put("no_of_items", cartList.value?.size ?: 0)
            mixPanelEvent.sendMixPanelEvent("cart_viewed", json)
        } catch (e: Exception) {
        }
    }

    fun logReplaceSuccessfulEvent(action: String) {
        try {
            val json = JSONObject()
            json.put("action", action)
            json.put("order_id", orderId.toString())
            json.put("clicked_on_page", clickedOnPage)
            mixPanelEvent.sendMixPanelEvent("replace_successful", json)
        } catch (e: Exception) {
        }
    }

    fun sendOneClickSubsPopupViewedMixpanel(
        orderId: String,
        savingPercentage: Double,
        payableAmount: Double,
        payableAmountWithSubs: Double
    ) {
        try {
            val json = JSONObject()
            json.put("order_id", orderId)
            json.put("saving_percentage", savingPercentage)
            json.put("payable_amount", payableAmount)
            json.put("payable_amount_with_subs", payableAmountWithSubs)
            mixPanelEvent.sendMixPanelEvent("one_click_subs_popup_viewed", json)
        } catch (e: Exception) {
        }
    }

    // flags of the first commit's replace and undo row animations (CartActivityStepOne/StepThree)
    val isAnimationStarted = MutableLiveData(false)
    var replaceAllClicked = false
    var undoAllClicked = false

    // state of runGetAllPatientsOrderDetails: the order's reorder flag, each medicine's supply by Truemeds, and
    // whether a replace (or its undo) waits for the order's details to end
    var isReOrder = false
    var isAutoReplacing = false
    var isUndoReplace = false
    var supplyByTm: SupplyByTm? = null
    val checkTmSupplyList = ArrayList<SupplyByTm>()

    class SupplyByTm(val productCode: String?, val isSuppliedByTm: Boolean)
}
