/*
 * Four fixed address-form update kinds; declaration order sets each ordinal, and the trailing
 * comma is legal.
 */
package com.nordevel.truemeds.domain.enums

enum class AddressFormUpdateType {
    PINCODE_UPDATE,
    PAGE_OPENED,
    SAVE_BUTTON,
    PINCODE_SERVICEABILITY_RESPONSE,
}
