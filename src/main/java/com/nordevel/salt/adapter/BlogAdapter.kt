/*
 * Fills each `item_blog_section` row from a `BlogCardModel`. The same `BlogCardCallback` is shared
 * by every row. The callback is set both as a layout variable and directly on the `tmBlogCard`
 * view, so both the layout and the card can report events to it.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.BlogCardCallback
import com.nordevel.salt.databinding.ItemBlogSectionBinding
import com.nordevel.salt.models.BlogCardModel

class BlogAdapter(
    private var items: List<BlogCardModel>,
    private var blogCallback: BlogCardCallback,
    private val context: Context,
) : RecyclerView.Adapter<BlogAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemBlogSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = items[position]
        holder.binding.blogmodel = model
        holder.binding.blogCallback = blogCallback
        /**
         * This hands the callback to the card view itself, in addition to the `blogCallback`
         * layout variable set above.
         */
        holder.binding.tmBlogCard.setCallback(blogCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_blog_section,
            parent, false
        )
    )




    override fun getItemCount(): Int {
        return items.size
    }
}
