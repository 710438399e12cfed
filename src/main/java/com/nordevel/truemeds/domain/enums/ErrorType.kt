/*
 * Three error categories as plain constants without attached data.
 */
package com.nordevel.truemeds.domain.enums

enum class ErrorType {
    NO_NETWORK,
    NO_DATA,
    SERVICE_ERROR
}
