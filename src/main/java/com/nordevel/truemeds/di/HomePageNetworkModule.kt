/*
 * Supplies the HomePageApi and DashboardApiKtx Retrofit services, each created once from the same
 * injected Retrofit.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.DashboardApiKtx
import com.nordevel.truemeds.data.api.HomePageApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class HomePageNetworkModule {

    @Provides
    @Singleton
    fun providesHomePageApi(retrofit: Retrofit): HomePageApi =
        retrofit.create(HomePageApi::class.java)

    // the cross-selling lists of ProductListAndDetailsUseCase (the G2 Dagger graph has its own)
    @Provides
    @Singleton
    fun providesDashboardApiKtx(retrofit: Retrofit): DashboardApiKtx = retrofit.create(DashboardApiKtx::class.java)
}
