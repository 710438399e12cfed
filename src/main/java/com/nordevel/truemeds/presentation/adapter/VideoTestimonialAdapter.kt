/*
 * Shows one VideoTestimonialSection row fed from two sources. The shimmer flag is read from the
 * view model on each bind, and the section data comes from model, which setData replaces. A
 * shimmer change shows only when the row is rebound, for example through setData's
 * notifyDataSetChanged.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.VideoTestimonialCallback
import com.nordevel.salt.models.Video
import com.nordevel.salt.models.VideoTestimonialSectionModel
import com.nordevel.salt.views.testimonial.VideoTestimonialSection
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

/**
 * The home page's video testimonials, one row: the shimmer while the view model loads them
 * (videoTestimonialShimmerState), then the videos; a tapped video goes to onVideoClick.
 */
class VideoTestimonialAdapter(
    private val viewModel: HomeViewModel,
    private var model: VideoTestimonialSectionModel?,
    private val onVideoClick: (Video) -> Unit
) : RecyclerView.Adapter<VideoTestimonialAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val section: VideoTestimonialSection = view.findViewById(R.id.tmVideoTestimonialSection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_video_testimonial_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The shimmer shows only when the state is exactly true; null or false hide it.
        holder.section.showShimmer(viewModel.videoTestimonialShimmerState.value == true)
        // With no model yet, only the shimmer setting is applied. The position the section reports
        // with a click is dropped, and only the Video reaches onVideoClick.
        model?.let {
            holder.section.setTestimonialSection(it, object : VideoTestimonialCallback {
                override fun viewClickCallback(item: Video, position: Int) {
                    onVideoClick(item)
                }
            })
        }
    }

    /**
     * There is always one row, so the shimmer shows before any model arrives.
     */
    override fun getItemCount(): Int = 1

    override fun getItemId(position: Int): Long = "videoTestimonial".hashCode().toLong()

    fun setData(data: VideoTestimonialSectionModel) {
        model = data
        notifyDataSetChanged()
    }
}
