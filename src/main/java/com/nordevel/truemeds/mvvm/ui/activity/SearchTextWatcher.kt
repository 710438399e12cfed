/*
 * Watches edits in the search field. It debounces searching through the view model's handler and
 * switches the screen between its default or recent view and the results view. Each change cancels
 * the pending input_finish_checker. Afterwards, non-empty text posts that checker again after
 * viewModel.delay, so it runs only once typing pauses. Clearing the field resets the results,
 * reloads recent medicines and, 100 ms later, restores the idle layout and queues the hint cycle.
 * The activity's hintHandler and hintRotation are shared with that cycle, so new text can cancel
 * it.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager
import org.json.JSONObject

/**
 * TextWatcher for the search input of SearchProductListingActivity.
 */
class SearchTextWatcher(private val activity: SearchProductListingActivity) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancels the checker posted on an earlier keystroke, so a burst of typing leaves
                // only the last one pending.
                activity.viewModel.input_finish_checker.let { activity.viewModel.handler.removeCallbacks(it) }
            }
            override fun afterTextChanged(s: Editable) {
                val newText = activity.binding.etSearchProduct.text.toString()
                activity.viewModel.searchQuery.postValue(newText)
                // Keeps the cursor at the end after the text is read back.
                activity.binding.etSearchProduct.setSelection(newText.length)
                if (newText.isEmpty()) {
                    activity.viewModel.lastKnownResponse = JSONObject()
                    activity.viewModel.showSearchedMedicine.postValue(false)
                    activity.viewModel.searchQuery.postValue("")
                    activity.viewModel.loadRecentMedicines()
                    // The default view is hidden as soon as either recent list has entries.
                    if (activity.viewModel.getRecentlySearchedMedicine().size > 0 || activity.viewModel.getPreviousViewSearchedMedicine().size > 0){
                        activity.binding.clDefaultView.visibility = View.GONE
                    }
                    // The reset waits 100 ms, after loadRecentMedicines has been called, before it
                    // reads recentMedicines.
                    Handler(Looper.getMainLooper()).postDelayed({
                       resetSearchView()
                    }, 100)
                } else {
                    // Typing stops the hint cycle that resetSearchView queued through
                    // hintRotation.
                    activity.hintHandler.removeCallbacks(activity.hintRotation)
                    activity.binding.etSearchProduct.clearAnimation()
                    // The list resetSearchView hid comes back for the new query's results.
                    activity.binding.rvSearchResult.visibility = View.VISIBLE
                    // Records the time of this edit in the first slot of last_text_edit.
                    activity.viewModel.last_text_edit[0] = System.currentTimeMillis()
                    activity.viewModel.showProducts = true
                    activity.viewModel.handler.postDelayed(activity.viewModel.input_finish_checker, activity.viewModel.delay)
                    // The activity-level flag limits the "Search_typing" event to one log while
                    // the flag stays true.
                    if (!activity.isSearchTypingEventLogged) {
                        activity.isSearchTypingEventLogged = true
                        EventManager.getInstance().logEvents("Search_typing", EventManager.getInstance().eventData(
                                SharedPrefManager.getInstance().loggedInUserMobile,
                                "Search",
                                SharedPrefManager.getInstance().loggedInUserId,"","",
                                "","","","",""
                        ))
                    }
                }
            }

            private fun resetSearchView() {
                // A non-empty recent list replaces the default view with the recently searched
                // section; otherwise only that section is hidden.
                if (activity.viewModel.recentMedicines.value?.size!! > 0) {
                    activity.binding.clDefaultView.visibility = View.GONE
                    activity.binding.clRecentlySearched.visibility = View.VISIBLE
                } else
                    activity.binding.clRecentlySearched.visibility = View.GONE
                activity.binding.clSearching.visibility = View.GONE
                activity.binding.clNoSearchResultFound.visibility = View.GONE
                activity.binding.rvSearchResult.visibility = View.GONE
                activity.binding.cvProceedToCart.visibility = View.GONE
                // Runs once the cleared search field has stayed idle for three seconds
                val runnable = Runnable { activity.showNextSearchHint() }
                // Stored on the activity so that a later keystroke can remove it from hintHandler.
                activity.hintRotation = runnable
                activity.hintHandler.postDelayed(runnable, 3000)
                activity.slideToTop(activity.binding.etSearchProduct)
            }
        
}
