package com.nordevel.truemeds.data.model.orderstatus

/**
 * The invoice of an order (InvoiceDownloadResponse.responseData): the PDF's address, the message
 * shown with it and the warehouse that billed it.
 */
data class ResponseData(
    val message: String? = null,
    val invoicePdfUrl: String? = null,
    val warehouseName: String? = null,
    val warehouseId: String? = null
)
