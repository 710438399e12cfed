package com.nordevel.truemeds.data.api

/**
 * Retrofit interface of the cart and order flow, created from the shared Retrofit by its Hilt network module. Its
 * calls are added with the remote data sources that make them; none of those is present yet.
 */
interface OrderFlowApi
