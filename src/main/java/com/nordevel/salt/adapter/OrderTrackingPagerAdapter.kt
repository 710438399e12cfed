/*
 * ViewPager adapter that builds one order tracking page per OrderTrackingModel. It tints each page
 * with the model's colour, shows its icon if present, and runs a one-second countdown when
 * timerInMillis is positive. Each page's timer is stored against its root view and cancelled in
 * destroyItem. The root is tagged with its model so getItemPosition can find the page in the key
 * list from setOrderIdStatusIdList and report its new index, or POSITION_NONE so the pager
 * rebuilds it.
 */
package com.nordevel.salt.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.OrderTrackingCallback
import com.nordevel.salt.databinding.OrderTrackingItemBinding
import com.nordevel.salt.models.OrderTrackingModel
import java.util.concurrent.TimeUnit

class OrderTrackingPagerAdapter(
    var items: List<OrderTrackingModel>,
    private val orderTrackingCallback: OrderTrackingCallback
) : PagerAdapter() {

    private var countdownTimer: CountDownTimer? = null
    private val pageTimers = HashMap<View, CountDownTimer>()
    private var orderIdStatusIdList: List<String> = mutableListOf()

    /**
     * Hours are not wrapped at a day, so 90061000 ms gives 25h:01m:01s.
     */
    private fun formatTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format("%02dh:%02dm:%02ds", hours, minutes, seconds)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their root view, which is the object instantiateItem returns.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        pageTimers.remove(view)?.cancel()
        container.removeView(view)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<OrderTrackingItemBinding>(
            LayoutInflater.from(container.context),
            R.layout.order_tracking_item,
            container,
            false
        )

        // With more than one page the bottom padding stays in the layout but invisible, keeping
        // its space; a single page drops it entirely.
        if (items.size > 1) {
            binding.clBottomPadding.visibility = View.INVISIBLE
        } else {
            binding.clBottomPadding.visibility = View.GONE
        }

        binding.orderTrackingData = items[position]
        binding.orderTrackingCallback = orderTrackingCallback

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so bgColor
        // must be a colour string such as #RRGGBB.
        binding.clMain.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(items[position].bgColor))

        // Each page is inflated anew, so when there is no icon the icon's visibility is whatever
        // the layout declares.
        if (items[position].imgIcon != null) {
            binding.ivIcon.visibility = View.VISIBLE
            binding.ivIcon.setImageDrawable(items[position].imgIcon)
        }

        if (items[position].timerInMillis > 0) {
            binding.clTimer.visibility = View.VISIBLE
            val interval: Long = 1000 // 1 second
            // countdownTimer holds the most recent timer; each page's timer is also kept per
            // page view and cancelled when that page is destroyed.
            countdownTimer = object : CountDownTimer(items[position].timerInMillis, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    val remainingTime = formatTime(millisUntilFinished)
                    binding.tvTimer.text = remainingTime
                }

                // Only the timer row is hidden when the countdown ends; the entry in pageTimers
                // stays until destroyItem removes it.
                override fun onFinish() {
                    binding.clTimer.visibility = View.GONE
                }
            }.start()
            // Keyed by the page root so destroyItem, which receives that same view, can cancel
            // this page's timer.
            countdownTimer?.let { pageTimers[binding.root] = it }
        } else {
            binding.clTimer.visibility = View.GONE
        }
        // getItemPosition reads this tag to find which model the page shows.
        binding.root.tag = items[position]
        container.addView(binding.root, 0)
        return binding.root
    }

    override fun getItemPosition(`object`: Any): Int {
        // A view without an OrderTrackingModel tag makes the cast throw; the exception is
        // swallowed and the page is reported as POSITION_NONE.
        try {
            val model = (`object` as View).tag as OrderTrackingModel
            // The key is orderId and title joined by a spaced hyphen; for example, orderId 42 and
            // title Shipped give 42 - Shipped.
            val index = orderIdStatusIdList.indexOf(
                "" + model.orderId + " - " + model.title
            )
            if (index >= 0) {
                return index
            }
        } catch (e: Exception) {

        }
        // POSITION_NONE makes the pager destroy and re-create the page on notifyDataSetChanged.
        // Every page gets this result until setOrderIdStatusIdList supplies a list that contains
        // its key.
        return POSITION_NONE;
    }

    /**
     * Call this before notifyDataSetChanged so that getItemPosition maps existing pages against
     * the new order.
     */
    fun setOrderIdStatusIdList(orderIdStatusIdList: List<String>) {
        this.orderIdStatusIdList = orderIdStatusIdList
    }

}
