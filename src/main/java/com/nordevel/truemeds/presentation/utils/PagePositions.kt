/*
 * Three positions on a page: top, middle and bottom.
 */
package com.nordevel.truemeds.presentation.utils

enum class PagePositions { TOP, MIDDLE, BOTTOM }
