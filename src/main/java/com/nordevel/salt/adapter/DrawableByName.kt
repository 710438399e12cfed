package com.nordevel.salt.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** The app's drawable named [name], or null when there is none (as getDrawableByName(context, name)). */
fun Context.getDrawableByName(name: String?): Drawable? {
    if (name.isNullOrEmpty()) return null
    val resourceId = resources.getIdentifier(name, "drawable", packageName)
    if (resourceId == 0) return null
    return try {
        ResourcesCompat.getDrawable(resources, resourceId, null)
    } catch (e: Exception) {
        null
    }
}
