/*
 * Models a coupon response as nested mutable data classes. The top level holds two Long dates, a
 * variant name and two lists of PayLoad offers; each offer nests one DiscountType and a list of
 * TermsAndCondition entries. Every property has a default, so each class can be built with no
 * arguments.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class FtcCouponResponse(
    var currentDate: Long = 0L,
    var expiryDate: Long = 0L,
    var payLoad: List<PayLoad> = listOf(),
    var nftcPayLoad: List<PayLoad> = listOf(),
    var variantName: String = "",
) {
    /**
     * Both payLoad and nftcPayLoad use this type. Its Any fields default to a fresh Any(), so two
     * default PayLoads never compare equal.
     */
    data class PayLoad(
        var applicableOn: String = "",
        var applicableOnCx: String = "",
        var colorCode: String = "",
        var couponCodeRequired: Boolean = false,
        var description: String = "",
        var discountType: DiscountType = DiscountType(),
        var discountValue: Double = 0.0,
        var image: String = "",
        var maxDiscount: Double = 0.0,
        var minCartValue: Double = 0.0,
        var offerApplicableOnSorce: Any = Any(),
        var offerApplicableOnVersion: Any = Any(),
        var offerId: Int = 0,
        var offersVisible: Boolean = false,
        var offersVisibleOnOrderSummary: Boolean = false,
        var promoCode: String = "",
        var termsAndConditions: List<TermsAndCondition> = listOf(),
        var title: String = "",
        var validity: Long = 0L,
        var isCouponApplied: Boolean = false,
    ) {
        data class DiscountType(
            var active: Boolean = false,
            var createdBy: Any = Any(),
            var createdOn: Long = 0L,
            var description: String = "",
            var hibernateLazyInitializer: HibernateLazyInitializer = HibernateLazyInitializer(),
            var lastModifiedBy: Any = Any(),
            var lastModifiedOn: Long = 0L,
            var name: String = "",
            var serialId: Int = 0,
            var value: String = ""
        ) {
            /**
             * This is a plain class with no members, so equality is by identity.
             */
            class HibernateLazyInitializer
        }

        /**
         * All of its fields are value types, so instances compare by value.
         */
        data class TermsAndCondition(
            var description: String = "",
            var id: Int = 0,
            var offersId: Int = 0
        )
    }
}
