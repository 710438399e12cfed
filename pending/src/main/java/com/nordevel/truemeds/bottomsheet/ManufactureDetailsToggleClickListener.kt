/*
 * Expands or collapses the manufacturer details block on the product sheet and turns the arrow to
 * match. After an expand, it scrolls the sheet so the bottom of the block comes into view.
 */
package com.nordevel.truemeds.bottomsheet

import android.view.View
import com.nordevel.truemeds.utils.CommonFunc

internal class ManufactureDetailsToggleClickListener(
    private val sheet: ProductDetailBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            // isShown picks the direction: a visible block collapses and the arrow goes back to 0
            // degrees, and any other block expands with the arrow at 180.
            if (sheet.binding.clManufactureDetailsData.isShown) {
                CommonFunc.collapse(sheet.binding.clManufactureDetailsData, 1)
                sheet.binding.ivArrow.rotation = 0f
            } else {
                CommonFunc.expand(sheet.binding.clManufactureDetailsData, 1)
                sheet.binding.ivArrow.rotation = 180f
                // The scroll waits for the reported expand time plus 50 ms, so a value of 300
                // scrolls at 350 ms, after the block has grown.
                val expandAnimationTIme =
                    CommonFunc.getExpandAnimationTIme(sheet.binding.clManufactureDetailsData, 1).toLong()
                sheet.binding.nestedScrollView.postDelayed(
                    { sheet.binding.nestedScrollView.smoothScrollTo(0, sheet.binding.clManufactureDetailsData.bottom) },
                    expandAnimationTIme + 50
                )
            }
        } catch (e: Exception) {
        }
    }
}
