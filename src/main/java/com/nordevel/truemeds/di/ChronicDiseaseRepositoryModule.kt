/*
 * Binds ChronicDiseaseRepository to ChronicDiseaseRepositoryImpl. The @Singleton makes every
 * injection in the app receive the same instance.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.ChronicDiseaseRepositoryImpl
import com.nordevel.truemeds.domain.repository.ChronicDiseaseRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChronicDiseaseRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindChronicDiseaseRepository(chronicDiseaseRepositoryImpl: ChronicDiseaseRepositoryImpl): ChronicDiseaseRepository

}
