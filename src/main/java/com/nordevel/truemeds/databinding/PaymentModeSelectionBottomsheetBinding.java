/*
 * Holds typed references to the payment-mode bottom sheet's views. inflate builds the layout from
 * its resource and hands the root to bind. bind looks up seventeen child ids in a fixed order and
 * throws on the first one that is absent. Nine of those views are kept as fields along with the
 * root; the rest are only checked for presence.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaymentModeSelectionBottomsheetBinding implements ViewBinding {
    /**
     * The root is the view passed to bind, cast to ConstraintLayout, so a root of any other type
     * fails with a ClassCastException.
     */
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
     * The parameter order matches the call at the end of bind. clCodDetail, clOnlineDetail,
     * ivCheckCod, tvCodDescription, tvOnlineDescription, tvOnlineTitle, tvOnlineSubtitle and
     * tvXDivider are accepted but not stored.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentModeSelectionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view. With no parent, the layout params that a parent would supply
        // are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentModeSelectionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself. bind therefore
        // receives the inflated root rather than the parent that inflating with attach true would
        // return.
        View root = inflater.inflate(R.layout.payment_mode_selection_bottomsheet, parent, false);
        // Passing true here requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static PaymentModeSelectionBottomsheetBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the missing view.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor call and
        // reaching the throw below. Because lookups run in a fixed order, only the first missing
        // id is reported.
        missingId: {
            id = R.id.btnSave;
            // The generic return type follows the variable's declared type. If the id belongs to a
            // view of another class, the assignment fails with a ClassCastException instead of
            // returning null.
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.clCOD;
            ConstraintLayout clCOD = ViewBindings.findChildViewById(rootView, id);
            if (clCOD == null) {
                break missingId;
            }
            id = R.id.clCodDetail;
            ConstraintLayout clCodDetail = ViewBindings.findChildViewById(rootView, id);
            if (clCodDetail == null) {
                break missingId;
            }
            id = R.id.clCodAbove200;
            ConstraintLayout clCodAbove200 = ViewBindings.findChildViewById(rootView, id);
            if (clCodAbove200 == null) {
                break missingId;
            }
            id = R.id.clOnlineDetail;
            ConstraintLayout clOnlineDetail = ViewBindings.findChildViewById(rootView, id);
            if (clOnlineDetail == null) {
                break missingId;
            }
            id = R.id.clOnline;
            ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
            if (clOnline == null) {
                break missingId;
            }
            id = R.id.ivCheckCod;
            AppCompatImageView ivCheckCod = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckCod == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rbCOD;
            RadioButton rbCOD = ViewBindings.findChildViewById(rootView, id);
            if (rbCOD == null) {
                break missingId;
            }
            id = R.id.rbOnline;
            RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
            if (rbOnline == null) {
                break missingId;
            }
            id = R.id.tvCodDescription;
            AppCompatTextView tvCodDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCodDescription == null) {
                break missingId;
            }
            id = R.id.tvOnlineDescription;
            AppCompatTextView tvOnlineDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineDescription == null) {
                break missingId;
            }
            id = R.id.tvCashOnDeliveryAbove200Msg;
            AppCompatTextView tvCashOnDeliveryAbove200Msg = ViewBindings.findChildViewById(rootView, id);
            if (tvCashOnDeliveryAbove200Msg == null) {
                break missingId;
            }
            id = R.id.tvOnlineTitle;
            AppCompatTextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineTitle == null) {
                break missingId;
            }
            id = R.id.tvOnlineSubtitle;
            AppCompatTextView tvOnlineSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineSubtitle == null) {
                break missingId;
            }
            id = R.id.tvPriceChangeTextBottomSheet;
            AppCompatTextView tvPriceChangeTextBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChangeTextBottomSheet == null) {
                break missingId;
            }
            id = R.id.tvXDivider;
            View tvXDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvXDivider == null) {
                break missingId;
            }
            // This is reached only after all seventeen lookups returned a view.
            return new PaymentModeSelectionBottomsheetBinding((ConstraintLayout) rootView, btnSave, clCOD, clCodDetail, clCodAbove200, clOnlineDetail, clOnline, ivCheckCod, ivClose, rbCOD, rbOnline, tvCodDescription, tvOnlineDescription, tvCashOnDeliveryAbove200Msg, tvOnlineTitle, tvOnlineSubtitle, tvPriceChangeTextBottomSheet, tvXDivider);
        }
        // Converts the numeric id into its resource name so the message says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with a NullPointerException, so a layout without a required view cannot produce a
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
