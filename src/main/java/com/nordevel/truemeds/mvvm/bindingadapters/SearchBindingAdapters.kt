package com.nordevel.truemeds.mvvm.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nordevel.truemeds.R
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel

/**
 * Binding adapters of the search result page (activity_search_product_listing) that the first
 * commit reached through firebase's FcmExecutors class.
 */
object SearchBindingAdapters {

    /** The no-result message for the searched text: No match found for "dolo". Empty when nothing is searched. */
    @JvmStatic
    @BindingAdapter(value = ["noSearchFound", "viewModel"], requireAll = false)
    fun setNoSearchFound(view: TextView, query: String?, viewModel: SearchViewModel?) {
        view.text = if (query.isNullOrBlank()) "" else view.context.getString(R.string.txtNoMatchFoundFor, query.trim())
    }

    /** The FTC offer's remaining time as the countdown wrote it (hh:mm:ss); empty when none runs. */
    @JvmStatic
    @BindingAdapter("timerText")
    fun timerText(view: TextView, time: String?) {
        view.text = time ?: ""
    }
}
