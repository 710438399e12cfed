/*
 * Its only method has an empty default body, so implementing this needs no overrides.
 */
package com.nordevel.salt.callbacks

interface OtpViewCallBack {

    fun onEditCTAClick(isCall: Boolean) {

    }

}
