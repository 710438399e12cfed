package com.ai.osmos.internal;

import java.util.Map;

/**
 * Content of an ad request: media, text fields and extra entries.
 */
public abstract class AdRequestParams {
    /** Повертає значення медіа. */
    public abstract AdFormat getMedia();

    /** Повертає значення title. */
    public abstract String getTitle();

    /** Повертає значення description. */
    public abstract String getDescription();

    /** Повертає значення extras. */
    public abstract Map getExtras();

}
