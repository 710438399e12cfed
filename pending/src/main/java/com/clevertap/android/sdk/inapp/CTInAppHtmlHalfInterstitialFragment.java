package com.clevertap.android.sdk.inapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;

import com.clevertap.android.sdk.CTXtensions;

import kotlin.Unit;

public class CTInAppHtmlHalfInterstitialFragment extends CTInAppBaseFullHtmlFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The parent may return no view; insets are applied only when one exists, and the view is
        // returned as is either way.
        if (view != null) {
            CTXtensions.applyInsetsWithMarginAdjustment(
                    view,
                    CTInAppHtmlHalfInterstitialFragment::applyMargins
            );
        }
        return view;
    }

    /**
     * Sets the left, right, top and bottom margins of the given params to the given insets.
     *
     * @param insets The Insets to apply
     * @param params The ViewGroup.MarginLayoutParams to be modified
     */
    private static Unit applyMargins(Insets insets, ViewGroup.MarginLayoutParams params) {
        // Each margin is replaced, not added to, so margins set in the layout are lost and zero
        // insets clear them.
        params.leftMargin = insets.left;
        params.rightMargin = insets.right;
        params.topMargin = insets.top;
        params.bottomMargin = insets.bottom;
        return null;
    }
}
