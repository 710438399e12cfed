/*
 * Pairs a refund tracker impression with its refund records, serialized by Gson as
 * refund_info_list.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.BaseRefundTrackerProperties

/**
 * Adds only this nullable list to the properties inherited from BaseRefundTrackerProperties.
 */
data class MxRefundTrackerImpression(
    @SerializedName("refund_info_list")
    var refundInfoList: List<MxRefundInfoList>? = null
) : BaseRefundTrackerProperties()
