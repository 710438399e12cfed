/*
 * Edit-text hooks; edit click and IME action default to doing nothing, while paste must be
 * implemented.
 */
package com.nordevel.salt.callbacks

interface EdittextCallback {
    fun onEditClick(){}
    fun pasteButtonClick()
    fun imeActionCallback(actionId: Int){}
}
