/*
 * Drives the home page and its tabs from many independent Retrofit calls whose callbacks post into
 * LiveData. The screens observe that state, and Event-wrapped LiveData carry one-shot requests
 * such as opening a page or a sheet. onCreateApiCalls starts the first load: the public sections
 * for everyone, plus profile, order details, past orders, medicines, the FTC coupon and the policy
 * check for a logged-in user. onResumeApiCalls refreshes a smaller set. Login state is read from
 * SharedPrefManager on every use through the token and customerId getters. Deep links arrive
 * through uriDeeplink, which is observed from init until onCleared, and are routed to the page's
 * own events or to a lazily built SuperCategoryViewModel.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.domain.usecase.HomePageUseCase
import com.nordevel.truemeds.domain.usecase.LoginUseCase
import com.nordevel.truemeds.presentation.viewmodel.SuperCategoryViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.data.utils.HealthArticlesConstants
import com.nordevel.truemeds.data.models.otc.HomePageCategoryResponse
import com.nordevel.truemeds.data.models.otc.SuperCategoryListItem
import com.nordevel.truemeds.R
import com.nordevel.truemeds.model.AddressDataModel
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.HomeActivityArticlesDataModel
import com.nordevel.truemeds.model.OrderItemDetails
import com.nordevel.truemeds.model.banners.BannersItem
import com.nordevel.truemeds.model.homepage.PatientMedicineResponse
import com.nordevel.truemeds.model.homemenu.UserNavigationMenu
import com.nordevel.truemeds.model.homepage.UserProfileResponse
import com.nordevel.truemeds.model.ordertrack.LiveOrder
import com.nordevel.truemeds.model.SaveRatingDetailsRequestDataModel
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.VideoUrlKt
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The G2 home view model, shared (activity scope) by HomePageActivity and its bottom tabs: it holds
 * what the home page shows (orders, categories, medicine lists, banners, FTC coupon state) and the
 * one-shot events the screens turn into navigation. Data comes from DashboardApi and OrdersApi.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /** The same application as BaseViewModel's, readable from the screens and callbacks. */
    val app: Application = application

    /**
     * A getter, so Constants.getComponent runs again on every use, and each API getter below goes
     * through it.
     */
    private val component get() = Constants.getComponent(app) as DaggerTrueMedsComponent
    private val dashboardApi get() = component.dashboardApi()
    private val articleApi get() = component.articleApi()
    private val ordersApi get() = component.ordersApi()

    // ---- screen geometry (set by HomeFragment) ----
    @JvmField var width = 0
    @JvmField var widthMargin16 = 0
    /**
     * Width of an order-again card. The screen sets it; nothing here computes it.
     */
    @JvmField val orderAgainCardWidth = MutableLiveData(0)

    // ---- state ----
    @JvmField val showHomeFragmentLoader = MutableLiveData(true)
    @JvmField val showLoaderBackground = MutableLiveData(false)
    @JvmField val showProgressBar = MutableLiveData(false)
    /**
     * Refreshed from isLoggedIn by onCreateApiCalls, onResumeApiCalls and createNavMenuList.
     */
    @JvmField val isUserLoggedIn = MutableLiveData(false)
    @JvmField val userName = MutableLiveData("")
    @JvmField val userLastName = MutableLiveData("")
    @JvmField val userMobileNumber = MutableLiveData("")
    @JvmField val userEmail = MutableLiveData("")
    @JvmField val userAge = MutableLiveData("")
    @JvmField val userGender = MutableLiveData(0)
    @JvmField val activeBottomNav = MutableLiveData("Home")
    /**
     * The size of appDao.medsList, posted from a background task by setCartCount.
     */
    @JvmField val cartCount = MutableLiveData(0)
    /**
     * Two-decimal text of the server's total savings. For example, 1234.5 becomes "1234.50".
     */
    @JvmField val savingsTillDate = MutableLiveData("")
    /**
     * tmCash + tmCredit of the home details, as text.
     */
    @JvmField val walletAmount = MutableLiveData("")
    @JvmField val callToOrderNumber = MutableLiveData("")
    @JvmField val alertUrl = MutableLiveData("")
    @JvmField val showImageAlert = MutableLiveData(false)
    @JvmField val isOrderPlace = MutableLiveData(false)
    @JvmField val isHomePgeResumed = MutableLiveData(false)
    @JvmField val recreateBottomNavFragment = MutableLiveData(false)
    @JvmField val hasDeliveredOrders = MutableLiveData(false)
    /**
     * Set together with activeOrdersList from the same reply. It is 0 when liveOrders is null.
     */
    @JvmField val activeOrderCount = MutableLiveData(0)
    @JvmField val activeOrdersList = MutableLiveData<List<LiveOrder>>(ArrayList())
    @JvmField val mutableLiveOrderData = MutableLiveData<LiveOrder>()
    @JvmField val pastOrders = MutableLiveData<ArrayList<OrderItemDetails>>(ArrayList())
    /**
     * Index of the past-order card last tapped, or 0 when none was given.
     */
    @JvmField var selectedReorderIndex = 0
    @JvmField val selectedPastOrderIndex = MutableLiveData(0)
    /**
     * Copied from each home-details reply.
     */
    @JvmField var incompleteOrderImageCount = 0
    /**
     * Set to "Reorder" when a logged-out user taps reorder, together with reorderAfterLogin.
     */
    @JvmField var taskToDoAfterLogin = ""
    /** The past order whose reorder waits for the login the reorder asked for. */
    @JvmField var reorderAfterLogin: OrderItemDetails? = null
    @JvmField var totalDiscount = 0.0
    /**
     * Both flags start true. A failed check, or a reply without the keys, therefore never asks for
     * acceptance.
     */
    @JvmField var acceptedPrivacyPolicy = true
    @JvmField var acceptedTermsConditions = true
    @JvmField val intentData = MutableLiveData<Intent>()
    /**
     * Every value set here runs processDeepLink through the observer registered in init.
     */
    @JvmField val uriDeeplink = MutableLiveData<Uri>()
    @JvmField val isGpsEnabled = MutableLiveData(false)
    @JvmField val isLocationPermissionGranted = MutableLiveData(false)
    @JvmField val isContactPermissionGranted = MutableLiveData(false)
    @JvmField val dismissBottomSheetAfterSaveContact = MutableLiveData(false)
    @JvmField val uiBlockerCountDownFinished = MutableLiveData(false)
    /**
     * "Success" or "Failure" after doctorCallMe, whichever way the call ends.
     */
    val doctorCallMeResponse = MutableLiveData<String>()

    // banners, articles, generic-medicine video
    @JvmField val bannerList = MutableLiveData<List<BannersItem>>(ArrayList())
    @JvmField val selectedHealthArticleIndex = MutableLiveData(0)
    @JvmField val healthArticleList = MutableLiveData<List<HomeActivityArticlesDataModel>>(ArrayList())
    /**
     * Holds at most one entry: the first video of the home page's video reply.
     */
    @JvmField val homeGenericList = MutableLiveData<List<GenericInfo>>(ArrayList())
    @JvmField val setupGenericVideoView = MutableLiveData(false)
    @JvmField val setupGenericImageView = MutableLiveData(false)

    // categories
    @JvmField val homePageCategoryResponse = MutableLiveData<HomePageCategoryResponse>()
    /**
     * Also filled from the deep-link map's categories when a _hp link is processed.
     */
    @JvmField val superCategoryList = MutableLiveData<List<SuperCategoryListItem>>(ArrayList())
    @JvmField val categoryList = MutableLiveData<List<CategoryList>>(ArrayList())
    /**
     * Copied into selectedSuperCategory by checkAndFetchAddress, and used as the heading when a
     * category tile or view-all gives none.
     */
    @JvmField val selectedViewAllText = MutableLiveData("")
    @JvmField val selectedSuperCategory = MutableLiveData("")
    @JvmField val selectedSuperCategoryIndex = MutableLiveData(0)
    @JvmField val showHomeScreenOtcCategories = MutableLiveData(false)
    @JvmField val brandsListMutableData = MutableLiveData<List<String>>(ArrayList())
    /**
     * "category" after a tile tap, or whatever viewAllCategoryClick was given.
     */
    @JvmField var clickType = ""
    @JvmField var categorySelectedId = 0L
    @JvmField var subCategorySelectedId = 0L
    @JvmField var categorySelectedCollectionId = 0L
    @JvmField var categorySelectedType = ""

    // medicine lists
    @JvmField val patientMedicineList = MutableLiveData<ArrayList<SearchedMedicine?>>(ArrayList())
    @JvmField val newArrivalMedicineList = MutableLiveData<ArrayList<SearchedMedicine?>>(ArrayList())
    @JvmField val trendingInCityMedicineList = MutableLiveData<ArrayList<SearchedMedicine?>>(ArrayList())
    @JvmField val limitedOfferMedicineList = MutableLiveData<ArrayList<SearchedMedicine?>>(ArrayList())
    /**
     * These three flags are set true per list in getCrossSellingDataAndGenerateSession. Clearing
     * them is left to each list's callback.
     */
    @JvmField val isTrendingListLoading = MutableLiveData(false)
    @JvmField val isLimitedOfferLoading = MutableLiveData(false)
    @JvmField val isNewArraivalListLoading = MutableLiveData(false)
    /** While the customer's medicines are asked for, their section shows its loading tiles (medShm). */
    @JvmField val isPatientMedicineLoading = MutableLiveData(false)
    @JvmField val showPastTrendingCityMedicine = MutableLiveData(false)
    @JvmField val selectedTrendingCityIndex = MutableLiveData(0)
    @JvmField val selectedLimitedOfferIndex = MutableLiveData(0)
    @JvmField val selectedNewArrivalIndex = MutableLiveData(0)
    @JvmField val limitedOfferCounter = MutableLiveData("")
    /**
     * CreateLimitedTimerCountDown returns a new timer without storing it, so whoever starts one
     * must keep it here.
     */
    @JvmField var limitedTimerCountDown: android.os.CountDownTimer? = null
    @JvmField var trendingTimeStamp = 0L
    @JvmField var newArrivalTimeStamp = 0L
    @JvmField var limitedOfferTimeStamp = 0L
    /**
     * Time the customer's medicines arrived, set only on a successful reply.
     */
    @JvmField var medicineTimeStamp = 0L
    /**
     * sectionHeading and sectionIndex are set when a medicine card opens the product page: the
     * list type and the position tapped.
     */
    @JvmField var sectionHeading = ""
    @JvmField var sectionIndex = 0

    // FTC coupon
    @JvmField val ftcCouponList = MutableLiveData<List<CouponCodeDataModel>>(ArrayList())
    @JvmField val isFtcCouponApplied = MutableLiveData(false)
    /**
     * Server times as the coupon reply gives them, posted only when the reply has the key.
     */
    @JvmField val currentServerFtcTime = MutableLiveData(0L)
    @JvmField val expiryServerFtcTime = MutableLiveData(0L)
    @JvmField val ftcCounterTime = MutableLiveData("")
    /**
     * Carries removeCoupon's cancelCounter flag to the screen running the FTC countdown.
     */
    @JvmField val ftcCancelCounter = MutableLiveData<Event<Any>>()

    // ---- one-shot events ----
    @JvmField val eventShowPDPage = MutableLiveData<Event<Any>>()
    @JvmField val eventOpenPDPage = MutableLiveData<Event<Any>>()
    @JvmField val eventBannerClicked = MutableLiveData<Event<Any>>()
    @JvmField val eventUploadPrescription = MutableLiveData<Event<Any>>()
    @JvmField val eventCallToOrder = MutableLiveData<Event<Any>>()
    @JvmField val eventPastOrdersViewAll = MutableLiveData<Event<Any>>()
    @JvmField val eventHealthArticleViewAllClicked = MutableLiveData<Event<Any>>()
    @JvmField val eventLaunchOrderStatusModification = MutableLiveData<Event<Any>>()
    @JvmField val eventLaunchReferNEarnPage = MutableLiveData<Event<Any>>()
    @JvmField val eventSearchbarClicked = MutableLiveData<Event<Any>>()
    @JvmField val eventCartIconClicked = MutableLiveData<Event<Any>>()
    @JvmField val eventUpdateErrorCode = MutableLiveData<Event<Any>>()
    @JvmField val eventShowOneButtonDialog = MutableLiveData<Event<Any>>()
    @JvmField val eventShowPastOrderBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField val eventShowArticle = MutableLiveData<Event<Any>>()
    @JvmField val eventShowLocationBottomSheet = MutableLiveData<Event<Any>>()
    /**
     * Payload: page and action, e.g. ["homepage", "reorder"].
     */
    @JvmField val eventShowLoginBottomSheet = MutableLiveData<Event<Array<String>>>()
    @JvmField val eventSubsCompare = MutableLiveData<Event<Any>>()
    @JvmField val eventStartShimmer = MutableLiveData<Event<Any>>()
    @JvmField val eventViewAllCatClick = MutableLiveData<Event<Any>>()
    @JvmField val eventCategoryClick = MutableLiveData<Event<Any>>()
    @JvmField val eventSuperCategoryClick = MutableLiveData<Event<Any>>()
    @JvmField val eventShowHomeScreenOtcCategories = MutableLiveData<Event<Any>>()
    @JvmField val eventOpenEditProfileActivity = MutableLiveData<Event<Any>>()
    @JvmField val accountMenuClicked = MutableLiveData<Event<Any>>()
    @JvmField val eventActiveOrderCard = MutableLiveData<Event<Any>>()
    @JvmField val eventActiveOrderCardForDoctorCallMe = MutableLiveData<Event<Any>>()
    @JvmField val eventArticleDeeplinkProcess = MutableLiveData<Event<Any>>()
    @JvmField val eventSearchDeeplinkProcess = MutableLiveData<Event<Any>>()
    @JvmField val eventCallFtcCouponBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField val eventCloseFtcBottomsheet = MutableLiveData<Event<Any>>()
    @JvmField val eventLaunchSorryInconvenienceBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField val eventOpenAccountFragment = MutableLiveData<Event<Any>>()
    @JvmField val eventOpenNewActivity = MutableLiveData<Event<Any>>()
    @JvmField val eventOpenPaymentActivity = MutableLiveData<Event<Any>>()
    @JvmField val eventOpenPaymentHomeBottomsheet = MutableLiveData<Event<Any>>()
    @JvmField val eventShowDoctorCallConfirmation = MutableLiveData<Event<Any>>()
    @JvmField val eventShowDoctorCallMissed = MutableLiveData<Event<Any>>()
    @JvmField val eventShowFeedbackBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField val eventShowFtcCouponDialog = MutableLiveData<Event<Any>>()
    @JvmField val eventShowSaveContactsBS = MutableLiveData<Event<Any>>()
    @JvmField val eventUpdateFtcCouponUi = MutableLiveData<Event<Any>>()
    @JvmField val eventViewAllClicked = MutableLiveData<Event<Any>>()
    @JvmField val showAcceptPrivacyPolicyPopup = MutableLiveData<Event<Any>>()
    @JvmField val showCheckRewardsDialog = MutableLiveData<Event<Any>>()

    /** One entry of the generic-medicine explainer: image is the video address, thumbnailUrl its still. */
    class GenericInfo(@JvmField val image: String, @JvmField val thumbnailUrl: String)

    /** The calls the G3 deep-link map needs, from the application's Hilt component (this view model has no Hilt entry point). */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeepLinkCalls {
        // Each method returns an instance from the application's singleton Hilt component.
        fun bannerUseCase(): BannerUseCase
        fun loginUseCase(): LoginUseCase
        fun homePageUseCase(): HomePageUseCase
    }

    /** The G3 deep-link map (checkDeepLinkPage, getDeepLinkPcid, NavigationUtil targets) over the OTC shop's super categories. */
    val deepLinks by lazy {
        // Runs on the first read of deepLinks only; the same SuperCategoryViewModel is reused
        // afterwards.
        val calls = EntryPointAccessors.fromApplication(app, DeepLinkCalls::class.java)
        // The two use cases are set after construction, so they are present before the map is
        // first used.
        SuperCategoryViewModel(calls.bannerUseCase()).apply { loginUseCase = calls.loginUseCase(); homePageUseCase = calls.homePageUseCase() }
    }
    /**
     * Kept in a field so that onCleared can remove the same observer instance.
     */
    private val deepLinkObserver = Observer<Uri?> { processDeepLink(it) }

    init {
        // observeForever needs no lifecycle owner, so the observer stays until onCleared removes
        // it.
        uriDeeplink.observeForever(deepLinkObserver)
    }

    override fun onCleared() {
        uriDeeplink.removeObserver(deepLinkObserver)
        super.onCleared()
    }

    /**
     * A link the start handed to the home page (uriDeeplink): a search link and an article link go to the page's own
     * events, any other through the deep-link map, an OTC (_hp) link once the super categories it names are loaded.
     */
    fun processDeepLink(uri: Uri?) {
        // A null link is ignored.
        val link = uri?.toString() ?: return
        val page = deepLinks.checkDeepLinkPage(link)
        val pcid = deepLinks.getDeepLinkPcid(link)
        // For example, "_srch" posts Pair(pcid, action query or ""). "article" posts Pair(pcid,
        // true) and "articles" posts Pair(pcid, false).
        when (page) {
            "_srch" -> eventSearchDeeplinkProcess.value = Event(android.util.Pair(pcid, uri.getQueryParameter("action").orEmpty()))
            "article", "articles" -> eventArticleDeeplinkProcess.value = Event(android.util.Pair(pcid, page == "article"))
            else -> viewModelScope.launch {
                // the loaded list is posted to the main thread; the map reads it at once
                if (page == "_hp") deepLinks.run { getSuperCategoryList(); superCategoryList.value = categoryList.orEmpty() }
                // The other links run inside viewModelScope, so work still pending is cancelled
                // when the view model is cleared.
                deepLinks.processDeepLinkingUsingMap(link, null)
            }
        }
    }

    private val token: String? get() = SharedPrefManager.getInstance().loggedInUserAccessToken
    private val customerId: String? get() = SharedPrefManager.getInstance().loggedInUserId
    /**
     * Only null counts as absent: both values must be non-null, and empty strings count as
     * present.
     */
    private val isLoggedIn: Boolean get() = token != null && customerId != null

    // ------------------------------------------------------------------------------------------
    // Home page loading

    /** First load of the home page: profile, orders, categories, lists and the FTC coupon. */
    fun onCreateApiCalls() {
        showHomeFragmentLoader.value = true
        // Shimmer and loader go on before any request is sent.
        eventStartShimmer.value = Event(true)
        isUserLoggedIn.value = isLoggedIn
        fetchHomePageCategories()
        // Empty product code and page 0: the three cross-selling lists for the whole cart.
        getCrossSellingDataAndGenerateSession("", 0)
        fetchGenericVideo()
        fetchHealthArticles()
        getHomeBanners()
        if (isLoggedIn) {
            getUserProfile()
            getHomePageCustomerDetails()
            getPastOrders()
            getPatientMedicines()
            updateFtcCoupon()
            checkPrivacyPolicyAndTnc()
        } else {
            // Without login no home-details call runs, and that call's callback is what clears the
            // loader, so it is cleared here.
            showHomeFragmentLoader.value = false
        }
        // Runs for logged-in and logged-out users alike.
        setCartCount()
    }

    /**
     * Asks the server whether the customer accepted the current privacy policy and terms
     * (LegalsApi.checkIfCustomerAcceptedPPAndTNC); when one is not accepted the home page asks for
     * it (showAcceptPrivacyPolicyPopup, which reads the two flags).
     */
    fun checkPrivacyPolicyAndTnc() {
        component.legalsApi().checkIfCustomerAcceptedPPAndTNC(
            "application/json", token, SharedPrefManager.getInstance().loggedInUserId
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                // A failed or unreadable reply leaves both flags at their previous values.
                if (!response.isSuccessful) return
                val answer = Constants.getJsonResponseFromRaw(response) ?: return
                // A missing key counts as accepted.
                acceptedPrivacyPolicy = answer.optBoolean("acceptedPrivacyPolicy", true)
                acceptedTermsConditions = answer.optBoolean("acceptedTermsConditions", true)
                if (!acceptedPrivacyPolicy || !acceptedTermsConditions) {
                    // The popup is requested when either flag is false.
                    showAcceptPrivacyPolicyPopup.postValue(Event(true))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /** Returning to the home page refreshes what may have changed meanwhile. */
    fun onResumeApiCalls() {
        isUserLoggedIn.value = isLoggedIn
        setCartCount()
        if (isLoggedIn) {
            getUserProfile()
            getHomePageCustomerDetails()
            // Past orders are reloaded only when another screen set the refresh flag. Clearing it
            // stops the next resume from reloading again.
            if (SharedPrefManager.getInstance().isRefreshOrder) {
                getPastOrders()
                SharedPrefManager.getInstance().setRefreshOrder(false)
            }
        }
        // Posted true on every resume; nothing here resets it.
        isHomePgeResumed.postValue(true)
    }

    /** Until Room holds the old database's rows the migration runs, then the normal load. */
    fun dbMigrationToRooms() {
        AsyncTask.execute {
            try {
                // Reading the cart rows through appDao on a background thread.
                appDao?.medsList
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The migration is marked done even when the read threw.
            SharedPrefManager.getInstance().sharedPreferences.edit().putBoolean("pref_is_db_migration_completed", true).apply()
            // onCreateApiCalls sets LiveData with .value, which needs the main thread, so it is
            // posted back to the main looper.
            android.os.Handler(android.os.Looper.getMainLooper()).post { onCreateApiCalls() }
        }
    }

    fun getUserProfile() {
        // Set before the request. The callback class decides when the bar hides.
        showProgressBar.value = true
        dashboardApi.getUserProfile("application/json", token, customerId)
            .enqueue(HomeViewModelUserProfileCallback(this))
    }

    fun getHomePageCustomerDetails() {
        // Sends the token and customerId read at call time.
        dashboardApi.getHomePageCustomerDetails("application/json", token, customerId)
            .enqueue(object : Callback<CustomerAndOrderDetailForHome> {
                override fun onResponse(call: Call<CustomerAndOrderDetailForHome>, response: Response<CustomerAndOrderDetailForHome>) {
                    // Cleared first, on any reply, so an error reply or an empty body still
                    // removes the loader.
                    showHomeFragmentLoader.postValue(false)
                    logIfSlowOrFailed(response)
                    val body = response.body() ?: return
                    // The reorder design variant is stored only when the server sends one.
                    body.customerDetails?.reorderVariant?.let { SharedPrefManager.getInstance().reorderDesignVariant = it }
                    // Locale.ENGLISH keeps "." as the decimal mark whatever the device locale. For
                    // example, 1234.5 becomes "1234.50".
                    body.customerDetails?.let { savingsTillDate.postValue(String.format(Locale.ENGLISH, "%.2f", it.totalSavingsTillDate)) }
                    // A null liveOrders becomes an empty list, so the count is 0.
                    val liveOrders = body.liveOrders ?: ArrayList()
                    activeOrdersList.postValue(liveOrders)
                    activeOrderCount.postValue(liveOrders.size)
                    showOrderSheets(body)
                    incompleteOrderImageCount = body.incompleteOrderImageCount
                    // Only a positive id is stored. A previously stored id is not cleared by a
                    // reply without one.
                    if (body.incompleteOrderId > 0)
                        SharedPrefManager.getInstance().setIncompleteOrderId(body.incompleteOrderId)
                    // For example, tmCash 10.5 and tmCredit 4.25 show as "14.75".
                    walletAmount.postValue(CommonFunc.getTwoDecimalDoubleValue(body.tmCash + body.tmCredit).toString())
                }

                override fun onFailure(call: Call<CustomerAndOrderDetailForHome>, t: Throwable) {
                    showHomeFragmentLoader.postValue(false)
                }
            })
    }

    /** Delivered orders feed the order-again cards; the savings on the account tab are the server's total till date. */
    fun getPastOrders() {
        // Asks for the first page (0) of up to 10 orders with a delivered status.
        ordersApi.getOrdersByStatusFilter("application/json", token, customerId, 0, 10, DELIVERED_STATUS_IDS)
            .enqueue(object : Callback<com.nordevel.truemeds.model.orders.OrdersByStatusResponse> {
                override fun onResponse(
                    call: Call<com.nordevel.truemeds.model.orders.OrdersByStatusResponse>,
                    response: Response<com.nordevel.truemeds.model.orders.OrdersByStatusResponse>
                ) {
                    logIfSlowOrFailed(response)
                    // With no body or no orders the previous cards stay.
                    val items = response.body()?.pastOrder ?: return
                    val list = ArrayList<OrderItemDetails>()
                    for (item in items) {
                        // the card's medicine names, items and total as the orders tab builds them
                        OrdersViewModel.pastOrderDetails(item, mApplication)?.let { list.add(it) }
                    }
                    pastOrders.postValue(list)
                    // Decides whether delivered-order features show, e.g. the hasOrder extra of
                    // the refer page.
                    hasDeliveredOrders.postValue(list.isNotEmpty())
                }

                override fun onFailure(call: Call<com.nordevel.truemeds.model.orders.OrdersByStatusResponse>, t: Throwable) {}
            })
    }

    fun getPatientMedicines() {
        // The shimmer and the medicine tiles go on here, and both callbacks turn them off.
        eventStartShimmer.value = Event(true)
        isPatientMedicineLoading.value = true
        dashboardApi.getPatientMedicine("application/json", token, customerId, 0, 10, "")
            .enqueue(object : Callback<PatientMedicineResponse> {
                override fun onResponse(call: Call<PatientMedicineResponse>, response: Response<PatientMedicineResponse>) {
                    eventStartShimmer.postValue(Event(false))
                    isPatientMedicineLoading.postValue(false)
                    logIfSlowOrFailed(response)
                    // A failed reply keeps the previous list and its timestamp.
                    if (!response.isSuccessful) return
                    medicineTimeStamp = System.currentTimeMillis()
                    // Copied into a nullable-element list so the adapter can later add its null
                    // loading row. A null list becomes empty.
                    patientMedicineList.postValue(ArrayList<SearchedMedicine?>(response.body()?.medicines.orEmpty()))
                }

                override fun onFailure(call: Call<PatientMedicineResponse>, t: Throwable) {
                    eventStartShimmer.postValue(Event(false))
                    isPatientMedicineLoading.postValue(false)
                }
            })
    }

    /** Refreshes the "your medicines" list so cart quantities shown on it are current. */
    fun updateResumePatientMedicineList() {
        val list = patientMedicineList.value ?: return
        // Posts the same instance so observers redraw with the addedQty values already changed on
        // its items.
        patientMedicineList.postValue(list)
    }

    fun fetchHomePageCategories() {
        // The warehouse and session token are read from the preferences at call time.
        dashboardApi.fetchHomePageCategories(
            "application/json", true,
            SharedPrefManager.getInstance().selectedWarehouseID,
            SharedPrefManager.getInstance().sessionToken
        ).enqueue(HomeViewModelCategoryCallback(this))
    }

    /** After the categories, the delivery address decides what the location bar shows. */
    fun checkAndFetchAddress() {
        // The "view all" text of the categories becomes the selected super category.
        selectedSuperCategory.value = selectedViewAllText.value
        eventShowHomeScreenOtcCategories.value = Event(true)
        // A logged-in user with no stored address (id <= 0) is asked to pick a location.
        if (isLoggedIn && SharedPrefManager.getInstance().addressId <= 0)
            eventShowLocationBottomSheet.value = Event(true)
    }

    /** Loads the trending, limited-offer and new-arrival lists (page [page]) for the cart's medicines. */
    fun getCrossSellingDataAndGenerateSession(productCode: String, page: Int) {
        // A null stored set is sent as empty.
        val medNames: Set<String> = SharedPrefManager.getInstance().crossSellingProductList ?: HashSet()
        val warehouseId = SharedPrefManager.getInstance().selectedWarehouseID
        val sessionToken = SharedPrefManager.getInstance().sessionToken
        // The three requests differ only in list type, loading flag and callback; each callback
        // receives the page.
        isTrendingListLoading.value = true
        dashboardApi.getCrossSellingRecommendedProducts(
            "application/json", sessionToken, warehouseId, page, 10, "trendingInCity", medNames, productCode, null
        ).enqueue(HomeViewModelTrendingCityCallback(this, page))
        isLimitedOfferLoading.value = true
        dashboardApi.getCrossSellingRecommendedProducts(
            "application/json", sessionToken, warehouseId, page, 10, "limitedOffer", medNames, productCode, null
        ).enqueue(HomeViewModelLimitedOfferCallback(this, page))
        isNewArraivalListLoading.value = true
        dashboardApi.getCrossSellingRecommendedProducts(
            "application/json", sessionToken, warehouseId, page, 10, "newArrival", medNames, productCode, null
        ).enqueue(NewArrivalsCallback(this, page))
    }

    /** The new arrivals of a cross-selling answer, in the order of productCodeList (as [accessMedicineList]). */
    fun buildNewArrivalList(
        medicines: List<SearchedMedicine>?,
        productCodeList: List<String>,
        notFilterOutOfStockMedicine: Boolean
    ): ArrayList<SearchedMedicine?> = accessMedicineList(medicines, productCodeList, notFilterOutOfStockMedicine)

    // ------------------------------------------------------------------------------------------
    // A medicine card of the home's lists (patient_medicine_rv_item, new arrival, trending and limited
    // offer items): [type] names the list it is shown in (as updateMedicineListAfterDelete reads it).

    /** The card: opens the product's page. */
    fun onPatientMedicineClicked(item: SearchedMedicine?, position: Int?, type: String?) {
        if (item == null) return
        sectionHeading = type ?: ""
        sectionIndex = position ?: 0
        eventShowPDPage.value = Event(item)
    }

    /** The card's Add: one pack of the product in the cart, as a search row's Add puts it. */
    fun onAddPatientMedicine(item: SearchedMedicine?, position: Int?, type: String?) {
        // Add sets the quantity to 1 rather than adding 1.
        if (item != null) setOriginalQty(item, 1, type)
    }

    fun onOriginalCountIncreasedFromList(item: SearchedMedicine?, position: Int?, type: String?) {
        // For example, addedQty 2 becomes 3.
        if (item != null) setOriginalQty(item, item.addedQty + 1, type)
    }

    fun onOriginalCountDecreasedFromList(item: SearchedMedicine?, position: Int?, type: String?) {
        // For example, addedQty 1 becomes 0, which the cart write treats as removal.
        if (item != null) setOriginalQty(item, item.addedQty - 1, type)
    }

    /** Writes the product's cart row (inserted at the first pack, updated after, removed at 0) and redraws its list. */
    private fun setOriginalQty(item: SearchedMedicine, qty: Int, type: String?) {
        // The list is redrawn only when writeOriginalCartQty reports true. A null type becomes ""
        // and so redraws the patient list.
        if (writeOriginalCartQty(item, qty)) updateMedicineListAfterDelete(item, type ?: "")
    }

    /**
     * Medicines of a cross-selling answer in the order of productCodeList (the rest after),
     * without the out-of-stock ones unless [notFilterOutOfStockMedicine]. The lists may later hold a
     * null entry, the "loading more" row of their adapters.
     */
    fun accessMedicineList(
        medicines: List<SearchedMedicine>?,
        productCodeList: List<String>,
        notFilterOutOfStockMedicine: Boolean
    ): ArrayList<SearchedMedicine?> {
        val result = ArrayList<SearchedMedicine?>()
        // A null list gives an empty result, never null.
        if (medicines == null) return result
        // sortedBy is stable. For example, codes [B, A] with medicines [A, C, B] give [B, A, C]: C
        // is unlisted, so it goes last with Int.MAX_VALUE.
        val ordered = medicines.sortedBy {
            val i = productCodeList.indexOf(it.originalProductCode)
            if (i < 0) Int.MAX_VALUE else i
        }
        for (medicine in ordered) {
            // Unavailable originals are dropped unless the caller asks to keep them.
            if (notFilterOutOfStockMedicine || medicine.isOriginalAvailable) result.add(medicine)
        }
        return result
    }

    /** Redraws the list a medicine whose cart quantity changed (added, stepped or removed) was shown in. */
    fun updateMedicineListAfterDelete(item: SearchedMedicine, type: String) {
        // "" or any other unknown type falls back to the patient medicine list.
        val live = when (type) {
            "trending_in_city" -> trendingInCityMedicineList
            "limited_offer" -> limitedOfferMedicineList
            "new_arrivals" -> newArrivalMedicineList
            else -> patientMedicineList
        }
        // Reposting the same list makes its observers redraw. A list with no value is left alone.
        live.value?.let { live.postValue(it) }
        setCartCount()
        // Posted true on every quantity change, whatever list changed.
        shouldNotifyPatientMedicine.postValue(true)
    }

    private fun fetchGenericVideo() {
        dashboardApi.fetchVideo("application/json", "0", "1", "home_page").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                val json = Constants.getJsonResponseFromRaw(response) ?: return
                try {
                    val videos = Gson().fromJson(json.toString(), VideoUrlKt::class.java)
                    // The first entry's first video. With none, nothing is posted and the previous
                    // state stays.
                    val video = videos.data.firstOrNull()?.video_url?.firstOrNull() ?: return
                    // A single-entry list with the video address and its thumbnail.
                    homeGenericList.postValue(listOf(GenericInfo(video.videoUrl, video.thumbnailUrl)))
                    setupGenericVideoView.postValue(true)
                } catch (e: Exception) {
                    // A reply that does not match VideoUrlKt is only logged.
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /**
     * The newest published health articles of the article service (a WordPress posts query, as
     * HealthArticlesConstants.URL_PARAMETERS names it) for the home page's article pager: each
     * post's title, featured image, first category and slug.
     */
    private fun fetchHealthArticles() {
        articleApi.getLatestnewArticleDetail(
            "application/json", HealthArticlesConstants.USER_AGENT, HealthArticlesConstants.URL_PARAMETERS + "1"
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                val json = Constants.getJsonResponseFromRaw(response) ?: return
                // The posts are read from the parsed object's "array" key. Without it nothing
                // changes.
                val posts = json.optJSONArray("array") ?: return
                val list = ArrayList<HomeActivityArticlesDataModel>()
                for (i in 0 until posts.length()) {
                    val post = posts.optJSONObject(i) ?: continue
                    val title = post.optJSONObject("title")?.optString("rendered").orEmpty()
                    val embedded = post.optJSONObject("_embedded")
                    // The first featured media's source_url, or "" when there is none.
                    val image = embedded?.optJSONArray("wp:featuredmedia")?.optJSONObject(0)?.optString("source_url").orEmpty()
                    // The name of the first term in the first term group, or "".
                    val category = embedded?.optJSONArray("wp:term")?.optJSONArray(0)?.optJSONObject(0)?.optString("name").orEmpty()
                    // Posts without a title are skipped. A missing image or category is kept as
                    // "".
                    if (title.isEmpty()) continue
                    list.add(
                        HomeActivityArticlesDataModel(
                            Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString(),
                            image,
                            Html.fromHtml(category, Html.FROM_HTML_MODE_LEGACY).toString(),
                            post.optString("slug")
                        )
                    )
                }
                // Posted even when empty, which replaces any earlier articles.
                healthArticleList.postValue(list)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /** Starts the count to the end of the limited offer's day; ticks land in limitedOfferCounter. */
    fun CreateLimitedTimerCountDown(millisInFuture: Long, countDownInterval: Long): android.os.CountDownTimer =
        HomeViewModelTimer(this, millisInFuture, countDownInterval)

    // ------------------------------------------------------------------------------------------
    // Taps on fragment_home (bound in FragmentHomeBindingImpl)

    fun onSearchBarClicked() {
        eventSearchbarClicked.value = Event("")
    }

    fun onCartIconClicked() {
        // Payload: page, action and section.
        eventCartIconClicked.value = Event(arrayOf("homepage", "view_cart", "Homepage_cart"))
    }

    fun onLocationClicked() {
        eventShowLocationBottomSheet.value = Event(true)
    }

    fun onUploadPrescriptionClicked() {
        eventUploadPrescription.value = Event(true)
    }

    fun onCallToOrderClicked() {
        // The call-to-order number falls back to the stored customer-care number only while it is
        // empty.
        if (callToOrderNumber.value.isNullOrEmpty())
            callToOrderNumber.value = SharedPrefManager.getInstance().customerCareNumber
        eventCallToOrder.value = Event(true)
    }

    fun onPastOrdersViewAllClicked() {
        eventPastOrdersViewAll.value = Event(true)
    }

    fun onSubsCompareClicked() {
        eventSubsCompare.value = Event(true)
    }

    fun onHealthArticleViewAllClicked() {
        eventHealthArticleViewAllClicked.value = Event(true)
    }

    /** A past order card: the screen shows the order (or the reorder sheet) for it. */
    fun onOrderItemClicked(item: OrderItemDetails?, index: Int?) {
        if (item == null) return
        // A missing index counts as 0.
        selectedReorderIndex = index ?: 0
        eventShowPastOrderBottomSheet.value = Event(item)
    }

    /** "Reorder" on a past order card: the order's medicines go to a new cart (BaseViewModel's reorder). */
    fun onReorderClicked(item: OrderItemDetails?, eventName: String) {
        if (item == null) return
        // Logged out: the order is kept in reorderAfterLogin and the login sheet opens. The
        // reorder itself waits for whoever reads that field after login.
        if (!isLoggedIn) {
            taskToDoAfterLogin = "Reorder"
            reorderAfterLogin = item
            eventShowLoginBottomSheet.value = Event(arrayOf("homepage", "reorder"))
            return
        }
        // orderIdForReorder is set before getReorderDetails runs.
        orderIdForReorder = item.orderId.toString()
        // the reorder call's body is the order's patient list (as ReorderViewModel.reOrder sends it); null can't be sent
        getReorderDetails(item.orderId.toString(), arrayOf(item.patientId.toLong()), "homepage", eventName)
    }

    /**
     * A category tile of the home category block: remembers which category it was and asks the
     * screen to open the category page at it (eventCategoryClick: response, title, position).
     */
    fun onCategoryClicked(category: CategoryList, position: Int) {
        clickType = "category"
        // A null collection id becomes 0 and a null type becomes "". The sub-category is reset so
        // an earlier one does not carry over.
        categorySelectedId = category.id.toLong()
        subCategorySelectedId = 0L
        categorySelectedCollectionId = (category.collectionId ?: 0).toLong()
        categorySelectedType = category.type ?: ""
        // The whole category response goes to the screen as JSON. Gson writes "null" when none has
        // loaded.
        val response = Gson().toJson(homePageCategoryResponse.value)
        eventCategoryClick.value = Event(Triple(response, selectedViewAllText.value ?: "", position))
    }

    /** "View all" of a category block: opens the category page of the shown super category with the loaded categories. */
    fun viewAllCategoryClick(clickType: String, title: String) {
        this.clickType = clickType
        val response = Gson().toJson(homePageCategoryResponse.value)
        // An empty title falls back to the selected "view all" text.
        val heading = if (title.isEmpty()) selectedViewAllText.value ?: "" else title
        eventViewAllCatClick.value = Event(android.util.Pair(response, heading))
    }

    // ------------------------------------------------------------------------------------------
    // Cart, account, analytics

    /** Number of medicines in the local cart. */
    fun setCartCount() {
        AsyncTask.execute {
            try {
                // Runs on an AsyncTask thread, hence postValue. A null appDao, or a read that
                // throws, shows 0.
                cartCount.postValue(appDao?.medsList?.size ?: 0)
            } catch (e: Exception) {
                cartCount.postValue(0)
            }
        }
    }

    /**
     * Claims the referral code a newly signed-in user came with (WalletApi.redeem, as the refer and
     * earn page does); the server's answer is shown as a toast.
     */
    fun redeemReferralCode(refCode: String) {
        component.walletApi().redeem(
            "application/json", token, null, SharedPrefManager.getInstance().loggedInUserMobile, refCode
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                // The message comes from the success JSON or from the error body. When either
                // cannot be read, the exception is caught and the message is null.
                val message = try {
                    if (response.isSuccessful) Constants.getJsonResponseFromRaw(response)?.optString("message")
                    else JSONObject(response.errorBody()!!.string()).optString("message")
                } catch (e: Exception) {
                    null
                }
                // A toast appears only for a non-empty message.
                if (!message.isNullOrEmpty()) eventShowToast.postValue(Event(message))
                // A successful claim reloads the resume data, such as profile and home details.
                if (response.isSuccessful) onResumeApiCalls()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /** Saves the A/B group the user falls in for [category], then opens the profile editor. */
    fun setUserCategoryWithFirebase(category: String, categoryType: String) {
        dashboardApi.setCustomerCategory("application/json", token, category, categoryType, "android")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Clears the loader the caller turned on.
                    showLoading.postValue(false)
                    logIfSlowOrFailed(response)
                    // The profile editor opens whatever the server answered; only a network
                    // failure stops it.
                    eventOpenEditProfileActivity.postValue(Event(true))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    showLoading.postValue(false)
                    eventShowToast.postValue(Event("Unable to connect to server. Please try again"))
                }
            })
    }

    /** The account tab's menu: each entry names (toString) the screen AccountFragment opens for it. */
    @JvmField val userNavigationMenuList = MutableLiveData<List<UserNavigationMenu>>(ArrayList())

    /** Rebuilds the account menu so login-dependent entries are current. */
    fun createNavMenuList() {
        // The eight entries are built for logged-in and logged-out users alike; only
        // isUserLoggedIn reflects the state.
        isUserLoggedIn.value = isLoggedIn
        val menu = ArrayList<UserNavigationMenu>()
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_orders), app.getString(R.string.account_menu_orders_sub), R.drawable.ic_account_menu, "MyOrdersActivity"))
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_wallet), app.getString(R.string.account_menu_wallet_sub), R.drawable.ic_account_menu, "TmWalletActivity"))
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_patients), app.getString(R.string.account_menu_patients_sub), R.drawable.ic_account_menu, "ManagePatientActivity"))
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_addresses), app.getString(R.string.account_menu_addresses_sub), R.drawable.ic_account_menu, "ManageAddressActivity"))
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_refer), app.getString(R.string.account_menu_refer_sub), R.drawable.ic_account_menu, "ReferNEarnActivity"))
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_reminder), app.getString(R.string.account_menu_reminder_sub), R.drawable.ic_account_menu, "Reminder"))
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_articles), app.getString(R.string.account_menu_articles_sub), R.drawable.ic_account_menu, "Articles"))
        menu.add(UserNavigationMenu(app.getString(R.string.account_menu_help), app.getString(R.string.account_menu_help_sub), R.drawable.ic_account_menu, "Help"))
        userNavigationMenuList.value = menu
    }

    /** A tap on an account menu entry; AccountFragment opens its screen (or asks to log in). */
    fun onAccountMenuClicked(item: UserNavigationMenu?) {
        // A null entry sends no event.
        accountMenuClicked.value = Event(item ?: return)
    }

    fun sendImpressionToMixPanel(count: Int, list: List<SearchedMedicine?>, section: String, timeStamp: Long) {
        try {
            val names = org.json.JSONArray()
            // Clamped to the list: a count of 5 with 3 rows sends 3 names.
            for (i in 0 until minOf(count, list.size)) names.put(list[i]?.originalSkuName)
            val obj = JSONObject()
            obj.put("clicked_on_page", "homepage")
            obj.put("page_section", section)
            obj.put("products", names)
            // The load time is sent as given, e.g. medicineTimeStamp for the patient list.
            obj.put("load_time", timeStamp)
            mixPanelEvent?.sendMixPanelEvent("homepage_product_impression", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendSuperEventToMixpanel() {
        try {
            val obj = JSONObject()
            obj.put("clicked_on_page", "homepage")
            obj.put("is_logged_in", isLoggedIn)
            mixPanelEvent?.sendMixPanelEvent("homepage_viewed", obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setReferredRewardPopupShown(dialog: Dialog, action: String) {
        // The flag is stored before the dialog closes, whichever action was chosen.
        SharedPrefManager.getInstance().sharedPreferences.edit().putBoolean("pref_referred_reward_popup_shown", true).apply()
        dialog.dismiss()
        // Only "openReferNEarn" opens the refer page. The hasOrder extra comes from
        // hasDeliveredOrders.
        if (action == "openReferNEarn") {
            eventLaunchReferNEarnPage.postValue(
                Event(Intent(app, ReferNEarnActivity::class.java).putExtra("hasOrder", hasDeliveredOrders.value))
            )
        }
    }

    fun updateRatingForOrderId(orderId: Long, model: SaveRatingDetailsRequestDataModel?) {
        dashboardApi.updateRatingDetails("application/json", token, customerId, orderId.toString(), model)
            .enqueue(HomeViewModelRatingCallback(this))
    }

    // ------------------------------------------------------------------------------------------
    // Doctor call

    /** Asks for a priority doctor call on [order]; the answer is "Success" or "Failure". */
    fun doctorCallMe(order: LiveOrder) {
        // The order is kept before the request so the screen can match the answer in
        // doctorCallMeResponse to it.
        mutableLiveOrderData.value = order
        dashboardApi.callMe("application/json", token, order.orderId, null).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                // Any non-2xx reply counts as "Failure".
                doctorCallMeResponse.postValue(if (response.isSuccessful) "Success" else "Failure")
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                doctorCallMeResponse.postValue("Failure")
            }
        })
    }

    /** Records the answer ("Yes", "No" or "Closed") given on the doctor-call confirmation sheet. */
    fun saveReasonPopDrCallConfirmation(order: LiveOrder?, option: String) {
        // Without an order nothing is saved.
        if (order == null) return
        dashboardApi.savePopUpReasons("application/json", token, order.orderId.toString(), null, option)
            .enqueue(HomeViewModelEmptyCallback(this))
    }

    // ------------------------------------------------------------------------------------------
    // FTC coupon

    /** Reads the FTC coupon and its server times; screens then decide on the countdown. */
    fun updateFtcCoupon() {
        // Only a logged-in user marked as FTC in the preferences is asked for coupons.
        if (!isLoggedIn || !SharedPrefManager.getInstance().isFtc) return
        dashboardApi.getFtcCoupons(
            "application/json", token, customerId, "FTC_COUPON", "2",
            SharedPrefManager.getInstance().ftcCouponUrgencyVariantId.toLong()
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                val json = Constants.getJsonResponseFromRaw(response) ?: return
                try {
                    // Each value is posted only when its key is present.
                    if (json.has("expiryDate")) expiryServerFtcTime.postValue(json.getLong("expiryDate"))
                    if (json.has("currentTime")) currentServerFtcTime.postValue(json.getLong("currentTime"))
                    if (json.has("coupons")) {
                        val coupons = Gson().fromJson(json.getJSONArray("coupons").toString(), Array<CouponCodeDataModel>::class.java)
                        ftcCouponList.postValue(coupons.toList())
                        val applied = SharedPrefManager.getInstance().couponCode
                        // True when any returned coupon's code equals the coupon stored for the
                        // session.
                        isFtcCouponApplied.postValue(coupons.any { it.coupon_code == applied })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /** Applies an FTC coupon to the cart: stored as the session coupon, then the dialog shows. */
    fun applyCoupon(model: CouponCodeDataModel) {
        // Every coupon field goes to the preferences as the session coupon; the cart reads it from
        // there.
        SharedPrefManager.getInstance().updateCouponDetails(
            model.coupon_code_id, model.coupon_code, model.discountValue.toString(), model.minCartValue,
            model.applicablePaymentMode, model.offerTypeId, model.maxDiscount, model.discountTypeValue, model.offerId,
            model.cashbackValue.toString(), model.cashBackActiveAfterDeliveryDays, model.cashbackValidAfterActivation,
            model.coupon_code_validity, model.coupon_code_description, model.paymentMethod, model.paymentMethodId,
            model.paymentMethodIconUrl
        )
        // Marks the model itself, so lists holding the same instance show it as applied.
        model.coupon_code_applied = true
        isFtcCouponApplied.value = true
        val result = com.nordevel.truemeds.model.CouponApplyResult()
        result.model = model
        // The dialog receives the coupon inside a CouponApplyResult.
        eventShowFtcCouponDialog.value = Event(kotlin.Pair(0, result))
        eventUpdateFtcCouponUi.value = Event(true)
    }

    /** Removes the coupon; [cancelCounter] also stops the FTC countdown (variant C). */
    fun removeCoupon(model: CouponCodeDataModel, cancelCounter: Boolean) {
        model.coupon_code_applied = false
        // Overwrites the stored coupon fields with empty values.
        SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "")
        isFtcCouponApplied.value = false
        // The screen receives the flag whatever its value and decides whether to stop the
        // countdown.
        ftcCancelCounter.value = Event(cancelCounter)
        eventUpdateFtcCouponUi.value = Event(false)
    }

    // ------------------------------------------------------------------------------------------
    // Addresses and location (ManageAddressActivity, SelectLocationBottomSheet)

    @JvmField val addressList = MutableLiveData<List<AddressDataModel>>(ArrayList())
    /**
     * Set by getAllAddress when an address of type "home" or "office" exists, ignoring case.
     */
    @JvmField var isHomeAvailable = false
    @JvmField var isOfficeAvailable = false
    @JvmField val eventShowDeleteAlert = MutableLiveData<Event<Any>>()
    @JvmField val eventEditSelectedAddress = MutableLiveData<Event<Any>>()
    @JvmField val eventDismissLocationBS = MutableLiveData<Event<Any>>()
    @JvmField val eventHideKeyboard = MutableLiveData<Event<Any>>()
    @JvmField val showPincodeError = MutableLiveData(false)
    @JvmField val pincodeErrorMsg = MutableLiveData("")
    @JvmField val pincodeErrorType = MutableLiveData(0)
    /** The pincode typed in the location sheet (two-way bound to its field). */
    @JvmField val pincode = MutableLiveData("")
    /** The city of the stored pincode, which the home's location bar shows. */
    @JvmField val currentCity = MutableLiveData(SharedPrefManager.getInstance().selectedCity)
    @JvmField var pincodeSelectedMethod = ""

    /** Loads the customer's addresses; [fromLocationBS] when the location sheet asked. */
    fun getAllAddress(fromLocationBS: Boolean) {
        dashboardApi.getAllAddresses("application/json", token, customerId).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Every loader is cleared before the reply is parsed, even when parsing later
                // fails.
                showLoading.postValue(false)
                showBottomSheetLoading.postValue(false)
                hideBackground.postValue(false)
                logIfSlowOrFailed(response)
                // Reset before the loop, so a deleted home or office address stops counting.
                isHomeAvailable = false
                isOfficeAvailable = false
                val models = ArrayList<AddressDataModel>()
                // getString throws for a missing required key. The addresses read before it are
                // still posted.
                try {
                    val addresses = Constants.getJsonResponseFromRaw(response)?.optJSONArray("AddressList")
                    if (addresses != null) {
                        for (i in 0 until addresses.length()) {
                            val address = addresses.getJSONObject(i)
                            val addressType = address.getString("addressType")
                            if (addressType.equals("home", true)) isHomeAvailable = true
                            else if (addressType.equals("office", true)) isOfficeAvailable = true
                            val addressId = address.getString("addressId")
                            // An address is selected when its id equals the stored address id as
                            // text, e.g. stored 42 matches "42".
                            models.add(
                                AddressDataModel(
                                    2, addressId, addressType, address.getString("addressline1"),
                                    address.getString("landmark"), address.getString("stateName"),
                                    address.getString("cityName"), address.getString("pincode"),
                                    addressId == SharedPrefManager.getInstance().addressId.toString(),
                                    address.optString("customerCity", ""), address.optString("customerState", "")
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Posted even when empty or partial, which replaces the previous list.
                addressList.postValue(models)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showLoading.postValue(false)
                showBottomSheetLoading.postValue(false)
                hideBackground.postValue(false)
                eventNoInternet.postValue(Event(true))
            }
        })
    }

    fun deleteAddress(addressId: String) {
        // Cleared by getAllAddress after any reply, or by onFailure.
        showLoading.value = true
        dashboardApi.deleteAddress("application/json", addressId, token, customerId).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                // The list is reloaded even after a failed delete, so it always shows the server's
                // state.
                if (!response.isSuccessful) eventShowToast.postValue(Event("Unable to delete address. Please try again"))
                getAllAddress(false)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showLoading.postValue(false)
                eventShowToast.postValue(Event("Unable to connect to server. Please try again"))
            }
        })
    }

    /**
     * Checks whether [pinCode] is served (as DeliveryDetailsViewModel.callPincodeApi does). From the
     * location sheet a served pincode closes it; an unserved one shows "Pincode unserviceable".
     * [index] is the id of the address tapped in the sheet's list, if any.
     */
    fun callPincodeApi(pinCode: String, fromLocationBS: Boolean, index: Int, isFromRecyclerAdapter: Boolean, isFromAddressList: Boolean) {
        // Resets the error and hides the keyboard before the request goes out.
        hideBackground.postValue(false)
        showPincodeError.postValue(false)
        eventHideKeyboard.postValue(Event(true))
        dashboardApi.newCheckPincode(pinCode, token).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logIfSlowOrFailed(response)
                var isServiceable = false
                if (response.isSuccessful) {
                    try {
                        val json = Constants.getJsonResponseFromRaw(response)
                        if (json != null && json.has("pincodeData")) {
                            // Only the first pincodeData entry is read.
                            val data = json.getJSONArray("pincodeData").getJSONObject(0)
                            isServiceable = json.getBoolean("isServicable")
                            // A served pincode updates the shown city and stores pincode, city and
                            // warehouse. A non-numeric pinCode throws at toInt and ends in the
                            // toast.
                            if (isServiceable) {
                                currentCity.postValue(data.getString("city"))
                                SharedPrefManager.getInstance().setPincode(pinCode.toInt())
                                SharedPrefManager.getInstance().setSelectedCity(data.getString("city"))
                                SharedPrefManager.getInstance().setSelectedWarehouseID(data.getString("warehouseId"))
                            }
                        }
                    } catch (e: Exception) {
                        eventShowToast.postValue(Event(app.getString(R.string.txtSomethingWentWrong)))
                    }
                    // After any successful reply, served or not, the address whose id equals index
                    // becomes the only selected one.
                    addressList.value?.let { models ->
                        for (model in models) {
                            model.isSelected = model.addressId == index.toString()
                        }
                        addressList.postValue(models)
                    }
                }
                showLoading.postValue(false)
                showBottomSheetLoading.postValue(false)
                // Outside the location sheet no event follows.
                if (fromLocationBS) {
                    if (isServiceable) {
                        eventDismissLocationBS.postValue(Event(true))
                    } else if (!isFromRecyclerAdapter) {
                        pincodeErrorMsg.postValue("Pincode unserviceable")
                        pincodeErrorType.postValue(2)
                        showPincodeError.postValue(true)
                    }
                }
            }

            // On failure the loaders go off and no message is shown.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showLoading.postValue(false)
                showBottomSheetLoading.postValue(false)
                hideBackground.postValue(false)
            }
        })
    }

    // ------------------------------------------------------------------------------------------
    // Profile (EditProfileActivity)

    @JvmField val patientExperimentVariant = MutableLiveData("")
    @JvmField val showNameError = MutableLiveData(false)
    @JvmField val showAgeError = MutableLiveData(false)
    @JvmField val showEmailError = MutableLiveData(false)
    @JvmField val showGenderError = MutableLiveData(false)

    /** Saves the edited profile once name, age, e-mail and gender pass their checks. */
    fun updateProfile() {
        val name = userName.value?.trim() ?: ""
        val age = userAge.value?.trim() ?: ""
        val email = userEmail.value?.trim() ?: ""
        val gender = userGender.value ?: 0
        // All four flags are set before the check, so each field shows its own error at once.
        showNameError.value = name.isEmpty()
        // Age is optional. When given it must be an integer from 1 to 120: "0" or "abc" fail, ""
        // passes.
        showAgeError.value = age.isNotEmpty() && (age.toIntOrNull() == null || age.toInt() !in 1..120)
        // E-mail is optional. When given it must match the platform's e-mail pattern.
        showEmailError.value = email.isNotEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
        // Only gender ids 8, 9 and 10 pass.
        showGenderError.value = gender !in 8..10
        if (showNameError.value!! || showAgeError.value!! || showEmailError.value!! || showGenderError.value!!) return
        val body = com.google.gson.JsonObject()
        body.addProperty("customerName", name)
        body.addProperty("lastName", userLastName.value ?: "")
        body.addProperty("age", age)
        body.addProperty("emailAddress", email)
        body.addProperty("genderId", gender)
        showLoading.value = true
        // The saved values go to the callback together with the request.
        dashboardApi.updateProfile("application/json", token, body, customerId)
            .enqueue(HomeViewModelUpdateCallback(this, gender, email, name, age, userLastName.value))
    }

    /**
     * Finds the device's current network address off the main thread and keeps it in the
     * preferences ("pref_device_ip"), where requests that report the client address read it.
     */
    inner class InternetIp {
        fun execute() {
            AsyncTask.execute {
                try {
                    // Interfaces are scanned in the order the platform lists them.
                    for (networkInterface in java.net.NetworkInterface.getNetworkInterfaces()) {
                        for (address in networkInterface.inetAddresses) {
                            if (!address.isLoopbackAddress && address is java.net.Inet4Address) {
                                SharedPrefManager.getInstance().sharedPreferences.edit()
                                    .putString("pref_device_ip", address.hostAddress).apply()
                                // Stops the whole task at the first non-loopback IPv4 address. If
                                // none exists, or the scan throws, nothing is stored.
                                return@execute
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun logIfSlowOrFailed(response: Response<*>) {
        try {
            // Whole seconds by integer division, e.g. 2500 ms counts as 2.
            val seconds = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
            // Logs a failed reply, or one slower than the stored limit. With a limit of 3, 4 s
            // logs and 3 s does not.
            if (!response.isSuccessful || seconds > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                // The page is reported in lowercase.
                CommonFunc.sendApiErrorOrDelayLog(
                    app, response.raw().code, CommonFunc.getEndPoint(response), seconds,
                    CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                )
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /** Order status ids of delivered orders (the orders tab's "Order Delivered" filter). */
        private val DELIVERED_STATUS_IDS: Set<Int> = setOf(55, 301, 272, 273, 199, 201, 190, 191)
    }

    // the home page's top banners (the pager HomeFragment observes), from getBannersForHomePage
    fun getHomeBanners() {
        // Asks for the "TOP" banners of the "HOME" page.
        dashboardApi.getBannersForHomePage("application/json", token, "HOME", setOf("TOP"))
            .enqueue(object : Callback<com.nordevel.truemeds.model.banners.HomePageBannersResponse> {
                override fun onResponse(
                    call: Call<com.nordevel.truemeds.model.banners.HomePageBannersResponse>,
                    response: Response<com.nordevel.truemeds.model.banners.HomePageBannersResponse>
                ) {
                    logIfSlowOrFailed(response)
                    // A failed reply or a missing "TOP" entry posts an empty list, replacing the
                    // shown banners.
                    bannerList.postValue(response.body()?.responseData?.get("TOP").orEmpty())
                }

                override fun onFailure(call: Call<com.nordevel.truemeds.model.banners.HomePageBannersResponse>, t: Throwable) {}
            })
    }

    // the sheets the home details ask for: the first live order's doctor-call sheets (the pager's listener
    // asks for the later pages' as they are shown) and the feedback sheet of the delivered order to rate
    private fun showOrderSheets(body: CustomerAndOrderDetailForHome) {
        // with an order under way Truemeds will call about it: the home asks to save its number (HomePageActivity shows
        // the sheet once, and not after the customer closed it; placing an order offers it again)
        if (!body.liveOrders.isNullOrEmpty()) eventShowSaveContactsBS.postValue(Event(Any()))
        // Only the first live order is checked here.
        body.liveOrders?.firstOrNull()?.let {
            // The missed-call sheet shows when the call was missed and no call has been requested
            // since.
            if (it.isDoctorCallMissed && !CommonFunc.isDoctorCallRequested(it.callDoctorStatus)) eventShowDoctorCallMissed.postValue(Event(it))
            // The confirmation sheet shows when asked for and the order status and the call status
            // disagree on prescription acceptance.
            if (it.isDoctorCallConfirm && CommonFunc.isPrescriptionAccepted(it.orderStatus) != CommonFunc.isPrescriptionAccepted(it.callDoctorStatus))
                eventShowDoctorCallConfirmation.postValue(Event(it))
        }
        val ratings = body.ratingDetails.orEmpty()
        // Without ratings no sheet shows and the stored order id stays as it was.
        if (ratings.isEmpty()) return
        // The first rating's order id is stored before the sheet is asked for.
        SharedPrefManager.getInstance().sharedPreferences.edit().putLong("pref_rating_for_orderid", ratings[0].orderId).apply()
        // The sheet receives every rating as a JSON array.
        eventShowFeedbackBottomSheet.postValue(Event(org.json.JSONArray(Gson().toJson(ratings))))
    }
}
