/*
 * Reverts the cart's replace animation by delegating to the activity.
 */
package com.nordevel.truemeds.presentation.activity

internal fun cartActivitySetListenerObserver3Lambda1(activity: CartActivity) {
    activity.undoReplaceAnimation()
}
