/*
 * Three plain constants, with BOTH as a separate value beside DOCTOR and HEALTH_ADVISOR.
 */
package com.nordevel.salt.constants

enum class PersonCardConstants {
    DOCTOR, HEALTH_ADVISOR, BOTH
}
