/*
 * Hosts a draggable floating thumbnail: the inflated frame can be dragged inside its parent, a tap
 * on it reports a GIF click, and the close icon reports a close click, all through one
 * FloatingVideoCallback. Touch handling keeps its gesture state in the drag fields, and each
 * ACTION_DOWN resets that state. setListener must run before the user touches the view, because
 * the click and touch handlers read the lateinit callback without checking it.
 */
package com.nordevel.salt.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.FloatingVideoCallback
import com.nordevel.salt.databinding.FloatingVideoThumbnailLayoutv2Binding
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener

@SuppressLint("ClickableViewAccessibility")
class FloatingVideoLayoutV2(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs)
{

    private var binding: FloatingVideoThumbnailLayoutv2Binding?=null

    /**
     * Set through setListener. Only setThumbnailUrl checks isInitialized before calling it.
     */
    lateinit var callback: FloatingVideoCallback

    private var strUrl: String? = null

    /**
     * Offset from the touch point to the view's top-left corner, so the view keeps the spot where
     * it was grabbed while it moves.
     */
    private var dX = 0f
    private var dY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Becomes true once movement passes touchSlop in the current gesture and stays true until the
     * next ACTION_DOWN, so an ACTION_UP after a drag is not treated as a tap.
     */
    private var isDragging = false
    /**
     * Applied directly as a pixel minimum for the view's y, with no dp conversion.
     */
    private var toolbarHeight = 50f // For margin from top
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    init {
        binding = FloatingVideoThumbnailLayoutv2Binding.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, R.styleable.FloatingVideoLayout).apply {
            strUrl = getString(R.styleable.FloatingVideoLayout_thumbnailUrl)
            recycle()
        }

        closeClick()
        movableVideoThumbnail()
    }

    private fun closeClick() {
        binding?.ivClose?.setOnSingleClickListener { callback.onCloseClick() }
    }

    private fun movableVideoThumbnail() {
        binding?.frameParentVideoGif?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    // Example: view.x 100 and rawX 300 give dX -200, so a later rawX of 350 places
                    // the view at x 150.
                    dX = view.x - downRawX
                    dY = view.y - downRawY
                    isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val dxAbs = Math.abs(event.rawX - downRawX)
                    val dyAbs = Math.abs(event.rawY - downRawY)

                    // Once dragging has started, even tiny moves follow the finger. Before that,
                    // moves under the slop on both axes are ignored.
                    if (isDragging || dxAbs >= touchSlop || dyAbs >= touchSlop) {
                        isDragging = true

                        val parentView = view.parent as View
                        // Example: a parent 1080 px wide and a view 300 px wide limit x to the
                        // range 0 to 780.
                        val parentWidth = parentView.width
                        val parentHeight = parentView.height
                        val viewWidth = view.width
                        val viewHeight = view.height

                        // Clamp within the parent's bounds, keeping below the toolbar at the top
                        val newX = (event.rawX + dX).coerceAtLeast(0f).coerceAtMost((parentWidth - viewWidth).toFloat())
                        val newY = (event.rawY + dY).coerceAtLeast(toolbarHeight).coerceAtMost((parentHeight - viewHeight).toFloat())

                        // A duration of 0 sets the position at once instead of animating to it.
                        view.animate().x(newX).y(newY).setDuration(0).start()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (!isDragging) {
                        callback.onGifClick()
                    }
                }

                else -> return@setOnTouchListener false
            }
            // Returning true for DOWN, MOVE and UP consumes the gesture so later events keep
            // arriving. Any other action returns false.
            true
        }
    }



    /**
     * Converts dp to pixels with the screen density, so 120 dp at density 2.75 gives 330 px. If
     * the image has no layout params yet, nothing changes. requestLayout makes the new size take
     * effect.
     */
    fun setImageViewGifSize(heightDp: Int, widthDp: Int) {
        val density = context.resources.displayMetrics.density
        val heightPx = (heightDp * density).toInt()
        val widthPx = (widthDp * density).toInt()
        binding?.imageViewGif?.apply {
            layoutParams = layoutParams?.apply {
                this.height = heightPx
                this.width = widthPx
            }
        }
        binding?.imageViewGif?.requestLayout()
    }

    fun setListener(callback: FloatingVideoCallback) {
        this.callback = callback
    }

    // Loads the thumbnail image and notifies the callback once it has loaded
    fun setThumbnailUrl(videoUrl:String){
        binding?.imageViewGif?.loadImageUrl(videoUrl,onSuccess = {
            if(this@FloatingVideoLayoutV2::callback.isInitialized){
                callback.onThumbnailLoaded()
            }
        })
    }

}
