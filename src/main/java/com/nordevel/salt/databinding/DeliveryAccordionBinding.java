/*
 * Declares the binding contract for the delivery accordion layout. It holds eight final, non-null
 * view references filled once through the constructor, and one bindable HistoryAccordionModel that
 * is read through getDeliveryData and written by the abstract setDeliveryData. The inflate
 * overloads create the delivery_accordion layout, optionally under a parent, and the bind
 * overloads attach to a view that is already that layout's root. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.HistoryAccordionModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.orderstatustimeline.DetailedTimeline;

public abstract class DeliveryAccordionBinding extends ViewDataBinding {
    @NonNull
    public final ButtonLite btnAction;
    @NonNull
    public final ConstraintLayout clDropDown;
    @NonNull
    public final MaterialCardView clMain;
    @NonNull
    public final AppCompatImageView ivDropDown;
    @NonNull
    public final DetailedTimeline rvAccordion;
    @NonNull
    public final TextView tvBottomTxt;
    @NonNull
    public final TextView tvDropDown;
    @NonNull
    public final TextView tvLinkTxtMessage;
    @Bindable
    protected HistoryAccordionModel mDeliveryData;

    /**
     * Arguments map one to one onto the fields. A subclass supplies the views it resolved from the
     * layout, and the local field count goes straight to ViewDataBinding.
     */
    public DeliveryAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ButtonLite btnAction, ConstraintLayout clDropDown,
                                       MaterialCardView clMain, AppCompatImageView ivDropDown,
                                       DetailedTimeline rvAccordion, TextView tvBottomTxt,
                                       TextView tvDropDown, TextView tvLinkTxtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clDropDown = clDropDown;
        this.clMain = clMain;
        this.ivDropDown = ivDropDown;
        this.rvAccordion = rvAccordion;
        this.tvBottomTxt = tvBottomTxt;
        this.tvDropDown = tvDropDown;
        this.tvLinkTxtMessage = tvLinkTxtMessage;
    }

    @Deprecated
    @NonNull
    public static DeliveryAccordionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return ViewDataBinding.<DeliveryAccordionBinding>inflateInternal(inflater, R.layout.delivery_accordion, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryAccordionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryAccordionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<DeliveryAccordionBinding>inflateInternal(inflater, R.layout.delivery_accordion, null, false, component);
    }

    @NonNull
    public static DeliveryAccordionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryAccordionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryAccordionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from delivery_accordion; bind receives that
        // layout id to pick the binding.
        return (DeliveryAccordionBinding)bind(component, view, R.layout.delivery_accordion);
    }

    public abstract void setDeliveryData(@Nullable HistoryAccordionModel deliveryData);

    @Nullable
    public HistoryAccordionModel getDeliveryData() {
        // Returns whatever the last setDeliveryData call stored, and null until such a call is
        // made.
        return mDeliveryData;
    }
}
