/*
 * Binds each QnaModel to a FaqAnsItemBinding row; the list is fixed at construction, so the row
 * count stays items.size.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.databinding.FaqAnsItemBinding
import com.nordevel.truemeds.presentation.model.QnaModel

/**
 * Rows of one FAQ tab (FaqFragment): each question with its answer beneath, in list order.
 */
class FaqAdapter(private val items: List<QnaModel>) :
    RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FaqAnsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model = items[position]
        // Applies the model at once so a recycled row draws this question and answer instead of
        // the ones it held before.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: FaqAnsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
