/*
 * Two chip group animation choices, carrying nothing beyond name and ordinal.
 */
package com.nordevel.salt.constants

enum class ChipGroupAnimationConstant {
    R_T0_L,
    L_TO_R
}
