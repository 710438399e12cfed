/*
 * Maps a view to its activity's hash code, or to null when it has none.
 */
package com.smartlook.sdk.common.utils.extensions

import android.view.View

internal object ActivityIdSelector : (View) -> Int? {
    override fun invoke(view: View): Int? {
        return view.activity?.hashCode()
    }
}
