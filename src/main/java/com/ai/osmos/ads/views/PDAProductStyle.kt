/*
 * Enumerates three PDA product style choices: Horizontal, Vertical and Custom.
 */
package com.ai.osmos.ads.views

enum class PDAProductStyle {
    Horizontal,
    Vertical,
    Custom
}
