/*
 * Holds a singleton INSTANCE and one volatile static VideoLoader slot.
 */
package com.ai.osmos.internal;

public final class SharedPlayerHolder {

    public static final SharedPlayerHolder INSTANCE = new SharedPlayerHolder();

    public static volatile VideoLoader player;

}
