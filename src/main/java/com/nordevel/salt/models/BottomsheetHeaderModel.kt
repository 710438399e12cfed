/*
 * Immutable holder for a bottom sheet header's text, icons, drag-handle flag, height and state.
 */
package com.nordevel.salt.models

data class BottomsheetHeaderModel(
    val header: String?,
    val subHeader: String?,
    val icon: Int?,
    val showIcon: Boolean?,
    val closeIcon: Int?,
    val showViewDragHandle: Boolean,
    val height: Int = 0,
    val bottomSheetState: Int = 0)
