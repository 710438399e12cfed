/*
 * Plain holder for a set of views: a ConstraintLayout root, two more ConstraintLayouts, two image
 * views, a ProgressBar, a TabLayout and a ViewPager. It neither implements ViewBinding nor offers
 * inflate or bind helpers, so the caller finds each view and passes it to the constructor. Every
 * field is final and @NonNull and is assigned once, there.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public final class ReferNEarnActivityBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProgressBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHelp;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlReferNEarn;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Arguments are positional and several share a type, so swapping clMain with clProgressBar, or
     * ivBack with ivHelp, compiles but stores the wrong view; no lookup or check happens here.
     */
    public ReferNEarnActivityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMain, @NonNull androidx.constraintlayout.widget.ConstraintLayout clProgressBar, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout8,
                                      @NonNull androidx.appcompat.widget.AppCompatImageView ivBack, @NonNull androidx.appcompat.widget.AppCompatImageView ivHelp, @NonNull ProgressBar progressBar, @NonNull com.google.android.material.tabs.TabLayout tlReferNEarn, @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle,
                                      @NonNull View viewBelowProfileHeader, @NonNull androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.clProgressBar = clProgressBar;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.progressBar = progressBar;
        this.tlReferNEarn = tlReferNEarn;
        this.viewPager = viewPager;
    }
}
