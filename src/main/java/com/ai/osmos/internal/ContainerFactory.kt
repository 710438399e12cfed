package com.ai.osmos.internal

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Singleton, so selectedIndex holds the latest selection made by any carousel, while each
 * carousel's own selection is tracked per RecyclerView; -1 means no item is selected yet.
 */
internal object ContainerFactory {
    // Adapter position of the item whose video is currently selected
    var selectedIndex = -1

    // Selected adapter position for each carousel
    private val selectedByRecycler = WeakHashMap<RecyclerView, Int>()

    // Helper function to convert dp to px
    fun dpToPx(context: Context, dp: Int): Int {
        // The float result is truncated, so 1.5 px becomes 1.
        return DensityConverter.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dp).toInt()
    }

    // Helper function to create an ImageButton with an icon
    fun createIconButton(
        context: Context,
        iconRes: Int,
        size: Int,
        position: Int,
        marginTop: Int = 0,
        marginEnd: Int,
        marginBottom: Int = 0,
        onClick: (() -> Unit)?
    ): ImageButton {
        return ImageButton(context).apply {
            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                gravity = position
                setMargins(0, marginTop, marginEnd, marginBottom)
            }
            setImageResource(iconRes)
            // SRC_IN tints every opaque pixel of the icon black whatever its own colors are.
            setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            scaleType = ImageView.ScaleType.FIT_CENTER
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(3, Color.BLACK)
                setColor(Color.WHITE)
            }
            // A null onClick still installs a listener, so the button stays clickable but does
            // nothing.
            setOnClickListener { onClick?.invoke() }
        }
    }

    /**
     * Children are stacked in add order, image then video then label, so the label is drawn on
     * top.
     */
    fun createLabeledLayout(
        context: Context,
        label: String,
        labelGravity: Int? = Gravity.TOP or Gravity.START,
        adWidth: Int,
        adHeight: Int,
        imageView: ImageView? = null,
        videoPlayerView: FrameLayout? = null,
        huggingViewDP: Boolean? = false
    ): ContainerResult {
        // Create the container layout
        val container = FrameLayout(context).apply {
            // Width follows adWidth only when huggingViewDP is exactly true; false or null fill
            // the parent width.
            layoutParams = FrameLayout.LayoutParams(
                if (huggingViewDP == true) adWidth else FrameLayout.LayoutParams.MATCH_PARENT,
                adHeight
            )
        }

        // Add the image view if it's provided
        if (imageView != null) {
            container.addView(imageView)
        }

        if (videoPlayerView != null) {
            container.addView(videoPlayerView)
        }

        // Create the label with the provided gravity (default: top start)
        val textView = createLabel(context, label, labelGravity)

        // Add the label to the container
        container.addView(textView)

        // Return the container together with its label
        return ContainerResult(container, textView)
    }

    // Helper function to create the label
    fun createLabel(context: Context, text: String, gravity: Int?): TextView {
        return TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 14f
            setBackgroundColor(Color.parseColor("#66808080"))
            setPadding(5, 5, 5, 5)
            // A null or CENTER gravity falls back to top start, so the label never covers the
            // middle of the ad.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                if (gravity == null || gravity == Gravity.CENTER) Gravity.TOP or Gravity.START else gravity
            ).apply {
                setMargins(5, 5, 5, 5)
            }
        }
    }

    /**
     * Picks the laid-out child whose horizontal center is nearest the RecyclerView center; ties
     * keep the earlier child. Example: width 1000 gives centerX 500, and a child spanning 300..700
     * has distance 0.
     */
    fun updateCenterHighlight(
        recyclerView: RecyclerView,
        videoLoader: VideoLoader,
        labelsLayout: LinearLayout?
    ) {
        val centerX = recyclerView.width / 2
        var minDistance = Int.MAX_VALUE
        var centeredPosition = RecyclerView.NO_POSITION

        for (i in 0 until recyclerView.childCount) {
            // Never true inside the loop, because the loop body only runs when childCount is above
            // zero.
            if(recyclerView.childCount == 0) return

            val view = recyclerView.getChildAt(i)
            val pos = recyclerView.getChildAdapterPosition(view)
            val viewCenterX: Int = view.left + view.width / 2
            val distance: Int = abs(viewCenterX - centerX)
            if (distance < minDistance) {
                minDistance = distance
                centeredPosition = pos
            }
        }

        // With no children centeredPosition stays NO_POSITION, so the selection is cleared and
        // labelsLayout must still be non-null.
        val previousIndex = selectedByRecycler[recyclerView] ?: -1
        if (centeredPosition != previousIndex) {
            // Pause current video
            (recyclerView.findViewHolderForAdapterPosition(previousIndex) as? VideoViewHolder)
                ?.playerView?.player?.playWhenReady = false

            // Update selected position
            selectedIndex = centeredPosition
            selectedByRecycler[recyclerView] = centeredPosition

            // Update label colors
            labelsLayout!!.forEachChild<TextView> { labelView, i ->
                labelView.setTextColor(
                    if (i == selectedIndex) Color.WHITE else Color.GRAY
                )
            }

            // Play the new video
            playItemVideo(recyclerView, selectedIndex,videoLoader)
        }
    }

    /**
     * Playback is posted to the container so it runs after the holder's current layout pass;
     * positions without a VideoViewHolder are ignored.
     */
    fun playItemVideo(recyclerView: RecyclerView, position: Int,videoLoader: VideoLoader) {
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? VideoViewHolder
        holder?.container?.post {
            holder.playerView?.let { videoLoader.playExclusively(it) }
        }
    }
}
