/*
 * Lets a fragment notify its host, passing a page name string.
 */
package com.nordevel.truemeds.presentation.fragment

interface HomeFragmentCallback {
    fun onTriggerFromFragment(pageName:String)
}
