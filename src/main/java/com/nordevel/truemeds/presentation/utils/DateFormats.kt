/*
 * Date-time pattern with a four-digit year, slashes and a 24-hour clock.
 */
package com.nordevel.truemeds.presentation.utils

object DateFormats {
    const val YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd HH:mm:ss"
}
