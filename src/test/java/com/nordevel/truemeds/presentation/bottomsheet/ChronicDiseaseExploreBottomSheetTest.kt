/*
 * Shows the explore sheet in a bare themed activity, clicks its views and checks which of its two
 * lambdas runs and whether the sheet leaves its fragment manager. Each test builds its sheet
 * through newInstance and counts lambda calls in local counters. It idles the main looper after
 * each click so the dismissal runs before the asserts.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordevel.truemeds.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The chronic disease search's "explore" sheet: explore runs its action and closes the sheet, an
 * empty subtitle is hidden, and the close icon closes without the close action.
 */
@RunWith(RobolectricTestRunner::class)
class ChronicDiseaseExploreBottomSheetTest {

    private var controller: ActivityController<AppCompatActivity>? = null

    /**
     * Pauses, stops and destroys the activity in that order, the reverse of the setup that show
     * ran.
     */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun show(sheet: ChronicDiseaseExploreBottomSheet): View {
        // The theme is set on the activity before setup creates it, so the sheet's layout inflates
        // under the app theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        sheet.show(activity.supportFragmentManager, "explore")
        // Idling runs the show transaction so the sheet's view exists; requireView would throw
        // without it.
        ShadowLooper.idleMainLooper()
        return sheet.requireView()
    }

    @Test
    fun exploreRunsItsActionAndCloses() {
        var explored = 0
        var closed = 0
        val sheet = ChronicDiseaseExploreBottomSheet.newInstance(
            "Explore Truemeds", "", onExploreClick = { explored++ }, onCloseClick = { closed++ }
        )
        val view = show(sheet)
        assertEquals("Explore Truemeds", view.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        // The empty second argument is expected to hide the subtitle view entirely, not leave a
        // blank line.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvSubTitle).visibility)

        // In this sheet the goBack view is the explore button: one click must run onExploreClick
        // once, never onCloseClick, and dismiss the sheet.
        view.findViewById<View>(R.id.goBack).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, explored)
        assertEquals(0, closed)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun closeIconSkipsTheCloseAction() {
        var closed = 0
        val sheet = ChronicDiseaseExploreBottomSheet.newInstance("Title", "Subtitle", onCloseClick = { closed++ })
        val view = show(sheet)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvSubTitle).visibility)

        view.findViewById<View>(R.id.ivClose).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, closed)
        // The dismissal may still be in progress, so the check passes for a fragment that is
        // either being removed or already detached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }
}
