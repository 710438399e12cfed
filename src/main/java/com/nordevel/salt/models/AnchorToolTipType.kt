/*
 * Three fixed tooltip anchor kinds: button, default and icon.
 */
package com.nordevel.salt.models

enum class AnchorToolTipType {
    BUTTON,
    DEFAULT,
    ICON
}
