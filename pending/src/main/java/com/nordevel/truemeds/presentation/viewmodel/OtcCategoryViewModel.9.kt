package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.home.PageBannersResponse.Banner
import com.nordevel.truemeds.data.model.otc.OTCProductsRequest
import com.nordevel.truemeds.mvvm.data.mixpanel.MXFilterClicked
import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerImpression
import com.nordevel.truemeds.presentation.utils.CommonFunc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OtcCategoryViewModel @Inject constructor() : BaseViewModelWithLogin() {

    private val otcProductsRequest: OTCProductsRequest = OTCProductsRequest()

    private var currentTabPosition = 0

    // below var for MX event
    private var isOTCBannerClicked = false

    private var categoryID: String? = null
    private var subCategoryID: String? = null


    inner class BannerEvents {
        var currentBannerIndex = 0

        private fun isBannerImpressionAdded(list: List<Banner>, item: Banner): Boolean {
            return if (list.isEmpty()) false else list.any {
                it.bannerImage == item.bannerImage
            }
        }

        private fun isPageBannerImpressionAdded(list: List<Banner>, item: Banner): Boolean {
            return if (list.isEmpty()) false else list.any {
                it.bannerImage == item.bannerImage
            }
        }

        private fun sendCategoryBannerClickedEvent(mxCategoryBannerClicked: MxCategoryBannerClicked) {
            sdkEventUseCase.sendCategoryBannerClicked(mxCategoryBannerClicked)
        }

        private fun sendCategoryBannerImpression(mxCategoryBannerImpression: MxCategoryBannerImpression) {
            sdkEventUseCase.sendCategoryBannerImpression(mxCategoryBannerImpression)
        }


        private fun sendSubCategoryBannerClickedEvent(mxSubCategoryBannerClicked: MxSubCategoryBannerClicked) {
            sdkEventUseCase.sendSubCategoryBannerClicked(mxSubCategoryBannerClicked)
        }

        private fun sendSubCategoryBannerImpression(mxSubCategoryBannerImpression: MxSubCategoryBannerImpression) {
            sdkEventUseCase.sendSubCategoryBannerImpression(mxSubCategoryBannerImpression)
        }


        /**
         * Decides the event type from which ID is set, preferring categoryID; with neither set, no
         * event is sent.
         */
        fun bannerClickEvent(description: String?, index: Int) {
            if (categoryID.isNullOrEmpty().not()) {
                sendCategoryBannerClickedEvent(
                    MxCategoryBannerClicked(
                        index, description
                    )
                )
            } else {
                if (subCategoryID.isNullOrEmpty().not()) {
                    sendSubCategoryBannerClickedEvent(
                        MxSubCategoryBannerClicked(
                            index, description
                        )
                    )
                }
            }
        }

        /**
         * Chooses by the exact strings "CATEGORY" and "SUBCATEGORY"; any other value, including
         * null, sends nothing.
         */
        fun bannerClickEvent(description: String?, index: Int, bannerType: String?) {
            if (bannerType == "CATEGORY") {
                sendCategoryBannerClickedEvent(
                    MxCategoryBannerClicked(
                        index, description
                    )
                )
            } else if (bannerType == "SUBCATEGORY") {
                sendSubCategoryBannerClickedEvent(
                    MxSubCategoryBannerClicked(
                        index, description
                    )
                )
            }
        }

        private var viewedPageBannerList: ArrayList<Banner> = ArrayList()
        private var viewedCategoryBannerList: ArrayList<Banner> = ArrayList()
        private var viewedSubCategoryBannerList: ArrayList<Banner> = ArrayList()

        var isOTCBannerClicked = false

        fun addBannerImpression(list: List<Banner>, index: Int) {
            try {
                // A non-empty categoryID takes precedence; the subcategory list is only filled
                // when categoryID is null or empty.
                if (categoryID.isNullOrEmpty().not()) {
                    if (list.isEmpty().not()) {
                        // position and sequence are written onto the caller's Banner object
                        // itself, so the same instance in the adapter list carries them too.
                        list[index].position = index
                        // Duplicates are detected by bannerImage alone, so two banners sharing an
                        // image count as one impression per flush.
                        if (isBannerImpressionAdded(
                                viewedCategoryBannerList, list[index]
                            ).not()
                        ) {
                            list[index].apply {
                                // sequence keeps the zero-based index; the impression event adds
                                // one, so index 0 is reported as position 1.
                                sequence = index
                                viewedCategoryBannerList.add(this)
                            }
                        }
                    }
                } else {
                    if (subCategoryID.isNullOrEmpty().not() && list.isEmpty().not()) {
                        list[index].position = index
                        if (isBannerImpressionAdded(
                                viewedSubCategoryBannerList, list[index]
                            ).not()
                        ) {
                            list[index].apply {
                                sequence = index
                                viewedSubCategoryBannerList.add(this)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // An out-of-range index throws IndexOutOfBoundsException, which is reported here
                // and leaves the viewed lists unchanged.
                CommonFunc.send(e)
            }
        }

        fun sendBannerImpressionEvent() {
            try {
                viewedCategoryBannerList.filter {
                    // position is force-unwrapped, so a queued banner with a null position throws
                    // here and the catch below drops the whole batch, including the uncleared
                    // lists.
                    it.position!! >= 0
                }.forEach {
                    val bannerPosition = it.sequence
                    sendCategoryBannerImpression(
                        MxCategoryBannerImpression(
                            bannerPosition?.plus(1),
                            it.bannerName
                        )
                    )
                }
                viewedSubCategoryBannerList.filter {
                    it.position!! >= 0
                }.forEach {
                    val bannerPosition = it.sequence
                    sendSubCategoryBannerImpression(
                        MxSubCategoryBannerImpression(
                            bannerPosition?.plus(
                                1
                            ), it.bannerName
                        )
                    )
                }
                // Clearing only after both loops means an exception mid-send leaves both lists
                // intact, so those banners are sent again on the next call.
                viewedCategoryBannerList.clear()
                viewedSubCategoryBannerList.clear()
            } catch (e: Exception) {
                CommonFunc.send(e)
            }
        }


        /**
         * Uses currentBannerIndex, so callers must update it before calling; an index beyond
         * bannerList throws and is reported below.
         */
        fun addPageBannerImpression() {
            val value = bannerList.value
            val index = currentBannerIndex
            try {
                if (value.isEmpty().not()) {
                    value[index].position = index
                    if (isPageBannerImpressionAdded(
                            viewedPageBannerList, value[index]
                        ).not()
                    ) {
                        value[index].apply {
                            sequence = index
                            // viewedPageBannerList is never cleared or sent by
                            // sendBannerImpressionEvent, so each page banner is added at most once
                            // per BannerEvents instance.
                            viewedPageBannerList.add(this)
                        }
                    }
                }
            } catch (e: Exception) {
                CommonFunc.send(e)
            }
        }
    }

    inner class BannerFunctions {

        fun bannerDeeplinkAPI(otcProductsRequest: OTCProductsRequest) {
            // The sectioned list is emptied first so old products are not shown while the filtered
            // request runs.
            productsSectionedList.postValue(ArrayList())
            callProductsAPIWithFilter(otcProductsRequest)
        }

        fun getBannersForPage(
            pageName: String,
            version: String,
            l1Id: String?,
            l2Id: String?,
            l3Id: String?,
            sectionName: String?,
            firstTime: Boolean
        ) {
            CommonFunc.launchInIO(viewModelScope) {
                bannersForPageRequest(
                    this@OtcCategoryViewModel,
                    firstTime,
                    pageName,
                    version,
                    l1Id,
                    l2Id,
                    l3Id,
                    sectionName
                )
            }
        }

        /**
         * Each selected name that matches a brand filter entry appends a copy to allBrandIs, so
         * repeated calls can add the same brand more than once.
         */
        fun updateSelectedBrands(brand: ArrayList<String>) {
            brand.forEach {
                brandsFilterList.value?.let { _list ->
                    _list.forEach { _item ->
                        if (it.equals(_item?.brandName, true)) {

                            _item?.let {
                                // Copies the matched brand with its third field set to 2; the name
                                // match ignores case.
                                allBrandIs.add(it.copy(it.component1(), it.component2(), 2))
                            }
                        }
                    }
                }
            }
        }
    }

    // below code for OTC Products List Impressions
    inner class OTCEvents {


        fun sendProductItemImpressionEventToMixPanel(position: Int) {
            CommonFunc.launchInIO(viewModelScope) {
                productItemImpressionRequest(this@OtcCategoryViewModel, position)
            }
        }

        fun sendCategoryImpression(position: Int) {
            //to check if the response is empty then return
            val value = childCategoryList.value
            // A null list does not return here; the loop then calls get on a null value and skips
            // the name and subtitle.
            if (value != null) {
                if (value.isEmpty()) {
                    return
                }
            }
            // Sends one impression for every tab from 0 up to and including currentTabPosition,
            // all carrying the same categoryIndex.
            if (currentTabPosition >= 0) {
                for (i in 0..currentTabPosition) {
                    val mxCategoryImpression = MxCategoryImpression()
                    mxCategoryImpression.clickedOnPage = "product_list_page"
                    mxCategoryImpression.superCategoryName = HomeOtcCategoryAdapter.superCategoryName
                    // get(i) throws if currentTabPosition is past the end of childCategoryList.
                    childCategoryList.value?.get(i)?.let {
                        mxCategoryImpression.categoryName = it.name ?: ""
                    }
                    mxCategoryImpression.categoryIndex = position
                    childCategoryList.value?.get(i)?.let {
                        mxCategoryImpression.subTitleText = it.subsTitle
                    }
                    sdkEventUseCase.sendCategoryImpression(mxCategoryImpression)
                }
            }

        }

        /**
         * Returns the quantity already added in the local database for this product code, or null.
         */
        suspend fun getMedicineCount(productCode: String): Int? {
            return localDbUseCase.getAddedQtyOfAddedMedicine(
                productCode
            )
        }

        fun eventCallPharmacistClickedEvent() =
            sdkEventUseCase.sendCallPharmacistClickedEvent()

        fun sendFilterClickedEvent() =
            sdkEventUseCase.sendFilterClicked(
                MXFilterClicked(
                    "filter_page", childCategoryType, superCategoryName
                )
            )


    }

}
