/*
 * On every emitted value, whether true or false, makes the sheet cancelable again, clears the
 * switching flag, hides the loader if the binding is set, and dismisses the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import kotlinx.coroutines.flow.FlowCollector

class ReplaceSwitchBackCollector(
    private val sheet: OrgSubsCommonBottomSheet
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        sheet.isCancelable = true
        sheet.isSwitching = false
        // binding is lateinit; only update the loader once it has been set
        val binding = try {
            sheet.binding
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (binding != null) {
            // Copies isSwitching, which was just set to false, so the loader is hidden.
            binding.showLoader = sheet.isSwitching
        }
        sheet.dismiss()
    }
}
