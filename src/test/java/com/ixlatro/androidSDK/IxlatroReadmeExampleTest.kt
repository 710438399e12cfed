package com.ixlatro.androidSDK

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixlatro.androidSDK.common.CompositionRoot
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog
import com.nordevel.truemeds.presentation.activity.SearchSuggestionActivity2
import com.nordevel.truemeds.presentation.analytics.IxlatroSurvey
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.surveys.StubSurveyServer

/** The README's surveys SDK example, as written: the user made, a trigger fired by the app's search screen, the
 *  answer (9) and the close sent to the stand-in, and the next survey shown. */
@RunWith(RobolectricTestRunner::class)
class IxlatroReadmeExampleTest {
    private val server = StubSurveyServer.start(0)

    @After
    fun stop() {
        if (SurveyFormDialog.isDialogShowing()) ShadowDialog.getLatestDialog().dismiss()
        System.clearProperty("ixlatro.baseUrl")
        server.stop()
        AppStart.signOut()
    }

    @Test
    fun theAnswerAndTheCloseReachTheStandInAndTheNextSurveyShows() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("ixlatro.baseUrl", server.baseUrl())
        // ApplicationClass has run IxlaTroSDK.init; the SDK hooks activity callbacks once per process
        ActivityLifecycleCallback.registered = false
        ActivityLifecycleCallback.register(app)
        AppStart.server()
        AppStart.online()
        // README example from here
        val survey = IxlatroSurvey(app)     // the app's wrapper over IxlaTroSDK (ApplicationClass ran IxlaTroSDK.init)
        survey.createUser("1741")           // the survey user; the stand-in answers with its active triggers
        // to here
        // README: once they are in, SearchSuggestionActivity2 fires its own trigger (its class name) as it opens and
        // shows "How easy was it to find your medicine?" (0-10); a tap on 9 sends the answer, the close tap dismisses
        // the trigger list is a static an earlier test may have filled: wait for this user's own
        assertTrue(AppStart.waitFor({ server.requests().contains("GET /api/v1/user/triggers") && CompositionRoot(app).authToken.isNotEmpty()
            && IxlaTroSDK.getActiveTriggersList()?.contains("SearchSuggestionActivity2") == true }, Duration.ofSeconds(10)))
        val intent = Intent(app, SearchSuggestionActivity2::class.java)
            .putExtra("clickedOnPage", "homepage").putExtra("page_section", "search_bar")
        Robolectric.buildActivity(SearchSuggestionActivity2::class.java, intent).setup()
        assertTrue(AppStart.waitFor({ SurveyFormDialog.isDialogShowing() }, Duration.ofSeconds(10)))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("How easy was it to find your medicine?", dialog.findViewById<TextView>(R.id.tvHeading).text.toString())

        dialog.findViewById<View>(R.id.tvRating9).performClick()
        assertTrue(AppStart.waitFor({ server.answers().any { it["survey_id"] == "srv-search-1" } }, Duration.ofSeconds(10)))
        val answer = server.answers().single { it["survey_id"] == "srv-search-1" }
        assertEquals(listOf("9", "q-search-1", "SearchSuggestionActivity2"), listOf(answer["scale_value"], answer["question_id"], answer["trigger"]))

        dialog.findViewById<View>(R.id.ivClose).performClick()
        // the answer's own completion and the close each send a dismissal; the dialog closes on the first answered
        assertTrue("survey requests: " + server.requests(), AppStart.waitFor({ !dialog.isShowing }, Duration.ofSeconds(30)))
        assertTrue(server.surveyEvents().any { it["event"] == "dismiss" && it["survey_id"] == "srv-search-1" })

        // README example from here
        survey.triggerSurveyEvent(IxlatroSurvey.DUMMY_SURVEY)   // a trigger by name: the next survey shows
        // to here
        assertTrue(AppStart.waitFor({ SurveyFormDialog.isDialogShowing() }, Duration.ofSeconds(10)))
        assertEquals("What could we do better?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvHeading).text.toString())
    }
}
