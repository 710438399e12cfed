/*
 * Listens for item taps on the substitute product image pager of ProductDetailBottomSheet.
 */
package com.nordevel.truemeds.bottomsheet

import com.nordevel.truemeds.utils.ClickableViewPager

internal class SubstituteImageItemClickListener(
    private val sheet: ProductDetailBottomSheet,
) : ClickableViewPager.OnItemClickListener {

    override fun onItemClick(position: Int) {
        for (i in 0 until sheet.urlList.size) {
            val isSelected = sheet.urlList[i].isSelected
        }
    }
}
