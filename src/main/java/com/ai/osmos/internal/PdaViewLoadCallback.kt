package com.ai.osmos.internal

import com.ai.osmos.ads.views.PDAAdVerticalView

internal class PdaViewLoadCallback(
    private val pdaView: PDAAdVerticalView
) : Function2<Map<String, Any>, String, Unit> {

    /**
     * Forwards load events only when a listener is set; with none, the event is dropped.
     */
    override fun invoke(data: Map<String, Any>, id: String) {
        pdaView.onViewLoadListener?.let { callback ->
            callback(data, id)
        }
    }
}
