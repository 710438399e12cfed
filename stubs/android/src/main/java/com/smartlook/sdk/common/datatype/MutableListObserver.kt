// Stand-in for Smartlook's (renamed com.smartlook.sdk) observed list: a mutable list that reports each added and removed element to its observer.
package com.smartlook.sdk.common.datatype

class MutableListObserver<T>(
    private val list: MutableList<T>,
    private val observer: Observer<T>
) : AbstractMutableList<T>() {

    override val size: Int
        get() = list.size

    override fun get(index: Int): T = list[index]

    override fun add(index: Int, element: T) {
        list.add(index, element)
        observer.onAdded(element)
    }

    override fun removeAt(index: Int): T {
        val removed = list.removeAt(index)
        observer.onRemoved(removed)
        return removed
    }

    override fun set(index: Int, element: T): T {
        val old = list.set(index, element)
        observer.onRemoved(old)
        observer.onAdded(element)
        return old
    }

    interface Observer<T> {
        fun onAdded(element: T)
        fun onRemoved(element: T)
    }
}
