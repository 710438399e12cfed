/*
 * Hosts a ViewPager of banners whose height is fixed at construction from the screen width and a
 * percentage attribute. Attributes are read once, in init. setBannerData then builds a
 * BannerAdapter around the pager, installs it, and wires page events to the optional
 * BannerCallback and to the adapter's current position. The adapter field stays uninitialized
 * until setBannerData runs, so any use of it before then throws.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.nordevel.salt.R
import com.nordevel.salt.adapter.BannerAdapter
import com.nordevel.salt.callbacks.BannerCallback
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.salt.databinding.BannerBinding
import com.nordevel.salt.models.BannerItemModel
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.utils.toPx

class Banner
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        private val binding: BannerBinding =
            BannerBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
        lateinit var bannerAdapter: BannerAdapter

        init {
            getProvidedAttributes(attrs, defStyleAttr)
        }

        private fun getProvidedAttributes(
            attrs: AttributeSet?,
            defStyleAttr: Int,
        ) {
            // Attributes are resolved through defStyleAttr with no default style resource. The
            // array is recycled once both values have been read.
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.Banner,
                    defStyleAttr,
                    0,
                )

            val clipPadding =
                typedArray.getBoolean(
                    R.styleable.Banner_setBannerClipping,
                    false,
                )
            // The pager's existing layout params are changed in place, so they must already be set
            // by the inflated layout.
            binding.vpBanner.apply {
                this.clipToPadding = clipPadding

                // Assuming the Viewpager should have margin start and end of 16dp (16dp from end + 16dp from
                // start = 32dp)
                // Viewpager width = context.widthPixels - margin
                // Viewpager height with percentage value
                // Default height percentage 58.22 (368 / 632)
                val widthPercentage =
                    typedArray.getFloat(
                        R.styleable.Banner_setBannerHeightPercentage,
                        58.22f,
                    )
                val horizontalMargin = 32.toPx
                // The height is the screen width minus the horizontal margin, scaled by the
                // percentage attribute through calculateHeight.
                val height = calculateHeight(resources.displayMetrics.widthPixels - horizontalMargin, widthPercentage)

                this.layoutParams.height = height
            }

            typedArray.recycle()
        }

        fun setBannerData(
            data: List<BannerItemModel>,
            bannerCallback: BannerCallback?,
            swipeDelay: Int,
            bannerClickCallback: BannerClickCallback,
            showNextItem: Boolean = false,
            intinalSwipeDelay: Int,
        ) {
            // Both delays arrive in seconds and are turned into milliseconds; for example, a
            // swipeDelay of 4 becomes 4000. Each call replaces the earlier adapter with a new one.
            bannerAdapter = BannerAdapter(context, data, binding.vpBanner, swipeDelay * 1000L, bannerClickCallback,intinalSwipeDelay * 1000L)
            binding.vpBanner.adapter = bannerAdapter

            // Reports the current page once, right after the adapter is set and before any page
            // change.
            bannerCallback?.getBannerPosition(binding.vpBanner.currentItem)
            // This only turns clipping off. When showNextItem is false, the value from the
            // attribute is kept.
            if (showNextItem) binding.vpBanner.clipToPadding = false


            binding.vpBanner.setOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                        // This runs on every scroll frame, so the swipe callback can fire many
                        // times in one swipe. The adapter's position follows the leftmost visible
                        // page.
                        bannerCallback?.getBannerSwipe()
                        bannerAdapter.updateCurrentPosition(position)
                    }

                    override fun onPageSelected(position: Int) {
                        bannerCallback?.getBannerPosition(binding.vpBanner.currentItem)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                },
            )
        }
    }
