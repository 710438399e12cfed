/*
 * Holds direct references to the views of the layout view_product_card_v2. Most of them form two
 * parallel groups whose names carry the prefixes Og and Sub, each with a quantity stepper, image
 * views, a FlexboxLayout, text views and a plain View. A few containers, such as clBoby and
 * clManufactureIcon, carry neither prefix. Three bindable variables, product data typed
 * ProductInfoModelV2, a card callback and stepper constants, get their setters from a subclass.
 * Instances come from the inflate overloads or from bind, which all resolve to the same layout
 * resource and use DataBindingUtil's default component when none is given.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.ProductCardCallback;
import com.nordevel.salt.constants.StepperConstants;
import com.nordevel.salt.models.ProductInfoModelV2;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.QuantityStepper;

@SuppressWarnings("unchecked")
public abstract class ViewProductCardV2Binding extends ViewDataBinding {
    /**
     * Views come mostly in Og and Sub pairs of the same type, such as ivOgTick and ivSubTick or
     * tvOgError and tvSubError.
     */
    @NonNull
    public final QuantityStepper btnOgQuantityStepper;

    @NonNull
    public final QuantityStepper btnSubQuantityStepper;

    @NonNull
    public final ConstraintLayout clBoby;

    @NonNull
    public final ConstraintLayout clManufactureIcon;

    @NonNull
    public final ConstraintLayout clOGProduct;

    /**
     * clOGProductCard and clOGProductCard2 are MaterialCardView, not the ConstraintLayout type the
     * other cl fields have, so only card and FrameLayout methods apply to them.
     */
    @NonNull
    public final MaterialCardView clOGProductCard;

    @NonNull
    public final MaterialCardView clOGProductCard2;

    @NonNull
    public final ConstraintLayout clOgHeader;

    @NonNull
    public final ConstraintLayout clOgManufactureIcon;

    @NonNull
    public final ConstraintLayout clSubHeader;

    @NonNull
    public final ConstraintLayout clSubProduct;

    @NonNull
    public final FlexboxLayout flOg;

    @NonNull
    public final FlexboxLayout flSubs;

    @NonNull
    public final AppCompatImageView ivOg;

    @NonNull
    public final AppCompatImageView ivOgAlready;

    @NonNull
    public final AppCompatImageView ivOgManufacture;

    @NonNull
    public final AppCompatImageView ivOgTick;

    @NonNull
    public final AppCompatImageView ivSub;

    @NonNull
    public final AppCompatImageView ivSubAlready;

    @NonNull
    public final AppCompatImageView ivSubManufacture;

    @NonNull
    public final AppCompatImageView ivSubTick;

    /**
     * llOgManufacturer and llSubManufacturer are ConstraintLayout even though the neighbouring ll
     * fields are LinearLayout; the declared type, not the prefix, decides which methods are
     * available.
     */
    @NonNull
    public final ConstraintLayout llOgManufacturer;

    @NonNull
    public final LinearLayout llOgSkuName;

    @NonNull
    public final LinearLayout llOgUnitMessage;

    @NonNull
    public final ConstraintLayout llSubManufacturer;

    @NonNull
    public final LinearLayout llSubSkuName;

    @NonNull
    public final LinearLayout llSubUnitMessage;

    /**
     * The text fields use the imported com.nordevel.salt.views.TextView class rather than
     * android.widget.TextView.
     */
    @NonNull
    public final TextView tvOgError;

    @NonNull
    public final TextView tvOgMRPLabel;

    @NonNull
    public final TextView tvOgMRPValue;

    @NonNull
    public final TextView tvOgManufacturer;

    @NonNull
    public final TextView tvOgPricePerUnit;

    @NonNull
    public final TextView tvOgProductName;

    @NonNull
    public final TextView tvOgSelling;

    @NonNull
    public final TextView tvOgSellingUnit;

    @NonNull
    public final TextView tvOgTotalUnits;

    @NonNull
    public final TextView tvSubError;

    @NonNull
    public final TextView tvSubHeader;

    @NonNull
    public final TextView tvSubMRPLabel;

    @NonNull
    public final TextView tvSubMRPValue;

    @NonNull
    public final TextView tvSubManufacturer;

    @NonNull
    public final TextView tvSubPricePerUnit;

    @NonNull
    public final TextView tvSubProductName;

    @NonNull
    public final TextView tvSubSelling;

    @NonNull
    public final TextView tvSubSellingUnit;

    @NonNull
    public final TextView tvSubTotalUnits;

    @NonNull
    public final TextView tvogHeader;

    /**
     * vOg and vSub are typed only as View, so without a cast only base View methods are available
     * on them.
     */
    @NonNull
    public final View vOg;

    @NonNull
    public final View vSub;

    /**
     * Typed ProductInfoModelV2, a different class from the ProductInfoModel that
     * ViewProductCardSectionBinding takes.
     */
    @Bindable
    protected ProductInfoModelV2 mMutableMedData;

    @Bindable
    protected ProductCardCallback mProductCardCallback;

    @Bindable
    protected StepperConstants mStepperConstants;

    /**
     * Copies each view into its final field in parameter order. That order sorts names with upper
     * case before lower case, so tvogHeader comes after tvSubTotalUnits. Many neighbouring
     * parameters share a type, so swapping two of them still compiles but wires the wrong view to
     * a field.
     */
    public ViewProductCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        QuantityStepper btnOgQuantityStepper, QuantityStepper btnSubQuantityStepper,
        ConstraintLayout clBoby, ConstraintLayout clManufactureIcon, ConstraintLayout clOGProduct,
        MaterialCardView clOGProductCard, MaterialCardView clOGProductCard2,
        ConstraintLayout clOgHeader, ConstraintLayout clOgManufactureIcon,
        ConstraintLayout clSubHeader, ConstraintLayout clSubProduct, FlexboxLayout flOg,
        FlexboxLayout flSubs, AppCompatImageView ivOg, AppCompatImageView ivOgAlready,
        AppCompatImageView ivOgManufacture, AppCompatImageView ivOgTick, AppCompatImageView ivSub,
        AppCompatImageView ivSubAlready, AppCompatImageView ivSubManufacture,
        AppCompatImageView ivSubTick, ConstraintLayout llOgManufacturer, LinearLayout llOgSkuName,
        LinearLayout llOgUnitMessage, ConstraintLayout llSubManufacturer, LinearLayout llSubSkuName,
        LinearLayout llSubUnitMessage, TextView tvOgError, TextView tvOgMRPLabel,
        TextView tvOgMRPValue, TextView tvOgManufacturer, TextView tvOgPricePerUnit,
        TextView tvOgProductName, TextView tvOgSelling, TextView tvOgSellingUnit,
        TextView tvOgTotalUnits, TextView tvSubError, TextView tvSubHeader, TextView tvSubMRPLabel,
        TextView tvSubMRPValue, TextView tvSubManufacturer, TextView tvSubPricePerUnit,
        TextView tvSubProductName, TextView tvSubSelling, TextView tvSubSellingUnit,
        TextView tvSubTotalUnits, TextView tvogHeader, View vOg, View vSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOgQuantityStepper = btnOgQuantityStepper;
        this.btnSubQuantityStepper = btnSubQuantityStepper;
        this.clBoby = clBoby;
        this.clManufactureIcon = clManufactureIcon;
        this.clOGProduct = clOGProduct;
        this.clOGProductCard = clOGProductCard;
        this.clOGProductCard2 = clOGProductCard2;
        this.clOgHeader = clOgHeader;
        this.clOgManufactureIcon = clOgManufactureIcon;
        this.clSubHeader = clSubHeader;
        this.clSubProduct = clSubProduct;
        this.flOg = flOg;
        this.flSubs = flSubs;
        this.ivOg = ivOg;
        this.ivOgAlready = ivOgAlready;
        this.ivOgManufacture = ivOgManufacture;
        this.ivOgTick = ivOgTick;
        this.ivSub = ivSub;
        this.ivSubAlready = ivSubAlready;
        this.ivSubManufacture = ivSubManufacture;
        this.ivSubTick = ivSubTick;
        this.llOgManufacturer = llOgManufacturer;
        this.llOgSkuName = llOgSkuName;
        this.llOgUnitMessage = llOgUnitMessage;
        this.llSubManufacturer = llSubManufacturer;
        this.llSubSkuName = llSubSkuName;
        this.llSubUnitMessage = llSubUnitMessage;
        this.tvOgError = tvOgError;
        this.tvOgMRPLabel = tvOgMRPLabel;
        this.tvOgMRPValue = tvOgMRPValue;
        this.tvOgManufacturer = tvOgManufacturer;
        this.tvOgPricePerUnit = tvOgPricePerUnit;
        this.tvOgProductName = tvOgProductName;
        this.tvOgSelling = tvOgSelling;
        this.tvOgSellingUnit = tvOgSellingUnit;
        this.tvOgTotalUnits = tvOgTotalUnits;
        this.tvSubError = tvSubError;
        this.tvSubHeader = tvSubHeader;
        this.tvSubMRPLabel = tvSubMRPLabel;
        this.tvSubMRPValue = tvSubMRPValue;
        this.tvSubManufacturer = tvSubManufacturer;
        this.tvSubPricePerUnit = tvSubPricePerUnit;
        this.tvSubProductName = tvSubProductName;
        this.tvSubSelling = tvSubSelling;
        this.tvSubSellingUnit = tvSubSellingUnit;
        this.tvSubTotalUnits = tvSubTotalUnits;
        this.tvogHeader = tvogHeader;
        this.vOg = vOg;
        this.vSub = vSub;
    }

    /**
     * Only these three setters are abstract; the subclass decides whether setting a value reaches
     * any view.
     */
    public abstract void setMutableMedData(@Nullable ProductInfoModelV2 mutableMedData);

    public abstract void setProductCardCallback(@Nullable ProductCardCallback productCardCallback);

    public abstract void setStepperConstants(@Nullable StepperConstants stepperConstants);

    /**
     * Each getter returns the value last passed to its setter, or null before any set.
     */
    @Nullable
    public ProductInfoModelV2 getMutableMedData() {
        return mMutableMedData;
    }

    @Nullable
    public ProductCardCallback getProductCardCallback() {
        return mProductCardCallback;
    }

    @Nullable
    public StepperConstants getStepperConstants() {
        return mStepperConstants;
    }

    /**
     * Inflates with the default component; when attachToRoot is false, the new view is returned
     * without being added to root.
     */
    @NonNull
    public static ViewProductCardV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductCardV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProductCardV2Binding>inflateInternal(inflater, R.layout.view_product_card_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the returned view
     * itself.
     */
    @NonNull
    public static ViewProductCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductCardV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewProductCardV2Binding>inflateInternal(inflater, R.layout.view_product_card_v2, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_product_card_v2; the cast below assumes it came from
     * that layout.
     */
    public static ViewProductCardV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductCardV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProductCardV2Binding)bind(component, view, R.layout.view_product_card_v2);
    }
}
