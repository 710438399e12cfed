/*
 * Eight chip states; each value equals its ordinal, from Selected at 0 to Disabled at 7.
 */
package com.nordevel.salt.constants

enum class ChipConstant(val value: Int) {
    Selected(0),
    UnSelected(1),
    Critical(2),
    Success(3),
    Warning(4),
    Info(5),
    InfoSecondary(6),
    Disabled(7);
}
