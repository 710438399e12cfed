/*
 * Keeps the image adapter's selection in step with the pager. When a page is selected, only the
 * image at that position is marked selected and the pager moves to it.
 */
package com.nordevel.truemeds.bottomsheet

import androidx.viewpager.widget.ViewPager

internal class SubstituteImagePageChangeListener(
    private val sheet: ProductDetailBottomSheet,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The loop bound comes from urlList, so imageList must hold at least that many items.
        for (i in 0 until sheet.urlList.size) {
            sheet.productImageAdapter.imageList[i].isSelected = i == position
        }
        sheet.productImageAdapter.notifyDataSetChanged()
        sheet.binding.vpProductImage.currentItem = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
