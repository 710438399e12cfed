/*
 * Declares a holder that takes an AdConfig but keeps no property from it.
 */
package com.ai.osmos.internal

internal class ConfigHolder(config: AdConfig)
