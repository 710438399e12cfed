/*
 * Concrete binding for consultation_card that shows the model's title and hides the whole card
 * when its advisor list is null or empty. The constructor lets mapBindings fill six slots: 0 is
 * the root, 1 the title, 2 the shimmer container and 3 the root of an included shimmer layout,
 * while 4 and 5 come from ids. Setters and invalidateAll record changes in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears the flags and writes the
 * visibility and the title. Bit 0x1 marks a new model, and 0x2 marks a full refresh.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ConsultationCardBindingImpl extends ConsultationCardBinding {

  /**
   * No included data-binding layouts are declared; the included shimmer layout reaches the
   * constructor as a plain view in slot 3.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 and 5 are found by id; the other slots come from binding tags.
    sViewsWithIds.put(R.id.mainCardCtl, 4);
    sViewsWithIds.put(R.id.rvConsultationCard, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * View binding of the included shimmer layout, or null when slot 3 is empty.
   */
  @Nullable
  private final com.nordevel.salt.databinding.ShimmerConsultationCardBinding shimmerIncludeBinding;

  public ConsultationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ConsultationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        , (com.nordevel.salt.views.TextView) bindings[1]
        );
    // Root view, kept apart from mainCardCtl (slot 4) because only the root's visibility is bound.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    Object childViewDataBinding3 = (Object) bindings[3];
    if (childViewDataBinding3 != null) {
      shimmerIncludeBinding = com.nordevel.salt.databinding.ShimmerConsultationCardBinding.bind((View) childViewDataBinding3);
    } else {
      shimmerIncludeBinding = null;
    }
    this.shimmerView.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with 0x2, which lies inside the 0x3 mask, so the first
      // pass writes the visibility and title even before a model is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.consultationCardModel == variableId) {
      setConsultationCardModel((com.nordevel.salt.models.ConsultationCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConsultationCardModel(@Nullable com.nordevel.salt.models.ConsultationCardModel ConsultationCardModel) {
    this.mConsultationCardModel = ConsultationCardModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.consultationCardModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and clearing the flags together means a setter that runs during the pass sets its
    // bit anew and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nordevel.salt.models.ConsultationCardModel consultationCardModel = mConsultationCardModel;
    java.lang.String consultationCardModelTitle = null;
    java.util.List<com.nordevel.salt.models.AdvisorCardModel> consultationCardModelAdvisorCardModelList = null;
    int rootLayoutVisibility = 0;
    boolean consultationCardModelAdvisorCardModelListSize0 = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both the title and the list null; the size check below
                // treats a null list as size 0.
                if (consultationCardModel != null) {
                    // read consultationCardModel.title
                    consultationCardModelTitle = consultationCardModel.getTitle();
                    // read consultationCardModel.advisorCardModelList
                    consultationCardModelAdvisorCardModelList = consultationCardModel.getAdvisorCardModelList();
                }


                // read consultationCardModel.advisorCardModelList.size()
                consultationCardModelAdvisorCardModelListSize0 = (consultationCardModelAdvisorCardModelList != null ? consultationCardModelAdvisorCardModelList.size() : 0) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(consultationCardModelAdvisorCardModelListSize0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
      // 8 and 0 are View.GONE and View.VISIBLE; for example, 3 advisors give 0, while 0 advisors
      // or a null list give 8.
      if(consultationCardModelAdvisorCardModelListSize0) {
            rootLayoutVisibility = 8;
        } else {
            rootLayoutVisibility = 0;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.rootLayout.setVisibility(rootLayoutVisibility);
      // The title is written as read, including null, with no empty-string fallback.
      TextViewBindingAdapter.setText(this.tvTitle, consultationCardModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
