/*
 * Lists the two cashback display variants, each with an integer code.
 */
package com.nordevel.salt.models

/**
 * The Int codes are 0 and 1, one per variant.
 */
enum class CashBackViewType(val type: Int) {
    ONLY_TITLE(0),
    FULL_CARD(1),
}
