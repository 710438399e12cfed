/*
 * Order status card hooks for button, more-button and whole-card clicks.
 */
package com.nordevel.salt.callbacks

interface OrderStatusCardsCallback {
    fun getOrderStatusCardButtonClick()
    fun moreButtonCallback()
    fun orderStatusCardClick()

}
