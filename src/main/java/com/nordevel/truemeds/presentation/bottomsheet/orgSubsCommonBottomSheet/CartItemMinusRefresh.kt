/*
 * Redraws the product card's subtotal-units text for the given quantity and pack size, using the
 * lowercased unit or "units".
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

fun OrgSubsCommonBottomSheet.cartItemMinusRefresh(qty : Int){
    binding.productCard.setSubTotalUnits(
        getTotalUnitsText(
            productInfoModel.suggestion?.packSize,
            qty,
            productInfoModel.product.unit?.takeIf { it.isNotBlank() } ?.lowercase() ?: "units",
            ""
        )
    )
}
