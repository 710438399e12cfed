package com.nordevel.salt.views.tooltip

import android.content.Context
import android.widget.PopupWindow

/**
 * Pop-up for social-proof hints, built alongside [MultiColumnTooltip] by the atoms list.
 */
class SocialProofTooltip(context: Context?) : PopupWindow(context)
