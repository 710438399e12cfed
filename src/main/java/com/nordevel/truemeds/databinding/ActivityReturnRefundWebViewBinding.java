/*
 * Holds direct references to the views of the return and refund web page layout: the root, the
 * toolbar, the back button and the web view. It has no ViewModel and no bind step; the title view
 * passed in is not kept.
 */
package com.nordevel.truemeds.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityReturnRefundWebViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final WebView webView;

  /**
   * The views are handed in already found; this constructor stores them and does nothing else.
   */
  public ActivityReturnRefundWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.webView = webView;
  }
}
