/*
 * Holds a result list, clicked suggestion and search string, each null by default; currency
 * defaults to INR.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

@Keep
data class AFSrpViewed(
    val result_list: String?=null,
    val suggestion_term_clicked: String?=null,
    val af_search_string: String?=null,
    val af_currency: String="INR"
)
