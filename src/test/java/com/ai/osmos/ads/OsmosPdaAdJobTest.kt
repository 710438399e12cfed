package com.ai.osmos.ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ai.osmos.ads.views.managers.PDAAdSettings
import com.ai.osmos.ads.views.managers.PDAAdViewManager
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.PDAAdElement
import com.ai.osmos.internal.PdaAdData
import com.ai.osmos.internal.ProductItem
import com.ai.osmos.models.enums.NativeAdStyle
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job: a PDA ad's product list is shown by the PDA ad view manager as product cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OsmosPdaAdJobTest {

    @Test
    fun pdaAdWithOneProductShowsItsProductCard() {
        val config = AdRendererConfig("client-42", false, "http://127.0.0.1:1", "http://127.0.0.1:1", "http://127.0.0.1:1")
        val product = ProductItem(
            "TM-0001", "Paracetamol 500mg", 30f, "store-1", "https://example.invalid/p/1", null, null, 24f,
            null, null, null, null, null, null, null, null, null, null, null, null, 7L, "uclid-p1", 1, "ubid-7"
        )
        val ad = PdaAdData(
            42L, "pda-unit", 1, "", "", "uclid-1",
            PDAAdElement(null, null, null, null, arrayListOf(product), arrayListOf(), null, null),
            "crt-1", "ubid-7"
        )

        val view = PDAAdViewManager(config).showAd(
            RuntimeEnvironment.getApplication(), mapOf("ad" to ad),
            PDAAdSettings(adType = NativeAdStyle.Vertical, width = 300)
        )
        assertNotNull("PDA view built", view)
        view!!

        var name: TextView? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && name == null) {
            shadowOf(Looper.getMainLooper()).idle()
            // The products sit in a RecyclerView, which binds its cards on layout.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST)
            )
            view.layout(0, 0, 1080, view.measuredHeight)
            name = view.findText("Paracetamol 500mg")
            if (name == null) Thread.sleep(20)
        }
        assertTrue("product card shown", name != null)
    }

    private fun View.findText(text: String): TextView? {
        if (this is TextView && this.text?.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }
}
