package com.nordevel.truemeds.module;

/**
 * Module of the legacy Dagger graph for ReturnOrdersApi. DaggerTrueMedsComponent (completed by
 * hand, not generated) keeps an instance of it on its builder but has no accessor that uses it, so
 * the module holds nothing.
 */
public class ReturnOrderModule {
}
