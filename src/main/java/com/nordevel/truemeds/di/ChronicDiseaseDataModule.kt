/*
 * Binds ChronicDiseaseRemoteDataSource to its impl as one app-wide instance. The class is abstract
 * because @Binds methods are abstract and carry no body.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasource.remote.ChronicDiseaseRemoteDataSource
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.ChronicDiseaseRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChronicDiseaseDataModule {

    @Singleton
    @Binds
    abstract fun bindChronicDiseaseRemoteData(chronicDiseaseRemoteDataSourceImpl: ChronicDiseaseRemoteDataSourceImpl): ChronicDiseaseRemoteDataSource

}
