/*
 * Two banner constants with no data attached, compared by identity.
 */
package com.nordevel.truemeds.domain.enums

enum class Banner {
    HOME,
    OTC
}
