/*
 * Binds one row of an order-tracking list. A status record supplies the status name, the date and
 * a status id, the view model supplies the resources for the bullet icon, and a boolean hides the
 * vertical line on the last row. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. The constructor calls invalidateAll, so the first pass fills every
 * view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.utils.Constants;

public class OrderTrackingItemBindingImpl extends OrderTrackingItemBinding {

	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public OrderTrackingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
	}
	private OrderTrackingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			);
		this.ivBullet.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvStatusDate.setTag(null);
		this.tvStatusName.setTag(null);
		this.verticalLine.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns the flags rather than OR-ing into them. Bit 0x8 alone matches every
				// mask tested in executeBindings (0xd, 0x9 and 0xa), so one pass rewrites all four
				// bound views.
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

	/**
	 * An unknown id leaves variableSet false, so the caller can tell this layout has no such
	 * variable. A value of the wrong type for a known id fails on the cast.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// variable ids: 22 item, 24 lastItem, 48 viewmodel
		if (BR.item == variableId) {
			setItem((com.nordevel.truemeds.mvvm.data.TrackStatus) variable);
		}
		else if (BR.lastItem == variableId) {
			setLastItem((java.lang.Boolean) variable);
		}
		else if (BR.viewmodel == variableId) {
			setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.nordevel.truemeds.mvvm.data.TrackStatus Item) {
		this.mItem = Item;
		synchronized(this) {
			// Item bit 0x1 matches masks 0xd and 0x9, so a new item refreshes the bullet icon, the
			// date and the status name but not the vertical line.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}
	@Override
	public void setLastItem(@Nullable java.lang.Boolean LastItem) {
		this.mLastItem = LastItem;
		synchronized(this) {
			// Bit 0x2 matches only mask 0xa, so changing lastItem touches nothing but the vertical
			// line's visibility.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.lastItem);
		super.requestRebind();
	}
	@Override
	public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel Viewmodel) {
		this.mViewmodel = Viewmodel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewmodel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and zeroed under the lock. A setter that runs during this pass
		// therefore sets a fresh bit and schedules another pass instead of being wiped out.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.nordevel.truemeds.mvvm.data.TrackStatus item = mItem;
		java.lang.Boolean lastItem = mLastItem;
		com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewmodel = mViewmodel;
		java.lang.String itemStatus = null;
		int itemStatusId = 0;
		int lastItemVerticalLineVISIBLEVis = 0;

		if ((dirtyFlags & 0xdL) != 0) {


			// With a null item the status id stays 0. That selects the plain bullet icon and,
			// further down, sets the status name to null.
			if (item != null) {
				// read item.statusId
				itemStatusId = item.getStatusId();
			}
			if ((dirtyFlags & 0x9L) != 0) {
				if (item != null) {
					// read item.status
					itemStatus = item.getStatus();
				}
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {



				// read safeUnbox(lastItem)
				boolean lastItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(lastItem);
			if((dirtyFlags & 0xaL) != 0) {
				if(lastItemBoolean) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


				// read safeUnbox(lastItem) ? View.INVISIBLE : View.VISIBLE
				lastItemVerticalLineVISIBLEVis = ((lastItemBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// Nothing is drawn until a view model is set, because the drawables come from its
			// application resources. Status 55 gives the checked icon, 57 the cancel icon, and any
			// other id the plain bullet.
			if (this.ivBullet != null && viewmodel != null) {
				if (itemStatusId == 55) {
					this.ivBullet.setImageDrawable(viewmodel.getApplication().getResources().getDrawable(com.nordevel.truemeds.R.drawable.ic_checked_order_status));
				}
				else if (itemStatusId == 57) {
					this.ivBullet.setImageDrawable(viewmodel.getApplication().getResources().getDrawable(com.nordevel.truemeds.R.drawable.ic_order_cancel));
				}
				else {
					this.ivBullet.setImageDrawable(viewmodel.getApplication().getResources().getDrawable(com.nordevel.truemeds.R.drawable.ic_bullet_point));
				}
			}
		}
		if ((dirtyFlags & 0x9L) != 0) {

			if (this.tvStatusDate != null && item != null) {
				// Status 1 shows the record's date field. Other statuses show modifiedOn when it
				// is non-zero and the literal NA when it is 0.
				if (item.getStatusId() == 1) {
					this.tvStatusDate.setText(Constants.getOrderStatusFormattedTime(item.getDate()));
				}
				else if (item.getModifiedOn() != 0L) {
					this.tvStatusDate.setText(Constants.getOrderStatusFormattedTime(item.getModifiedOn()));
				}
				else {
					this.tvStatusDate.setText("NA");
				}
			}
			// Known ids get fixed labels. Any other id, such as 40, falls through to the record's
			// own status text.
			if (itemStatusId == 1) {
				this.tvStatusName.setText("Order Placed");
			}
			else if (itemStatusId == 55) {
				this.tvStatusName.setText("Order Delivered");
			}
			else if (itemStatusId == 57) {
				this.tvStatusName.setText("Order Cancelled");
			}
			else if (itemStatusId == 39) {
				this.tvStatusName.setText("Pharmacist Call");
			}
			else if (itemStatusId == 142) {
				this.tvStatusName.setText("Doctor Consultation");
			}
			else if (itemStatusId == 60) {
				this.tvStatusName.setText("Order Dispatched");
			}
			else if (itemStatusId == 66) {
				this.tvStatusName.setText("Order Processed");
			}
			else if (itemStatusId == 275) {
				this.tvStatusName.setText("Out For Delivery");
			}
			else {
				this.tvStatusName.setText(itemStatus);
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {

			this.verticalLine.setVisibility(lastItemVerticalLineVISIBLEVis);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): lastItem
		flag 2 (0x4L): viewmodel
		flag 3 (0x8L): null
		flag 4 (0x10L): safeUnbox(lastItem)
		flag 5 (0x20L): safeUnbox(lastItem) ? View.INVISIBLE : View.VISIBLE
	flag mapping end*/
}
