/*
 * Snake_case string keys; each value is its constant name in lowercase.
 */
package com.nordevel.truemeds.presentation.utils

object NamedConstants {
    const val ACCESS_TOKEN ="access_token"
    const val CONTENT_TYPE ="content_type"
    const val ORDER_HISTORY = "order_history"
    const val ITEM_HISTORY = "item_history"

}
