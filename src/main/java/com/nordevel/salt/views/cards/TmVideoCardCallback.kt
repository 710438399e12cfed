/*
 * Reports a video card click to its listener, tagged with an integer type.
 */
package com.nordevel.salt.views.cards

interface TmVideoCardCallback {
        fun viewClickCallback(type:Int)
    }
