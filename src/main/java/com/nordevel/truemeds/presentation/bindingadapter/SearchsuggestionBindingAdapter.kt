/*
 * Fills the search suggestion screen's two horizontal history rows from the view model. Each
 * binding adapter sets a horizontal LinearLayoutManager only if none is set, and builds a new
 * adapter for every list it gets. Tapping a recent search chip sets the view model's
 * onClickRecentItem to that RecentMedicine.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.data.repository.datasource.local.entity.RecentMedicine
import com.nordevel.truemeds.databinding.SearchTrendingUpdatedUiItemBinding
import com.nordevel.truemeds.presentation.adapter.PreviousSearchItemAdapter
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel

/*
 * The G3 search suggestion screen's history lists (ActivitySearchSuggestion2BindingImpl binds them). Absent from the
 * first commit; written from that Impl: the previously viewed products (PreviousSearchItemAdapter, its row in the
 * first commit) and the recent searches, one chip each (the trending chip row), a tap handed to onClickRecentItem.
 */

@BindingAdapter(value = ["setPreviousHistoryList", "viewmodel"])
fun setPreviousHistoryList(view: RecyclerView, list: List<RecentMedicine>?, viewModel: SearchViewModel?) {
    // Without a view model nothing changes, and the row keeps its previous adapter.
    viewModel ?: return
    if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
    // A fresh adapter on each call replaces all rows at once; a null list shows none.
    view.adapter = PreviousSearchItemAdapter(list.orEmpty(), viewModel)
}

/**
 * requireAll is left at its default of true, so this applies only where the layout sets both
 * attributes.
 */
@BindingAdapter(value = ["setRecentHistoryList", "viewmodel"])
fun setRecentHistoryList(view: RecyclerView, list: List<RecentMedicine>?, viewModel: SearchViewModel?) {
    viewModel ?: return
    if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
    view.adapter = RecentSearchAdapter(list.orEmpty(), viewModel)
}

private class RecentSearchAdapter(val items: List<RecentMedicine>, val viewModel: SearchViewModel) :
    RecyclerView.Adapter<RecentSearchAdapter.Holder>() {
    class Holder(val binding: SearchTrendingUpdatedUiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SearchTrendingUpdatedUiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val medicine = items[position]
        /**
         * A null medicine name gives an empty chip title.
         */
        holder.binding.chipName.setChipTitle(medicine.medicineName ?: "")
        /**
         * The listener captures the medicine bound here. LiveData.value must be set on the main
         * thread, which is where click listeners run.
         */
        holder.binding.mainChipLayout.setOnSingleClickListener { viewModel.onClickRecentItem.value = medicine }
    }

    override fun getItemCount() = items.size
}
