package com.nordevel.truemeds.mvvm.bindingadapters

/**
 * The app's snap helper (lists snap to their first item) is the design system's: home and order
 * summary import it from here.
 */
typealias StartSnapHelper = com.nordevel.salt.utils.StartSnapHelper
