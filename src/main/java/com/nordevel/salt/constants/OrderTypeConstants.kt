/*
 * Three order status kinds with no attached values.
 */
package com.nordevel.salt.constants

enum class OrderTypeConstants {
    WARNING, SUCCESS, CRITICAL
}
