package com.nordevel.truemeds.start

import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.OkHttpClientModule
import com.nordevel.truemeds.di.TokenAuthenticator
import com.nordevel.truemeds.di.UserDataNetworkModule
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The G3 Retrofit as the app's Hilt modules make it (OkHttpClientModule, ApiModule, TokenAuthenticator), for the
 * tests that build a G3 view model or use case by hand.
 */
fun hiltRetrofit(): Retrofit {
    val app = RuntimeEnvironment.getApplication()
    val okHttpModule = OkHttpClientModule()
    val apiModule = ApiModule()
    lateinit var retrofit: Retrofit
    val authenticator = TokenAuthenticator { apiModule.providesLoginApi(retrofit) }
    retrofit = apiModule.providesRetrofit(
        okHttpModule.providesOkHttpClient(okHttpModule.cache(okHttpModule.file(app)), app, authenticator)
    )
    return retrofit
}

/** The account use case over that Retrofit, as UserDataNetworkModule provides it. */
fun userDataUseCase(): UserDataUseCase =
    UserDataUseCase(UserDataNetworkModule().providesUserDataApi(hiltRetrofit()), ApiCallInitClass(), "application/json")
