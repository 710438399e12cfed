/*
 * Second step of the see-savings sequence. When the button's zoom-out starts, it swaps the plain
 * blue background for the conditions background and scales that view for 1000 ms by factors the
 * activity computes from the screen size. When the zoom-out ends, it hides and disables the button
 * and the login views. The scale animation's listener, LoginMedicalConditionsAnimationListener,
 * then builds and shows the conditions pager. Both callbacks swallow any exception, so a failure
 * part way leaves the views in whatever state was reached.
 */
package com.nordevel.truemeds.View

import android.graphics.Point
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class LoginSeeSavingZoomOutListener(private val parent: LoginSeeSavingAnimationListener) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // Ends the sequence by hiding the button, pager, logo and terms, and turning off clicks
        // and input on the pager and logo.
        try {
            parent.activity.textviewSeeSaving.visibility = View.GONE
            parent.activity.viewpager.visibility = View.GONE
            parent.activity.framelayoutAppLogo.visibility = View.GONE
            parent.activity.textviewTncPart1.visibility = View.GONE
            parent.activity.textviewTncPart2.visibility = View.GONE
            parent.activity.viewpager.isClickable = false
            parent.activity.framelayoutAppLogo.isClickable = false
            parent.activity.viewpager.isEnabled = false
            parent.activity.framelayoutAppLogo.isEnabled = false
        } catch (e: Exception) {
        }
    }

    override fun onAnimationStart(animation: Animation) {
        try {
            parent.activity.viewpager.visibility = View.GONE
            parent.activity.framelayoutAppLogo.visibility = View.GONE
            // From here on only the conditions background stays visible and opaque; the plain blue
            // view is hidden at zero alpha.
            parent.activity.backgroundBlueView.alpha = 0f
            parent.activity.backgroundBlueViewConditions.alpha = 1f
            parent.activity.backgroundBlueView.visibility = View.GONE
            // The screen size in pixels from the default display is passed, with the view's
            // measured width, to the activity's getXScale and getYScale along with fixed factors.
            val display = parent.activity.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            parent.activity.backgroundBlueViewConditions.visibility = View.VISIBLE
            val x_factor_1 = parent.activity.getXScale(
                size.x,
                parent.activity.backgroundBlueViewConditions.measuredWidth,
                0.46f
            )
            val y_factor_1 = parent.activity.getYScale(
                size.y,
                parent.activity.backgroundBlueViewConditions.measuredWidth,
                0.39f
            )
            val activity = parent.activity
            val view = parent.activity.backgroundBlueViewConditions
            // Scales from full size to the computed factors about the absolute pivot (-10, -10),
            // measured from the view's top-left corner.
            val animation1 = ScaleAnimation(
                1f, x_factor_1, 1f, y_factor_1, Animation.ABSOLUTE,
                -10f, Animation.ABSOLUTE, -10f
            )
            // fillAfter keeps the final scale after the 1000 ms run, so the background stays
            // enlarged instead of snapping back.
            animation1.fillAfter = true
            animation1.interpolator = AccelerateDecelerateInterpolator()
            animation1.duration = 1000L
            view.startAnimation(animation1)
            // The conditions listener builds the pager when this scale starts and shows it when
            // the scale ends.
            animation1.setAnimationListener(
                LoginMedicalConditionsAnimationListener(
                    activity
                )
            )
        } catch (e: Exception) {
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
