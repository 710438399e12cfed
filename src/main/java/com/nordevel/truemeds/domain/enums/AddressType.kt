/*
 * Four address categories as plain constants; declaration order fixes each ordinal.
 */
package com.nordevel.truemeds.domain.enums

enum class AddressType {
    WORK,
    OFFICE,
    HOME,
    OTHER
}
