/*
 * Maps CashFreeRepository to CashFreeRepositoryImpl with no scope here, so sharing between
 * injections rests on the impl class's own scope.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.CashFreeRepositoryImpl
import com.nordevel.truemeds.domain.repository.CashFreeRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CashFreeRepositoryModule {

    @Binds
    abstract fun bindCashFreeRepository(impl: CashFreeRepositoryImpl): CashFreeRepository
}
