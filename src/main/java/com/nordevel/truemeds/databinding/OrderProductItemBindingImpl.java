/*
 * Binds one medicine row of an order to its views: a MyMedicine item, a last-item flag, an integer
 * status code and an OrderStatusViewModel decide the medicine name, manufacturer, image, price
 * list, savings text and which action panels are visible. Each setter, and each change of the view
 * model's doctorCallCompleted or currentOrderStatus LiveData, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, adds its own branch bits to
 * a local copy while it decides what to show, and writes only the views whose inputs changed.
 * Input bits are 0x1 doctorCallCompleted, 0x2 currentOrderStatus, 0x4 item, 0x8 lastItem, 0x10
 * statusCode, 0x20 viewModel and 0x40 full rebind. Clicks on four views come back through numbered
 * callbacks into _internalCallbackOnClick, which forwards them to the view model.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.bindingadapters.OrderSummaryProductPriceAdapter;
import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.data.Prescribed;
import com.nordevel.truemeds.mvvm.data.PriceInfo;
import com.nordevel.truemeds.mvvm.data.Recommended;
import com.nordevel.truemeds.mvvm.data.TrackStatus;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.text.DecimalFormat;
import java.util.List;

public class OrderProductItemBindingImpl extends OrderProductItemBinding implements OnClickListener.Listener {

    /**
     * Gives the views that have no binding expression fixed slots 11 to 16 in the bindings array,
     * keyed by view id, so mapBindings can place them; the constructor then reads them from those
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tm_brand, 11);
        sViewsWithIds.put(R.id.ivToolTip, 12);
        sViewsWithIds.put(R.id.clMedPriceAndStatus, 13);
        sViewsWithIds.put(R.id.tv_tm_opted, 14);
        sViewsWithIds.put(R.id.tv_view_oz, 15);
        sViewsWithIds.put(R.id.tv_view_oz_cancelled, 16);
    }
    /**
     * Starts with every bit set so the binding reports pending work before anything runs; the
     * constructor's invalidateAll then narrows it to the single full-rebind bit 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row view whose visibility follows lastItem, so the last row of the list can hide it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Holds the price rows, filled through an OrderSummaryProductPriceAdapter in executeBindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback148;
    /**
     * Each listener reports the id it was built with: mCallback145 sends 1 (row root),
     * mCallback146 sends 2 (clSavedMore), mCallback147 sends 3 (clViewOz) and mCallback148 sends 4
     * (clViewOzCancelled); _internalCallbackOnClick switches on these ids.
     */
    public final android.view.View.OnClickListener mCallback145;
    public final android.view.View.OnClickListener mCallback146;
    public final android.view.View.OnClickListener mCallback147;

    public OrderProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 17 slots, 0 to 16, one per
        // bound or id-mapped view; the private constructor below reads views from fixed indexes of
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private OrderProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local field ids 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange; the views follow in the order the base
        // class declares its fields.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags mapBindings used to find these views, so later code sees untagged views.
        this.clSavedMore.setTag(null);
        this.clViewOz.setTag(null);
        this.clViewOzCancelled.setTag(null);
        this.ivDropdown.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvOriginalManufacturer.setTag(null);
        this.tvOriginalMedicineName.setTag(null);
        this.tvSavedExtra.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback148 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback145 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback146 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x40 is set only here, and every section mask in
                // executeBindings includes 0x40, so a full rebind recomputes all views whatever
                // other bits were pending.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only input bits are ever stored in mDirtyFlags; the branch bits executeBindings adds
            // stay in its local copy, so any nonzero value here means a real pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id; an unknown id leaves everything untouched and returns false,
     * while a known id with a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.mvvm.data.MyMedicine) variable);
        }
        else if (BR.lastItem == variableId) {
            setLastItem((java.lang.Boolean) variable);
        }
        else if (BR.statusCode == variableId) {
            setStatusCode((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.nordevel.truemeds.mvvm.data.MyMedicine item) {
        // Each setter writes the field before setting its bit, so a pass that has already cleared
        // the flags still reads the new value or gets a later pass for it; it then notifies
        // observers of the property and requests a rebind.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLastItem(java.lang.Boolean lastItem) {
        this.mLastItem = lastItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(java.lang.Integer statusCode) {
        this.mStatusCode = statusCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is doctorCallCompleted and 1 is currentOrderStatus, the same ids
        // executeBindings registers them under; returning true makes the caller schedule a rebind,
        // while an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoctorCallCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentOrderStatus((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.TrackStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoctorCallCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoctorCallCompleted, int fieldId) {
        // A LiveData change arrives with field id 0, meaning the whole value changed; that sets
        // bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentOrderStatus(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.TrackStatus> viewModelCurrentOrderStatus, int fieldId) {
        // Same as the doctor-call handler, but sets bit 0x2 so sections that depend on the current
        // order status rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost; the local copy then gains branch
        // bits as each decision is made, and later sections test those bits to fetch only the
        // values their chosen branch needs.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyMedicine item = mItem;
        Boolean lastItem = mLastItem;
        Integer statusCode = mStatusCode;
        OrderStatusViewModel viewModel = mViewModel;
        String prescribedProductCode;
        String recommendedProductCode;
        boolean recommendedMatchesPrescribed;
        boolean codesDiffer;
        Prescribed prescribed;
        Recommended recommended;

        // Mask 0x77 covers every input except lastItem; prescribed and recommended are read once
        // here and re-read below wherever a later branch needs them.
        if ((dirtyFlags & 0x77L) != 0L) {
            if (item != null) {
                prescribed = item.getPrescribed();
                recommended = item.getRecommended();
            } else {
                prescribed = null;
                recommended = null;
            }
            // Mask 0x54 means item, statusCode or full rebind changed.
            if ((dirtyFlags & 0x54L) != 0L) {
                prescribedProductCode = prescribed != null ? prescribed.getProductCode() : null;
                recommendedProductCode = recommended != null ? recommended.getProductCode() : null;
                // A null recommended code never matches; for example codes "A" and "A" give true,
                // while "A" against a null prescribed code gives false.
                recommendedMatchesPrescribed = recommendedProductCode != null && recommendedProductCode.equals(prescribedProductCode);
                if ((dirtyFlags & 0x400000L) != 0L) {
                    if (recommendedMatchesPrescribed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                codesDiffer = !recommendedMatchesPrescribed;
                if ((dirtyFlags & 0x54L) != 0L) {
                    if (codesDiffer) {
                        // Sets 0x100000 when the codes differ, else 0x80000; the status-55 test
                        // below runs only under 0x100000.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                recommendedProductCode = null;
                prescribedProductCode = null;
                recommendedMatchesPrescribed = false;
                codesDiffer = false;
            }
        } else {
            prescribed = null;
            recommended = null;
            recommendedProductCode = null;
            prescribedProductCode = null;
            recommendedMatchesPrescribed = false;
            codesDiffer = false;
        }

        // Mask 0x48 means lastItem or full rebind.
        long lastItemFlags = dirtyFlags & 0x48L;
        int lastItemVisibility;
        if (lastItemFlags != 0L) {
            // safeUnbox turns a null lastItem into false, so rows with no flag keep the view
            // visible.
            boolean isLastItem = ViewDataBinding.safeUnbox(lastItem);
            if (lastItemFlags != 0L) {
                dirtyFlags |= isLastItem ? 0x400L : 0x200L;
            }
            lastItemVisibility = isLastItem ? View.GONE : View.VISIBLE;
        } else {
            lastItemVisibility = 0;
        }

        long statusCodeFlags = dirtyFlags & 0x75L;
        int statusCodeValue;
        boolean statusCodeIs57;
        if (statusCodeFlags != 0L) {
            // A null statusCode unboxes to 0, which matches neither 55 nor 57.
            statusCodeValue = ViewDataBinding.safeUnbox(statusCode);
            statusCodeIs57 = statusCodeValue == 57;
            if (statusCodeFlags != 0L) {
                // Bit 0x100000000 marks statusCode 57; together with 0x10000000 for a current
                // status of 57 it decides whether the doctor-call value is read again below.
                dirtyFlags |= statusCodeIs57 ? 0x100000000L : 0x80000000L;
            }
        } else {
            statusCodeValue = 0;
            statusCodeIs57 = false;
        }

        // Mask 0x67 covers both LiveData bits, viewModel and full rebind.
        long viewModelFlags = dirtyFlags & 0x67L;
        Boolean doctorCallCompletedValue;
        boolean isDoctorCallCompleted;
        int currentStatusId;
        boolean currentStatusIs57;
        LiveData doctorCallCompletedData;
        if (viewModelFlags != 0L) {
            LiveData currentOrderStatusData;
            if (viewModel != null) {
                doctorCallCompletedData = viewModel.doctorCallCompleted;
                currentOrderStatusData = viewModel.currentOrderStatus;
            } else {
                doctorCallCompletedData = null;
                currentOrderStatusData = null;
            }
            // Registers these LiveData objects under local ids 0 and 1 so their changes reach
            // onFieldChange; passing null drops the old registration when the view model goes
            // away, and LiveData observation only takes effect once a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, doctorCallCompletedData);
            updateLiveDataRegistration(1, currentOrderStatusData);
            doctorCallCompletedValue = doctorCallCompletedData != null ? (Boolean) doctorCallCompletedData.getValue() : null;
            TrackStatus currentOrderStatus = currentOrderStatusData != null ? (TrackStatus) currentOrderStatusData.getValue() : null;
            isDoctorCallCompleted = ViewDataBinding.safeUnbox(doctorCallCompletedValue);
            // With no status value the id is 0, so the status-57 branches are skipped.
            currentStatusId = currentOrderStatus != null ? currentOrderStatus.getStatusId() : 0;
            currentStatusIs57 = currentStatusId == 57;
            if (viewModelFlags != 0L) {
                if (currentStatusIs57) {
                    // 0x10000000 marks a current order status of 57 and feeds the
                    // pending-doctor-call check; 0x8000000 marks any other status.
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            doctorCallCompletedData = null;
            doctorCallCompletedValue = null;
            currentStatusId = 0;
            currentStatusIs57 = false;
            isDoctorCallCompleted = false;
        }

        // True only when the product codes differ, which is what sets 0x100000, and statusCode is
        // 55; if codes were not compared in this pass the bit is absent and the result is false.
        boolean statusCodeIs55 = (dirtyFlags & 0x100000L) != 0L && statusCodeValue == 55;

        // status 57 while the doctor call is still pending
        boolean pendingDoctorCall;
        // Runs if either the current order status or statusCode is 57.
        if ((dirtyFlags & 0x110000000L) != 0L) {
            if (viewModel != null) {
                doctorCallCompletedData = viewModel.doctorCallCompleted;
            }
            updateLiveDataRegistration(0, doctorCallCompletedData);
            isDoctorCallCompleted = ViewDataBinding.safeUnbox(doctorCallCompletedData != null
                    ? (Boolean) doctorCallCompletedData.getValue() : doctorCallCompletedValue);
            // Depends on the current order status, not on statusCode: statusCode 57 with a current
            // status of 10 still gives false.
            pendingDoctorCall = (dirtyFlags & 0x10000000L) != 0L && !isDoctorCallCompleted;
        } else {
            pendingDoctorCall = false;
        }

        long viewOzFlags = dirtyFlags & 0x54L;
        int viewOzVisibility;
        if (viewOzFlags != 0L) {
            // clViewOz shows only for statusCode 55 with differing codes; for example codes "A"
            // and "B" with status 55 give VISIBLE, equal codes give GONE.
            if (!codesDiffer) {
                statusCodeIs55 = false;
            }
            if (viewOzFlags != 0L) {
                dirtyFlags |= statusCodeIs55 ? 0x10000L : 0x8000L;
            }
            viewOzVisibility = statusCodeIs55 ? View.VISIBLE : View.GONE;
        } else {
            viewOzVisibility = 0;
        }

        long originalFlags = dirtyFlags & 0x67L;
        if (originalFlags != 0L) {
            // Reaffirms that pendingDoctorCall can only hold with a current status of 57, because
            // that value may have been set without the 0x10000000 path.
            if (!currentStatusIs57) {
                pendingDoctorCall = false;
            }
            if (originalFlags != 0L) {
                // The pending branch picks bits 0x1000, 0x1000000, 0x1000000000 and 0x4000000000,
                // which later take the price list, company, code match and name from the
                // prescribed or substitute side; the other branch picks 0x800, 0x800000,
                // 0x800000000 and 0x2000000000, which take them from the recommended medicine.
                if (pendingDoctorCall) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x1000000L | 0x1000000000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x800000L | 0x800000000L | 0x2000000000L;
                }
            }
        } else {
            pendingDoctorCall = false;
        }

        long cancelledFlags = dirtyFlags & 0x75L;
        boolean callCompletedForStatusCode;
        if (cancelledFlags != 0L) {
            // Needs statusCode 57 and a completed doctor call; the chosen bit, 0x400000 or
            // 0x200000, decides whether the cancelled panel's code match is computed.
            callCompletedForStatusCode = statusCodeIs57 && isDoctorCallCompleted;
            if (cancelledFlags != 0L) {
                if (callCompletedForStatusCode) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            callCompletedForStatusCode = false;
        }

        boolean cxAcceptedSubs;
        String recommendedMedicineName;
        List<PriceInfo> recommendedPriceInfoList;
        String recommendedCompanyName;
        int viewOzCancelledVisibility;
        boolean prescribedMatchesRecommended;
        int matchingCodeVisibility;
        // Union of every branch bit that needs prescribed or recommended fields; when none were
        // chosen, all of them stay null or zero.
        if ((dirtyFlags & 0x6801c01800L) != 0L) {
            if ((dirtyFlags & 0x4801401000L) != 0L) {
                if (item != null) {
                    prescribed = item.getPrescribed();
                }
                if ((dirtyFlags & 0x4001001000L) != 0L) {
                    // A missing prescribed entry counts as not accepting a substitute.
                    cxAcceptedSubs = prescribed != null && prescribed.isCxAcceptedSubs();
                    if ((dirtyFlags & 0x4000000000L) != 0L) {
                        // With a substitute accepted, the pending name comes from recommended
                        // (0x4000), otherwise from prescribed (0x2000).
                        dirtyFlags |= cxAcceptedSubs ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x1000L) != 0L) {
                        if (cxAcceptedSubs) {
                            // 0x2000000 marks the pending path without an accepted substitute,
                            // where the price list depends on whether a recommended entry exists
                            // and matches.
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1000000L) != 0L) {
                        // Same choice for the company name: 0x40000000 takes recommended,
                        // 0x20000000 takes prescribed.
                        dirtyFlags |= cxAcceptedSubs ? 0x40000000L : 0x20000000L;
                    }
                } else {
                    cxAcceptedSubs = false;
                }
                // The prescribed code is refreshed only when one of the two code comparisons below
                // will run.
                if ((dirtyFlags & 0x800400000L) != 0L && prescribed != null) {
                    prescribedProductCode = prescribed.getProductCode();
                }
            } else {
                cxAcceptedSubs = false;
            }
            if ((dirtyFlags & 0x2800c00800L) != 0L) {
                if (item != null) {
                    recommended = item.getRecommended();
                }
                // Recommended fields are fetched only under the non-pending bits, so in the
                // pending path they stay null unless a later section reads them.
                recommendedMedicineName = (dirtyFlags & 0x2000000000L) != 0L && recommended != null
                        ? recommended.getMedicineName() : null;
                recommendedPriceInfoList = (dirtyFlags & 0x800L) != 0L && recommended != null
                        ? recommended.getPriceInfoList() : null;
                recommendedCompanyName = (dirtyFlags & 0x800000L) != 0L && recommended != null
                        ? recommended.getCompanyName() : null;
                if ((dirtyFlags & 0x800400000L) != 0L) {
                    if (recommended != null) {
                        recommendedProductCode = recommended.getProductCode();
                    }
                    long matchFlags = dirtyFlags & 0x400000L;
                    if (matchFlags != 0L) {
                        if (recommendedProductCode != null) {
                            recommendedMatchesPrescribed = recommendedProductCode.equals(prescribedProductCode);
                        }
                        if (matchFlags != 0L) {
                            dirtyFlags |= recommendedMatchesPrescribed ? 0x40000L : 0x20000L;
                        }
                        // In the cancelled-panel path the panel hides when the codes match; the
                        // step after this block also hides it unless statusCode is 57 and the call
                        // is completed.
                        viewOzCancelledVisibility = recommendedMatchesPrescribed ? View.GONE : View.VISIBLE;
                    } else {
                        viewOzCancelledVisibility = 0;
                    }
                    long reverseMatchFlags = dirtyFlags & 0x800000000L;
                    if (reverseMatchFlags != 0L) {
                        // Compares in the opposite order to the cancelled test, so a null
                        // prescribed code gives false and the saved-more panel stays VISIBLE.
                        prescribedMatchesRecommended = prescribedProductCode != null
                                && prescribedProductCode.equals(recommendedProductCode);
                        if (reverseMatchFlags != 0L) {
                            dirtyFlags |= prescribedMatchesRecommended ? 0x400000000L : 0x200000000L;
                        }
                        matchingCodeVisibility = prescribedMatchesRecommended ? View.GONE : View.VISIBLE;
                    } else {
                        prescribedMatchesRecommended = false;
                        matchingCodeVisibility = 0;
                    }
                } else {
                    viewOzCancelledVisibility = 0;
                    prescribedMatchesRecommended = false;
                    matchingCodeVisibility = 0;
                }
            } else {
                recommendedMedicineName = null;
                recommendedPriceInfoList = null;
                recommendedCompanyName = null;
                viewOzCancelledVisibility = 0;
                prescribedMatchesRecommended = false;
                matchingCodeVisibility = 0;
            }
        } else {
            recommendedMedicineName = null;
            recommendedPriceInfoList = null;
            recommendedCompanyName = null;
            cxAcceptedSubs = false;
            viewOzCancelledVisibility = 0;
            prescribedMatchesRecommended = false;
            matchingCodeVisibility = 0;
        }

        // Final cancelled-panel rule: for example statusCode 57, call completed, codes "A" and "B"
        // gives VISIBLE; any other status gives GONE.
        if ((dirtyFlags & 0x75L) != 0L) {
            if (!callCompletedForStatusCode) {
                viewOzCancelledVisibility = View.GONE;
            }
        } else {
            viewOzCancelledVisibility = 0;
        }

        int savedMoreVisibility;
        if ((dirtyFlags & 0x67L) != 0L) {
            // clSavedMore and ivDropdown appear only when no doctor call is pending and the codes
            // differ; a pending call always hides them.
            savedMoreVisibility = !pendingDoctorCall ? matchingCodeVisibility : View.GONE;
        } else {
            savedMoreVisibility = 0;
        }

        String pendingMedicineName;
        String pendingCompanyName;
        boolean hasRecommended;
        // Collects the pending path's name, company and recommended-entry check, each gated by the
        // branch bit chosen above.
        if ((dirtyFlags & 0x62006000L) != 0L) {
            if ((dirtyFlags & 0x20002000L) != 0L) {
                if (item != null) {
                    prescribed = item.getPrescribed();
                }
                pendingMedicineName = (dirtyFlags & 0x2000L) != 0L && prescribed != null ? prescribed.getMedicineName() : null;
                pendingCompanyName = (dirtyFlags & 0x20000000L) != 0L && prescribed != null ? prescribed.getCompanyName() : null;
            } else {
                pendingMedicineName = null;
                pendingCompanyName = null;
            }
            if ((dirtyFlags & 0x42004000L) != 0L) {
                if (item != null) {
                    recommended = item.getRecommended();
                }
                long recommendedFlags = dirtyFlags & 0x2000000L;
                if (recommendedFlags != 0L) {
                    // Evaluated only on the pending path without an accepted substitute; its bit
                    // 0x10000000000 triggers the code comparison for the price list.
                    hasRecommended = recommended != null;
                    if (recommendedFlags != 0L) {
                        dirtyFlags |= hasRecommended ? 0x10000000000L : 0x8000000000L;
                    }
                } else {
                    hasRecommended = false;
                }
                if ((dirtyFlags & 0x4000L) != 0L && recommended != null) {
                    recommendedMedicineName = recommended.getMedicineName();
                }
                if ((dirtyFlags & 0x40000000L) != 0L && recommended != null) {
                    recommendedCompanyName = recommended.getCompanyName();
                }
            } else {
                hasRecommended = false;
            }
        } else {
            pendingMedicineName = null;
            pendingCompanyName = null;
            hasRecommended = false;
        }

        // An accepted substitute swaps the prescribed name for the recommended name; outside the
        // pending path the value is cleared.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (cxAcceptedSubs) {
                pendingMedicineName = recommendedMedicineName;
            }
        } else {
            pendingMedicineName = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (cxAcceptedSubs) {
                pendingCompanyName = recommendedCompanyName;
            }
        } else {
            pendingCompanyName = null;
        }

        String originalMedicineName;
        String originalManufacturer;
        if ((dirtyFlags & 0x67L) != 0L) {
            // A pending doctor call shows the name and company picked above; otherwise the
            // recommended medicine's values are shown.
            originalMedicineName = pendingDoctorCall ? pendingMedicineName : recommendedMedicineName;
            originalManufacturer = pendingDoctorCall ? pendingCompanyName : recommendedCompanyName;
        } else {
            originalMedicineName = null;
            originalManufacturer = null;
        }

        // Set only on the pending path, without an accepted substitute and with a recommended
        // entry present; codes are read fresh because earlier sections may not have fetched them.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (item != null) {
                prescribed = item.getPrescribed();
                recommended = item.getRecommended();
            }
            if (prescribed != null) {
                prescribedProductCode = prescribed.getProductCode();
            }
            if (recommended != null) {
                recommendedProductCode = recommended.getProductCode();
            }
            if (prescribedProductCode != null) {
                prescribedMatchesRecommended = prescribedProductCode.equals(recommendedProductCode);
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= prescribedMatchesRecommended ? 0x400000000L : 0x200000000L;
            }
        }
        // from here on the flag tells whether the recommended price list is shown
        if ((dirtyFlags & 0x2000000L) == 0L || !hasRecommended) {
            // Outside that exact path the recommended list is not chosen through a code match.
            prescribedMatchesRecommended = false;
        }
        long priceFlags = dirtyFlags & 0x1000L;
        if (priceFlags != 0L) {
            // An accepted substitute always shows the recommended price list.
            if (cxAcceptedSubs) {
                prescribedMatchesRecommended = true;
            }
            if (priceFlags != 0L) {
                // 0x100 selects the recommended list, 0x80 the prescribed list; for example no
                // substitute, a recommended entry present and codes "A" against "B" gives 0x80 and
                // the prescribed prices.
                dirtyFlags |= prescribedMatchesRecommended ? 0x100L : 0x80L;
            }
        } else {
            prescribedMatchesRecommended = false;
        }

        // Read only when the prescribed list was chosen.
        List pendingPriceInfoList = (dirtyFlags & 0x80L) != 0L && prescribed != null ? prescribed.getPriceInfoList() : null;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (item != null) {
                recommended = item.getRecommended();
            }
            if (recommended != null) {
                recommendedPriceInfoList = recommended.getPriceInfoList();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (prescribedMatchesRecommended) {
                pendingPriceInfoList = recommendedPriceInfoList;
            }
        } else {
            pendingPriceInfoList = null;
        }
        long bindFlags = dirtyFlags & 0x67L;
        // A pending doctor call shows the list chosen above; otherwise the recommended medicine's
        // list is shown.
        List displayedPriceInfoList = bindFlags != 0L ? (pendingDoctorCall ? pendingPriceInfoList : recommendedPriceInfoList) : null;

        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.clSavedMore.setOnClickListener(mCallback146);
            this.clViewOz.setOnClickListener(mCallback147);
            this.clViewOzCancelled.setOnClickListener(mCallback148);
            this.mboundView0.setOnClickListener(mCallback145);
        }

        if (bindFlags != 0L) {
            // The dropdown arrow follows the saved-more panel so both appear and hide together.
            this.clSavedMore.setVisibility(savedMoreVisibility);
            this.ivDropdown.setVisibility(savedMoreVisibility);
            ImageView image = this.ivImage;
            if (image != null) {
                // While a doctor call is pending on status 57 the image comes from recommended if
                // the substitute was accepted, else from prescribed; an image string that is null,
                // "null" or empty falls back to a default drawable for the drug type, and then for
                // the medicine name.
                if (currentStatusId == 57 && !isDoctorCallCompleted) {
                    if (prescribed.isCxAcceptedSubs()) {
                        if (recommended.getImage() != null && !recommended.getImage().equals("null")
                                && !recommended.getImage().isEmpty()) {
                            Glide.with(image.getContext()).load(recommended.getImage()).into(image);
                            image.setVisibility(View.VISIBLE);
                        } else if (recommended.getDrugType() != null && !recommended.getDrugType().equals("null")
                                && !recommended.getDrugType().equals("")) {
                            Glide.with(image)
                                    .load(CommonFunc.getDefaultDrawable(recommended.getDrugType()))
                                    .into(image);
                        } else {
                            Glide.with(image)
                                    .load(CommonFunc.getDefaultDrawable(recommended.getMedicineName()))
                                    .into(image);
                        }
                    } else if (prescribed.getImage() != null && !prescribed.getImage().equals("null")
                            && !prescribed.getImage().isEmpty()) {
                        Glide.with(image.getContext()).load(prescribed.getImage()).into(image);
                        image.setVisibility(View.VISIBLE);
                    } else if (prescribed.getDrugType() != null && !prescribed.getDrugType().equals("null")
                            && !prescribed.getDrugType().equals("")) {
                        Glide.with(image)
                                .load(CommonFunc.getDefaultDrawable(prescribed.getDrugType()))
                                .into(image);
                    } else {
                        Glide.with(image)
                                .load(CommonFunc.getDefaultDrawable(prescribed.getMedicineName()))
                                .into(image);
                    }
                } else if (recommended == null) {
                    // Cancels any load in progress and empties the view, so a reused row does not
                    // keep an earlier medicine's image.
                    Glide.with(image).clear(image);
                } else if (recommended.getImage() != null) {
                    // Outside the pending case a non-null recommended image is loaded as given;
                    // only when it is null does the code fall back to drug type, where "null" in
                    // any letter case counts as missing.
                    Glide.with(image.getContext()).load(recommended.getImage()).into(image);
                    image.setVisibility(View.VISIBLE);
                } else {
                    String drugType = recommended.getDrugType();
                    if (drugType == null) {
                        drugType = "";
                    }
                    if (!drugType.equalsIgnoreCase("null") && !drugType.equals("")) {
                        Glide.with(image).load(CommonFunc.getDefaultDrawable(drugType)).into(image);
                    } else {
                        Glide.with(image)
                                .load(CommonFunc.getDefaultDrawable(recommended.getMedicineName()))
                                .into(image);
                    }
                }
            }
            RecyclerView priceList = this.mboundView7;
            if (priceList != null && priceList.getAdapter() != null) {
                // reuse the existing adapter when it already shows prices
                if (priceList.getAdapter() instanceof OrderSummaryProductPriceAdapter) {
                    ((OrderSummaryProductPriceAdapter) priceList.getAdapter()).item = item;
                    ((OrderSummaryProductPriceAdapter) priceList.getAdapter()).priceInfoList = displayedPriceInfoList;
                    // Rebinds all price rows, since the list may have been replaced.
                    priceList.getAdapter().notifyDataSetChanged();
                }
            } else {
                // The first pass creates the adapter with the item, the chosen list and the view
                // model; later passes reuse it through the branch above.
                priceList.setAdapter(new OrderSummaryProductPriceAdapter(item, displayedPriceInfoList, viewModel));
            }
            // Text is set through the binding adapter, which skips the update when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.tvOriginalManufacturer, originalManufacturer);
            TextViewBindingAdapter.setText(this.tvOriginalMedicineName, originalMedicineName);
        }

        if ((dirtyFlags & 0x54L) != 0L) {
            this.clViewOz.setVisibility(viewOzVisibility);
        }

        if ((dirtyFlags & 0x75L) != 0L) {
            this.clViewOzCancelled.setVisibility(viewOzCancelledVisibility);
        }

        if ((dirtyFlags & 0x48L) != 0L) {
            this.mboundView10.setVisibility(lastItemVisibility);
        }

        // Mask 0x66 covers item, both LiveData bits, viewModel and full rebind; statusCode and
        // lastItem do not change this text.
        if ((dirtyFlags & 0x66L) != 0L) {
            TextView savedExtra = this.tvSavedExtra;
            if (savedExtra != null && item != null) {
                // Savings compare unit prices: prescribed price 100 for quantity 2 of pack "10" is
                // 5 per unit, recommended discounted price 60 for subs quantity 2 of pack "10" is
                // 3, so (5 - 3) / 5 * 100 gives 40.
                try {
                    // price per unit of the prescribed medicine
                    double prescribedUnitPrice = item.getPrescribed().getPrice() / (item.getPrescribed().getOriginalQuantity()
                            * Float.parseFloat(item.getPrescribed().getPack()));
                    double savedPercent = (prescribedUnitPrice - item.getRecommended().getDiscountedPrice() / (item.getRecommended()
                            .getSubsQuantity() * Float.parseFloat(item.getRecommended().getPack()))) / prescribedUnitPrice * 100.0;
                    DecimalFormat numberFormat = CommonFunc.getNumberFormat();
                    // A current status of 57 uses the "could have saved" wording; any other status
                    // says the saving was made.
                    if (currentStatusId == 57) {
                        savedExtra.setText("You could have saved " + numberFormat.format(savedPercent) + "% extra");
                    } else {
                        savedExtra.setText("You have saved " + numberFormat.format(savedPercent) + "% extra");
                    }
                } catch (Exception e) {
                    // clear the text when the prices can't be computed
                    savedExtra.setText("");
                }
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 is the row root, 2
        // clSavedMore, 3 clViewOz, 4 clViewOzCancelled.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewModel = mViewModel;
                com.nordevel.truemeds.mvvm.data.MyMedicine item = mItem;
                if (viewModel != null) {
                    // Hands the row's medicine to the view model; nothing happens when no view
                    // model is bound.
                    viewModel.viewOriginalPressed(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewModel = mViewModel;
                com.nordevel.truemeds.mvvm.data.MyMedicine item = mItem;
                if (viewModel != null) {
                    // The medicine is stored before the event is posted, so whatever handles the
                    // event can read the selection; postValue delivers the event on the main
                    // thread later, not during this click.
                    viewModel.selectedMedicine = item;
                    viewModel.eventShowRecommendedMedicine.postValue(new Event<>(new Object()));
                }
                break;
            }
            case 2: {
                // no handler runs for this view
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewModel = mViewModel;
                com.nordevel.truemeds.mvvm.data.MyMedicine item = mItem;
                if (viewModel != null) {
                    // Same action as id 4, so clViewOz and clViewOzCancelled behave alike when
                    // clicked.
                    viewModel.viewOriginalPressed(item);
                }
                break;
            }
        }
    }
}
