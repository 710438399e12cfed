package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.nordevel.salt.models.FaqModel
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.domain.usecase.analytics.mixPanelProperties
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCompanyPop
import com.nordevel.truemeds.data.model.search.ProductOrgSubsModel
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model of the Hilt product detail page. The first commit holds no source for this class,
 * only its extension files in this package (and its Hilt module); it has only the members those
 * files and the substitute sheets (SimilarCompareCommonBS) use, besides the cart database
 * (localDbUseCase) and analytics of BaseViewModel.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor() : BaseViewModel() {

    /** The manufacturer's details the page shows in its FAQ section (FaqManufacturerPoster posts them). */
    val manufacturerDetailLiveData = MutableLiveData<FaqModel>()

    /** The quantity of this product in the cart, 0 when it is not there or has no code. */
    suspend fun getMedicineCount(productCode: String?): Int =
        productCode?.let { localDbUseCase.getAddedQtyOfAddedMedicine(it) } ?: 0

    /** Set when the sheet changed something the page must load again (the sheets' close reports it). */
    var isReload = false

    /** The search analytics of the product the sheet opened from: its row, term and page. */
    var resultPosition = 0
    var suggestion_term_clicked_position = 0
    var term_searched: String? = null
    var clickedOnPage = ""

    /** The page's product (with its substitute as suggestion) and the substitute card the sheets show. */
    val _productDetail = MutableLiveData<ProductInfoModel?>()
    val sbsBottomSheet = MutableLiveData<ProductInfoModel?>()
    val compareNChooseSubs = MutableLiveData<ProductInfoModel?>()

    /** A card's product to open (SubsProductCardCallback posts it, the sheets open its page). */
    val launchPDPageForSub = MutableLiveData<Event<ProductOrgSubsModel>>()
    val eventLaunchPDPageForSub: LiveData<Event<ProductOrgSubsModel>> get() = launchPDPageForSub

    /**
     * The substitute card of this product: its suggestion as the card's product, for the original
     * (sameCompositionProduct), marked whether it is in the cart (updateSubsBottomSheet).
     */
    fun getSubsBottomSheet(model: ProductInfoModel, isFromPdp: Boolean = false) {
        val subs = model.copy(product = model.suggestion ?: model.product, sameCompositionProduct = model.product.skuName.orEmpty())
        subs.product.productCallback = SubsProductCardCallback(this)
        viewModelScope.launch { updateSubsBottomSheet(subs, model) }
    }

    // sugg: the substitute sheet's coupon pop-up (the base's openCouponPopup) and manufacturer pop-up (company_popup_clicked)
    val eventOpenCouponPopup: LiveData<Event<Pair<CouponCodeResponse.Coupon, CouponSaveRemoveResponse?>>?> get() = openCouponPopup

    fun sendCompanyPopupClicked(mx: MxCompanyPop) =
        AppController.getInstance().mixPanelEvent.sendMixPanelEvent("company_popup_clicked", Gson().mixPanelProperties(mx))
}
