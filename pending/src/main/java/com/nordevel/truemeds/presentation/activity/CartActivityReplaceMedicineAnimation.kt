/*
 * Exposes CartActivity's replace-medicine animation as a callable object, invoked like a function.
 */
package com.nordevel.truemeds.presentation.activity

/**
 * Replace medicine animation
 */
internal class CartActivityReplaceMedicineAnimation(private val activity: CartActivity) {
    operator fun invoke() {
        activity.replaceMedicineAnimation()
    }
}
