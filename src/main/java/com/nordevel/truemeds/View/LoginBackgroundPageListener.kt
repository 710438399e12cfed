/*
 * Shows the app logo and changes the skip button's background to match the login pager's page.
 * Page 0 gets the mobile number style and page 1 gets the OTP style.
 */
package com.nordevel.truemeds.View

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.nordevel.truemeds.R

/**
 * Used for skip button login skip button and background handling
 * */
class LoginBackgroundPageListener(private val activity: NewLoginActivity) :
    ViewPager.OnPageChangeListener {
    /**
     * Only positions 0 and 1 change anything, and any other page leaves both views as they are.
     * The logo is only ever made visible here and never hidden, so leaving page 0 does not remove
     * it.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            activity.framelayoutAppLogo.visibility = View.VISIBLE
            activity.textviewSkipLogin.background = ResourcesCompat.getDrawable(
                activity.resources,
                R.drawable.skip_login_mobile_number,
                activity.theme
            )
        } else if (position == 1) {
            activity.textviewSkipLogin.background = ResourcesCompat.getDrawable(
                activity.resources,
                R.drawable.skip_login_otp,
                activity.theme
            )
        }
    }

    /**
     * Scroll progress and scroll state are ignored; only the settled page choice matters.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
