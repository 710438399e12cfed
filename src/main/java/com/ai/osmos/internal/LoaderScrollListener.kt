/*
 * On every scroll callback, asks the carousel loader to update its centered item, passing a
 * loading flag that was fixed at construction.
 */
package com.ai.osmos.internal

import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.ads.renderer.loaders.CarouselAdLoader

internal class LoaderScrollListener(loader: CarouselAdLoader, loadingEnabled: Boolean) : RecyclerView.OnScrollListener() {
    private val loader: CarouselAdLoader
    private val loadingEnabled: Boolean

    init {
        this.loader = loader
        this.loadingEnabled = loadingEnabled
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int): Unit {
        this.loader.updateCenteredItem(this.loadingEnabled)
        return
    }
}
