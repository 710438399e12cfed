/*
 * Binds the fragment_item_history views to a ProductListViewAllViewModel and a FragmentManager.
 * Construction maps the inflated tree into a 13-slot array, passes the slots to the parent's final
 * fields and links an included shimmer layout as a child binding. Setting the view model or the
 * fragment manager sets bits in mDirtyFlags and requests a rebind. Updates to the view model's
 * four LiveData values arrive through onFieldChange as bits 0x1 to 0x8. executeBindings takes and
 * clears those flags and runs only the branches whose masks match, setting visibility, the shimmer
 * animation and the product list before running the included binding.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class FragmentItemHistoryBindingImpl extends FragmentItemHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The 13 matches the size of the bindings array. Slot 3, the ShimmerFrameLayout, holds one
    // include of shimmer_manage_patient, and that include's binding lands in slot 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(3, 
            new String[] {"shimmer_manage_patient"},
            new int[] {6},
            new int[] {com.nordevel.truemeds.R.layout.shimmer_manage_patient});
    // These views have ids but no binding expression. mapBindings places them in slots 7 to 12,
    // and the constructor reads them from there for fields such as btnCurrentLocation in slot 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvProductCardChips, 7);
    sViewsWithIds.put(R.id.ivNoResult, 8);
    sViewsWithIds.put(R.id.tvSearchNoResultMessage, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.tvMessage, 11);
    sViewsWithIds.put(R.id.btnCurrentLocation, 12);
  }
  /**
   * Child binding for the include inside shimmerViewContainer. invalidateAll, hasPendingBindings,
   * setLifecycleOwner and executeBindings each forward to it.
   */
  @Nullable
  private final com.nordevel.truemeds.databinding.ShimmerManagePatientBinding mboundView3;

  public FragmentItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 13-entry array from view tags, the include table and the
    // id table, then hands that array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of local observer slots, one for each LiveData that onFieldChange
    // handles under ids 0 to 3. Slot 0 is the root clMainLayout, and slots 1 to 5 are the tagged
    // views that carry expressions.
    super(bindingComponent, root, 4
      , (com.nordevel.salt.views.buttons.Button) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.ProgressBar) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
      , (com.nordevel.salt.views.TextView) bindings[11]
      , (com.nordevel.salt.views.TextView) bindings[9]
      , (com.nordevel.salt.views.TextView) bindings[10]
      );
    // Tags were only needed to locate slots 0 to 5 during mapping, so they are cleared here.
    this.clMainLayout.setTag(null);
    this.clNoResult.setTag(null);
    this.mainShimmerViewContainer.setTag(null);
    this.mboundView3 = (com.nordevel.truemeds.databinding.ShimmerManagePatientBinding) bindings[6];
    setContainedBinding(this.mboundView3);
    this.progressBar.setTag(null);
    this.rvProductList.setTag(null);
    this.shimmerViewContainer.setTag(null);
    // Stores this binding on the root view so later lookups from that view find it.
    setRootTag(root);
    // Forces a first full pass; this also replaces the all-ones initial value of mDirtyFlags with
    // 0x200.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 lies inside every mask that executeBindings tests (0x301, 0x302, 0x384 and 0x308),
        // so every branch reruns. Plain assignment drops any narrower bits that were pending.
        mDirtyFlags = 0x200L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts too, even when this binding's own flags are zero.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Dispatches on the BR id and returns false for an id this layout does not use, leaving every
   * field untouched. A value of the wrong type fails at the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selectedChild == variableId) {
      setSelectedChild((java.lang.Integer) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.nordevel.salt.callbacks.ProductCardCallback) variable);
    }
    else if (BR.categoryListener == variableId) {
      setCategoryListener((com.nordevel.truemeds.presentation.callbacks.GenericCallback) variable);
    }
    else if (BR.fragmentManager == variableId) {
      setFragmentManager((androidx.fragment.app.FragmentManager) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value: nothing is marked dirty, notified or rebound, and executeBindings never
   * reads mSelectedChild.
   */
  public void setSelectedChild(@Nullable java.lang.Integer SelectedChild) {
    this.mSelectedChild = SelectedChild;
  }
  /**
   * Like setSelectedChild, this stores the callback without a dirty bit or a rebind request.
   */
  public void setCallback(@Nullable com.nordevel.salt.callbacks.ProductCardCallback Callback) {
    this.mCallback = Callback;
  }
  /**
   * This one is also stored without a dirty bit or a rebind request.
   */
  public void setCategoryListener(@Nullable com.nordevel.truemeds.presentation.callbacks.GenericCallback CategoryListener) {
    this.mCategoryListener = CategoryListener;
  }
  public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
    this.mFragmentManager = FragmentManager;
    synchronized(this) {
        // 0x80 falls only inside mask 0x384, so a new fragment manager reruns just the product
        // list adapter call.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.fragmentManager);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x100 falls inside all four branch masks, so a new view model re-registers every
        // LiveData slot and recomputes every view it drives.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the included binding.
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration: 0 is
    // shimmer, 1 is the progress bar, 2 is the product list and 3 is list visibility. Any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowShimmerLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelProductListObserved((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>>) object, fieldId);
      case 3 :
        return onChangeViewModelShowProductListView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowShimmerLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowShimmerLiveData, int fieldId) {
    // A LiveData update arrives with fieldId 0. Setting bit 0x1 limits the next pass to the
    // shimmer branch, and returning true tells the caller to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
    // Bit 0x2 selects only the progress bar branch, mask 0x302.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductListObserved(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>> ViewModelProductListObserved, int fieldId) {
    // Bit 0x4 selects only the product list branch, mask 0x384.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProductListView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProductListView, int fieldId) {
    // Bit 0x8 selects only the list and no-result visibility branch, mask 0x308.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives mid-pass therefore
    // sets fresh bits and gets a pass of its own.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowShimmerLiveData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressBar = null;
    java.lang.Boolean viewModelShowProgressBarGetValue = null;
    boolean viewModelShowShimmerLiveDataGetValue1 = false;
    androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.salt.models.ProductInfoModel>> viewModelProductListObserved = null;
    java.util.List<com.nordevel.salt.models.ProductInfoModel> viewModelProductListObservedGetValue = null;
    int viewModelShowShimmerLiveDataViewVISIBLEViewGONE = 0;
    int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProductListView = null;
    java.lang.Boolean viewModelShowProductListViewGetValue = null;
    boolean viewModelShowProgressBarGetValue1 = false;
    boolean viewModelShowProductListViewGetValue1 = false;
    // The view model is read once. If it is null, every LiveData local stays null, each slot is
    // unregistered, and every Boolean unboxes to false.
    com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelShowShimmerLiveDataGetValue = null;
    int viewModelShowProductListViewViewVISIBLEViewGONE1 = 0;
    boolean viewModelShowProductListViewGetValueNeg = false;
    int viewModelShowProductListViewGetValueNegViewVISIBLEViewGONE = 0;

    // 0x38f is the union of the four branch masks below.
    if ((dirtyFlags & 0x38fL) != 0) {


        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showShimmerLiveData
                    viewModelShowShimmerLiveData = viewModel.getShowShimmerLiveData();
                }
                // Observes this LiveData in slot 0 and replaces any earlier registration; a null
                // argument just removes it.
                updateLiveDataRegistration(0, viewModelShowShimmerLiveData);


                // A null or unset value becomes false through safeUnbox, which gives View.GONE for
                // both shimmer containers.
                if (viewModelShowShimmerLiveData != null) {
                    // read viewModel.showShimmerLiveData.getValue()
                    viewModelShowShimmerLiveDataGetValue = viewModelShowShimmerLiveData.getValue();
                }


                // read ViewModel.showShimmerLiveData.getValue()
                viewModelShowShimmerLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowShimmerLiveDataGetValue);
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelShowShimmerLiveDataGetValue1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read ViewModel.showShimmerLiveData.getValue() ? View.VISIBLE : View.GONE
                viewModelShowShimmerLiveDataViewVISIBLEViewGONE = ((viewModelShowShimmerLiveDataGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered for a progress bar change (0x2), a new view model or a full rebind, and follows
        // the same read-and-unbox steps as the shimmer branch.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                updateLiveDataRegistration(1, viewModelShowProgressBar);


                if (viewModelShowProgressBar != null) {
                    // read viewModel.showProgressBar.getValue()
                    viewModelShowProgressBarGetValue = viewModelShowProgressBar.getValue();
                }


                // read ViewModel.showProgressBar.getValue()
                viewModelShowProgressBarGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValue);
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelShowProgressBarGetValue1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ViewModel.showProgressBar.getValue() ? View.VISIBLE : View.GONE
                viewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // Also entered when the fragment manager changes (0x80), because the adapter call
            // needs it. The list is passed on as read, so it may be null.
            if ((dirtyFlags & 0x384L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productListObserved
                    viewModelProductListObserved = viewModel.getProductListObserved();
                }
                updateLiveDataRegistration(2, viewModelProductListObserved);


                if (viewModelProductListObserved != null) {
                    // read viewModel.productListObserved.getValue()
                    viewModelProductListObservedGetValue = viewModelProductListObserved.getValue();
                }
            }
        // One Boolean drives two opposite visibilities. True shows rvProductList and hides
        // clNoResult, while false or null does the reverse.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProductListView
                    viewModelShowProductListView = viewModel.getShowProductListView();
                }
                updateLiveDataRegistration(3, viewModelShowProductListView);


                if (viewModelShowProductListView != null) {
                    // read viewModel.showProductListView.getValue()
                    viewModelShowProductListViewGetValue = viewModelShowProductListView.getValue();
                }


                // read ViewModel.showProductListView.getValue()
                viewModelShowProductListViewGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProductListViewGetValue);
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelShowProductListViewGetValue1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (!ViewModel.showProductListView.getValue())
                viewModelShowProductListViewGetValueNeg = !viewModelShowProductListViewGetValue1;
                // read ViewModel.showProductListView.getValue() ? View.VISIBLE : View.GONE
                viewModelShowProductListViewViewVISIBLEViewGONE1 = ((viewModelShowProductListViewGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelShowProductListViewGetValueNeg) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (!ViewModel.showProductListView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowProductListViewGetValueNegViewVISIBLEViewGONE = ((viewModelShowProductListViewGetValueNeg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }

    // This is gated by the same mask as the branch that fills these locals. Their default of 0
    // equals View.VISIBLE, so applying them ungated would wrongly show both views.
    if ((dirtyFlags & 0x308L) != 0) {

                this.clNoResult.setVisibility(viewModelShowProductListViewGetValueNegViewVISIBLEViewGONE);
                this.rvProductList.setVisibility(viewModelShowProductListViewViewVISIBLEViewGONE1);
    }
    if ((dirtyFlags & 0x301L) != 0) {

                // Both shimmer containers get the same visibility, and startStopAnimation receives
                // the same Boolean.
                this.mainShimmerViewContainer.setVisibility(viewModelShowShimmerLiveDataViewVISIBLEViewGONE);
                com.nordevel.truemeds.presentation.bindingadapter.SearchResultBindingAdapterKt.startStopAnimation(this.shimmerViewContainer, viewModelShowShimmerLiveDataGetValue1);
                this.shimmerViewContainer.setVisibility(viewModelShowShimmerLiveDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x302L) != 0) {

                this.progressBar.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
    }
        // Receives the list value, the view model and the fragment manager read at the start of
        // this pass.
        if ((dirtyFlags & 0x384L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ProductListViewAllBindingAdapterKt.setProductListViewAllList(this.rvProductList, viewModelProductListObservedGetValue, viewModel, fragmentManager);
        }
    // Runs the included shimmer binding's pending work after this binding's own views are set.
    executeBindingsOn(mboundView3);
  }
  // bits 0x1-0x8: observed LiveData fields, 0x80: fragmentManager, 0x100: viewModel, 0x200: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
