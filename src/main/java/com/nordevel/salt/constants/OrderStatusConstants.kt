/*
 * Colour codes are Ints 1 to 5 in a nested object, and none of them is 0.
 */
package com.nordevel.salt.constants

class OrderStatusConstants {

    object CardColor {
        const val CARD_COLOR_BLUE = 1
        const val CARD_COLOR_YELLOW = 2
        const val CARD_COLOR_RED = 3
        const val CARD_COLOR_GREEN = 4
        const val CARD_COLOR_LIGHT_BLUE = 5
    }


}
