/*
 * Nests a fun interface, so a lambda can supply the inputFieldData handler.
 */
package com.nordevel.salt.callbacks

class InputFieldCallback {
    fun interface TmInputFieldCallbackListener{
        fun inputFieldData(etData:String)
    }
}
