package com.nordevel.salt.views.recvw;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

  private LinearLayoutManager layoutManager;
  private boolean loading = false;
  private int visibleThreshold = 5;
  private int currentPage = 0;
  private int previousTotalItemCount = 0;
  private OnLoadMoreListener onLoadMoreListener;

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

  public InfiniteScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    int totalItemCount = layoutManager.getItemCount();
    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

    // Check if the total item count has decreased
    if (totalItemCount < previousTotalItemCount) {
      // Reset pagination when total item count decreases
      currentPage = 0;
      // Record the decreased count; previousTotalItemCount is also updated on every scroll below.
      previousTotalItemCount = totalItemCount;

      // An empty list blocks further loading until setLoaded() is called
      if (totalItemCount == 0) {
        loading = true;
      }
    }
    previousTotalItemCount = totalItemCount;

    // Loading starts once the last visible position is within visibleThreshold of the end, e.g. 20
    // items with position 15 visible gives 20 <= 15 + 5.
    if (!loading && totalItemCount <= (lastVisibleItemPosition + visibleThreshold)) {
      // Near the end of the list, trigger load more
      if (onLoadMoreListener != null) {
        onLoadMoreListener.onLoadMore();
      }
      // Set even with no listener, so nothing loads again until setLoaded() is called.
      loading = true;
    }
  }

  // Set the load more listener
  public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    this.onLoadMoreListener = onLoadMoreListener;
  }

  // Call this when the loading process is completed
  public void setLoaded() {
    loading = false;
  }
}
