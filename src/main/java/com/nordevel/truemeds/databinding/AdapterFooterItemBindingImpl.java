/*
 * Binds the home footer row layout. The constructor resolves the spacer view, the footer image and
 * the included social media banner binding, then links that banner binding to this one.
 * Invalidating, checking for pending work, setting the lifecycle owner and executing bindings are
 * each forwarded to the banner binding. The view model variable is only stored.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

/**
 * adapter_footer_item (the home page footer row, FooterDataAdapter): the footer art, its spacer
 * and the included social media icon row; the view model variable binds no expression. Written as
 * the data binding generator would for that layout; the first commit has the base class only.
 */
public class AdapterFooterItemBindingImpl extends AdapterFooterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // IncludedLayouts is sized to the 4 binding slots. The banner layout is included under the
    // root at index 0, and its binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"social_media_rectangle_banner"},
        new int[] {3},
        new int[] {com.nordevel.truemeds.R.layout.social_media_rectangle_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.affordableDynamicHeightView, 1);
    sViewsWithIds.put(R.id.footerItem, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 4 slots: the root at 0, the two id'd views at 1 and 2, and the banner
    // binding at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterFooterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.nordevel.truemeds.databinding.SocialMediaRectangleBannerBinding) bindings[3]
        );
    // Links the included binding to this one, so a rebind that the banner requests is scheduled
    // through this binding.
    setContainedBinding(this.socialMediaLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks this binding dirty and also invalidates the banner binding, so both are rebound on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    socialMediaLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work is also reported when only the banner binding is dirty.
    if (socialMediaLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the value was
    // not taken.
    if (BR.viewModel == variableId) {
        setViewModel((HomeViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    // Setting this marks no dirty bit and requests no rebind, so a new value leaves the views
    // unchanged.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The banner binding gets the same owner, so any LiveData it observes follows the same
    // lifecycle as this one.
    socialMediaLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared first; the banner binding's own pending work is then run through
      // executeBindingsOn.
      mDirtyFlags = 0;
    }
    executeBindingsOn(socialMediaLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
