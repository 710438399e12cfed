package com.nordevel.truemeds.domain.enums

/**
 * Offer-type strings grouped in an annotation's companion; SOURCE retention drops the annotation
 * itself after compilation, leaving the constants usable.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OfferType {
    companion object {
        const val INSTANT_DISCOUNT = "INSTANT DISCOUNT"
        const val CASHBACK = "CASHBACK"
        const val INSTANT_CASHBACK = "INSTANT + CASHBACK"
        const val NON = "NON"
    }
}
