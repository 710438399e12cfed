/*
 * Checks how processDeepLinkingUsingMap turns banner links into NavigationTarget values. The
 * targets helper subscribes to a view model's navigationTarget before feeding it links, so each
 * emitted target is collected in order, and each test compares that list with the expected one.
 * The first test uses a bare HomeViewModel with plain links. The second wires a
 * SuperCategoryViewModel to the local test server through hiltRetrofit, so an OTC link can be
 * resolved against a loaded super-category list.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.HomePageRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.HomePageRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.HomePageNetworkModule
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.domain.usecase.HomePageUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.domain.usecase.LoginUseCase
import com.nordevel.truemeds.presentation.model.OtcDeepLink
import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.start.hiltRetrofit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The G3 deep-link map (BaseViewModel.processDeepLinkingUsingMap): a banner's link to the screen it opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkMapTest {

    private fun targets(model: BaseViewModel, home: HomeViewModel?, vararg links: String): List<NavigationTarget> {
        val got = mutableListOf<NavigationTarget>()
        // Dispatchers.Unconfined starts the collector at once on this thread, so it is already
        // subscribed when the first link is processed and appends each target to got as it is
        // emitted.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { model.navigationTarget.collect { got += it } }
        // Links are processed one after another inside runBlocking, so targets arrive in link
        // order; home is passed through as given, and the OTC test passes null.
        runBlocking { links.forEach { model.processDeepLinkingUsingMap(it, home) } }
        // The collector is cancelled once every link has been processed, so it does not outlive
        // the call; got then holds every target emitted in between.
        job.cancel()
        return got
    }

    @Test
    fun linksOpenTheirPages() {
        val home = HomeViewModel()
        val link = "https://stub.invalid/app?page=active_os&pcid=7001"
        // The banner handlers ask a signed-out customer to log in on these pages before the map runs.
        assertEquals("active_os" to "7001", home.checkDeepLinkPage(link) to home.getDeepLinkPcid(link))
        // Five links go in but three targets are expected. The full URL and the bare query strings
        // both resolve, and the _xyz and subs_compare links emit nothing. The %20 in the search
        // pcid is expected back as a space.
        assertEquals(
            listOf(
                NavigationTarget.Activity.OrderStatusPage("7001", "Active"),
                NavigationTarget.Activity.PDPage("add", "TM0101"),
                NavigationTarget.Activity.SearchSuggestionPage("dolo 650")
            ),
            // An unknown page and a home section link open nothing.
            targets(home, home, link, "page=_pdp&pcid=TM0101&action=add", "page=_srch&pcid=dolo%20650", "page=_xyz", "page=_hp&pcid=subs_compare")
        )
        // Processing the links also leaves srpPageSectionFromDeeplink set to deep_link on the view
        // model.
        assertEquals("deep_link", home.srpPageSectionFromDeeplink)
    }

    @Test
    fun otcLinkFindsItsCategoryInTheSuperCategoryList() {
        // The test server is started and the device marked online before any Retrofit is built on
        // it.
        AppStart.server()
        AppStart.online()
        val retrofit = hiltRetrofit()
        val repo = HomePageRepositoryImpl(
            HomePageRemoteDataSourceImpl(HomePageNetworkModule().providesHomePageApi(retrofit), "application/json"), ApiCallInitClass()
        )
        val model = SuperCategoryViewModel(BannerUseCase(repo, SdkEventUseCase(RuntimeEnvironment.getApplication())))
        model.loginUseCase = LoginUseCase(ApiModule().providesLoginApi(retrofit), ApiCallInitClass(), "application/json")
        model.homePageUseCase = HomePageUseCase(repo)
        runBlocking { model.getSuperCategoryList() }
        // The list is filled asynchronously, so the test polls for up to 20 seconds until
        // superCategoryList is non-empty.
        assertTrue(AppStart.waitFor({ model.superCategoryList.value.orEmpty().isNotEmpty() }, Duration.ofSeconds(20)))
        val list = model.superCategoryList.value!!
        // The expected target pairs an OtcDeepLink built from the loaded list with the list
        // itself. With c=2 the image is taken from list[1], so the 1-based c picks the second
        // entry, Allergy Care, and b=Zyrtec becomes a one-brand list.
        assertEquals(
            listOf(NavigationTarget.Activity.OTCPage(
                OtcDeepLink(1, list, 2, 0, 0, null, "Allergy Care", "LEVEL1", "Allergy Care", list[1].image, listOf("Zyrtec")), list
            )),
            targets(model, null, "page=_hp&pcid=otc&c=2&l2=0&l3=0&b=Zyrtec")
        )
    }
}
