/*
 * Holds one AdResponseParser, created once when this class initializes.
 */
package com.ai.osmos.internal;

public abstract class AdCompanionHost {
    public static final AdResponseParser Companion = new AdResponseParser();

}
