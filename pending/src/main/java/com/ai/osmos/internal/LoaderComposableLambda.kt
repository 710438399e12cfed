/*
 * Wraps a call to ImageAdComposable.renderImageAd as a function of a composer and flags. Every
 * other argument is captured when the object is created, so the same image ad can be rendered
 * again later with a fresh composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ai.osmos.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ai.osmos.ads.compose.loaders.ImageAdComposable
import com.ai.osmos.utils.error.ErrorCallback

// Restart callback that renders the image ad again with the given composer
internal class LoaderComposableLambda(
    private val loader: ImageAdComposable,
    private val state: ImageAd,
    private val key: String,
    private val modifier: Modifier,
    private val onError: ErrorCallback,
    private val onEvent: Function1<Any?, Unit>,
    private val content: Function2<Composer?, Int, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is ORed into the stored flags before updateChangedFlags, which in Compose
        // marks the call as forced rather than skippable.
        loader.renderImageAd(state, key, modifier, onError, onEvent, content, p1, updateChangedFlags(changedFlags or 1))
    }
}
