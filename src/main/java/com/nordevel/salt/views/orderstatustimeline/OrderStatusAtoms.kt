/*
 * Renders an order status card: a background and pointer picked by a numeric color code, a slider
 * that animates to the order's progress, icons loaded through Glide, an optional loader image, and
 * a countdown shown as hours, minutes and seconds. setOrderStatusCard is the main entry and may be
 * called repeatedly. Each call restyles the card, replays the progress animation and replaces any
 * running countdown. The countdown survives window detach and reattach: its deadline is kept in
 * timerEndAt, and on reattach a fresh timer runs for the time left and forwards to the old timer's
 * callbacks.
 */
package com.nordevel.salt.views.orderstatustimeline

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.OrderStatusCardCallback
import com.nordevel.salt.databinding.OrderStatusAtomsBinding
import com.nordevel.salt.models.OrderStatusCardModel
import com.nordevel.salt.utils.setOnSingleClickListener
import java.util.concurrent.TimeUnit

/**
 * Takes both context and attrs, so it is built from XML. The init block inflates the layout into
 * this view, so binding is ready before any setter runs.
 */
class OrderStatusAtoms @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
): LinearLayout(context, attrs) {

    private var binding: OrderStatusAtomsBinding? = null
    private var callback: OrderStatusCardCallback? = null
    /**
     * The live countdown. It is kept so it can be cancelled on detach or when a new card replaces
     * it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Deadline on the elapsedRealtime clock, which keeps counting while the device sleeps, so the
     * time left computed on reattach matches the time that really passed.
     */
    private var timerEndAt = 0L
    /**
     * True between a detach that cancelled a timer and the next attach. onAttachedToWindow
     * restarts the countdown only when this is set.
     */
    private var timerPaused = false
    /**
     * The card's top margin as it was the first time the pointer was hidden, and null until then.
     */
    private var pointerTopMargin: Int? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = OrderStatusAtomsBinding.inflate(layoutInflater, this, true)

        eventListeners()
    }

    private fun eventListeners() {

    }

    override fun onDetachedFromWindow() {
        // Cancelling stops ticks while off screen. The pause flag is set whenever a timer object
        // exists, even one that has already run out.
        timer?.cancel()
        timerPaused = timer != null
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val previous = timer
        // Nothing to resume if the view never had a timer or was not detached while holding one.
        if (!timerPaused || previous == null) return
        timerPaused = false
        // Time left is clamped at zero, so a passed deadline gives a zero-length timer that calls
        // onFinish at once and hides the text again. The replacement forwards to the cancelled
        // timer's callbacks, which reuses its formatting and hiding logic.
        timer = object : CountDownTimer((timerEndAt - SystemClock.elapsedRealtime()).coerceAtLeast(0L), 1000) {
            override fun onTick(millisUntilFinished: Long) = previous.onTick(millisUntilFinished)
            override fun onFinish() = previous.onFinish()
        }.start()
    }


    /**
     * Hours are not wrapped, so spans over a day show as 25h and up. Example: 3,725,000 ms gives 1
     * hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, formatted as 01h:02m:05s.
     */
    private fun formatTime(millisUntilFinished: Long): String {
        val hours: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        return String.format("%02dh:%02dm:%02ds", hours, minutes, seconds)
    }


    /**
     * With a null name the tick icon is the fallback. An unknown name, for which getIdentifier
     * returns 0, also falls back to the tick icon.
     */
    private fun getIconDrawable(context: Context, imageName: String?): Drawable? {
        var drawableId =
            context.resources.getIdentifier("ic_order_received_tick", "drawable", context.packageName)


        if (imageName != null) {
            val namedId = context.resources.getIdentifier(imageName, "drawable", context.packageName)
            if (namedId != 0) drawableId = namedId
        }

        return ContextCompat.getDrawable(context, drawableId)
    }


    /**
     * A null argument is ignored, so once a callback is set this method cannot clear it.
     */
    fun setActionButtonCallback(callback: OrderStatusCardCallback?) {
        if (callback != null) {
            this.callback = callback
        }
    }

    /**
     * Clickability and the button's own enabled state both follow the flag: true enables the
     * button and false disables it.
     */
    fun setButtonDisable(isButtonEnable: Boolean) {
        if (isButtonEnable) {
            binding?.btnAction?.isClickable = true
            binding?.btnAction?.setEnable(true)
        } else {
            binding?.btnAction?.isClickable = false
            binding?.btnAction?.setEnable(false)
        }
    }

    fun setOrderStatusCard(orderStatusCardModel: OrderStatusCardModel) {
        // Both track tints are white, so the track looks the same on either side of the thumb and
        // only the thumb marks progress.
        binding?.continuosSLider?.setTrackActiveTintList(ColorStateList.valueOf(Color.WHITE))
        binding?.continuosSLider?.setTrackInactiveTintList(ColorStateList.valueOf(Color.WHITE))

        // Sweeps the slider from 0 to progressPercent over 1.5 s. The animator starts near the end
        // of this method, so setting the same card again replays the sweep.
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofFloat(0f, orderStatusCardModel.progressPercent.toFloat())
        valueAnimator.duration = 1500
        val accelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
        valueAnimator.interpolator = accelerateDecelerateInterpolator
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding?.continuosSLider?.value = animatedValue
        }

        // Hands the model to the layout's data binding before the color-specific styling below is
        // applied.
        binding?.model = orderStatusCardModel

        // Codes 2, 3 and 5 give yellow, red and light blue backgrounds and pointers, each with
        // dark gray header text and secondary subheader text. Every other code takes the blue
        // style, which uses its own text colors.
        when (orderStatusCardModel.cardColor) {
            2 -> {
                binding?.clOrderStatusCard?.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_yellow_activity_timeline_tooltip
                    )
                ContextCompat.getDrawable(context, R.drawable.ic_yellow_polygon)
                    ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                binding?.tmTextHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_core_color_gray_800
                    )
                )
                binding?.tmTextSubHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_semantic_color_content_main_secondary
                    )
                )
            }
            3 -> {
                binding?.clOrderStatusCard?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_red_activity_timeline_tooltip)
                ContextCompat.getDrawable(context, R.drawable.ic_red_polygon)
                    ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                binding?.tmTextHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_core_color_gray_800
                    )
                )
                binding?.tmTextSubHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_semantic_color_content_main_secondary
                    )
                )
            }
            5 -> {
                binding?.clOrderStatusCard?.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_light_blue_activity_timeline_tooltip
                    )
                ContextCompat.getDrawable(context, R.drawable.ic_light_blue_polygon)
                    ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                binding?.tmTextHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_core_color_gray_800
                    )
                )
                binding?.tmTextSubHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_semantic_color_content_main_secondary
                    )
                )
            }
            // 1 and any unknown color fall back to the blue style
            else -> {
                binding?.clOrderStatusCard?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_blue_activity_timeline_tooltip)
                ContextCompat.getDrawable(context, R.drawable.ic_blue_polygon)
                    ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                binding?.tmTextHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_semantic_color_content_primary
                    )
                )
                binding?.tmTextSubHeader?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_core_color_blue_100
                    )
                )

            }
        }

        // When the pointer is hidden the card's top margin is zeroed and the slider is removed, so
        // the card sits flush. A later call with showPointer true restores the margin and slider.
        if(!orderStatusCardModel.showPointer) {
            val marginLayoutParams =
                binding?.clOrderStatusCard?.layoutParams as ViewGroup.MarginLayoutParams
            // Saved only on the first hide. On a second hide the margin is already 0, and saving
            // it then would lose the original.
            if (pointerTopMargin == null) pointerTopMargin = marginLayoutParams.topMargin
            marginLayoutParams.topMargin = 0
            binding?.clOrderStatusCard?.setLayoutParams(marginLayoutParams)
            binding?.continuosSLider?.visibility = GONE
        } else {
            binding?.continuosSLider?.visibility = VISIBLE
            // If the pointer was never hidden, nothing was saved, and the layout's own margin is
            // left as it is.
            pointerTopMargin?.let { margin ->
                val marginLayoutParams =
                    binding?.clOrderStatusCard?.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = margin
                binding?.clOrderStatusCard?.setLayoutParams(marginLayoutParams)
            }
        }

        val drawableUrl = orderStatusCardModel.cardIcon
        // The card icon loads from cardIcon with a 10 second timeout and corners rounded to 16
        // pixels. The !! expects tmImageStatus to be present in the inflated layout.
        val requestBuilder = Glide.with(binding?.tmImageStatus!!.context)
            .load(orderStatusCardModel.cardIcon)
            .timeout(10000)
            .transform(RoundedCorners(16))

        requestBuilder.into(binding?.tmImageStatus!!)

        // rightIcon names a drawable resource, not a URL. It is resolved through
        // getIconDrawable before it is handed to Glide.
        if(orderStatusCardModel.rightIcon.isNotEmpty()) {
            binding?.imageTick?.visibility = VISIBLE
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(binding?.imageTick!!.context)
                .load(getIconDrawable(context, orderStatusCardModel.rightIcon))

            requestBuilder.into(binding?.imageTick!!)
        } else {
            binding?.imageTick?.visibility = GONE
        }

        // When loaderVisible is false, the loader image is neither loaded nor hidden, so it keeps
        // whatever state the layout or an earlier call left it in.
        if(orderStatusCardModel.loaderVisible) {
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(binding?.imageLoad!!.context)
                .load(R.drawable.load)

            requestBuilder.into(binding?.imageLoad!!)
        }

        // One-second ticks. onTick writes with binding!!, which holds because binding is set in
        // init and never cleared. A new timer starts on every call and replaces the earlier one.
        val timer: CountDownTimer = object : CountDownTimer(orderStatusCardModel.timerInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formattedTime = formatTime(millisUntilFinished)
                binding!!.tmTextTimer.text = formattedTime
            }

            override fun onFinish() {
                binding!!.tmTextTimer.visibility = GONE
            }
        }

        // The card fades in from fully transparent over 1.2 s each time a model is set.
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 1200
        binding?.clOrderStatusCard?.startAnimation(animation)

        valueAnimator.start()
        // The old timer is cancelled before the new one starts, so two countdowns never write
        // tmTextTimer at once.
        this.timer?.cancel()
        timer.start()
        this.timer = timer
        // Setting the deadline and clearing the pause flag make a later detach and attach resume
        // this countdown rather than an earlier one.
        timerEndAt = SystemClock.elapsedRealtime() + orderStatusCardModel.timerInMillis
        timerPaused = false

        // The callback is read at click time, so one set after this call still gets the click.
        // buttonAction is taken from this call's model.
        binding?.btnAction?.setOnSingleClickListener {
            callback?.actionButtonClick(orderStatusCardModel.buttonAction)
        }

    }

    /**
     * Swaps only the slider thumb, using the same color codes as setOrderStatusCard. It leaves the
     * slider's visibility and the card's margin alone, and hiding sets a transparent thumb so the
     * slider keeps its place in the layout.
     */
    fun showPointer(isPointerVisible: Boolean, cardColor: Int) {

            when (cardColor) {
                2 -> {
                    if (isPointerVisible) {
                        ContextCompat.getDrawable(context, R.drawable.ic_yellow_polygon)
                            ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                    } else ContextCompat.getDrawable(context, R.color.transparent)
                        ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                }
                3 -> {
                    if (isPointerVisible) {
                        ContextCompat.getDrawable(context, R.drawable.ic_red_polygon)
                            ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                    } else ContextCompat.getDrawable(context, R.color.transparent)
                        ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                }
                5 -> {
                    if (isPointerVisible) {
                        ContextCompat.getDrawable(context, R.drawable.ic_light_blue_polygon)
                            ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                    } else ContextCompat.getDrawable(context, R.color.transparent)
                        ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                }
                else -> {
                    if (isPointerVisible) {
                        ContextCompat.getDrawable(context, R.drawable.ic_blue_polygon)
                            ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                    } else ContextCompat.getDrawable(context, R.color.transparent)
                        ?.let { binding?.continuosSLider?.setCustomThumbDrawable(it) }
                }
            }

    }



}
