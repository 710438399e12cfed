/*
 * Declares one argument-less hook for a download invoice link.
 */
package com.nordevel.salt.callbacks

interface DownloadInvoiceCallBack {
    fun onDownloadInvoiceLink()
}
