/*
 * Integer request codes for app updates and prescription upload results.
 */
package com.nordevel.truemeds.presentation.utils

object RequestCodeConstants {
    const val APP_UPDATE_REQUEST_CODE = 1001
    const val PRESCRIPTION_UPLOAD_OK = 1002
}
