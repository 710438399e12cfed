/*
 * Describes the JSON reply to confirming an order, which Gson maps by the SerializedName keys. The
 * order result sits in the nullable responseData.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.google.gson.annotations.SerializedName

data class ConfirmOrderResponse(

	@field:SerializedName("message")
	val message: String? = "",

	@field:SerializedName("responseData")
	val responseData: ConfirmOrder? = null,

	@field:SerializedName("statusCode")
	val statusCode: Int? = 0,

	@field:SerializedName("statusValue")
	val statusValue: String? = "",

	@field:SerializedName("timeTakenInMs")
	val timeTakenInMs: Int? = 0
) {
	data class ConfirmOrder(
		@SerializedName("consultationRequired")
		var consultationRequired: Boolean? = false,
		@SerializedName("200")
		var message200: String?=null,
		@SerializedName("201")
		var message201: String?=null,
	)
}
