/*
 * Eight input states; each value equals its ordinal, 0 through 7, with pre-field last.
 */
package com.nordevel.salt.constants

enum class InputFieldConstants(val value: Int) {
    STATE_DEFAULT(0),
    STATE_ACTIVE(1),
    STATE_TYPING(2),
    STATE_ERROR(3),
    STATE_SUCCESS(4),
    STATE_WARNING(5),
    STATE_DISABLE(6),
    STATE_PRE_FIELD(7);
}
