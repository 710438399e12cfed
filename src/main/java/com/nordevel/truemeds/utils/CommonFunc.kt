package com.nordevel.truemeds.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.gson.JsonObject
import com.nordevel.salt.utils.getDefaultPlaceHolderDrawable
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineHintResultModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.data.Prescribed
import com.nordevel.truemeds.mvvm.data.PrevRecommended
import com.nordevel.truemeds.mvvm.data.Recommended
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Helpers shared by the older screens: number and date formatting, price arithmetic on search
 * models, view animation and keyboard helpers, toasts and coupon dialogs, and the log of slow or
 * failed API calls.
 */
object CommonFunc {

    private const val TAG = "CommonFunc"
    private const val RUPEE = "\u20b9"

    /**
     * The page an event or API log comes from; callers send name or the lower-cased text.
     */
    enum class ClickedOnPage {
        App_OPEN,
        HOMEPAGE,
        SRP,
        SEARCH_SUGGESTION,
        LOGIN_PAGE,
        OTP_PAGE,
        UPLOAD_PRESCRIPTION,
        ORDER_STATUS,
        ORDER_SUMMARY,
        PSP,
        CASHFREE,
        REPLACE_ORG,
        REFER_N_EARN,
        DELIVERY_DETAILS,
        HELP,
        CANCEL_ORDER,
        PILL_REMINDER,
        MANAGE_PATIENT,
        ADD_PATIENT,
        ORDER_TICKET,
        REORDER,
        PRIVACY_POLICY,
        TERMS_AND_CONDITION,
        OTC_CATEGORY,
        COUPON,
        PRODUCT_DETAIL_PAGE
    }

    /**
     * Draws the spanned text in the given typeface.
     */
    class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    // ---- API logging ----

    /**
     * Records an API call that failed or took longer than the configured threshold, as the
     * api_error_or_delay analytics event.
     */
    @JvmStatic
    fun sendApiErrorOrDelayLog(
        ctx: Context?,
        code: Int,
        endpoint: String?,
        responseTime: Long,
        errorMsg: String?,
        page: String?
    ) {
        try {
            val properties = JSONObject()
            properties.put("status_code", code)
            properties.put("endpoint", endpoint ?: "")
            properties.put("response_time_in_sec", responseTime)
            properties.put("error_message", errorMsg ?: "")
            properties.put("clicked_on_page", page ?: "")
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent("api_error_or_delay", properties)
        } catch (e: Exception) {
            Log.w(TAG, "API log not sent for $endpoint", e)
        }
    }

    /**
     * The path of the request that produced the response, for example /CustomerService/mobileMaster.
     */
    @JvmStatic
    fun getEndPoint(response: Response<*>?): String {
        return try {
            response?.raw()?.request?.url?.encodedPath ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The error body's text for an unsuccessful response, else the HTTP message.
     */
    @JvmStatic
    fun getErrorMessage(response: Response<*>?): String {
        if (response == null) return ""
        return try {
            val body = if (!response.isSuccessful) response.errorBody()?.string() else null
            if (!body.isNullOrEmpty()) body else response.message() ?: ""
        } catch (e: Exception) {
            response.message() ?: ""
        }
    }

    /**
     * Whole seconds between sending the request and receiving the response.
     */
    @JvmStatic
    fun getResponseTime(response: Response<*>?): Long {
        if (response == null) return 0L
        val raw = response.raw()
        return (raw.receivedResponseAtMillis - raw.sentRequestAtMillis) / 1000
    }

    @JvmStatic
    fun getUserAccessToken(): String {
        return SharedPrefManager.getInstance().getLoggedInUserAccessToken() ?: ""
    }

    // ---- analytics maps ----

    /**
     * A JSON object's top-level entries as a map, as the AppsFlyer senders take them.
     */
    @JvmStatic
    fun convertJsonToHashmap(json: String?): HashMap<String, Any> = AppsFlyerEvent.convertJsonToHashmap(json)

    /**
     * A medicine entry for a request body: name, quantity and product code.
     */
    @JvmStatic
    fun medicineObject(medicineName: String?, quantity: String?, productCode: String?): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("medicineName", medicineName)
        jsonObject.addProperty("quantity", quantity)
        jsonObject.addProperty("productCode", productCode)
        return jsonObject
    }

    /**
     * The bill shown on the coupon screen, as JSON.
     */
    @JvmStatic
    fun prepareBillDetailJSON(
        orgSubsId: Any?, totalMrp: Any?, discount: Any?, processingFee: Any?, deliveryCharge: Any?,
        couponDiscount: Any?, tmCredit: Any?, tmReward: Any?, estimatedTotal: Any?
    ): JSONObject {
        val json = JSONObject()
        json.put("orgSubsId", orgSubsId)
        json.put("totalMrp", parseDouble(totalMrp))
        json.put("discount", parseDouble(discount))
        json.put("processingFee", parseDouble(processingFee))
        json.put("deliveryCharge", parseDouble(deliveryCharge))
        json.put("couponDiscount", parseDouble(couponDiscount))
        json.put("tmCredit", parseDouble(tmCredit))
        json.put("tmReward", parseDouble(tmReward))
        json.put("estimatedTotal", parseDouble(estimatedTotal))
        return json
    }

    // ---- numbers and text ----

    /**
     * Two decimals with a dot as separator, for example 12.50.
     */
    @JvmStatic
    fun getNumberFormat(): DecimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

    @JvmStatic
    fun getTwoDecimalDoubleValue(value: Number?): Double {
        if (value == null) return 0.0
        val d = value.toDouble()
        if (d.isNaN() || d.isInfinite()) return 0.0
        return getNumberFormat().format(d).toDouble()
    }

    /**
     * A number from a number or its text; 0.0 for null or text that is not a number.
     */
    @JvmStatic
    fun parseDouble(value: Any?): Double = when (value) {
        null -> 0.0
        is Number -> value.toDouble()
        else -> value.toString().replace("%", "").replace(",", "").trim().toDoubleOrNull() ?: 0.0
    }

    /** An amount to the paisa as its decimal figure reads, a half paisa up (10% of 292.75 is 29.28). */
    @JvmStatic
    fun toPaisa(amount: Double): Double = java.math.BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).toDouble()

    /**
     * The value rounded to two decimals; defaultValue when it is not a finite number.
     */
    @JvmStatic
    @JvmOverloads
    fun numberFormatToDouble(value: Number?, defaultValue: Double = 0.0): Double {
        val d = value?.toDouble() ?: return defaultValue
        if (d.isNaN() || d.isInfinite()) return defaultValue
        return getNumberFormat().format(d).toDouble()
    }

    /**
     * A time of day written "H.mm" as a number of hours, for example "13.30" gives 13.3.
     */
    @JvmStatic
    fun convertToDouble(value: String?): Double {
        return value?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
    }

    /**
     * "12.00%" gives "12%", "12.50" gives "12.50%", "12" and "12%" give "12%"; null or empty text
     * gives "".
     */
    @JvmStatic
    fun trimPercentage(percentage: String?): String {
        var value = percentage ?: return ""
        if (value.contains("%")) value = value.replace("%", "")
        if (!value.contains(".")) return if (value.isEmpty()) value else "$value%"
        val parts = value.split(".")
        val afterDot = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return if (afterDot > 0) parts[0] + "." + parts[1] + "%" else parts[0] + "%"
    }

    /**
     * The number without a zero fraction: 10.0 gives "10", 10.5 gives "10.5".
     */
    @JvmStatic
    fun trimPercentageDouble(value: Number?): String {
        if (value == null) return "0"
        val d = value.toDouble()
        return if (d == Math.floor(d) && !d.isInfinite()) d.toLong().toString()
        else DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(d)
    }

    /**
     * Each word with a capital first letter and the rest in lower case.
     */
    @JvmStatic
    fun toTitleCase(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val builder = StringBuilder(text.length)
        var capitalizeNext = true
        for (c in text) {
            if (c.isWhitespace()) {
                capitalizeNext = true
                builder.append(c)
            } else if (capitalizeNext) {
                builder.append(c.uppercaseChar())
                capitalizeNext = false
            } else {
                builder.append(c.lowercaseChar())
            }
        }
        return builder.toString()
    }

    // ---- prices on search models ----

    @JvmStatic
    fun calculateOrgSellingPrice(item: SearchedMedicine): Double {
        return item.originalMrp - item.originalMrp * item.originalBaseDiscount / 100
    }

    @JvmStatic
    fun calculateOrgSellingPrice_2(model: SearchMedicineSourceModel): Double {
        val mrp = model.original_mrp.toDouble()
        return mrp - mrp * model.original_base_discount / 100
    }

    @JvmStatic
    fun getOriginalSellingPrice(model: SearchMedicineSourceModel): Float {
        return calculateOrgSellingPrice_2(model).toFloat()
    }

    /**
     * The original's selling price in rupees, with two decimals.
     */
    @JvmStatic
    fun getOriginalDiscountPrice(model: SearchMedicineSourceModel): String {
        return getNumberFormat().format(calculateOrgSellingPrice_2(model))
    }

    /**
     * The original's discount as a percentage text, for example "20%" or "0%".
     */
    @JvmStatic
    fun getListingMedDiscount(model: SearchMedicineSourceModel): String {
        return trimPercentage(getNumberFormat().format(model.original_base_discount) + "%")
    }

    /**
     * The original's selling price followed by its MRP struck through, when they differ.
     */
    @JvmStatic
    fun getOriginalMedicinePrice(context: Context?, model: SearchMedicineSourceModel): SpannableString {
        return pricing(calculateOrgSellingPrice_2(model), model.original_mrp.toDouble())
    }

    /**
     * The substitute's selling price followed by its MRP struck through, when they differ.
     */
    @JvmStatic
    fun getSubsProdPricing(model: SearchMedicineSourceModel): SpannableString {
        return pricing(model.subs_selling_price.toDouble(), model.subs_mrp.toDouble())
    }

    private fun pricing(sellingPrice: Double, mrp: Double): SpannableString {
        val format = getNumberFormat()
        val selling = RUPEE + format.format(sellingPrice)
        if (mrp <= sellingPrice) return SpannableString(selling)
        val text = selling + "  " + RUPEE + format.format(mrp)
        val spannable = SpannableString(text)
        spannable.setSpan(StrikethroughSpan(), selling.length + 2, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    @JvmStatic
    fun getPackSize(pack: String?): Float = pack?.trim()?.toFloatOrNull() ?: 0f

    /**
     * Substitute pack size minus original pack size, as text without a zero fraction.
     */
    @JvmStatic
    fun calculatePackSizeDiff(originalPack: String?, subsPack: String?): String {
        val org = originalPack?.trim()?.toDoubleOrNull() ?: return "0"
        val subs = subsPack?.trim()?.toDoubleOrNull() ?: return "0"
        return trimPercentageDouble(subs - org)
    }

    /**
     * How many substitute packs give at least as many units as quantity packs of the original.
     */
    @JvmStatic
    fun getMedicineCount(originalPack: Float, subsPack: Float, quantity: Int): Int {
        if (subsPack <= 0f || originalPack <= 0f) return quantity
        return maxOf(1, ceil(originalPack * quantity / subsPack.toDouble()).toInt())
    }

    @JvmStatic
    fun getMedicineCount(model: SearchMedicineSourceModel, quantity: Int): Int {
        return getMedicineCount(getPackSize(model.original_pack), getPackSize(model.subs_pack), quantity)
    }

    /**
     * The substitute packs matching the medicine's original quantity.
     */
    @JvmStatic
    fun getNearestSubsCount(medicine: SearchedMedicine): Int {
        return getMedicineCount(getPackSize(medicine.originalPack), getPackSize(medicine.subsPack), medicine.addedQty)
    }

    /**
     * The quantity of the model's original medicine in the cart list, else the model's own
     * quantity.
     */
    @JvmStatic
    fun getAddedQty(model: Any?, cartList: List<*>?): Int {
        val productCode = when (model) {
            is MedicineListDataModel -> model._source?.original_product_code
            is SearchMedicineHintResultModel -> model._source?.original_product_code
            is MedicineCartDataModel -> model.searchMedicineSourceModel?.original_product_code
            is SearchMedicineSourceModel -> model.original_product_code
            else -> null
        }
        cartList?.forEach { entry ->
            if (entry is MedicineCartDataModel && productCode != null &&
                (productCode == entry.originalPrioductCode ||
                    productCode == entry.searchMedicineSourceModel?.original_product_code)
            ) {
                return entry.totalQty
            }
        }
        return when (model) {
            is MedicineListDataModel -> model.qty
            is MedicineCartDataModel -> model.totalQty
            else -> 0
        }
    }

    /**
     * How many units the per-unit price is quoted for: 1, or 10 when one unit of the substitute
     * costs less than a rupee.
     */
    @JvmStatic
    fun showPerUnitBaseForSubs(subsPackPrice: Number, subsPackSize: Float, originalPackSize: Float): Float {
        if (subsPackSize <= 0f) return 1f
        val unitPrice = subsPackPrice.toDouble() / subsPackSize
        return if (unitPrice < 1.0) 10f else 1f
    }

    /**
     * The price of perUnitBase units of a pack, for example "₹2.50/tablet" or "₹9.00/10 tablets".
     */
    @JvmStatic
    fun getPricePerMedicine(packPrice: Number, drugType: String?, packSize: Float, perUnitBase: Float, unit: String?): String {
        if (packSize <= 0f) return ""
        val price = packPrice.toDouble() / packSize * perUnitBase
        val unitName = (if (!unit.isNullOrBlank()) unit else drugType ?: "unit").trim().lowercase(Locale.getDefault())
        val base = trimPercentageDouble(perUnitBase)
        return if (base == "1") RUPEE + getNumberFormat().format(price) + "/" + unitName
        else RUPEE + getNumberFormat().format(price) + "/" + base + " " + unitName
    }

    /**
     * The saving of the recommended substitute against the prescribed medicine, for example "35%".
     */
    @JvmStatic
    fun getSavingPercentageReOrder(prescribed: Prescribed?, recommended: Recommended?): String {
        if (prescribed == null || recommended == null) return "0%"
        return savingPercentage(prescribed.discountedPrice, recommended.discountedPrice)
    }

    @JvmStatic
    fun getSavingPercentageReOrder(prescribed: Prescribed?, recommended: PrevRecommended?): String {
        if (prescribed == null || recommended == null) return "0%"
        return savingPercentage(prescribed.discountedPrice, recommended.discountedPrice)
    }

    @JvmStatic
    fun getSavingPercentageReOrder(prescribed: JSONObject?, recommended: JSONObject?): String {
        if (prescribed == null || recommended == null) return "0%"
        return savingPercentage(
            parseDouble(prescribed.opt("discountedPrice")),
            parseDouble(recommended.opt("discountedPrice"))
        )
    }

    private fun savingPercentage(prescribedPrice: Double, recommendedPrice: Double): String {
        if (prescribedPrice <= 0.0 || recommendedPrice >= prescribedPrice) return "0%"
        val saving = (prescribedPrice - recommendedPrice) / prescribedPrice * 100
        return saving.roundToInt().toString() + "%"
    }

    // ---- coupons ----

    /**
     * Checks a coupon against the cart in the coupon-verify request (each entry's prescribed
     * discountedPrice is its line total): the cart must reach the coupon's minimum value; the
     * discount is a percentage capped at maxDiscount, or a flat amount.
     */
    @JvmStatic
    fun processCoupon(coupon: CouponCodeDataModel?, medicines: JSONArray?): CouponApplyResult? {
        if (coupon == null) return null
        val result = CouponApplyResult()
        result.model = coupon
        var cartValue = 0.0
        if (medicines != null) {
            for (i in 0 until medicines.length()) {
                val entry = medicines.optJSONObject(i) ?: continue
                val prescribed = entry.optJSONObject("prescribed") ?: continue
                cartValue += parseDouble(prescribed.opt("discountedPrice"))
            }
        }
        cartValue = toPaisa(cartValue)
        if (cartValue < coupon.minCartValue) {
            result.isSuccess = false
            result.message = "Add items worth " + RUPEE + getNumberFormat().format(coupon.minCartValue - cartValue) +
                " more to apply " + (coupon.coupon_code ?: "this coupon")
            return result
        }
        val amount = if (isPercentageCoupon(coupon)) {
            val percentOff = cartValue * coupon.discountValue / 100
            if (coupon.maxDiscount > 0) min(percentOff, coupon.maxDiscount.toDouble()) else percentOff
        } else {
            min(coupon.discountValue, cartValue)
        }
        result.isSuccess = true
        result.amount = toPaisa(amount).toFloat()
        result.cashbackValue = coupon.cashbackValue
        result.validAfterActivation = coupon.cashbackValidAfterActivation
        result.activeAfterDeliveryDays = coupon.cashBackActiveAfterDeliveryDays
        result.message = (coupon.coupon_code ?: "Coupon") + " applied"
        return result
    }

    private fun isPercentageCoupon(coupon: CouponCodeDataModel): Boolean {
        return coupon.discountTypeValue?.contains("PERCENT", ignoreCase = true) == true ||
            coupon.discountTypeValue == "%"
    }

    /**
     * The coupon's discount in short, for example "20% OFF" or "₹100 OFF".
     */
    @JvmStatic
    fun getFtcCouponDiscountShortString(coupon: CouponCodeDataModel?): String {
        if (coupon == null) return ""
        val value = trimPercentageDouble(coupon.discountValue)
        return if (isPercentageCoupon(coupon)) "$value% OFF" else "$RUPEE$value OFF"
    }

    /**
     * Tells the user the coupon applied and how much it saves; onClose runs when the dialog closes.
     */
    @JvmStatic
    fun successFtcDialog(
        activity: Activity?, result: CouponApplyResult?, timeRemainingInMillis: Long?,
        expiryServerTime: Long?, currentServerTime: Long?, onClose: () -> Unit
    ) {
        val saving = result?.let {
            if (it.dynamicTotalDiscount > 0f) it.dynamicTotalDiscount else it.amount
        } ?: 0f
        val message = StringBuilder()
        message.append("You save ").append(RUPEE).append(getNumberFormat().format(saving.toDouble()))
        val remaining = timeRemainingInMillis ?: run {
            if (expiryServerTime != null && currentServerTime != null) expiryServerTime - currentServerTime else 0L
        }
        if (remaining > 0) {
            message.append("\nOffer ends in ").append(DateFormatter.convertMillisToSeconds(remaining) / 60).append(" min")
        }
        showDialog(activity, result?.model?.coupon_code ?: "Coupon applied", message.toString(), onClose)
    }

    /**
     * Tells the user why the coupon could not be applied.
     */
    @JvmStatic
    fun errorFtcDialog(activity: Activity?, result: CouponApplyResult?, onClose: () -> Unit) {
        showDialog(activity, "Coupon not applied", result?.message ?: "This coupon cannot be applied", onClose)
    }

    /**
     * Tells the user the coupon works only for prescription medicines.
     */
    @JvmStatic
    fun showPrescriptionOnlyPopUp(activity: Activity?, result: CouponApplyResult?, onClose: () -> Unit) {
        showDialog(
            activity, result?.model?.coupon_code ?: "Coupon",
            result?.message ?: "This coupon is valid only on prescription medicines", onClose
        )
    }

    private fun showDialog(activity: Activity?, title: String, message: String, onClose: () -> Unit) {
        if (activity == null || activity.isFinishing) {
            onClose()
            return
        }
        try {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener { onClose() }
                .show()
        } catch (e: Exception) {
            onClose()
        }
    }

    // ---- experiments ----

    /**
     * Whether the dynamic-discount experiment (FTC for first-time customers, NFTC otherwise) puts
     * this user in variant B.
     */
    @JvmStatic
    fun isDynamicFTCOrNFTCVariantB(): Boolean {
        val prefs = SharedPrefManager.getInstance()
        val variant = if (prefs.getIsFtc()) prefs.getFTCPrefDynamicDiscountExperimentVariant()
        else prefs.getNFTCPrefDynamicDiscountExperimentVariant()
        return "B".equals(variant, ignoreCase = true)
    }

    @JvmStatic
    fun resetDynamicDiscountVariant() {
        val prefs = SharedPrefManager.getInstance()
        prefs.setFTCPrefDynamicDiscountExperimentVariant("")
        prefs.setFTCPrefDynamicDiscountExperimentVariantId(0)
        prefs.setNFTCPrefDynamicDiscountExperimentVariant("")
        prefs.setNFTCPrefDynamicDiscountExperimentVariantId(0)
    }

    @JvmStatic
    fun resetPatientExperimentVariant() {
        val prefs = SharedPrefManager.getInstance()
        prefs.setPrefPatientExperimentVariant("")
        prefs.setPrefPatientExperimentVariantId(0)
    }

    @JvmStatic
    fun resetSearchExperimentVariant() {
        val prefs = SharedPrefManager.getInstance()
        prefs.setPDSearch_BlueGreenVariant("")
        prefs.setPDSearch_BlueGreenVariantId(0)
    }

    // ---- orders ----

    /**
     * Whether the customer asked for a doctor call back.
     */
    @JvmStatic
    fun isDoctorCallRequested(callDoctorStatus: Any?): Boolean {
        val status = callDoctorStatus?.toString()?.trim() ?: return false
        return status.contains("REQUEST", ignoreCase = true)
    }

    /**
     * Whether the order (or its doctor call) is past the prescription check: not waiting for a
     * pharmacist or doctor call, and not incomplete or missing details.
     */
    @JvmStatic
    fun isPrescriptionAccepted(status: Any?): Boolean {
        val statusId = when (status) {
            is Number -> status.toInt()
            null -> return false
            else -> status.toString().trim().toIntOrNull()
        }
        if (statusId != null) return statusId !in setOf(2, 4, 39, 49, 57, 174)
        return status.toString().contains("ACCEPT", ignoreCase = true)
    }

    /**
     * Payment method names as the payment screens use them: upi, card, netbanking, wallet, paylater
     * and cod whatever the SDK called them; anything else unchanged.
     */
    @JvmStatic
    fun getPaymentMethod(paymentMethod: String?): String {
        val method = paymentMethod?.trim() ?: return ""
        return when (method) {
            "UPI", "upi", "Upi", "UPI_INTENT", "upi_intent", "UPI_COLLECT", "upi_collect" -> "upi"
            "CARD", "card", "Card", "CREDIT_CARD", "DEBIT_CARD", "credit_card", "debit_card" -> "card"
            "NB", "nb", "NETBANKING", "netbanking", "NetBanking", "net_banking" -> "netbanking"
            "WALLET", "wallet", "Wallet" -> "wallet"
            "PAYLATER", "paylater", "PayLater", "pay_later" -> "paylater"
            "COD", "cod", "Cod", "CASH", "cash" -> "cod"
            else -> method
        }
    }

    @JvmStatic
    fun getPaymentMethodIgnoringCasing(paymentMethod: String?): String {
        return getPaymentMethod(paymentMethod?.trim()?.lowercase(Locale.ROOT))
    }

    // ---- dates ----

    /**
     * An epoch time in ms (number or text) as "dd MMM yy"; "" when it is not one.
     */
    @JvmStatic
    fun epochTimeToDDMMMYY(epochTime: Any?): String {
        val millis = when (epochTime) {
            is Number -> epochTime.toLong()
            null -> return ""
            else -> epochTime.toString().trim().toLongOrNull() ?: return ""
        }
        return SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(Date(millis))
    }

    /**
     * "dd-MM-yyyy" or "dd/MM/yyyy" as "dd MMM yyyy"; other text unchanged.
     */
    @JvmStatic
    fun strDDMMYYYY_To_DDMMMYYYY(date: String?): String {
        if (date.isNullOrBlank()) return ""
        for (pattern in listOf("dd-MM-yyyy", "dd/MM/yyyy")) {
            try {
                val parser = SimpleDateFormat(pattern, Locale.getDefault())
                parser.isLenient = false
                val parsed = parser.parse(date.trim()) ?: continue
                return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(parsed)
            } catch (e: Exception) {
            }
        }
        return date
    }

    /**
     * A reminder date (epoch ms, or text in a dd-MM-yyyy, dd/MM/yyyy or yyyy-MM-dd form) as a Date,
     * as PillReminderBSMixpanelModel.reminder_date holds it; null when empty or in no such form.
     */
    @JvmStatic
    fun parseReminderDate(reminderDate: Any?): Date? {
        when (reminderDate) {
            null -> return null
            is Date -> return reminderDate
            is Number -> return Date(reminderDate.toLong())
        }
        val text = reminderDate.toString().trim()
        text.toLongOrNull()?.let { return Date(it) }
        for (pattern in listOf("dd-MM-yyyy", "dd/MM/yyyy", "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")) {
            try {
                val parser = SimpleDateFormat(pattern, Locale.getDefault())
                parser.isLenient = false
                return parser.parse(text) ?: continue
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Parses "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm" or "yyyy/MM/dd HH:mm:ss"; throws when none
     * fits.
     */
    @JvmStatic
    fun strDateTimeToDate(dateTime: String): Date {
        for (pattern in listOf("dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm")) {
            try {
                val parser = SimpleDateFormat(pattern, Locale.getDefault())
                parser.isLenient = false
                val parsed = parser.parse(dateTime.trim())
                if (parsed != null) return parsed
            } catch (e: Exception) {
            }
        }
        throw java.text.ParseException("Unparseable date: $dateTime", 0)
    }

    /**
     * Whether the date falls in the current calendar week.
     */
    @JvmStatic
    fun isThisWeek(date: Date?): Boolean {
        if (date == null) return false
        val now = Calendar.getInstance()
        val then = Calendar.getInstance()
        then.time = date
        for (c in arrayOf(now, then)) c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - c.firstDayOfWeek + 7) % 7))
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * The short day name, for example "Mon".
     */
    @JvmStatic
    fun getDayName(date: Date?): String {
        if (date == null) return ""
        return SimpleDateFormat("EEE", Locale.getDefault()).format(date)
    }

    // ---- views and system ----

    @JvmStatic
    fun dpToPixel(context: Context?, dp: Float): Int {
        val metrics = context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).roundToInt()
    }

    @JvmStatic
    fun pixelsToDp(pixels: Float): Float {
        return pixels / Resources.getSystem().displayMetrics.density
    }

    /**
     * The placeholder image for a medicine, chosen from its drug type or name.
     */
    @JvmStatic
    fun getDefaultDrawable(drugTypeOrName: String?): Int = getDefaultPlaceHolderDrawable(drugTypeOrName ?: "")

    @JvmStatic
    fun showCustomToastMessage(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        try {
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.w(TAG, "Toast not shown", e)
        }
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (view == null) return
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Whether the soft keyboard covers part of the view's window (more than a quarter of the root
     * view's height).
     */
    @JvmStatic
    fun isKeyboardShown(rootView: View): Boolean {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val rootHeight = rootView.rootView.height
        return rootHeight > 0 && rootHeight - visible.bottom > rootHeight / 4
    }

    @JvmStatic
    fun hasInternet(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return try {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Asks the runtime to collect garbage, as screens do when they are destroyed.
     */
    @JvmStatic
    fun freeMemory() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * The expand and collapse duration in ms: the view's full height in dp, times speed.
     */
    @JvmStatic
    fun getExpandAnimationTIme(view: View, speed: Int): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val density = view.context.resources.displayMetrics.density
        return (view.measuredHeight / density).toInt() * maxOf(1, speed)
    }

    /**
     * Shows the view by growing its height from 0 to its full height.
     */
    @JvmStatic
    fun expand(view: View, speed: Int) {
        val duration = getExpandAnimationTIme(view, speed)
        animateHeight(view, 0, view.measuredHeight, duration.toLong(), true)
    }

    /**
     * Grows the view by the height of the rows beyond those already shown, up to targetHeight.
     */
    @JvmStatic
    fun expand(view: View, extraItems: Int, targetHeight: Int) {
        val start = view.height
        val density = view.context.resources.displayMetrics.density
        val duration = ((targetHeight - start).coerceAtLeast(0) / density).toLong() * maxOf(1, extraItems)
        animateHeight(view, start, targetHeight, duration, true)
    }

    /**
     * Hides the view by shrinking its height to 0.
     */
    @JvmStatic
    fun collapse(view: View, speed: Int) {
        val start = view.measuredHeight.takeIf { it > 0 } ?: view.height
        val density = view.context.resources.displayMetrics.density
        animateHeight(view, start, 0, (start / density).toLong() * maxOf(1, speed), false)
    }

    private fun animateHeight(view: View, from: Int, to: Int, duration: Long, showAtEnd: Boolean) {
        view.layoutParams.height = from
        view.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                if (showAtEnd) {
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.visibility = View.GONE
                }
                view.requestLayout()
            }
        })
        animator.start()
    }

    /**
     * Removes the tapped push notification from the tray: from Android 12 a notification that opens
     * an activity directly is not cancelled by the tap. The push carries its id in
     * "notificationId"; one marked autoCancel=false stays.
     */
    @JvmStatic
    fun dismissNotification(intent: android.content.Intent?, context: Context) {
        val extras = intent?.extras ?: return
        val notificationId = extras.getInt("notificationId", -1)
        if (extras.getBoolean("autoCancel", true) && notificationId > -1) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager
            manager?.cancel(notificationId)
        }
    }

    /**
     * Counts down millis in the text view as "hh:mm:ss left", in the given text colour, once a
     * second until it reaches 00:00:00; nothing runs for a time already past.
     */
    @JvmStatic
    fun startCountDownTimer(context: Context?, millis: Long, textView: android.widget.TextView?, color: Int): android.os.CountDownTimer? {
        if (textView == null || millis <= 0) return null
        textView.setTextColor(color)
        return object : android.os.CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                textView.text = String.format(Locale.US, "%02d:%02d:%02d left", seconds / 3600, (seconds % 3600) / 60, seconds % 60)
            }

            override fun onFinish() {
                textView.text = "00:00:00"
            }
        }.start()
    }
}
