/*
 * Ties RecyclerView scrolling to ContainerFactory.updateCenterHighlight, passing the list, the
 * builder's video loader and the label layout on each scroll callback.
 */
package com.ai.osmos.internal

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Refreshes the ad label layout on every scroll of the [RecyclerView].
 */
internal class AdLabelScrollListener(
    private val recyclerView: RecyclerView,
    private val adControllerBuilder: PdaAdViewBuilder,
    private val adLabelLayout: LinearLayout
) : RecyclerView.OnScrollListener() {
    /**
     * The scroll deltas are unused, and the stored recyclerView is passed rather than rv.
     */
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        ContainerFactory.updateCenterHighlight(
            recyclerView,
            adControllerBuilder.videoLoader,
            adLabelLayout
        )
    }
}
