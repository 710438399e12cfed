/*
 * Loads one cross-selling section a page at a time and keeps the merged rows in mainList for the
 * list screen. fetchMedicineList sends the request; its callback clears the shimmer and
 * isLoadingMore and hands the parsed JSON to addPage. addPage reads that section's hits, stamps
 * each row with its local cart quantity, and either starts a new list (crntCount 0) or appends to
 * the current one after dropping the loading row. On any failure dropLoadingRow removes only that
 * row. crntCount, mxmPageCount and isLoadingMore are shared with the screen: this class resets
 * crntCount to 0 but never advances it.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * View model of the home page's "view all" list (HomeViewAllMedsActivity): one cross-selling
 * section (listType TRENDING_IN_CITY, NEW_ARRIVAL or LIMITED_OFFER) loaded page by page, with the
 * cart quantity of each row.
 */
class HomeViewAllMedsViewModel(application: Application) : BaseViewModel(application) {
    private val dashboardApi: DashboardApi = (Constants.getComponent(application) as DaggerTrueMedsComponent).dashboardApi()

    /**
     * Page size sent with each request, and the divisor that turns the server's total into
     * mxmPageCount.
     */
    val PAGE_ITEM_COUNT = 10
    /**
     * Chooses both the list type sent to the server and, through sectionKey, which object of the
     * reply addPage reads.
     */
    var listType = "TRENDING_IN_CITY"
    var clickedOnPage = "homepage"
    var section = "view_all"
    /**
     * Page index sent to the server. At 0, addPage replaces the list instead of appending to it.
     */
    var crntCount = 0
    /**
     * Number of pages the section has: ceil(total / PAGE_ITEM_COUNT). For example, a total of 23
     * gives (23 + 9) / 10 = 3. It changes only when total > 0, so an empty reply keeps the
     * previous count.
     */
    var mxmPageCount = 1
    /**
     * Cleared by both callbacks. Setting it to true is left to the caller.
     */
    var isLoadingMore = false

    // The screen appends an empty SearchedMedicine (no product code) as the loading row of the next page.
    val mainList = MutableLiveData<ArrayList<SearchedMedicine>>(ArrayList())
    val medicineCount = MutableLiveData(0)
    val selectedPatientMedicineIndex = MutableLiveData(0)
    val toolbarTitle = MutableLiveData("")
    val toolbarCartCount = MutableLiveData(0)
    val prescriptionImageCount = MutableLiveData(0)
    val onlyPrescriptionInCart = MutableLiveData(false)
    val cartTotalSellingPrice = MutableLiveData(0.0)
    val showProgressBar = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)

    val eventCartClicked = MutableLiveData<Event<Any>>()
    val eventShowConfirmationDialog = MutableLiveData<Any>()
    val eventSearchClicked = MutableLiveData<Any>()
    val eventOrgMedicineClicked = MutableLiveData<Pair<Any, Any>>()
    val eventShimmerAnimation = MutableLiveData(false)

    /** Loads page crntCount of the section; [firstPage] restarts the list with the shimmer on. */
    fun fetchMedicineList(firstPage: Boolean) {
        // A first page starts again at page 0 with the shimmer shown. A later page uses whatever
        // crntCount the caller set.
        if (firstPage) {
            crntCount = 0
            eventShimmerAnimation.value = true
        }
        // A negative stored variant is sent as null, so the request carries no variant.
        val variantId = SharedPrefManager.getInstance().algoSpecificVariantId.toLong()
        dashboardApi.getCrossSellingRecommendedProducts(
            "application/json", SharedPrefManager.getInstance().sessionToken,
            SharedPrefManager.getInstance().selectedWarehouseID, crntCount, PAGE_ITEM_COUNT, listType,
            HashSet(), "", if (variantId < 0) null else variantId
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                eventShimmerAnimation.value = false
                isLoadingMore = false
                val body = response.body()
                // A failed or empty reply leaves the rows already loaded and only removes the
                // loading row.
                if (!response.isSuccessful || body == null) {
                    dropLoadingRow()
                    return
                }
                try {
                    // Malformed JSON, or any exception thrown inside addPage, also ends in
                    // dropLoadingRow.
                    addPage(JSONObject(body.string()))
                } catch (e: Exception) {
                    dropLoadingRow()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                eventShimmerAnimation.value = false
                isLoadingMore = false
                dropLoadingRow()
            }
        })
    }

    /**
     * Any listType other than NEW_ARRIVAL or LIMITED_OFFER reads the trendingInCity object.
     */
    private fun sectionKey(): String = when (listType) {
        "NEW_ARRIVAL" -> "newArrival"
        "LIMITED_OFFER" -> "limitedOffer"
        else -> "trendingInCity"
    }

    private fun addPage(response: JSONObject) {
        val section = response.optJSONObject(sectionKey())
        val hitsObject = section?.optJSONObject("hits")
        // With no section or no hits, the page is treated as empty.
        val hits = hitsObject?.optJSONArray("hits") ?: JSONArray()
        // The total comes from hits.total.value. When the total object is missing it falls back to
        // this page's hit count. When the object is there but has no value, optInt gives 0 and
        // mxmPageCount is left unchanged.
        val total = hitsObject?.optJSONObject("total")?.optInt("value") ?: hits.length()
        if (total > 0) mxmPageCount = (total + PAGE_ITEM_COUNT - 1) / PAGE_ITEM_COUNT
        val items = ArrayList<SearchedMedicine>()
        for (i in 0 until hits.length()) {
            // Hits without a _source object are skipped.
            val source = hits.optJSONObject(i)?.optJSONObject("_source") ?: continue
            // A row that fails to parse or whose cart lookup throws is dropped silently. The rest
            // of the page is still added.
            try {
                val item = Gson().fromJson(source.toString(), SearchedMedicine::class.java)
                item.addedQty = appDao.getMedicineItemCount(item.originalProductCode)
                items.add(item)
            } catch (ignored: Exception) {
            }
        }
        // The list is copied so that setting mainList hands observers a new instance.
        val list = if (crntCount == 0) ArrayList() else ArrayList(mainList.value ?: ArrayList())
        // Removes the null-code loading row before the new page goes in, so that row never stays
        // in the middle of the list.
        list.removeAll { it.originalProductCode == null }
        list.addAll(items)
        mainList.value = list
        // Counts the rows now held, not the server's total.
        medicineCount.value = list.size
        setCartCount()
        val names = JSONArray()
        // Names come from every row held so far, not only this page, so each page view event
        // carries the whole list.
        for (item in list) names.put(item.originalSkuName)
        try {
            val json = JSONObject()
            json.put("clicked_on_page", clickedOnPage)
            json.put("page_section", this.section)
            // For example, "LIMITED_OFFER" becomes "limited_offer".
            json.put("section_heading", listType.replace(" ", "_").lowercase(Locale.ROOT))
            json.put("item_list", names)
            mixPanelEvent.sendMixPanelEvent("product_list_page_viewed", json)
        } catch (ignored: Exception) {
        }
    }

    private fun dropLoadingRow() {
        val list = ArrayList(mainList.value ?: ArrayList())
        // Observers are only notified when a loading row was actually removed.
        if (list.removeAll { it.originalProductCode == null }) mainList.value = list
    }

    fun setCartCount() {
        try {
            // postValue lets this run off the main thread. A failing lookup shows 0.
            toolbarCartCount.postValue(appDao.getCartTableCount().toInt())
        } catch (e: Exception) {
            toolbarCartCount.postValue(0)
        }
    }

    /** The toolbar's cart icon, count and view-cart card: the screen opens the cart (or the login sheet). */
    fun onToolbarCartIconClicked() {
        // The payload is page, action and section, in that order.
        eventCartClicked.value = Event(arrayOf(clickedOnPage, "view_cart", section))
    }

    /** Removes the last unit of [item] from the local cart after the user confirmed. */
    fun removeLastItem(item: SearchedMedicine) {
        // The loading row has no product code, so it is ignored here.
        val productCode = item.originalProductCode ?: return
        appDao.removeAddedMedicineFromCart(productCode)
        item.addedQty = 0
        // Posting the same list instance again makes observers redraw the row whose addedQty
        // changed.
        mainList.postValue(mainList.value)
        setCartCount()
    }

    /** Sends the names of the first [count] rows the user saw. */
    fun sendImpressionToMixPanel(count: Int) {
        try {
            val seen = JSONArray()
            val list = mainList.value ?: return
            // Clamps to the rows held. For example, a count of 15 with 12 rows sends 12 names.
            for (i in 0 until minOf(count, list.size)) seen.put(list[i].originalSkuName)
            val json = JSONObject()
            json.put("clicked_on_page", clickedOnPage)
            json.put("section_heading", listType.lowercase(Locale.ROOT))
            json.put("results_viewed", seen)
            mixPanelEvent.sendMixPanelEvent("product_list_impression", json)
        } catch (ignored: Exception) {
        }
    }

    /** Sends "item_added" for a row added from this list; [isSubs] says the substitute was added. */
    fun sendMixpanelItemAddedClickEvent(item: SearchedMedicine, position: Int, isSubs: Boolean) {
        try {
            val json = JSONObject()
            // When the substitute was added, its code is sent instead of the original's.
            json.put("product_code", if (isSubs) item.subsProductCode else item.originalProductCode)
            json.put("clicked_on_page", clickedOnPage)
            json.put("page_section", listType.lowercase(Locale.ROOT))
            json.put("product_name", item.originalSkuName)
            json.put("is_subs_added", isSubs)
            json.put("item_position", position)
            json.put("mrp", item.originalMrp)
            json.put("discount", item.originalBaseDiscount)
            mixPanelEvent.sendMixPanelEvent("item_added", json)
        } catch (ignored: Exception) {
        }
    }
}
