/*
 * Shows a rating card with a star bar and person rating details, and reports the chosen star count
 * to a CallRatingCardCallback. Two listeners feed it. The change listener reports each positive
 * new rating. The touch listener schedules a check 200 ms after release that reports again when
 * the rating did not move, which covers a tap on the star already selected. The two counters are
 * the state they share, and setUpOrderStatusRatedCardData seeds currentRatingCount from the data.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.databinding.OrderStatusRatedCardBinding
import com.nordevel.salt.models.CallRatingCardModel

@BindingMethods(BindingMethod(
    type = OrderStatusRatedCard::class,
    method = "setUpOrderStatusRatedCardData",
    attribute = "app:setUpOrderStatusRatedCardData"
))
class OrderStatusRatedCard(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var binding: OrderStatusRatedCardBinding
    private var callRatingCardCallback: CallRatingCardCallback? = null
    /**
     * Star count read from the bar at the last touch release.
     */
    private var prevCount: Int = 0
    /**
     * Last count from the change listener or from the bound data; 0 means no rating and is never
     * reported.
     */
    private var currentRatingCount: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = OrderStatusRatedCardBinding.inflate(inflater, this, true)
        clickListeners()
    }

    private fun clickListeners() {
        binding.ratingBar.setOnTouchListener { view, event -> handleRatingTouch(view, event) }
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            handleRatingChanged(ratingBar, rating, fromUser)
        }
    }

    private fun handleRatingTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            prevCount = binding.ratingBar.rating.toInt()
            // Re-report the rating when the same star is tapped again (no change event fires then)
            Handler().postDelayed({ confirmRating() }, 200)
        }
        // Returning false lets the RatingBar still handle the touch and redraw its stars.
        return false
    }

    private fun confirmRating() {
        // Example: the count is 3 at release and still 3 after 200 ms, so 3 is reported again. A
        // count of 0 is never reported.
        if (currentRatingCount == prevCount && currentRatingCount > 0) {
            callRatingCardCallback?.ratingBarChanged(currentRatingCount)
        }
    }

    /**
     * fromUser is not checked, so a rating set from code also reaches the callback when one is
     * registered.
     */
    private fun handleRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        currentRatingCount = rating.toInt()
        if (currentRatingCount > 0) {
            callRatingCardCallback?.ratingBarChanged(currentRatingCount)
        }
    }

    fun setCallRatingCardCallback(callBack: CallRatingCardCallback) {
        callRatingCardCallback = callBack
    }

    @MainThread
    fun setUpOrderStatusRatedCardData(data: CallRatingCardModel?) {
        if (data != null) {
            // Seeded from the data so that tapping the star already shown passes the check in
            // confirmRating.
            currentRatingCount = data.personRatingDetails?.ratingCount ?: 0
            if (data.showRating == true) {
                // When showRating is true, personRatingDetails must be non-null or the !! throws.
                binding.ratingBar.rating = data.personRatingDetails!!.ratingCount.toFloat()
            }
            binding.mainLL.visibility = View.VISIBLE
            binding.callRatingCardModel = data
            data.personRatingDetails?.let {
                binding.tmPersonCardRatingDetails.setUpPersonRatingDetails(it)
            }
        } else {
            binding.mainLL.visibility = View.GONE
        }
    }
}
