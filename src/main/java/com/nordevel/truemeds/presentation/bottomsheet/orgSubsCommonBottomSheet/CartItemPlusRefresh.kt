/*
 * Sets the product card's subtotal-units text from the pack size and quantity, using the
 * lowercased product unit.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

fun OrgSubsCommonBottomSheet.cartItemPlusRefresh(qty : Int){
    binding.productCard.setSubTotalUnits(
        getTotalUnitsText(
            productInfoModel.suggestion?.packSize,
            qty,
            productInfoModel.product.unit?.takeIf { it.isNotBlank() } ?.lowercase() ?: "units",
            ""
        )
    )
}
