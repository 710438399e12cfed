/*
 * Builds each row in code as an ArticleCardView that fills the list's width and wraps its height.
 * Binding sets the card and a click listener. The listener looks up the row's position when it is
 * tapped.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.ArticleCard
import com.nordevel.salt.views.articlescard.ArticleCardView

/**
 * The chronic page's article cards (salt's ArticleCardView, one a row); a tap reports the card's
 * position to onItemClick. updateList replaces the cards and redraws the list.
 */
class ArticleCardAdapter(
    private var items: List<ArticleCard>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ArticleCardAdapter.ArticleViewHolder>() {

    class ArticleViewHolder(val view: ArticleCardView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val view = ArticleCardView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ArticleViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.view.setArticleCard(items[position])
        holder.view.setOnClickListener {
            // The position is read on the tap instead of being captured at bind, so a row that
            // moved reports where it is now. NO_POSITION, for a row being removed or just after
            // updateList, reports nothing.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick(index)
        }
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<ArticleCard>) {
        items = list
        notifyDataSetChanged()
    }
}
