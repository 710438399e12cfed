/*
 * Exercises two chronic-condition screens under Robolectric, each built directly with
 * Robolectric.buildActivity rather than reached through the app's start. Both tests sign in
 * through AppStart, then copy the access token and the customer id into the presentation package's
 * SharedPrefManager, and the @After clears those same keys. The search test types terms into the
 * search bar's field and watches the adapter's list, the list's visibility and the no-result view.
 * The health-concerns test taps controls and reads each started activity from Robolectric's shadow
 * of the page.
 */
package com.nordevel.truemeds.content

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.checkout.CheckoutJobTest
import com.nordevel.truemeds.presentation.activity.HealthConcernActivity
import com.nordevel.truemeds.presentation.activity.ChronicDiseaseSearchActivity
import com.nordevel.truemeds.presentation.adapter.ChronicDiseaseAdapter
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The chronic condition search screen, opened as HealthConcernActivity opens it (openChronicDiseaseSearchPage:
 * the diseases chosen so far), for stand-in customer 1781: a typed term lists the stand-in's matching diseases
 * (ChronicRoutes), a term it lacks shows the no-result state.
 */
@RunWith(RobolectricTestRunner::class)
class ChronicSearchJobTest {
    /**
     * A getter, so each access reads the store's current shared preferences.
     */
    private val g3Prefs get() = SharedPrefManager.getInstance().sharedPreferences

    @After
    fun signOut() {
        // Besides AppStart's sign-out, clears the token and user id each test copies into the
        // second store, so no later test starts signed in there.
        AppStart.signOut()
        SharedPrefManager.getInstance().userAccessToken = ""
        g3Prefs.edit().remove("pref_current_user_id").commit()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun typedConditionListsItsDiseasesAndAnUnknownOneNone() {
        AppStart.online()
        AppStart.signIn("9000017811", "1781", "Meera Iyer")
        // The G3 store keeps the first Application of this test JVM: hand it the session.
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        // commit writes synchronously, so the activity built next already reads the id.
        g3Prefs.edit().putString("pref_current_user_id", "1781").commit()
        // Starts the search with an empty selected_disease list, as no disease has been chosen
        // yet.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChronicDiseaseSearchActivity::class.java)
            .putParcelableArrayListExtra("selected_disease", ArrayList<ChronicDiseaseModel>())
        val page = Robolectric.buildActivity(ChronicDiseaseSearchActivity::class.java, intent).setup().get()
        // etSearch comes from another module's R and lives in the search bar's layout, so it is
        // looked up within searchBar.
        val field = page.findViewById<View>(R.id.searchBar).findViewById<EditText>(com.nordevel.salt.R.id.etSearch)
        val list = page.findViewById<RecyclerView>(R.id.chronicDiseaseRecyclerView)
        // Reads the disease names from the adapter currently set; with no adapter yet, or one of
        // another type, this gives an empty list.
        val shown = { (list.adapter as? ChronicDiseaseAdapter)?.list.orEmpty().map { it.diseaseName } }

        field.setText("diab")
        // The comparison is exact, so both matching names must appear in this order and no others.
        assertTrue("shown: ${shown()}", AppStart.waitFor({ shown() == listOf("Diabetes", "Type 1 Diabetes") }, Duration.ofSeconds(15)))
        assertEquals(View.VISIBLE, list.visibility)
        val bar = page.findViewById<View>(R.id.searchBar)
        // Gives a view's top as y in window coordinates; e.g. a bar at 100 with height 56 needs
        // the list at 156 or lower.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("the list at ${top(list)} below the search bar (${top(bar)}+${bar.height})", top(list) >= top(bar) + bar.height)

        field.setText("zzqx")
        val none = page.findViewById<View>(R.id.clNoResult)
        assertTrue(AppStart.waitFor({ none.visibility == View.VISIBLE }, Duration.ofSeconds(15)))
        // The no-result state hides the list entirely and empties the adapter's list.
        assertEquals(View.GONE, list.visibility)
        assertTrue(shown().isEmpty())

        // the search bar's clear icon empties the field; Skip offers to skip the step
        val window = page.window.decorView
        AppStart.screenshot(window, File("target/screens/chronic-search-typed.png"), window.width, window.height)
        assertTrue("the no-result message", AppStart.shownText(none, "No matching health condition found") != null)
        AppStart.assertTextsApart(window)
        val clear = page.findViewById<View>(R.id.searchBar).findViewById<View>(com.nordevel.salt.R.id.ivClear)
        CheckoutJobTest.tap(window, clear)
        // The size in the message shows whether the clear icon was laid out when tapped.
        assertEquals("clear ${clear.width}x${clear.height}", "", field.text.toString())
        // Two seconds of main-looper time pass between taps, so the next tap is not refused by the
        // buttons' one-tap guard.
        idleFor(Duration.ofSeconds(2))
        val skip = page.findViewById<View>(R.id.skipButton)
        CheckoutJobTest.tap(window, skip)
        // Skip shows a bottom sheet tagged ChronicDiseaseExploreBottomSheet rather than leaving
        // the page.
        assertTrue("skip ${skip.width}x${skip.height}", AppStart.waitFor({
            page.supportFragmentManager.findFragmentByTag("ChronicDiseaseExploreBottomSheet") != null }, Duration.ofSeconds(5)))
        AppStart.assertTextsApart(window)
    }

    /** Health concerns, as a deep link opens them: the search bar opens the search, Skip the home, and a chosen
     *  disease shows Start journey in the bottom card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun healthConcernsSearchSkipAndStartJourney() {
        AppStart.online()
        // the buttons' one-tap guard keeps the last tap's time, which an earlier test's clock may have left ahead of this one's
        org.robolectric.util.ReflectionHelpers.setStaticField(com.nordevel.truemeds.presentation.utils.CommonFunc::class.java, "mLastClickTime", 0L)
        AppStart.signIn("9000017811", "1781", "Meera Iyer")
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        g3Prefs.edit().putString("pref_current_user_id", "1781").commit()
        val intent = Intent(RuntimeEnvironment.getApplication(), HealthConcernActivity::class.java).putExtra("clicked_on_page", "deep_link")
        val page = Robolectric.buildActivity(HealthConcernActivity::class.java, intent).setup().get()
        val cards = page.findViewById<RecyclerView>(R.id.commonDiseaseRecyclerView)
        // Waits for at least one common-disease card and for the coordinator layout to be shown.
        assertTrue(AppStart.waitFor({ cards.childCount > 0 && page.findViewById<View>(R.id.coordinateLayout).isShown }, Duration.ofSeconds(15)))
        val window = page.window.decorView
        AppStart.screenshot(window, File("target/screens/chronic-health-concerns.png"), window.width, window.height)
        for (words in listOf("Tell us about your health concerns", "Common health concerns", "Other health concerns")) {
            assertTrue("the heading \"$words\"", AppStart.shownText(window, words) != null)
        }
        AppStart.assertTextsApart(window)
        // Taps a control, then waits until the next activity started from the page has a class
        // name ending in the given name. The message records the control's size, position and its
        // siblings' heights. Each nextStartedActivity read takes the intent off the queue, so the
        // second control's check never sees the first's intent; the closing two-second idle keeps
        // the next tap clear of the one-tap guard.
        val opened = { id: Int, name: String ->
            val control = page.findViewById<View>(id)
            CheckoutJobTest.tap(window, control)
            var next: Intent? = null
            val at = IntArray(2).also { control.getLocationInWindow(it) }
            val above = (control.parent as android.view.ViewGroup).let { p -> (0 until p.childCount).map { p.getChildAt(it).height } }
            assertTrue("${control.width}x${control.height} at ${at.toList()} (beside $above) opens $name", AppStart.waitFor({
                next = shadowOf(page).nextStartedActivity; next?.component?.className?.endsWith(name) == true }, Duration.ofSeconds(10)))
            idleFor(Duration.ofSeconds(2))
        }
        opened(R.id.tmSearchBar, "ChronicDiseaseSearchActivity")
        opened(R.id.skipButton, "HomePageActivity")
        // Tapping the first card chooses its disease, after which Start journey shows in the
        // bottom card.
        CheckoutJobTest.tap(window, cards.getChildAt(0))
        assertTrue(AppStart.waitFor({ page.findViewById<View>(R.id.startJourney).isShown }, Duration.ofSeconds(5)))
        AppStart.screenshot(window, File("target/screens/chronic-health-concerns-chosen.png"), window.width, window.height)
        AppStart.assertTextsApart(window)
    }

    /**
     * Advances the main looper's clock by the given time, running whatever falls due within it.
     */
    private fun idleFor(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)
}
