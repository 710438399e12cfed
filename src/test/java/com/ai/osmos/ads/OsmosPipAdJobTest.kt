/*
 * Runs a video ad from a local stub ad server through the renderer's fetch and the PIP view
 * manager, then checks the floating player it attaches to the activity's window. Each test starts
 * a fresh stub server and points all three hosts of the config at it. It also builds an activity
 * that is fully set up, so the decor view exists. showPip fetches inside runBlocking, shows the ad
 * and idles the main looper, so posted view work has run before anything is asserted.
 * floatingPlayer and the find/findText helpers walk the decor tree depth-first. Errors reported
 * through the shared callback are kept as "code: message" strings, so tests can compare codes and
 * print messages on failure.
 */
package com.ai.osmos.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.media3.ui.PlayerView
import com.ai.osmos.ads.views.Coordinates
import com.ai.osmos.ads.views.InAppPIPView
import com.ai.osmos.ads.views.managers.PIPAdSettings
import com.ai.osmos.ads.views.managers.PIPAdViewManager
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AdRendererImpl
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.ads.StubAdServer

/** Job: a video ad fetched from the display-ads server plays in the floating picture-in-picture player; its click is registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosPipAdJobTest {
    private lateinit var server: StubAdServer
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var config: AdRendererConfig
    /**
     * A synchronized list, so that adds and reads coming from different threads don't interleave
     * while the click test polls.
     */
    private val errors = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val callback = object : ErrorCallback {
        override fun onError(errorCode: String, errorMessage: String, throwable: Throwable?) {
            errors.add("$errorCode: $errorMessage")
        }
    }

    @Before
    fun setUp() {
        // The address is read back later with baseUrl(), so no test depends on the 0 passed here.
        server = StubAdServer.start(0)
        // Client id "client-42", with one base URL for all three hosts, so fetches, clicks and
        // tracking all reach the same stub; refusedFetchShowsNoPlayer replaces this with an empty
        // client id before calling showPip.
        config = AdRendererConfig("client-42", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        // setup() takes the activity through create, start and resume, so a window and decor view
        // exist for the floating player to be added to.
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        // The activity is ended before the server stops; stoppingTheActivityEndsThePlayer resumes
        // its activity again at the end, so this chain always starts from a resumed state.
        controller.pause().stop().destroy()
        server.stop()
    }

    /**
     * Returns the host view from showAd; the 320x180 size is later compared directly with screen
     * pixels by the placement test.
     */
    private fun showPip(adUnit: String, at: Coordinates? = null): View? {
        // runBlocking is needed because the fetch suspends; its errors go to the shared callback.
        val ad = runBlocking { AdRendererImpl(config).fetchBannerAdsWithAu("ubid-9", "HOME", adUnit, null, callback) }
        val view = PIPAdViewManager(config).showAd(
            controller.get(), ad, PIPAdSettings(width = 320, height = 180, coordinates = at, adLabelText = "Ad", errorCallback = callback)
        )
        // Runs the work that showAd posted to the main thread, so the floating view is attached
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /**
     * Returns null once no floating player is attached, which is how the close, stop and refusal
     * tests check removal.
     */
    private fun floatingPlayer(): InAppPIPView? = (controller.get().window.decorView as ViewGroup).find(InAppPIPView::class.java)

    @Test
    fun fetchedVideoAdPlaysInTheFloatingPlayerAndItsClickIsRegistered() {
        val clicked = mutableListOf<Map<String, Any?>>()
        // The cast to PIPAdView is what gives access to setAdClickListener; each click hands the
        // listener a map of ad fields.
        val host = showPip("pip_home") as com.ai.osmos.ads.views.PIPAdView
        host.setAdClickListener { clicked.add(it) }

        val pip = floatingPlayer()
        assertNotNull("PIP player added to the window", pip)
        val playerView = pip!!.find(PlayerView::class.java)
        assertNotNull("the video plays in the PIP view", playerView?.player)
        assertNotNull("ad label shown", pip.findText("Ad"))

        pip.performClick()
        // single() also checks that exactly one click was reported.
        assertEquals("uclid-pip-1", clicked.single()["uclid"])
        // Polls for up to 5 s, idling the main looper each turn so posted work can run, until the
        // stub has received an event with this uclid; the assertion below decides the outcome.
        val deadline = System.currentTimeMillis() + 5000
        while (server.events().none { it.field("uclid") == "uclid-pip-1" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The failure message lists every received path and the collected errors.
        assertTrue("click registered at the ad server: ${server.events().map { it.path }} $errors",
            server.events().any { it.field("uclid") == "uclid-pip-1" })

        // The close button ends the player and takes the floating view off the window.
        pip.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(floatingPlayer())
    }

    @Test
    fun fullscreenMovesThePlayerToTheWholeWindowAndItsCloseBringsItBack() {
        showPip("pip_home")
        val pip = floatingPlayer()!!
        val pipPlayerView = pip.find(PlayerView::class.java)!!
        val player = pipPlayerView.player!!
        val decor = controller.get().window.decorView as ViewGroup

        pip.fullscreenButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the full-window view to be the last child added to the decor view.
        val full = decor.getChildAt(decor.childCount - 1) as ViewGroup
        val fullPlayerView = full.find(PlayerView::class.java)!!
        // The full-window view has its own PlayerView but receives the same player instance, and
        // the PIP view's PlayerView is left with no player, so the player is handed over rather
        // than recreated.
        assertTrue(fullPlayerView !== pipPlayerView)
        assertTrue(fullPlayerView.player === player)
        assertNull(pipPlayerView.player)

        // The close button sits on the full-window view itself (the player view holds its own controls).
        (0 until full.childCount).map { full.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing removes the full-window view from the decor view and hands the same player back
        // to the PIP PlayerView.
        assertTrue((0 until decor.childCount).none { decor.getChildAt(it) === full })
        assertTrue(pipPlayerView.player === player)
    }

    @Test
    fun aPlayerAskedOffTheScreenIsKeptOnIt() {
        // 5000,5000 lies beyond the screen in both directions, so both coordinates must be pulled
        // back.
        showPip("pip_home", Coordinates(5000, 5000))
        val pip = floatingPlayer()!!
        val m = android.content.res.Resources.getSystem().displayMetrics
        // Expected x = screen width − min(320, 80% of screen width) − 16. For example, a 480 px
        // wide screen gives min(320, 384) = 320, so x = 480 − 320 − 16 = 144.
        assertEquals((m.widthPixels - minOf(320, (m.widthPixels * 0.8f).toInt()) - 16).toFloat(), pip.translationX)
        // Expected y = screen height − 180 − 34; an 800 px high screen gives 586.
        assertEquals((m.heightPixels - 180 - 34).toFloat(), pip.translationY)
    }

    @Test
    fun videoWhoseLinkHasADotInItsQueryStillPlays() {
        showPip("pip_signed")
        assertNotNull("the video plays in the PIP view", floatingPlayer()?.find(PlayerView::class.java)?.player)
    }

    @Test
    fun videoOutsideTheSdkTemplateOrAnImageAdShowsOnlyThePlaceholder() {
        // Both units still return a host view, but no floating player is added, and the host's
        // first child is hidden (GONE).
        for (unit in listOf("pip_partner", "banner_home")) {
            val host = showPip(unit)!!
            assertNull(floatingPlayer())
            assertEquals(View.GONE, (host as ViewGroup).getChildAt(0).visibility)
        }
    }

    @Test
    fun stoppingTheActivityEndsThePlayer() {
        showPip("pip_home")
        assertNotNull(floatingPlayer())
        // Stopping the activity alone must remove the floating player.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(floatingPlayer())
        // Brings the activity back to resumed so that tearDown's pause().stop().destroy() runs on
        // a valid state.
        controller.start().resume()
    }

    @Test
    fun refusedFetchShowsNoPlayer() {
        // The config field is replaced before showPip reads it.
        config = AdRendererConfig("", false, server.baseUrl(), server.baseUrl(), server.baseUrl())
        showPip("pip_home")
        assertNull(floatingPlayer())
        // Exactly one error must be reported; substringBefore(':') drops the message that the
        // callback appended to the code.
        assertEquals(listOf("ERROR_BAD_STATUS"), errors.map { it.substringBefore(':') })
    }

    /**
     * Depth-first search, the view itself first, returning the first TextView whose text equals
     * the given string; a null text never matches.
     */
    private fun View.findText(text: String): android.widget.TextView? {
        if (this is android.widget.TextView && this.text?.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    /**
     * Pre-order search that can return the view itself; returns the first instance of the type, or
     * null.
     */
    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }
}
