/*
 * Three card kinds, each carrying a fixed Int value from 0 to 2.
 */
package com.nordevel.salt.constants

enum class ActionCardsConstants(val value: Int) {
    NORMAL(0), WALLET(1), REFERRAL(2)
}
