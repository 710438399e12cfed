package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.salt.models.ProductInfoModel as SaltProductInfoModel
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.AppConstants
import com.nordevel.truemeds.presentation.utils.mlogD
import kotlinx.coroutines.launch

/**
 * The jobs OtcCategoryViewModel hands to its helper files (the banner, impression and token calls of
 * GetBannersForPage, SendProductItemImpressionEventToMixPanel, SessionTokenForFilters), the filter
 * data of a selection, and the product-sheet callbacks' cart refresh.
 */

/** The page's banners for the selected category (GetBannersForPage). */
internal suspend fun bannersForPageRequest(
    viewModel: OtcCategoryViewModel,
    firstTime: Boolean,
    pageName: String,
    version: String,
    l1Id: String?,
    l2Id: String?,
    l3Id: String?,
    sectionName: String?
) = viewModel.getBannersForPage(firstTime, pageName, version, l1Id, l2Id, l3Id, sectionName)

/** Item impressions of the products shown up to position. */
internal suspend fun productItemImpressionRequest(viewModel: OtcCategoryViewModel, position: Int) =
    viewModel.sendProductItemImpressionEventToMixPanel(position)

/** The session token the filter's product call sends. */
internal suspend fun fetchFilterSelection(page: Int, viewModel: OtcCategoryViewModel, fcmToken: String): String =
    viewModel.getSessionTokenForFilters(page, fcmToken)

/**
 * The filter's choices for a selection: the brands of the selected category level (asked as a
 * brand-only products call; the brands already picked stay picked) and, when a category was picked
 * (not a brand click), that category's sub categories. The loader is hidden at the end.
 */
internal suspend fun applyFilterSelection(
    sessionToken: String,
    warehouseId: Int,
    categoryId: Int,
    type: String,
    collectionId: Int,
    page: Int,
    isBrandOnly: Boolean,
    brands: List<String>,
    viewModel: OtcCategoryViewModel,
    categoryList: List<ChildCategoryModel>,
    selectedCategoryModel: ChildCategoryModel
) {
    val algoVariantId = SharedPrefManager.getInstance().algoSpecificVariantId
    val request = OtcProductsForCategoriesRequest(
        bidFlow = true,
        categories = categoryId,
        type = type,
        collectionId = collectionId,
        page = page,
        pageSize = AppConstants.OTC_CATEGORY_PAGE_COUNT,
        isBrandOnly = true,
        sessionToken = sessionToken,
        algoSpecificVariantId = if (algoVariantId >= 0) algoVariantId else null,
        warehouseId = warehouseId,
        brands = brands
    )
    val response = viewModel.orderFlowUseCase.fetchOtcProductsForCategories(viewModel.mxInternalErrorOccurred, request)
    val picked = viewModel.retrieveSelectedBrandsForDisplayOnFilters().map { it.lowercase() }
    viewModel.listOfBrands.clear()
    response?.responseData?.brandNameList?.forEachIndexed { index, name ->
        viewModel.listOfBrands.add(
            GetAllBrandsTypeResponse.BrandType(index.toString(), name, if (picked.contains(name.lowercase())) 2 else 0)
        )
    }
    viewModel.brandsFilterList.postValue(viewModel.listOfBrands.toMutableSet())
    if (!isBrandOnly) {
        val category = selectedCategoryModel.name.takeUnless { it.isNullOrEmpty() } ?: "All"
        viewModel.subCategoryFilterList.postValue(
            viewModel.getSubCategoryList(categoryList, category, null).toMutableSet()
        )
    }
    viewModel.loaderValue.postValue(false)
}

/** The top-deal rows refreshed from the cart after the product sheet closed. */
internal suspend fun OtcCategoryViewModel.updateTopDealsItems(items: MutableList<OTCPageItems>) =
    onCallBackReceivedFromPDBottomSheetTopDeals(items)

/** The product rows refreshed from the cart after the product sheet closed. */
internal suspend fun OtcCategoryViewModel.updateProductItems(items: MutableList<OTCPageItems>) =
    onCallBackReceivedFromPDBottomSheetIndex(items)

/** The products of one tab of the page (position: the tab), as the cart updates address them. */
data class OtcBottomItem(val position: Int, val items: List<ProductInfoModel>?)

/** The selected tab's products: the product rows of the list now shown. */
internal val OtcCategoryViewModel.otcBottomItems: List<OtcBottomItem>
    get() = listOf(OtcBottomItem(selectedTabPosition, productsSectionedList.value?.mapNotNull { it.product }))

/**
 * Re-reads a card's quantities from the cart after it changed: with refreshSubstitute, the whole
 * card state (substitute added or selected) as the list sync does; else only the product's and its
 * substitute's quantities.
 */
internal fun OtcCategoryViewModel.updateCartData(
    item: ProductInfoModel,
    product: SaltProductInfoModel.Product,
    suggestion: SaltProductInfoModel.Product?,
    refreshSubstitute: Boolean
) {
    viewModelScope.launch {
        if (refreshSubstitute) {
            syncIndividualMedicineWithCart(item)
        } else {
            product.qty = localDbUseCase.getAddedQtyOfAddedMedicine(product.productCode)
            suggestion?.let { it.qty = localDbUseCase.getAddedQtyOfAddedMedicine(it.productCode) }
        }
    }
}

/** The cart button's amount: what the shown products in the cart cost at their selling price. */
internal fun OtcCategoryViewModel.updateAddToCartButtonUI() {
    val amount = productsSectionedList.value.orEmpty().mapNotNull { it.product }.sumOf { card ->
        card.product.sellingPrice * (card.product.qty ?: 0) +
            (card.suggestion?.let { it.sellingPrice * (it.qty ?: 0) } ?: 0.0)
    }
    cartData.value = cartData.value.copy(amount = Math.round(amount * 100) / 100.0)
}

/** The cart button's count: the number of medicines in the cart. */
internal fun OtcCategoryViewModel.updateItemCountInCartButton() {
    viewModelScope.launch {
        cartData.value = cartData.value.copy(count = localDbUseCase.getCartCount())
    }
}

/** A debug line of the category page (tag OtcCategoryViewModel). */
internal inline fun OtcCategoryViewModel.log(message: () -> String) =
    mlogD(this, OtcCategoryViewModel.tag, message())

/** An item impression of a product card in a list: where it was seen and under which categories. */
internal fun BaseViewModel.sendItemImpressionEvent(
    productData: ProductInfoModel,
    screenName: String?,
    typeImpression: String?,
    sequenceId: Int,
    mxCategoryName: String?,
    positionId: Int,
    mxImpressionCategoryId: Int,
    mxImpressionProductId: Double,
    filterCategoryName: String?,
    superCategoryNameCapital: String?,
    subCategory: String?
) = sdkEventUseCase.sendItemImpressionEvent(
    mapOf(
        "product_code" to productData.product.productCode,
        "sku_name" to productData.product.skuName,
        "clicked_on_page" to screenName,
        "type_impression" to typeImpression,
        "sequence_id" to sequenceId,
        "category_name" to mxCategoryName,
        "position_id" to positionId,
        "impression_category_id" to mxImpressionCategoryId,
        "impression_product_id" to mxImpressionProductId,
        "filter_category_name" to filterCategoryName,
        "super_category_name" to superCategoryNameCapital,
        "sub_category_name" to subCategory
    )
)
