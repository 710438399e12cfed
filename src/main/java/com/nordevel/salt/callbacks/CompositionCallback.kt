/*
 * Three argument-less hooks for edit, view and whole-card clicks.
 */
package com.nordevel.salt.callbacks

interface CompositionCallback {
    fun editClickCallback()
    fun viewClickCallback()
    fun cardClickCallback()
}
