/*
 * Adapts getOrder to a (View) -> Any? function and throws ClassCastException for views whose
 * layout params aren't WindowManager.LayoutParams.
 */
package com.smartlook.sdk.common.utils.extensions

import android.view.View
import android.view.WindowManager

object OrderGetter : Function1<View, Any?> {
    override fun invoke(view: View): Any? {
        return getOrder(view.layoutParams as WindowManager.LayoutParams)
    }
}
