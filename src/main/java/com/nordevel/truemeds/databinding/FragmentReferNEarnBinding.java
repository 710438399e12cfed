/*
 * Plain holder of view references for a layout with tabs, a pager, a help icon and a progress
 * overlay. It implements no binding interface and has no inflate or bind step, so a caller must
 * build it from views it has already located.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentReferNEarnBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tlReferNEarn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the root, both containers, the help icon, the progress bar, the tabs and the pager; the
   * other arguments are not kept.
   */
  public FragmentReferNEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clProgressBar,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHelp, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tlReferNEarn, @NonNull AppCompatTextView tvTitle, @NonNull View vw,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clProgressBar = clProgressBar;
    this.ivHelp = ivHelp;
    this.progressBar = progressBar;
    this.tlReferNEarn = tlReferNEarn;
    this.viewPager = viewPager;
  }
}
