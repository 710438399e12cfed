/*
 * Builds a HomeViewModel by hand on the server AppStart starts, drives the call rating sheet
 * through star, option and submit clicks, and checks the saved rating through HomePageApi. signIn
 * must run first in each test: it starts the server, signs in, copies the token into the
 * presentation SharedPrefManager and builds the api and model. rateFourStars and callRating both
 * depend on that api and model. rateFourStars shows the sheet collapsed and unrated, sets four
 * stars and taps the first option chip. Server answers arrive asynchronously, so the tests poll
 * with waitFor and idle the main looper inside the condition.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus

import android.view.View
import com.nordevel.truemeds.start.hiltRetrofit
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import com.nordevel.salt.views.chip.ChipGroup
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.api.HomePageApi
import com.nordevel.truemeds.data.callback.CSATBottomSheetCallback
import com.nordevel.truemeds.data.model.doctordetails.CSATDetailsResponseModel
import com.nordevel.truemeds.data.repository.HomePageRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.HomePageRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.HomePageNetworkModule
import com.nordevel.truemeds.domain.enums.CSATBottomSheetState
import com.nordevel.truemeds.domain.usecase.HomePageUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Rating the doctor's call on a delivered order (CSATCallRatingBottomSheet on the G3 HomeViewModel, HomePageApi's
 * CSAT calls) against the stand-in's DoctorRoutes, customers 1341 and 1342: stars open the options of their range,
 * submit sends the rating with the chosen option and the stand-in keeps it; a refused save keeps the sheet open.
 */
@RunWith(RobolectricTestRunner::class)
class CsatCallRatingJobTest {

    /**
     * Set by rateFourStars; both the teardown and the rotation test use it.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // Destroys the activity, signs out and clears the copied token. SharedPrefManager outlives
        // each test, so the token would otherwise leak into the next one.
        controller?.pause()?.stop()?.destroy()
        AppStart.signOut()
        SharedPrefManager.getInstance().userAccessToken = ""
    }


    /**
     * Reads the order's call rating straight from the api with the current token. The !! calls
     * fail the test on an empty body or a missing responseData.
     */
    private fun callRating(api: HomePageApi, orderId: Long): CSATDetailsResponseModel.CSATDetails = runBlocking {
        api.getDoctorCsatScore("application/json", SharedPrefManager.getInstance().userAccessToken, orderId).body()!!.responseData!!
    }

    /**
     * Both are set in signIn and must not be read before it runs.
     */
    private lateinit var api: HomePageApi
    private lateinit var model: HomeViewModel

    private fun signIn(mobile: String, customerId: String, name: String) {
        AppStart.server()
        AppStart.online()
        AppStart.signIn(mobile, customerId, name)
        // The G3 store keeps its own copy of the session.
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        // The api comes from the Hilt module's provider on the test Retrofit, so the model's calls
        // and callRating reach the same server.
        api = HomePageNetworkModule().providesHomePageApi(hiltRetrofit())
        model = HomeViewModel().apply {
            // what Hilt field-injects
            BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
                .set(this, SdkEventUseCase(RuntimeEnvironment.getApplication()))
            // The use case wraps a repository over a remote source built with the same api and the
            // JSON content type.
            homePageUseCase = HomePageUseCase(
                HomePageRepositoryImpl(HomePageRemoteDataSourceImpl(api, "application/json"), ApiCallInitClass())
            )
        }
    }

    /** The sheet as its openers show it (collapsed, no stars yet), rated with four stars and its first option chosen. */
    private fun rateFourStars(details: CSATDetailsResponseModel.CSATDetails, callback: CSATBottomSheetCallback): Pair<CSATCallRatingBottomSheet, View> {
        // COLLAPSE_STATE with a rating of 0 opens the sheet unrated; the callback and model come
        // from the test.
        val sheet = CSATCallRatingBottomSheet(CSATBottomSheetState.COLLAPSE_STATE, 0, details, callback, model, "homepage")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        sheet.show(activity.supportFragmentManager, "csat")
        ShadowLooper.idleMainLooper()
        val root = sheet.requireView()
        // Setting the rating from code still fires the bar's change listener, which shows the
        // options for that range; idling lets it finish.
        root.findViewById<RatingBar>(R.id.ratingBarBottomSheet).rating = 4f
        ShadowLooper.idleMainLooper()
        // The chips sit in an inner ViewGroup with id chipGroup inside the custom ChipGroup, so
        // the lookup goes down two levels.
        val group = root.findViewById<ChipGroup>(R.id.optionsChipGroup).findViewById<android.view.ViewGroup>(R.id.chipGroup)
        group.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        return sheet to root
    }

    @Test
    fun aSubmittedCallRatingReachesTheServer() {
        signIn("9000013410", "1341", "Suresh Menon")
        val details = callRating(api, 51341L)
        // Comparing with true treats a null rated the same as not rated.
        assertFalse(details.rated == true)

        var ratedWith = -1
        val (_, root) = rateFourStars(details, object : CSATBottomSheetCallback {
            override fun ratingFeedbackSuccess(rating: Int) { ratedWith = rating }
            override fun ratingDimissWithoutFeedback() = Unit
        })
        // Four stars opened the "4-5" options.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.optionsChooseSection).visibility)
        // Four stars produce two option chips.
        assertEquals(2, root.findViewById<ChipGroup>(R.id.optionsChipGroup).findViewById<android.view.ViewGroup>(R.id.chipGroup).childCount)
        root.findViewById<View>(R.id.btnSubmit).performClick()

        // The looper is idled inside the condition, so posted LiveData updates and the callback
        // arrive during the wait.
        assertTrue(AppStart.waitFor({ ShadowLooper.idleMainLooper(); ratedWith == 4 }, Duration.ofSeconds(10)))
        val saved = callRating(api, 51341L)
        assertTrue(saved.rated == true)
        assertEquals(4, saved.rating)
    }

    /** A save the server refuses (this call was rated already) leaves the sheet open, asking to submit again. */
    @Test
    fun aRefusedSaveKeepsTheSheetOpen() {
        signIn("9000013420", "1342", "Farah Khan")
        val details = callRating(api, 51342L)
        // rated already, elsewhere
        val done = runBlocking {
            api.saveDoctorCsat("application/json", SharedPrefManager.getInstance().userAccessToken,
                com.nordevel.truemeds.data.model.doctordetails.CSATSaveRequestModel(51342L, 5, "", listOf(804L), true))
        }
        assertTrue(done.isSuccessful)
        var rated = false
        val (sheet, root) = rateFourStars(details, object : CSATBottomSheetCallback {
            override fun ratingFeedbackSuccess(rating: Int) { rated = true }
            override fun ratingDimissWithoutFeedback() = Unit
        })
        root.findViewById<View>(R.id.btnSubmit).performClick()
        // The wait ends when csatPostFeedbackApiSuccess holds an empty string, the value this test
        // expects after the refused save.
        assertTrue(AppStart.waitFor({ ShadowLooper.idleMainLooper(); model.csatPostFeedbackApiSuccess.value == "" }, Duration.ofSeconds(10)))
        ShadowLooper.idleMainLooper()
        // After the refusal, the success callback never ran, the sheet is still added with its
        // progress overlay hidden, and the server still holds the earlier five stars.
        assertFalse(rated)
        assertTrue(sheet.isAdded)
        assertEquals(View.GONE, root.findViewById<View>(R.id.clProgressBar).visibility)
        assertEquals(5, callRating(api, 51342L).rating)
    }

    /** The screen turned (a rotation) while the sheet shows: the rebuilt sheet, which can't keep its callback, closes. */
    @Test
    fun theSheetClosesWhenTheScreenTurns() {
        signIn("9000013410", "1341", "Suresh Menon")
        rateFourStars(callRating(api, 51341L), object : CSATBottomSheetCallback {
            override fun ratingFeedbackSuccess(rating: Int) = Unit
            override fun ratingDimissWithoutFeedback() = Unit
        })
        // Uses the controller that rateFourStars stored; after recreate, no fragment may remain
        // under the "csat" tag.
        val turned = controller!!.recreate().get()
        ShadowLooper.idleMainLooper()
        assertNull(turned.supportFragmentManager.findFragmentByTag("csat"))
    }
}
