/*
 * Gives a ViewPager2 one PriceUpdateOptionFragment per option. Each fragment is built from its
 * page index and that option's dataList, and the bottom sheet is set as its item-click callback.
 */
package com.nordevel.truemeds.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateBottomSheetModel
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OrderModPriceChangeBottomSheet
import com.nordevel.truemeds.presentation.fragment.PriceUpdateOptionFragment

class PriceUpdatePagerAdapter(
    fragment: Fragment,
    private val options: List<PriceUpdateBottomSheetModel>,
    private val callback: OrderModPriceChangeBottomSheet
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = options.size

    override fun createFragment(position: Int): Fragment {
        val opt = options[position]
        val items = opt.dataList
        val fragment = PriceUpdateOptionFragment.newInstance(position,items)
        // Set after newInstance; fragments that FragmentStateAdapter restores from saved state do
        // not pass through createFragment.
        fragment.setItemClickCallback(callback)
        return fragment
    }
}
