/*
 * Three handlers with no defaults: two receive an otp string, and one takes nothing.
 */
package com.nordevel.salt.callbacks

interface OtpCardCallBack {

    fun onOtpEdit(otp: String)
    fun onOtpComplete(otp: String)
    fun onClick()
}
