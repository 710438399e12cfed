/*
 * Two screens a login can start from, as plain constants.
 */
package com.nordevel.truemeds.domain.enums

enum class LoginFromScreen {
    HOME,
    ACCOUNT
}
