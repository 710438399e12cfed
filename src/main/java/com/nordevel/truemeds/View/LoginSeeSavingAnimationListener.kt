/*
 * Listens to the see-savings button's first animation. At its start, it runs the activity's shared
 * hide animation on the logo, login pager and terms text, and zooms the button in. At its end, it
 * zooms the button out and hands over to LoginSeeSavingZoomOutListener. That listener reaches the
 * activity through this object's public activity field.
 */
package com.nordevel.truemeds.View

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.nordevel.truemeds.R

/**
 * Used for see your savings button Animation handling
 * */
class LoginSeeSavingAnimationListener(val activity: NewLoginActivity) : Animation.AnimationListener {
    /**
     * The zoom-out is loaded fresh from R.anim.zoom_out on each end callback and given an ease in
     * and out interpolator.
     */
    override fun onAnimationEnd(animation: Animation) {
        val zoomOut = AnimationUtils.loadAnimation(activity, R.anim.zoom_out)
        zoomOut.setInterpolator(AccelerateDecelerateInterpolator())
        activity.textviewSeeSaving.startAnimation(zoomOut)
        zoomOut.setAnimationListener(LoginSeeSavingZoomOutListener(this))
    }

    /**
     * Logo, pager and terms animate out while the see savings button zooms in
     * */
    override fun onAnimationStart(animation: Animation) {
        // The views are made visible first so the hide animation is actually drawn on them. A
        // single Animation instance, appLogoAndViewPagerHideAnimation, is started on all four
        // views.
        activity.viewpager.visibility = View.VISIBLE
        activity.textviewTncPart1.visibility = View.VISIBLE
        activity.textviewTncPart2.visibility = View.VISIBLE
        activity.framelayoutAppLogo.visibility = View.VISIBLE
        activity.framelayoutAppLogo.startAnimation(activity.appLogoAndViewPagerHideAnimation)
        activity.viewpager.startAnimation(activity.appLogoAndViewPagerHideAnimation)
        activity.textviewTncPart1.startAnimation(activity.appLogoAndViewPagerHideAnimation)
        activity.textviewTncPart2.startAnimation(activity.appLogoAndViewPagerHideAnimation)
        // The button is shown before its zoom-in starts, so it grows into view while the other
        // views fade.
        activity.textviewSeeSaving.visibility = View.VISIBLE
        val zoomIn = AnimationUtils.loadAnimation(activity, R.anim.zoom_in)
        zoomIn.setInterpolator(AccelerateDecelerateInterpolator())
        activity.textviewSeeSaving.startAnimation(zoomIn)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
