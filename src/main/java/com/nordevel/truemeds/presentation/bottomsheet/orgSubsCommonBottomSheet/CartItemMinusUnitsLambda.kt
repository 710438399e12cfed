/*
 * Writes the product card's total-units label from pack size and quantity; a null or blank unit
 * becomes "units", any other is lowercased.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

fun cartItemMinusUnits(
    sheet: OrgSubsCommonBottomSheet,
    qty: Int
) {
    sheet.binding.productCard.setOgTotalUnits(sheet.getTotalUnitsText(
        sheet.productInfoModel.product.packSize,
        qty,
        sheet.productInfoModel.product.unit?.takeIf { it.isNotBlank() }?.lowercase()
            ?: "units",
        ""
    ))
}
