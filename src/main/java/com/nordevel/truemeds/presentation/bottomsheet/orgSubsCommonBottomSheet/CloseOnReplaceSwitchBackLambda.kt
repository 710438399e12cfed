/*
 * Collects the view model's close-compare flow, passing each emitted value to a collector that
 * closes this sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import com.nordevel.truemeds.presentation.viewmodel.CartViewModel

suspend fun closeOnReplaceSwitchBack(
    cartViewModel: CartViewModel,
    sheet: OrgSubsCommonBottomSheet
) {
    cartViewModel.closeCompareBottomSheet.collect(ReplaceSwitchBackCollector(sheet))
}
