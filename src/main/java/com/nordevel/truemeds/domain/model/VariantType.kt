/*
 * Enumerates three variants, A, B and C, carrying no data.
 */
package com.nordevel.truemeds.domain.model

enum class VariantType {
    A,
    B,
    C
}
