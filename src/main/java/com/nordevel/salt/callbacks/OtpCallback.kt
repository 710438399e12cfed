/*
 * Nests a single-method listener that receives otpString; the outer class has no members of its
 * own.
 */
package com.nordevel.salt.callbacks

class OtpCallback {
    interface TmOtpCallbackListener {
        fun inputFieldData(otpString: String)
    }
}
