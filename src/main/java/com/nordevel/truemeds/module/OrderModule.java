package com.nordevel.truemeds.module;

/**
 * Module of the legacy Dagger graph for OrdersApi. DaggerTrueMedsComponent (completed by hand, not
 * generated) only requires an instance of it on its builder and creates the API from its own
 * Retrofit, so the module holds nothing.
 */
public class OrderModule {
}
