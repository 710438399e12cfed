/*
 * Int constants 0 to 2 naming default, check-field and radio drop-downs.
 */
package com.nordevel.salt.constants

object DropDownType {
    const val STATE_DEFAULT = 0
    const val STATE_CHECK_FIELD = 1
    const val STATE_RADIO = 2
}
