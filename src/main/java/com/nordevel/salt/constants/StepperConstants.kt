/*
 * Two plain enum constants, REGULAR and BLUE, with no attached data.
 */
package com.nordevel.salt.constants

enum class StepperConstants {
    REGULAR,
    BLUE
}
