/*
 * Holds the text, anchor position and click callbacks for an anchored tooltip, all optional with
 * defaults.
 */
package com.nordevel.salt.models

data class AnchorTooltipModel(
    val icon: String? = null,
    val desc: String? = null,
    val title: String? = null,
    val btnText: String? = "ADD",
    val anchorPercent: Float? = 0.6f,
    var type: AnchorToolTipType? = AnchorToolTipType.DEFAULT,
    val onButtonClick: (() -> Unit)? = null,
    val onTextViewClick: (() -> Unit)? = null
)
