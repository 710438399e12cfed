/*
 * Two variants with no attached data; a when over this type needs both branches to be exhaustive.
 */
package com.nordevel.salt.constants

enum class AddressViewTypes {
    V1,
    V3
}
