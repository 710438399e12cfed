/*
 * Hides and disables the login pager and hides the logo and terms text once the hide animation it
 * listens to ends. Start and repeat do nothing.
 */
package com.nordevel.truemeds.View

import android.view.View
import android.view.animation.Animation

class LoginViewPagerHideListener(private val activity: NewLoginActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // The pager is disabled and unclickable as well as hidden, and its alpha is set to zero.
        activity.viewpager.isEnabled = false
        activity.viewpager.isClickable = false
        activity.viewpager.alpha = 0f
        activity.viewpager.visibility = View.GONE
        activity.framelayoutAppLogo.visibility = View.GONE
        activity.textviewTncPart1.visibility = View.GONE
        activity.textviewTncPart2.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
