package com.ixlatro.androidSDK

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog
import com.nordevel.truemeds.presentation.activity.SearchSuggestionActivity2
import com.nordevel.truemeds.presentation.analytics.IxlatroSurvey
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.surveys.StubSurveyServer

/**
 * The survey from the app's own trigger: ApplicationClass initialised the SDK, the app's IxlatroSurvey created the
 * customer's survey user (its caller, the G3 login, is absent), and the G3 search suggestion screen, opened as
 * SearchSuggestionActivity2Test opens it, names itself as the trigger; the answer reaches the survey stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppSurveyTriggerTest {
    companion object {
        lateinit var server: StubSurveyServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubSurveyServer.start(0)
            System.setProperty("ixlatro.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("ixlatro.baseUrl")
            server.stop()
        }
    }

    @After
    fun closeSurvey() {
        if (SurveyFormDialog.isDialogShowing()) ShadowDialog.getLatestDialog().dismiss()
        AppStart.signOut()
    }

    @Test
    fun searchScreenShowsItsSurveyAndTheAnswerReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // the SDK hooks activity callbacks once per process; this test's Application stands for a new process
        ActivityLifecycleCallback.registered = false
        ActivityLifecycleCallback.register(app)
        AppStart.server()
        AppStart.online()
        IxlatroSurvey(app).createUser("1741")
        assertTrue(AppStart.waitFor({ IxlaTroSDK.getActiveTriggersList()?.contains("SearchSuggestionActivity2") == true }, Duration.ofSeconds(10)))

        val intent = Intent(app, SearchSuggestionActivity2::class.java)
            .putExtra("clickedOnPage", "homepage").putExtra("page_section", "search_bar")
        Robolectric.buildActivity(SearchSuggestionActivity2::class.java, intent).setup()
        assertTrue(AppStart.waitFor({ SurveyFormDialog.isDialogShowing() }, Duration.ofSeconds(10)))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("How easy was it to find your medicine?", dialog.findViewById<TextView>(R.id.tvHeading).text.toString())

        dialog.findViewById<View>(R.id.tvRating8).performClick()
        assertTrue(AppStart.waitFor({ server.answers().any { it["trigger"] == "SearchSuggestionActivity2" } }, Duration.ofSeconds(10)))
        val answer = server.answers().first { it["trigger"] == "SearchSuggestionActivity2" }
        assertEquals("8", answer["scale_value"])
        assertEquals("q-search-1", answer["question_id"])
    }
}
