/*
 * Models the reply to saving an unserviceable pincode: status fields with empty or zero defaults,
 * plus optional notification info reused from the pincode serviceability response.
 */
package com.nordevel.truemeds.data.model

import com.nordevel.truemeds.data.model.home.PinCodeServiceabilityResponse

data class SaveUnserviceablePincodeResponse(
    var message: String? = "",
    var statusValue: String? = "",
    var statusCode: Int = 0,
    var timeTakenInMs: Int = 0,
    var responseData: ResponseData? = null
) {
    class ResponseData(
        var notificationInfo: PinCodeServiceabilityResponse.NotificationInfo? = null
    )
}
