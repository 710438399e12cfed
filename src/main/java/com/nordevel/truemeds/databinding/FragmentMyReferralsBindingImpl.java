/*
 * Binds the my-referrals fragment layout: it looks up the layout's views by id once, hands them to
 * the base class, and accepts a ReferNEarnViewModel through setVariable or setViewModel. No view
 * reads the model, so a rebind pass only clears the pending-change flags and never touches a view.
 * Construction marks the binding dirty and requests a rebind, and hasPendingBindings stays true
 * until executeBindings has run.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ReferNEarnViewModel;

/**
 * fragment_my_referrals (MyReferralsFragment): the view model variable binds no expression. Written as the data
 * binding generator would for that layout; the first commit has the base class only.
 */
public class FragmentMyReferralsBindingImpl extends FragmentMyReferralsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the seven ids fill slots 1 to 7 and the array needs 8 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noReferralLayout, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.tvPlaeholder, 3);
    sViewsWithIds.put(R.id.referralListLayout, 4);
    sViewsWithIds.put(R.id.rvReminder, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.tvReferAndFriend, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMyReferralsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMyReferralsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type the layout declares for that slot, or construction fails
    // with ClassCastException. The 0 tells the base class there are no observable fields to watch.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.nordevel.salt.views.TextView) bindings[3]
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class ever sets. Any nonzero value keeps hasPendingBindings
        // true until executeBindings resets it.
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
    // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
    // throws ClassCastException here instead of returning false.
    if (BR.viewModel == variableId) {
        setViewModel((ReferNEarnViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ReferNEarnViewModel ViewModel) {
    // The model is only stored: no dirty flag is set and no rebind is requested, since no view
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is never a field change to react to.
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
