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
import com.nordevel.truemeds.data.model.orderflow.ProductDto
import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.data.model.productlistanddetails.SubsQtyUpdate
import com.nordevel.truemeds.data.utils.MessageConstant
import com.nordevel.truemeds.domain.usecase.ProductListAndDetailsUseCase
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager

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

    // The substitute sheet's coupon pop-up (the base's openCouponPopup) and manufacturer pop-up (company_popup_clicked)
    val eventOpenCouponPopup: LiveData<Event<Pair<CouponCodeResponse.Coupon, CouponSaveRemoveResponse?>>?> get() = openCouponPopup

    fun sendCompanyPopupClicked(mx: MxCompanyPop) =
        AppController.getInstance().mixPanelEvent.sendMixPanelEvent("company_popup_clicked", Gson().mixPanelProperties(mx))

    // the page's stepper counts, product and search facts the steppers' files use, its delete event and ETA
    val _orgCount = MutableLiveData<OrgQtyUpdate>()
    val _subsCount = MutableLiveData<SubsQtyUpdate>()
    val showMessage = MutableLiveData<Event<MessageConstant>>()
    val launchPDPage = MutableLiveData<Event<ProductOrgSubsModel>>()
    val productDetailLiveData: LiveData<ProductInfoModel?> get() = _productDetail
    var orgProductForSubs: ProductInfoModel? = null
    var suggestion_term_clicked: String? = null
    var clicked_suggsetion_type: String? = null
    var etaVariantId: String? = null

    /** The delivery date the page shows for the stored pincode (day, month, year). */
    val etaData = MutableLiveData<String>()

    @Inject
    lateinit var productListAndDetailsUseCase: ProductListAndDetailsUseCase

    /** The product page's removal event, with the G1 page's decrease parameters. */
    fun sendPdPageDeleteEvent(productCode: String?, productName: String?) {
        val pref = SharedPrefManager.getInstance()
        EventManager.getInstance().logEvents("PDpage_decrease", listOf(KeyValuePair("customer_id", pref.loggedInUserId),
            KeyValuePair("mobile", pref.loggedInUserMobile), KeyValuePair("product_code", productCode), KeyValuePair("product_name", productName)))
    }

    /**
     * The delivery date of the signed-in customer's stored pincode, through the served date call (it takes no product
     * list, so productDto is not sent); a failed call leaves the date shown.
     */
    suspend fun getEddBasedOnPinCode(pageName: String, etaVariant: String, productDto: ProductDto, productInfoModel: ProductInfoModel,
                                     isBottomSheetBahaviour: Boolean, fromAddMeds: Boolean) {
        val pref = SharedPrefManager.getInstance()
        productListAndDetailsUseCase.getDeliveryDate(mxInternalErrorOccurred, pref.loggedInUserAccessToken, pref.pincode.toString(), pref.loggedInUserId)
            ?.let { etaData.postValue(it.substringBeforeLast(' ')) }
    }
}
