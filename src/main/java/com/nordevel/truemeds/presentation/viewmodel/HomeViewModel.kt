package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.models.BlogCardModel
import com.nordevel.salt.models.TestimonialSectionModel
import com.nordevel.salt.models.VideoTestimonialSectionModel
import com.nordevel.truemeds.data.model.SocialMediaUrlData
import com.nordevel.truemeds.data.model.doctordetails.CSATSaveRequestModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.utils.HomeFragmentData
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxLandingPageViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSocialMediaBannerClicked
import com.nordevel.truemeds.presentation.fragment.HomePageFeatureName
import com.nordevel.truemeds.presentation.model.BottomSheetType
import com.nordevel.truemeds.presentation.model.HomePageBottomSheetData
import com.nordevel.truemeds.presentation.model.HomePageBottomSheetInfo
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.AppConstants
import com.nordevel.truemeds.presentation.utils.PagePositions
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.utils.EventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import com.nordevel.truemeds.data.model.doctordetails.CSATDetailsResponseModel
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.enums.Banner
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse
import com.nordevel.truemeds.domain.enums.ShimmersStates
import com.nordevel.truemeds.domain.usecase.ProductListAndDetailsUseCase
import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * The home screen's state that the app's navigation (presentation/utils/NavigationUtil.kt) and
 * the paid landing page (PaidLandingActivity and its section adapters) read and set. The first
 * commit holds no source for this class; it has only the members those callers use.
 */
@HiltViewModel
class HomeViewModel @Inject constructor() : BaseViewModelWithLogin() {

    /** True once the navigation has handed the user to a rewards (Flyy) screen. */
    val isFlyStarted = MutableLiveData(false)

    /** Whether the customer has ordered before; refer-and-earn receives it as "hasOrder". */
    val setReorderData = MutableLiveData<Boolean>()

    /** The page section a search deep link names, passed on to the results page; empty when none. */
    var srpPageSectionFromDeeplink: String = ""

    /** The health articles section; its chip list is handed to the articles pages. */
    val healthArticleData = MutableLiveData<BlogCardModel>()

    /** The sections of the page, in the order the page lays them out (by sequence). */
    val featureList = MutableLiveData<List<HomePageFeatureName>>()

    /** Every section loaded so far; a section whose data fails is taken out again. */
    val featureListLoaded: MutableList<HomePageFeatureName> = mutableListOf()

    /** The banners of the page's top slot; an empty list removes the slot. */
    val topBannerList = MutableLiveData<List<PageBannersResponse.Banner>>()

    /** The substitutes card's video; its first item's image replaces the card's image. */
    val homeGenericList = MutableLiveData<List<GenericInfo>>(ArrayList())

    /** The video testimonials section; null removes it. */
    val videoTestimonialModel = MutableLiveData<VideoTestimonialSectionModel?>()

    /** Set (true while loading) once the video testimonials are asked for. */
    val videoTestimonialShimmerState = MutableLiveData<Boolean>()

    /** The call-to-order card was tapped: the screen dials the call-to-order number. */
    val isCallAndOrderClicked = MutableLiveData<Boolean>()

    /** The substitutes card's "learn more": the screen opens the substitutes page. */
    val eventLaunchLearnMore = MutableLiveData<Event<Any>>()

    /** The substitutes card's "view example": the screen shows the compare-and-understand sheet. */
    val substituteViewExampleClick = MutableLiveData<Boolean>()

    /** The substitutes card's image: the screen plays the substitutes video. */
    val substituteCardImageClick = MutableLiveData<Boolean>()

    /** True while the page's first load runs (its shimmer shows). */
    val showShimmerHome = MutableLiveData<Boolean>()

    /** The home sheets waiting to show, by priority. */
    val bottomSheetPriority: MutableList<HomePageBottomSheetInfo> = mutableListOf()

    /** True once every sheet that wants to show has been collected. */
    val isAllBottomSheetCollected = MutableLiveData<Boolean>()

    /** Outcome of the OTC categories request (HOME_PAGE_OTC_RESPONSE or its failure). */
    val showMessageCatrgoryList = MutableLiveData<HomeFragmentData>()

    /** The footer's social media icons. */
    var socialMediaListListDataReceived: List<SocialMediaUrlData> = emptyList()

    /** The customer testimonials section of the page; shown once it holds testimonials. */
    val testimonials: TestimonialSectionModel = TestimonialSectionModel("What our customers say")

    /** A video testimonial's or the substitutes video's data: the video and its thumbnail. */
    data class GenericInfo(val image: String?, val thumbnailUrl: String?)

    /**
     * Loads the paid landing page: its sections (top banner, substitutes card, call-to-order card,
     * testimonials, footer) and, for a visitor who is not signed in, the login (isLoginPopupNeeded).
     */
    fun onCreateGetFeaturesListForPaidPage(isLoginPopupNeeded: Boolean) {
        showShimmerHome.value = true
        featureList.value = PAID_PAGE_FEATURES
        showShimmerHome.value = false
        if (isLoginPopupNeeded && SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) {
            initiateLogin.value = Event("login_popup")
        }
    }

    /**
     * Records the banner at index of a page slot as seen (once per banner); an index outside the
     * list is ignored.
     */
    fun addBannerImpression(list: List<PageBannersResponse.Banner>, index: Int, pagePosition: PagePositions) {
        if (index < 0 || index >= list.size) return
        val banner = list[index]
        banner.position = index
        banner.sequence = index
        if (viewedBanners.none { it.first == pagePosition && it.second.bannerImage == banner.bannerImage }) {
            viewedBanners.add(pagePosition to banner)
        }
    }

    /** The banners seen on this page, with their slot. */
    val viewedBanners: MutableList<Pair<PagePositions, PageBannersResponse.Banner>> = mutableListOf()

    /** What the home sheet of the given type shows. */
    fun prepareBottomSheet(type: BottomSheetType): HomePageBottomSheetData =
        when (type) {
            BottomSheetType.COMPARE_AND_UNDERSTAND ->
                HomePageBottomSheetData(type, "Compare and understand substitutes")
            else -> HomePageBottomSheetData(type)
        }

    fun sendLandingPageViewedEvent() {
        getSdkEventUseCase().sendLandingPageViewedEvent(
            MxLandingPageViewed(
                SharedPrefManager.getInstance().selectedWarehouseID,
                Locale.getDefault().language,
                "paid_landing_page"
            )
        )
    }

    fun sendSubsLearnMoreClickedEvent(pageName: String) {
        getSdkEventUseCase().sendSubsLearnMoreClickedEvent(pageName)
    }

    fun sendCallToOrderToFacebookEvent() {
        try {
            EventManager.getInstance().logFbEvents("Homepage_Calltoorder")
        } catch (e: Exception) {
        }
    }

    fun sendSocialMediaIconClicked(mxSocialMediaBannerClicked: MxSocialMediaBannerClicked) {
        getSdkEventUseCase().sendSocialMediaBannerClickedEvent(mxSocialMediaBannerClicked)
    }

    /**
     * The call rating (CSAT) sheet's save: "loading" while a submitted rating is on its way, then the
     * server's message; empty when the save failed.
     */
    val csatPostFeedbackApiSuccess = MutableLiveData<String>()

    /**
     * Sends the customer's rating of the call on an order, with the chosen options and comment; isSubmit
     * is false when the sheet was dismissed without submitting (the rating so far is still sent).
     */
    fun postCSATRatingFeedback(orderID: Long, ratingCount: Int, userComment: String, options: List<Long>, isSubmit: Boolean) {
        if (isSubmit) csatPostFeedbackApiSuccess.value = "loading"
        viewModelScope.launch {
            val response = homePageUseCase.saveDoctorCsat(
                mxInternalErrorOccurred,
                CSATSaveRequestModel(orderID, ratingCount, userComment, options, isSubmit)
            )
            csatPostFeedbackApiSuccess.postValue(response?.message ?: "")
        }
    }

    /** The call rating sheet opened on a page, with its rating so far; from: doctor, health_advisor or both. */
    fun sendCSATBottomSheetOpensEvent(fromPage: String, ratingCount: Int, from: String, isExpanded: Boolean) {
        getSdkEventUseCase().sendCsatBottomSheetOpenedEvent(
            mapOf("screen_name" to fromPage, "rating" to ratingCount, "from" to from, "is_expanded" to isExpanded)
        )
    }

    /** The call rating sheet's rating was submitted or dismissed (action), with the chosen options and comment. */
    fun sendCSATBottomSheetRatingSubmitEvent(
        screenName: String,
        ratingCount: Int,
        options: String?,
        isSubmit: Boolean,
        from: String,
        action: String,
        freetext: String?
    ) {
        getSdkEventUseCase().sendCsatRatingSubmittedEvent(
            mapOf(
                "screen_name" to screenName, "rating" to ratingCount, "options" to options, "is_submit" to isSubmit,
                "from" to from, "action" to action, "freetext" to freetext
            )
        )
    }

    companion object {
        /** Asks the orders list to load again the next time it shows. */
        val reloadMyOrders = MutableLiveData<Boolean>()

        /** Set true once a login finished, so the screens that waited for it close. */
        val postLoginAction = MutableLiveData<Boolean>()

        /** The paid landing page's sections, in order. */
        val PAID_PAGE_FEATURES = listOf(
            HomePageFeatureName(1, "topBanner", 1),
            HomePageFeatureName(4, "Subs", 2),
            HomePageFeatureName(3, "callOrUpload", 3),
            HomePageFeatureName(10, "testimonialSection", 4),
            HomePageFeatureName(12, "footerSection", 5)
        )
    }

    // The home and paid pages' loaders (banners, OTC categories, call rating) the first commit's job files call

    @Inject
    lateinit var bannerUseCase: BannerUseCase

    /** The home page's banners by slot; empty when the call failed. */
    val homePageBanners = MutableLiveData<Map<String, List<PageBannersResponse.Banner>>>()

    suspend fun getBannersForHomePage() {
        homePageBanners.postValue(
            bannerUseCase.getBannersForHomePage(
                mxInternalErrorOccurred, Banner.HOME.name, setOf("TOP", "MIDDLE", "BOTTOM", "OTC"), Banner.HOME
            )?.responseData ?: emptyMap()
        )
    }

    /** The page's top slot (topBannerList) from the HOME page's banners; none when the call failed. */
    suspend fun getBannersForPage() {
        topBannerList.postValue(bannerUseCase.getTopBannersForPage(mxInternalErrorOccurred, Banner.HOME.name))
    }

    /** True while the OTC categories load. */
    val showOtcCategoriesShimmerState = MutableLiveData<Boolean>()

    /** The OTC super categories (superCategoryList) of the selected warehouse, then their outcome (showMessageCatrgoryList). */
    suspend fun getOTCCatgeories(sessionToken: String) {
        val categories = homePageUseCase.getSuperCategoryList(
            mxInternalErrorOccurred, sessionToken, SharedPrefManager.getInstance().selectedWarehouseID
        )?.categories
        if (categories == null) {
            showMessageCatrgoryList.postValue(HomeFragmentData(MESSAGES.HOME_PAGE_OTC_RESPONSE_FAILED))
            return
        }
        categoryList = categories
        superCategoryList.postValue(categories)
        showMessageCatrgoryList.postValue(HomeFragmentData(MESSAGES.HOME_PAGE_OTC_RESPONSE))
    }

    /** The customer's call rating facts (the home card and sheet); null when none or the call failed. */
    val csatDetails = MutableLiveData<CSATDetailsResponseModel.CSATDetails?>()

    suspend fun getDoctorCsatScore(orderId: Long?) {
        csatDetails.postValue(homePageUseCase.getDoctorCsatScore(mxInternalErrorOccurred, orderId)?.responseData)
    }

    // The reorder sheet's reorder (ReorderV2BottomSheet)

    private val launchOrderSummary = MutableLiveData<Event<Any>>()

    /** The reorder's cart order is ready: the sheet opens its order summary. */
    val eventLaunchOrderSummary: androidx.lifecycle.LiveData<Event<Any>> get() = launchOrderSummary

    /**
     * Repeats orderId for its patients (mPatients) as a new incomplete order (the server keeps the medicines still sold),
     * puts that order's medicines in the local cart in place of what it held and hands on to the order summary. A refused
     * or failed reorder only stops the loader.
     */
    fun getReorder(
        orderId: Long?, patientId: String?, mPatients: ArrayList<Long>, type: String, securedCheckout: Boolean,
        isReorder: Boolean, srcType: Int, uploadAttachment: Boolean, algoSpecificVariantId: Long?, cartSource: String,
        cartSourceSubValue: String
    ) {
        loaderValue.value = true
        viewModelScope.launch {
            val newOrderId = replaceCartWithOrder(orderFlowUseCase.reOrder(
                mxInternalErrorOccurred, orderId, patientId, ArrayList<Long?>(mPatients), type, securedCheckout, isReorder,
                srcType, uploadAttachment, algoSpecificVariantId, cartSource
            )?.orderId)
            if (newOrderId == null) {
                loaderValue.postValue(false)
                return@launch
            }
            setCartCount()
            launchOrderSummary.postValue(Event(newOrderId))
        }
    }

    // the home view model's members the first commit's job files call

    /** Whether the last order edit (sendEditedMedicine) reached the server. */
    val editMedicineApiSuccess = MutableLiveData<Boolean>()

    @Inject
    lateinit var productListAndDetailsUseCase: ProductListAndDetailsUseCase

    /** One page of the deals section (the LIMITED_OFFER list); warehouseId must be known. */
    suspend fun getLimitedOffers(warehouseId: String, pageIndex: Int, type: String, variantId: Long, sessionToken: String) =
        productListAndDetailsUseCase.getCrossSellingRecommendedProducts(
            mxInternalErrorOccurred, warehouseId, sessionToken, pageIndex, type, setOf("LIMITED_OFFER"), AppConstants.PRODUCT_SECTION_PER_PAGE_COUNT, variantId
        )

    /** The deals (LimitedOffer) and new arrivals (NewArrival) sections' shimmers; activeStackedProductShimmerState both's. */
    val activeProductShimmerState = MutableLiveData<ShimmersStates<Boolean>>()
    val activeStackedProductShimmerState = MutableLiveData<Boolean>()
    var hasMoreLimitedOfferPages = true
    var hasMoreNewArrivalsPages = true
    var limitedTimeOfferResponse: CrossSellingRecommendedProductResponse? = null
    var newArrivalResponse: CrossSellingRecommendedProductResponse? = null

    /** The sections' products loaded so far, page after page. */
    var limitedOfferList: ArrayList<ProductInfoModel> = arrayListOf()
    var newArrivalsList: ArrayList<ProductInfoModel> = arrayListOf()

    /** Outcome of the sections' loads (LIMITED_OFFER_LIST_RESPONSE, NEW_ARRIVALS_LIST_RESPONSE or failed). */
    val showMessageNewArrivalList = MutableLiveData<HomeFragmentData>()

    // brand

    /** A tap on the home page's branded banner (BrandingAdapter). */
    fun sendBrandAmbTopBannerClickedEvent(property: com.nordevel.truemeds.data.model.mixpanel.MxBrandingProperty) =
        sdkEventUseCase.sendVideoEvent("brand_amb_top_banner_clicked", property)

    // the login sheet signal of AlertAdapter's deep-link banner: the link to open after sign-in, null when signed in
    private val openLoginBottomSheet = MutableLiveData<String?>()
    fun isOpenLoginBottomSheet(): MutableLiveData<String?> = openLoginBottomSheet

    // the item history's "view all" of its patient chips (ItemHistoryFragment)
    val showMessageViewAll = MutableLiveData<HomeFragmentData>()
    fun viewAllYourMedicinesClick() = showMessageViewAll.postValue(HomeFragmentData(MESSAGES.VIEW_ALL_YOUR_MEDICINES_CLICK))
}
