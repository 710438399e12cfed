/*
 * Holds optional size, ad label and callback options that the Compose banner path hands whole to
 * BannerAdComposeView; every field defaults to null.
 */
package com.ai.osmos.ads.views.managers

import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.utils.error.ErrorCallback

data class BannerAdComposeSettings(
    val width: Int? = null,
    val height: Int? = null,
    val adLabelText: String? = null,
    val adLabelAlignment: Int? = null,
    val errorCallback: ErrorCallback? = null,
    val adClickListener: ((Map<String, Any>) -> Unit)? = null,
    val viewLoadListener: ((Map<String, Any>, String) -> Unit)? = null,
    val actionListener: ((Map<String, Any>, VideoActionType, Float, Int) -> Unit)? = null,
)
