/*
 * Holds the page and section of a search view; currency defaults to INR.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

@Keep
data class AFSearchViewed(
    val clicked_on_page: String?=null,
    val page_section: String?=null,
    val af_currency: String="INR"
)
