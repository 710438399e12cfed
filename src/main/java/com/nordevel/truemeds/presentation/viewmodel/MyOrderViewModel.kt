/*
 * Holds the state of a category product listing page: the chosen category ids, the chip row, paged
 * products, brand filter picks, local cart quantities and banner analytics. updateIds and
 * filterListClick set the selection, and getOtcProductsByCategory asks for products with those
 * ids. syncExistingCartProducts and syncExistingTopDealsProducts copy each listed product with the
 * quantity the local cart holds. Banner impressions are gathered per kind in viewedBanners until
 * sendBannerImpressionEvent sends and clears them. One-shot navigation goes out as Event values
 * behind read-only LiveData.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.models.CartModel
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse.Banner
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.mvvm.data.mixpanel.MXFilterClicked
import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerImpression
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of the old OTC category page (OtcCategoryActivityOld) and of the my orders helpers in this package
 * (cart database, analytics of BaseViewModel). The first commit holds no source for it: it has the members its
 * page, the page's helpers, binding (ActivityOtcCategoryOldBindingImpl) and extension files use.
 */
@HiltViewModel
class MyOrderViewModel @Inject constructor(private val bannerUseCase: BannerUseCase) : BaseViewModelWithLogin() {
    // the page's selection (intent, chips, filter sheet, banners)
    var highLightPosition = 0
    var otcHighLightedCategoryPosition = 0
    var superCategoryID = 1
    var categoryID: String? = null
    var superCategoryyID = ""
    var subCategoryID: String? = null
    var superCategoryType = ""
    var superCategoryyName: String? = null
    var childCategoryType = ""
    var categoryName: String? = null
    var subCategoryName: String? = null
    var fitteredSubCategoryName: String? = null
    var filteredPostion = -1
    var filteredCategoryName = ""
    var clickedOnPage = ""
    var brandNames: List<String> = emptyList()
    var currentProductCode: String? = ""
    var topDealPosition = 0
    var lastScrollPosition = 0
    var categoryFilterOn = false
    var isNextPageAvailable = false
    /**
     * Kotlin's default setter would be named setFirstTimeLoader(boolean) on the JVM and clash with
     * the explicit function below, so the setter gets another JVM name.
     */
    var firstTimeLoader = false
        @JvmName("putFirstTimeLoader") set
    var collectionId = 0
    val brandsLocal = mutableListOf<String>()
    /**
     * The brands picked in the filter sheet. updateSelectedBrands fills it with copies, and
     * syncPreviousSelectedBrands reads it back into listOfBrands.
     */
    val allBrandIs = mutableListOf<GetAllBrandsTypeResponse.BrandType?>()
    val allSubCategoriesId = mutableListOf<String>()
    val listOfBrands = mutableListOf<GetAllBrandsTypeResponse.BrandType>()
    var preSyncProducts: List<ProductInfoModel> = emptyList()

    val childCategoryList = MutableLiveData<List<ChildCategoryModel>>(emptyList())
    val productList = MutableLiveData<List<ProductInfoModel>>(emptyList())
    val emptyList = MutableLiveData<List<ProductInfoModel>>(emptyList())
    val topDeals = MutableLiveData<List<ProductInfoModel>>(emptyList())
    val isEmptyData = MutableLiveData(false)
    val explicitLoading = MutableLiveData(false)
    val appliedFilterCount = MutableLiveData(0)
    val bannerList = MutableLiveData<List<Banner>>(emptyList())
    /**
     * The strip starts empty: zero items and a zero amount.
     */
    val cartData = MutableLiveData(CartModel("View cart", 0, 0.0))
    /**
     * Written only here through postValue, so the cart strip can be refreshed from any thread
     * while observers get only the read-only view.
     */
    private val _cartModel = MutableLiveData<CartModel?>()
    val cartModel: LiveData<CartModel?> get() = _cartModel

    private val message = MutableLiveData<Event<MESSAGES>>()
    val eventMessage: LiveData<Event<MESSAGES>> get() = message
    private val openCartActivity = MutableLiveData<Event<String>>()
    val eventOpenCartActivity: LiveData<Event<String>> get() = openCartActivity
    private val openPrescriptionActivity = MutableLiveData<Event<String>>()
    val eventOpenPrescriptionActivity: LiveData<Event<String>> get() = openPrescriptionActivity
    private val openOrderSummaryActivity = MutableLiveData<Event<String>>()
    val eventOpenOrderSummaryActivity: LiveData<Event<String>> get() = openOrderSummaryActivity
    val sendItemImpression = MutableLiveData<Event<Boolean>>()
    val eventSendItemImpression: LiveData<Event<Boolean>> get() = sendItemImpression
    /** A product card's header: the page opens the original/substitute sheet. */
    val showOrgSubsBS = MutableLiveData<Event<ProductInfoModel?>>()
    val eventShowOrgSubsBS: LiveData<Event<ProductInfoModel?>> get() = showOrgSubsBS
    /** A product card's body: the page opens the product's detail sheet. */
    val productCardClick = MutableLiveData<Event<ProductInfoModel?>>()
    val eventProductCardClick: LiveData<Event<ProductInfoModel?>> get() = productCardClick

    /**
     * The explicit setter Java and binding callers use. The property's own setter carries the
     * putFirstTimeLoader JVM name.
     */
    fun setFirstTimeLoader(value: Boolean) {
        firstTimeLoader = value
    }

    /** Ids the next product pages are asked with. */
    fun updateIds(id: Int, type: String, collectionId: Int) {
        superCategoryID = id
        superCategoryType = type
        this.collectionId = collectionId
    }

    /** Marks the chip named type selected (the "All" chip for none) and shows the chips again. */
    fun filterListClick(list: List<ChildCategoryModel>, type: String) {
        // indexOfFirst gives -1 when no chip has that name, and coerceAtLeast turns it into 0.
        // With chips "All", "Pain", "Skin", "Skin" selects index 2 and "Hair" falls back to 0.
        val index = list.indexOfFirst { it.name == type }.coerceAtLeast(0)
        // Mutates the chip objects in place, so exactly one chip ends up selected before the same
        // list is posted again.
        list.forEachIndexed { i, it -> it.selectedCategory = i == index }
        highLightPosition = index
        childCategoryList.postValue(list)
    }

    /** A products page of a category level (page 0 replaces the list), with the FCM token and warehouse stored. */
    fun getOtcProductsByCategory(
        page: Int, categoryId: Int, superCategoryType: String, categoryBoardId: Int, isBrandOnly: Boolean,
        isListPaginating: Boolean = false, brandType: List<String?> = emptyList(), isFilterOn: Boolean = false,
        isFromRadioOptionClick: Boolean = false, bannerClickedFilterName: String? = ""
    ) {
        // A null or empty warehouse id is sent as 0. Otherwise the stored text is parsed as an
        // Int.
        val warehouse = SharedPrefManager.getInstance().selectedWarehouseID
        // Calls the overload that takes the FCM token and warehouse id first and page after
        // categoryBoardId. Null brand entries are dropped, and a null banner filter name is sent
        // as "".
        getOtcProductsByCategory(
            SharedPrefManager.getInstance().fcm, if (warehouse.isNullOrEmpty()) 0 else warehouse.toInt(), categoryId,
            superCategoryType, categoryBoardId, page, isBrandOnly, brandType.filterNotNull(), isListPaginating,
            isFilterOn, isFromRadioOptionClick, bannerClickedFilterName ?: ""
        )
    }

    /** Brand chips picked before a reload stay picked. */
    fun syncPreviousSelectedBrands() {
        // Lowercasing both sides makes the match case-insensitive, so a picked "Dolo" marks a
        // listed "dolo". Picks with a null name are skipped.
        val picked = allBrandIs.mapNotNull { it?.brandName?.lowercase() }
        // Sets isSelected to 2, the value updateSelectedBrands also writes for a picked brand.
        listOfBrands.forEach { if (picked.contains(it.brandName?.lowercase())) it.isSelected = 2 }
    }

    fun updateSelectedBrands(brands: List<String>) {
        // Matches ignore case. Each matching brand is added as a copy marked 2, so the entries in
        // listOfBrands keep their own isSelected.
        listOfBrands.filter { b -> brands.any { it.equals(b.brandName, true) } }.forEach { allBrandIs.add(it.copy(isSelected = 2)) }
    }

    /**
     * Each product, and its suggestion when present, is copied with the quantity read from the
     * local cart for its code. A missing code is looked up as "". The reads run one after another
     * inside the caller's coroutine.
     */
    private suspend fun syncWithCart(products: List<ProductInfoModel>): List<ProductInfoModel> = products.map { p ->
        p.copy(product = p.product.copy(qty = localDbUseCase.getAddedQtyOfAddedMedicine(p.product.productCode ?: "")),
            suggestion = p.suggestion?.copy(qty = localDbUseCase.getAddedQtyOfAddedMedicine(p.suggestion?.productCode ?: "")))
    }

    /** The listed products take the local cart's quantities; the cart strip takes its count and amount. */
    fun syncExistingCartProducts(products: List<ProductInfoModel>) {
        viewModelScope.launch {
            // The synced list is posted before the cart totals are read, so the cards can refresh
            // ahead of the strip.
            productList.postValue(syncWithCart(products))
            val count = localDbUseCase.getCartCount()
            _cartItemCount.postValue(count)
            // The strip takes the cart's count and total plus the prescription count stored in
            // preferences.
            _cartModel.postValue(CartModel("View cart", count, localDbUseCase.getCartTotal(), SharedPrefManager.getInstance().prescriptionCount))
        }
    }

    fun syncExistingTopDealsProducts(products: List<ProductInfoModel>) {
        viewModelScope.launch { topDeals.postValue(syncWithCart(products)) }
    }

    suspend fun getMedicineCount(productCode: String): Int = localDbUseCase.getAddedQtyOfAddedMedicine(productCode)

    /** The cart strip's "view cart" and the header's cart icon: signed out, the login starts; else the cart opens. */
    fun onViewCartClicked(pageSection: String) {
        // An empty access token counts as signed out. The page section travels with either event
        // so the receiver knows where the tap came from.
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) initiateLogin.value = Event(pageSection)
        else openCartActivity.value = Event(pageSection)
    }

    fun eventCallPharmacistClickedEvent() = sdkEventUseCase.sendCallPharmacistClickedEvent()

    fun sendFilterClickedEvent(event: MXFilterClicked) = sdkEventUseCase.sendFilterClicked(event)

    fun sendCategoryImpression(position: Int) {
        // A position outside the current chip list sends no event.
        val item = childCategoryList.value?.getOrNull(position) ?: return
        sdkEventUseCase.sendCategoryImpression(MxCategoryImpression().apply {
            clickedOnPage = "product_list_page"
            superCategoryName = HomeOtcCategoryAdapter.superCategoryName
            categoryName = item.name ?: ""
            categoryIndex = position
            subTitleText = item.subsTitle
        })
    }

    // banners
    var isOTCBannerClicked = false
        /**
         * The default setter of an "is" property is named setOTCBannerClicked on the JVM, the same
         * as the function below, so it is renamed.
         */
        @JvmName("setIsOTCBannerClicked") set
    fun setOTCBannerClicked(clicked: Boolean) {
        isOTCBannerClicked = clicked
    }
    var currentBannerIndex = 0
        /**
         * Renamed so it does not clash with the explicit setCurrentBannerIndex function.
         */
        @JvmName("putCurrentBannerIndex") set
    fun setCurrentBannerIndex(index: Int) {
        currentBannerIndex = index
    }
    /**
     * Keyed by impression kind ("PAGE", "CATEGORY", "SUBCATEGORY"). Each list holds banners
     * already counted since the last send.
     */
    private val viewedBanners = mutableMapOf<String, MutableList<Banner>>()

    /** The page's TOP banners for a level ("SUPERCATEGORY_L1", "CATEGORY_L2"); none clears them. */
    fun getBannersForPage(pageName: String, version: String, l1Id: String?, l2Id: String?, l3Id: String?, sectionName: String?, firstTime: Boolean) {
        // Set at once, before the banner call returns, so the loader flag reflects this request.
        firstTimeLoader = firstTime
        viewModelScope.launch {
            val banners = bannerUseCase.getBannersForPage(mxInternalErrorOccurred, pageName, "APP", version, l1Id, l2Id, l3Id, sectionName)
            // A failed call or a response without TOP banners posts an empty list, which clears
            // the page's banners.
            bannerList.postValue(banners?.responseData?.banners?.TOP ?: emptyList())
        }
    }

    /** A banner seen at index, once per image, kept for the next impression event of its kind. */
    fun addBannerImpression(list: List<Banner>, index: Int, type: String) {
        val item = list.getOrNull(index) ?: return
        val seen = viewedBanners.getOrPut(type) { mutableListOf() }
        // A banner is counted once per image within its kind. The Banner object itself gets
        // position and sequence set to the index, so index 0 is later reported as 1.
        if (seen.none { it.bannerImage == item.bannerImage }) seen.add(item.apply { position = index; sequence = index })
    }

    fun addPageBannerImpression(list: List<Banner>, index: Int) = addBannerImpression(list, index, "PAGE")

    /**
     * Sends the CATEGORY and SUBCATEGORY lists, each banner with its one-based position (sequence
     * + 1, null stays null).
     */
    fun sendBannerImpressionEvent() {
        viewedBanners["CATEGORY"]?.forEach { sdkEventUseCase.sendCategoryBannerImpression(MxCategoryBannerImpression(it.sequence?.plus(1), it.bannerName)) }
        viewedBanners["SUBCATEGORY"]?.forEach { sdkEventUseCase.sendSubCategoryBannerImpression(MxSubCategoryBannerImpression(it.sequence?.plus(1), it.bannerName)) }
        // Clearing every kind lets a banner seen again be counted in the next batch.
        viewedBanners.clear()
    }

    fun bannerClickEvent(bannerName: String?, position: Int, type: String) {
        // Only the banner name and position go into the event. The type argument is not read.
        sdkEventUseCase.sendCategoryBannerClicked(com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerClicked(position, bannerName))
    }
}
