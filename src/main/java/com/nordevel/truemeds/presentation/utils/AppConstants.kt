/*
 * Compile-time integers: request codes, plus paging and upload limits.
 */
package com.nordevel.truemeds.presentation.utils

object AppConstants{
    /**
     * Request codes stay distinct so result callbacks can tell them apart.
     */
    const val LOCATION_PERMISSIONS_REQUEST = 101
    const val REQUEST_CHECK_SETTINGS = 103
    const val MY_PERMISSIONS_REQUEST_CONTACT = 1010
    const val PRODUCT_SECTION_PER_PAGE_COUNT=5
    const val PRODUCT_SECTION_MAX_PAGE_COUNT=20
    const val PRESCRIPTION_UPLOAD_MAX_LIMIT=20
    const val OTC_CATEGORY_PAGE_COUNT=16

}
