/*
 * Defines a closed set of navigation destinations, each carrying the arguments it needs, so one
 * value can be emitted and the receiver can branch exhaustively with a when over NavigationTarget.
 * Being data classes, targets with equal arguments compare equal and can be copied. Activity and
 * FragmentClass only group the destinations by name.
 */
package com.nordevel.truemeds.presentation.utils

import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import com.nordevel.truemeds.presentation.model.OtcDeepLink

sealed class NavigationTarget  {
    // Read by SearchSuggestionActivity2's page collector (CART_PAGE, ORDER_SUMMARY_PAGE...); no target here names its page so
    open val view: String? get() = null
    /**
     * Like view, this is not overridden by any target, so it reads null for every one.
     */
    open val extraData: String? get() = null
    /**
     * Each member extends NavigationTarget directly, not Activity, so a when has to match the
     * qualified member types.
     */
    sealed class Activity  {
        data class CartPage(val it: Any?) : NavigationTarget()
        /**
         * These properties are var, and data class equals and hashCode read them, so changing one
         * changes how the target compares.
         */
        data class OrderStatusPage(var orderId: String?,var orderType: String?) : NavigationTarget()
        data class HomePaidPage(val it: Any?) : NavigationTarget()
        data class HealthConcernPage(val it: Any?) : NavigationTarget()
        data class CartPageCoupon(var actionType: String?, var pcId: String) : NavigationTarget()
        /**
         * Only actionType and pcId are required; ogPcId defaults to null and showNudgeToastMessage
         * to false.
         */
        data class PDPage(var actionType: String?,var pcId: String, var ogPcId: String? = null,var showNudgeToastMessage: Boolean = false) : NavigationTarget()
        data class FlyyScreen(var actionType: String = "",var pcid: String = "") : NavigationTarget()
        data class SearchSuggestionPage(var query: Any?) : NavigationTarget()
        data class SearchProductPage(var query: String,var type: String,var isMultiSearch:Boolean) : NavigationTarget()
        /**
         * A data class needs at least one constructor property, and dummy supplies it.
         */
        data class ProfilePage(var dummy: Int=0) : NavigationTarget()
        data class ReferAndEarnPage(var autoClaimCode: String?) : NavigationTarget()
        data class OTCPage(var otcDeepLink: OtcDeepLink?, val superCategoryList: List<SuperCategoryModel>?) : NavigationTarget()
        data class MyOrderPage(val dummy: Int = 0) : NavigationTarget()
        data class SubsPage(var dummy: Int=0) : NavigationTarget()
        data class ChronicDiseaseInfo(var actionType: String = "",var pcid: String = "") : NavigationTarget()
        data class OrderModification(var orderId: Long?, var orderStatus: Boolean) : NavigationTarget()
        data class HealthPage(var slug: String?,var isArticle: Boolean) : NavigationTarget()
        data class ReminderPage(val dummy: Int = 0) : NavigationTarget()
        data class VideoFaqPage(var videoId: String = "") : NavigationTarget()
        data class VideoTestnominal(var videoId: String = "") : NavigationTarget()
        data class OpenNotificationSetting(val dummy: Int = 0) : NavigationTarget()
        data class ChatSupport(val it: Any?) : NavigationTarget()

    }
    sealed class FragmentClass  {
        data class SuperCategoryPage(var dummy: Int=0) : NavigationTarget()
    }
}
