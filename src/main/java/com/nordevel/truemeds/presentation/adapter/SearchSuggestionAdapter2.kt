/*
 * Shows two kinds of search rows in one list, and each item's kind follows from whether it carries
 * a product. getItemViewType, onCreateViewHolder and onBindViewHolder must agree: the type decides
 * which binding is inflated, and the holder's class decides which bind runs. viewmodel is a var
 * read at every bind, so rows bound after a reassignment use the new view model.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.data.model.search.SuggestionProductInfo
import com.nordevel.truemeds.databinding.SearchProductTypeItemBinding
import com.nordevel.truemeds.databinding.SearchSuggestTypeItemBinding
import com.nordevel.truemeds.presentation.viewholder.ProductViewHolder
import com.nordevel.truemeds.presentation.viewholder.SuggestionViewHolder
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel

/**
 * The search suggestion screen's list (absent in the first commit; written from its binding adapter,
 * setSearchSuggestionProductList2, which refills items and viewmodel): a row with a product card goes
 * to ProductViewHolder, any other to SuggestionViewHolder.
 */
class SearchSuggestionAdapter2(
    val items: ArrayList<SuggestionProductInfo>,
    var viewmodel: SearchViewModel,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For example, an item with a product gives PRODUCT (1) and becomes a product card, while an
     * item whose product is null gives SUGGESTION (0).
     */
    override fun getItemViewType(position: Int) = if (items[position].product != null) PRODUCT else SUGGESTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PRODUCT) ProductViewHolder(SearchProductTypeItemBinding.inflate(inflater, parent, false))
        else SuggestionViewHolder(SearchSuggestTypeItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Product rows also get the fragment manager and their position. Suggestion rows get only
        // the item's suggestion and the search query the view model holds at bind time.
        when (holder) {
            is ProductViewHolder -> holder.bind(item, viewmodel, fragmentManager, position)
            is SuggestionViewHolder -> holder.bind(item.suggestion, viewmodel, viewmodel.searchQuery.value)
        }
    }

    override fun getItemCount() = items.size

    private companion object {
        const val PRODUCT = 1
        const val SUGGESTION = 0
    }
}
