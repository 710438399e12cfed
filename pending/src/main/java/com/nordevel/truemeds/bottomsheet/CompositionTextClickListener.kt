/*
 * Opens the full composition list in a separate, non-cancelable bottom sheet, but only when the
 * sheet's composition text is cut off.
 */
package com.nordevel.truemeds.bottomsheet

import android.view.View

internal class CompositionTextClickListener(
    private val sheet: ProductDetailBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A missing layout or zero lines counts as not ellipsized, and only the last line's
        // ellipsis count is checked.
        val isEllipsed = sheet.binding.tvCompositionText.layout?.let { layout ->
            val lineCount = layout.lineCount
            lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
        } ?: false
        if (!isEllipsed) {
            return
        }
        val compositionBottomSheet = CompositionBottomSheet()
        compositionBottomSheet.context = sheet.context
        compositionBottomSheet.compositionList = sheet.compositionList
        compositionBottomSheet.isCancelable = false
        compositionBottomSheet.show(sheet.childFragmentManager, "CompositionBottomSheet")
    }
}
