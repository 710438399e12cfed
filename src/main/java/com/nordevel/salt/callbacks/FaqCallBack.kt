/*
 * Declares one hook reporting the position of a clicked FAQ view.
 */
package com.nordevel.salt.callbacks

interface FaqCallBack {
    fun viewClickCallback(position: Int)
}
