/*
 * Holds a status envelope around a list of legal sections; both the list and each section's header
 * and description may be null.
 */
package com.nordevel.truemeds.data.model.helpfaqtnc

data class PrivacyPolicyAndTnCResponse(

    var message: String? = "",
    var statusValue: String? = "",
    var statusCode: Int = 0,
    var responseData: ResponseData,
){
    data class ResponseData(

        val Legals: List<Legal>?

    )
    data class Legal(
        val header: String?,
        val description: String?
    )
}
