/*
 * Contract for supplying screen height and navigation bar height values.
 */
package com.nordevel.truemeds.presentation.component.stickyscrollview

interface IScreenInfoProvider {

    fun getScreenHeight(): Int
    fun getNavigationBarHeight(): Int
}
