package com.nordevel.truemeds.domain.enums

/**
 * The customer categories (experiments) the app puts a customer in; apiCategoryType is the
 * category type the server and the local store name it by; firebaseParameterKey the key its variant
 * is stored under (the name, as in UserCategoryServerEnum).
 */
enum class UserCategoryEnum(val apiCategoryType: String, val firebaseParameterKey: String = apiCategoryType) {
    PAYMENT_VISIBILITY_STEPS("PAYMENT_VISIBILITY_STEPS"),
    COMPARE_AND_CHOOSE("COMPARE_AND_CHOOSE"),
    REORDER_FLOW_REVAMP("REORDER_FLOW_REVAMP")
}
