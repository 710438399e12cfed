/*
 * Checks ChronicDiseaseInfoViewModel against the AppStart server. Setup signs in and copies the
 * access token into the second SharedPrefManager that this chain reads; teardown clears that token
 * again. viewModel builds the use case, repository and data source by hand, then sets the
 * analytics field by reflection. Each test fetches a disease id and waits for shimmerState to turn
 * false before reading the page's LiveData. One test checks the bento boxes, reviews and articles;
 * the other checks the not-found message and the emptied fields.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.graphics.Color
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.salt.models.ImagePosition
import com.nordevel.salt.views.BentoBox
import com.nordevel.truemeds.data.repository.ChronicDiseaseRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.ChronicDiseaseRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.di.ChronicDiseaseNetworkModule
import com.nordevel.truemeds.domain.usecase.ChronicDiseaseUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chronic disease information page's data (ChronicDiseaseInfoViewModel over the G3 chronic chain Hilt wires)
 * against the stand-in API server: its bento boxes, reviews and the not-found message.
 */
@RunWith(RobolectricTestRunner::class)
class ChronicDiseaseInfoViewModelTest {

    @Before
    fun signIn() {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000001231", "1231", "Kiran")
        // The G3 store keeps the first Application of this test JVM: hand it the session.
        com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
    }

    @After
    fun signOut() {
        AppStart.signOut()
        // Cleared so a later test cannot reuse this session's token from the store kept across
        // tests.
        com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().userAccessToken = ""
    }

    /**
     * Builds the same chain that is injected into the app, so the real request and mapping code
     * runs.
     */
    private fun viewModel(): ChronicDiseaseInfoViewModel {
        val app = RuntimeEnvironment.getApplication()
        val retrofit = hiltRetrofit()
        // providesOrderStatusApi is the module's provider for this chain's API.
        val api = ChronicDiseaseNetworkModule().providesOrderStatusApi(retrofit)
        // One SdkEventUseCase instance goes both to the use case and to the view model's field
        // below.
        val sdkEvents = SdkEventUseCase(app)
        val model = ChronicDiseaseInfoViewModel(
            ChronicDiseaseUseCase(
                ChronicDiseaseRepositoryImpl(ChronicDiseaseRemoteDataSourceImpl(api, "application/json"), ApiCallInitClass()),
                sdkEvents
            ),
            app
        )
        // Hilt field-injects the analytics use case after construction.
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }.set(model, sdkEvents)
        return model
    }

    @Test
    fun diseasePageShowsItsBoxesAndReviews() {
        val model = viewModel()
        model.fetchChronicDiseaseInfoData(1)
        // shimmerState turning false marks the end of loading, whether it succeeded or failed.
        assertTrue(AppStart.waitFor({ model.shimmerState.value == false }, Duration.ofSeconds(20)))

        assertEquals("Diabetes", model.chronicDiseaseInfo.value!!.responseData.header.diseaseName)
        val boxes = model.bentoBox.value!!
        // Six boxes: the 2nd, 3rd and last are squares.
        assertEquals(
            listOf(BentoBox.BoxType.RECTANGLE, BentoBox.BoxType.SQUARE, BentoBox.BoxType.SQUARE,
                BentoBox.BoxType.RECTANGLE, BentoBox.BoxType.RECTANGLE, BentoBox.BoxType.SQUARE),
            boxes.map { it.shape }
        )
        // The first box's description joins its medicines with a comma and a space.
        assertEquals("Metformin, Glimepiride", boxes[0].description)
        assertEquals(Color.parseColor("#1A73E8"), boxes[0].headerColor)
        // A box without a background colour gets 0 for it.
        assertEquals(Color.parseColor("#C5221F"), boxes[2].headerColor)
        assertEquals(0, boxes[2].bgColor)

        // Reviews alternate their image side; an age that is not a number shows as 0.
        val reviews = model.reviewData.value!!
        assertEquals(listOf(ImagePosition.LEFT, ImagePosition.RIGHT), reviews.map { it.imagePosition })
        // The first review's age is 54; the second gives a value that is not a number, so it shows
        // as 0.
        assertEquals(listOf(54, 0), reviews.map { it.age })
        // With no articles the value is an empty list, not null.
        assertEquals(emptyList<Any>(), model.articleData.value)
    }

    @Test
    fun unknownDiseaseShowsNotFound() {
        val model = viewModel()
        // The server has no disease 999.
        model.fetchChronicDiseaseInfoData(999)
        assertTrue(AppStart.waitFor({ model.shimmerState.value == false }, Duration.ofSeconds(20)))

        assertEquals(MESSAGES.CHRONIC_DISEASE_NOT_FOUND, model.showMessage.value!!.peekContent())
        // On not found, the info stays null and the bento boxes are set to an empty list.
        assertNull(model.chronicDiseaseInfo.value)
        assertEquals(emptyList<Any>(), model.bentoBox.value)
    }
}
