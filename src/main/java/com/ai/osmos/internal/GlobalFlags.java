/*
 * Holds one static flag; volatile makes a write to it visible to other threads.
 */
package com.ai.osmos.internal;

public abstract class GlobalFlags {
	public static volatile boolean initialized;
}
