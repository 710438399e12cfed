/*
 * Declares the binding for the chronic-disease information page layout. It holds final references
 * to the layout's views, a bindable ChronicDiseaseInfoViewModel, and static factories that inflate
 * or bind R.layout.activity_chronic_page. A concrete subclass supplies every view through the
 * constructor and implements setViewModel. Callers get an instance only through inflate or bind,
 * which return whatever binding ViewDataBinding creates for that layout, cast to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.utils.ExpandedRecyclerView;
import com.nordevel.truemeds.presentation.viewmodel.ChronicDiseaseInfoViewModel;

/**
 * Abstract only in setViewModel. Each public view field is final and is assigned once in the
 * constructor, so the set of views cannot change after binding.
 */
public abstract class ActivityChronicPageBinding extends ViewDataBinding {

    /**
     * articleRecyclerView and reviewRecyclerView are ExpandedRecyclerView, while
     * recyclerViewBentoBox is a plain RecyclerView. Changing a field's type means changing the
     * matching constructor parameter as well.
     */
    @NonNull
    public final ExpandedRecyclerView articleRecyclerView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Button and TextView here are the com.nordevel.salt.views types, not the android.widget
     * classes, as the imports show.
     */
    @NonNull
    public final Button btnSave;

    @NonNull
    public final ConstraintLayout chronicPageLayout;

    @NonNull
    public final ConstraintLayout clArticle;

    @NonNull
    public final ConstraintLayout clBentoBoxTitle;

    @NonNull
    public final ConstraintLayout clBillBox;

    @NonNull
    public final ConstraintLayout clBills;

    @NonNull
    public final ConstraintLayout clMedicineCard;

    @NonNull
    public final ConstraintLayout clReviewBox;

    @NonNull
    public final ConstraintLayout clSubsBatch;

    @NonNull
    public final ConstraintLayout clSuggestionCard;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final FrameLayout flWaveBottomEmpty;

    @NonNull
    public final FrameLayout flWaveBottomEmpty2;

    @NonNull
    public final TextView heading;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackBanner;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivSingleImage;

    @NonNull
    public final ConstraintLayout llMedicineContent;

    @NonNull
    public final ConstraintLayout llSubsContent;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RecyclerView recyclerViewBentoBox;

    @NonNull
    public final ExpandedRecyclerView reviewRecyclerView;

    /**
     * Typed as AppCompatImageView despite its prefix, so list APIs are not available on it.
     */
    @NonNull
    public final AppCompatImageView rvBrands;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final AppCompatImageView subsBatch;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView tvApproxLabel;

    @NonNull
    public final TextView tvArticles;

    @NonNull
    public final TextView tvBottomLine;

    @NonNull
    public final TextView tvDiabetesOptions;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReviews;

    @NonNull
    public final TextView tvSubsApproxLabel;

    @NonNull
    public final TextView tvSubsPrice;

    @NonNull
    public final TextView tvSubsTitle;

    @NonNull
    public final TextView tvSuggestionSavings;

    @NonNull
    public final TextView tvSuggestionSavings2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtBottomSubTitle;

    @NonNull
    public final TextView txtMonthlyBills;

    @NonNull
    public final TextView txtSubMonthBills;

    @NonNull
    public final TextView txtSubTitle;

    /**
     * viewTitle and viewtvSubsTitle are typed only as View, so callers must cast to use anything
     * more specific.
     */
    @NonNull
    public final View viewTitle;

    @NonNull
    public final View viewtvSubsTitle;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is protected so the
     * subclass can assign it.
     */
    @Bindable
    protected ChronicDiseaseInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will track. Views must be
     * passed in exactly this parameter order, because each one is assigned to the field of the
     * same name.
     */
    public ActivityChronicPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandedRecyclerView articleRecyclerView, ConstraintLayout bottomLayout, Button btnSave,
        ConstraintLayout chronicPageLayout, ConstraintLayout clArticle,
        ConstraintLayout clBentoBoxTitle, ConstraintLayout clBillBox, ConstraintLayout clBills,
        ConstraintLayout clMedicineCard, ConstraintLayout clReviewBox, ConstraintLayout clSubsBatch,
        ConstraintLayout clSuggestionCard, FrameLayout flBanner, FrameLayout flWaveBottomEmpty,
        FrameLayout flWaveBottomEmpty2, TextView heading, AppCompatImageView ivBack,
        AppCompatImageView ivBackBanner, AppCompatImageView ivBanner, AppCompatImageView ivSingleImage,
        ConstraintLayout llMedicineContent, ConstraintLayout llSubsContent,
        ConstraintLayout mainLayout, RecyclerView recyclerViewBentoBox,
        ExpandedRecyclerView reviewRecyclerView, AppCompatImageView rvBrands,
        NestedScrollView scrollView, ShimmerFrameLayout shimmerViewContainer,
        AppCompatImageView subsBatch, ConstraintLayout topLayout, TextView tvApproxLabel,
        TextView tvArticles, TextView tvBottomLine, TextView tvDiabetesOptions, TextView tvPrice,
        TextView tvReviews, TextView tvSubsApproxLabel, TextView tvSubsPrice, TextView tvSubsTitle,
        TextView tvSuggestionSavings, TextView tvSuggestionSavings2, TextView tvTitle,
        TextView txtBottomSubTitle, TextView txtMonthlyBills, TextView txtSubMonthBills,
        TextView txtSubTitle, View viewTitle, View viewtvSubsTitle) {
        // The base class must be set up with the component, root and slot count before any field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRecyclerView = articleRecyclerView;
        this.bottomLayout = bottomLayout;
        this.btnSave = btnSave;
        this.chronicPageLayout = chronicPageLayout;
        this.clArticle = clArticle;
        this.clBentoBoxTitle = clBentoBoxTitle;
        this.clBillBox = clBillBox;
        this.clBills = clBills;
        this.clMedicineCard = clMedicineCard;
        this.clReviewBox = clReviewBox;
        this.clSubsBatch = clSubsBatch;
        this.clSuggestionCard = clSuggestionCard;
        this.flBanner = flBanner;
        this.flWaveBottomEmpty = flWaveBottomEmpty;
        this.flWaveBottomEmpty2 = flWaveBottomEmpty2;
        this.heading = heading;
        this.ivBack = ivBack;
        this.ivBackBanner = ivBackBanner;
        this.ivBanner = ivBanner;
        this.ivSingleImage = ivSingleImage;
        this.llMedicineContent = llMedicineContent;
        this.llSubsContent = llSubsContent;
        this.mainLayout = mainLayout;
        this.recyclerViewBentoBox = recyclerViewBentoBox;
        this.reviewRecyclerView = reviewRecyclerView;
        this.rvBrands = rvBrands;
        this.scrollView = scrollView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.subsBatch = subsBatch;
        this.topLayout = topLayout;
        this.tvApproxLabel = tvApproxLabel;
        this.tvArticles = tvArticles;
        this.tvBottomLine = tvBottomLine;
        this.tvDiabetesOptions = tvDiabetesOptions;
        this.tvPrice = tvPrice;
        this.tvReviews = tvReviews;
        this.tvSubsApproxLabel = tvSubsApproxLabel;
        this.tvSubsPrice = tvSubsPrice;
        this.tvSubsTitle = tvSubsTitle;
        this.tvSuggestionSavings = tvSuggestionSavings;
        this.tvSuggestionSavings2 = tvSuggestionSavings2;
        this.tvTitle = tvTitle;
        this.txtBottomSubTitle = txtBottomSubTitle;
        this.txtMonthlyBills = txtMonthlyBills;
        this.txtSubMonthBills = txtSubMonthBills;
        this.txtSubTitle = txtSubTitle;
        this.viewTitle = viewTitle;
        this.viewtvSubsTitle = viewtvSubsTitle;
    }

    /**
     * Implemented by a subclass. getViewModel only returns what that implementation stores in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable ChronicDiseaseInfoViewModel viewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public ChronicDiseaseInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. It ends in the overload below with a null parent and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityChronicPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChronicPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. Every inflate overload ends in
     * inflateInternal on R.layout.activity_chronic_page.
     */
    @NonNull
    @Deprecated
    public static ActivityChronicPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChronicPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chronic_page, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityChronicPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityChronicPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chronic_page, null, false, component);
    }

    public static ActivityChronicPageBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChronicPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of R.layout.activity_chronic_page and casts it
        // to this type.
        return (ActivityChronicPageBinding)bind(component, view, R.layout.activity_chronic_page);
    }
}
