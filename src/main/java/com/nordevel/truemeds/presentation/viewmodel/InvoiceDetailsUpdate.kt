/*
 * Copies an invoice download response into fileDownloadDetails and the warehouse fields. Message
 * and link are always overwritten, even with null; the other fields change only when
 * getFilenameFromUrl returns a name.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.views.cards.InvoiceType
import com.nordevel.truemeds.data.model.orderstatus.InvoiceDownloadResponse

internal fun OrderStatusViewModel.applyInvoiceDetails(response: InvoiceDownloadResponse) {
    fileDownloadDetails.invoiceMessage = response.responseData?.message
    fileDownloadDetails.invoiceLink = response.responseData?.invoicePdfUrl
    
    val fileName = response.responseData?.invoicePdfUrl?.let { url ->
        getFilenameFromUrl(url)
    }

    fileName?.let {
        fileDownloadDetails.fileTitle = fileName
        fileDownloadDetails.fileName = fileName
        
        // responseData cannot be null here, because fileName was derived from it.
        warehouseName = response.responseData!!.warehouseName
        wareHouseId = response.responseData!!.warehouseId
        
        // VIEW_INVOICE when checkFileExistsOrNot reports the name, otherwise DOWNLOAD_INVOICE.
        val invoiceType = if (checkFileExistsOrNot(fileName)) {
            InvoiceType.VIEW_INVOICE
        } else {
            InvoiceType.DOWNLOAD_INVOICE
        }
        
        fileDownloadDetails.invoiceType = invoiceType
    }
}
