/*
 * Contract for reading resource ids from styled attributes, then releasing them.
 */
package com.nordevel.truemeds.presentation.component.stickyscrollview

interface IResourceProvider {

    fun getResourceId(id: Int): Int
    fun recycle()
}
