/*
 * Watches the search field and drives the search view model as the user types. Before each change
 * it stores the trimmed old text. During the change it cancels any search runnable still pending
 * on the view model's handler. Afterwards, if a network is available, it compares the old and new
 * trimmed lengths and logs a backspace exit when the text shrinks but stays non-empty. It then
 * starts a new search or clears the results; with no network it shows the internet-failure dialog
 * instead.
 */
package com.nordevel.truemeds.presentation.activity

import android.text.Editable
import android.text.TextWatcher
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.presentation.viewmodel.afterTextChanged

class SearchEditTextWatcher(private var beforeTextChange: String, private val activity: SearchSuggestionActivity2) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Stored trimmed, so afterTextChanged compares trimmed lengths.
        beforeTextChange = charSequence.toString().trim()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Cancels a search still queued on the handler from an earlier keystroke.
        activity.viewModel.handler.removeCallbacks(activity.viewModel.searchResultRunner)
    }

    override fun afterTextChanged(editable: Editable) {
        if (activity.isNetworkAvailable()) {
            activity.viewModel.lastVisibleItemPosition = 0
            val length = beforeTextChange.length
            val sequence: CharSequence = editable.toString()
            // strips whitespace and control characters from both ends
            var trimmingEnd = false
            var startIndex = 0
            // Empty text gives endIndex -1, so the loop is skipped and trimmedSequence is empty.
            var endIndex = sequence.length - 1
            while (startIndex <= endIndex) {
                // Example: for "  ab " startIndex moves to 2, trimming switches to the end at 'a',
                // one trailing space is dropped, and the result is "ab".
                val index = if (trimmingEnd) endIndex else startIndex
                val char = sequence[index]
                val match = char.code <= 32
                if (trimmingEnd) {
                    if (!match) break
                    endIndex--
                } else {
                    if (match) {
                        startIndex++
                    } else {
                        trimmingEnd = true
                    }
                }
            }
            val trimmedSequence = sequence.subSequence(startIndex, endIndex + 1)
            // Text that kept its length or grew clears mxTermSearchedTriggered.
            if (length <= trimmedSequence.toString().length) {
                activity.viewModel.mxTermSearchedTriggered = false
            }
            // Example: "abc" becoming "ab" counts as a backspace; "a" becoming blank does not, and
            // the blank branch below handles it.
            if (beforeTextChange.length > editable.toString().trim().length && editable.toString()
                    .trim().isNotEmpty()
            ) {
                // Any failure while reporting the backspace is swallowed, so the search update
                // below still runs.
                try {
                    activity.setLastVisibleItemIndex()

                    activity.viewModel.sendSearchSuggestionImpressionEvent("back_space")

                    // Empty QC and RT strings are sent as null.
                    activity.viewModel.mxItemSearched.qc =
                        if (activity.viewModel.selectedItemQC.isNullOrEmpty()) null else activity.viewModel.selectedItemQC

                    activity.viewModel.mxItemSearched.rt =
                        if (activity.viewModel.selectedItemRT.isNullOrEmpty()) null else activity.viewModel.selectedItemRT

                    activity.viewModel.mxItemSearched.exitAction = "back_space"
                    activity.viewModel.sendItem_searched(
                        activity.viewModel.mxItemSearched,
                        activity.viewModel.isChronicSearch
                    )

                } catch (e: Exception) {

                }
            }
            if (editable.toString().trim().isNotEmpty()) {
                activity.viewModel.searchQuery.value = editable.toString()
                // Old results are cleared and LOADING is posted before the view model's
                // afterTextChanged runs with the new query.
                activity.viewModel.searchSuggestionList.value = listOf()
                activity.viewModel.searchSuggestionList2.value = listOf()
                activity.viewModel.suggestionList?.clear()
                activity.viewModel.productInfoList.value = listOf()
                activity.viewModel.searchUIState.postValue(SearchUIStateConstants.LOADING)
                activity.viewModel.afterTextChanged(editable.toString())
                activity.backpressed = false
                activity.searchbarClearPressed = false
            }
            if (editable.toString().trim().isEmpty()) {
                // Blank text resets the query and every result list, then lets updateUIState
                // recompute the screen state.
                activity.viewModel.searchQuery.value = ""
                activity.viewModel.searchSuggestionList.value = listOf()
                activity.viewModel.searchSuggestionList2.value = listOf()
                activity.viewModel.suggestionList?.clear()
                activity.viewModel.productInfoList.value = listOf()
                activity.viewModel.updateUIState()
            }
        } else {
            // The dialog's action button finishes this activity.
            activity.showDialogBox(
                PopUpType.INTERNET_FAILURE,
                InternetFailureDialogCallback(activity),
                false
            )
        }
    }
}
