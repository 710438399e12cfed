/*
 * Holds an optional message and error info, both null unless supplied.
 */
package com.nordevel.truemeds.data.model.login

data class ResponseError(
    val message:String? = null,
    val errorInfo:String? = null
)
