package com.nordevel.truemeds.data.model.home

/**
 * The pincode check's outcome as the G3 screens read it: the HTTP status of the check and whether
 * the pincode is served (null when the server did not say).
 */
data class PinCodeServiceabilityResponse(
    var statusCode: Int = 0,
    var responseData: ResponseData? = null
) {
    data class ResponseData(
        var isServicable: Boolean? = null
    )

    /** The notice shown for an unserved pincode (SaveUnserviceablePincodeResponse; the address screen's binding reads both). */
    data class NotificationInfo(var message: String? = null, var btnLabel: String? = null)
}
