/*
 * With no SerializedName annotations, Gson uses these snake_case property names as the keys.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

data class MxCompanyPop(
    var product_id: String? = null,
    var manufacturer_name: String? = null,
    var source: String? = null,
)
