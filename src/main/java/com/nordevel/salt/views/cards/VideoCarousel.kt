/*
 * Carousel view holding the rvBlog list. The host first registers a VideoCarouselCallBack, then
 * passes a list of VideoCarouselModel items, which are wrapped in a VideoCarouselAdapter together
 * with that callback. A single model can also be bound to the layout's videoCarousel variable.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.VideoCarouselAdapter
import com.nordevel.salt.callbacks.VideoCarouselCallBack
import com.nordevel.salt.databinding.VideoCarouselBinding
import com.nordevel.salt.models.VideoCarouselModel

@BindingMethods(value = [

    BindingMethod(

        type = VideoCarouselModel::class,

        attribute = "app:setVideoCarouselData",

        method = "setVideoCarouselData"

    )])

class VideoCarousel @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {



    /**
     * Being lateinit, reading it in setUpData before setItemOnClick has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoCarouselCallBack: VideoCarouselCallBack

    private val binding: VideoCarouselBinding =

        VideoCarouselBinding.inflate(LayoutInflater.from(context), this, true)



    @MainThread

    fun setItemOnClick(clickCallback: VideoCarouselCallBack) {

        this.videoCarouselCallBack = clickCallback

    }



    @MainThread

    fun setUpData(data: List<VideoCarouselModel>) {

        // Each call builds a new adapter and replaces the previous one, so the list shows exactly
        // the given items.
        binding.rvBlog.adapter =

            VideoCarouselAdapter(

                data, videoCarouselCallBack, context

            )

    }



    @MainThread

    fun setVideoCarouselData(data: VideoCarouselModel?) {

        binding.videoCarousel = data

    }



}
