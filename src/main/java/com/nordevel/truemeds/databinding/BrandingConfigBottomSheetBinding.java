package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.branding_config_bottom_sheet (BrandingConfigBottomSheet), written as the generator would:
 * no variables; the sheet loads the banner and sets the close click itself.
 */
public abstract class BrandingConfigBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeBottomSheet;

    @NonNull
    public final AppCompatImageView ivHeaderBanner;

    protected BrandingConfigBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeBottomSheet, AppCompatImageView ivHeaderBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBottomSheet = closeBottomSheet;
        this.ivHeaderBanner = ivHeaderBanner;
    }
}
