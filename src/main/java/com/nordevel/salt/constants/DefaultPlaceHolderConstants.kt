/*
 * Three placeholder kinds with no attached values.
 */
package com.nordevel.salt.constants

enum class DefaultPlaceHolderConstants {
    STRIP, TABLET, INJECTION
}
