package com.nordevel.truemeds.data.api

/**
 * Retrofit interface of order reminders, created from the shared Retrofit by its Hilt network module. Its
 * calls are added with the remote data sources that make them; none of those is present yet.
 */
interface OrderReminderApi
