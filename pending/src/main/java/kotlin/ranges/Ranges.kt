package kotlin.ranges

/**
 * Returns this value coerced into the range from 0 to the specified [maximumValue], both inclusive.
 */
public inline fun Float.a(maximumValue: Float): Float {
    // A negative maximumValue makes the range empty, so coerceIn throws IllegalArgumentException.
    return coerceIn(0.0f, maximumValue)
}

/**
 * Returns this value coerced into the range from 0 to the specified [maximumValue], both inclusive.
 */
public inline fun Int.b(maximumValue: Int): Int {
    // Throws IllegalArgumentException when maximumValue is negative. For example, 7.b(5) gives 5.
    return coerceIn(0, maximumValue)
}

/**
 * Returns this value if it's in the specified [range], or the [range] bound value if this value is outside the [range].
 */
public inline fun Long.c(range: LongRange): Long {
    // An empty range throws IllegalArgumentException.
    return coerceIn(range)
}

/**
 * Returns a progression over the given [range] that uses this value as its step.
 */
public fun Int.d(range: IntRange): IntProgression {
    // The step must be positive. For example, 2.d(1..6) yields 1, 3, 5.
    return range.step(this)
}

/**
 * Returns a progression over the given [range] that uses this value as its step.
 */
public fun Long.e(range: LongRange): LongProgression {
    return range.step(this)
}
