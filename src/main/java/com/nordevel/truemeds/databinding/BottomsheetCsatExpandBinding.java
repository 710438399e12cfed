/*
 * Declares the views and bindable values of the expanded rating layout. The views are a button, a
 * progress bar, a chip group, an input field layout, three constraint layouts and four text views.
 * The eleven view references are fixed at construction. Seven values sit in protected fields
 * behind plain getters. Storing them and updating views is left to the abstract setters of a
 * subclass. The static bind and inflate methods all resolve to the same layout resource and cast
 * the result to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.PersonRatingDetailsModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.chip.ChipGroup;
import com.nordevel.salt.views.edittext.InputFieldLayout;
import com.nordevel.truemeds.R;

public abstract class BottomsheetCsatExpandBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final ConstraintLayout csatExpandLayout;
    @NonNull
    public final ChipGroup optionsChipGroup;
    @NonNull
    public final ConstraintLayout optionsChooseSection;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final InputFieldLayout tmCommentInputLayoutButton;
    @NonNull
    public final TextView tvCommentsHeader;
    @NonNull
    public final TextView tvCommentsLimit;
    @NonNull
    public final TextView tvOptionsHeader;
    @NonNull
    public final TextView tvOptionsSubHeader;
    @Bindable
    protected String mBottomSheetHeader;
    /**
     * This is the one value the collapsed layout's binding lacks. The call-rating binding forwards
     * only personModel and optionsSubHeader to this layout.
     */
    @Bindable
    protected Integer mContentMaxLength;
    @Bindable
    protected String mOptionsSubHeader;
    @Bindable
    protected PersonRatingDetailsModel mPersonModel;
    @Bindable
    protected Integer mRatingCount;
    @Bindable
    protected Boolean mShowRatingBar;
    @Bindable
    protected String mSubHeader;

    /**
     * Views are assigned by position. Swapping two arguments of the same type, such as the
     * TextViews, still compiles but binds the wrong view.
     */
    public BottomsheetCsatExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, ConstraintLayout clProgressBar, ConstraintLayout csatExpandLayout,
            ChipGroup optionsChipGroup, ConstraintLayout optionsChooseSection,
            ProgressBar progressBar, InputFieldLayout tmCommentInputLayoutButton,
            TextView tvCommentsHeader, TextView tvCommentsLimit, TextView tvOptionsHeader,
            TextView tvOptionsSubHeader) {
        // The local field count is passed to ViewDataBinding, which uses it to size its tracking
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clProgressBar = clProgressBar;
        this.csatExpandLayout = csatExpandLayout;
        this.optionsChipGroup = optionsChipGroup;
        this.optionsChooseSection = optionsChooseSection;
        this.progressBar = progressBar;
        this.tmCommentInputLayoutButton = tmCommentInputLayoutButton;
        this.tvCommentsHeader = tvCommentsHeader;
        this.tvCommentsLimit = tvCommentsLimit;
        this.tvOptionsHeader = tvOptionsHeader;
        this.tvOptionsSubHeader = tvOptionsSubHeader;
    }

    @Deprecated
    public static BottomsheetCsatExpandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the expand layout. A view from another
        // layout produces a different binding type, and the cast fails.
        return (BottomsheetCsatExpandBinding)bind(component, view, R.layout.bottomsheet_csat_expand);
    }

    public static BottomsheetCsatExpandBinding bind(@NonNull View view) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetCsatExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the view is not added to root, but root still supplies its
        // layout parameters.
        return (BottomsheetCsatExpandBinding)inflateInternal(inflater, R.layout.bottomsheet_csat_expand, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetCsatExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetCsatExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view has no parent layout parameters until it is
        // added.
        return (BottomsheetCsatExpandBinding)inflateInternal(inflater, R.layout.bottomsheet_csat_expand, null, false, component);
    }

    @NonNull
    public static BottomsheetCsatExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getBottomSheetHeader() {
        return this.mBottomSheetHeader;
    }

    /**
     * Each setter is implemented by a subclass, which decides whether the change marks the binding
     * dirty and requests a rebind. The matching getter returns whatever was stored last, or null
     * before any setter has run.
     */
    public abstract void setBottomSheetHeader(@Nullable String bottomSheetHeader);

    @Nullable
    public Integer getContentMaxLength() {
        return this.mContentMaxLength;
    }

    /**
     * A null length stays null in the field; how a value is applied to the views depends on the
     * subclass.
     */
    public abstract void setContentMaxLength(@Nullable Integer contentMaxLength);

    @Nullable
    public String getOptionsSubHeader() {
        return this.mOptionsSubHeader;
    }

    public abstract void setOptionsSubHeader(@Nullable String optionsSubHeader);

    @Nullable
    public PersonRatingDetailsModel getPersonModel() {
        return this.mPersonModel;
    }

    public abstract void setPersonModel(@Nullable PersonRatingDetailsModel personModel);

    @Nullable
    public Integer getRatingCount() {
        return this.mRatingCount;
    }

    public abstract void setRatingCount(@Nullable Integer ratingCount);

    @Nullable
    public Boolean getShowRatingBar() {
        return this.mShowRatingBar;
    }

    public abstract void setShowRatingBar(@Nullable Boolean showRatingBar);

    @Nullable
    public String getSubHeader() {
        return this.mSubHeader;
    }

    public abstract void setSubHeader(@Nullable String subHeader);
}
