/*
 * Status envelope for an invoice download; responseData is its only nullable field.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class InvoiceDownloadResponse(
    val message: String,
    val responseData: ResponseData?,
    val statusCode: Int,
    val statusValue: String,
    val timeTakenInMs: Int
)
