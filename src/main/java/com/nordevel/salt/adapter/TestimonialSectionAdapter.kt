/*
 * Binds a fixed list of TestimonialModel to testimonial_section_item through data binding. Each
 * holder keeps its generated binding, and each bind sets the item variable and runs the bindings
 * at once.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.TestimonialSectionItemBinding
import com.nordevel.salt.models.TestimonialModel

/**
 * One testimonial card per item of a TestimonialSection (absent in the first commit; written from
 * TestimonialSection, its only caller).
 */
class TestimonialSectionAdapter(
    private val items: List<TestimonialModel>,
) : RecyclerView.Adapter<TestimonialSectionAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: TestimonialSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.item = items[position]
        /**
         * Applying the bindings now, instead of on the next frame, stops a recycled card from
         * briefly showing the previous item's data while scrolling.
         */
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.testimonial_section_item,
            parent, false
        )
    )

    /**
     * The count reads the constructor's list on every call. Nothing here calls notify, so a change
     * to that list is not announced to RecyclerView.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
