/*
 * Wires OtcCategoryActivity to its view model inside the given scope: navigation targets, loading
 * state, banners, bottom-sheet events and tab switches. Each flow collector gets its own launch
 * because collect suspends until the flow ends, so sharing one coroutine would stall every later
 * collector.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.fragment.ProductsTabFragment
import com.nordevel.truemeds.presentation.utils.gotoScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun OtcCategoryActivity.observeViewModelFlows(scope: CoroutineScope) = with(scope) {
    launch {
        viewModel.navigationTarget.collect { target ->
            gotoScreen(this@observeViewModelFlows, homeViewModel, target, viewModel.superCategoryName)
        }
    }
    launch { viewModel.isLoading.observe(this@observeViewModelFlows) { isLoading = it } }
    launch {
        viewModel.bannerList.collect { banners ->
            if (banners.isNotEmpty()) {
                viewModel.bannerEvents.sendBannerImpressionEvent()
                setupBannerCarousel(banners)
            }
        }
    }
    launch {
        viewModel.eventMessage.observe(this@observeViewModelFlows) { event ->
            if (event.peekContent().name == "BOTTOM_SHEET_CLEAR_CLICK") {
                filterBottomSheet?.dismiss()
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                binding.viewPager.setCurrentItem(0, false)
                // The first ViewPager2 page is registered under the tag "f0"
                val fragment = supportFragmentManager.findFragmentByTag("f0")
                if (fragment is ProductsTabFragment) {
                    fragment.onResume()
                }
            } else {
                filterBottomSheet?.dismiss()
            }
        }
    }
    launch {
        viewModel.switchTabLiveData.observe(this@observeViewModelFlows) {
            binding.viewPager.setCurrentItem(it!!, false)
        }
    }
}
