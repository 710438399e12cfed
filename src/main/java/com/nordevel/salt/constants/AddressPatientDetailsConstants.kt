/*
 * Names the three card kinds; they have no values, so only name and ordinal identify them.
 */
package com.nordevel.salt.constants

enum class AddressPatientDetailsConstants {
    ADDRESS_DETAILS_CARD,
    PATIENT_DETAILS_CARD,
    PATIENT_REMINDER_CARD
}
