/*
 * Tells viewing an invoice apart from downloading it; the annotation maps the app:billDetailsType
 * attribute to setUpBillDetailsData.
 */
package com.nordevel.salt.views.cards

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.models.BillDetailsModel

@BindingMethods(
    BindingMethod(
        type = BillDetailsModel::class,
        attribute = "app:billDetailsType",
        method = "setUpBillDetailsData"
    )
)
enum class InvoiceType {
    VIEW_INVOICE, DOWNLOAD_INVOICE
}
