/*
 * Draws the view more / view less control under the search suggestions and toggles how many
 * suggestions SearchViewModel shows. bind draws the row from the view model's state and gives the
 * container and the button the same click handler. That handler flips isExpand, redraws the row,
 * asks the view model to update the suggestion list and, only on expanding, sends an analytics
 * event. The expand flag lives on the view model rather than the holder, so a rebound holder draws
 * the last state set.
 */
package com.nordevel.truemeds.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.databinding.ViewMoreLessTypeBinding
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxViewMoreSuggestion
import com.nordevel.truemeds.presentation.utils.applyTryCatch
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel

class ViewMoreLessViewHolder(private val binding: ViewMoreLessTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        viewmodel: SearchViewModel
    ) {
        setViewMoreLessText(viewmodel)
        binding.clViewMore.setOnSingleClickListener {
            viewMoreLessClick(viewmodel)
        }
        binding.btnViewMore.setOnSingleClickListener {
            viewMoreLessClick(viewmodel)
        }
    }

    private fun setViewMoreLessText(viewmodel: SearchViewModel) {
        // The control shows only when there are more suggestions than fit; a null list counts as 0
        // and a null visible count as 4, so 6 suggestions with no count set show it and 4 hide it.
        binding.clViewMore.visibility =
            if ((viewmodel.searchSuggestionList.value?.size ?: 0) > (viewmodel.suggestionItemVisibleCount.value ?: 4)) View.VISIBLE else View.GONE
        val layoutParams = binding.ivViewMore.layoutParams as ViewGroup.MarginLayoutParams
        if (viewmodel.isExpand) {
            binding.ivViewMore.rotation = 180f
            binding.btnViewMore.text = "View less"
            // setMargins takes pixels, so the 10 is not scaled to the screen density.
            layoutParams.setMargins(0, 10, 0, 0)
        } else {
            binding.ivViewMore.rotation = 0f
            binding.btnViewMore.text = "View more"
            layoutParams.setMargins(0, 0, 0, 0)
        }
        // The params are assigned back so the margin change is applied to the view.
        binding.ivViewMore.layoutParams = layoutParams
    }

    private fun viewMoreLessClick(viewmodel: SearchViewModel) =
        applyTryCatch {
            viewmodel.isExpand = !viewmodel.isExpand
            // The labels are refreshed from the state after the toggle above, so they show the
            // new state at once.
            this@ViewMoreLessViewHolder.setViewMoreLessText(
                viewmodel
            )
            // The list update runs after the toggle, so it receives the new state.
            viewmodel.updateSuggestionList(viewmodel.isExpand)
            if (viewmodel.isExpand) {
                val searchTerm = viewmodel.searchQuery.value
                val searchTermCharCount =viewmodel.searchQuery.value?.length
                // The event lists the text of every current suggestion, not only those visible
                // before expanding.
                val suggestionList =viewmodel.searchSuggestionList.value?.map { suggestionText->suggestionText.text }!!.toList()
                viewmodel.sendMxViewMoreEvent(
                    MxViewMoreSuggestion(
                        suggestion_search_term = searchTerm,
                        suggestion_search_term_character_count = searchTermCharCount,
                        suggestionList_shown = suggestionList
                    )
                )
            }
        }
}
