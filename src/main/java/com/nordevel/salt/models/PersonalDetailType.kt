/*
 * Pairs ten personal-detail kinds with distinct integer codes 0 through 9, matching declaration
 * order.
 */
package com.nordevel.salt.models

enum class PersonalDetailType(val type: Int) {
    ADDRESS(0),
    SINGLE_NUMBER(1),
    ADD_ALTERNATE_NUMBER(2),
    DUAL_NUMBER(3),
    HELP(4),
    MODIFY_ORDER(5),
    CANCEL_ORDER(6),
    ADD_ALTERNATE_EMAIL(7),
    RECEIVER_DETAILS(8),
    RECEIVER_DETAILS_NON_EDITABLE(9)
}
