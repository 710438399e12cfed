/*
 * Two warning levels with no attached values.
 */
package com.nordevel.salt.constants

enum class FWPCWarningConstants {
    WARNING_SAVIOUR, WARNING_MODERATE
}
