/*
 * Refreshes the limited-offer and new-arrival product lists held by HomeViewModel with cart state
 * and quantities from the local database, then posts a result message and a shimmer update for the
 * section. The public extension picks which response list or lists to rebuild from the section
 * type. It passes each item through processItem, which changes the item in place and appends it to
 * a fresh list. It then writes that list back onto the response and chooses a success or failure
 * message from the list contents and the page index.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.utils.HomeFragmentData
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.enums.ProductCardSectionType
import com.nordevel.truemeds.domain.enums.ShimmersStates
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment
import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * Runs the rebuild for TOP (limited offers), STACKED (new arrivals) or BOTH. A list counts as
 * failed only when it is empty and pageIndex is 0.
 */
suspend fun HomeViewModel.updateQtyForNewArrivalStackResponse(
    productType: ProductCardSectionType,
    pageIndex: Int
) {
    // Any exception, such as one from a database lookup, ends the update without a message. Items
    // already processed stay changed in place, but the response list is not reassigned.
    try {
        when (productType) {
            ProductCardSectionType.TOP -> {
                val headingConstants =
                    HomeFragment.SectionHeadingConstants.DEALS_YOU_WILL_LOVE.toString()
                        .lowercase()
                // Rebuild the local list from the limited time offer response
                val limitedTimeOfferList: ArrayList<ProductInfoModel> = arrayListOf()
                limitedTimeOfferResponse?.responseData?.LIMITED_OFFER?.forEach {
                    processItem(it, limitedTimeOfferList, headingConstants)
                }

                // The safe-call assignment is skipped when the response or its responseData is
                // null.
                limitedTimeOfferResponse?.responseData?.LIMITED_OFFER = limitedTimeOfferList
                // With pageIndex 2 and an empty list this still posts the success message and
                // stops the shimmer. With pageIndex 0 and an empty list it posts the failure
                // message and leaves the shimmer state untouched.
                if (limitedTimeOfferResponse?.responseData?.LIMITED_OFFER?.isNotEmpty() == true || pageIndex != 0) {
                    showMessageNewArrivalList.postValue(
                        HomeFragmentData(MESSAGES.LIMITED_OFFER_LIST_RESPONSE)
                    )
                    activeProductShimmerState.postValue(
                        ShimmersStates.LimitedOffer(false)
                    )
                } else
                    showMessageNewArrivalList.postValue(
                        HomeFragmentData(MESSAGES.LIMITED_OFFER_NEW_ARRIVAL_LIST_RESPONSE_FAILED)
                    )
            }

            ProductCardSectionType.STACKED -> {
                val headingConstants =
                    HomeFragment.SectionHeadingConstants.NEW_ON_TRUEMEDS.toString()
                        .lowercase()
                // Rebuild the local list from the new arrival response
                val newArrivalLocalList: ArrayList<ProductInfoModel> = arrayListOf()
                newArrivalResponse?.responseData?.NEW_ARRIVAL?.forEach {
                    processItem(it, newArrivalLocalList, headingConstants)
                }
                newArrivalResponse?.responseData?.NEW_ARRIVAL = newArrivalLocalList

                if (newArrivalResponse?.responseData?.NEW_ARRIVAL?.isNotEmpty() == true || pageIndex != 0) {
                    showMessageNewArrivalList.postValue(HomeFragmentData(MESSAGES.NEW_ARRIVALS_LIST_RESPONSE))
                    activeProductShimmerState.postValue(ShimmersStates.NewArrival(false))
                } else
                    showMessageNewArrivalList.postValue(
                        HomeFragmentData(MESSAGES.LIMITED_OFFER_NEW_ARRIVAL_LIST_RESPONSE_FAILED)
                    )
            }

            // Passes a null heading, so processItem keeps each item's existing sectionHeading.
            ProductCardSectionType.BOTH -> {
                // Rebuild the local list from the limited time offer response
                val limitedTimeOfferList: ArrayList<ProductInfoModel> = arrayListOf()
                limitedTimeOfferResponse?.responseData?.LIMITED_OFFER?.forEach {
                    processItem(it, limitedTimeOfferList, null)
                }
                limitedTimeOfferResponse?.responseData?.LIMITED_OFFER = limitedTimeOfferList
                
                // Rebuild the local list from the new arrival response
                val newArrivalLocalList: ArrayList<ProductInfoModel> = arrayListOf()
                newArrivalResponse?.responseData?.NEW_ARRIVAL?.forEach {
                    processItem(it, newArrivalLocalList, null)
                }
                newArrivalResponse?.responseData?.NEW_ARRIVAL = newArrivalLocalList

                // Failure here needs both lists empty or null on the first page. One non-empty
                // list is enough to post both success messages.
                if ((limitedTimeOfferResponse?.responseData?.LIMITED_OFFER.isNullOrEmpty() &&
                            newArrivalResponse?.responseData?.NEW_ARRIVAL.isNullOrEmpty()) && pageIndex == 0
                )
                    showMessageNewArrivalList.postValue(
                        HomeFragmentData(MESSAGES.LIMITED_OFFER_NEW_ARRIVAL_LIST_RESPONSE_FAILED)
                    )
                else {
                    showMessageNewArrivalList.postValue(HomeFragmentData(MESSAGES.NEW_ARRIVALS_LIST_RESPONSE))
                    showMessageNewArrivalList.postValue(HomeFragmentData(MESSAGES.LIMITED_OFFER_LIST_RESPONSE))
                    activeStackedProductShimmerState.postValue(
                        false
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Errors are ignored
    }

}

/**
 * Syncs one product card with the local database, then appends it to list. Items keep their source
 * order.
 */
private suspend fun HomeViewModel.processItem(
    model: ProductInfoModel,
    list: ArrayList<ProductInfoModel>,
    sectionHeading: String?
) {
    val isQtyGreaterThanZero: Boolean
    model.suggestion?.let {
        // Only reached when a suggestion exists, so this sets displayAddIcon to true.
        model.displayAddIcon = model.suggestion != null

        model.isSubsAddedToCart = localDbUseCase.checkAlreadyAddedAsSubs(
            mOrgProductCode = model.product.productCode ?: "",
            mSubsProductCode = model.suggestion?.productCode ?: "", false
        )
        // The suggestion's quantity is reloaded from the database only when it is not already
        // added as a substitute. Otherwise its current qty is kept.
        if (!model.isSubsAddedToCart) {
            model.suggestion?.qty = getMedicineCountFromDB(model.suggestion?.productCode ?: "")
        }
    } ?: kotlin.run {
        model.isOrgAddedToCart = localDbUseCase.checkAlreadyAddedSubsAsOrg(
            productCode = model.product.productCode ?: ""
        )
    }

    // Elvis binds tighter than the comparison, so a null suggestion or qty gives 0 > 0, which is
    // false.
    isQtyGreaterThanZero = model.suggestion?.qty ?: 0 > 0
    // Once isSubsSelected is true it stays true, even if the quantity drops to 0.
    model.isSubsSelected = model.isSubsSelected || isQtyGreaterThanZero

    // The product quantity is always reloaded. A null product code is looked up as an empty
    // string.
    model.product.qty = getMedicineCountFromDB(model.product.productCode ?: "")
    // Only TOP and STACKED pass a heading. Their lowercased section constant overwrites any
    // earlier one.
    if (sectionHeading != null) {
        model.sectionHeading = sectionHeading
    }

    list.add(model)
}
