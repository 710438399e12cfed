/*
 * Mutable holder for an invoice download: its link, invoice type and message, plus a file title,
 * description and file name, each with a default.
 */
package com.nordevel.truemeds.data.model

import com.nordevel.salt.views.cards.InvoiceType

data class FileDownloadDetails(

    var invoiceLink: String? = "",

    var invoiceType: InvoiceType = InvoiceType.DOWNLOAD_INVOICE,

    var invoiceMessage: String? = "",

    var fileTitle: String = "Invoice",

    var fileDescription: String = "Downloading Invoice",

    var fileName: String = "invoice.pdf"

)
