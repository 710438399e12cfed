/*
 * Loads the super-category list and the category page's top banners in parallel, and exposes them
 * through LiveData along with a shimmer flag that is true while loading. It also records which
 * banners were viewed so their impressions can be reported later. Screens call
 * fetchSuperCategoryData and observe the getters. They call addBannerImpression as banners appear,
 * then sendBannerImpressionEvent to emit what was recorded.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxHomePageBannerImpression
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.viewmodel.events.Event

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
open class SuperCategoryViewModel @Inject constructor(
    private val bannerUseCase: BannerUseCase
) : BaseViewModelWithLogin(), DefaultLifecycleObserver {

    private val showMessage: MutableLiveData<Event<String>> = MutableLiveData()

    var colorsMap = mapOf<Int, Int>()

    private var _bannerList = MutableLiveData<List<PageBannersResponse.Banner>>()
    val showOtcCategoriesShimmerState = MutableLiveData(true)
    /**
     * Holds banners recorded by addBannerImpression, at most one per bannerImage;
     * sendBannerImpressionEvent reads it, and nothing in this class empties it, so each send
     * reports every recorded banner again.
     */
    private var viewedBannerList = arrayListOf<PageBannersResponse.Banner>()

    //Banner List
    suspend fun fetchBanners() {
        // A null response and a response without a TOP list both post an empty list, so observers
        // receive a value after every completed fetch.
        bannerUseCase.getBannersForPage(
            mxInternalErrorOccurred,
            "CATEGORY",
            "APP",
            CommonFunc.getAppVersionName(),
            null, null, null, null
        )?.apply {
            _bannerList.postValue(responseData?.banners?.TOP ?: emptyList())
        } ?: _bannerList.postValue(emptyList())
    }


    suspend fun getSuperCategoryList() {
        val sessionToken: String = loginUseCase.getSessionToken(
            mxInternalErrorOccurred,
            SharedPrefManager.getInstance().getFcm()
        )
        val homePageOtcResponse = homePageUseCase.getSuperCategoryList(
            mxInternalErrorOccurred,
            sessionToken,
            SharedPrefManager.getInstance().getSelectedWarehouseID()
        )
        // Only a non-empty category list is posted and marked with a "success" event; an empty or
        // null response leaves superCategoryList, categoryList and the message unchanged.
        if (true == homePageOtcResponse?.categories?.isNotEmpty()) {
            superCategoryList.postValue(homePageOtcResponse?.categories ?: emptyList())
            categoryList = homePageOtcResponse?.categories
            showMessage.postValue(Event("success"))
        }
    }

    private fun isBannerImpressionAdded(
        list: List<PageBannersResponse.Banner>,
        item: PageBannersResponse.Banner
    ): Boolean {
        if (list.isEmpty()) {
            return false
        }
        for (banner in list) {
            // Equality comparison, so two banners count as the same when their image strings are
            // equal, even when they are separate objects.
            if (banner.bannerImage == item.bannerImage) {
                return true
            }
        }
        return false
    }

    fun addBannerImpression(list: List<PageBannersResponse.Banner>, index: Int) {
        // Out-of-range indexes are ignored, so a list of size 3 accepts only 0, 1 and 2.
        if (list.isEmpty() || index < 0 || index >= list.size) {
            return
        }
        val banner = list[index]
        // Position and sequence are written on the banner before the duplicate check; for index 2
        // both become 2, and sendBannerImpressionEvent later reports sequence 3.
        banner.position = index
        banner.sequence = index
        if (!isBannerImpressionAdded(viewedBannerList, banner)) {
            viewedBannerList.add(banner)
        }
    }

    fun fetchSuperCategoryData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted from the IO thread, so observers see true before either request finishes.
            showOtcCategoriesShimmerState.postValue(true)
            // Waits for both children to finish; if either throws, coroutineScope cancels the
            // other and rethrows, so the post of false below does not run.
            coroutineScope {
                val superCategory = async { getSuperCategoryList() }
                val banner = async { fetchBanners() }
                awaitAll(superCategory, banner)
            }
            showOtcCategoriesShimmerState.postValue(false)

        }
    }

    fun getBannerList(): LiveData<List<PageBannersResponse.Banner>> {
        return _bannerList
    }

    fun getEventMessage(): LiveData<Event<String>> {
        return showMessage
    }

    fun sendBannerImpressionEvent() {
        val validList: MutableList<PageBannersResponse.Banner> = java.util.ArrayList()
        for (banner in viewedBannerList) {
            // Only banners with a non-null, non-negative position are reported.
            if (banner.position != null && banner.position!! >= 0) {
                validList.add(banner)
            }
        }

        for (banner in validList) {
            sdkEventUseCase.sendHomePageBannerImpressionEvent(
                MxHomePageBannerImpression(
                    banner.sequence?.let { it + 1 },
                    banner.bannerName
                )
            )
        }
    }
}
