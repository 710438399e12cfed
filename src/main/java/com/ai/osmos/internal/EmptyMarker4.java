/*
 * Declares an empty final class that has no fields or methods.
 */
package com.ai.osmos.internal;

public final class EmptyMarker4 {
}
