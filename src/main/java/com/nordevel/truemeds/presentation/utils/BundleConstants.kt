/*
 * Each value is the exact key under which a Bundle entry is put and later read, and no two values
 * are equal, so no two constants share an entry. As const val, each value is copied into every
 * caller at compile time, so a changed value only takes effect in callers that are recompiled.
 */
package com.nordevel.truemeds.presentation.utils

/**
 * Keys of the extras and arguments the screens pass to each other.
 */
object BundleConstants {
    const val ORDER_ID = "orderId"
    const val PRODUCT_CODE = "productCode"
    const val IS_SUBS = "is_subs"
    const val ORG_PRODUCT_OF_SUBS = "org_product_of_subs"
    /**
     * A separate key from ORG_PRODUCT_OF_SUBS, so the two entries are read independently.
     */
    const val DEEPLINK_ORG_PRODUCT_OF_SUBS = "deeplink_org_product_of_subs"
    const val PRODUCT_SUBS_DETAIL = "product_subs_detail"
    const val PRODUCT_SUBS_TITLE = "product_subs_title"
    const val IS_FROM_ORDER_STATUS = "is_from_order_status"
    const val SEARCH_TYPE = "searchType"
    const val SEARCH_TEXT = "searchText"
    const val SEARCH_LAST_PAGE = "search_last_page"
    const val SEARCH_IS_MULTI_SEARCH = "search_is_multi_search"
    const val CURRENT_CART_VALUE = "current_cart_value"
    const val PRESCRIPTION_COUNT = "prescription_count"
    const val VIEW_POLICY_URL = "view_policy_url"
    const val BUNDLE_KEY_IS_EDIT_PATIENT = "is_edit_patient"
    const val BUNDLE_KEY_PATIENT_DETAILS = "patient_details"
    const val BUNDLE_KEY_RECEIVER_FIRST_NAME = "receiver_first_name"
    const val BUNDLE_KEY_RECEIVER_LAST_NAME = "receiver_last_name"
}
