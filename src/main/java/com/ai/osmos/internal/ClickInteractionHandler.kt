/*
 * Reports each click to OMID as a CLICK interaction, then forwards the unchanged map to the
 * optional user callback.
 */
package com.ai.osmos.internal

import com.iab.omid.library.osmosai.adsession.media.InteractionType

/**
 * Combines OMID interaction and user callback for clicks.
 */
internal class ClickInteractionHandler(
    private val playerHolder: PipVideoAdManager,
    private val onClick: ((Map<String, Any?>) -> Unit)?
) : (Map<String, Any?>) -> Unit {
    override fun invoke(videoDataMap: Map<String, Any?>) {
        // This report is skipped when the holder has no ad session, but onClick still runs.
        playerHolder.adSession?.sendAdUserInteraction(InteractionType.CLICK)
        onClick?.invoke(videoDataMap)
    }
}
