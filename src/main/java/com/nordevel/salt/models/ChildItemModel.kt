package com.nordevel.salt.models

import android.graphics.drawable.Drawable

/** One child row of an instruction accordion: image, title and subtitle. */
data class ChildItemModel(
    var childItemImageDrawable: Drawable? = null,
    var childItemTitle: String? = null,
    var childItemSubTitle: String? = null
)
