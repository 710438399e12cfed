package com.ai.osmos.internal

import android.content.Context
import com.iab.omid.library.osmosai.adsession.Partner

/** Process-wide OMID state: the partner, whether OMID was activated, and the OM SDK script. */
internal object OmidManager {
    @Volatile
    var partner: Partner? = null

    @Volatile
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    fun setInitialized(value: Boolean) {
        initialized = value
    }

    fun loadScript(context: Context): String = OmidScriptLoader.loadScript(context)
}
