/*
 * Tells Hilt to satisfy requests for OrderReminderRepository with OrderReminderRepositoryImpl.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.OrderReminderRepositoryImpl
import com.nordevel.truemeds.domain.repository.OrderReminderRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderReminderRepositoryModule {

    /**
     * This binding has no scope, so reuse of the repository depends only on how
     * OrderReminderRepositoryImpl itself is scoped.
     */
    @Binds
    abstract fun bindOrderReminderRepository(orderReminderRepositoryImpl: OrderReminderRepositoryImpl): OrderReminderRepository

}
