/*
 * Carries a search's text, result count and currency, defaulting to empty, zero and INR.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

@Keep
data class AFItemSearched(
    val af_search_string: String? = "",
    val result_found_count: Int? = 0,
    val af_currency: String = "INR"
)
