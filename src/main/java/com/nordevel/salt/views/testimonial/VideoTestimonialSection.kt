/*
 * Shows a titled RecyclerView of video testimonials, with a shimmer placeholder that showShimmer
 * swaps in for the list. The data-binding setter fills the list, builds an adapter wired to the
 * caller's callback and attaches a scroll listener that writes lastScrollPosition, which callers
 * can read but not set.
 */
package com.nordevel.salt.views.testimonial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.adapter.VideoTestimonialSectionAdapter
import com.nordevel.salt.callbacks.VideoTestimonialCallback
import com.nordevel.salt.databinding.VideoTestimonialSectionBinding
import com.nordevel.salt.models.Video
import com.nordevel.salt.models.VideoTestimonialSectionModel
import com.nordevel.salt.utils.getVisibleViewIndexOnBasisOfWidth

@BindingMethods(
    BindingMethod(
        type = VideoTestimonialSection::class,
        attribute = "app:setTestimonialSectionTitle",
        method = "setTestimonialSection"
    )
)
class VideoTestimonialSection @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: VideoTestimonialSectionBinding =
        VideoTestimonialSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private val testimonialList = ArrayList<Video>()

    /**
     * Written only by the scroll listener; it stays 0 until a scroll callback changes it.
     */
    var lastScrollPosition = 0
        private set
    private fun initRecycler(videoTestimonialCallback: VideoTestimonialCallback) {
        binding.rvTestimonial.adapter =
            VideoTestimonialSectionAdapter(testimonialList, videoTestimonialCallback)
    }

    private fun setScrollListener() {
        binding.rvTestimonial.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Get the last visible view position
                val lastPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val view = recyclerView.layoutManager?.findViewByPosition(lastPosition)
                // Updates only when the last visible position is not below the stored value. With
                // 2 stored and 3 last visible it updates; after scrolling back to 1 it keeps 2. An
                // empty list reports -1, which fails the test while 0 is stored.
                if (lastScrollPosition <= lastPosition) {
                    lastScrollPosition = getVisibleViewIndexOnBasisOfWidth(view, lastPosition)
                }
            }
        });
    }

    @MainThread
    fun setTestimonialSection(
        data: VideoTestimonialSectionModel,
        videoTestimonialCallback: VideoTestimonialCallback
    ) {
        // A null or empty list keeps the earlier items and adapter; a non-empty one replaces the
        // items, builds a new adapter and adds a scroll listener.
        data.list?.let {
            if (it.isNotEmpty()) {
                testimonialList.clear()
                testimonialList.addAll(data.list ?: arrayListOf())
                initRecycler(videoTestimonialCallback)
                setScrollListener()
            }
        }
        // The title and the whole model are bound on every call, whatever the list held.
        binding.title = data.title
        binding.videoData = data
    }

    /**
     * true hides the list behind a running shimmer; false stops the shimmer and shows the list
     * again.
     */
    fun showShimmer(isShowShimmer: Boolean) {
        if (isShowShimmer) {
            binding.shimmerView.visibility = View.VISIBLE
            binding.rvTestimonial.visibility = View.GONE
            binding.shimmerView.startShimmer()
        } else {
            binding.shimmerView.visibility = View.GONE
            binding.rvTestimonial.visibility = View.VISIBLE
            binding.shimmerView.stopShimmer()
        }
    }
}
