package com.nordevel.truemeds.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OTCViewPageAdapter(activity: FragmentActivity, var fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size
    private val fragmentIds: MutableList<Long> = ArrayList()

    /**
     * Ids equal positions, so FragmentStateAdapter treats whatever fragment sits at a position as
     * the same item and keeps its state.
     */
    override fun getItemId(position: Int): Long {
        // Return stable ID for each item
        return position.toLong()
    }

    /**
     * Valid ids run from 0 to itemCount - 1, matching getItemId.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Check if the fragment with the given item ID exists
        return itemId in 0 until itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
