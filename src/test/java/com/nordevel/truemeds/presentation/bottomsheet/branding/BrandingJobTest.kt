/*
 * Shows the branding bottom sheet in a bare themed activity and checks two paths: a tap on its
 * root view runs its callback and closes it, while its close button only closes it. A third test
 * binds one BrandingAdapter row by hand and checks that the image is visible, the lottie view
 * hidden and the image tap reported. Each test stores its activity in the shared controller field
 * so @After can tear it down.
 */
package com.nordevel.truemeds.presentation.bottomsheet.branding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.activity.AddPatientDetailsActivity
import com.nordevel.truemeds.presentation.adapter.BrandingAdapter
import com.nordevel.truemeds.presentation.adapter.LoginBrandingImageClickCallback
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Branded banners, opened as their absent opener (the G3 home) would: the bottom-sheet banner from newInstance(imageUrl,
 * callback), where a tap on it runs the callback and closes it and the close button only closes it; the home's banner
 * row (BrandingAdapter), whose image tap reaches the screen's listener.
 */
@RunWith(RobolectricTestRunner::class)
class BrandingJobTest {
    /**
     * Star-projected so it can hold either the plain AppCompatActivity or
     * AddPatientDetailsActivity.
     */
    private var controller: ActivityController<*>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Sets the theme before setup, shows the sheet under the "branding" tag and idles so its view
     * exists before requireView.
     */
    private fun show(sheet: BrandingConfigBottomSheet): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        sheet.show(activity.supportFragmentManager, "branding")
        ShadowLooper.idleMainLooper()
        return sheet.requireView()
    }

    @Test
    fun sheetTapRunsItsCallbackThenCloses() {
        var taps = 0
        // An empty image URL is enough, because these tests click views and never check the image.
        val sheet = BrandingConfigBottomSheet.newInstance("") { taps++ }
        // The click goes to the sheet's root view itself, not to a child view.
        show(sheet).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, taps)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun sheetCloseSkipsTheCallback() {
        var taps = 0
        val sheet = BrandingConfigBottomSheet.newInstance("") { taps++ }
        // Only the close view is clicked, so the counter must stay at zero while the sheet still
        // closes.
        show(sheet).findViewById<View>(R.id.closeBottomSheet).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, taps)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun homeBannerRowShowsTheImageAndReportsItsTap() {
        // The adapter gets its HomeViewModel from this activity's ViewModelProvider.
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).also { controller = it }.setup().get()
        var clicks = 0
        val adapter = BrandingAdapter(ViewModelProvider(activity)[HomeViewModel::class.java],
            object : LoginBrandingImageClickCallback { override fun brandingImageClick() { clicks++ } })
        // The adapter starts with no rows and holds exactly one after setDataAndNotify is given an
        // image URL and a title.
        assertEquals(0, adapter.itemCount)
        adapter.setDataAndNotify("https://cdn.example/banner.png", "Monsoon sale")
        assertEquals(1, adapter.itemCount)
        // The holder is created and bound by hand on a plain FrameLayout parent at position 0,
        // with no RecyclerView involved.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        val image = holder.itemView.findViewById<View>(R.id.ivBrandingImg)
        assertEquals(View.VISIBLE, image.visibility)
        // With an image URL set, the bound row shows the image and hides the lottie view.
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.lottieView).visibility)
        image.performClick()
        assertEquals(1, clicks)
    }
}
