package com.nordevel.truemeds.module.common;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the ContextModule's Context, in the shape the component wraps with DoubleCheck. It is a
 * plain javax.inject.Provider so the component's DoubleCheck.provider call has one overload to take.
 */
public final class ContextModule_ContextFactory implements Provider<Context> {
    private final ContextModule module;

    public ContextModule_ContextFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return context(module);
    }

    public static ContextModule_ContextFactory create(ContextModule module) {
        return new ContextModule_ContextFactory(module);
    }

    /**
     * A builder without a ContextModule, or a module holding no Context, fails here.
     */
    public static Context context(ContextModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.context());
    }
}
