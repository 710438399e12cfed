/*
 * Binds a list of review cards, with each row handing its ReviewCard to the layout's reviewCard
 * variable so the layout draws it. items is a public var, so a replacement list shows once the
 * adapter is notified of the change.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.models.ReviewCard
import com.nordevel.truemeds.databinding.ItemReviewCardBinding

class ReviewCardAdapter(var items: List<ReviewCard>) :
    RecyclerView.Adapter<ReviewCardAdapter.ReviewViewHolder>() {

    inner class ReviewViewHolder(val binding: ItemReviewCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ItemReviewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val reviewCard = items[position]
        holder.binding.reviewCard = reviewCard
    }
}
