/*
 * Binds the layout view_product_card_section to a root ConstraintLayout and one ProductCard view,
 * and declares five bindable variables that a subclass must store and apply. Callers get an
 * instance from an inflate overload or from bind on an existing view. All of these resolve to the
 * same layout resource, and the overloads without a component argument pass DataBindingUtil's
 * default component. Values go in through the abstract setters and come back through the getters,
 * which return whatever was last stored, or null.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.ProductCardCallback;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.constants.StepperConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.cards.ProductCard;

@SuppressWarnings("unchecked")
public abstract class ViewProductCardSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraitMain;

    @NonNull
    public final ProductCard productCardView;

    @Bindable
    protected StepperCallback mStepperCallback;

    @Bindable
    protected ProductInfoModel mMutableMedData;

    @Bindable
    protected ProductCardCallback mProductCardCallback;

    @Bindable
    protected Boolean mShowDiscount;

    @Bindable
    protected StepperConstants mStepperConstants;

    /**
     * Takes the views the subclass has already located and keeps them as final fields;
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    public ViewProductCardSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraitMain, ProductCard productCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraitMain = constraitMain;
        this.productCardView = productCardView;
    }

    /**
     * Each setter is left to the subclass, which decides whether storing the value also schedules
     * a rebind.
     */
    public abstract void setStepperCallback(@Nullable StepperCallback stepperCallback);

    public abstract void setMutableMedData(@Nullable ProductInfoModel mutableMedData);

    public abstract void setProductCardCallback(@Nullable ProductCardCallback productCardCallback);

    public abstract void setShowDiscount(@Nullable Boolean showDiscount);

    public abstract void setStepperConstants(@Nullable StepperConstants stepperConstants);

    @Nullable
    public StepperCallback getStepperCallback() {
        return mStepperCallback;
    }

    @Nullable
    public ProductInfoModel getMutableMedData() {
        return mMutableMedData;
    }

    @Nullable
    public ProductCardCallback getProductCardCallback() {
        return mProductCardCallback;
    }

    @Nullable
    public Boolean getShowDiscount() {
        return mShowDiscount;
    }

    @Nullable
    public StepperConstants getStepperConstants() {
        return mStepperConstants;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ViewProductCardSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductCardSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProductCardSectionBinding>inflateInternal(inflater, R.layout.view_product_card_section, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view gets no layout parameters from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static ViewProductCardSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductCardSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewProductCardSectionBinding>inflateInternal(inflater, R.layout.view_product_card_section, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_product_card_section; the cast in the overload below
     * assumes the view came from that layout.
     */
    public static ViewProductCardSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductCardSectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewProductCardSectionBinding)bind(component, view, R.layout.view_product_card_section);
    }
}
