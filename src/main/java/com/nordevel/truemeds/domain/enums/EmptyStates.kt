/*
 * Five empty-state variants; the trailing comma after the last is allowed.
 */
package com.nordevel.truemeds.domain.enums

enum class EmptyStates {
    DEFAULT,
    SOMETHING_NOT_RIGHT,
    INTERNET_CONNECTION,
    NO_RESULTS_FOUND,
    UPDATE_APP,
}
