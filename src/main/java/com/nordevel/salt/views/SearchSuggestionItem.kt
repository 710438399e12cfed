/*
 * A suggestion row view that inflates its layout, hands a SearchSuggestionModel to the layout's
 * data-binding variable for display, and reports taps on the row to a SearchItemClickCallback. The
 * callback is lateinit, so searchCallback must run before the first tap.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.SearchItemClickCallback
import com.nordevel.salt.databinding.SearchSuggestionItemBinding
import com.nordevel.salt.models.SearchSuggestionModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets layout XML set app:setSearchSuggestionItem and app:searchCallback, which data binding
 * routes to the two setters below.
 */
@BindingMethods(
    BindingMethod(
        type = SearchSuggestionItem::class,
        attribute = "app:setSearchSuggestionItem",
        method = "setSearchSuggestionItem",
    ),
    BindingMethod(
        type = SearchSuggestionItem::class,
        attribute = "app:searchCallback",
        method = "searchCallback",
    ),
)
class SearchSuggestionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var searchItemClickCallback: SearchItemClickCallback
    private val binding: SearchSuggestionItemBinding =
        SearchSuggestionItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setEventListeners()
    }

    private fun setEventListeners() {
        // The callback gets no arguments, so any item context has to be held by the callback
        // object itself.
        binding.clMainLayout.setOnSingleClickListener {
            searchItemClickCallback.onSearchItemClick()
        }
    }

    @MainThread
    fun searchCallback(
        callback: SearchItemClickCallback
    ) {
        this.searchItemClickCallback = callback
    }

    @MainThread
    fun setSearchSuggestionItem(
        data: SearchSuggestionModel
    ) {
        // Assigning the binding variable lets the layout's expressions read the model, and the
        // view keeps no separate field for it.
        binding.searchViewModel = data
    }

}
