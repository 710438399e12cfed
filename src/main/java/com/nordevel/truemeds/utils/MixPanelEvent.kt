/*
 * Builds Mixpanel events for the older screens from plain arguments. Every public sender goes
 * through one of two private builders. track pairs positional values with a fixed list of property
 * names, either written inline or shared from the companion object. trackModel takes a whole
 * object's Gson fields as the properties. Both then call sendMixPanelEvent, the one place that
 * reaches the shared MixpanelAPI instance. Before that, toJsonValue converts each value into a
 * form JSONObject accepts, and any exception along the way is logged under TAG rather than thrown.
 */
package com.nordevel.truemeds.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the older screens' events to Mixpanel. Each sendXxx method turns its arguments into the
 * event's properties (snake_case names in argument order; model objects go through Gson) and
 * tracks the event; failures are logged and never reach the caller.
 */
class MixPanelEvent(context: Context) {

    /**
     * Built from the application context, so the Mixpanel instance is tied to the application
     * rather than to whatever context was passed in, which may be an Activity.
     */
    val mixpanelAPI: MixpanelAPI =
        MixpanelAPI.getInstance(context.applicationContext, MIXPANEL_TOKEN, true)

    // Java callers build the properties inside a try that catches JSONException
    @Throws(org.json.JSONException::class)
    fun sendMixPanelEvent(eventName: String, properties: JSONObject?) {
        // Catches every exception from Mixpanel, so the declared JSONException never actually
        // leaves this method; a null properties object is passed straight to track.
        try {
            mixpanelAPI.track(eventName, properties)
        } catch (e: Exception) {
            // The failure is only logged as a warning; the event is dropped, not retried.
            Log.w(TAG, "Mixpanel event $eventName not sent", e)
        }
    }

    // ---- login ----

    fun sendLoginPageViewedEventToMixpanel(clickedOnPage: Any?, pageSection: Any?, isTruecaller: Any?) =
        track("login_page_viewed", listOf("clicked_on_page", "page_section", "is_truecaller"),
            clickedOnPage, pageSection, isTruecaller)

    /**
     * As with every positional sender, a null argument still produces the property, as an explicit
     * JSON null (see toJsonValue).
     */
    fun sendLoginSkippedEventToMixpanel(skippedOnPage: Any?) =
        track("login_skipped", listOf("skipped_on_page"), skippedOnPage)

    fun sendLoginOtpClickedEventToMixpanel(mobileNumber: Any?, otpEntryType: Any?) =
        track("login_otp_clicked", listOf("mobile_number", "otp_entry_type"), mobileNumber, otpEntryType)

    /**
     * The event name differs from the method name: it is tracked as login_otp_delivered.
     */
    fun sendLoginOtpDeliveryReceipt(deliveredVia: Any?) =
        track("login_otp_delivered", listOf("delivered_via"), deliveredVia)

    /**
     * login_success and signup_success use the same four property names in the same order; only
     * the event name tells them apart.
     */
    fun sendLoginSuccessEventToMixpanel(mobileNumber: Any?, clickedOnPage: Any?, otpEntryType: Any?, otpAttempt: Any?) =
        track("login_success", listOf("mobile_number", "clicked_on_page", "otp_entry_type", "otp_attempt"),
            mobileNumber, clickedOnPage, otpEntryType, otpAttempt)

    fun sendSignupSuccessEventToMixpanel(mobileNumber: Any?, clickedOnPage: Any?, otpEntryType: Any?, otpAttempt: Any?) =
        track("signup_success", listOf("mobile_number", "clicked_on_page", "otp_entry_type", "otp_attempt"),
            mobileNumber, clickedOnPage, otpEntryType, otpAttempt)

    // ---- home, articles, experiments ----

    fun sendHomeEventToMixpanel(tmCredit: Any?, tmCash: Any?) =
        track("homepage_viewed", listOf("tm_credit", "tm_cash"), tmCredit, tmCash)

    fun sendArticleSectionViewedEventToMixpanel(clickedOnPage: Any?) =
        track("article_section_viewed", listOf("clicked_on_page"), clickedOnPage)

    /**
     * Values are named purely by position, so swapping two arguments at a call site silently swaps
     * the properties.
     */
    fun sendArticlesCategorySectionViewedEventToMixpanel(clickedOnPage: Any?, articleTitle: Any?, categoryName: Any?, categoryId: Any?) =
        track("articles_category_section_viewed",
            listOf("clicked_on_page", "article_title", "category_name", "category_id"),
            clickedOnPage, articleTitle, categoryName, categoryId)

    /**
     * trackModel sends the object's own fields as the properties, so the property names come from
     * the model class, not from this file.
     */
    fun sendBannerClickedEventToMixPanel(bannerClicked: Any?) = trackModel("banner_clicked", bannerClicked)

    fun sendCategoryImpressionEventToMixPanel(categoryImpression: Any?) =
        trackModel("category_impression", categoryImpression)

    /**
     * A JSONObject argument is sent as it is, without going through Gson.
     */
    fun sendSuperCategorySectionImpressionEventToMixPanel(sectionImpression: Any?) =
        trackModel("super_category_section_impression", sectionImpression)

    /**
     * Mixpanel's experiment event: the experiment, the variant the user is in, and its id.
     */
    fun sendExperimentEventToMixPanel(experimentName: Any?, variantName: Any?, variantId: Any?) =
        track("\$experiment_started", listOf("Experiment name", "Variant name", "variant_id"),
            experimentName, variantName, variantId)

    // ---- first-time-customer coupon ----

    fun sendFtcTimerStartedEventToMixpanel(countdownTimeInSec: Any?) =
        track("ftc_timer_started", listOf("countdown_time_in_sec"), countdownTimeInSec)

    /**
     * Seven values in the order of the names below; the last one is is_ftc_user, where the clicked
     * variant sends is_cta_clicked instead.
     */
    fun sendFtcStickyStripViewedToMixpanel(clickedOnPage: Any?, couponCode: Any?, couponCodeId: Any?,
                                           couponDescription: Any?, isCouponApplied: Any?,
                                           countdownTimeInSec: Any?, isFtcUser: Any?) =
        track("ftc_sticky_strip_viewed",
            listOf("clicked_on_page", "coupon_code", "coupon_code_id", "coupon_description",
                "is_coupon_applied", "countdown_time_in_sec", "is_ftc_user"),
            clickedOnPage, couponCode, couponCodeId, couponDescription, isCouponApplied, countdownTimeInSec, isFtcUser)

    fun sendFtcStickyStripClickedToMixpanel(clickedOnPage: Any?, couponCode: Any?, couponCodeId: Any?,
                                            couponDescription: Any?, isCouponApplied: Any?,
                                            countdownTimeInSec: Any?, isCtaClicked: Any?) =
        track("ftc_sticky_strip_clicked",
            listOf("clicked_on_page", "coupon_code", "coupon_code_id", "coupon_description",
                "is_coupon_applied", "countdown_time_in_sec", "is_cta_clicked"),
            clickedOnPage, couponCode, couponCodeId, couponDescription, isCouponApplied, countdownTimeInSec, isCtaClicked)

    /**
     * days_from_today and valid_till are sent in whatever form the caller passes; nothing here
     * computes or formats dates.
     */
    fun sendCouponRemovedEventToMixpanel(couponCode: Any?, couponCodeId: Any?, couponTitle: Any?, daysFromToday: Any?,
                                         validTill: Any?, clickedOnPage: Any?, totalDiscount: Any?, couponDiscount: Any?) =
        track("coupon_removed",
            listOf("coupon_code", "coupon_code_id", "coupon_title", "days_from_today", "valid_till",
                "clicked_on_page", "total_discount", "coupon_discount"),
            couponCode, couponCodeId, couponTitle, daysFromToday, validTill, clickedOnPage, totalDiscount, couponDiscount)

    // ---- cart ----

    fun sendItemAddedInCartEventToMixpanel(vararg values: Any?) = track("item_added", ITEM_ADDED, *values)

    fun sendSwitchBackClickedToMixPanel(orderId: Any?, substituteName: Any?, originalName: Any?) =
        track("switch_back_clicked", listOf("order_id", "substitute_name", "original_name"),
            orderId, substituteName, originalName)

    /**
     * substitute_names and original_names may be lists or arrays; toJsonValue turns them into JSON
     * arrays and converts each element the same way.
     */
    fun sendSubsQuantityViewedEvent(isAllSelected: Any?, substituteNames: Any?, originalNames: Any?, selectedSavings: Any?,
                                    cartPossibleSavings: Any?, selectedCount: Any?, cartCount: Any?) =
        track("subs_quantity_viewed",
            listOf("is_all_selected", "substitute_names", "original_names", "selected_savings",
                "cart_possible_savings", "selected_count", "cart_count"),
            isAllSelected, substituteNames, originalNames, selectedSavings, cartPossibleSavings, selectedCount, cartCount)

    // ---- payment ----

    fun sendPaymentPageVisitedEventToMixpanel(clickedOnPage: Any?, pageSection: Any?, payableAmount: Any?,
                                              orderId: Any?, paymentData: Any?) =
        track("payment_page_visited",
            listOf("clicked_on_page", "page_section", "payable_amount", "order_id", "payment_data"),
            clickedOnPage, pageSection, payableAmount, orderId, paymentData)

    fun sendPaymentPendingViewedToMixpanel(clickedOnPage: Any?, payableAmount: Any?, orderId: Any?) =
        track("payment_pending_viewed", listOf("clicked_on_page", "payable_amount", "order_id"),
            clickedOnPage, payableAmount, orderId)

    /**
     * payment_data goes through toJsonValue, so a model object becomes a nested JSON object inside
     * the event rather than a string.
     */
    fun sendPaymentPopupViewedEventToMixPanel(orderId: Any?, paymentData: Any?, finalAmount: Any?, promoCode: Any?,
                                              isPaymentSpecificCouponApplied: Any?, pageSection: Any?) =
        track("payment_popup_viewed",
            listOf("order_id", "payment_data", "final_amount", "promo_code",
                "is_payment_specific_coupon_applied", "page_section"),
            orderId, paymentData, finalAmount, promoCode, isPaymentSpecificCouponApplied, pageSection)

    /**
     * liveOrder is sent under the shorter name order; like bill_details, it is nested through Gson
     * when it is a model object.
     */
    fun sendPaymentSuccessEventToMixpanel(payableAmount: Any?, liveOrder: Any?, billDetails: Any?) =
        track("payment_success", listOf("payable_amount", "order", "bill_details"),
            payableAmount, liveOrder, billDetails)

    /**
     * Same layout as payment_success, with transaction_status and transaction_message inserted
     * after payable_amount, so order and bill_details move to positions four and five.
     */
    fun sendPaymentFailedEventToMixpanel(payableAmount: Any?, transactionStatus: Any?, transactionMessage: Any?,
                                         liveOrder: Any?, billDetails: Any?) =
        track("payment_failed",
            listOf("payable_amount", "transaction_status", "transaction_message", "order", "bill_details"),
            payableAmount, transactionStatus, transactionMessage, liveOrder, billDetails)

    fun sendPspViewedEventToMixPanel(pspViewed: Any?) = trackModel("psp_viewed", pspViewed)

    /**
     * Twelve values, and several parameter names differ from the properties they fill: mrpTotal
     * becomes mrp_total_amount and couponName becomes applied_coupon_name. Match by position when
     * changing a call.
     */
    fun sendViewBillClickedEventToMixpanel(clickedOnPage: Any?, tmCredit: Any?, tmReward: Any?, mrpTotal: Any?,
                                           sellingPriceTotal: Any?, deliveryCharge: Any?, packagingCharge: Any?,
                                           couponDiscount: Any?, couponName: Any?, discount: Any?,
                                           payableAmount: Any?, orderId: Any?) =
        track("view_bill_clicked",
            listOf("clicked_on_page", "tm_credit", "tm_reward", "mrp_total_amount", "selling_price_total",
                "delivery_charge_amount", "packaging_charge_amount", "coupon_discount_amount",
                "applied_coupon_name", "discount_amount", "payable_amount", "order_id"),
            clickedOnPage, tmCredit, tmReward, mrpTotal, sellingPriceTotal, deliveryCharge, packagingCharge,
            couponDiscount, couponName, discount, payableAmount, orderId)

    // ---- orders ----

    fun sendOrderStatusViewedEventToMixpanel(vararg values: Any?) = track("order_status_viewed", ORDER_STATUS_VIEWED, *values)

    /**
     * The caller passes values in ORDER_CANCELLED order; see track for what happens when there are
     * more or fewer values than names.
     */
    fun sendCancelOrderEventToMixpanel(vararg values: Any?) = track("order_cancelled", ORDER_CANCELLED, *values)

    /**
     * Carries the same amounts as view_bill_clicked, but in a different order and with tm_cash
     * where that event has tm_reward.
     */
    fun sendChangeToCodEventToMixpanel(clickedOnPage: Any?, orderId: Any?, mrpTotal: Any?, discount: Any?,
                                       packagingCharge: Any?, deliveryCharge: Any?, couponDiscount: Any?,
                                       tmCredit: Any?, tmCash: Any?, payableAmount: Any?) =
        track("change_to_cod_clicked",
            listOf("clicked_on_page", "order_id", "mrp_total_amount", "discount_amount", "packaging_charge_amount",
                "delivery_charge_amount", "coupon_discount_amount", "tm_credit", "tm_cash", "payable_amount"),
            clickedOnPage, orderId, mrpTotal, discount, packagingCharge, deliveryCharge, couponDiscount,
            tmCredit, tmCash, payableAmount)

    fun sendAlternateContactClickedEventToMixpanel(orderId: Any?) =
        track("alternate_contact_clicked", listOf("order_id"), orderId)

    fun sendAlternateContactSavedEventToMixpanel(orderId: Any?, mobileNumber: Any?, alternateNumber: Any?) =
        track("alternate_contact_saved", listOf("order_id", "mobile_number", "alternate_number"),
            orderId, mobileNumber, alternateNumber)

    // ---- refill reminders ----

    fun sendReminderPopupViewEventToMixpanel(vararg values: Any?) = track("reminder_popup_viewed", REMINDER_ORDER, *values)

    /**
     * Edit clicks use the 25-name scheduled-reminder layout, while the popup view above uses
     * REMINDER_ORDER; the two agree on their first 20 names only.
     */
    fun sendReminderEditClickedEventToMixpanel(vararg values: Any?) =
        track("reminder_edit_clicked", REMINDER_ORDER_SCHEDULE, *values)

    /**
     * Sent with the order's details and the reminder (25 values), or, for a reminder set outside an
     * order, with the patient's and the reminder's (11 values).
     */
    fun sendReminderSuccessfullySetEventToMixpanel(vararg values: Any?) =
        track("reminder_successfully_set",
            if (values.size <= REMINDER_PATIENT.size) REMINDER_PATIENT else REMINDER_ORDER_SCHEDULE, *values)

    fun sendReminderUpdateEventToMixpanel(newFrequency: Any?, oldFrequency: Any?, newReminderDate: Any?,
                                          oldReminderDate: Any?, reminderVariant: Any?) =
        track("reminder_updated",
            listOf("new_frequency", "old_frequency", "new_reminder_date", "old_reminder_date", "reminder_variant"),
            newFrequency, oldFrequency, newReminderDate, oldReminderDate, reminderVariant)

    /**
     * Despite the set prefix, this tracks the reminder_deleted event with two properties.
     */
    fun setReminderDeletedEventToMixpanel(isFromOrderStatus: Any?, reminderVariant: Any?) =
        track("reminder_deleted", listOf("is_from_order_status", "reminder_variant"), isFromOrderStatus, reminderVariant)

    // ---- helpers ----

    /**
     * Names the values in order; values past the end of names are sent as param_<position>.
     */
    private fun track(eventName: String, names: List<String>, vararg values: Any?) {
        // Any failure while building the properties, including one thrown by JSONObject.put, is
        // logged and the event is skipped; sendMixPanelEvent has its own catch for the send
        // itself.
        try {
            // A new object for each event, so properties never carry over between calls.
            val properties = JSONObject()
            // Worked example: ITEM_ADDED has 40 names, so a 41st value (index 40) is stored as
            // param_41. With only 3 values, just the first three names appear and the remaining
            // names are absent, not null.
            values.forEachIndexed { index, value ->
                val name = if (index < names.size) names[index] else "param_${index + 1}"
                // put replaces an earlier value under the same name, so a name listed twice keeps
                // only its last value.
                properties.put(name, toJsonValue(value))
            }
            sendMixPanelEvent(eventName, properties)
        } catch (e: Exception) {
            Log.w(TAG, "Mixpanel event $eventName not built", e)
        }
    }

    /**
     * The model's fields, as Gson writes them, become the event's properties.
     */
    private fun trackModel(eventName: String, model: Any?) {
        try {
            // Three cases. A null model sends the event with no properties, and a JSONObject is
            // used directly. Anything else is serialised by Gson, which by default leaves out null
            // fields, so those never appear in the event.
            val properties = when (model) {
                null -> JSONObject()
                is JSONObject -> model
                else -> JSONObject(gson.toJson(model))
            }
            sendMixPanelEvent(eventName, properties)
        } catch (e: Exception) {
            // JSONObject(String) throws when Gson's output is not an object, for example a List
            // model that gives [...]; that lands here and the event is not sent.
            Log.w(TAG, "Mixpanel event $eventName not built", e)
        }
    }

    /**
     * Converts one argument into something JSONObject.put accepts, recursing into collections and
     * object arrays so nested elements follow the same rules. Doubles, floats and other Numbers
     * that are NaN or infinite become JSON null because put rejects non-finite numbers: 1.0/0 is
     * sent as null, while 2.5 is sent as 2.5.
     */
    private fun toJsonValue(value: Any?): Any = when (value) {
        // An explicit JSON null keeps the key in the event; passing a plain null to put would
        // remove the property instead.
        null -> JSONObject.NULL
        is String, is Boolean, is Int, is Long, is JSONObject, is JSONArray -> value
        is Number -> value.toDouble().let { if (it.isNaN() || it.isInfinite()) JSONObject.NULL else value }
        is Collection<*> -> JSONArray(value.map { toJsonValue(it) })
        is Array<*> -> JSONArray(value.map { toJsonValue(it) })
        is CharSequence -> value.toString()
        else -> try {
            // Gson decides the shape: a model gives JSON starting with {, and something array-like
            // such as an IntArray gives [. Anything else, such as a JSON string, number or null,
            // falls back to toString.
            val json = gson.toJson(value)
            if (json.startsWith("{")) JSONObject(json) else if (json.startsWith("[")) JSONArray(json) else value.toString()
        } catch (e: Exception) {
            // If Gson or the JSON parsing fails, the property falls back to the object's toString
            // rather than being lost.
            value.toString()
        }
    }

    companion object {
        private const val TAG = "MixPanelEvent"
        private const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
        /**
         * One Gson instance shared by all MixPanelEvent objects, used by trackModel and
         * toJsonValue.
         */
        private val gson = Gson()

        /**
         * 40 names for sendItemAddedInCartEventToMixpanel; callers must pass values in exactly
         * this order, because track pairs them purely by position.
         */
        private val ITEM_ADDED = listOf(
            "product_code", "clicked_on_page", "page_section", "original_product_code", "product_name",
            "subs_product_code", "pack_size_diff", "is_subs_available", "is_subs_added", "has_product_image",
            "selling_price", "discount", "mrp", "subs_saving_percentage", "subs_selling_price", "subs_discount",
            "subs_mrp", "item_position", "search_query", "suggestion_clicked", "result_position",
            "highlight_index", "sku_type", "sku_name", "subs_sku_name", "original_mrp",
            "original_selling_price", "original_discount", "elastic_search_type", "page_sub_section",
            "card_position", "original_name", "category_discount", "super_category", "category_name",
            "sub_category_name", "mother_brand", "is_otc", "qc", "rt"
        )
        /**
         * 16 names, used by sendOrderStatusViewedEventToMixpanel.
         */
        private val ORDER_STATUS_VIEWED = listOf(
            "clicked_on_page", "page_section", "order_id", "order_status", "tm_credit", "tm_cash",
            "mrp_total_amount", "discount_amount", "packaging_charge_amount", "delivery_charge_amount",
            "coupon_discount_amount", "payable_amount", "payment_mode", "patient_type", "rx_required",
            "subs_id"
        )
        /**
         * 33 names for order_cancelled, from medicine_ids through payment_type_restriction.
         */
        private val ORDER_CANCELLED = listOf(
            "medicine_ids", "medicine_names", "estimated_total", "subs_id", "order_id", "medicine_count",
            "patient_age", "delivery_days", "delivery_pincode", "is_reorder", "rx_required", "promo_availed",
            "delivery_charge", "patient_gender", "address_type", "patient_type", "city", "state",
            "order_status", "payment_mode", "prescription_count", "discount_amount", "processing_fee",
            "coupon_discount", "tm_credit", "tm_cash", "payable_amount", "page_state", "saving_amount",
            "cancel_notes", "first_reason", "second_reason", "payment_type_restriction"
        )
        /**
         * 22 names: the order's details followed by is_from_order_status and reminder_variant;
         * used as is for reminder_popup_viewed.
         */
        private val REMINDER_ORDER = listOf(
            "order_id", "mrp_total_amount", "discount_amount", "packaging_charge_amount", "delivery_charge_amount",
            "coupon_discount_amount", "tm_credit_amount", "tm_reward_amount", "estimated_payable_amount",
            "rx_required", "delivery_days", "payment_method", "patient_type", "patient_age", "shipping_city",
            "shipping_state", "shipping_pincode", "address_type", "gender", "dr_call_required",
            "is_from_order_status", "reminder_variant"
        )
        /**
         * subList(0, 20) keeps order_id through dr_call_required, dropping the last two names,
         * then five reminder names are appended, giving 25. The + builds a new list, so
         * REMINDER_ORDER itself is unchanged.
         */
        private val REMINDER_ORDER_SCHEDULE = REMINDER_ORDER.subList(0, 20) +
            listOf("reminder_frequency", "reminder_date", "is_from_order_status", "reminder_variant", "patient_id")
        /**
         * 11 names. sendReminderSuccessfullySetEventToMixpanel picks this list when it gets at
         * most 11 values: 11 values map here, while 12 would use REMINDER_ORDER_SCHEDULE and start
         * with order_id.
         */
        private val REMINDER_PATIENT = listOf(
            "patient_id", "patient_type", "patient_age", "shipping_city", "shipping_state", "shipping_pincode",
            "address_type", "gender", "reminder_frequency", "reminder_date", "reminder_variant"
        )
    }
}
