/*
 * Builds the reminder-delete binding by finding the root ConstraintLayout and four child views by
 * id, then handing the children to the abstract parent's fields. No variables or observed fields
 * are handled, so the dirty flag is the only state. The constructor and invalidateAll set a bit
 * and request a rebind, and executeBindings only clears it.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public class FragmentReminderDeleteBindingImpl extends FragmentReminderDeleteBinding {
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.deleteReminder, 3);
    sViewsWithIds.put(R.id.goBack, 4);
  }

  public FragmentReminderDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root into 5 slots: the root plus the four ids in
    // sViewsWithIds. With sIncludes null, no included layouts are searched.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentReminderDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds. For example, R.id.deleteReminder was put at 3, so bindings[3]
    // becomes deleteReminder.
    super(bindingComponent, root, 0
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[3]
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.nordevel.salt.views.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapBindings has found the view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, this only clears the flags. hasPendingBindings then returns false
      // until invalidateAll sets the bit again.
      mDirtyFlags = 0;
    }
  }
}
