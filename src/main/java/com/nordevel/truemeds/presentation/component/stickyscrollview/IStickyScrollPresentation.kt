/*
 * Contract for a view that pins or releases its header and footer at given vertical positions, and
 * that reports its current vertical scroll position.
 */
package com.nordevel.truemeds.presentation.component.stickyscrollview

interface IStickyScrollPresentation {

    fun initHeaderView(yPos: Int)
    fun stickHeader(yPos: Int)
    fun freeHeader()

    fun initFooterView(yPos: Int)
    fun stickFooter(yPos: Int)
    fun freeFooter()

    fun getCurrentScrollYPos(): Int
}
