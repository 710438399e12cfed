package com.ai.osmos.internal

// Every call fails: null is rejected and no other value has the expected type.
object UnreachableCastFunction : (Any) -> Nothing {
    /**
     * Always throws; the Nothing return type lets callers use it where any type is expected.
     */
    override fun invoke(it: Any): Nothing = throw ClassCastException()
}
