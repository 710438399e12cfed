/*
 * View-binding holder for the custom text input layout: a FrameLayout root with a bordered card,
 * an end icon, a floating hint and the input text. inflate creates the layout detached, adds it to
 * the parent if asked, then hands the new root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all four are found. A missing child aborts with a
 * NullPointerException that names the id it failed on.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class ViewCustomTextInputBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView borderView;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView floatingHint;

    @NonNull
    public final TextView inputText;

    @NonNull
    private final FrameLayout rootView;

    private ViewCustomTextInputBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView borderView,
        @NonNull ImageView endIcon, @NonNull TextView floatingHint, @NonNull TextView inputText) {
        this.rootView = rootView;
        this.borderView = borderView;
        this.endIcon = endIcon;
        this.floatingHint = floatingHint;
        this.inputText = inputText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomTextInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent supply layout params. The
        // view is added separately so that bind always receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.view_custom_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomTextInputBinding bind(@NonNull View rootView) {
        // Holds the id looked up last, so after a break it names the first child that was not
        // found.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping the return and
        // falling through to the error below.
        missingId: {
            id = R.id.borderView;
            MaterialCardView borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.endIcon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.floatingHint;
            TextView floatingHint = ViewBindings.findChildViewById(rootView, id);
            if (floatingHint == null) {
                break missingId;
            }

            id = R.id.inputText;
            TextView inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of another type raises ClassCastException
            // here instead of the missing-id error.
            return new ViewCustomTextInputBinding((FrameLayout) rootView, borderView, endIcon,
                    floatingHint, inputText);
        }
        // getResourceName returns the fully qualified resource name of the failing id, which is
        // appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
