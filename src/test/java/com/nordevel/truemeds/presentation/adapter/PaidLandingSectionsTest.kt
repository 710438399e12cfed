/*
 * Drives the paid landing page's adapters inside a plain Robolectric activity and checks what
 * their taps do. Each banner tap follows the banner's redirect type: a DEEP_LINK target goes to
 * the adapter's callback, a REDIRECTION target starts an ACTION_VIEW intent, and a NONE banner
 * does neither. The banner, substitutes-card and call-to-order adapters are stacked in one
 * ConcatAdapter, laid out by hand, and their taps are read back from the HomeViewModel that
 * viewModel() builds. The footer adapter is bound by hand to check that its social icon row
 * follows the model's list.
 */
package com.nordevel.truemeds.presentation.adapter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.SubstituteInfoCardModel
import com.nordevel.truemeds.data.model.SocialMediaUrlData
import com.nordevel.truemeds.data.model.home.ActionCardDataModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.utils.PagePositions
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The paid landing page's sections (its banner, substitutes card and call-to-order rows) as the
 * page stacks them, and the rules their taps follow.
 */
@RunWith(RobolectricTestRunner::class)
class PaidLandingSectionsTest {

    /**
     * Builds a HomeViewModel with a real SdkEventUseCase, set by reflection into BaseViewModel's
     * private sdkEventUseCase field. This lets the adapters log events without a dependency graph.
     * Renaming that field makes every test here fail with NoSuchFieldException.
     */
    private fun viewModel(): HomeViewModel {
        val model = HomeViewModel()
        // Hilt field-injects the analytics use case after construction.
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
            .set(model, SdkEventUseCase(RuntimeEnvironment.getApplication()))
        return model
    }

    /**
     * Only the image, redirect type and target vary between banners. The remaining constructor
     * arguments are fixed values that no test reads.
     */
    private fun banner(image: String, type: String, target: String) =
        PageBannersResponse.Banner(image, "offer", type, target, 0, "", 0L, 0L, true)

    /**
     * Searches the view tree depth first for a TextView whose text contains the given text and
     * stops at the first match. A partial match counts, so "Substitutes" is found even as the
     * start of a longer title.
     */
    private fun showsText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (showsText(view.getChildAt(i), text)) return true
        return false
    }

    @Test
    fun bannerTapFollowsItsRedirectType() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val deepLinks = mutableListOf<String?>()
        // The three banners cover one redirect type each. The trailing lambda is the deep-link
        // callback, and each call appends its target to deepLinks.
        val adapter = BannerAdapter(
            listOf(
                banner("a.png", "DEEP_LINK", "https://www.example.in/pd/TM1291"),
                banner("b.png", "REDIRECTION", "https://www.example.in/offer"),
                banner("c.png", "NONE", "https://www.example.in/none")
            ),
            viewModel(), activity, PagePositions.TOP
        ) { deepLinks.add(it) }

        // A DEEP_LINK tap passes the target to the callback and starts no activity.
        adapter.onBannerClicked(0)
        assertEquals(listOf("https://www.example.in/pd/TM1291"), deepLinks)
        assertNull(shadowOf(activity).nextStartedActivity)

        // nextStartedActivity also consumes the intent it returns, so the later null check sees
        // only what the NONE banner starts.
        adapter.onBannerClicked(1)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.example.in/offer", opened.dataString)

        // After the NONE tap, deepLinks still holds the single entry from the first banner.
        adapter.onBannerClicked(2)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, deepLinks.size)
    }

    @Test
    fun sectionsStackAndTheirTapsReachThePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.nordevel.salt.R.style.TmBaseTheme)
        val model = viewModel()
        // In SHARED_STABLE_IDS mode the ConcatAdapter uses each child's ids unchanged, and it
        // rejects a child without stable ids. For that reason setHasStableIds(true) is called on
        // every child before the ConcatAdapter is built.
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build()
        // The banner adapter starts empty, so it has no row until setDataAndNotify gives it a
        // banner.
        val banners = BannerAdapter(arrayListOf(), model, activity, PagePositions.TOP) {}
        val subs = SubstituteInfoCardAdapter(
            SubstituteInfoCardModel("Substitutes", " are the smarter choice", "", "Learn More", "View example", "to compare and understand"),
            model
        )
        // The call-to-order card is tapped through onCardClicked directly rather than through one
        // of its views.
        val call = ActionCardAdapter(ActionCardDataModel(0, "callOrUpload", null, "02261291000", true), model)
        val adapters = listOf(banners, subs, call)
        adapters.forEach { it.setHasStableIds(true) }
        val main = ConcatAdapter(config, adapters)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = main
        }
        activity.setContentView(list)
        // The top slot shows only once banners arrive.
        banners.setDataAndNotify(listOf(banner("a.png", "DEEP_LINK", "https://www.example.in/pd/TM1291")))
        // The list is measured 1080 wide and at most 4000 tall, laid out, and the main looper is
        // then idled. This makes RecyclerView bind its rows, so the card's buttons can be found by
        // id.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // One banner row, the substitutes card and the call card give three items.
        assertEquals(3, main.itemCount)
        assertTrue(showsText(list, "Substitutes"))

        // The "View example" tap sets a plain flag, while the "Learn More" tap posts an event;
        // peekContent reads that event without consuming it.
        list.findViewById<View>(com.nordevel.salt.R.id.btnViewExample).performClick()
        assertEquals(true, model.substituteViewExampleClick.value)
        list.findViewById<View>(com.nordevel.salt.R.id.btnLearnMore).performClick()
        assertEquals("learn_more", model.eventLaunchLearnMore.value?.peekContent())
        call.onCardClicked()
        assertEquals(true, model.isCallAndOrderClicked.value)
    }

    @Test
    fun footerShowsTheSocialIconsAndReportsATap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.nordevel.salt.R.style.TmBaseTheme)
        val model = viewModel()
        // The empty case below checks a freshly created holder without binding it. So the row's
        // visibility follows the model's list when the holder is created, and the list must be set
        // before onCreateViewHolder.
        model.socialMediaListListDataReceived = listOf(
            SocialMediaUrlData("instagram", "", "https://www.instagram.com/example"),
            SocialMediaUrlData("youtube", "", "https://www.youtube.com/example")
        )
        val tapped = mutableListOf<SocialMediaUrlData>()
        val footer = FooterDataAdapter(model, object : SocialMediaIconClickCallback {
            override fun socialMediaClicked(data: SocialMediaUrlData) {
                tapped.add(data)
            }
        })
        // The holder is created and bound by hand, with a FrameLayout as parent and view type 0.
        val holder = footer.onCreateViewHolder(FrameLayout(activity), 0)
        footer.onBindViewHolder(holder, 0)
        val icons = holder.binding.socialMediaLayout.socialMediaLayout

        assertEquals(View.VISIBLE, icons.visibility)
        assertEquals(2, icons.childCount)
        // Tapping the second icon reports the second entry, which shows that the icons keep the
        // list's order.
        icons.getChildAt(1).performClick()
        assertEquals(listOf("youtube"), tapped.map { it.socialName })

        // With no links the row is hidden.
        model.socialMediaListListDataReceived = emptyList()
        val empty = footer.onCreateViewHolder(FrameLayout(activity), 0)
        assertEquals(View.GONE, empty.binding.socialMediaLayout.socialMediaLayout.visibility)
    }
}
