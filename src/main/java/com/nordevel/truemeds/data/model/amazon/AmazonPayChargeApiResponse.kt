package com.nordevel.truemeds.data.model.amazon

/**
 * Reply of the Amazon Pay charge call: the status envelope and the charge itself.
 */
data class AmazonPayChargeApiResponse(
    val message: String? = null,
    val statusCode: Int? = null,
    val responseData: AmazonPayChargeResponse = AmazonPayChargeResponse()
)
