/*
 * Chooses the screen edge showCustomToastMessage anchors its toast to.
 */
package com.nordevel.salt.views

enum class ToastAlignment {
    TOP, BOTTOM
}
