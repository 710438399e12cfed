/*
 * Maps each tracking action to its label text held in type.
 */
package com.nordevel.salt.models

enum class OrderTracking(val type: String) {
    TRACK_ORDER("Track"),
    PAY_NOW("Pay now"),
    CALL_NOW("Call me"),
    CALL_ME_BACK("Call me back")
}
