/*
 * Builds an authorization result from the extras of a returned Intent and turns every failure into
 * an AmazonPayError of type AUTH_ERROR.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

import android.content.Intent
import com.google.gson.annotations.SerializedName

/**
 * This is the response object from Amazon authorization
 */
class AmazonAuthorizationResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("authCode")
    val authCode: String?,
    @SerializedName("lwaClientId")
    val lwaClientId: String?,
    @SerializedName("redirectUrl")
    val redirectUrl: String?
) {
    companion object {
        fun fromIntent(data: Intent?): AmazonAuthorizationResponse {
            if (data != null) {
                try {
                    // A null extras bundle or a null AUTH_STATUS value throws inside the try and
                    // is reported as a read error; a bundle without the AUTH_STATUS key skips to
                    // the final throw instead.
                    if (data.extras!!.containsKey("AUTH_STATUS")) {
                        val status = data.extras!!.getString("AUTH_STATUS")!!
                        val authCode = data.extras!!.getString("authCode")
                        val lwaClientId = data.extras!!.getString("lwaClientId")
                        // The extra key is redirectUri, while the field is named redirectUrl.
                        val redirectUrl = data.extras!!.getString("redirectUri")
                        return AmazonAuthorizationResponse(status, authCode, lwaClientId, redirectUrl)
                    }
                } catch (e: Exception) {
                    throw AmazonPayError("AUTH_ERROR", "Error while reading authorization result")
                }
            }
            throw AmazonPayError("AUTH_ERROR", "Intent passed is null or intent does not contain status extra")
        }
    }
}
