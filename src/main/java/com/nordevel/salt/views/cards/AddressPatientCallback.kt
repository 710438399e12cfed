/*
 * Receives patient or address card taps, and edit or delete requests tagged with the card's type.
 */
package com.nordevel.salt.views.cards

import com.nordevel.salt.constants.AddressPatientDetailsConstants

interface AddressPatientCallback {

    fun patientCardClick()

    fun addressCardClick()

    fun editClickedCallback(type:AddressPatientDetailsConstants)

    fun deleteClickedCallback(type:AddressPatientDetailsConstants)
}
