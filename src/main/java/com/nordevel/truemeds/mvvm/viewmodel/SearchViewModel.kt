/*
 * Backs the search results page and its medicine and substitute sheets. Typed queries go to the
 * search endpoint a page at a time, and the hits become SearchedMedicine rows tagged with their
 * quantities from the local cart. Row and sheet actions first record the acted-on row as
 * selectedMedicine. They then write the cart through setOriginalQty or setSubsQty, and
 * onCartChanged reposts the rows and recomputes the count and total. Adding a substitute for the
 * first time needs getSubsDetail to have loaded selectedSubsMedicine. A separate coupon strip is
 * fetched and parsed into ftcCouponList, and two builders turn cart rows into JSON objects
 * describing an original or a substitute line.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Pair
import java.text.DecimalFormat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.OrdersApi
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.RecentMedicine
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

/**
 * A MutableLiveData that always holds a value (set at construction), so the search page reads it
 * without null checks.
 */
open class NonNullLiveData<T : Any>(value: T) : MutableLiveData<T>(value) {
    /**
     * The `!!` means a null stored through the Java-visible setter is only noticed here, as a
     * NullPointerException when the value is read.
     */
    override fun getValue(): T = super.getValue()!!
}

/**
 * View model of the search result page (SearchProductListingActivity) and of the medicine and
 * substitute sheets it opens. Results come from the elastic search service page by page; the
 * cart state of each row is read from the local cart tables.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val ordersApi: OrdersApi
    private val dashboardApi: DashboardApi

    @JvmField
    val searchQuery = MutableLiveData<String>("")
    /**
     * Passed by input_finish_checker as the search type; getRecentSearch falls back to
     * "ORIGINAL_SKU_NAME" when it is null.
     */
    @JvmField
    var elasticSearchType: String? = "ORIGINAL_SKU_NAME"
    /**
     * Zero-based page index. It is reset to 0 for a fresh search and incremented before a
     * next-page request is sent.
     */
    @JvmField
    var srpPage = 0
    /**
     * This class only ever clears the flag. Every way a getRecentSearch call ends (blank query,
     * failed call, bad body, parse error or a built list) sets it back to false, so a scroll guard
     * that set it is released.
     */
    @JvmField
    var isLoadingMore = false
    /**
     * The last page-0 response, kept so rows can be rebuilt with fresh cart quantities. Appended
     * pages and refresh runs never replace it.
     */
    @JvmField
    var lastKnownResponse: JSONObject? = null
    /**
     * Time at which the last successful search response arrived, taken just before the rows are
     * built.
     */
    @JvmField
    var systemTime: Long = 0L
    @JvmField
    var orderId: Long = 0L

    // A null entry at the end of the list is the loading row of the next page.
    @JvmField
    val medicineList = NonNullLiveData<ArrayList<SearchedMedicine?>>(ArrayList())
    @JvmField
    val recentMedicines = MutableLiveData<List<RecentMedicine>>(ArrayList())
    /**
     * Set from createProductList: true whenever the query that produced the rows is non-empty.
     */
    @JvmField
    val showSearchedMedicine = NonNullLiveData(false)
    @JvmField
    val showSecondaryLoader = MutableLiveData(false)
    @JvmField
    val addProceedViewVisible = MutableLiveData(false)
    @JvmField
    val cartCount = MutableLiveData(0)
    @JvmField
    val noResultFound = MutableLiveData(false)
    @JvmField
    val showLoadMoreLoader = MutableLiveData(false)
    @JvmField
    val isLocalData = MutableLiveData(false)
    @JvmField
    val isSuggestionLoaded = MutableLiveData(false)
    @JvmField
    val isShowFtc = MutableLiveData(false)

    /**
     * Each element is a product JSON object; getPreviousViewSearchedMedicine parses them one by
     * one with Gson.
     */
    @JvmField
    var previousMedicineArray = JSONArray()
    @JvmField
    var previousElasticProductCodeList: Array<String?> = arrayOfNulls(0)

    @JvmField
    val selectedMedicine = MutableLiveData<SearchedMedicine>()
    @JvmField
    val selectedSubsMedicine = MutableLiveData<SearchedMedicine>()
    @JvmField
    val selectedItemIndex = MutableLiveData(0)
    @JvmField
    var selectedItemQC: String? = null
    @JvmField
    var selectedItemRT: String? = null
    @JvmField
    val searchVariant = MutableLiveData("")

    @JvmField
    var mxTermSearched: String? = ""
    @JvmField
    var mxSuggestionTermClicked: String? = ""
    @JvmField
    var mxClickedSuggestionsPosition = 0

    // Typing: the search runs once the text has stayed unchanged for [delay] ms.
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val delay = 1000L
    /**
     * A one-element array, so the timestamp can be updated in place while the field itself stays
     * val.
     */
    @JvmField
    val last_text_edit = longArrayOf(0L)
    /**
     * Gates input_finish_checker: when false, a pending check runs but starts no search.
     */
    @JvmField
    var showProducts = false
    @JvmField
    val input_finish_checker = Runnable {
        // The check passes once the text has been idle for more than delay - 500 ms. With a last
        // edit at 10000 and delay 1000, it passes only when the clock is past 10500.
        if (System.currentTimeMillis() > last_text_edit[0] + delay - 500 && showProducts) {
            // A typed query always starts again from the first page.
            srpPage = 0
            getRecentSearch(searchQuery.value, false, elasticSearchType, false)
        }
    }

    // FTC (first-time customer) coupon strip
    @JvmField
    val ftcCouponList = NonNullLiveData<ArrayList<CouponCodeDataModel>>(ArrayList())
    @JvmField
    val isFtcCouponApplied = MutableLiveData(false)
    @JvmField
    val ftcIsLoading = MutableLiveData(false)
    @JvmField
    val ftcCounterTime = MutableLiveData("")
    /**
     * Filled by parseCoupons from the server's "currentDate", and left unchanged when the field is
     * missing or null.
     */
    @JvmField
    val currentServerFtcTime = MutableLiveData(0L)
    @JvmField
    val expiryServerFtcTime = MutableLiveData(0L)
    /**
     * Posted only when the user removes a coupon (removeCoupon with fromUser).
     */
    @JvmField
    val ftcCancelCounter = MutableLiveData<Event<Boolean>>()
    @JvmField
    val couponMessage = MutableLiveData("")
    @JvmField
    var totalDiscount = 0.0
    /**
     * Posted by setCartTotalSellingPrice after each cart count refresh.
     */
    @JvmField
    val cartTotalSellingPrice = MutableLiveData(0.0)

    @JvmField
    val eventShowBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField
    val eventShowSubsBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField
    val eventCloseSheet = MutableLiveData<Event<Any>>()
    @JvmField
    val eventHideKeypad = MutableLiveData<Event<Any>>()
    @JvmField
    val eventShowPDPage = MutableLiveData<Event<Any>>()
    @JvmField
    val eventCallPharmacist = MutableLiveData<Event<Any>>()
    @JvmField
    val eventShowCompositionBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField
    val eventViewCart = MutableLiveData<Event<Any>>()
    /**
     * A plain Int rather than an Event. It is posted with 0 only after a fresh (non-appended,
     * non-refresh) result page.
     */
    @JvmField
    val eventSendSrpEvent = MutableLiveData<Int>()
    @JvmField
    val eventUpdateFtcCouponUi = MutableLiveData<Event<Boolean>>()
    @JvmField
    val eventCallFtcCouponBottomSheet = MutableLiveData<Event<Any>>()
    @JvmField
    val eventCloseFtcBottomsheet = MutableLiveData<Event<Any>>()
    @JvmField
    val eventShowFtcCouponDialog = MutableLiveData<Event<Pair<Int, CouponApplyResult>>>()

    init {
        // The cast throws ClassCastException if Constants.getComponent returns any other component
        // type.
        val component = Constants.getComponent(application) as DaggerTrueMedsComponent
        ordersApi = component.ordersApi()
        dashboardApi = component.dashboardApi()
    }

    fun getCartCount() {
        // A failing count query shows as an empty cart rather than an error.
        cartCount.value = try {
            appDao.getCartTableCount().toInt()
        } catch (e: Exception) {
            0
        }
        // The proceed bar shows only for a positive count, so 0 and the fallback both hide it.
        addProceedViewVisible.value = (cartCount.value ?: 0) > 0
        // The total is recomputed on every count refresh, so count and total are read from the
        // cart together.
        setCartTotalSellingPrice()
    }

    fun getOrderId() {
        orderId = SharedPrefManager.getInstance().incompleteOrderId
    }

    /** Reads the search variant (green/blue/default look of the medicine sheets) from preferences. */
    fun setSubsAddToCartVariant() {
        // A missing key or a null result both become the empty string.
        searchVariant.value = SharedPrefManager.getInstance().sharedPreferences.getString("search_variant", "") ?: ""
    }

    fun resetCloseSheetEvent() {
        // Sets the value to null rather than a new Event, so a re-attached observer receives no
        // pending close.
        eventCloseSheet.value = null
    }

    fun onCloseBottomSheet() {
        eventCloseSheet.value = Event(true)
        getCartCount()
        // Rows may have changed in the sheet; reposting redraws them with the cart state.
        medicineList.value = medicineList.value
    }

    /**
     * The substitute sheet's product: the selected row's substitute as the search service describes it
     * (FETCH_PRODUCT_DETAILS of its code), with its quantity in the cart.
     */
    fun getSubsDetail() {
        // Without a substitute code nothing is fetched and the loader is never shown.
        val code = selectedMedicine.value?.subsProductCode ?: return
        // Clearing first keeps the sheet from showing the previous substitute. It also blocks
        // setSubsQty's insert branch until the new product arrives.
        selectedSubsMedicine.value = null
        showLoadingOnBottomSheet.value = true
        // Asks for a single hit with size 1 and page 0, in the same argument positions where
        // getRecentSearch passes 20 and srpPage.
        dashboardApi.fetchElasticSearch(
            "application/json", CommonFunc.getUserAccessToken(),
            SharedPrefManager.getInstance().selectedWarehouseID, "FETCH_PRODUCT_DETAILS", code, false, null, 1, 0
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                showLoadingOnBottomSheet.postValue(false)
                try {
                    // A null body (through `!!`) or an empty hits array both throw here and end in
                    // the toast.
                    val hits = JSONObject(response.body()!!.string()).getJSONObject("hits").getJSONArray("hits")
                    val subs = Gson().fromJson(hits.getJSONObject(0).getJSONObject("_source").toString(), SearchedMedicine::class.java)
                    // A hit for another product is dropped without a toast; the loader was already
                    // hidden above.
                    if (subs.originalProductCode != code) return
                    // The sheet product's own addedQty carries the substitute's cart quantity,
                    // which subsQty reads for sheet items.
                    subs.addedQty = appDao.getMedicineItemCount(code)
                    selectedSubsMedicine.postValue(subs)
                } catch (e: Exception) {
                    eventShowToast.postValue(Event("Something went wrong."))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showLoadingOnBottomSheet.postValue(false)
                eventShowToast.postValue(Event("Something went wrong."))
            }
        })
    }

    fun loadRecentMedicines() {
        recentMedicines.value = getRecentlySearchedMedicine()
    }

    fun getRecentlySearchedMedicine(): List<RecentMedicine> {
        return try {
            // The database is opened on every call; any failure to open or read gives an empty
            // list.
            val db = mApplication.openOrCreateDatabase("TM", Context.MODE_PRIVATE, null)
            Constants.getRecentlySearchedMedicine(db)
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /** Products opened from search earlier, kept in previousMedicineArray (newest last). */
    fun getPreviousViewSearchedMedicine(): List<SearchedMedicine> {
        val list = ArrayList<SearchedMedicine>()
        // Entries that fail to parse are skipped, and the others keep their order.
        for (i in 0 until previousMedicineArray.length()) {
            try {
                list.add(Gson().fromJson(previousMedicineArray.get(i).toString(), SearchedMedicine::class.java))
            } catch (ignored: Exception) {
            }
        }
        return list
    }

    /**
     * Fetches one page of results for [query]; [isNextPage] appends page srpPage+1 to the list,
     * otherwise the list is replaced by page 0.
     */
    fun getRecentSearch(query: String?, isNextPage: Boolean, searchType: String?, fromScroll: Boolean) {
        // A null or blank query starts no request and leaves srpPage unchanged.
        if (query.isNullOrBlank()) {
            isLoadingMore = false
            return
        }
        // A next-page call with srpPage 2 requests page 3. Any other call requests page 0.
        if (isNextPage) srpPage++ else srpPage = 0
        // A scroll-triggered load shows the bottom loader; every other load shows the secondary
        // loader.
        if (!fromScroll) showSecondaryLoader.value = true else showLoadMoreLoader.value = true
        dashboardApi.fetchElasticSearch(
            "application/json", CommonFunc.getUserAccessToken(),
            SharedPrefManager.getInstance().selectedWarehouseID,
            searchType ?: "ORIGINAL_SKU_NAME", query.trim(), false, null, 20, srpPage
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both loaders are hidden whichever one was shown.
                showSecondaryLoader.postValue(false)
                showLoadMoreLoader.postValue(false)
                val body = response.body()
                // A non-2xx reply or an empty body ends quietly, with no toast, unlike onFailure.
                if (!response.isSuccessful || body == null) {
                    isLoadingMore = false
                    return
                }
                try {
                    systemTime = System.currentTimeMillis()
                    // isNextPage becomes the append flag, so page 0 replaces the list and later
                    // pages extend it.
                    createProductList(JSONObject(body.string()), isNextPage, query, false)
                } catch (e: Exception) {
                    isLoadingMore = false
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showSecondaryLoader.postValue(false)
                showLoadMoreLoader.postValue(false)
                isLoadingMore = false
                eventShowToast.postValue(Event("Something went wrong."))
            }
        })
    }

    /**
     * Turns a search response (hits.hits[]._source) into result rows with their cart quantities.
     * [append] adds the rows after the current ones (dropping the loading row); [refreshOnly]
     * only recounts quantities of the rows of the last response.
     */
    fun createProductList(response: JSONObject?, append: Boolean, query: String?, refreshOnly: Boolean) {
        if (response == null) return
        // Only a fresh page-0 result is remembered for later refreshOnly rebuilds.
        if (!refreshOnly && !append) lastKnownResponse = response
        val rows = ArrayList<SearchedMedicine?>()
        // A missing "hits" object or array counts as zero hits, which leads to the no-result state
        // when the query is non-empty.
        val hits = response.optJSONObject("hits")?.optJSONArray("hits") ?: JSONArray()
        for (i in 0 until hits.length()) {
            // Non-object hits and hits without "_source" are skipped.
            val source = hits.optJSONObject(i)?.optJSONObject("_source") ?: continue
            try {
                val medicine = Gson().fromJson(source.toString(), SearchedMedicine::class.java)
                // Each row costs one cart lookup, plus a second one when it has a substitute.
                medicine.addedQty = appDao.getMedicineItemCount(medicine.originalProductCode)
                medicine.subsAddedQty = if (medicine.subsProductCode != null) appDao.getMedicineItemCount(medicine.subsProductCode) else 0
                rows.add(medicine)
            } catch (ignored: Exception) {
            }
        }
        // When appending, the current rows are copied, any null loading row is removed, and the
        // new rows are added. For example [A, B, null] plus [C, D] gives [A, B, C, D]. A refresh
        // always replaces the list, even with append set.
        val list = if (append && !refreshOnly) {
            val old = ArrayList(medicineList.value ?: ArrayList())
            old.removeAll { it == null }
            old.addAll(rows)
            old
        } else rows
        isLoadingMore = false
        medicineList.postValue(list)
        // An empty list counts as no result only for a non-empty query, so an empty query never
        // shows the no-result card.
        noResultFound.postValue(list.isEmpty() && !query.isNullOrEmpty())
        showSearchedMedicine.postValue(!query.isNullOrEmpty())
        if (!append && !refreshOnly) eventSendSrpEvent.postValue(0)
    }

    /** The clear (x) of the search field: drops the query and the shown results. */
    fun clearSearch() {
        searchQuery.value = ""
        // An empty object, not null, so a later refreshOnly rebuild from it produces zero rows.
        lastKnownResponse = JSONObject()
        medicineList.value = ArrayList()
        showSearchedMedicine.value = false
        noResultFound.value = false
    }

    fun resetSearchResult() {
        srpPage = 0
        isLoadingMore = false
    }

    /** Sends the rows seen so far (up to [position]) as search_result_impression. */
    fun sendImpressionToMixPanel(position: Int, termSearched: String?) {
        try {
            val seen = JSONArray()
            val list = medicineList.value ?: return
            // position works as a count: position 3 sends rows 0 to 2, and null loading rows are
            // skipped.
            for (i in 0 until minOf(position, list.size)) {
                list[i]?.let { seen.put(it.originalSkuName) }
            }
            // Nothing is sent when no named row was seen.
            if (seen.length() == 0) return
            val json = JSONObject()
            json.put("term_searched", termSearched ?: "")
            json.put("suggestion_term_clicked", mxSuggestionTermClicked ?: "")
            json.put("results_viewed", seen)
            mixPanelEvent.sendMixPanelEvent("search_result_impression", json)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Loads the coupons of the sticky strip: FTC urgency coupons for first-time customers, the
     * dynamic-discount ones for others. Only visible, unexpired coupons are kept.
     */
    fun fetchFtcCoupons() {
        val isFtc = SharedPrefManager.getInstance().isFtc
        // A negative stored variant id is sent as null.
        val variantId = SharedPrefManager.getInstance().algoSpecificVariantId.toLong()
        ftcIsLoading.value = true
        dashboardApi.getFtcCoupons(
            "application/json", CommonFunc.getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId,
            if (isFtc) "FTC_Coupon_Urgency" else "NFTC_DynamicDiscount", "TM_ANDROID_V6.7.1",
            if (variantId < 0) null else variantId
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                ftcIsLoading.postValue(false)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    try {
                        // parseCoupons throws on a coupon missing a required field. That drops the
                        // whole list here, although the server times may already have been posted.
                        val coupons = parseCoupons(JSONObject(body.string()), isFtc)
                        ftcCouponList.postValue(coupons)
                        isShowFtc.postValue(coupons.isNotEmpty())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The UI update is posted after any response, even an unsuccessful one or one that
                // failed to parse, but not after onFailure.
                eventUpdateFtcCouponUi.postValue(Event(true))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ftcIsLoading.postValue(false)
            }
        })
    }

    private fun parseCoupons(json: JSONObject, isFtc: Boolean): ArrayList<CouponCodeDataModel> {
        if (json.has("currentDate") && !json.isNull("currentDate")) currentServerFtcTime.postValue(json.getLong("currentDate"))
        if (json.has("expiryDate") && !json.isNull("expiryDate")) expiryServerFtcTime.postValue(json.getLong("expiryDate"))
        val list = ArrayList<CouponCodeDataModel>()
        // First-time customers read "payLoad" and others "nftcPayLoad". A missing array returns
        // before isFtcCouponApplied is posted.
        val coupons = json.optJSONArray(if (isFtc) "payLoad" else "nftcPayLoad") ?: return list
        val appliedCode = SharedPrefManager.getInstance().couponCode
        for (i in 0 until coupons.length()) {
            val coupon = coupons.getJSONObject(i)
            val isApplied = !appliedCode.isNullOrEmpty() && appliedCode == coupon.getString("promoCode")

            // Coupons whose validity is at or before the current time are skipped, and so are
            // those whose "offersVisible" is false or missing.
            if (coupon.getLong("validity") <= System.currentTimeMillis() || !coupon.optBoolean("offersVisible")) continue
            // "COD Payment" maps to cod and "Online And Cod Payment" to both, compared without
            // case. Any other text is treated as online.
            val paymentType = when {
                coupon.getString("applicableOn").equals("COD Payment", ignoreCase = true) -> "cod"
                coupon.getString("applicableOn").equals("Online And Cod Payment", ignoreCase = true) -> "both"
                else -> "online"
            }
            val discountType = coupon.getJSONObject("discountType")
            list.add(
                CouponCodeDataModel(
                    coupon.getString("promoCode"), coupon.getString("title"), coupon.getString("description"),
                    coupon.getString("offerId"), coupon.getLong("validity"), true, isApplied,
                    coupon.optInt("discountValue", 0), paymentType, coupon.getInt("minCartValue"),
                    discountType.getInt("serialId"), coupon.getString("image"), discountType.getString("name"),
                    discountType.getString("value"), coupon.getInt("maxDiscount"), coupon.getString("offerId"),
                    coupon.optString("ftcUrgencyDescription", ""), coupon.optDouble("cashbackValue", 0.0),
                    coupon.optInt("activeAfterDeliveryDays", 0), coupon.optInt("validAfterActivation", 0)
                )
            )
            // The code of the first coupon kept is stored, not of the first in the array, since
            // expired or hidden ones were skipped before this point.
            if (list.size == 1) Constants.FTC_COUPON_CODE = coupon.getString("promoCode")
        }
        // True when any kept coupon matches the code saved in preferences.
        isFtcCouponApplied.postValue(list.any { it.isCoupon_code_applied })
        return list
    }

    /** Marks the coupon saved in preferences as applied in the strip's list. */
    fun updateFtcCoupon() {
        val applied = SharedPrefManager.getInstance().couponCode
        var isApplied = false
        for (coupon in ftcCouponList.value ?: ArrayList()) {
            // Flags are changed on the list's own objects; the list is not reposted here, only
            // isFtcCouponApplied below.
            coupon.isCoupon_code_applied = !applied.isNullOrEmpty() && coupon.coupon_code == applied
            if (coupon.isCoupon_code_applied) isApplied = true
        }
        isFtcCouponApplied.value = isApplied
    }

    /**
     * The reply to saving the coupon code is ignored, whether it succeeds or fails.
     */
    fun saveCouponCodeResponse(): Callback<ResponseBody> = object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
    }

    fun showCouponApplied(result: CouponApplyResult) {
        isFtcCouponApplied.value = true
        ftcIsLoading.value = false
        couponMessage.value = result.message ?: ""
        // Reposting the same list redraws the strip with the changed flags.
        ftcCouponList.value = ftcCouponList.value
    }

    fun showCouponMessage(result: CouponApplyResult, clickedOnPage: String) {
        ftcIsLoading.value = false
        couponMessage.value = result.message ?: ""
    }

    /** A cart with only prescriptions keeps its coupon; otherwise the strip shows it removed. */
    fun refreshCouponUi(prescriptionCount: Int) {
        ftcIsLoading.value = false
        // For example, a count of 0 always gives false, and a count of 2 keeps true only if it was
        // already true.
        isFtcCouponApplied.value = prescriptionCount > 0 && isFtcCouponApplied.value == true
        ftcCouponList.value = ftcCouponList.value
    }

    fun hideCouponLoader() {
        ftcIsLoading.value = false
    }

    /** Clears the applied coupon; [fromUser] also tells the server and the timer. */
    fun removeCoupon(model: CouponCodeDataModel, fromUser: Boolean) {
        model.isCoupon_code_applied = false
        isFtcCouponApplied.postValue(false)
        ftcIsLoading.postValue(false)
        if (fromUser) {
            val incompleteOrderId = SharedPrefManager.getInstance().incompleteOrderId
            // The server is told only when an incomplete order exists, and it receives an empty
            // code.
            if (incompleteOrderId > 0L) {
                ordersApi.saveCouponCode("application/json", CommonFunc.getUserAccessToken(), "", incompleteOrderId)
                    .enqueue(saveCouponCodeResponse())
            }
            ftcCancelCounter.postValue(Event(true))
        }
        // postValue of the same list, so the strip redraws with the model's cleared flag.
        ftcCouponList.postValue(ftcCouponList.value)
    }

    /** Sums the selling price of the cart rows (original and substitute quantities). */
    fun setCartTotalSellingPrice() {
        var total = 0.0
        try {
            for (medicine in appDao.getMedsList()) {
                // The unit price is mrp * (100 - discount) / 100, so MRP 100 and discount 20 give
                // 80 before CommonFunc.toPaisa, which is then multiplied by addedQty. An exception
                // midway posts the partial sum.
                total += CommonFunc.toPaisa(medicine.mrp * (100 - medicine.discount) / 100) * medicine.addedQty
            }
        } catch (ignored: Exception) {
        }
        cartTotalSellingPrice.postValue(total)
    }

    // ---- actions of the medicine and substitute sheets (SelectMedicine*/SelectSub*BottomSheet) ----

    /** MRP of one unit of the original, e.g. "₹2.50/unit" for MRP 25 and pack 10; empty without a medicine. */
    fun getPerTabPriceOrigin(): String {
        val medicine = selectedMedicine.value ?: return ""
        return perUnitPrice(medicine.originalMrp, medicine.originalPack)
    }

    /** Selling price of one unit of the selected row's substitute (its price is for subRecommendedQty packs). */
    fun getPerTabPriceSubs(): String {
        val medicine = selectedMedicine.value ?: return ""
        // For example, a selling price of 60 for 2 recommended packs gives 30 per pack, and a pack
        // of "10 tablets" then gives "₹3.00/unit". A recommended quantity of 0 or less is treated
        // as 1.
        return perUnitPrice(medicine.subsSellingPrice / maxOf(medicine.subRecommendedQty, 1), medicine.subsPack)
    }

    private fun perUnitPrice(price: Double, pack: String?): String {
        // Only digits and dots are kept, so "10 tablets" becomes 10. Pack text with no digits
        // gives an empty string.
        val packSize = pack?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: return ""
        // A zero pack size returns empty rather than dividing by zero.
        if (packSize <= 0) return ""
        return "\u20B9" + DecimalFormat("0.00").format(price / packSize) + "/unit"
    }

    fun onOrgMedicineClicked(item: SearchedMedicine?) {
        // The payload tells the page whether to open the original ("ORG") or the substitute
        // ("SUBS").
        if (item != null) eventShowPDPage.value = Event("ORG")
    }

    fun onSubsMedicineClicked(item: SearchedMedicine?) {
        if (item != null) eventShowPDPage.value = Event("SUBS")
    }

    // ---- actions of a result row (product_result_rv_item / product_result_rv_main_item) ----

    /** Remembers which row was acted on: the product page and its return (request 222) read these. */
    private fun selectFromList(item: SearchedMedicine?, position: Int?) {
        // A null item leaves the previous selection in place, and a null position selects index 0.
        if (item == null) return
        selectedMedicine.value = item
        selectedItemIndex.value = position ?: 0
    }

    /** The row's product: opens its detail page. */
    fun onOrgMedicineClickedFromList(item: SearchedMedicine?, position: Int?) {
        selectFromList(item, position)
        onOrgMedicineClicked(item)
    }

    /** The row's substitute card (and its Add): opens the substitute sheet for the row. */
    fun onShowSubsClicked(item: SearchedMedicine?, position: Int?) {
        if (item == null) return
        selectFromList(item, position)
        eventShowSubsBottomSheet.value = Event(true)
    }

    /** The row's substitute: opens the substitute's detail page. */
    fun onSubsMedicineClickedFromList(item: SearchedMedicine?, position: Int?) {
        selectFromList(item, position)
        onSubsMedicineClicked(item)
    }

    fun onAddOriginalItemClicked(item: SearchedMedicine?, position: Int?) {
        selectFromList(item, position)
        onOriginalAddedToCart(item)
    }

    fun onOriginalCountIncreasedFromList(item: SearchedMedicine?, position: Int?) {
        selectFromList(item, position)
        onOriginalCountIncreased(item)
    }

    fun onOriginalCountDecreasedFromList(item: SearchedMedicine?) {
        // Unlike the other row actions, this one leaves the current selection as it is.
        onOriginalCountDecreased(item)
    }

    fun onSubsCountIncreasedFromList(item: SearchedMedicine?, position: Int?) {
        selectFromList(item, position)
        onSubsCountIncreased(item)
    }

    fun onSubsCountDecreasedFromList(item: SearchedMedicine?, position: Int?) {
        selectFromList(item, position)
        onSubsCountDecreased(item)
    }

    fun onViewCartClicked() {
        eventCloseSheet.value = Event(true)
        eventViewCart.value = Event(true)
    }

    /** The no-result card's call button: the page dials the customer care number. */
    fun callPharmacist() {
        eventCallPharmacist.value = Event(SharedPrefManager.getInstance().customerCareNumber)
    }

    fun onOriginalAddedToCart(item: SearchedMedicine?) {
        // Adding always starts at one unit, whatever addedQty held before.
        if (item != null) setOriginalQty(item, 1)
    }

    fun onOriginalCountIncreased(item: SearchedMedicine?) {
        if (item != null) setOriginalQty(item, item.addedQty + 1)
    }

    fun onOriginalCountDecreased(item: SearchedMedicine?) {
        // The decreased quantity goes to setOriginalQty; at 1 it becomes 0.
        if (item != null) setOriginalQty(item, item.addedQty - 1)
    }

    fun onSubsAddedToCart(item: SearchedMedicine?) {
        if (item != null) setSubsQty(item, 1)
    }

    fun onSubsCountIncreased(item: SearchedMedicine?) {
        if (item != null) setSubsQty(item, subsQty(item) + 1)
    }

    fun onSubsCountDecreased(item: SearchedMedicine?) {
        if (item != null) setSubsQty(item, subsQty(item) - 1)
    }

    /** The substitute's cart quantity: a row keeps it as subsAddedQty, the sheet's substitute product as addedQty. */
    private fun subsQty(item: SearchedMedicine) = if (item.subsProductCode != null) item.subsAddedQty else item.addedQty

    /** Writes the original's cart row: inserted at the first unit, updated after, removed at 0. */
    private fun setOriginalQty(item: SearchedMedicine, qty: Int) {
        // The rows and count are refreshed only when writeOriginalCartQty returns true.
        if (writeOriginalCartQty(item, qty)) onCartChanged(item)
    }

    /**
     * The substitute's quantity in the cart. [item] is a result row, or the substitute sheet's product (then the
     * selected row is the one it stands for). At the first unit the substitute gets its own cart row and the
     * original-substitute pair is kept (addedSubsOrgInfo), so it joins the original when that is in the cart and
     * replaces it otherwise; at 0 both go.
     */
    private fun setSubsQty(item: SearchedMedicine, qty: Int) {
        // A row is its own pair. For the sheet's substitute product the selected row stands for
        // the pair, and with no selection nothing happens.
        val row = if (item.subsProductCode != null) item else selectedMedicine.value ?: return
        val subsCode = row.subsProductCode ?: return
        try {
            when {
                // Zero or less removes both the substitute's cart row and the original-substitute
                // pair of this row.
                qty <= 0 -> {
                    appDao.removeAddedMedicineFromCart(subsCode)
                    appDao.removeOrgSubsMedicineFromCart(row.originalProductCode)
                }
                appDao.getMedicineItemCount(subsCode) == 0 -> {
                    // The substitute's cart row is built from the product loaded by getSubsDetail.
                    // If that has not arrived or belongs to another code, nothing is written and
                    // nothing refreshes.
                    val subs = selectedSubsMedicine.value?.takeIf { it.originalProductCode == subsCode } ?: return
                    appDao.insertOriginalMedicine(DatabaseHelper.getCartModelFromSearchMedicine(subs, qty, false))
                    appDao.insertSubsOrgInfo(DatabaseHelper.getOrgSubModelFromSearchMedicine(row, qty, false))
                }
                else -> appDao.updateAddedMedicine(subsCode, qty)
            }
        } catch (e: Exception) {
            // On a database error the local quantities are left as they were.
            eventShowToast.value = Event("Something went wrong.")
            return
        }
        // Negative requests are stored as 0, so decreasing from 0 cannot go below it.
        row.subsAddedQty = maxOf(qty, 0)
        // The sheet's product is kept in step with the row, and reassigning it notifies the sheet.
        selectedSubsMedicine.value?.takeIf { it.originalProductCode == subsCode }?.let {
            it.addedQty = maxOf(qty, 0)
            selectedSubsMedicine.value = it
        }
        onCartChanged(row)
    }

    private fun onCartChanged(item: SearchedMedicine) {
        // An identity check (===): only the very object acted on is reposted, to redraw its
        // observers.
        if (selectedMedicine.value === item) selectedMedicine.value = item
        if (selectedSubsMedicine.value === item) selectedSubsMedicine.value = item
        // Reposting the same list redraws every row with its changed quantities.
        medicineList.value = medicineList.value
        getCartCount()
    }

    /**
     * Describes a cart row as an original-product line, with prices scaled by totalQty. Any
     * exception makes the whole result null.
     */
    fun getPrescriptionData(med: MedicineCartDataModel): JSONObject? {
        try {
            var imageURL = ""

            if (med.searchMedicineSourceModel.product_image_urls != null && !med.searchMedicineSourceModel.product_image_urls.equals("")) {
                // trailing empty parts are dropped, as String.split does
                val imageList = med.searchMedicineSourceModel.product_image_urls.split(",")
                    .dropLastWhile { it.isEmpty() }.sorted()
                val imageUrl = imageList[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160"
                imageURL = imageUrl
            }

            val jsonObject = JSONObject()
            jsonObject.put("companyName", med.searchMedicineSourceModel.original_company_nm)
            jsonObject.put("medicineName", med.searchMedicineSourceModel.original_sku_name)
            jsonObject.put("pack", med.searchMedicineSourceModel.original_pack)
            jsonObject.put("productCode", med.searchMedicineSourceModel.original_product_code)
            jsonObject.put("imageUrl", imageURL)

            var discountedPrice = med.searchMedicineSourceModel.original_mrp

            try {
                val discountPercentage = med.searchMedicineSourceModel.original_base_discount
                // For example, MRP 200 with a 15 discount gives a factor of 0.85, which is 170 per
                // unit, and totalQty 3 then gives 510.
                var discountFactor = ((100 - discountPercentage) / 100f).toFloat()
                discountedPrice = discountFactor * med.searchMedicineSourceModel.original_mrp
                discountedPrice = (med.totalQty * discountedPrice)
            } catch (exception: Exception) {

            }

            val formatter: DecimalFormat = CommonFunc.getNumberFormat()
            // The cart row's code equals the substitute code, so the row is the substitute and is
            // priced with the substitute's MRP and selling price.
            if (med.originalPrioductCode.equals(med.searchMedicineSourceModel.subs_product_code)) {
                jsonObject.put("price", formatter.format(med.searchMedicineSourceModel.subs_mrp * med.totalQty))
                jsonObject.put("discountedPrice", formatter.format(med.searchMedicineSourceModel.subs_selling_price * med.totalQty))
                // The saving is measured against the original's MRP. For example, original MRP 100
                // and substitute selling price 40 give 60.
                var discountPercentage = formatter.format(
                    (med.searchMedicineSourceModel.original_mrp - med.searchMedicineSourceModel.subs_selling_price) * 100 / med.searchMedicineSourceModel.original_mrp
                ).toDouble()

                jsonObject.put("discountPercentage", discountPercentage)
            } else {
                jsonObject.put("price", formatter.format(med.searchMedicineSourceModel.original_mrp * med.totalQty))
                jsonObject.put("discountedPrice", formatter.format(discountedPrice))
                jsonObject.put("discountPercentage", med.searchMedicineSourceModel.original_base_discount)
            }

            // An original line always reports zero substitute units.
            jsonObject.put("subsQuantity", 0)
            jsonObject.put("originalQuantity", med.totalQty)
            jsonObject.put("orgColdStorage", med.searchMedicineSourceModel.isOrg_cold_storage)
            jsonObject.put("orgAvailable", true)
            jsonObject.put("disabled", false)

            jsonObject.put("isSubFound", med.searchMedicineSourceModel.isSubs_found)
            jsonObject.put("isDeliverable", med.isDeliverable)
            // The flag is the inverse of the stored cold-chain-deliverable preference.
            jsonObject.put("coldChainDisabled", !SharedPrefManager.getInstance().coldChainDeliverable)
            jsonObject.put("isReplaced", appDao.getOrgReplaceStatus(med.originalPrioductCode))

            return jsonObject
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Describes the substitute of a cart row, converting the original quantity into substitute
     * packs. Any exception makes the result null.
     */
    fun getRecommendedData(med: MedicineCartDataModel): JSONObject? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("companyName", med.searchMedicineSourceModel.subs_company_nm)
            jsonObject.put("medicineName", med.searchMedicineSourceModel.subs_sku_name)
            jsonObject.put("pack", med.searchMedicineSourceModel.subs_pack)
            jsonObject.put("productCode", med.searchMedicineSourceModel.subs_product_code)
            jsonObject.put("discountPercentage", "80")

            var originalPackSize = 1f

            try {
                // String.toFloat throws on text such as "10 tablets", which leaves the pack size
                // at 1.
                originalPackSize = med.searchMedicineSourceModel.original_pack.toFloat()
            } catch (exception: Exception) {}

            var pack = 1f
            try {
                pack = med.searchMedicineSourceModel.subs_pack.toFloat()
            } catch (e: Exception) {
            }

            // totalQty is the fallback when no branch below changes it.
            var billQty = med.totalQty

            try {
                // Works out how many substitute packs cover the original units. Original pack 15,
                // substitute pack 10, qty 1 gives ceil(1.5) = 2. Original pack 10, substitute pack
                // 15, qty 2 gives 20 units, which is more than 15, so ceil(20/15) = 2. Original
                // pack 10, substitute pack 30, qty 2 fits in one pack, so billQty is 1.
                if (originalPackSize > pack){
                    billQty = Math.ceil((originalPackSize * med.totalQty / pack).toDouble()).toInt()
                }else{
                    // Equal pack sizes reach here too: pack 10 with totalQty 3 fails this test and
                    // gives ceil(30 / 10) = 3.
                    if (pack >= med.totalQty * originalPackSize) {
                        billQty = 1
                    } else {
                        originalPackSize *= med.totalQty
                        billQty = Math.ceil((originalPackSize / pack).toDouble()).toInt()
                    }
                }
            } catch (e: Exception) {
            }

            val formatter: DecimalFormat = CommonFunc.getNumberFormat()

            // The substitute's MRP is charged per substitute pack billed.
            val mrpPrice =
                med.searchMedicineSourceModel.subs_mrp * billQty

            // The selling price covers sub_recommended_qty packs, with 0 treated as 1. For
            // example, 90 for 3 packs is 30 per pack, and billQty 2 gives 60.
            val sellingPrice =
                (med.searchMedicineSourceModel.subs_selling_price / (if (med.searchMedicineSourceModel.sub_recommended_qty != 0) med.searchMedicineSourceModel.sub_recommended_qty else 1) * billQty)

            var discountPercentage = 0
            try {
                // "45%" gives 45 and "12.7%" gives 12, because toInt truncates. Text that fails to
                // parse leaves 0.
                discountPercentage = med.searchMedicineSourceModel.savings_percentage.replace("%", "").toDouble().toInt()
            } catch (exception: Exception) {

            }

            jsonObject.put("price", formatter.format(mrpPrice))
            jsonObject.put("discountedPrice", formatter.format(sellingPrice))
            jsonObject.put("discountPercentage", discountPercentage)
            // A substitute line reports its billed packs and no original units.
            jsonObject.put("subsQuantity", billQty)
            jsonObject.put("originalQuantity", 0)
            jsonObject.put("orgColdStorage", med.searchMedicineSourceModel.isOrg_cold_storage)
            jsonObject.put("orgAvailable", true)
            jsonObject.put("disabled", false)

            return jsonObject
        } catch (e: Exception) {
            return null
        }
    }
}
