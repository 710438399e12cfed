/*
 * Fills a past-order bottom sheet from an order-details item and a home view model. The item
 * supplies a total, a delivery date, a patient name and the list shown in the RecyclerView. The
 * view model's showLoading LiveData drives the progress overlay, and the reorder button forwards
 * clicks to the view model. Setters and the LiveData observer each set a bit and request a rebind,
 * and executeBindings refreshes only the views whose mask matches.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bindingadapters.HomePagePastOrdersAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.PastOrderItemInfoAdapter;

public class PastOrderItemBottomsheetBindingImpl extends PastOrderItemBottomsheetBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

	/**
	 * Views that carry an id but no bound expression are found by id, into array slots 7 to 17,
	 * rather than by binding tag.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.clClose, 7);
		sViewsWithIds.put(R.id.ivClose, 8);
		sViewsWithIds.put(R.id.constraintLayout30, 9);
		sViewsWithIds.put(R.id.appCompatImageView62, 10);
		sViewsWithIds.put(R.id.appCompatTextView94, 11);
		sViewsWithIds.put(R.id.appCompatTextView85, 12);
		sViewsWithIds.put(R.id.appCompatTextView86, 13);
		sViewsWithIds.put(R.id.appCompatTextView87, 14);
		sViewsWithIds.put(R.id.view19, 15);
		sViewsWithIds.put(R.id.view20, 16);
		sViewsWithIds.put(R.id.appCompatTextView91, 17);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView mboundView2;
	// listeners
	public final android.view.View.OnClickListener mCallback130;

	public PastOrderItemBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The eighteen slots cover the root, the six bound views and the eleven id-only views
		// listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}
	private PastOrderItemBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves observer slot 0 for the showLoading LiveData
		// registered in executeBindings.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatImageView) bindings[10]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatButton) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.view.View) bindings[15]
			, (android.view.View) bindings[16]
			);
		this.appCompatTextView89.setTag(null);
		this.appCompatTextView93.setTag(null);
		this.btnReOrder.setTag(null);
		this.clProgressBar.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
		this.mboundView2.setTag(null);
		this.rvItem.setTag(null);
		setRootTag(root);
		// listeners
		mCallback130 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x8 matches every mask in executeBindings (0xe, 0xa, 0xd and 0x8). The first
				// pass therefore sets all texts, the overlay, the adapter and the click listener.
				// Only a pass carrying 0x8 attaches the listener.
				mDirtyFlags = 0x8L;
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

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// variable ids: 22 item, 47 viewModel
		if (BR.item == variableId) {
			setItem((com.nordevel.truemeds.model.OrderItemDetails) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.nordevel.truemeds.model.OrderItemDetails Item) {
		this.mItem = Item;
		synchronized(this) {
			// Bit 0x2 matches masks 0xe and 0xa, so a new item rewrites the three texts and the
			// list but leaves the progress overlay alone.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x4 matches masks 0xe and 0xd, so a new view model re-registers showLoading,
			// updates the overlay and refreshes the list; the texts are not touched.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the showLoading LiveData. No other slot exists, so any other id
				// returns false.
				return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
		// field id 0 marks a change of the whole value
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			// Returning true tells the base class the change matters. Bit 0x1 then matches only
			// mask 0xd, so the next pass updates just the progress overlay.
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		double itemGetPastOrderItemTotal = 0.0;
		com.nordevel.truemeds.model.OrderItemDetails item = mItem;
		com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
		java.lang.String itemGetPastOrderItemTotalJavaLangStringNull = null;
		java.lang.String itemDeliveryDate = null;
		java.lang.String itemPatientName = null;
		java.util.List<com.nordevel.truemeds.model.PastOrderItemInfo> itemPastOrderItemInfo = null;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
		java.lang.Boolean viewModelShowLoadingGetValue = null;
		boolean viewModelShowLoadingGetValueJavaLangBooleanFalse = false;
		int viewModelShowLoadingGetValueJavaLangBooleanFalseViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0xeL) != 0) {
			if ((dirtyFlags & 0xaL) != 0) {
				// With a null item the total stays 0.0 and the date and name stay null. The total
				// text then shows the prefix followed by 0.0, and the date and name views are set
				// to null.
				if (item != null) {
					// read item.getPastOrderItemTotal()
					itemGetPastOrderItemTotal = item.getPastOrderItemTotal();
					// read item.getDeliveryDate()
					itemDeliveryDate = item.getDeliveryDate();
					// read item.getPatientName()
					itemPatientName = item.getPatientName();
				}
				// read ("\u20B9") + (itemGetPastOrderItemTotal)
				itemGetPastOrderItemTotalJavaLangStringNull = ("\u20B9") + (itemGetPastOrderItemTotal);
			}
			if (item != null) {
				// read item.getPastOrderItemInfo()
				itemPastOrderItemInfo = item.getPastOrderItemInfo();
			}
		}
		if ((dirtyFlags & 0xfL) != 0) {
				if ((dirtyFlags & 0xdL) != 0) {

						if (viewModel != null) {
							// read viewModel.showLoading
							viewModelShowLoading = viewModel.showLoading;
						}
						// This runs even when the view model or its field is null, which drops any
						// earlier observer. An old view model's LiveData therefore stops driving
						// the overlay.
						updateLiveDataRegistration(0, viewModelShowLoading);

						if (viewModelShowLoading != null) {
							// read viewModel.showLoading.getValue()
							viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
						}

						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
						viewModelShowLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
					if((dirtyFlags & 0xdL) != 0) {
						if(viewModelShowLoadingGetValueJavaLangBooleanFalse) {
								dirtyFlags |= 0x20L;
						}
						else {
								dirtyFlags |= 0x10L;
						}
					}

						// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
						viewModelShowLoadingGetValueJavaLangBooleanFalseViewVISIBLEViewGONE = ((viewModelShowLoadingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				}
		}
		if ((dirtyFlags & 0xaL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView89, itemGetPastOrderItemTotalJavaLangStringNull);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView93, itemPatientName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDeliveryDate);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			this.btnReOrder.setOnClickListener(mCallback130);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			this.clProgressBar.setVisibility(viewModelShowLoadingGetValueJavaLangBooleanFalseViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// A null list leaves the RecyclerView untouched, and an existing adapter of another
			// type is also left as it is.
			if (this.rvItem != null && itemPastOrderItemInfo != null) {
				if (this.rvItem.getAdapter() != null) {
					// An existing adapter gets the new list and a full refresh but keeps the view
					// model it was built with. A new adapter is built with the current view model
					// only when none is set.
					if (this.rvItem.getAdapter() instanceof PastOrderItemInfoAdapter) {
						((PastOrderItemInfoAdapter) this.rvItem.getAdapter()).items = itemPastOrderItemInfo;
						this.rvItem.getAdapter().notifyDataSetChanged();
					}
				}
				else {
					this.rvItem.setAdapter(new PastOrderItemInfoAdapter(itemPastOrderItemInfo, viewModel));
				}
			}
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// item
		com.nordevel.truemeds.model.OrderItemDetails item = mItem;
		// viewModel
		com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// Runs on a reorder button click and reads item and view model at click time, so the
		// latest values are used. Without a view model the click does nothing, and a null item is
		// passed on as it is.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if(viewModelJavaLangObjectNull) {


			viewModel.onReorderClicked(item, "reorder_click_from_reordercard");
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.showLoading
		flag 1 (0x2L): item
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
