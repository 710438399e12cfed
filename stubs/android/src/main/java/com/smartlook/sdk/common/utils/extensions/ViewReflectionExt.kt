// Stand-in for Smartlook's (renamed com.smartlook.sdk) view and reflection extensions used by its window-root helpers.
package com.smartlook.sdk.common.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager

/** The activity this view's context belongs to, unwrapping context wrappers; null when there is none. */
val View.activity: Activity?
    get() {
        var context: Context? = context
        while (context != null) {
            if (context is Activity) return context
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }

/**
 * Follows a dotted path of fields (or, with isField false, no-argument methods) from this object,
 * searching superclasses; null when a step is missing or null.
 */
fun Any.get(path: String, isField: Boolean = true): Any? {
    var current: Any? = this
    for (name in path.split('.')) {
        val target = current ?: return null
        current = try {
            if (isField) readField(target, name) else target.javaClass.getMethod(name).invoke(target)
        } catch (e: Exception) {
            return null
        }
    }
    return current
}

private fun readField(target: Any, name: String): Any? {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField(name)
            field.isAccessible = true
            return field.get(target)
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

/** Window layer order of these params: base application 0, application 1, panels 2, others 3. */
fun getOrder(layoutParams: WindowManager.LayoutParams): Int = when (layoutParams.type) {
    WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> 0
    WindowManager.LayoutParams.TYPE_APPLICATION -> 1
    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL -> 2
    else -> 3
}
