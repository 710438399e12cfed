/*
 * Records the page a strip click came from plus the org and subs product ids, each written by Gson
 * under its annotated key.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxSubsStripClicked(
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
    @SerializedName("org_product_id") var orgProductId: String? = null,
    @SerializedName("subs_product_id") var subsProductId: String? = null,
)
