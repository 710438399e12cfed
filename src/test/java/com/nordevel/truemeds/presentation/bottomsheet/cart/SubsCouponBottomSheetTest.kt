/*
 * Opens the substitute coupon sheet in a BaseActivity with two step rows and a progress model. It
 * checks the button text for three combinations of saved coupon, isApply and sign-in, and that a
 * click hands isApply to the action and closes the sheet. The saved coupon and access token live
 * in the SharedPrefManager singleton, so @After resets both for later tests.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.ProgressModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.home.SubsCouponBSModel
import com.nordevel.truemeds.presentation.activity.BaseActivity
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The substitute coupon sheet, opened as the cart's openSubsCouponBS opens it (that opener waits in pending): its
 * steps, and its button, which reads by the applied coupon and sign-in, hands the opener isApply and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SubsCouponBottomSheetTest {
    @After
    fun end() {
        SharedPrefManager.getInstance().couponModel = null
        SharedPrefManager.getInstance().userAccessToken = ""
    }

    /**
     * Each call builds a fresh host activity and shows the sheet with an empty tag; idling the
     * looper creates its view.
     */
    private fun open(coupon: CouponCodeResponse.Coupon, isApply: Boolean, action: (Boolean) -> Unit): SubsCouponBottomSheet {
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val steps = arrayListOf(SubsCouponBSModel(0, 0, "Search for your medicines", "On the search bar at the top"),
            SubsCouponBSModel(1, 0, "Add substitutes worth ₹300", "These medicines are safe"))
        // The sheet gets the two steps, a ProgressModel starting with 300 and 100, and isApply,
        // the coupon and the action as passed.
        val sheet = SubsCouponBottomSheet(steps, ProgressModel(300.0, 100.0, "Unlocked", false, ""), isApply, coupon, action)
        sheet.show(host.supportFragmentManager, "")
        ShadowLooper.idleMainLooper()
        return sheet
    }

    private fun coupon(code: String) = CouponCodeResponse.Coupon().apply { promoCode = code }

    @Test
    fun buttonReadsByCouponAndSignInAndHandsIsApplyOn() {
        // A non-empty token counts as signed in. The saved coupon is SUBS50 while the sheet gets
        // subs50, and "Remove Coupon" is still expected, so the comparison must ignore case.
        SharedPrefManager.getInstance().userAccessToken = "Bearer t1511"
        SharedPrefManager.getInstance().couponModel = coupon("SUBS50")
        var handed: Boolean? = null
        val sheet = open(coupon("subs50"), true) { handed = it }
        val button = sheet.requireView().findViewById<TextView>(R.id.clAdd)
        assertEquals("Remove Coupon", button.text.toString())
        // Two step models give two rows.
        assertEquals(2, sheet.requireView().findViewById<RecyclerView>(R.id.rvCoupon).adapter!!.itemCount)
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, handed)
        assertFalse(sheet.isAdded)

        // A coupon unlike the saved one with isApply false reads "Add items". With isApply true
        // and the token then cleared, it reads "Login" instead.
        assertEquals("Add items", open(coupon("OTHER"), false) {}.requireView().findViewById<TextView>(R.id.clAdd).text.toString())
        SharedPrefManager.getInstance().userAccessToken = ""
        assertEquals("Login", open(coupon("OTHER"), true) {}.requireView().findViewById<TextView>(R.id.clAdd).text.toString())
    }
}
