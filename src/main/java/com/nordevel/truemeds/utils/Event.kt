package com.nordevel.truemeds.utils

/**
 * A value passed once from a view model to a screen through LiveData.
 */
open class Event<out T>(val content: T)
