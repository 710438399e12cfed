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
}
