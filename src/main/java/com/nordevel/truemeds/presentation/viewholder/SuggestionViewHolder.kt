/*
 * Shows one search suggestion row and sends its two click actions to SearchViewModel. bind builds
 * a SearchSuggestionModel from the suggestion's text and section plus the typed search text, then
 * setCallBack registers a click callback on the suggestion view. An arrow click passes the
 * suggestion text to the view model. A row click saves the suggestion as a recent search, stores
 * the click details on the view model and posts the suggestion to onClickSuggestionItem.
 */
package com.nordevel.truemeds.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.SearchItemClickCallback
import com.nordevel.salt.models.SearchSuggestionModel
import com.nordevel.truemeds.data.model.search.SuggestionWithType
import com.nordevel.truemeds.data.repository.datasource.local.entity.RecentMedicine
import com.nordevel.truemeds.databinding.SearchSuggestTypeItemBinding
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel

class SuggestionViewHolder(private val binding: SearchSuggestTypeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        suggestionProductInfo: SuggestionWithType?,
        viewmodel: SearchViewModel,
        searchText: String?,
    ) {
        binding.searchViewModel = SearchSuggestionModel(
            title = suggestionProductInfo?.text,
            subtitle = suggestionProductInfo?.inSection,
            searchText = searchText
        )
        setCallBack(suggestionProductInfo, viewmodel)
    }

    fun setCallBack(suggestionProductInfo: SuggestionWithType?, viewmodel: SearchViewModel) {
        binding.searchSuggestionV2.searchCallback(object : SearchItemClickCallback {
            override fun onSearchArrowIconClick() {
                // Nothing happens when the suggestion or its text is null.
                suggestionProductInfo?.let {
                    val title = it.text
                    title?.let { viewmodel.suggestionArrowIconClick(title) }
                }
            }

            override fun onSearchItemClick() {
                try {
                    suggestionProductInfo?.apply {
                        // The recent entry uses the suggestion's text and type, with empty strings
                        // for nulls, the current time in milliseconds and the logged-in user's
                        // access token.
                        val medicine = RecentMedicine(
                            null,
                            text ?: "",
                            "",
                            0,
                            SharedPrefManager.getInstance().loggedInUserAccessToken,
                            System.currentTimeMillis(),
                            type ?: "",
                            true,
                            "",
                            "",
                        )
                        viewmodel.insertRecentlySearchMedicineInDB(medicine)
                        // The position is read when the click happens, not when bind runs.
                        viewmodel.suggestion_term_clicked_position = this@SuggestionViewHolder.position
                        viewmodel.mxItemSearched.exitAction = "suggestion_term"
                        // postValue delivers on a later main-thread pass. When the click is
                        // handled on the main thread, observers therefore run after the fields set
                        // below are in place.
                        viewmodel.onClickSuggestionItem.postValue(suggestionProductInfo)
                        viewmodel.selectedItemQC = qc
                        // A null rt stays null instead of becoming a string.
                        viewmodel.selectedItemRT = rt?.toString()
                        viewmodel.clickedSuggestionType = (type ?: "")
                        viewmodel.suggestion_term_clicked = (text.toString())
                        // The event is tagged with the same "suggestion_term" label as exitAction
                        // above.
                        viewmodel.sendSearchSuggestionImpressionEvent("suggestion_term")
                    }
                } catch (e: Exception) {
                }
            }

        })

    }

}
