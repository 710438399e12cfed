/*
 * Feeds banner pages to a ViewPager. For each position, instantiateItem inflates a data-bound
 * banner layout and binds the banner at that index, its image and the shared view model. It then
 * attaches the page to the container and returns the page view as the page's key. Because the key
 * is the view itself, isViewFromObject compares the two directly and destroyItem removes that same
 * view.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.OtcSuperCategoryBannerItemBinding
import com.nordevel.truemeds.model.banners.BannersItem
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OtcSupperCategoryBannerViewPagerAdapter(
    private var items: List<BannersItem>?,
    private val otcSuperCategoryViewModel: OtcSuperCategoryViewModel
) : PagerAdapter() {

    override fun getCount(): Int {
        // The items list is force-unwrapped, so a null list throws as soon as the pager asks for
        // the count.
        return items!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding:OtcSuperCategoryBannerItemBinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.otc_super_category_banner_item,
            container,
            false
        )
        val view: View = binding.root
        binding.itemImage = items!![position].image
        binding.item = items!![position]
        binding.viewModel = otcSuperCategoryViewModel
        // The layout was inflated with attachToParent false, so the page is attached here before
        // being returned.
        container.addView(view, 0)
        return view
    }

}
