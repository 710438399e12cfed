/*
 * Three compile-time string constants, which the compiler inlines at each use site.
 */
package com.nordevel.salt.constants

object SubsInfoCardConstants {
    const val BUTTON_LEARN_MORE = "learn_more"
    const val BUTTON_VIEW_EXAMPLE = "view_example"
    const val BUTTON_IMAGE_CLICKED = "image_clicked"
}
