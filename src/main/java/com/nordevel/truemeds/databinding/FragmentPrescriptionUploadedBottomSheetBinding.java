/*
 * Binds the inflated prescription bottom-sheet layout to typed view references, without any
 * data-binding expressions. inflate creates the layout and delegates to bind. bind resolves each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find. The holder keeps the root and three views; the card and the text view must exist but are
 * only checked, not stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPrescriptionUploadedBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clClose;

  @NonNull
  public final PhotoView ivSelected;

  @NonNull
  public final RecyclerView rvPrescription;

  /**
   * Receives all five located views and stores clClose, ivSelected and rvPrescription.
   */
  public FragmentPrescriptionUploadedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView clClose,
      @NonNull PhotoView ivSelected, @NonNull RecyclerView rvPrescription,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.ivSelected = ivSelected;
    this.rvPrescription = rvPrescription;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrescriptionUploadedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and nothing attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrescriptionUploadedBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand, so root is the
        // layout's own root and bind can cast it. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_prescription_uploaded_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static FragmentPrescriptionUploadedBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path, with id holding
        // the id that failed. The lookups run in a fixed order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.clClose;
            AppCompatImageView clClose = ViewBindings.findChildViewById(rootView, id);
            if (clClose == null) {
                break missingId;
            }
            id = R.id.ivSelected;
            PhotoView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }
            id = R.id.rvPrescription;
            RecyclerView rvPrescription = ViewBindings.findChildViewById(rootView, id);
            if (rvPrescription == null) {
                break missingId;
            }
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of any other type fails with
            // ClassCastException.
            return new FragmentPrescriptionUploadedBottomSheetBinding((ConstraintLayout) rootView, cardView, clClose, ivSelected, rvPrescription, textView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
