package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse
import com.nordevel.truemeds.databinding.SearchTrendingUpdatedUiItemBinding
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel

/**
 * The trending searches of the G3 search suggestion screen (its rvTrending), one chip each; a tap
 * hands the term to the view model (onClickTrendingItem), whose screen opens the product. Absent
 * from the first commit; written from its caller, SearchSuggestionActivity2.
 */
class TrendingSearchHistoryAdapter(
    val items: List<TrendingSearchResponse.TrendingSearch>,
    val viewModel: SearchViewModel
) : RecyclerView.Adapter<TrendingSearchHistoryAdapter.ChipViewHolder>() {

    class ChipViewHolder(val binding: SearchTrendingUpdatedUiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipViewHolder(SearchTrendingUpdatedUiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        holder.binding.index = position
        holder.binding.viewmodel = viewModel
        holder.binding.executePendingBindings()
        holder.binding.mainChipLayout.setOnSingleClickListener { viewModel.onClickTrendingItem.value = item }
    }

    override fun getItemCount() = items.size
}
