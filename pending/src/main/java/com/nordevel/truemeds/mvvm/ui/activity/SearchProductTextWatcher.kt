/*
 * Drives the search box: each change cancels the pending end-of-typing check and compares the text
 * with its previous trimmed value to detect backspaces, which are reported on a background pool.
 * After the change, state is reset for one of three cases: whitespace only, empty, or real text.
 * Real text reschedules the view model's input_finish_checker, so it runs only once typing pauses;
 * empty text restores the recent-searches view after a short delay. onTextChanged relies on
 * beforeTextChanged having saved the prior text first.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager
import org.json.JSONObject
import java.util.concurrent.Executors

class SearchProductTextWatcher(private val searchProductActivity: SearchProductActivity): TextWatcher {
    /**
     * Holds the trimmed text as it was just before the current edit, for comparison in
     * onTextChanged.
     */
    private var beforeTextChange: String = ""
    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        beforeTextChange = p0.toString().trim()
    }

    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        searchProductActivity.viewModel.showProducts = false
        // Cancels the delayed input_finish_checker. afterTextChanged posts it again for non-empty
        // text, so it fires only after a pause in typing.
        searchProductActivity.viewModel.handler.removeCallbacks(searchProductActivity.viewModel.input_finish_checker)
        // A growing or unchanged length, such as "par" to "para", clears mxTermSearchedTriggered;
        // a shorter text keeps it.
        if (beforeTextChange.length <= p0.toString().trim().length) {
            searchProductActivity.viewModel.mxTermSearchedTriggered = false
        }
        // This is read here on the main thread and captured for the background task; the !!
        // requires isLocalData to hold a value.
        val allowToSendSuggestionClickEvent = searchProductActivity.viewModel.isLocalData.value!!
        // Every keystroke creates fresh executors and a Handler; the executors are shut down once
        // the task is queued.
        val thread1 = Executors.newSingleThreadExecutor()
        val threadPool = Executors.newFixedThreadPool(5)
        val mainThreadHandler = Handler(Looper.getMainLooper())
        // These are copied so the pooled task sees this keystroke's text even if beforeTextChange
        // changes before it runs.
        val previousText = beforeTextChange
        val currentText = p0.toString().trim()
        threadPool.execute(Runnable {
            // text got shorter but is not empty: treat as a backspace
            if (previousText.length > currentText.length && currentText.length>0){
                // Example: "para" to "par" sends back_space, while "p" to "" does not, because
                // empty text is excluded.
                searchProductActivity.sendSuggestionItemImpression(key="back_space")
                try{
                    searchProductActivity.viewModel.sendItemSearchedEventToMixpanel("back_space",
                        isLocalData = allowToSendSuggestionClickEvent,
                        searchProductActivity.viewModel.selectedItemQC,
                        searchProductActivity.viewModel.selectedItemRT
                    )
                }catch (e: Exception){
                }
            }
        })
        // shutdown lets the already submitted task finish but accepts no new ones.
        threadPool.shutdown()
        thread1.shutdown()
    }

    override fun afterTextChanged(editableText: Editable) {
        // Every edit resets the furthest-seen position kept by the linear scroll listener.
        searchProductActivity.lastVisibleItemPosition = 0
        val searchedText = searchProductActivity.binding.etSearchProduct.text.toString()
        // Non-empty but whitespace-only text, such as "  ", stops the hint rotation and resets the
        // result count without posting a query.
        if (!TextUtils.isEmpty(searchedText) && searchedText.trim().isEmpty()) {
            searchProductActivity.hintHandler.removeCallbacks(searchProductActivity.hintRotation)
            searchProductActivity.searchHintAnimationRunning = false
            searchProductActivity.binding.etSearchProduct.clearAnimation()
            searchProductActivity.viewModel.previousResultsCount = 0
        } else {
            searchProductActivity.viewModel.searchQuery.postValue(searchedText)
            // For an empty box, this clears the cached suggestions and the last response, hides
            // the search results and reloads recent medicines.
            if (searchedText.isEmpty()) {
                searchProductActivity.viewModel.previousSuggestionList = ArrayList()
                searchProductActivity.viewModel.lastKnownResponse = JSONObject()
                searchProductActivity.viewModel.showSearchedMedicine.postValue(false)
                searchProductActivity.isSearchMedicineVisible = false
                searchProductActivity.viewModel.searchQuery.postValue("")
                searchProductActivity.viewModel.noResultFound.postValue(false)
                searchProductActivity.viewModel.loadRecentMedicines()
                // Hides the default view right away when the activity-level lists already hold
                // items; the delayed check below decides again from the LiveData values.
                if (searchProductActivity.viewModel.recentlySearchedMedicine.size > 0 || searchProductActivity.viewModel.previousViewSearchedMedicine.size > 0)
                    searchProductActivity.binding.clDefaultView.visibility = View.GONE
                val handler = Handler(Looper.getMainLooper())
                // This runs 100 ms later on the main thread, after the values posted above with
                // postValue have been applied. Every !! requires those LiveData values to be set.
                handler.postDelayed({
                    // The default view is shown only when nothing is loading, the data is not
                    // local, all three lists are empty, no no-result flag is set and the query is
                    // empty.
                    if (searchProductActivity.viewModel.recentSearchHistoryMedicines.value!!.size > 0 || searchProductActivity.viewModel.previousSearchMedicines.value!!.size > 0) {
                        searchProductActivity.binding.clDefaultView.visibility = View.GONE
                        searchProductActivity.binding.rvRecentOrSearchResult.visibility = View.VISIBLE
                    } else if (!searchProductActivity.viewModel.showLoading.value!! &&
                        !searchProductActivity.viewModel.isLocalData.value!! &&
                        searchProductActivity.viewModel.recentSearchHistoryMedicines.value!!.isEmpty() && searchProductActivity.viewModel.previousSearchMedicines.value!!.isEmpty() &&
                        !searchProductActivity.viewModel.noResultFound.value!! && searchProductActivity.viewModel.searchQuery.value!!.isEmpty() &&
                        searchProductActivity.viewModel.trendingSearchList.value!!.isEmpty()
                    ) searchProductActivity.binding.clDefaultView.visibility = View.VISIBLE
                    else searchProductActivity.binding.clDefaultView.visibility = View.GONE
                    searchProductActivity.binding.clSearching.visibility = View.GONE
                    searchProductActivity.binding.clNoSearchResultFound.visibility = View.GONE
                    searchProductActivity.binding.cvProceedToCart1.visibility = View.GONE
                    searchProductActivity.startAnimationUsingHandler()
                }, 100)
            } else {
                // Typing new text clears the last suggestion-click details and switches the search
                // type to suggestions.
                searchProductActivity.viewModel.mxSuggestionTermClicked = ""
                searchProductActivity.viewModel.mxClickedSuggestionsPosition = 0
                searchProductActivity.viewModel.mxClickedSuggestionType = ""
                searchProductActivity.viewModel.elasticSearchType = "SEARCH_SUGGESTION"
                searchProductActivity.hintHandler.removeCallbacks(searchProductActivity.hintRotation)
                searchProductActivity.searchHintAnimationRunning = false
                searchProductActivity.binding.etSearchProduct.clearAnimation()
                // Stores the edit time and reposts the checker. For example, with a delay of 500
                // ms and keystrokes at 0, 200 and 400 ms, the checker runs only at 900 ms.
                searchProductActivity.viewModel.last_text_edit[0] = System.currentTimeMillis()
                searchProductActivity.viewModel.handler.postDelayed(searchProductActivity.viewModel.input_finish_checker, searchProductActivity.viewModel.delay)
                searchProductActivity.viewModel.showLoading.postValue(true)
                // Search_typing is logged once, because this class sets the activity flag but
                // never clears it.
                if (!searchProductActivity.isSearchTypingEventLogged) {
                    searchProductActivity.isSearchTypingEventLogged = true
                    EventManager.getInstance().logEvents(
                        "Search_typing",
                        EventManager.getInstance().eventData(
                            /*MobileNo=*/SharedPrefManager.getInstance().loggedInUserMobile,
                            /*ElasticSearchType=*/"Search",
                            /*CustomerId=*/SharedPrefManager.getInstance().loggedInUserId,
                            /*SuggestionType=*/"",
                            /*ProdId=*/"",
                            /*Position=*/"",
                            /*Price=*/"",
                            /*Discount=*/"",
                            /*AreaOfOrigin=*/"",
                            /*SearchTerm=*/""
                        )
                    )
                }
            }
        }
    }
}
