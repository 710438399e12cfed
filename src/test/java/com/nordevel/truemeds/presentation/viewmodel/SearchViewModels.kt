/*
 * Builds a SearchViewModel by hand from the same parts the injected one gets. One Retrofit from
 * hiltRetrofit serves both the home-page and the search APIs. One SdkEventUseCase goes both to
 * BannerUseCase and to the view model's own field. The local database use case is set last.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.HomePageRepositoryImpl
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.truemeds.data.repository.SearchRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.HomePageRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.HomePageNetworkModule
import com.nordevel.truemeds.di.SearchNetworkModule
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.SearchUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The G3 search view model as Hilt builds it (its use cases over the app's Retrofit), with the cart database. */
fun searchViewModel(): SearchViewModel {
    val app = RuntimeEnvironment.getApplication()
    val retrofit = hiltRetrofit()
    val sdkEvents = SdkEventUseCase(app)
    val homePageRepository = HomePageRepositoryImpl(
        HomePageRemoteDataSourceImpl(HomePageNetworkModule().providesHomePageApi(retrofit), "application/json"),
        ApiCallInitClass()
    )
    return SearchViewModel(
        BannerUseCase(homePageRepository, sdkEvents),
        SearchUseCase(SearchRepositoryImpl(SearchNetworkModule().providesSearchApi(retrofit), ApiCallInitClass(), "application/json"))
    ).apply {
        // getDeclaredField looks only at the class it is called on, so the field is read from
        // BaseViewModel. The same sdkEvents instance given to BannerUseCase is stored here.
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }.set(this, sdkEvents)
        localDbUseCase = LocalDbUseCase()
    }
}
