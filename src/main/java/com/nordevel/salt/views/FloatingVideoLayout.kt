/*
 * Shows a video thumbnail that can be dragged around inside its parent and tapped, with a close
 * button. Touches on the thumbnail frame move it with the finger, clamped to the parent and kept
 * below toolbarHeight. A touch that ends within clickDragTolerance of where it began counts as a
 * tap. Taps, close clicks and finished thumbnail loads are reported to callback, which must be set
 * through setListener before the first tap or close click, since those paths use the lateinit
 * property without checking it.
 */
package com.nordevel.salt.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.FloatingVideoCallback
import com.nordevel.salt.databinding.FloatingVideoThumbnailLayoutBinding
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener

@SuppressLint("ClickableViewAccessibility")
class FloatingVideoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private var binding: FloatingVideoThumbnailLayoutBinding? = null
    private var dX = 0.0f
    private var dY = 0.0f
    private var newX = 0.0f
    private var newY = 0.0f
    private var strUrl: String? = null

    /**
     * Minimum y for the thumbnail, in the same pixel units as view.y.
     */
    private var toolbarHeight = 50f
    private val clickDragTolerance = 10f

    lateinit var callback : FloatingVideoCallback

    init {
        binding = FloatingVideoThumbnailLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingVideoLayout)
        strUrl = typedArray.getString(R.styleable.FloatingVideoLayout_thumbnailUrl)

        closeClick()
        movableVideoThumbnail()

        typedArray.recycle()
    }

    private fun movableVideoThumbnail() {
        binding?.frameParentVideoGif?.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    newX = motionEvent.rawX
                    newY = motionEvent.rawY
                    // Offset from the finger's screen position to the view's position, so the
                    // grabbed point stays under the finger while moving.
                    dX = view.x - newX
                    dY = view.y - newY
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Update the position of the view
                    val viewWidth = view.width
                    val viewHeight = view.height
                    val viewParent = view.parent as View
                    val parentWidth = viewParent.width
                    val parentHeight = viewParent.height

                    // Clamped to [0, parentWidth - viewWidth]: with a 1080 px parent, a 300 px
                    // view, rawX 1000 and dX -50, the value 950 becomes 780.
                    var newPosX = motionEvent.rawX + dX
                    newPosX = Math.max(0f, newPosX)
                    newPosX = Math.min((parentWidth - viewWidth).toFloat(), newPosX)

                    var newPosY = motionEvent.rawY + dY
                    newPosY = Math.max(toolbarHeight, newPosY)
                    newPosY = Math.min((parentHeight - viewHeight).toFloat(), newPosY)

                    // A zero-duration animation moves the view at once.
                    view.animate()
                        .x(newPosX)
                        .y(newPosY)
                        .setDuration(0)
                        .start()

                    true
                }

                MotionEvent.ACTION_UP -> {
                    val endX = motionEvent.rawX
                    val endY = motionEvent.rawY

                    // Compared against the down point: down at (200, 400) and up at (205, 406) is
                    // a tap, while up at (215, 400) is a drag.
                    if (Math.abs(endX - newX) < clickDragTolerance && Math.abs(endY - newY) < clickDragTolerance) {
                        callback.onGifClick()
                    }
                    true
                }

                else -> true
            }
        }
    }

    private fun closeClick() {
        binding?.ivClose?.setOnSingleClickListener {
            callback.onCloseClick()
        }
    }

    fun setListener(callback: FloatingVideoCallback){
        this.callback = callback
    }

    fun setThumbnailUrl(videoUrl : String) {
        binding?.imageViewGif?.loadImageUrl(videoUrl, onSuccess =  {
            if(::callback.isInitialized){
                callback.onThumbnailLoaded()
            }
        })
    }
}
