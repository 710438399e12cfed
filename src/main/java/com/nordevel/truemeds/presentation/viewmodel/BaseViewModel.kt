package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.mixpanel.MxReorderProperty
import com.nordevel.truemeds.domain.enums.ErrorType
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.HomePageUseCase
import com.nordevel.truemeds.domain.usecase.LoginUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.domain.usecase.CouponUseCase
import com.nordevel.truemeds.domain.enums.UrgencyNotificationPosition
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.usecase.analytics.OnlineSalesEventUseCase
import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.model.Product
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.model.orderflow.MedicineListDetailsSent
import android.net.Uri
import com.nordevel.truemeds.presentation.model.OtcDeepLink
import com.nordevel.truemeds.presentation.utils.NavigationTarget
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the Hilt view models: the loader and server error state their screens observe through
 * BaseActivity, and the analytics use case (field-injected, set before the first call).
 */
@HiltViewModel
open class BaseViewModel @Inject constructor() : ViewModel() {

    // internal: its getter's JVM name stays apart from getSdkEventUseCase() below
    @Inject
    internal lateinit var sdkEventUseCase: SdkEventUseCase

    /** The local cart database (what is in the cart, substitutes); field-injected like the above. */
    @Inject
    lateinit var localDbUseCase: LocalDbUseCase

    /** Bill and order facts of one order (the order flow calls); field-injected like the above. */
    @Inject
    lateinit var orderFlowUseCase: OrderFlowUseCase

    /** The device's session token for the catalogue calls; field-injected like the above. */
    @Inject
    lateinit var loginUseCase: LoginUseCase

    /** The home page's calls (the OTC super categories); field-injected like the above. */
    @Inject
    lateinit var homePageUseCase: HomePageUseCase

    /** The OTC super categories (each with its categories) the screen shows, once loaded. */
    val superCategoryList: MutableLiveData<List<SuperCategoryModel>> = MutableLiveData(emptyList())

    /** The same list for data binding (null until loaded). */
    var categoryList: List<SuperCategoryModel>? = null

    /** Collects what went wrong in this view model's server calls (code and statement of a failed call). */
    val mxInternalErrorOccurred: MxInternalErrorOccurred = MxInternalErrorOccurred()

    /** True while a screen's first load runs; its shimmer shows meanwhile. */
    val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The search screen a query opens (the one the home screen's search bar opens). */
    var searchActivityExperimentNavigation: Class<*> = com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity::class.java

    /** Asks the coupon screen to close, once its coupon pop-up is confirmed or closed. */
    val eventFinishCouponActivity: MutableLiveData<Boolean> = MutableLiveData()

    fun setEventFinishCouponActivity(value: Boolean) {
        eventFinishCouponActivity.value = value
    }

    /** True while a blocking call runs; the screen shows its progress bar and takes no touches. */
    val loaderValue: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoader: LiveData<Boolean> get() = loaderValue

    /** The message of a failed server call; an empty message shows nothing. */
    val eventShowInternalServerError: MutableLiveData<String> = MutableLiveData()
    val showInternalServerError: MutableLiveData<String> get() = eventShowInternalServerError

    /** An error a screen shows as its dialog (e.g. NO_NETWORK before a call), once per event. */
    val openErrorDialog: MutableLiveData<Event<ErrorType>> = MutableLiveData()
    val eventOpenErrorDialog: LiveData<Event<ErrorType>> get() = openErrorDialog

    /**
     * The receiver of the delivery as the edit-receiver sheet shows and edits it: one name (or first
     * and last name in variant C) and the phone; receiverDetails is a contact picked from the phone
     * book ([name, phone]), emptied once applied.
     */
    val etReceiverName: MutableLiveData<String> = MutableLiveData()
    val etReceiverFirstName: MutableLiveData<String> = MutableLiveData()
    val etReceiverLastName: MutableLiveData<String> = MutableLiveData()
    val etReceiverPhone: MutableLiveData<String> = MutableLiveData()
    val receiverDetails: MutableLiveData<Array<String>> = MutableLiveData()

    /** True once the customer changed the address or its receiver by hand (an edit sheet applied). */
    val hasUserTyped: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setHasUserTyped(typed: Boolean) {
        hasUserTyped.value = typed
    }

    fun getShowLoaderValue(): MutableLiveData<Boolean> = loaderValue

    fun getSdkEventUseCase(): SdkEventUseCase = sdkEventUseCase

    /** A banner tapped on the screen (home, search, order status, categories). */
    fun sendBannerClickedEvent(mxBannerClicked: MxBannerClicked) =
        sdkEventUseCase.sendBannerClickedEvent(mxBannerClicked)

    /** One of the reorder flow's events, named by the caller. */
    fun sendReorderEvent(eventName: String, reorderData: MxReorderProperty) =
        sdkEventUseCase.sendReorderEvent(eventName, reorderData)

    // The page's urgency coupon (its strip, progress bar and sheets read it) and its apply
    /** The coupon calls; field-injected like the above. */
    @Inject
    lateinit var couponUseCase: CouponUseCase

    /** The page the coupon calls and events name ("homepage", "srp", "pdp"...). */
    var applyCouponPageName: String = ""

    /** Where the page shows the urgency coupon strip (UrgencyNotificationPosition's code). */
    var notificationPosition: Int = UrgencyNotificationPosition.TOP.notificationPosition

    /** The urgency coupon of the page; none until loaded, or when the page offers none. */
    val baseUrgencyCouponData: MutableLiveData<CouponCodeResponse.Coupon> = MutableLiveData()
    val eventBaseUrgencyCouponData: LiveData<CouponCodeResponse.Coupon> get() = baseUrgencyCouponData

    /** The same coupon, set as soon as the list call returns (before the LiveData delivers it). */
    var urgencyCouponData: CouponCodeResponse.Coupon? = null

    /**
     * Loads the page's offers and keeps the first as its urgency coupon, marked applied when it is
     * the coupon the order holds, and placed where the page shows its strip. A failed call keeps
     * the coupon shown so far. sessionToken: the visitor's session the page was opened with; the
     * call goes with the signed-in customer's token when there is one, else as a visitor's.
     */
    suspend fun getUrgencyCouponList(pageName: String = applyCouponPageName, sessionToken: String = "") {
        val response = couponUseCase.fetchCouponData(mxInternalErrorOccurred, pageName) ?: return
        val coupon = response.responseData?.firstOrNull()
        coupon?.let {
            it.isApplied = it.offerId == (SharedPrefManager.getInstance().couponModel?.offerId ?: 0)
            it.isSubsCoupon = it.itemType.equals("SUBSTITUTE", true)
            it.notificationPosition = notificationPosition
        }
        urgencyCouponData = coupon
        baseUrgencyCouponData.postValue(coupon)
    }

    /** The strip of this coupon was seen on the page. */
    fun urgencyStickyViewedEvent(coupon: CouponCodeResponse.Coupon) {
        getSdkEventUseCase().sendUrgencyStickyViewedEvent(
            mapOf(
                "clicked_on_page" to applyCouponPageName,
                "coupon_code" to coupon.promoCode,
                "coupon_id" to coupon.offerId,
                "is_coupon_applied" to coupon.isApplied,
                "coupon_expiry_time" to coupon.expiryDate
            )
        )
    }

    /** Shows the coupon again as it now stands on the order (applied or not). */
    fun updateBaseUrgencyCouponData(coupon: CouponCodeResponse.Coupon) {
        coupon.isApplied = coupon.offerId == (SharedPrefManager.getInstance().couponModel?.offerId ?: 0)
        urgencyCouponData = coupon
        baseUrgencyCouponData.postValue(coupon)
    }

    /**
     * Applies the urgency coupon to the incomplete order, for online payment when the offer is for
     * online payments only, else cash on delivery. Once the order holds it, it is the stored
     * coupon and shows applied; else the order keeps what it had.
     */
    suspend fun applyUrgencyCoupon(coupon: CouponCodeResponse.Coupon) {
        val orderId = SharedPrefManager.getInstance().incompleteOrderId
        val paymentMode = if (coupon.applicableOn?.contains("Online") == true) 16 else 17
        val response = couponUseCase.applyAndRemoveCouponCode(
            mxInternalErrorOccurred, orderId, paymentMode.toString(), coupon.offerId.toString(),
            applyCouponPageName, coupon, emptyList()
        )
        if (response.message.equals("Success", true) && response.responseData?.isOfferApplied == true) {
            SharedPrefManager.getInstance().couponModel = coupon
        }
        if (response.message.equals("Success", true)) {
            couponDataForPopup = coupon
            appliedCouponDataForPopup = response
            openCouponPopup.postValue(Event(Pair(coupon, response)))
        }
        updateBaseUrgencyCouponData(coupon)
        loaderValue.postValue(false)
    }

    // The product cards' and substitute sheets' cart calls, on the local cart (LocalDbUseCase)

    /** True once a sheet changed the cart; the sheet hands it to its caller when it closes. */
    @set:JvmName("setIsRefresh")
    var isRefresh: Boolean = false

    fun setRefresh(refresh: Boolean) {
        isRefresh = refresh
    }

    /**
     * Puts the card's product in the cart with qty units; with isSubs its suggestion goes in
     * instead, recorded as the substitute of the product. The item-added event goes out with
     * the caller's section facts. The G3 data layer has no cart server call: the local cart only.
     */
    suspend fun addToCart(
        productInfo: ProductInfoModel,
        isSubs: Boolean,
        qty: Int,
        mxItemAdded: MxItemAdded? = null,
        suggestionTermClickedPosition: Int = 0,
        suggestionTermClicked: String? = null,
        termSearched: String? = null,
        subSearchTerm: String? = null,
        clickedOnPage: String = "",
        screenName: String = ""
    ) {
        val org = productInfo.product
        val item = (if (isSubs) productInfo.suggestion else org) ?: return
        val orgSubsInfo = if (isSubs) OrgSubsInfo(
            null, org.productCode, org.skuName, org.manufacturerName, org.discount, org.mrp, 1, null,
            org.subsSavingPercentage, item.sellingPrice, true, false, item.productCode, item.mrp, item.skuName,
            item.manufacturerName, false, org.drugType, org.packSize?.toDoubleOrNull() ?: 0.0,
            item.packSize?.toDoubleOrNull() ?: 0.0, false, item.maxCappedQty, qty, null, null, null, null,
            item.productImageUrlArray?.firstOrNull(), null, true
        ) else null
        localDbUseCase.addToCart(item.asCartMedicine(qty, productInfo.suggestion.takeIf { !isSubs }), orgSubsInfo, isSubs)
        mxItemAdded?.let {
            it.productId = item.productCode
            it.selectedQuantity = qty
            it.maxQuantityShown = item.maxCappedQty
            it.totalItemValue = qty * item.sellingPrice
            sdkEventUseCase.sendItemAddedEvent(it)
        }
    }

    /** Sets the quantity of the card's product (its suggestion with isSubs) in the cart. */
    suspend fun updateQuantity(
        productInfo: ProductInfoModel,
        qty: Int,
        isSubs: Boolean = false,
        mxItemAdded: MxItemAdded? = null,
        suggestionTermClickedPosition: Int = 0,
        suggestionTermClicked: String? = null,
        termSearched: String? = null,
        clickedOnPage: String = ""
    ) {
        updateCartMedicineCount(if (isSubs) productInfo.suggestion?.productCode else productInfo.product.productCode, qty)
    }

    /** A product card's stepper on the local cart: 0 removes the product, a plus to 1 adds it, any other count is set. */
    suspend fun changeCartQuantity(
        productInfo: ProductInfoModel, qty: Int, plus: Boolean, clickedOnPage: String,
        mxItemAdded: MxItemAdded? = null, screenName: String = ""
    ) = when {
        qty == 0 -> removeItemFromCart(productInfo, productInfo.isSubsSelected, clickedOnPage = clickedOnPage)
        qty == 1 && plus -> addToCart(productInfo, productInfo.isSubsSelected, qty, mxItemAdded, clickedOnPage = clickedOnPage, screenName = screenName)
        else -> updateQuantity(productInfo, qty, productInfo.isSubsSelected)
    }

    /** Sets the quantity of the cart row with this code (none without a code). */
    suspend fun updateCartMedicineCount(productCode: String?, qty: Int) {
        localDbUseCase.updateMedicineQuantity(productCode ?: return, qty)
    }

    /**
     * Takes the card's product (its suggestion with isSubs, with the records of what it replaced)
     * out of the cart and sends the item-removed event.
     */
    suspend fun removeItemFromCart(
        productInfo: ProductInfoModel,
        isSubs: Boolean,
        mxItemAdded: MxItemAdded? = null,
        clickedOnPage: String = ""
    ) {
        val item = (if (isSubs) productInfo.suggestion else productInfo.product) ?: return
        val code = item.productCode ?: return
        val addedQty = localDbUseCase.getAddedQtyOfAddedMedicine(code)
        localDbUseCase.removeItemFromCart(code, isSubs)
        sdkEventUseCase.sendItemRemovedEvent((mxItemAdded ?: MxItemAdded()).apply {
            if (clickedOnPage.isNotEmpty()) this.clickedOnPage = clickedOnPage
            productId = code
            totalItemValue = (addedQty * item.sellingPrice).takeIf { it != 0.0 }
        })
    }

    /** The product a sheet asked for by its code (getProductInfoData); null when none was found or the call failed. */
    @get:JvmName("productInfoModelLiveData")
    val productInfoModel = MutableLiveData<ProductInfoModel?>()

    fun getProductInfoModel(): LiveData<ProductInfoModel?> = productInfoModel

    /** Looks the product up in the search service (elasticSearchType FETCH_PRODUCT_DETAILS) for productInfoModel. */
    suspend fun getProductInfoData(productCode: String, elasticSearchType: String, sizeCount: Int, pageName: String) {
        productInfoModel.postValue(
            orderFlowUseCase.fetchProductInfo(mxInternalErrorOccurred, productCode, elasticSearchType, sizeCount)
        )
    }

    /** The cart row of a card's product; suggestion is the substitute it offers, if any. */
    private fun ProductInfoModel.Product.asCartMedicine(qty: Int, suggestion: ProductInfoModel.Product?) = CartMedicine(
        null, productCode, skuName, manufacturerName, discount, mrp, qty, null, subsSavingPercentage ?: "0",
        suggestion?.sellingPrice ?: 0.0, suggestion != null, false, suggestion?.productCode, suggestion?.mrp ?: 0.0,
        suggestion?.skuName ?: "", suggestion?.manufacturerName ?: "", false, drugType, packSize?.toDoubleOrNull() ?: 0.0,
        suggestion?.packSize?.toDoubleOrNull() ?: 0.0, false, maxCappedQty, 0, null, null, null, unit,
        productImageUrlArray?.firstOrNull(), null, availabilityStatus.isNullOrEmpty(), 0L, 0L, 0L
    )

    // The substitute sheets' coupon bar, cart count and product-view members

    /** The bottom menu's item the home screen shows (the urgency strip shows on the home tab only). */
    val activeMenu: MutableLiveData<Int> = MutableLiveData()

    /** Set when the strip should slide in once more (the suggestion page's strip animates once per set). */
    var showStickyAnimation: Boolean = false

    /** A message for the page (e.g. REMOVED_COUPON_SUCCESSFULLY once the order's coupon is removed), once per event. */
    val baseMessage: MutableLiveData<Event<MESSAGES>> = MutableLiveData()
    val eventBaseMessage: LiveData<Event<MESSAGES>> get() = baseMessage

    /** The apply/remove answer the coupon pop-up shows; null once the coupon is gone. */
    var appliedCouponDataForPopup: CouponSaveRemoveResponse? = null

    /** The coupon's countdown (StartTimerCollector ticks it) runs in couponTimerJob. */
    var couponTimerJob: Job? = null
    var isCouponTimerRunning: Boolean = false

    fun stopCouponTimer() {
        couponTimerJob?.cancel()
        couponTimerJob = null
        isCouponTimerRunning = false
    }

    /** Items in the local cart (the pages set it from the cart database). */
    protected val _cartItemCount = MutableLiveData(0)
    val cartItemCount: LiveData<Int> get() = _cartItemCount

    /** Reads the local cart's item count into cartItemCount (0 when the cart can't be read). */
    open fun setCartCount() {
        viewModelScope.launch { _cartItemCount.value = runCatching { localDbUseCase.getCartCount() }.getOrDefault(0) }
    }

    /** True while the order holds a coupon; read again whenever the page's urgency coupon changes. */
    val isCouponApplied: LiveData<Boolean> = baseUrgencyCouponData.map { SharedPrefManager.getInstance().couponModel != null }

    /** Applies the urgency coupon on the page pageName names, when there is a coupon and an incomplete order to put it on. */
    suspend fun checkOrderIdAndApplyCoupon(coupon: CouponCodeResponse.Coupon?, pageName: String?) {
        if (coupon == null || SharedPrefManager.getInstance().incompleteOrderId == 0L) {
            loaderValue.postValue(false)
            return
        }
        pageName?.let { applyCouponPageName = it }
        applyUrgencyCoupon(coupon)
    }

    /** The retail-media view-product event of an OTC or ad product shown on the page. */
    @Inject
    lateinit var onlineSalesEventUseCase: OnlineSalesEventUseCase

    fun sendOnlineSalesViewProductEvent(product: Product?) {
        val code = product?.productCode ?: return
        val pref = SharedPrefManager.getInstance()
        viewModelScope.launch {
            onlineSalesEventUseCase.sendViewProductEvent(
                OsEventData(
                    cliUbid = if (pref.loggedInUserAccessToken.isNotEmpty()) pref.loggedInUserId else pref.deviceID,
                    skuId = code, price = product.sellingPrice.toFloat()
                )
            )
        }
    }
    // The coupon timer's state (StartTimerCollector sets it on each tick); the order's address and patient
    // chosen without the customer (the cart's and prescription page's autoSelect*); the coupon calls' cart and payment mode

    /** The customer's addresses and patients; field-injected like the above. */
    @Inject
    lateinit var userUseCase: UserDataUseCase

    /** The address autoSelectAddress put on the order; null when there was none to choose or the save failed. */
    val autoSelectedAddress: MutableLiveData<GetAllAddressResponse.ResponseObj?> = MutableLiveData()

    /** The patient autoSelectPatient put on the order; null when there was none to choose or the save failed. */
    val autoSelectedPatient: MutableLiveData<GetAllPatientResponse.Patient?> = MutableLiveData()

    /** Puts on the order the address the server marks selected, else the customer's only address. */
    fun autoSelectAddress(customerId: String, orderId: Long) {
        viewModelScope.launch {
            val list = userUseCase.getAllAddresses(mxInternalErrorOccurred, customerId.toLong())?.responseData.orEmpty()
            val address = list.firstOrNull { it.selected == true } ?: list.singleOrNull()
            val saved = address?.addressId?.let { orderFlowUseCase.saveAddressForOrder(mxInternalErrorOccurred, orderId, it, customerId) }
            autoSelectedAddress.postValue(address.takeIf { saved == 200 })
        }
    }

    /** Puts the customer's only patient on the order, and keeps it as the selected patient. */
    fun autoSelectPatient(orderId: Long) {
        viewModelScope.launch {
            val customerId = SharedPrefManager.getInstance().loggedInUserId
            val patient = userUseCase.getAllPatients(mxInternalErrorOccurred, true, customerId.toLong())?.patientList?.singleOrNull()
            val saved = patient?.patientId?.let { orderFlowUseCase.tagPatientIdWithOrder(mxInternalErrorOccurred, orderId, it, customerId) }
            if (saved == 200) SharedPrefManager.getInstance().patientId = patient.patientId!!.toInt()
            autoSelectedPatient.postValue(patient.takeIf { saved == 200 })
        }
    }

    /** The cart's medicines as the coupon calls list them; setMedicineList reads them from the cart. */
    var medicineList: List<MedicineListDetailsSent> = emptyList()

    suspend fun setMedicineList() {
        medicineList = localDbUseCase.getCartMedicineListForCoupon()
    }

    /** The payment mode a coupon is saved for: the last one chosen, else cash on delivery (17). */
    val paymentModeFromBase: Int
        get() = SharedPrefManager.getInstance().lastSelectedPaymentModeId.takeIf { it != -1 } ?: 17
    // The deep-link map the G3 banner handlers call, and the screens' navigation and login events
    /** The screen a deep link leads to; the screen collects it and opens it (NavigationUtil.gotoScreen). */
    val navigationTarget = MutableSharedFlow<NavigationTarget>(extraBufferCapacity = 1)

    fun isLoading(): LiveData<Boolean> = _isLoading

    /** Asks the screen to start the login, with the section it starts from. */
    val initiateLogin: MutableLiveData<Event<String>> = MutableLiveData()
    val eventInitiateLogin: LiveData<Event<String>> get() = initiateLogin

    /** A deep link's "&"-separated key=value pairs (those after "?" in a full address). */
    private fun deepLinkPairs(link: String?) = link.orEmpty().substringAfter('?').split('&')
        .map { it.substringBefore('=') to Uri.decode(it.substringAfter('=', "")) }

    /** The page a deep link opens: its first pair's value ("_hp", "_category", "cart", "active_os"...). */
    fun checkDeepLinkPage(link: String?): String = deepLinkPairs(link).first().second

    /** The page's id (product code, order id, search text, home section...): the second pair's value. */
    fun getDeepLinkPcid(link: String?): String = deepLinkPairs(link).getOrNull(1)?.second.orEmpty()

    /**
     * Maps a deep link to its screen by its page and emits it on navigationTarget; a page the map
     * lacks opens nothing. homeViewModel: the home page's, whose super categories an OTC link looks
     * its category up in (else this view model's) and which keeps a search link's page section.
     */
    suspend fun processDeepLinkingUsingMap(link: String, homeViewModel: HomeViewModel?) {
        val pairs = deepLinkPairs(link)
        val pcid = getDeepLinkPcid(link)
        val action = pairs.firstOrNull { it.first == "action" }?.second
        val id = { k: String -> pairs.firstOrNull { it.first == k }?.second?.toIntOrNull() ?: 0 }
        val map: Map<String, () -> NavigationTarget?> = mapOf(
            "cart" to { NavigationTarget.Activity.CartPage(action) },
            "coupon" to { NavigationTarget.Activity.CartPageCoupon(action, pcid) },
            "orders" to { NavigationTarget.Activity.MyOrderPage() },
            "_reor" to { NavigationTarget.Activity.MyOrderPage() },
            "active_os" to { NavigationTarget.Activity.OrderStatusPage(pcid, "Active") },
            "nonactive_os" to { NavigationTarget.Activity.OrderStatusPage(pcid, "NonActive") },
            "order_mod" to { NavigationTarget.Activity.OrderModification(pcid.toLongOrNull(), action == "active") },
            "_rne" to { NavigationTarget.Activity.ReferAndEarnPage(pcid) },
            "profile" to { NavigationTarget.Activity.ProfilePage() },
            "_pdp" to { NavigationTarget.Activity.PDPage(action, pcid) },
            "_srch" to {
                homeViewModel?.srpPageSectionFromDeeplink = "deep_link"
                if (action.isNullOrEmpty()) NavigationTarget.Activity.SearchSuggestionPage(pcid)
                else NavigationTarget.Activity.SearchProductPage(pcid, action, false)
            },
            "_category" to { NavigationTarget.FragmentClass.SuperCategoryPage() },
            "_hp" to {
                val list = (homeViewModel ?: this).superCategoryList.value.orEmpty()
                val position = list.indexOfFirst { it.id == id("c") }
                val level2 = list.getOrNull(position)?.categoryLevel2List.orEmpty()
                val category = level2.firstOrNull { it.id == id("l2") }
                val sub = category?.subCategoryList?.firstOrNull { it.subCategoryId == id("l3") }
                if (pcid != "otc" || position < 0) null else NavigationTarget.Activity.OTCPage(
                    OtcDeepLink(
                        position, list, id("c"), id("l2"), id("l3"), level2.indexOf(category).takeIf { it >= 0 },
                        sub?.subCategoryName ?: category?.name ?: list[position].name,
                        if (sub != null) "LEVEL3" else if (category != null) "LEVEL2" else "LEVEL1",
                        list[position].name, list[position].image,
                        listOfNotNull(pairs.firstOrNull { it.first == "b" }?.second?.takeIf { it.isNotEmpty() })
                    ), list
                )
            },
            "flyy" to { NavigationTarget.Activity.FlyyScreen(action.orEmpty(), pcid) },
            "reminder" to { NavigationTarget.Activity.ReminderPage() },
            "article" to { NavigationTarget.Activity.HealthPage(pcid, true) },
            "articles" to { NavigationTarget.Activity.HealthPage(pcid, false) },
            "video_faq" to { NavigationTarget.Activity.VideoFaqPage(pcid) },
            "testimonial" to { NavigationTarget.Activity.VideoTestnominal(pcid) },
            "subs" to { NavigationTarget.Activity.SubsPage() },
            "chat" to { NavigationTarget.Activity.ChatSupport(pcid) },
            "health_concern" to { NavigationTarget.Activity.HealthConcernPage(pcid) },
            "chronic" to { NavigationTarget.Activity.ChronicDiseaseInfo(action.orEmpty(), pcid) },
            "paid" to { NavigationTarget.Activity.HomePaidPage(pcid) }
        )
        map[checkDeepLinkPage(link)]?.invoke()?.let { navigationTarget.emit(it) }
    }

    // The coupon pop-up (SubsBottomSheetTags observes it): the coupon an apply answered for, and the answer
    var couponDataForPopup: CouponCodeResponse.Coupon? = null
    val openCouponPopup = MutableLiveData<Event<Pair<CouponCodeResponse.Coupon, CouponSaveRemoveResponse?>>?>()

    /**
     * A reorder's new incomplete order newOrderId replaces the local cart with its medicines and becomes the incomplete
     * order (the home's and the order history's reorders); null when there is no new order or its medicines are missing.
     */
    protected suspend fun replaceCartWithOrder(newOrderId: Long?): Long? {
        val medicines = newOrderId?.let { orderFlowUseCase.getOrderMedicines(mxInternalErrorOccurred, it) } ?: return null
        localDbUseCase.clearCart()
        medicines.forEach { addToCart(ProductInfoModel(it), false, it.qty ?: 1) }
        SharedPrefManager.getInstance().incompleteOrderId = newOrderId
        return newOrderId
    }
}
