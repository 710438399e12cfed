package com.nordevel.truemeds.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants
import com.nordevel.truemeds.data.model.search.SuggestionProductInfo
import com.nordevel.truemeds.data.model.search.SuggestionWithType
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.domain.usecase.SearchUseCase
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model of the Hilt search screen (results and suggestions). The first commit holds no source for this class, only its
 * extension files in this package (and its Hilt module); it has only the members those files
 * use: the cart database (localDbUseCase) and analytics of BaseViewModel, and the typed text's
 * suggestions (afterTextChanged, applyDidYouMean, publishSuggestions).
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val bannerUseCase: BannerUseCase,
    private val searchUseCase: SearchUseCase
) : BaseViewModel() {

    /** The text in the search bar. */
    val searchQuery: MutableLiveData<String> = MutableLiveData("")

    // Typing: the suggestions are asked for once the text has stayed unchanged for [delay] ms.
    val handler = Handler(Looper.getMainLooper())
    val delay = 1000L
    var last_text_edit = 0L
    val searchResultRunner = Runnable {
        if (System.currentTimeMillis() > last_text_edit + delay - 500) {
            getSearchSuggestions(searchQuery.value.orEmpty())
        }
    }

    /** True while the suggestions of the typed text are being fetched. */
    val isSuggestionLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The suggestion rows the service answered for the typed text. */
    val searchSuggestionList: MutableLiveData<List<SuggestionWithType?>?> = MutableLiveData()

    /** The list the screen shows: each suggestion, with its product card for a product row. */
    val searchSuggestionList2: MutableLiveData<List<SuggestionProductInfo>?> = MutableLiveData()
    var suggestionList: ArrayList<SuggestionProductInfo>? = ArrayList()

    /** Posted true each time a new answer of the suggestion service is published. */
    val suggestionApiListRefresh: MutableLiveData<Boolean> = MutableLiveData()

    /** True when the service took the text for another one (nothing matched it as typed). */
    val showDidYouMean: MutableLiveData<Boolean> = MutableLiveData(false)
    var chronicSearch = false

    /** What the screen shows below its search bar. */
    val searchUIState: MutableLiveData<SearchUIStateConstants> = MutableLiveData(SearchUIStateConstants.DEFAULT_VIEW)

    /**
     * Asks the service for the text's suggestions; an answer for a text the bar no longer holds is
     * dropped. Product rows get their card, with the quantity the cart holds.
     */
    private fun getSearchSuggestions(query: String) {
        if (query.isBlank()) return
        isSuggestionLoaded.value = true
        updateUIState()
        viewModelScope.launch {
            val response = searchUseCase.getSearchSuggestions(mxInternalErrorOccurred, query)
            if (query != searchQuery.value) return@launch
            val suggestions = response?.suggestions.orEmpty()
            val rows = ArrayList<SuggestionProductInfo>()
            suggestions.forEach { suggestion ->
                val product = response?.products?.firstOrNull {
                    suggestion.productCode != null && it.productCode == suggestion.productCode
                }
                rows.add(
                    SuggestionProductInfo(
                        suggestion,
                        product?.let {
                            ProductInfoModel(product = it.copy(qty = localDbUseCase.getAddedQtyOfAddedMedicine(it.productCode)))
                        }
                    )
                )
            }
            suggestionList = rows
            if (response != null) applyDidYouMean(response) else showDidYouMean.value = false
            publishSuggestions(suggestions)
            updateUIState()
        }
    }

    /** Drops the suggestions of an earlier text: the bar was cleared, so the default view shows. */
    fun clearAutoCompleteSuggestions() {
        handler.removeCallbacks(searchResultRunner)
        isSuggestionLoaded.value = false
        showDidYouMean.value = false
        suggestionList?.clear()
        searchSuggestionList.value = emptyList()
        searchSuggestionList2.value = emptyList()
        searchUIState.value = SearchUIStateConstants.DEFAULT_VIEW
    }

    /**
     * The screen's state from its data: the default view for an empty bar, loading while the
     * suggestions are fetched, then the suggestions (as did-you-mean when the text was taken for
     * another), or no records.
     */
    fun updateUIState() {
        searchUIState.value = when {
            searchQuery.value.isNullOrBlank() -> SearchUIStateConstants.DEFAULT_VIEW
            isSuggestionLoaded.value == true -> SearchUIStateConstants.LOADING
            searchSuggestionList.value.isNullOrEmpty() -> SearchUIStateConstants.NO_RECORDS
            showDidYouMean.value == true -> SearchUIStateConstants.DID_YOU_MEAN
            else -> SearchUIStateConstants.SUGGESTION_VIEW
        }
    }
}
