/*
 * Two-value enum naming the side, left or right, where an image sits.
 */
package com.nordevel.salt.models

enum class ImagePosition {
    LEFT,
    RIGHT
}
