/*
 * Declares the base binding for the org_subs_bottom_sheet_layout_v2 layout. It holds one final
 * field per view with an id, three bindable variables (an error flag, a loader flag and a
 * BaseViewModel), and static factories that inflate the layout or attach to an existing view. The
 * factories return the ViewDataBinding that the library maps to that layout id, cast to this type.
 * A concrete subclass must supply the three abstract setters, and so decides how the variables
 * reach the views; callers use this type for view references and variable getters.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.CompositionCardV2;
import com.nordevel.salt.views.cards.ProductCardV2;
import com.nordevel.salt.views.tooltip.AnchorTooltip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

/**
 * The class is abstract, so the variable setters, and with them any view updates, come from a
 * concrete subclass; this class only stores references and values.
 */
public abstract class OrgSubsBottomSheetLayoutV2Binding extends ViewDataBinding {
    @NonNull
    public final AnchorTooltip anchorTooltip;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ButtonLite btnTryAgain;
    @NonNull
    public final ConstraintLayout clError;
    @NonNull
    public final ConstraintLayout clErrorIn;
    @NonNull
    public final ConstraintLayout clLoader;
    @NonNull
    public final ConstraintLayout clOptOutStrip;
    @NonNull
    public final LinearLayout clStripContainer;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final AppCompatImageView closeBottomSheet;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final AppCompatImageView divider1;
    @NonNull
    public final AppCompatImageView divider2;
    @NonNull
    public final ConstraintLayout footerButtonSection;
    @NonNull
    public final FrameLayout footerContainer;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final AppCompatImageView imgPillOff;
    @NonNull
    public final AppCompatImageView ivRupee;
    @NonNull
    public final AppCompatImageView ivSubsImage;
    @NonNull
    public final ProductCardV2 productCard;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button replaceButton;
    @NonNull
    public final ConstraintLayout replaceSwitchButton;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final Button switchBackButton;
    @NonNull
    public final TextView titleHelper;
    @NonNull
    public final CompositionCardV2 tmCompositionCard;
    @NonNull
    public final TextView tvComposition;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvErrorDescription;
    @NonNull
    public final TextView tvGenuine;
    @NonNull
    public final AppCompatTextView tvOptOut;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopBrand;
    /**
     * The values are protected so that a subclass setter can store them. They start as null and
     * stay null until assigned, so each getter can return null.
     */
    @Bindable
    protected Boolean mShowError;
    @Bindable
    protected Boolean mShowLoader;
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Forwards the observable-slot count and the component to ViewDataBinding, then stores each
     * view unchanged in the field of the same name; the argument order must match the parameter
     * order.
     */
    public OrgSubsBottomSheetLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AnchorTooltip anchorTooltip, Button backButton, ButtonLite btnTryAgain, ConstraintLayout clError,
            ConstraintLayout clErrorIn, ConstraintLayout clLoader, ConstraintLayout clOptOutStrip,
            LinearLayout clStripContainer, ConstraintLayout clTitle, ConstraintLayout clTitleLayout,
            AppCompatImageView closeBottomSheet, ConstraintLayout contentContainer, AppCompatImageView divider1,
            AppCompatImageView divider2, ConstraintLayout footerButtonSection, FrameLayout footerContainer,
            ConstraintLayout headerLayout, FrameLayout iconContainer, AppCompatImageView imgPillOff,
            AppCompatImageView ivRupee, AppCompatImageView ivSubsImage, ProductCardV2 productCard,
            ProgressBar progressBar, Button replaceButton, ConstraintLayout replaceSwitchButton,
            NestedScrollView scroll, Button switchBackButton, TextView titleHelper,
            CompositionCardV2 tmCompositionCard, TextView tvComposition, TextView tvDescription, TextView tvError,
            TextView tvErrorDescription, TextView tvGenuine, AppCompatTextView tvOptOut, TextView tvTitle,
            TextView tvTopBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorTooltip = anchorTooltip;
        this.backButton = backButton;
        this.btnTryAgain = btnTryAgain;
        this.clError = clError;
        this.clErrorIn = clErrorIn;
        this.clLoader = clLoader;
        this.clOptOutStrip = clOptOutStrip;
        this.clStripContainer = clStripContainer;
        this.clTitle = clTitle;
        this.clTitleLayout = clTitleLayout;
        this.closeBottomSheet = closeBottomSheet;
        this.contentContainer = contentContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.footerButtonSection = footerButtonSection;
        this.footerContainer = footerContainer;
        this.headerLayout = headerLayout;
        this.iconContainer = iconContainer;
        this.imgPillOff = imgPillOff;
        this.ivRupee = ivRupee;
        this.ivSubsImage = ivSubsImage;
        this.productCard = productCard;
        this.progressBar = progressBar;
        this.replaceButton = replaceButton;
        this.replaceSwitchButton = replaceSwitchButton;
        this.scroll = scroll;
        this.switchBackButton = switchBackButton;
        this.titleHelper = titleHelper;
        this.tmCompositionCard = tmCompositionCard;
        this.tvComposition = tvComposition;
        this.tvDescription = tvDescription;
        this.tvError = tvError;
        this.tvErrorDescription = tvErrorDescription;
        this.tvGenuine = tvGenuine;
        this.tvOptOut = tvOptOut;
        this.tvTitle = tvTitle;
        this.tvTopBrand = tvTopBrand;
    }

    /**
     * Declared here so code holding this base type can set variables without knowing the concrete
     * subclass.
     */
    public abstract void setShowError(@Nullable Boolean showError);

    public abstract void setShowLoader(@Nullable Boolean showLoader);

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    /**
     * Returns the stored field as it is, so null means unset, not false.
     */
    @Nullable
    public Boolean getShowError() {
        return mShowError;
    }

    @Nullable
    public Boolean getShowLoader() {
        return mShowLoader;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. The root supplies the parent for
     * layout parameters, and with attachToRoot true the inflated view is also added to it.
     */
    @NonNull
    public static OrgSubsBottomSheetLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. The cast throws ClassCastException if the binding mapped to
     * this layout id is of another type.
     */
    @Deprecated
    @NonNull
    public static OrgSubsBottomSheetLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OrgSubsBottomSheetLayoutV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.org_subs_bottom_sheet_layout_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from one and is not
     * attached anywhere.
     */
    @NonNull
    public static OrgSubsBottomSheetLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the root and false for attachToRoot, so the result is the same as the
     * parentless overload but with the given component.
     */
    @Deprecated
    @NonNull
    public static OrgSubsBottomSheetLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrgSubsBottomSheetLayoutV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.org_subs_bottom_sheet_layout_v2, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, using the default
     * component.
     */
    public static OrgSubsBottomSheetLayoutV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding by this layout id and casts the result; a view from a different layout
     * does not yield this type.
     */
    @Deprecated
    public static OrgSubsBottomSheetLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (OrgSubsBottomSheetLayoutV2Binding) ViewDataBinding.bind(component, view, R.layout.org_subs_bottom_sheet_layout_v2);
    }
}
