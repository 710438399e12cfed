/*
 * Two layout orientations for a chip group, vertical and horizontal.
 */
package com.nordevel.salt.constants

enum class ChipGroupOrientationConstant {
    VERTICAL, HORIZONTAL
}
