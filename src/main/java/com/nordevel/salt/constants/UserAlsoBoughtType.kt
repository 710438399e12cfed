/*
 * Enumerates the two UserAlsoBoughtType kinds; declaration order fixes their ordinal values.
 */
package com.nordevel.salt.constants

enum class UserAlsoBoughtType {
    NORMAL,
    GX_TAG,
}
