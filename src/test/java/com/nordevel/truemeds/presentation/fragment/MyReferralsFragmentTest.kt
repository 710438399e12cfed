/*
 * Checks MyReferralsFragment under Robolectric. open signs a customer in and adds the fragment to
 * AddPatientDetailsActivity's content view. One test waits for the referral rows and the
 * ViewModel's chooser title, checks the two row forms (reward earned and reminder pending), then
 * taps both share entry points. sharedText reads each share from the started-activity queue. The
 * other test checks the empty layout for a customer with no referrals.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.activity.AddPatientDetailsActivity
import com.nordevel.truemeds.presentation.viewmodel.ReferNEarnViewModel
import com.nordevel.truemeds.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The G3 my-referrals tab (MyReferralsFragment on ReferNEarnViewModel) added to a Hilt screen as its absent host, the
 * refer-and-earn screen, would add it: customer 1681's referrals from the stand-in, sharing the refer link; 1682 has none.
 */
@RunWith(RobolectricTestRunner::class)
class MyReferralsFragmentTest {
    private lateinit var fragment: MyReferralsFragment

    private fun open(mobile: String, customerId: String, name: String) {
        AppStart.server()
        AppStart.online()
        AppStart.signIn(mobile, customerId, name)
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).setup().get()
        // commitNow below attaches the fragment synchronously, so view works right after open.
        fragment = MyReferralsFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun view(id: Int) = fragment.requireView().findViewById<View>(id)

    /** The share sheet opened after the fragment's 100 ms delay: the text it sends. */
    private fun sharedText(): String {
        // Advances the main looper by 200 ms, past the fragment's 100 ms delay, so the share is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // nextStartedActivity takes the recorded intent off the queue, so each call reads the next
        // share.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent sits inside the chooser's EXTRA_INTENT. Either !! fails the test if it
        // or its text is missing.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @After
    fun signOut() = AppStart.signOut()

    @Test
    fun listsTheReferralsAndSharesTheReferLink() {
        open("9000016810", "1681", "Nisha Menon")
        val list = view(R.id.rvReminder) as RecyclerView
        assertTrue("referrals and refer link load", AppStart.waitFor({
            // One poll waits for two things: two referral rows, and a non-null
            // referFriendChooserTitle on the activity-scoped ReferNEarnViewModel. The share taps
            // below run only after both have loaded.
            list.adapter?.itemCount == 2 && ViewModelProvider(fragment.requireActivity())[ReferNEarnViewModel::class.java]
                .referFriendChooserTitle.value != null
        }, Duration.ofSeconds(15)))
        assertEquals(View.VISIBLE, view(R.id.referralListLayout).visibility)
        assertEquals(View.GONE, view(R.id.noReferralLayout).visibility)
        // Measures and lays out the list so it creates view holders for positions 0 and 1. Without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val delivered = list.findViewHolderForAdapterPosition(0)!!.itemView
        val registered = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Dev Joshi", delivered.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Order Delivered", delivered.findViewById<TextView>(R.id.tvStatus).text.toString())
        // A row with an earned reward shows the amount and hides its remind button.
        assertEquals("You earned ₹100", delivered.findViewById<TextView>(R.id.tvStatusMessage).text.toString())
        assertEquals(View.GONE, delivered.findViewById<View>(R.id.btnRemind).visibility)
        // No name: the mobile number; no reward yet: a remind button.
        assertEquals("9000016812", registered.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, registered.findViewById<View>(R.id.btnRemind).visibility)

        view(R.id.tvReferAndFriend).performClick()
        // Only the end of the shared text is checked, where the refer link follows a space, so the
        // message before it can vary.
        assertTrue(sharedText().endsWith(" https://share.invalid/r/NISHA1681"))
        // The remind button shares the same refer link as the main share entry point.
        registered.findViewById<View>(R.id.btnRemind).performClick()
        assertTrue(sharedText().endsWith(" https://share.invalid/r/NISHA1681"))
    }

    @Test
    fun noReferralsShowsTheEmptyLayout() {
        open("9000016820", "1682", "Karan Das")
        // With no referrals, the empty layout shows and the list layout is hidden.
        assertTrue(AppStart.waitFor({ view(R.id.noReferralLayout).visibility == View.VISIBLE }, Duration.ofSeconds(15)))
        assertEquals(View.GONE, view(R.id.referralListLayout).visibility)
    }
}
