package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.widget.TextView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The video testimonial player (as NavigationUtil's openVideoTestimonialActivity opens it from the
 * home page) against the stand-in's home page videos: the first video's title and one status bar
 * show; "next" past the last video closes the screen; a video's "H:M:S"/"M:S" duration in seconds.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTestimonialActivityTest {

    private var controller: ActivityController<VideoTestimonialActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    private fun open(): VideoTestimonialActivity {
        AppStart.server()
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoTestimonialActivity::class.java)
            .putExtra("source", "home_page")
        val built = Robolectric.buildActivity(VideoTestimonialActivity::class.java, intent).also { controller = it }
        return built.setup().get()
    }

    @Test
    fun homePageVideoPlaysWithItsTitle() {
        val activity = open()
        assertTrue(AppStart.waitFor({ activity.viewModel?.selectedModel != null }, Duration.ofSeconds(20)))
        ShadowLooper.idleMainLooper()

        assertEquals("Why generics cost less", activity.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals(1, activity.findViewById<android.widget.LinearLayout>(R.id.statusIndicatorContainer).childCount)

        // "Next" on the last (only) video closes the screen.
        activity.findViewById<android.view.View>(R.id.clNext).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun durationsAreReadAsHoursMinutesSeconds() {
        val activity = open()
        assertEquals(3723L, activity.parseTime("01:02:03"))
        assertEquals(330L, activity.parseTime("05:30"))
        for (bad in listOf("", "1:2:3:4", "00:61", "ab:10")) {
            try {
                activity.parseTime(bad)
                fail("accepted $bad")
            } catch (expected: NumberFormatException) {
            }
        }
        assertFalse(activity.isFinishing)
    }

    /** Closed, the screen leaves nothing of its own ticking on the main thread. */
    @Test
    fun aClosedScreenLeavesNothingTicking() {
        val activity = open()
        assertTrue(AppStart.waitFor({ activity.viewModel?.selectedModel != null }, Duration.ofSeconds(20)))
        controller!!.pause().stop().destroy()
        controller = null
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(Duration.ZERO, ShadowLooper.shadowMainLooper().nextScheduledTaskTime)
    }
}
