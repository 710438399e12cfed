/*
 * Supplies the HTTP cache directory as a javax.inject.Provider. get takes a Context from
 * contextProvider and passes it, with the module, to the static file method, which calls
 * OkHttpClientModule.file and rejects a null result.
 */
package com.nordevel.truemeds.module.common;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider of the HTTP cache directory; the Context comes from the component's context provider.
 */
public final class OkHttpClientModule_FileFactory implements Provider<File> {
    private final OkHttpClientModule module;

    private final Provider<Context> contextProvider;

    public OkHttpClientModule_FileFactory(OkHttpClientModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public File get() {
        // Each call asks contextProvider again and runs OkHttpClientModule.file anew, including
        // its mkdirs; this class caches no File.
        return file(module, contextProvider.get());
    }

    public static OkHttpClientModule_FileFactory create(OkHttpClientModule module,
            Provider<Context> contextProvider) {
        return new OkHttpClientModule_FileFactory(module, contextProvider);
    }

    public static File file(OkHttpClientModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.file(context));
    }
}
