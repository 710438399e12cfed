/*
 * Wraps one TypedArray, obtained at construction, and reads resource ids from it. Callers must
 * call recycle once they are finished, and should not read from it afterwards.
 */
package com.nordevel.truemeds.presentation.component.stickyscrollview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

internal class ResourceProvider : IResourceProvider {

    private val mTypeArray: TypedArray

    constructor(context: Context, attrs: AttributeSet?, styleRes: IntArray) {
        this.mTypeArray = context.obtainStyledAttributes(attrs, styleRes)
    }


    override fun getResourceId(id: Int): Int {
        // Returns 0 when the attribute is not set or does not hold a resource.
        return this.mTypeArray.getResourceId(id, 0)
    }

    override fun recycle() {
        this.mTypeArray.recycle()
    }
}
