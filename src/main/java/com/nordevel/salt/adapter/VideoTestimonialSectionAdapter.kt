/*
 * Each holder looks up its thumbnail view once when it is created. Each bind hands the first entry
 * of the item's video_url list to Glide and sets a single-click listener that forwards to the
 * VideoTestimonialCallback.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.VideoTestimonialCallback
import com.nordevel.salt.models.Video
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * One video per item of a VideoTestimonialSection (absent in the first commit; written from
 * VideoTestimonialSection, its only caller): the video's frame; a tap reports the video and its
 * position.
 */
class VideoTestimonialSectionAdapter(
    private val items: List<Video>,
    private val callback: VideoTestimonialCallback
) : RecyclerView.Adapter<VideoTestimonialSectionAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: AppCompatImageView = view.findViewById(R.id.ivVideoThumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.video_testimonial_section_item, parent, false)
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        // firstOrNull gives null for an empty video_url list, and Glide treats a null model as a
        // failed load instead of throwing.
        Glide.with(holder.thumbnail.context)
            .load(item.video_url.firstOrNull()?.videoUrl)
            .into(holder.thumbnail)
        // The listener is set again on every bind, replacing the one left from the holder's
        // previous item.
        holder.itemView.setOnSingleClickListener {
            // bindingAdapterPosition is read when the tap happens, not when the row is bound, so
            // it stays right after items shift. It is RecyclerView.NO_POSITION (-1) while the
            // holder is being removed.
            callback.viewClickCallback(item, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size
}
