/*
 * Binds the layout wallet_balance_cards, holding its two ConstraintLayouts, a wallet image and
 * three text views. It declares two bindable variables, a WalletBalanceModel and a separate String
 * balance. A subclass supplies the setters, and the getters here return the last stored values or
 * null. Instances come from the inflate overloads or from bind, which all resolve to this one
 * layout resource and use DataBindingUtil's default component when none is passed.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.WalletBalanceModel;
import com.nordevel.salt.views.TextView;

@SuppressWarnings("unchecked")
public abstract class WalletBalanceCardsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final AppCompatImageView ivWallet;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * The model and the String balance are independent fields; setting one leaves the other as it
     * was.
     */
    @Bindable
    protected WalletBalanceModel mWalletBalanceModel;

    @Bindable
    protected String mWalletBalance;

    /**
     * Stores the six views in parameter order; clCard and clMain share a type, so swapping those
     * two arguments compiles but swaps the fields.
     */
    public WalletBalanceCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCard, ConstraintLayout clMain, AppCompatImageView ivWallet,
        TextView tvAmount, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.clMain = clMain;
        this.ivWallet = ivWallet;
        this.tvAmount = tvAmount;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public abstract void setWalletBalanceModel(@Nullable WalletBalanceModel walletBalanceModel);

    public abstract void setWalletBalance(@Nullable String walletBalance);

    @Nullable
    public WalletBalanceModel getWalletBalanceModel() {
        return mWalletBalanceModel;
    }

    @Nullable
    public String getWalletBalance() {
        return mWalletBalance;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the inflated view is returned
     * unattached.
     */
    @NonNull
    public static WalletBalanceCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletBalanceCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalletBalanceCardsBinding>inflateInternal(inflater, R.layout.wallet_balance_cards, root, attachToRoot, component);
    }

    @NonNull
    public static WalletBalanceCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletBalanceCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WalletBalanceCardsBinding>inflateInternal(inflater, R.layout.wallet_balance_cards, null, false, component);
    }

    /**
     * Wraps an existing view from wallet_balance_cards; the cast in the overload below assumes the
     * view came from that layout.
     */
    public static WalletBalanceCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletBalanceCardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (WalletBalanceCardsBinding)bind(component, view, R.layout.wallet_balance_cards);
    }
}
