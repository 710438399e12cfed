/*
 * Draws a row of dot images, one per page, and gives the active page a different drawable.
 * `setPageCount` only stores the count, while `setActivePage` stores the index and rebuilds the
 * row. The count must therefore be set before `setActivePage` for the new number of dots to
 * appear.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.databinding.PageIndicatorBinding

class PageIndicator(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {
    /**
     * The container from the inflated layout that holds the dot images.
     */
    private val slider: LinearLayout?
    private var pageCount = 0
    private var activePage = 0
    private var binding: PageIndicatorBinding? = null

    init {
        binding = PageIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        slider = binding?.llBannerIndicator
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result. For example, 4 dp
     * at density 2.625 gives 10.5, which becomes 10 px. Without a context, the dp value is used as
     * pixels.
     */
    private fun dpToPixel(context: Context?, dp: Float): Int {
        return if (context != null) (dp * context.resources.displayMetrics.density).toInt() else dp.toInt()
    }

    /**
     * Rebuilds the row right away, so the new active dot shows at once.
     */
    fun setActivePage(activePage: Int) {
        this.activePage = activePage
        invalidate()
        setViewPageIndicator()
    }

    /**
     * Does not rebuild the row; the new count shows only on the next `setActivePage` or
     * `setViewPageIndicator`.
     */
    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
        requestLayout()
        invalidate()
    }

    /**
     * Removes every dot and creates them again. A count of zero or less leaves the row empty, and
     * an `activePage` outside 0 to `pageCount`−1 leaves every dot inactive.
     */
    fun setViewPageIndicator(){
        slider?.let { llIndicator ->
            llIndicator.removeAllViews()
            for (i in 0 until pageCount) {
                val imageView = AppCompatImageView(context)
                if (activePage == i) {
                    // The banner drawables are used when the container has the `llBannerIndicator`
                    // id, and the viewpager drawables otherwise. The inactive branch makes the
                    // same choice.
                    if(llIndicator.id == R.id.llBannerIndicator) {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_active_banner_indicator
                            )
                        )
                    } else {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_active_indicator_viewpager
                            )
                        )
                    }
                } else {
                    if(llIndicator.id == R.id.llBannerIndicator) {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_inactive_banner_indicator
                            )
                        )
                    } else {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_inactive_indicator_viewpager
                            )
                        )
                    }
                }
                val layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Every dot gets a 4 dp left margin, including the first one.
                layoutParams.setMargins(dpToPixel(imageView.context, 4f), 0, 0, 0)
                imageView.layoutParams = layoutParams
                llIndicator.addView(imageView)
            }
        }
    }
}
