/*
 * Holds one saved address; only isSelected can change after construction.
 */
package com.nordevel.truemeds.data.model.home

class SavedAddressModel(
    val homeName: String?,
    val homeAddress: String?,
    val city: String?,
    val homePinCode: String?,
    var isSelected: Boolean
) {
}
