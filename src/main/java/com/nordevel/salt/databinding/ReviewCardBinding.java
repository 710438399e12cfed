/*
 * Abstract binding for the review_card layout. It holds final references to seven views and one
 * bindable ReviewCard variable, whose setter the concrete binding supplies. The static inflate and
 * bind overloads create a binding from a new or existing view tree. Those without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which cast the
 * base class's result.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewCardBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.imageview.ShapeableImageView imageViewLeft;
    @NonNull public final com.google.android.material.imageview.ShapeableImageView imageViewRight;
    @NonNull public final com.nordevel.salt.views.TextView locationTextView;
    @NonNull public final com.nordevel.salt.views.TextView nameAgeTextView;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView quoteIcon;
    @NonNull public final com.nordevel.salt.views.TextView reviewTextView;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // variables
    @Nullable @Bindable protected com.nordevel.salt.models.ReviewCard mReviewCard;

    /**
     * The caller passes views it has already cast. This constructor only stores them after handing
     * the component, root and field count to the base class.
     */
    public ReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imageViewLeft
        , com.google.android.material.imageview.ShapeableImageView imageViewRight
        , com.nordevel.salt.views.TextView locationTextView
        , com.nordevel.salt.views.TextView nameAgeTextView
        , androidx.appcompat.widget.AppCompatImageView quoteIcon
        , com.nordevel.salt.views.TextView reviewTextView
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.locationTextView = locationTextView;
        this.nameAgeTextView = nameAgeTextView;
        this.quoteIcon = quoteIcon;
        this.reviewTextView = reviewTextView;
        this.rootConstraintLayout = rootConstraintLayout;
    }
    /**
     * Abstract so the concrete binding controls whether a new card sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setReviewCard(@Nullable com.nordevel.salt.models.ReviewCard ReviewCard);
    @Nullable
    public com.nordevel.salt.models.ReviewCard getReviewCard() {
        return mReviewCard;
    }
    @NonNull
    public static ReviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed to review_card, and the cast relies on that layout producing this
        // binding type.
        return (ReviewCardBinding)inflateInternal(inflater, com.nordevel.salt.R.layout.review_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ReviewCardBinding)inflateInternal(inflater, com.nordevel.salt.R.layout.review_card, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from review_card instead of inflating a new one.
     */
    public static ReviewCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ReviewCardBinding)bind(bindingComponent, view, com.nordevel.salt.R.layout.review_card);
    }
}
