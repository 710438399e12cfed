/*
 * Models the reply to an Amazon Pay status check: status envelope fields plus the order id and
 * payment status nested in responseData.
 */
package com.nordevel.truemeds.data.model.orderflow

data class CheckAmazonPayStatusResponse(

	var message: String? ="",

	var statusValue: String? = "",

	var statusCode: Int = 0,

	var timeTakenInMs: Int = 0,

	var responseData: ResponseData
) {
	data class ResponseData(

		var orderId: Long? = 0L,

		var paymentStatus: String? =""
	)
}
