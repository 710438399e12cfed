/*
 * Listens to the conditions background's scale animation and drives the three-step medical
 * conditions pager. When the scaling starts, it builds that pager; when it ends, it swaps the
 * login pager and logo out for it. The start callback fills the activity's conditionsFragment,
 * billsFragment and finalMedicineSavingFragment fields, which LoginPageFlowListener later resumes
 * by page position. The same CONDITIONS and BIILS objects are handed to the first and last
 * fragments, so both read one shared set of choices.
 */
package com.nordevel.truemeds.View

import android.view.View
import android.view.animation.Animation
import com.nordevel.truemeds.fragments.FinalMedicineSavingFragment
import com.nordevel.truemeds.fragments.MedicalConditionsFragment
import com.nordevel.truemeds.fragments.MonthlyMedicineBillsFragment
import com.nordevel.truemeds.viewmodel.MobileVerificationViewPagerAdapter

class LoginMedicalConditionsAnimationListener(private val activity: NewLoginActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // Old child views are cleared from both pagers so the conditions pager starts empty before
        // a new adapter is set on it.
        if (activity.viewpagerMedicalCondition.childCount > 0) activity.viewpagerMedicalCondition.removeAllViews()
        if (activity.viewpager != null && activity.viewpager!!.childCount > 0) activity.viewpager.removeAllViews()
        // A limit of 3 covers all three pages, so none of the fragments is destroyed while the
        // user moves between them.
        activity.viewpagerMedicalCondition.offscreenPageLimit = 3
        val mobileVerificationViewPagerAdapter =
            MobileVerificationViewPagerAdapter(activity.supportFragmentManager)

        // Fragments
        activity.conditionsFragment = MedicalConditionsFragment()
        // The final saving fragment gets the same list and bills as the first two fragments, not
        // copies of them.
        activity.conditionsFragment!!.conditionList = activity.CONDITIONS
        activity.billsFragment = MonthlyMedicineBillsFragment()
        activity.billsFragment!!.bills = activity.BIILS
        activity.finalMedicineSavingFragment = FinalMedicineSavingFragment()
        activity.finalMedicineSavingFragment!!.conditionList = activity.CONDITIONS
        activity.finalMedicineSavingFragment!!.bills = activity.BIILS

        // Adding fragment to adapter of view pager
        mobileVerificationViewPagerAdapter.fragments.add(activity.conditionsFragment!!)
        // Adding order sets page order: conditions at 0, bills at 1 and final saving at 2. These
        // are the positions LoginPageFlowListener switches on.
        mobileVerificationViewPagerAdapter.fragments.add(activity.billsFragment!!)
        mobileVerificationViewPagerAdapter.fragments.add(activity.finalMedicineSavingFragment!!)

        //Setting adapter to pager
        activity.viewpagerMedicalCondition.adapter = mobileVerificationViewPagerAdapter
        // The dots only show progress; tapping one does not jump to a page.
        activity.worm_dots_indicator.isClickable = false
        activity.worm_dots_indicator.dotsClickable = false
        activity.worm_dots_indicator.setViewPager(activity.viewpagerMedicalCondition)
    }

    /**
     * This runs once the scaling finishes. It hides the login pager and logo, then shows
     * frameLayout11 and the conditions pager, both using the activity's show animation. The pager
     * is reset to its first page.
     */
    override fun onAnimationEnd(animation: Animation) {
        activity.viewpager.visibility = View.GONE
        activity.framelayoutAppLogo.visibility = View.GONE
        activity.frameLayout11.visibility = View.VISIBLE
        activity.frameLayout11.setAnimation(activity.show)
        activity.viewpagerMedicalCondition.isEnabled = true
        activity.viewpagerMedicalCondition.isClickable = true
        activity.viewpagerMedicalCondition.visibility = View.VISIBLE
        activity.viewpagerMedicalCondition.currentItem = 0
        activity.viewpagerMedicalCondition.setAnimation(activity.show)
        // The terms texts are hidden and no longer take clicks once the conditions pager is on
        // screen.
        activity.textviewTncPart1!!.visibility = View.GONE
        activity.textviewTncPart1!!.isClickable = false
        activity.textviewTncPart2!!.visibility = View.GONE
        activity.textviewTncPart2!!.isClickable = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
