/*
 * Values skip numbers (0, 2, 4, 6, 8, 11, 12), so each value differs from its ordinal after the
 * first.
 */
package com.nordevel.salt.constants

enum class FloatingInputFieldConstants(val value: Int) {
    STATE_DEFAULT(0),
    STATE_ERROR(2),
    STATE_SUCCESS(4),
    STATE_WARNING(6),
    STATE_DISABLED(8),
    STATE_LOADING(11),

    STATE_ONLY_CLICK(12);
}
