/*
 * Shows video carousel items in a RecyclerView. Each row is inflated through data binding, filled
 * with its item's description and wired to one shared callback, which receives the clicked row's
 * adapter position.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.VideoCarouselCallBack
import com.nordevel.salt.databinding.ItemVideoCarouselBinding
import com.nordevel.salt.models.VideoCarouselModel
import com.nordevel.salt.utils.setOnSingleClickListener

class VideoCarouselAdapter(
    private var items: List<VideoCarouselModel>,
    private var videoCarouselCallback: VideoCarouselCallBack,
    private val context: Context
) : RecyclerView.Adapter<VideoCarouselAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemVideoCarouselBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * The callback is also stored as a binding variable, in addition to the click listener set
         * below.
         */
        holder.binding.videoCarouselsCallback = videoCarouselCallback
        /**
         * The lambda captures this bind's position, so the callback gets the index the row had
         * when it was last bound.
         */
        holder.binding.carouselLayout.setOnSingleClickListener {
            videoCarouselCallback.viewClickCallback(position)
        }
        holder.binding.tvDescription.text = items[position].description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemVideoCarouselBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_video_carousel,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
