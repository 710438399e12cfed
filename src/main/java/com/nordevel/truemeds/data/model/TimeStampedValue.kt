/*
 * Pairs a value with a timestamp that defaults to System.currentTimeMillis() at construction.
 */
package com.nordevel.truemeds.data.model

data class TimeStampedValue<T>(val value: T, val timestamp: Long = System.currentTimeMillis())
