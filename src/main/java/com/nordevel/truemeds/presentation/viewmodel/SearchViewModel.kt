package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.nordevel.salt.callbacks.StickyNotStickyNotificationCallback
import com.nordevel.salt.models.StickyNonStickyNotificationModel
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.model.mixpanel.MxItemSearched
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse
import com.nordevel.truemeds.data.repository.datasource.local.entity.RecentMedicine
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.domain.usecase.analytics.IxlatroUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxHomePageBannerImpression
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.DefaultLifecycleObserver
import org.json.JSONArray
import com.nordevel.salt.models.ProductInfoModel as SaltProductInfoModel
import org.json.JSONObject
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants
import com.nordevel.truemeds.data.model.search.SuggestionProductInfo
import com.nordevel.truemeds.data.model.search.SuggestionWithType
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.domain.usecase.SearchUseCase
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.liveData
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderflow.MedicineDto

/**
 * View model of the Hilt search screen (results and suggestions). The first commit holds no source for this class, only its
 * extension files in this package (and its Hilt module); it has only the members those files
 * use: the cart database (localDbUseCase) and analytics of BaseViewModel, and the typed text's
 * suggestions (afterTextChanged, applyDidYouMean, publishSuggestions).
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val bannerUseCase: BannerUseCase,
    private val searchUseCase: SearchUseCase
) : BaseViewModelWithLogin(), DefaultLifecycleObserver {

    /** The text in the search bar. */
    val searchQuery: MutableLiveData<String> = MutableLiveData("")

    // Typing: the suggestions are asked for once the text has stayed unchanged for [delay] ms.
    val handler = Handler(Looper.getMainLooper())
    val delay = 1000L
    var last_text_edit = 0L
    val searchResultRunner = Runnable {
        if (System.currentTimeMillis() > last_text_edit + delay - 500) {
            getSearchSuggestions(searchQuery.value.orEmpty())
        }
    }

    /** True while the suggestions of the typed text are being fetched. */
    val isSuggestionLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The suggestion rows the service answered for the typed text. */
    val searchSuggestionList: MutableLiveData<List<SuggestionWithType?>?> = MutableLiveData()

    /** The list the screen shows: each suggestion, with its product card for a product row. */
    val searchSuggestionList2: MutableLiveData<List<SuggestionProductInfo>?> = MutableLiveData()
    var suggestionList: ArrayList<SuggestionProductInfo>? = ArrayList()

    /** Posted true each time a new answer of the suggestion service is published. */
    val suggestionApiListRefresh: MutableLiveData<Boolean> = MutableLiveData()

    /** True when the service took the text for another one (nothing matched it as typed). */
    val showDidYouMean: MutableLiveData<Boolean> = MutableLiveData(false)
    var isChronicSearch = false

    /** What the screen shows below its search bar. */
    val searchUIState: MutableLiveData<SearchUIStateConstants> = MutableLiveData(SearchUIStateConstants.DEFAULT_VIEW)

    /**
     * Asks the service for the text's suggestions; an answer for a text the bar no longer holds is
     * dropped. Product rows get their card, with the quantity the cart holds.
     */
    private fun getSearchSuggestions(query: String) {
        if (query.isBlank()) return
        isSuggestionLoaded.value = true
        searchStartedAt = System.currentTimeMillis()
        updateUIState()
        viewModelScope.launch {
            val response = searchUseCase.getSearchSuggestions(mxInternalErrorOccurred, query)
            if (query != searchQuery.value) return@launch
            val suggestions = response?.suggestions.orEmpty()
            mxItemSearched.termSearched = query
            mxItemSearched.termSearchedCharCount = query.length
            mxItemSearched.resultFoundCount = suggestions.size
            mxItemSearched.timeTaken = System.currentTimeMillis() - searchStartedAt
            val rows = ArrayList<SuggestionProductInfo>()
            suggestions.forEach { suggestion ->
                val product = response?.products?.firstOrNull {
                    suggestion.productCode != null && it.productCode == suggestion.productCode
                }
                rows.add(
                    SuggestionProductInfo(
                        suggestion,
                        product?.let {
                            ProductInfoModel(product = it.copy(qty = localDbUseCase.getAddedQtyOfAddedMedicine(it.productCode)))
                        }
                    )
                )
            }
            suggestionList = rows
            if (response != null) applyDidYouMean(response) else showDidYouMean.value = false
            publishSuggestions(suggestions)
            updateUIState()
        }
    }

    /** Drops the suggestions of an earlier text: the bar was cleared, so the default view shows. */
    fun clearAutoCompleteSuggestions() {
        handler.removeCallbacks(searchResultRunner)
        isSuggestionLoaded.value = false
        showDidYouMean.value = false
        suggestionList?.clear()
        searchSuggestionList.value = emptyList()
        searchSuggestionList2.value = emptyList()
        searchUIState.value = SearchUIStateConstants.DEFAULT_VIEW
    }

    /**
     * The screen's state from its data: the default view for an empty bar, loading while the
     * suggestions are fetched, then the suggestions (as did-you-mean when the text was taken for
     * another), or no records.
     */
    fun updateUIState() {
        searchUIState.value = when {
            searchQuery.value.isNullOrBlank() -> SearchUIStateConstants.DEFAULT_VIEW
            isSuggestionLoaded.value == true -> SearchUIStateConstants.LOADING
            searchSuggestionList.value.isNullOrEmpty() -> SearchUIStateConstants.NO_RECORDS
            showDidYouMean.value == true -> SearchUIStateConstants.DID_YOU_MEAN
            else -> SearchUIStateConstants.SUGGESTION_VIEW
        }
    }

    // what the suggestion screen (SearchSuggestionActivity2), its binding and helpers read

    /** The item_searched event of the search being typed; filled as the user searches and leaves. */
    val mxItemSearched = MxItemSearched()
    var selectedItemQC: String? = ""
    var selectedItemRT: String? = ""
    var suggestion_term_clicked_position = 0
    var suggestion_term_clicked: String? = ""
    var clickedSuggestionType: String? = ""
    var mxClickedSuggestionsPosition = 0
    val elasticSearchType: String = ElasticSearchType.SEARCH_SUGGESTION.toString()
    var mxTermSearchedTriggered = false
    var mxTermSearchTriggeredFor: String? = null
    var lastVisibleItemPosition = 0
    var lastScreenName = ""
    var clickedOnPage = ""
    var pageSection = ""
    var currentScreen = ""
    var isExpand = false
    var srpViewTriggered = false
    private var searchStartedAt = 0L

    /** The result cards of the text (cleared with the suggestions while the user types). */
    val productInfoList = MutableLiveData<List<ProductInfoModel>>()

    val trendingSearchList = MutableLiveData<List<TrendingSearchResponse.TrendingSearch>>()

    /** The recently searched medicines (the app's recentlySearched table); nothing records viewed products yet. */
    val recentlySearchedList = MutableLiveData<List<RecentMedicine>>(emptyList())
    val previouslyViewedList = MutableLiveData<List<RecentMedicine>>(emptyList())

    val prescriptionCount: LiveData<Int> = MutableLiveData(SharedPrefManager.getInstance().prescriptionCount)

    // The rows and chips the user taps; the screen opens the product or its results.
    val onClickSuggestionItem = MutableLiveData<SuggestionWithType?>()
    val onClickRecentItem = MutableLiveData<RecentMedicine>()
    val onClickPreviousItem = MutableLiveData<RecentMedicine>()
    val onClickTrendingItem = MutableLiveData<TrendingSearchResponse.TrendingSearch>()
    val searchClickQuery = MutableLiveData<String?>()

    /** Reads the stored recent searches again (each time the screen shows). */
    fun setOfflineData() {
        viewModelScope.launch { recentlySearchedList.value = localDbUseCase.getRecentSearches() }
    }

    /** The recent searches' "clear": they are deleted and the section hides. */
    fun onClearRecentlySearch() {
        recentlySearchedList.value = emptyList()
        viewModelScope.launch { localDbUseCase.clearRecentSearches() }
    }

    /** Shows the typed text's rows again, e.g. after a sheet changed the cart (quantities read anew). */
    fun updateSuggestionList(isExpand: Boolean) {
        this.isExpand = isExpand
        val rows = suggestionList ?: return
        viewModelScope.launch {
            rows.forEach { row -> row.product?.let { it.product = it.product.copy(qty = localDbUseCase.getAddedQtyOfAddedMedicine(it.product.productCode)) } }
            searchSuggestionList2.value = ArrayList(rows)
        }
    }

    /** The back or clear of the bar: the typed text's suggestions go and the default view shows. */
    fun onClearSearchTextClick(exitAction: String) {
        mxItemSearched.exitAction = exitAction
        clearAutoCompleteSuggestions()
    }

    private fun sendEvent(name: String, properties: JSONObject) {
        try {
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent(name, properties)
        } catch (e: Exception) {
        }
    }

    /** item_searched: how the user left the search (back, cross, a suggestion, see results...). */
    fun sendItem_searched(mxItemSearched: MxItemSearched, isChronicSearch: Boolean) {
        sendEvent("item_searched", JSONObject(Gson().toJson(mxItemSearched)).put("is_chronic_search", isChronicSearch))
    }

    /** search_suggestion_impression: how many suggestion rows were seen before the exit action. */
    fun sendSearchSuggestionImpressionEvent(exitAction: String) {
        val rows = searchSuggestionList2.value ?: return
        if (rows.isEmpty()) return
        sendEvent("search_suggestion_impression", JSONObject().put("term_searched", searchQuery.value).put("exit_action", exitAction)
            .put("suggestions_viewed", JSONArray(rows.take(lastVisibleItemPosition + 1).mapNotNull { it.suggestion?.text })))
    }

    /** search_viewed, once the screen shows (page it was opened from). */
    fun eventSendSearchViewedEvent() = sendEvent("search_viewed", JSONObject().put("clicked_on_page", clickedOnPage).put("page_section", pageSection))

    /** Seconds left on the first-time-customer counter, posted by the page's timer. */
    val eventSendFtcCounterStarted = MutableLiveData<Long>()
    fun sendFtcCounterStarted(counter: Long) = sendEvent("ftc_counter_started", JSONObject().put("clicked_on_page", "suggestion_page").put("counter", counter))

    fun eventCallPharmacistClickedEvent() = sdkEventUseCase.sendCallPharmacistClickedEvent()

    // Banners of the page
    val bannerList = MutableLiveData<List<PageBannersResponse.Banner>>()
    private val viewedBannerList = arrayListOf<PageBannersResponse.Banner>()

    suspend fun fetchBanner(pageName: String) {
        val banners = bannerUseCase.getBannersForPage(mxInternalErrorOccurred, pageName, "APP", CommonFunc.getAppVersionName(), null, null, null, null)
        bannerList.postValue(banners?.responseData?.banners?.TOP ?: emptyList())
    }

    /** A banner seen at index: kept once (by image), sent with sendBannerImpressionEvent. */
    fun addBannerImpression(list: List<PageBannersResponse.Banner>, index: Int) {
        val banner = list.getOrNull(index) ?: return
        banner.position = index
        banner.sequence = index
        if (viewedBannerList.none { it.bannerImage == banner.bannerImage }) viewedBannerList.add(banner)
    }

    /** The strip shows every banner of the page at once: each counts as seen. */
    fun addAmbSSPBannerImpression(list: List<PageBannersResponse.Banner>?) {
        list?.indices?.forEach { addBannerImpression(list, it) }
    }

    fun sendBannerImpressionEvent() {
        viewedBannerList.filter { (it.position ?: -1) >= 0 }.forEach {
            sdkEventUseCase.sendHomePageBannerImpressionEvent(MxHomePageBannerImpression(it.sequence?.let { s -> s + 1 }, it.bannerName))
        }
    }

    // Hand-offs to the screen: cart, order summary, login, the pharmacist's number, closing (the screen observes them).
    private val finishActivity = MutableLiveData<Event<Boolean>>()
    val eventFinishActivity: LiveData<Event<Boolean>> get() = finishActivity
    private val openCartActivity = MutableLiveData<Event<String>>()
    val eventOpenCartActivity: LiveData<Event<String>> get() = openCartActivity
    private val openOrderSummaryActivity = MutableLiveData<Event<String>>()
    val eventOpenOrderSummaryActivity: LiveData<Event<String>> get() = openOrderSummaryActivity
    private val callPharmacist = MutableLiveData<Event<String>>()
    val eventCallPharmacist: LiveData<Event<String>> get() = callPharmacist
    val eventLoginOpenBottomSheet = MutableLiveData<Event<String>>()

    /** The header's cart: signed out, the login sheet opens; with an order open its summary, else the cart. */
    fun onViewCartClicked(pageSection: String) {
        this.pageSection = pageSection
        when {
            SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty() -> eventLoginOpenBottomSheet.value = Event(pageSection)
            SharedPrefManager.getInstance().incompleteOrderId > 0 -> openOrderSummaryActivity.value = Event(pageSection)
            else -> openCartActivity.value = Event(pageSection)
        }
    }

    /** The urgency coupon strip: signed out, its button opens the login sheet; else the page's coupon is applied. */
    val setCouponCallBack = object : StickyNotStickyNotificationCallback {
        override fun onViewClick(notificationData: StickyNonStickyNotificationModel) = onButtonClick(notificationData)
        override fun onButtonClick(notificationData: StickyNonStickyNotificationModel) {
            val coupon = baseUrgencyCouponData.value ?: return
            if (SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) eventLoginOpenBottomSheet.value = Event("urgency_coupon")
            else if (!coupon.isApplied) viewModelScope.launch { applyUrgencyCoupon(coupon) }
        }
    }

    @Inject
    lateinit var ixlatroUseCase: IxlatroUseCase

    /** Asks the survey SDK for the survey whose trigger is the screen's name. */
    fun setTriggerSurveyOnIxlatro(triggerName: String) = ixlatroUseCase.triggerSurveyEvent(triggerName)

    // The product rows (SearchSuggestionAdapter2's view holders) and the sheets they open.
    var selectedMedicineIndex = 0
    var isSubsClicked = false
    var selectedMedicineDetails: ProductInfoModel? = null
    val launchPDPage = MutableLiveData<Event<SaltProductInfoModel?>>()
    val eventLaunchPDPage: LiveData<Event<SaltProductInfoModel?>> get() = launchPDPage
    val showOrgSubsBS = MutableLiveData<Event<SaltProductInfoModel?>>()
    val eventShowOrgSubsBS: LiveData<Event<SaltProductInfoModel?>> get() = showOrgSubsBS
    val showDeleteSubsBS = MutableLiveData<Event<SaltProductInfoModel?>>()
    val eventShowDeleteSubsBS: LiveData<Event<SaltProductInfoModel?>> get() = showDeleteSubsBS
    val launchSubsBottomSheet = MutableSharedFlow<Pair<SaltProductInfoModel?, ProductInfoModel?>>()
    var isDeleteSubsInProgress = false

    /** The original/substitute sheet opened from a row: its product and the row's position. */
    fun eventSendSspAddSubsBottomSheetViewedEvent(product: SaltProductInfoModel, position: Int) =
        sendEvent("add_subs_bottom_sheet_viewed", JSONObject().put("clicked_on_page", "suggestion_page")
            .put("product_code", product.product.productCode).put("position", position).put("term_searched", searchQuery.value))

    suspend fun openSubsBottomSheet(product: SaltProductInfoModel?, productInfo: ProductInfoModel?) =
        launchSubsBottomSheet.emit(product to productInfo)

    /** A suggestion's arrow: its text goes into the bar, to search on. */
    fun suggestionArrowIconClick(title: String) {
        searchClickQuery.value = title
    }

    /** A tapped suggestion joins the recent searches. */
    fun insertRecentlySearchMedicineInDB(medicine: RecentMedicine) {
        viewModelScope.launch { localDbUseCase.insertRecentSearch(medicine) }
    }

    // Removing a row's product (the remove sheet, the stepper at one).
    var selectedMedicineProductCode = ""
    var isSubs = false
    var selectedMedicineItemRemoveProps: MxItemAdded? = null
    val isDelete = MutableLiveData<Event<Boolean>>()
    val isDeleteCompleted = MutableLiveData<Event<Boolean>>()

    /** Takes the product out of the local cart; with isUpdate the rows show the cart again. */
    fun deleteMedicineFromCart(productCode: String, isOrg: Boolean, isUpdate: Boolean, mxItemAdded: MxItemAdded?) {
        viewModelScope.launch {
            localDbUseCase.removeItemFromCart(productCode, isOrg)
            sdkEventUseCase.sendItemRemovedEvent((mxItemAdded ?: MxItemAdded()).apply { clickedOnPage = "suggestion_page"; productId = productCode })
            if (isUpdate) updateSuggestionList(isExpand)
        }
    }

    // The search results' similar sheet (SimilarCompareCommonBS)
    /** The similar sheet opened from a search result: its product and the result's position. */
    fun eventSendSrpViewSubsBottomSheetViewedEvent(product: SaltProductInfoModel, position: Int) =
        sendEvent("view_subs_bottom_sheet_viewed", JSONObject().put("clicked_on_page", "srp")
            .put("product_code", product.product.productCode).put("position", position).put("term_searched", searchQuery.value))

    // a row's removal from the incomplete order (the remove sheet, the delete of a row's card)

    /** The edit request that sets the product's quantity in the order (0 takes it out). */
    fun getEditOrderRequestData(productCode: String, qty: Int): List<MedicineDto> =
        listOf(MedicineDto(productCode = productCode, medicineId = productCode, quantity = qty.toString()))

    /** Sends the order's edit; a removal the server took goes on to the local cart (isDeleteCompleted). */
    fun editMedicine(orderId: Long, list: List<MedicineDto>, removeMed: Boolean, page: String) {
        viewModelScope.launch {
            if (orderFlowUseCase.editMedicine(mxInternalErrorOccurred, orderId, list, page) != null && removeMed)
                isDeleteCompleted.value = Event(true)
        }
    }

    /** A row's removal: the order the cart stays in, and the answer (the order's, or the code for a cart with no order; null: not removed). */
    class DeleteResult(val orderId: Long, val response: Any?)

    /** Takes the row's product out of the incomplete order (if any), then out of the local cart, and shows the rows again. */
    fun findAndDeleteProduct(model: SaltProductInfoModel?): LiveData<DeleteResult>? {
        val code = model?.product?.productCode ?: return null
        return liveData {
            val orderId = SharedPrefManager.getInstance().incompleteOrderId
            val response: Any? = if (orderId > 0) orderFlowUseCase.editMedicine(mxInternalErrorOccurred, orderId, getEditOrderRequestData(code, 0), "SRP") else code
            if (response != null) {
                localDbUseCase.removeItemFromCart(code, false)
                updateSuggestionList(isExpand)
            }
            emit(DeleteResult(orderId, response))
        }
    }

    fun showSubsDeleteToast() = CommonFunc.showCustomToastMessage(AppController.getInstance(), AppController.getInstance().getString(R.string.item_removed))
    fun showErrorDeleteToast() = CommonFunc.showCustomToastMessage(AppController.getInstance(), AppController.getInstance().getString(R.string.txtSomethingWentWrong))
}
