/*
 * Only sessionToken and mobileNum may be omitted, as they default to null; the other five fields
 * are required.
 */
package com.nordevel.truemeds.data.model.login

data class MobileOtpRequest(
    val sessionToken : String? = null,
    val mobileNum:String ? =null,
    val mobileNo:String,
    val platform:String,
    val channel:String,
    val source:String,
    val retryCount:Int
)
