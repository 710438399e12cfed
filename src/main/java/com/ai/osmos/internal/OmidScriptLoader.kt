/*
 * Loads the OMID JavaScript service from the raw resource R.raw.omsdk_v1 and caches it in script.
 * Once a read succeeds, later calls return the cached string without touching resources again.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.R
import com.iab.omid.library.osmosai.adsession.Partner
import java.io.IOException
import java.nio.charset.Charset

internal object OmidScriptLoader {
    private var script: String? = null
    private var partner: Partner? = null
    private var initialized = false

    /**
     * Synchronized on the object, so concurrent first calls cannot both read the resource and race
     * on script.
     */
    @Synchronized
    internal fun loadScript(context: Context): String {
        val omidScript = script
        if (null != omidScript) {
            return omidScript
        } else {
            context.resources.apply {
                val omidResourceId = R.raw.omsdk_v1
                try {
                    openRawResource(omidResourceId).use {
                        val input = ByteArray(it.available())
                        val count = it.read(input)
                        val omidJsService = String(input, 0, count, Charset.forName("UTF-8"))
                        script = omidJsService
                        return omidJsService
                    }
                } catch (e: IOException) {
                    // An IOException is rethrown as UnsupportedOperationException with its cause
                    // kept, and script stays null so the next call tries again.
                    throw UnsupportedOperationException(
                        "Yikes, omid resource not found",
                        e
                    )
                }
            }
        }
    }
}
