/*
 * Turns Android clicks into calls on a shared Listener, passing the source id stored at
 * construction together with the clicked view. One listener can serve many clickable views, with
 * the id telling it which one fired.
 */
package com.nordevel.salt.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  /**
   * Fixed at construction, so a given instance always reports the same source to the listener.
   */
  final int mSourceId;

  public OnClickListener( Listener listener,  int sourceId) {
    this.mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick( android.view.View view) {
    mListener._internalCallbackOnClick(mSourceId , view);
  }

  public interface Listener {
    public void _internalCallbackOnClick( int sourceId , android.view.View view );
  }
}
