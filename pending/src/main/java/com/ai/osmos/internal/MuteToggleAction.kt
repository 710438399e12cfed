/*
 * Flips the owner's ready flag, which acts as the mute state, sets the ad session volume (0 when
 * muted, 1 otherwise) and reports MUTE or UNMUTE with the position in whole seconds.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.VideoActionType

internal class MuteToggleAction(
    private val owner: PipVideoAdManager,
    private val adModel: VideoAd,
) : () -> Unit {
    override fun invoke() {
        owner.ready = !owner.ready
        owner.adSession?.setVolume(if (owner.ready) 0f else 1f)
        val currentPos = ((owner.player?.currentPosition ?: 0L) / 1000).toFloat()
        val action = if (owner.ready) VideoActionType.MUTE else VideoActionType.UNMUTE
        owner.onPlayerEvent?.invoke(adModel.toEventMap(), action, currentPos, null)
    }
}
