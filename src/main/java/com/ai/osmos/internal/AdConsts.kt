package com.ai.osmos.internal

/** Creative path constants of the PDA loaders (PdaAdLoader, renderAd): any "/vN/" segment is matched as this one. */
internal object AdConsts {
    const val VERSION_SEGMENT = "/v1/"
}
