/*
 * Four shimmer states, each a data class holding one Boolean, so a `when` over this sealed type
 * can be exhaustive.
 */
package com.nordevel.truemeds.domain.enums

/**
 * Every subclass here fixes T to Boolean.
 */
sealed class ShimmersStates<T> {
    data class NewArrival(val state: Boolean) : ShimmersStates<Boolean>()
    data class Trending (val state: Boolean) : ShimmersStates<Boolean>()
    data class LimitedOffer (val state: Boolean) : ShimmersStates<Boolean>()
    data class Stacked (val state: Boolean) : ShimmersStates<Boolean>()
}
