/*
 * Creates one instance lazily from the first caller's argument and returns that instance
 * afterwards; later arguments are ignored until clear() resets it.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.utils

// Thread safe singleton
open class SingletonHolder<out T, in A>(val creator: (A) -> T) {
  @Volatile
  private var instance: T? = null

  fun getInstance(args: A): T {
    val i = instance
    if (i !== null) {
      return i
    }

    // The second check under the lock stops two threads that both saw null from each running
    // creator.
    return synchronized(this) {
      val i2 = instance
      if (i2 !== null) {
        i2
      } else {
        creator(args).also { instance = it }
      }
    }
  }

  fun clear() {
    instance = null
  }
}
