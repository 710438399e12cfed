package com.ai.osmos.internal

/**
 * Forwards a loaded ad and its cliUbid to the owner's load listener, if one is set.
 */
internal class CallbackForwarder(private val owner: BannerAdViewCompose) :
    (Map<String, Any?>, String) -> Unit {
    /**
     * Does nothing when no load listener is set.
     */
    override fun invoke(loadedAd: Map<String, Any?>, cliUbid: String) {
        owner.viewLoadListener?.invoke(loadedAd, cliUbid)
    }
}
