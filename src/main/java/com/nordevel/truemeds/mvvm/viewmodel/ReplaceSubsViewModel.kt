/*
 * Backs the screen where cart medicines are swapped for substitutes: it builds substitute rows
 * from the local cart tables, prices the savings, refreshes substitute data from the search
 * service and sends the replacement to the order service. Savings come from comparing per-unit
 * selling prices of each original and its substitute, and the results reach the screen through
 * LiveData. getSubsMedList builds the rows, and onSelectQuantityClicked and the analytics payload
 * later read them back from cartList; getSubstituteElasticData refreshes the rows in
 * quantitySelectionList and recalculates. replaceMedicine rebuilds the static cart list in
 * SearchProductActivity, stores an analytics payload in shared preferences and hands off to
 * replaceMedicineForIncompleteOrder, whose callbacks post eventLoadGifActivity on success or call
 * replaceFailed on a network error. Many steps swallow exceptions and fall back to empty lists,
 * nulls or unchanged state.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.HintModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReplaceSubsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by calculateSubsSaving to the full "Save ₹…" text whenever its total is positive; a
     * later zero total does not clear it, so it keeps the last positive figure.
     */
    @JvmField
    var tempSavings: String = ""
    /**
     * Nothing in this class assigns it; sendSubReplacedEventToMixPanel only reads it as the
     * whole-cart possible saving, so it must be set before that payload is built.
     */
    @JvmField
    var cartPossibleReplaceSavings: Double = 0.0

    /**
     * Starts visible; replaceFailed posts true again so the toolbar is back after a failed
     * replace.
     */
    @JvmField
    var showToolbar: MutableLiveData<Boolean>
    @JvmField
    var disableBack: MutableLiveData<Boolean>
    /**
     * Written only by calculateSubsSaving when it is called with isSelectAll true and the total is
     * positive, so it holds the figure for the all-selected case.
     */
    @JvmField
    var allSubsTotalSaving: String = ""
    /**
     * Carries two text shapes: "Save ₹x" from calculateSubsSaving and "₹x" from
     * calculateSubsSavingAfterQtyChange; it starts as an empty string.
     */
    @JvmField
    var totalSaving: MutableLiveData<String>

    /**
     * The mean of the per-recommended-quantity substitute prices over every row, checked or not,
     * posted by calculateSubsSavingAfterQtyChange.
     */
    @JvmField
    var averageSellingPrice: MutableLiveData<Double>
    /**
     * Sum of substituteMedicineMrp over every row, posted by calculateSubsSavingAfterQtyChange.
     */
    @JvmField
    var subsMrp: MutableLiveData<Double>

    @JvmField
    var selectAllChecked: MutableLiveData<Boolean>
    /**
     * Substitutable rows shown on the first screen; onSelectQuantityClicked reads its value with
     * !!, and the analytics payload compares its size with quantitySelectionList.
     */
    @JvmField
    var cartList: MutableLiveData<List<ElasticSearchMedicineModel>>
    /**
     * Rows chosen for replacement; getSubstituteElasticData posts it after capping quantities, and
     * the same method later reads its value with !!, which holds because it starts as an empty
     * list.
     */
    @JvmField
    var quantitySelectionList: MutableLiveData<List<ElasticSearchMedicineModel>>

    /**
     * Created without a value, unlike the other LiveData here, so an observer gets nothing until
     * something posts to it.
     */
    @JvmField
    var eventShowConfirmDialog: MutableLiveData<Event<Any>>
    /**
     * Posted by onSelectQuantityClicked only when at least one cart row is checked.
     */
    @JvmField
    val eventLoadNextFragment = MutableLiveData<Event<Any>>()
    /**
     * Posted by the replace callback on a successful response, carrying mxpEventData as its
     * payload.
     */
    @JvmField
    val eventLoadGifActivity = MutableLiveData<Event<Any>>()

    @JvmField
    var subMedList: MutableList<String> = ArrayList()
    @JvmField
    var orgMedList: MutableList<String> = ArrayList()
    /**
     * Sent unchanged as is_quantity_updated in the analytics payload.
     */
    @JvmField
    var customerChangedQty: Boolean = false

    /**
     * Rounded total from calculateSubsSaving, updated only when that total is positive.
     */
    @JvmField
    var mxTotalSavings: Double=0.0
    /**
     * Sent as the payload of eventLoadGifActivity; this class never fills it, so whatever is
     * stored here before the replace response arrives is what goes out.
     */
    @JvmField
    var mxpEventData : JSONObject = JSONObject()
    @JvmField
    var replaceClick : Long = 0

    /**
     * Every LiveData except eventShowConfirmDialog gets a starting value here, so observers see a
     * defined state before any calculation or network call runs.
     */
    init {
        showToolbar = MutableLiveData(true)
        disableBack = MutableLiveData(false)
        totalSaving = MutableLiveData("")
        averageSellingPrice = MutableLiveData(0.0)
        subsMrp = MutableLiveData(0.0)
        selectAllChecked = MutableLiveData(true)
        cartList = MutableLiveData(Collections.emptyList())
        quantitySelectionList = MutableLiveData(Collections.emptyList())
        eventShowConfirmDialog = MutableLiveData()
    }

    /**
     * Savings on the original's quantity basis: original unit price = original selling price /
     * original pack size, substitute unit price = (substitute selling price / recommended qty) /
     * substitute pack size, and the difference times addedQty × originalPackSize is summed over
     * checked rows only. Example: original 100 for a pack of 10 gives 10 a unit; substitute 60,
     * recommended qty 1, pack 10 gives 6; saving 4 a unit; addedQty 2 means 20 units, so 80. Each
     * step is formatted and parsed back, rounding to the shared formatter's precision.
     */
    fun calculateSubsSaving(dataList: List<ElasticSearchMedicineModel>, isSelectAll: Boolean) {
        try {
            Locale.setDefault(Locale("en", "US"))
            val formatter: DecimalFormat = CommonFunc.getNumberFormat()
            var totalSavings = 0.0

            for (model in dataList) {
                val originalMrp =
                    formatter.format(model.originalMedicineSellingPrice).toDouble()
                val originalPackSize =
                    model.originalPackSize
                val price =
                    formatter.format(
                        originalMrp / originalPackSize
                    ).toDouble()

                val substituteMrp =
                    formatter.format(model.substituteMedicineSellingPrice / model.subsRecommendedQty)
                        .toDouble()
                val substitutePackSize =
                    model.substitutePackSize
                val substituteUnitPrice =
                    formatter.format(substituteMrp / substitutePackSize).toDouble()

                val savingsPerUnit = formatter.format(
                    formatter.format(price - substituteUnitPrice).toDouble()
                ).toDouble()
                // Quantity here is counted in original units, unlike
                // calculateSubsSavingAfterQtyChange, which counts subsQty in substitute packs.
                val totalQty = model.addedQty * originalPackSize
                val savings =
                    formatter.format(savingsPerUnit * totalQty).toDouble()

                // Unchecked rows are priced but left out of the total.
                if (model.isChecked) {
                    totalSavings += savings
                }
            }

            // A zero or negative total posts nothing and leaves totalSaving, tempSavings and
            // mxTotalSavings at their previous values.
            if (totalSavings > 0) {
                val billingAmount = String.format("Save ₹%s", formatter.format(totalSavings))
                totalSaving.postValue(billingAmount)
                tempSavings = billingAmount
                if (isSelectAll) {
                    allSubsTotalSaving = billingAmount
                }
                mxTotalSavings =formatter.format(totalSavings).toDouble()
            }

        } catch (e: Exception) {
            // Any exception, such as formatted text that does not parse, ends the method with
            // nothing posted.
            e.message
        }
    }

    /**
     * Recalculates savings after quantities change, counting the substitute quantity actually
     * taken: subsQty × substitutePackSize units at the per-unit price gap. Example: original 100
     * for 10 gives 10 a unit, substitute 60 with recommended qty 1 and pack 10 gives 6, gap 4;
     * subsQty 3 in packs of 10 is 30 units, so 120, posted as "₹120". Values are rounded to two
     * decimals with the default-locale NumberFormat, and grouping commas are stripped before
     * parsing, so "1,234.5" becomes 1234.5.
     */
    fun calculateSubsSavingAfterQtyChange(list: List<ElasticSearchMedicineModel>) {
        val format =
            NumberFormat.getInstance()
        format.maximumFractionDigits = 2
        var totalSubsPrice = 0.0
        var totalSaving = 0.0
        var totalSubsMrp = 0.0
        var averageSellingPrice = 0.0

        // The average and MRP LiveData are reset to 0 before the loop; they stay at 0 unless the
        // total saving below ends positive.
        averageSellingPrice = 0.0
        totalSubsMrp = 0.0
        this.averageSellingPrice.postValue(averageSellingPrice)
        subsMrp.postValue(totalSubsMrp)

        for (data in list) {
            val originalMrp =
                format.format(data.originalMedicineSellingPrice)
                    .replace(",", "").toDouble()
            val originalPackSize =
                data.originalPackSize
            val originalPriceMrp =
                format.format(originalMrp / originalPackSize)
                    .replace(",", "").toDouble()

            // coerceAtLeast(1) treats a recommended quantity of 0 as 1, so the price is not
            // divided by zero.
            val substituteMrp =
                format.format(data.substituteMedicineSellingPrice / data.subsRecommendedQty.coerceAtLeast(1))
                    .replace(",", "").toDouble()
            val substitutePackSize =
                data.substitutePackSize
            val substitutePriceMrp =
                format.format(substituteMrp / substitutePackSize)
                    .replace(",", "").toDouble()

            // Summed for every row, checked or not; it feeds only the average below.
            totalSubsPrice += substituteMrp

            val unitMrpSaving =
                format.format(originalPriceMrp - substitutePriceMrp)
                    .replace(",", "").toDouble()
            val totalQty = data.subsQty * substitutePackSize
            val mrpSaving =
                format.format(unitMrpSaving * totalQty)
                    .replace(",", "").toDouble()

            // Added on every row, so after the loop it holds the sum of the substitute MRPs.
            totalSubsMrp +=
                data.substituteMedicineMrp.toDouble()
            if (data.isChecked) {
                totalSaving += mrpSaving
            }
        }

        // With an empty list this is 0/0, NaN, but it is never posted then, since the saving total
        // is 0 and the branch below is skipped.
        averageSellingPrice = totalSubsPrice / list.size
   
        val formatter: DecimalFormat = CommonFunc.getNumberFormat()
        // All three values are published together only for a positive saving; otherwise
        // totalSaving keeps its old text while average and MRP stay at the 0 posted above.
        if (totalSaving > 0) {
            val billingAmount = String.format("₹%s", formatter.format(totalSaving))
            this.totalSaving.postValue(billingAmount)
            this.averageSellingPrice.postValue(averageSellingPrice)
            subsMrp.postValue(totalSubsMrp)
        }
    }

    /**
     * Same arithmetic and quantity basis as calculateSubsSavingAfterQtyChange, but it posts
     * nothing and returns the rounded total for the analytics payload. Example: a checked row
     * saving 120 and an unchecked row saving 50 return 120.
     */
    fun calculateSubsSavingForMX(list: List<ElasticSearchMedicineModel>): Double {
        val format = NumberFormat.getInstance()
        format.maximumFractionDigits = 2
        var totalSaving = 0.0

        for (data in list) {
            val originalSellingPrice = format.format(data.originalMedicineSellingPrice).replace(",", "").toDouble()
            val originalPackSize = data.originalPackSize
            val originalUnitPrice = originalSellingPrice / originalPackSize
            val originalPriceMrp = format.format(originalUnitPrice).replace(",", "").toDouble()

            val substituteSellingPrice = format.format(data.substituteMedicineSellingPrice / data.subsRecommendedQty)
                .replace(",", "").toDouble()
            val substitutePackSize = data.substitutePackSize
            val substituteUnitPrice = substituteSellingPrice / substitutePackSize
            val substitutePriceMrp = format.format(substituteUnitPrice).replace(",", "").toDouble()

            val unitMrpSaving = format.format(originalPriceMrp - substitutePriceMrp).replace(",", "").toDouble()
            val subsTakenQty = data.subsQty * substitutePackSize
            val mrpSaving = format.format(unitMrpSaving * subsTakenQty).replace(",", "").toDouble()

            if (data.isChecked) {
                totalSaving += mrpSaving
            }
        }

        val formatter: DecimalFormat = CommonFunc.getNumberFormat()
        // Final rounding uses the shared formatter, so the returned value matches the precision of
        // the figures shown elsewhere.
        return formatter.format(totalSaving).toDouble()
    }

    /**
     * Builds one entry of the replace request. With substitutes accepted (non-empty subsList) it
     * names the original from the first substitute row, sets cxAcceptedSubs true and sends the
     * substitute's detail id; otherwise it keeps the original, sets cxAcceptedSubs false, reports
     * cxOrgAdded, and sets isKeepOrg true when the substitute was also added. Previous order ids
     * and the quantity are added in both cases. An exception returns the object with whatever
     * properties were added before it.
     */
    fun getMedicineObjectForReplace(subsList: List<MedicineListDataModel>, med: MedicineCartDataModel) : JsonObject {
        val jsonObject = JsonObject()

        try {
            // Written first as the default; addProperty with the same key later replaces it when
            // the original is kept next to its substitute.
            jsonObject.addProperty("isKeepOrg", false)

            if (subsList.isNotEmpty()) {
                // Only the first substitute row is used; any further rows do not affect the entry.
                val item = subsList[0]
                jsonObject.addProperty("medicineName", item._source.original_sku_name)
                jsonObject.addProperty("productCode", item._source.original_product_code)

                val cxAcceptedSubs = true
                jsonObject.addProperty("cxAcceptedSubs", cxAcceptedSubs)

                val subsDetailId = appDao.getProductsDetailId(item._source.subs_product_code)
                var productDetailsId = subsDetailId.toString()
                // A detail id of "0" is treated as none, and the property is left out.
                if (!productDetailsId.equals("") && !productDetailsId.equals("0")) {
                    jsonObject.addProperty("productDetailsId", productDetailsId)
                }

            } else {
                jsonObject.addProperty("medicineName", med.searchMedicineSourceModel.original_sku_name)
                jsonObject.addProperty("productCode", med.originalPrioductCode)

                val cxAcceptedSubs = false
                jsonObject.addProperty("cxAcceptedSubs", cxAcceptedSubs)

                // cxOrgAdded is true when the DAO count for this original and substitute pair is
                // above zero.
                val cxOrgAdded = appDao.getCxOrgAdded(med.originalPrioductCode, med.searchMedicineSourceModel.subs_product_code) > 0
                jsonObject.addProperty("cxOrgAdded", cxOrgAdded)

                val subsFound = appDao.isSubsAddedAsWell(med.originalPrioductCode) > 0
                // Both branches send the original's detail id; the branch only decides whether
                // isKeepOrg becomes true.
                if (subsFound) {
                    val isKeepOrg = true
                    jsonObject.addProperty("isKeepOrg", isKeepOrg)

                    val orgDetailId = appDao.getProductsDetailId(med.originalPrioductCode)
                    val productDetailsId = orgDetailId.toString()
                    if (!productDetailsId.equals("")) {
                        jsonObject.addProperty("productDetailsId", productDetailsId)
                    }
                } else {
                    val orgDetailId = appDao.getProductsDetailId(med.originalPrioductCode)
                    val productDetailsId = orgDetailId.toString()
                    if (!productDetailsId.equals("")) {
                        jsonObject.addProperty("productDetailsId", productDetailsId)
                    }
                }

            }

            // Looked up by the source model's original product code in both cases; 0 means none,
            // and the property is omitted.
            val prevOrderId = appDao.getPrevOrderId(med.searchMedicineSourceModel.original_product_code)
            if (prevOrderId != 0L) {
                jsonObject.addProperty("prevOrderId", prevOrderId)
            }

            val prevOrgProductId = appDao.getPrevOrgProductId(med.searchMedicineSourceModel.original_product_code)
            if (prevOrgProductId != 0L) {
                jsonObject.addProperty("prevOrgProductId", prevOrgProductId)
            }

            // Quantity is sent as text, while isCrossSellingProduct is always false.
            jsonObject.addProperty("quantity", med.totalQty.toString())
            jsonObject.addProperty("isCrossSellingProduct", false)

        } catch (e: Exception) {
            e.message
        }
        return jsonObject
    }

    /**
     * Builds the "prescribed" half of an analytics pair for the original medicine. The discounted
     * price is MRP × (100 − base discount) / 100 × quantity: MRP 200, discount 20, qty 2 gives 0.8
     * × 200 × 2 = 320. When the row's original and substitute codes match, substitute prices are
     * used and the discount is worked out against the original MRP: (200 − 150) × 100 / 200 = 25.
     * Any exception returns null, and replaceMedicine then leaves this medicine out of the
     * payload.
     */
    fun getPrescriptionData(med: MedicineCartDataModel): JSONObject? {
        try {
            var imageURL = ""

            // The URLs are sorted alphabetically and the first one gets a fixed suffix. A value
            // that splits into only empty parts, such as ",", leaves an empty list, so the index
            // throws and the method returns null.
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

            // If this throws, discountedPrice stays at the plain original MRP, not multiplied by
            // the quantity.
            try {
                val discountPercentage = med.searchMedicineSourceModel.original_base_discount
                var discountFactor = ((100 - discountPercentage) / 100f).toFloat()
                discountedPrice = discountFactor * med.searchMedicineSourceModel.original_mrp
                discountedPrice = (med.totalQty * discountedPrice)
            } catch (exception: Exception) {

            }

            val formatter: DecimalFormat = CommonFunc.getNumberFormat()
            // Equal codes mean the row's substitute is the same product as the original, so its
            // own selling price is reported.
            if (med.originalPrioductCode.equals(med.searchMedicineSourceModel.subs_product_code)) {
                jsonObject.put("price", formatter.format(med.searchMedicineSourceModel.subs_mrp * med.totalQty))
                jsonObject.put("discountedPrice", formatter.format(med.searchMedicineSourceModel.subs_selling_price * med.totalQty))
                var discountPercentage = formatter.format(
                    (med.searchMedicineSourceModel.original_mrp - med.searchMedicineSourceModel.subs_selling_price) * 100 / med.searchMedicineSourceModel.original_mrp
                ).toDouble()

                jsonObject.put("discountPercentage", discountPercentage)
            } else {
                jsonObject.put("price", formatter.format(med.searchMedicineSourceModel.original_mrp * med.totalQty))
                jsonObject.put("discountedPrice", formatter.format(discountedPrice))
                jsonObject.put("discountPercentage", med.searchMedicineSourceModel.original_base_discount)
            }

            // The prescribed half always reports the full quantity as original and none as
            // substitute; getRecommendedData reports the reverse.
            jsonObject.put("subsQuantity", 0)
            jsonObject.put("originalQuantity", med.totalQty)
            jsonObject.put("orgColdStorage", med.searchMedicineSourceModel.isOrg_cold_storage)
            jsonObject.put("orgAvailable", true)
            jsonObject.put("disabled", false)

            jsonObject.put("isSubFound", med.searchMedicineSourceModel.isSubs_found)
            jsonObject.put("isDeliverable", med.isDeliverable)
            // Inverted from the preference: true means cold-chain delivery is not available.
            jsonObject.put("coldChainDisabled", !SharedPrefManager.getInstance().coldChainDeliverable)
            // Reads the stored replace status for the original from the local database.
            jsonObject.put("isReplaced", appDao.getOrgReplaceStatus(med.originalPrioductCode))

            return jsonObject
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Builds the "recommended" half for the substitute, converting the original quantity into
     * whole substitute packs (billQty). Prices: MRP = subs MRP × billQty and selling = subs
     * selling price / recommended qty × billQty, with a recommended qty of 0 treated as 1.
     * Example: selling price 60, recommended qty 2, billQty 3 gives 90. Any exception outside the
     * guarded parses returns null.
     */
    fun getRecommendedData(med: MedicineCartDataModel): JSONObject? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("companyName", med.searchMedicineSourceModel.subs_company_nm)
            jsonObject.put("medicineName", med.searchMedicineSourceModel.subs_sku_name)
            jsonObject.put("pack", med.searchMedicineSourceModel.subs_pack)
            jsonObject.put("productCode", med.searchMedicineSourceModel.subs_product_code)
            // Placeholder only; the same key is overwritten below with the parsed savings
            // percentage.
            jsonObject.put("discountPercentage", "80")

            // Pack sizes fall back to 1 when the pack text does not parse as a number.
            var originalPackSize = 1f

            try {
                originalPackSize = med.searchMedicineSourceModel.original_pack.toFloat()
            } catch (exception: Exception) {}

            var pack = 1f
            try {
                pack = med.searchMedicineSourceModel.subs_pack.toFloat()
            } catch (e: Exception) {
            }

            // Starts as the original quantity; the block below replaces it, and if that block
            // throws the original quantity is used as is.
            var billQty = med.totalQty

            try {
                // Works out how many substitute packs cover the original units. Original pack 15,
                // substitute pack 10, qty 1 gives ceil(1.5) = 2. Original pack 10, substitute pack
                // 15, qty 2 gives 20 units, which is more than 15, so ceil(20/15) = 2. Original
                // pack 10, substitute pack 30, qty 2 fits in one pack, so billQty is 1.
                if (originalPackSize > pack){
                    billQty = Math.ceil((originalPackSize * med.totalQty / pack).toDouble()).toInt()
                }else{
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

            val mrpPrice =
                med.searchMedicineSourceModel.subs_mrp * billQty

            val sellingPrice =
                (med.searchMedicineSourceModel.subs_selling_price / (if (med.searchMedicineSourceModel.sub_recommended_qty != 0) med.searchMedicineSourceModel.sub_recommended_qty else 1) * billQty)

            var discountPercentage = 0
            try {
                // "45%" gives 45 and "45.6%" gives 45, because toInt truncates; text that does not
                // parse leaves 0.
                discountPercentage = med.searchMedicineSourceModel.savings_percentage.replace("%", "").toDouble().toInt()
            } catch (exception: Exception) {

            }

            jsonObject.put("price", formatter.format(mrpPrice))
            jsonObject.put("discountedPrice", formatter.format(sellingPrice))
            jsonObject.put("discountPercentage", discountPercentage)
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

    /**
     * Reads the added medicines that have substitutes and turns each into a row for the selection
     * screen, skipping rows whose original and substitute codes match, since those are not
     * substitutions. A read failure gives an empty list. The original's max capped quantity falls
     * back to 30 when it is 0.
     */
    fun getSubsMedList(): List<ElasticSearchMedicineModel> {
        val subsList = ArrayList<ElasticSearchMedicineModel>()
        val addedDataList: List<MedicineListDataModel> = try {
            getAddedMedListWithSubs(appDao)
        } catch (e: Exception) {
            ArrayList()
        }
        for (i in 0 until addedDataList.size) {
            var orgMaxQty = 0
            try {
                orgMaxQty = addedDataList[i]._source.originalMaxCappedQty
                // Read before the skip check below, so the cap lookup runs for skipped rows too.
                if (orgMaxQty == 0)
                    orgMaxQty = 30
            } catch (e: Exception) {
            }

            // Rows for the same product on both sides are dropped here, so every row that follows
            // offers a different substitute.
            if (addedDataList[i] == null || addedDataList[i]._source.original_product_code.equals(addedDataList[i]._source.subs_product_code)) continue
            val subsModel = ElasticSearchMedicineModel(
                true,
                addedDataList[i]._source.original_product_code,
                addedDataList[i]._source.original_sku_name,
                addedDataList[i]._source.original_company_nm,
                addedDataList[i]._source.original_mrp,
                0f,
                CommonFunc.getOriginalSellingPrice(addedDataList[i]._source),
                addedDataList[i]._source.isOriginal_rx_required,
                addedDataList[i]._source.isOrg_cold_storage,
                addedDataList[i]._source.original_super_group,
                CommonFunc.getOriginalMedicinePrice(
                    mApplication.applicationContext,
                    addedDataList[i]._source
                ),
                CommonFunc.getPackSize(addedDataList[i]._source.original_pack),
                false,
                addedDataList[i]._source.isOriginal_available(),
                addedDataList[i]._source.isOriginal_supplied_bytm,
                addedDataList[i]._source.subs_product_code,
                addedDataList[i]._source.subs_sku_name,
                addedDataList[i]._source.subs_company_nm,
                addedDataList[i]._source.subs_mrp,
                0f,
                addedDataList[i]._source.subs_selling_price,
                addedDataList[i]._source.isSubs_rx_required,
                addedDataList[i]._source.isOrg_cold_storage,
                addedDataList[i]._source.original_super_group,
                CommonFunc.getSubsProdPricing(addedDataList[i]._source),
                CommonFunc.getPackSize(addedDataList[i]._source.subs_pack),
                false,
                addedDataList[i].qty,
                addedDataList[i]._source.isSubs_found && !addedDataList[i]._source.original_product_code.equals(addedDataList[i]._source.subs_product_code),
                addedDataList[i]._source.savings_percentage,
                addedDataList[i]._source,
                orgMaxQty,
                addedDataList[i]._source.sub_recommended_qty,
                addedDataList[i]._source.original_country_nm,
                addedDataList[i]._source.subs_country_nm,
                addedDataList[i]._source.subs_unit,
                addedDataList[i]._source.original_Unit,
                addedDataList[i]._source.original_company_addr,
                addedDataList[i]._source.subs_company_addr,
                addedDataList[i]._source.original_composition,
                addedDataList[i]._source.original_base_discount,
                addedDataList[i]._source.product_image_urls,
                addedDataList[i]._source.is_org_product_info_present,
                addedDataList[i]._source.is_subs_product_info_present,
                addedDataList[i]._source.original_product_code,
                addedDataList[i]._source.original_drug_type,
                addedDataList[i]._source.subs_taken_count,
                addedDataList[i]._source.availabilityStatus
            )
            subsList.add(subsModel)
        }

        return subsList
    }

    /**
     * Asks the search service for the substitute products' own records by matching
     * original_product_code.keyword against each row's substituteMedicineId, then updates each
     * matching row's subsModel and caps subsQty at that record's max_capped_qty. The updated list
     * is posted and the savings are recalculated. Exceptions while building or sending the request
     * are swallowed, so nothing changes.
     */
    fun getSubstituteElasticData(quantitiesList: List<ElasticSearchMedicineModel>) {
        try {
            val jsonObject = JsonObject()
            val colorArray = JsonArray()

            for (item in quantitiesList) {
                colorArray.add(item.substituteMedicineId)
            }

            val termsObject = JsonObject()
            termsObject.add("original_product_code.keyword", colorArray)

            val termsWrapper = JsonObject()
            termsWrapper.add("terms", termsObject)

            val shouldArray = JsonArray()
            shouldArray.add(termsWrapper)

            val boolObject = JsonObject()
            boolObject.add("should", shouldArray)

            val boolWrapper = JsonObject()
            boolWrapper.add("bool", boolObject)

            // At most 50 hits come back, so no more than 50 substitutes can be refreshed by one
            // call.
            jsonObject.addProperty("size", 50)
            jsonObject.add("query", boolWrapper)

            val connectedToWarehouseId = SharedPrefManager.getInstance().selectedWarehouseID
            val accessToken = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

            // A negative stored variant id is sent as null.
            val algoSpecificVariantId =
                if (SharedPrefManager.getInstance().algoSpecificVariantId.toLong() < 0) null
                else SharedPrefManager.getInstance().algoSpecificVariantId

            val component = Constants.getComponent(mApplication) as DaggerTrueMedsComponent
            val call = component.dashboardApi().mostSoldProducts(
                accessToken,
                jsonObject,
                connectedToWarehouseId,
                algoSpecificVariantId
            )

            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // Whole seconds through Long division: a 2500 ms round trip counts as
                            // 2, so only slower responses exceed the threshold and get logged.
                            val timeDiff =
                                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                            val maxTime =
                                SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog
                            if (timeDiff > maxTime) {
                                CommonFunc.sendApiErrorOrDelayLog(
                                    mApplication,
                                    response.raw().code,
                                    CommonFunc.getEndPoint(response),
                                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                    "",
                                    CommonFunc.ClickedOnPage.REPLACE_ORG.toString().lowercase(
                                        Locale.ROOT
                                    )
                                )
                            }

                            // Parsing and row updates are queued on the main thread instead of
                            // running inline.
                            val handler = Handler(Looper.getMainLooper())
                            handler.post {
                                val jsonObject = Constants.getJsonResponseFromRaw(response)
                                if (jsonObject != null) {
                                    val gson = Gson()
                                    val model = gson.fromJson(
                                        jsonObject.toString(),
                                        HintModel::class.java
                                    )

                                    val hits = model.hits.hits

                                    if (hits.size != 0) {
                                        for (i in 0 until hits.size) {
                                            val searchModel = hits[i]
                                            val original_product_code =
                                                searchModel._source.original_product_code

                                            // Every row whose substitute matches the hit is
                                            // updated, so rows sharing a substitute all get the
                                            // new data.
                                            for (j in 0 until quantitiesList.size) {
                                                if (quantitiesList[j].substituteMedicineId.equals(original_product_code)
                                                ) {
                                                    quantitiesList[j].subsModel = searchModel._source

                                                    // A cap below the chosen quantity lowers it: subsQty
                                                    // 5 with cap 3 becomes 3; a higher cap leaves it as
                                                    // is.
                                                    if (quantitiesList[j].subsModel.max_capped_qty < quantitiesList[j].subsQty) {
                                                        quantitiesList[j].subsQty =
                                                            quantitiesList[j].subsModel.max_capped_qty
                                                    }
                                                }
                                            }
                                        }
                                        quantitySelectionList.postValue(quantitiesList)
                                        calculateSubsSavingAfterQtyChange(quantitiesList)

                                    }
                                }
                            }
                        } else {
                            // Unsuccessful responses are logged with the error message; the rows
                            // are not changed.
                            CommonFunc.sendApiErrorOrDelayLog(
                                mApplication.applicationContext,
                                response.raw().code,
                                CommonFunc.getEndPoint(response),
                                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                CommonFunc.getErrorMessage(response),
                                CommonFunc.ClickedOnPage.REPLACE_ORG.toString().lowercase(Locale.ROOT)
                            )
                        }
                    } catch (e: Exception) {
                    }
                    // Runs after every response, successful or not, and does not wait for the
                    // queued block above, so it may use the list held before this response's
                    // updates.
                    calculateSubsSavingAfterQtyChange(quantitySelectionList.value!!)
                }
            })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Logs the event with customer id, mobile and the given product id as key-value pairs.
     */
    fun logEvents(eventName: String, subsPrdId: String) {
        val list = ArrayList<KeyValuePair>()
        list.add(
            KeyValuePair(
                "customer_id",
                SharedPrefManager.getInstance().loggedInUserId
            )
        )
        list.add(
            KeyValuePair(
                "mobile",
                SharedPrefManager.getInstance().loggedInUserMobile
            )
        )
        list.add(KeyValuePair("product_id", subsPrdId))
        EventManager.getInstance().logEvents(eventName, list)
    }

    /**
     * Moves on to quantity selection only when at least one cart row is checked; otherwise a toast
     * asks the user to select items. cartList always holds a value here because it starts as an
     * empty list.
     */
    fun onSelectQuantityClicked() {
        val selectedProducts = cartList.value!!
        val isSelected =
            (selectedProducts.isNotEmpty() && selectedProducts.any { it.isChecked })

        if (isSelected) {
            eventLoadNextFragment.postValue(Event(Any()))
            EventManager.getInstance().logEvents("select_quantity_screen", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,
                "", SharedPrefManager.getInstance().loggedInUserId,
                "","","","","","",""))
        } else {
            CommonFunc.showCustomToastMessage(
                mApplication.applicationContext,
                "Please select items to replace"
            )
        }
    }

    /**
     * Builds the full replace request and the analytics payload from the current cart. The static
     * cart list in SearchProductActivity is refilled from the cart table when there are added
     * medicines not in the org info; otherwise it ends empty and no entries are built. For each
     * medicine, a prescribed/recommended pair goes into the stored "meds" payload when both halves
     * build, and a replace entry always goes into the request array sent by
     * replaceMedicineForIncompleteOrder.
     */
    fun replaceMedicine() {
        try {
            val medicinesArray = JsonArray()
            // The HashSet removes duplicates by MedicineCartDataModel equality and does not keep
            // the list order.
            val distinctCartList = SearchProductActivity.cartDataModelList.toHashSet()
            SearchProductActivity.cartDataModelList.clear()
            SearchProductActivity.cartDataModelList.addAll(distinctCartList)
            val mxMedArray = JSONArray()

            val added: MutableList<MedicineListDataModel> = ArrayList()
            val addedMedNotInOrgInfo = DatabaseHelper.getAddedMedListNotInOrgInfo(appDao)

            val addedList: List<MedicineListDataModel> = try {
                checkMedInSubsOrg(appDao)
            } catch (e: Exception) {
                emptyList()
            }

            added.clear()
            // The cart table rows are used only when getAddedMedListNotInOrgInfo returns
            // something.
            if (addedMedNotInOrgInfo.isNotEmpty()) {
                added.addAll(addedList)
            }

            if (SearchProductActivity.cartDataModelList == null) {
                SearchProductActivity.cartDataModelList = ArrayList()
            }

            // The static list is shared with SearchProductActivity, so clearing and refilling it
            // here changes what that screen and replaceMedicineForIncompleteOrder see.
            SearchProductActivity.cartDataModelList.clear()
            for (item in added) {
                SearchProductActivity.cartDataModelList.add(
                    MedicineCartDataModel(
                        item._source,
                        item._source.original_product_code,
                        item.qty
                    )
                )
            }

            for (med in SearchProductActivity.cartDataModelList) {
                val subsList: ArrayList<MedicineListDataModel> = try {
                    // A failed substitute lookup counts as no substitute, which yields a
                    // keep-original entry below.
                    getAddedSubsOrgInfo(appDao, med.searchMedicineSourceModel.original_product_code)
                } catch (e: Exception) {
                    ArrayList()
                }

                val prescriptionData = getPrescriptionData(med)
                if (subsList.isNotEmpty()) {
                    prescriptionData?.put("cxAcceptedSubs", true)
                }

                val subsData = getRecommendedData(med)

                // The pair is added only when both halves built; a null from either leaves this
                // medicine out of the payload while its replace entry is still added.
                prescriptionData?.let { prescription ->
                    subsData?.let { subs ->
                        val jsonObject = JSONObject()
                        jsonObject.put("prescribed", prescription)

                        if (subsList.isNotEmpty()) {
                            prescription.put("cxAcceptedSubs", true)
                        }

                        jsonObject.put("recommended", subs)
                        mxMedArray.put(jsonObject)
                    }
                }

                val medicineObject = getMedicineObjectForReplace(subsList, med)
                medicinesArray.add(medicineObject)
            }

            val eventData = JSONObject()
            eventData.put("meds", mxMedArray)

            // The payload is stored before the request is sent, so it is saved even if the replace
            // later fails.
            SharedPrefManager.getInstance().setMyMedicine(eventData.toString())

            replaceMedicineForIncompleteOrder(medicinesArray)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends the replace request for the incomplete order. Medicines that are not deliverable and
     * have not been shown the switch-to-original option first get edit entries built with
     * CommonFunc.medicineObject; when there are any, the edit request goes first and the replace
     * request is sent only from its success callback. With no edit entries the replace request is
     * sent straight away. Order id "", " " or "-1" is sent as "0", an empty coupon as "0" and a
     * negative variant id as null.
     */
    fun replaceMedicineForIncompleteOrder(medicineArray: JsonArray) {
        val editMedicineArray = JsonArray()

        try {
            for (med in SearchProductActivity.cartDataModelList) {

                if (med.isDeliverable == false && med.isSwitchToOrgShown == false) {
                    val productCode = med.originalPrioductCode

                    val subsList: ArrayList<MedicineListDataModel> = try {
                        getAddedSubsOrgInfo(appDao, productCode)
                    } catch (e: Exception) {
                        ArrayList()
                    }

                    var isSubFound = false

                    if (subsList.size > 0) {
                        isSubFound = true
                    }

                    // With substitutes accepted, the entry names the original from the first
                    // substitute row but carries the original product's detail id.
                    if (isSubFound) {
                        val orgProductId = appDao.getProductsDetailId(med.searchMedicineSourceModel.original_product_code)
                        val productDetailsId = orgProductId.toString()

                        val jsonObject = CommonFunc.medicineObject(
                            med.searchMedicineSourceModel.original_sku_name,
                            "0",
                            subsList[0]._source.original_product_code
                        )
                        jsonObject.addProperty("productDetailsId", productDetailsId)
                        editMedicineArray.add(jsonObject)
                    } else {
                        var isAlreadyAdded = false

                        // Both lookups below read the same detail id, so productCode ends up
                        // holding the original's detail id as text whether or not the substitute
                        // was added too.
                        val subsFound = appDao.isSubsAddedAsWell(med.searchMedicineSourceModel.original_product_code)
                        isAlreadyAdded = subsFound > 0

                        var productCode = ""
                        if (isAlreadyAdded) {
                            val orgDetailId = appDao.getProductsDetailId(med.searchMedicineSourceModel.original_product_code)
                            productCode = orgDetailId.toString()
                        }

                        if (productCode.equals("")) {
                            val orgDetailId = appDao.getProductsDetailId(med.searchMedicineSourceModel.original_product_code)
                            productCode = orgDetailId.toString()
                        }

                        val jsonObject = CommonFunc.medicineObject(
                            med.searchMedicineSourceModel.original_sku_name,
                            "0",
                            med.searchMedicineSourceModel.original_product_code
                        )
                        jsonObject.addProperty("productDetailsId", productCode)
                        editMedicineArray.add(jsonObject)
                    }
                }
            }

            // The edit step is needed only when some medicine qualified above; otherwise the else
            // branch sends the replace request directly.
            if (editMedicineArray.size() > 0) {
                var component = Constants.getComponent(mApplication.getApplicationContext()) as DaggerTrueMedsComponent
                try {
                    component.ordersApi().editMedicine(
                        "application/json",
                        SharedPrefManager.getInstance().loggedInUserAccessToken,
                        "" + SharedPrefManager.getInstance().incompleteOrderId,
                        editMedicineArray
                    )
                        .enqueue( object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                // The replace request starts only after a successful edit, sending
                                // the medicineArray built by replaceMedicine.
                                if (response.isSuccessful) {
                                    val orderId : String = "" + SharedPrefManager.getInstance().incompleteOrderId
                                    val query = if (orderId.equals("", ignoreCase = true) || orderId.equals(" ", ignoreCase = true) || orderId.equals("-1", ignoreCase = true)) {
                                        "0"
                                    } else {
                                        orderId
                                    }

                                    val couponId = SharedPrefManager.getInstance().couponId
                                    val coupon = if (TextUtils.isEmpty(couponId)) {
                                        "0"
                                    } else {
                                        couponId
                                    }

                                    val algoSpecificVariantId = if (SharedPrefManager.getInstance().algoSpecificVariantId.toLong() < 0) {
                                        null
                                    } else {
                                        SharedPrefManager.getInstance().algoSpecificVariantId
                                    }

                                    var component = Constants.getComponent(mApplication.getApplicationContext()) as DaggerTrueMedsComponent
                                    component.dashboardApi().replaceMedicineForIncompleteOrder(
                                        "application/json",
                                        SharedPrefManager.getInstance().loggedInUserAccessToken,
                                        query,
                                        medicineArray,
                                        SharedPrefManager.getInstance().loggedInUserId,
                                        coupon,
                                        true,
                                        true,
                                        SharedPrefManager.getInstance().srcType,
                                        algoSpecificVariantId
                                    )
                                        .enqueue( replaceMedicineForIncompleteOrder("/OrderManagementService/replaceMedForIncompleteOrder"))
                                } else {
                                    // An unsuccessful edit response is only logged; the replace
                                    // request is not sent.
                                    CommonFunc.sendApiErrorOrDelayLog(
                                        mApplication,
                                        response.raw().code,
                                        CommonFunc.getEndPoint(response),
                                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                        "",
                                        CommonFunc.ClickedOnPage.REPLACE_ORG.toString()
                                            .lowercase()
                                    )
                                }
                            }

                            // On an edit failure the loader is cleared and a message is shown; the
                            // replace request is not sent.
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                replaceFailed()
                            }
                        })
                } catch (ignored: Exception) {
                }
            } else {
                val orderId : String = "" + SharedPrefManager.getInstance().incompleteOrderId
                val query = if (orderId.equals("", ignoreCase = true) || orderId.equals(" ", ignoreCase = true) || orderId.equals("-1", ignoreCase = true)) {
                    "0"
                } else {
                    orderId
                }

                val couponId = SharedPrefManager.getInstance().couponId
                val coupon = if (TextUtils.isEmpty(couponId)) {
                    "0"
                } else {
                    couponId
                }

                val algoSpecificVariantId = if (SharedPrefManager.getInstance().algoSpecificVariantId.toLong() < 0) {
                    null
                } else {
                    SharedPrefManager.getInstance().algoSpecificVariantId
                }

                var component = Constants.getComponent(mApplication.getApplicationContext()) as DaggerTrueMedsComponent
                try {
                    component.dashboardApi().replaceMedicineForIncompleteOrder(
                        "application/json",
                        SharedPrefManager.getInstance().loggedInUserAccessToken,
                        query,
                        medicineArray,
                        SharedPrefManager.getInstance().loggedInUserId,
                        coupon,
                        true,
                        true,
                        SharedPrefManager.getInstance().srcType,
                        algoSpecificVariantId
                    )
                        .enqueue(replaceMedicineForIncompleteOrder("/OrderManagementService/replaceMedForIncompleteOrder"))
                } catch (ignored: Exception) {
                }

            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Builds the analytics payload for a replacement: whether every cart row was replaced, the
     * original and substitute names, the savings on replaced rows and the item counts. Example: 4
     * cart rows with 4 replaced sets is_replace_all true; 4 with 2 sets it false. If either list
     * is null, or anything throws, the returned object is empty or holds the keys added before the
     * failure.
     */
    fun sendSubReplacedEventToMixPanel(): JSONObject {
        val eventData = JSONObject()
        try {
            val allCartList = cartList.value
            val replacedMedicines = quantitySelectionList.value

            if (allCartList != null && replacedMedicines != null) {
                val replacedCount = replacedMedicines.size
                val allMedicinesCount = allCartList.size
                val isReplaceAll = allMedicinesCount == replacedCount

                val selectedSubstituteMedicineNames = ArrayList<String>()
                val selectedSubstitutableItemsList = ArrayList<String>()
                for (selectedItem in replacedMedicines) {
                    selectedSubstituteMedicineNames.add(selectedItem.substituteMedicineName)
                    selectedSubstitutableItemsList.add(selectedItem.originalMedicineName)
                }
                calculateSubsSavingForMX(allCartList)
                // Only checked rows count toward replace_savings, because calculateSubsSavingForMX
                // skips unchecked ones.
                val replaceSavings = calculateSubsSavingForMX(replacedMedicines)

                eventData.put("is_replace_all", isReplaceAll)
                eventData.put("selected_substitutable_items_list", JSONArray(selectedSubstitutableItemsList))
                eventData.put("selected_substitute_items_list", JSONArray(selectedSubstituteMedicineNames))
                eventData.put("replace_savings", replaceSavings)
                eventData.put("replace_all_total_possible_savings", cartPossibleReplaceSavings)
                eventData.put("replaced_items_count", replacedCount)
                eventData.put("replaceable_items_count", allMedicinesCount)
                eventData.put("is_quantity_updated", customerChangedQty)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return eventData
    }

    // Reads the added medicines that have a substitute, with their added quantity
    private fun getAddedMedListWithSubs(db: TruemedsDao): ArrayList<MedicineListDataModel> {
        val list = ArrayList<MedicineListDataModel>()
        // use closes the cursor even when a row throws; a non-numeric addedQty throws out of this
        // method, and getSubsMedList turns that into an empty list.
        db.getAddedMedListWithSubs().use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val newSearchModel = Constants.getNewSearchModel(cursor)
                    val addedQty = cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt()
                    list.add(MedicineListDataModel(newSearchModel, addedQty))
                }
            }
        }
        return list
    }

    // Reads the substitutes added in place of the given original product
    private fun getAddedSubsOrgInfo(db: TruemedsDao, productCode: String?): ArrayList<MedicineListDataModel> {
        val list = ArrayList<MedicineListDataModel>()
        // A null product code throws at !!; both callers catch that and treat it as no
        // substitutes.
        db.getAddedSubsOrgInfo(productCode!!).use { cursor ->
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val newSearchModel = Constants.getNewSearchModel(cursor)
                    val addedQty = cursor.getString(cursor.getColumnIndexOrThrow("addedQty")).toInt()
                    list.add(MedicineListDataModel(newSearchModel, addedQty))
                }
            }
        }
        return list
    }

    // Converts every medicine in the cart table into a list item
    private fun checkMedInSubsOrg(db: TruemedsDao): List<MedicineListDataModel> {
        val medsList: List<CartMedicine> = db.getMedsList()
        val list = ArrayList<MedicineListDataModel>()
        // An empty cart table gives an empty list, and every medicine is mapped the same way
        // whatever its subsFound flag.
        if (!medsList.isEmpty()) {
            for (medicine in medsList) {
                if (medicine.subsFound) {
                    list.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                } else {
                    list.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                }
            }
        }
        return list
    }

    /**
     * Success posts eventLoadGifActivity carrying mxpEventData, after logging responses slower
     * than the configured threshold. Failures post nothing; a network error clears the loader and
     * shows a message.
     */
    inner class replaceMedicineForIncompleteOrder(apiUrl: String) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                val timeDiff =
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                val maxTime =
                    SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog
                // The slow-response log is informational; the success event below is posted
                // whether or not it fires.
                if (timeDiff > maxTime) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        mApplication.applicationContext,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        "",
                        CommonFunc.ClickedOnPage.REPLACE_ORG.toString().lowercase(
                            Locale.ROOT
                        )
                    )
                }

                Constants.getJsonResponseFromRaw(response)
                eventLoadGifActivity.postValue(Event(mxpEventData))
            } else {
                // An unsuccessful response is logged with its error message and posts no event, so
                // the loader is not cleared on this path.
                CommonFunc.sendApiErrorOrDelayLog(
                    mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.REPLACE_ORG.toString().lowercase(Locale.ROOT)
                )
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            replaceFailed()
        }
    }

    /**
     * Shared by the edit and replace network-failure callbacks: clears the loading flag, shows the
     * toolbar again and shows a retry message.
     */
    private fun replaceFailed() {
        showLoading.postValue(false)
        showToolbar.postValue(true)
        CommonFunc.showCustomToastMessage(mApplication.applicationContext, "Something went wrong. Please try again.")
    }

}
