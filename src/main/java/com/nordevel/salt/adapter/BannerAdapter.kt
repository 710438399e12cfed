/*
 * Supplies banner pages to a ViewPager. When swipeDelay is positive and there are at least two
 * banners, it also advances the pager in a loop on the main-thread Handler. The runnable keeps its
 * own currentPosition counter, wraps from the last page to 0, and re-posts itself after every
 * step. Detaching the pager cancels the loop, and reattaching restarts it only while this adapter
 * is still the pager's adapter. Callers keep the counter in step with user swipes through
 * updateCurrentPosition.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.nordevel.salt.R
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.salt.databinding.BannerItemBinding
import com.nordevel.salt.models.BannerItemModel
import com.nordevel.salt.utils.setOnSingleClickListener

class BannerAdapter(
    context: Context,
    private val bannerItems: List<BannerItemModel>,
    private val viewPager: ViewPager,
    private val swipeDelay: Long,
    private val bannerClickCallback: BannerClickCallback,
    private val intinalSwipeDelay: Long = swipeDelay
) : PagerAdapter() {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Null means no loop is scheduled; startAutoSwipe checks this so at most one runnable is
     * posted at a time.
     */
    private var autoSwipeRunnable: Runnable? = null
    /**
     * Bound to the main looper so setCurrentItem runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Page the loop last moved to; only the runnable and updateCurrentPosition change it, not the
     * pager's own page changes.
     */
    private var currentPosition = 0

    init {
        // With one banner or a zero or negative delay, neither the loop nor the attach listener is
        // set up.
        if (swipeDelay > 0 && bannerItems.size > 1) {
            startAutoSwipe()
            viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // A replaced adapter stays stopped; only the pager's current one resumes.
                    if (viewPager.adapter === this@BannerAdapter) startAutoSwipe()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Resetting to null lets the next startAutoSwipe build and post a fresh
                    // runnable.
                    autoSwipeRunnable?.let { handler.removeCallbacks(it) }
                    autoSwipeRunnable = null
                }
            })
        }
    }

    private fun startAutoSwipe() {
        if (autoSwipeRunnable == null) {
            autoSwipeRunnable = object : Runnable {
                override fun run() {
                    // With three banners the counter goes 0, 1, 2, 0, and so on.
                    if (currentPosition == count - 1) {
                        currentPosition = 0
                    } else {
                        currentPosition++
                    }
                    viewPager.setCurrentItem(currentPosition, true)
                    // Re-posting from inside run keeps the loop going until the detach listener
                    // removes it.
                    handler.postDelayed(this, swipeDelay)
                }
            }
            // Uses intinalSwipeDelay only when starting from page 0; a restart at page 2 waits
            // swipeDelay.
            handler.postDelayed(autoSwipeRunnable!!,
                if(currentPosition==0) intinalSwipeDelay else swipeDelay)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view returned by instantiateItem, so it can be removed directly.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = bannerItems.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<BannerItemBinding>(
            layoutInflater, R.layout.banner_item, container, false
        )
        val model = bannerItems[position]
        // Reports the page index this view was created for.
        binding.cvBanner.setOnSingleClickListener { bannerClickCallback.onBannerClick(position) }
        binding.bannerItem = model
        // The view is added to the container before it is returned, as PagerAdapter expects of
        // instantiateItem.
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page is keyed by its root view, which is both the added view and the returned
        // object.
        return view == obj
    }

    /**
     * Only updates the counter; it neither moves the pager nor reschedules, so the next tick
     * advances from this index.
     */
    fun updateCurrentPosition(newPosition: Int) {
        this.currentPosition = newPosition
    }
}
