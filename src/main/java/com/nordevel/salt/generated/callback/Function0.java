/*
 * Adapts a no-argument Kotlin function to a shared Listener by forwarding each invoke with the
 * source id stored at construction. One listener can therefore back many callbacks and tell them
 * apart by id. Its Unit result is returned to the caller.
 */
package com.nordevel.salt.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0 {
  final Listener mListener;

  final int mSourceId;

  public Function0( Listener listener,  int sourceId) {
    this.mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public kotlin.Unit invoke() {
    return mListener._internalCallbackInvoke(mSourceId );
  }

  public interface Listener {
    public kotlin.Unit _internalCallbackInvoke( int sourceId );
  }
}
