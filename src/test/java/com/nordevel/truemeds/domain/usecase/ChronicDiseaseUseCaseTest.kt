package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.truemeds.data.repository.ChronicDiseaseRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.ChronicDiseaseRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.ChronicDiseaseNetworkModule
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The chronic condition search of the onboarding screens, through the G3 chain Hilt wires
 * (ChronicDiseaseNetworkModule's API on ApiModule's Retrofit -> remote source -> repository -> use case),
 * against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
class ChronicDiseaseUseCaseTest {

    @After
    fun signOut() {
        AppStart.signOut()
        com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().userAccessToken = ""
    }

    private fun useCase(): ChronicDiseaseUseCase {
        AppStart.server()
        AppStart.online()
        val app = RuntimeEnvironment.getApplication()
        val retrofit = hiltRetrofit()
        val api = ChronicDiseaseNetworkModule().providesOrderStatusApi(retrofit)
        return ChronicDiseaseUseCase(
            ChronicDiseaseRepositoryImpl(ChronicDiseaseRemoteDataSourceImpl(api, "application/json"), ApiCallInitClass()),
            SdkEventUseCase(app)
        )
    }

    @Test
    fun searchFindsItsDiseases() = runBlocking {
        AppStart.signIn("9876543210", "1001", "Asha")
        // The G3 store keeps the first Application of this test JVM (one process holds one on a device): hand it the session.
        com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        val found = useCase().searchChronicDisease(MxInternalErrorOccurred(), "diab", true, 0, 100)!!
        assertTrue(found.isSuccess)
        assertEquals(listOf("Diabetes", "Type 1 Diabetes"), found.responseData!!.diseaseData.map { it.diseaseName })
        // The letter chips list the diseases starting with the letter, a page at a time.
        val letterA = useCase().searchChronicDisease(MxInternalErrorOccurred(), "A", false, 0, 1)!!.responseData!!
        assertEquals(listOf("Asthma"), letterA.diseaseData.map { it.diseaseName })
        assertEquals(2L, letterA.noOfRecords)
    }

    @Test
    fun withoutASessionTheSearchGivesNothing() = runBlocking {
        assertNull(useCase().searchChronicDisease(MxInternalErrorOccurred(), "diab", true, 0, 100, "1001"))
    }
}
