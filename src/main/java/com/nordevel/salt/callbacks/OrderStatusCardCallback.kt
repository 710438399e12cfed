/*
 * Reports an action button click with a type string that may be null.
 */
package com.nordevel.salt.callbacks

interface OrderStatusCardCallback {

    fun actionButtonClick( type: String? )
}
