package com.nordevel.truemeds.module.common;

import android.content.Context;

/**
 * Module of the legacy Dagger graph that hands the Context given to the builder to the rest of the
 * graph. DaggerTrueMedsComponent is completed by hand, not generated, so it reaches this method
 * through ContextModule_ContextFactory and nothing here is annotated for the processor.
 */
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }
}
