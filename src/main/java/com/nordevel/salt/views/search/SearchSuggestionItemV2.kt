/*
 * A search suggestion row that binds a SearchSuggestionModel, tints the part of the title that
 * matches the typed query, and forwards taps to a callback. Click listeners are attached once at
 * construction and read the callback field only when tapped, so searchCallback may be set before
 * or after they are attached. Taps on the brand name, title, search icon or sub-header call
 * onSearchItemClick, and taps on ivIcon call onSearchArrowIconClick.
 */
package com.nordevel.salt.views.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.SearchItemClickCallback
import com.nordevel.salt.databinding.SearchSuggestionItemV2Binding
import com.nordevel.salt.models.SearchSuggestionModel
import com.nordevel.salt.utils.setOnSingleClickListener
import java.util.Locale

@BindingMethods(
    BindingMethod(
        type = SearchSuggestionModel::class,
        attribute = "app:setSearchSuggestionItem",
        method = "setSearchSuggestionItem"
    ),
    BindingMethod(
        type = SearchSuggestionModel::class,
        attribute = "app:searchCallback",
        method = "searchCallback"
    )
)
class SearchSuggestionItemV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        SearchSuggestionItemV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until searchCallback is called, so taps before then do nothing because of the
     * safe calls.
     */
    private var searchItemClickCallback: SearchItemClickCallback? = null
    init {
        setEventListeners()
    }

    /**
     * Gives every view in the list the same handler, so adding a view to the list in
     * setEventListeners is enough to make it open the item.
     */
    private fun layoutClickSetEventListeners(views: ArrayList<View>) {
        for (view in views) {
            view.setOnSingleClickListener(onClick = {
                searchItemClickCallback?.onSearchItemClick()
            })
        }
    }

    private fun setEventListeners() {
        val viewsForClickListener = ArrayList<View>()
        viewsForClickListener.add(binding.motherBrandName)
        viewsForClickListener.add(binding.tvTitle)
        viewsForClickListener.add(binding.ivSearchIcon)
        viewsForClickListener.add(binding.clSubHeader)
        layoutClickSetEventListeners(viewsForClickListener)
        // ivIcon is kept out of the shared list because it reports a different event.
        binding.ivIcon.setOnSingleClickListener(onClick = {
            searchItemClickCallback?.onSearchArrowIconClick()
        })

    }

    private fun setSpanTextAsPerSearch(data: SearchSuggestionModel) {
        val searchText = data.title.orEmpty()
        val txt = data.searchText.orEmpty().trim()
        val searchTxt = txt.removeSuffix(" ")

        if (searchText.isNotEmpty()) {
            // The match ignores case because both strings are lowercased with Locale.ROOT, and
            // only the first occurrence is used. Example: title "Paracetamol 500" with query "
            // para " trims to "para", giving spanStart 0 and spanEnd 4, so "Para" is tinted.
            val spanStart = searchText.lowercase(Locale.ROOT).indexOf(searchTxt.lowercase(Locale.ROOT))
            val spanEnd = spanStart + searchTxt.length

            // When the query does not appear in the title, tvTitle is left unchanged.
            if (spanStart != -1) {
                val spannable = SpannableString(searchText)
                spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.tm_core_color_gray_300)),
                    spanStart, spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvTitle.text = spannable
            }
        }
    }

    @MainThread
    fun searchCallback(searchCallback: SearchItemClickCallback) {
        this.searchItemClickCallback = searchCallback
    }

    @MainThread
    fun setSearchSuggestionItem(item: SearchSuggestionModel) {
        // The model is assigned before the span is applied, and the span is computed from that
        // same item.
        binding.searchViewModel = item
        setSpanTextAsPerSearch(item)
    }

}
