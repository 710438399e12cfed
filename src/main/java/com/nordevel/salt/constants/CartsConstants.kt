/*
 * Three cart action kinds, carrying no values beyond name and ordinal.
 */
package com.nordevel.salt.constants

enum class CartsConstants {
    VIEW_CART,
    VIEW_BILL,
    PROCEED
}
