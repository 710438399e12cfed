/*
 * Provides a RecyclerView that sets up its own vertical linear layout and an
 * InfiniteScrollListener from every constructor, and exposes that listener's load-more callback
 * and loaded flag.
 */
package com.nordevel.salt.views.recvw;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollRecyclerView extends RecyclerView {

  private InfiniteScrollListener infiniteScrollListener;

  public InfiniteScrollRecyclerView(Context context) {
    super(context);
    init();
  }

  public InfiniteScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public InfiniteScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // The listener keeps this exact manager and reads item counts and the last visible position
    // from it.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    setLayoutManager(layoutManager);

    // Initialize the infinite scroll listener
    infiniteScrollListener = new InfiniteScrollListener(layoutManager);
    addOnScrollListener(infiniteScrollListener);
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    super.setAdapter(adapter);
  }

  // Forwards load more events to the given listener
  public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
    // The view's own OnLoadMoreListener is a different type from the listener's, so a method
    // reference adapts it; passing null clears the callback.
    infiniteScrollListener.setOnLoadMoreListener(
        loadMoreListener == null ? null : loadMoreListener::onLoadMore);
  }

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

  public void setLoaded() {
    // Clears the loading flag so that the next scroll near the end can request another page.
    infiniteScrollListener.setLoaded();
  }
}
