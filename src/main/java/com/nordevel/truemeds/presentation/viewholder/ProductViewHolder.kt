/*
 * Binds one search-suggestion product row. `bind` converts the row's `SuggestionProductInfo` to
 * the SDK `ProductInfoModel`, then `setCallBack` installs two callbacks: a card and
 * substitute-strip callback on the binding, and a stepper callback on the product itself. Each
 * callback first writes click context (term, suggestion type, position, RT/QC) into shared
 * `SearchViewModel` fields. It then asks the view model to navigate, open a bottom sheet, or
 * change the cart. Cart changes run in `viewModelScope` on `Dispatchers.IO`, while analytics and
 * list refreshes are issued from the calling thread.
 */
package com.nordevel.truemeds.presentation.viewholder

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.SearchSuggestionProductCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.data.model.mixpanel.MxItemSearched
import com.nordevel.truemeds.data.model.search.SuggestionProductInfo
import com.nordevel.truemeds.databinding.SearchProductTypeItemBinding
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.toSdkObject
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The holder keeps one binding for its lifetime, so every `bind` overwrites the callbacks left by
 * the row it showed before.
 */
class ProductViewHolder(private var binding: SearchProductTypeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each callback captures `position` and both models as they were at bind time, so a click
     * always reports the row's position from its last bind.
     */
    private fun setCallBack(
        viewmodel: SearchViewModel,
        infoModel: ProductInfoModel?  ,
        suggestionProductInfo: SuggestionProductInfo?,
        fragmentManager: FragmentManager,
        position: Int,
    ) {
        // Shows the add icon only when the model carries a suggestion. A null `infoModel` skips
        // both assignments.
        if (infoModel?.suggestion != null) {
            infoModel.displayAddIcon = true
        }else infoModel?.displayAddIcon = false

        binding.searchSuggestionProductCallback = object : SearchSuggestionProductCallback{

            // Calling `toString()` on a null `rt` yields the text "null" instead of throwing, so
            // `selectedItemRT` is always set. The stepper callbacks later copy these QC/RT values,
            // so they reflect the most recent card click, not necessarily this row.
            override fun onCardCallback() {
                //Add Metrics
                viewmodel.selectedItemRT = suggestionProductInfo?.product?.product?.rt.toString()
                viewmodel.selectedItemQC = suggestionProductInfo?.product?.product?.qc

                viewmodel.suggestion_term_clicked = infoModel?.product?.skuName.orEmpty()
                viewmodel.clickedSuggestionType =
                    ElasticSearchType.ORIGINAL_SKU_NAME.toString()
                viewmodel.mxClickedSuggestionsPosition = position

                // `postValue` lets the page-open request be delivered to observers on the main
                // thread.
                viewmodel.launchPDPage.postValue(Event(infoModel))
            }

             // Runs in `viewModelScope`, so the work is cancelled with the view model.
             // `selectedMedicineIndex` is stored before the bottom sheet is opened.
             override fun substituteStripClick() {
                super.substituteStripClick()
                viewmodel.viewModelScope.launch {

                    viewmodel.selectedMedicineIndex = position

                    viewmodel.openSubsBottomSheet(infoModel,suggestionProductInfo?.product)

                    val mxItemSearched = MxItemSearched()
                    viewmodel.suggestion_term_clicked = suggestionProductInfo?.product?.product?.skuName
                    viewmodel.clickedSuggestionType =
                        ElasticSearchType.ORIGINAL_SKU_NAME.toString()

                    mxItemSearched.clickedSuggestionType =
                        ElasticSearchType.ORIGINAL_SKU_NAME.toString()
                    mxItemSearched.clickedSuggestionPosition = position
                    mxItemSearched.qc = viewmodel.selectedItemQC
                    mxItemSearched.rt = viewmodel.selectedItemRT
                    // Result count, time taken and search term are copied from the view model's
                    // running `MxItemSearched`, so this event reports the current search.
                    mxItemSearched.resultFoundCount = viewmodel.mxItemSearched.resultFoundCount
                    mxItemSearched.timeTaken = viewmodel.mxItemSearched.timeTaken
                    mxItemSearched.termSearchedCharCount = viewmodel.mxItemSearched.termSearchedCharCount
                    mxItemSearched.exitAction = "product_added"
                    mxItemSearched.termSearched  = viewmodel.mxItemSearched.termSearched
                    viewmodel.sendItem_searched(mxItemSearched, suggestionProductInfo?.product?.product?.isChronic==true)
                }
            }

        }

        // Attached to the product inside `infoModel`. When `infoModel` or its product is null, the
        // stepper gets no callback.
        infoModel?.product?.callback = object : StepperCallback {
            // `qty` is the stepper's new quantity. The item-searched event is built from the
            // shared context before any branch runs.
            override fun cartItemPlus(qty: Int) {
                val mxItemSearched = MxItemSearched()
                viewmodel.suggestion_term_clicked = suggestionProductInfo?.product?.product?.skuName
                viewmodel.clickedSuggestionType =
                    ElasticSearchType.ORIGINAL_SKU_NAME.toString()

                mxItemSearched.clickedSuggestionType =
                    ElasticSearchType.ORIGINAL_SKU_NAME.toString()
                mxItemSearched.clickedSuggestionPosition = position
                mxItemSearched.qc = viewmodel.selectedItemQC
                mxItemSearched.rt = viewmodel.selectedItemRT
                mxItemSearched.resultFoundCount = viewmodel.mxItemSearched.resultFoundCount
                mxItemSearched.timeTaken = viewmodel.mxItemSearched.timeTaken
                mxItemSearched.termSearchedCharCount = viewmodel.mxItemSearched.termSearchedCharCount
                mxItemSearched.exitAction = "product_added"
                mxItemSearched.termSearched  = viewmodel.mxItemSearched.termSearched
                //Add Metrics
                val isChronic = suggestionProductInfo?.product?.product?.isChronic==true

                // Zero after a plus tap opens the substitute sheet instead of touching the cart.
                // Taps within 800 ms are ignored, and the sheet opens only when a suggestion
                // exists.
                if (qty == 0){
                    if (CommonFunc.isSingleClickParam(800)){
                        viewmodel.selectedMedicineIndex = position

                        if (infoModel?.suggestion != null) {
                            viewmodel.showOrgSubsBS.postValue(Event(suggestionProductInfo?.product))
                        }
                    }
                }else{

                    viewmodel.viewModelScope.launch(Dispatchers.IO) {
                        val item = suggestionProductInfo?.product
                        if (item != null) {
                            val mxItemAdded = MxItemAdded().apply { clickedOnPage = "suggestion_page"
                            sectionIndex = position
                            }
                            // Example: stepping 0→1 calls `addToCart` with the search context and
                            // sends a suggestion impression. Stepping 2→3 only calls
                            // `updateQuantity`.
                            if (qty == 1 ){
                                val ctaPosition =
                                    viewmodel.suggestion_term_clicked_position
                                val suggestionTermClicked =
                                    viewmodel.mxItemSearched.suggestionTermClicked

                                val termSearched = viewmodel.searchQuery.value
                                val pageName =
                                    AppScreens.SearchSuggestion.screenName
                                viewmodel.addToCart(
                                    item,
                                    false,
                                    qty,
                                    mxItemAdded,
                                    ctaPosition,
                                    suggestionTermClicked,
                                    termSearched,
                                    subSearchTerm = pageName
                                )
                                viewmodel.sendSearchSuggestionImpressionEvent("search_suggestion_page")

                            }else viewmodel.updateQuantity(
                                item,
                                qty = qty,
                                isSubs = false,
                                mxItemAdded = mxItemAdded
                            )
                            // The list is refreshed after the cart call returns, and the local
                            // quantity is then set to match the stepper.
                            viewmodel.updateSuggestionList(viewmodel.isExpand)
                            item?.product?.qty = qty
                        }
                    }
                }
                // `launch` returns at once, so this analytics event is sent without waiting for
                // the IO cart work. It is sent on every branch, including qty 0.
                viewmodel.sendItem_searched(mxItemSearched,isChronic)
            }

            // Here the analytics event is sent before the cart coroutine starts. Unlike the plus
            // path, it carries no QC, RT or search counts.
            override fun cartItemMinus(qty: Int) {
                val mxItemSearched = MxItemSearched()
                viewmodel.suggestion_term_clicked = suggestionProductInfo?.product?.product?.skuName
                viewmodel.clickedSuggestionType =
                    ElasticSearchType.ORIGINAL_SKU_NAME.toString()

                mxItemSearched.clickedSuggestionType =
                    ElasticSearchType.ORIGINAL_SKU_NAME.toString()
                mxItemSearched.clickedSuggestionPosition = position
                mxItemSearched.exitAction = "product_added"
                //Add Metrics
                val isChronic = suggestionProductInfo?.product?.product?.isChronic==true

                viewmodel.sendItem_searched(mxItemSearched,isChronic)
                viewmodel.viewModelScope.launch(Dispatchers.IO) {
                    // Reaching zero removes the item from the cart. Any other value updates the
                    // quantity, tagged with the suggestion page and row position.
                    if (qty == 0) {
                        val item = suggestionProductInfo?.product
                        if (item != null) {
                            viewmodel.removeItemFromCart(item, false, clickedOnPage = "suggestion_page")
                        }
                    }else{
                        val mxItemAdded = MxItemAdded()
                        mxItemAdded.clickedOnPage = "suggestion_page"
                        mxItemAdded.sectionIndex = position
                        val item = suggestionProductInfo?.product
                        if (item != null) {
                            viewmodel.updateQuantity(item, qty , false,mxItemAdded, clickedOnPage = "suggestion_page")
                        }
                    }
                }
                // These two lines run on the calling thread right after `launch`, so the list may
                // refresh before the IO removal or update has finished.
                suggestionProductInfo?.product?.product?.qty = qty
                viewmodel.updateSuggestionList(viewmodel.isExpand)
            }

            // Guarded by the default single-click check. Variant "B" removes the item directly,
            // zeroes its quantity and refreshes the list on IO. Any other variant only posts
            // `infoModel` to `showDeleteSubsBS`.
            override fun deleteAlert() {
                if (CommonFunc.isSingleClickParam()){
                    if (SharedPrefManager.getInstance().addDropdownCtaVariant == "B") {
                        val item = suggestionProductInfo?.product
                        if (item != null)
                            viewmodel.viewModelScope.launch(Dispatchers.IO) {
                                viewmodel.removeItemFromCart(item, false, clickedOnPage = "suggestion_page")
                                suggestionProductInfo?.product?.product?.qty = 0
                                viewmodel.updateSuggestionList(viewmodel.isExpand)
                            }
                    } else {
                        viewmodel.showDeleteSubsBS.postValue(Event(infoModel))
                    }
                }
            }

            override fun stepperError(msg: String?) {
            }
        }
    }

    /**
     * `setCallBack` runs before `binding.model` is assigned, so the model handed to the layout
     * already has its display flag and stepper callback set.
     */
    fun bind(
        suggestionProductInfo: SuggestionProductInfo?,
        viewmodel: SearchViewModel,
        fragmentManager: FragmentManager,
        position: Int,
    ) {
        // A null row or product gives a null `infoModel`. The binding then gets a null model and
        // no stepper callback, though the card callback is still installed.
        val infoModel = suggestionProductInfo?.product?.toSdkObject()


        setCallBack(viewmodel,infoModel, suggestionProductInfo, fragmentManager,position = position)
        binding.model = infoModel
    }
}
