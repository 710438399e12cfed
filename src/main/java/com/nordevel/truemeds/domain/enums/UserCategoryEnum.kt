package com.nordevel.truemeds.domain.enums

/**
 * The customer categories (experiments) the app puts a customer in; apiCategoryType is the
 * category type the server and the local store name it by.
 */
enum class UserCategoryEnum(val apiCategoryType: String) {
    PAYMENT_VISIBILITY_STEPS("PAYMENT_VISIBILITY_STEPS")
}
