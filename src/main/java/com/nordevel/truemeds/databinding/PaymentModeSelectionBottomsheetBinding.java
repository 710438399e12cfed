package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for the payment mode sheet. The constructor takes more views than it keeps, and only
 * the listed fields can be reached.
 */
public final class PaymentModeSelectionBottomsheetBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final ConstraintLayout clCOD;

    @NonNull
    public final ConstraintLayout clCodAbove200;

    @NonNull
    public final ConstraintLayout clOnline;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RadioButton rbCOD;

    @NonNull
    public final RadioButton rbOnline;

    @NonNull
    public final AppCompatTextView tvCashOnDeliveryAbove200Msg;

    @NonNull
    public final AppCompatTextView tvPriceChangeTextBottomSheet;

    /**
     * Argument order must match the layout inflation call; clCodDetail, clOnlineDetail, ivCheckCod
     * and the description, title and divider views are accepted and then dropped.
     */
    public PaymentModeSelectionBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clCOD,
            @NonNull ConstraintLayout clCodDetail, @NonNull ConstraintLayout clCodAbove200,
            @NonNull ConstraintLayout clOnlineDetail, @NonNull ConstraintLayout clOnline,
            @NonNull AppCompatImageView ivCheckCod, @NonNull AppCompatImageView ivClose,
            @NonNull RadioButton rbCOD, @NonNull RadioButton rbOnline,
            @NonNull AppCompatTextView tvCodDescription,
            @NonNull AppCompatTextView tvOnlineDescription,
            @NonNull AppCompatTextView tvCashOnDeliveryAbove200Msg,
            @NonNull AppCompatTextView tvOnlineTitle, @NonNull AppCompatTextView tvOnlineSubtitle,
            @NonNull AppCompatTextView tvPriceChangeTextBottomSheet, @NonNull View tvXDivider) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.clCOD = clCOD;
        this.clCodAbove200 = clCodAbove200;
        this.clOnline = clOnline;
        this.ivClose = ivClose;
        this.rbCOD = rbCOD;
        this.rbOnline = rbOnline;
        this.tvCashOnDeliveryAbove200Msg = tvCashOnDeliveryAbove200Msg;
        this.tvPriceChangeTextBottomSheet = tvPriceChangeTextBottomSheet;
    }
}
