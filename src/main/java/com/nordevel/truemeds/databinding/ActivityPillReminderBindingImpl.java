/*
 * Binds the pill reminder screen to a PillReminderViewModel. It watches six LiveData fields of the
 * model and records each change as a bit in mDirtyFlags. On a rebind, executeBindings recomputes
 * each view property whose mask overlaps those bits: button and hint text, progress, background
 * and empty-state visibility, and the reminders list adapter. Bits above 0x80 exist only inside
 * one pass and record which side of a condition was taken, so later steps read just the inputs
 * they need. One click listener on the save button turns clicks into order or bottom-sheet events
 * on the model.
 */
package com.nordevel.truemeds.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bindingadapters.PillReminderAdapter;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityPillReminderBindingImpl extends ActivityPillReminderBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Views that carry no binding expression are found by id and placed in slots 7 to 13 of the
     * 14-slot array that mapBindings fills; slots 0 to 6 hold the root and the views the bindings
     * update.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.imgNoReminders, 10);
        sViewsWithIds.put(R.id.ivShadow, 11);
        sViewsWithIds.put(R.id.clSave, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Created once in the constructor with source id 1; clicks come back to
     * _internalCallbackOnClick through the Listener interface this class implements.
     */
    public final android.view.View.OnClickListener mCallback150;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityPillReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13: the tagged views plus every id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityPillReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 gives one local field id, 0 to 5, per observed LiveData; the same ids are
        // used by updateLiveDataRegistration and onFieldChange. The casts pick views out by slot,
        // for example the save button at 5, the progress container at 6 and the reminders list at
        // 2.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.btnSavePatient.setTag(null);
        this.clProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvReminders.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback150 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Runs last, so that the first pass binds every view and attaches the click listener once
        // all fields are assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone; every mask in executeBindings includes 0x80, so
     * the next pass recomputes every view property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Only bits 0x1 to 0x80 are ever stored in mDirtyFlags, because branch bits live in the local
     * copy, so this is true exactly while some input change or rebind request is waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.viewmodel is accepted; any other id returns false and changes nothing, and an object
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every mask, so the next pass re-reads all six LiveData fields from the
     * new model and moves the observers onto them. A null model is accepted: every read then falls
     * back to null, which unboxes to false or zero.
     */
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Local field id n maps to dirty bit 1 << n: 0x1 patientCount, 0x2 hideBackground, 0x4
     * reminderList, 0x8 patientList, 0x10 showLoading, 0x20 orderCount; for example, an orderCount
     * change arrives as id 5 and sets 0x20. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPatientCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelHideBackground((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelReminderList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelPatientList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelOrderCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is a change to the LiveData's whole value and marks the bit; any other
     * fieldId returns false without marking. The other five handlers below follow the same rule.
     */
    private boolean onChangeViewmodelPatientCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPatientCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideBackground(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelHideBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReminderList(androidx.lifecycle.MutableLiveData ViewmodelReminderList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPatientList(androidx.lifecycle.MutableLiveData ViewmodelPatientList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrderCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PillReminderViewModel viewmodel = mViewmodel;
        int mboundView1Visibility;
        LiveData viewmodelReminderList;
        List viewmodelReminderListValue;
        int viewmodelReminderListSize;
        boolean viewmodelReminderListEmpty;
        int rvRemindersVisibility;
        int clProgressBarVisibility;
        int viewmodelOrderCountValue;
        boolean viewmodelOrderCountZero;
        String btnSavePatientText;

        // 0xff covers every input bit; without any of them, every value falls to its default and
        // no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc2 is full rebind, new model or hideBackground changed.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewmodel.hideBackground
                LiveData viewmodelHideBackground = viewmodel != null ? viewmodel.hideBackground : null;
                updateLiveDataRegistration(1, viewmodelHideBackground);
                // A missing model, LiveData or value unboxes to false, which keeps mboundView1
                // VISIBLE.
                boolean hideBackground = ViewDataBinding.safeUnbox(viewmodelHideBackground != null
                        ? (Boolean) viewmodelHideBackground.getValue() : null);
                dirtyFlags |= hideBackground ? 0x8000000L : 0x4000000L;
                mboundView1Visibility = hideBackground ? View.GONE : View.VISIBLE;
            } else {
                mboundView1Visibility = View.VISIBLE;
            }

            // 0xc4 is full rebind, new model or reminderList changed. A null list counts as size
            // 0, so both null and empty hide the list; for example, three reminders give size 3
            // and VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewmodel.reminderList
                viewmodelReminderList = viewmodel != null ? viewmodel.reminderList : null;
                updateLiveDataRegistration(2, viewmodelReminderList);
                viewmodelReminderListValue = viewmodelReminderList != null ? (List) viewmodelReminderList.getValue() : null;
                viewmodelReminderListSize = viewmodelReminderListValue != null ? viewmodelReminderListValue.size() : 0;
                viewmodelReminderListEmpty = viewmodelReminderListSize == 0;
                dirtyFlags |= viewmodelReminderListEmpty ? 0x800L : 0x400L;
                rvRemindersVisibility = viewmodelReminderListEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewmodelReminderList = null;
                viewmodelReminderListValue = null;
                rvRemindersVisibility = View.VISIBLE;
                viewmodelReminderListSize = 0;
                viewmodelReminderListEmpty = false;
            }

            // The progress container shows only while showLoading is true; a missing value hides
            // it.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewmodel.showLoading
                LiveData viewmodelShowLoading = viewmodel != null ? viewmodel.showLoading : null;
                updateLiveDataRegistration(4, viewmodelShowLoading);
                boolean showLoading = ViewDataBinding.safeUnbox(viewmodelShowLoading != null
                        ? (Boolean) viewmodelShowLoading.getValue() : null);
                dirtyFlags |= showLoading ? 0x80000L : 0x40000L;
                clProgressBarVisibility = showLoading ? View.VISIBLE : View.GONE;
            } else {
                clProgressBarVisibility = View.VISIBLE;
            }

            // 0xed covers orderCount, patientCount, reminderList and patientList, because the
            // button text, the hint text and the empty state all depend on whether the order count
            // is zero.
            if ((dirtyFlags & 0xedL) != 0) {
                // read viewmodel.orderCount
                LiveData viewmodelOrderCount = viewmodel != null ? viewmodel.orderCount : null;
                updateLiveDataRegistration(5, viewmodelOrderCount);
                viewmodelOrderCountValue = ViewDataBinding.safeUnbox(viewmodelOrderCount != null
                        ? (Integer) viewmodelOrderCount.getValue() : null);
                viewmodelOrderCountZero = viewmodelOrderCountValue == 0;
                // Each branch bit records a nonzero order count for one output: 0x4000 under the
                // hint mask 0xe1 asks for patientCount to be read, and 0x10000 under the
                // empty-state mask 0xec asks for patientList.
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= viewmodelOrderCountZero ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe1L) != 0) {
                    dirtyFlags |= viewmodelOrderCountZero ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xecL) != 0) {
                    dirtyFlags |= viewmodelOrderCountZero ? 0x20000L : 0x10000L;
                }
                // For example, an order count of null or 0 gives start_ordering, and 4 gives
                // add_reminder.
                btnSavePatientText = (dirtyFlags & 0xe0L) != 0
                        ? btnSavePatient.getResources().getString(viewmodelOrderCountZero ? R.string.start_ordering : R.string.add_reminder)
                        : null;
            } else {
                btnSavePatientText = null;
                viewmodelOrderCountValue = 0;
                viewmodelOrderCountZero = false;
            }
        } else {
            btnSavePatientText = null;
            viewmodelReminderList = null;
            viewmodelReminderListValue = null;
            mboundView1Visibility = View.VISIBLE;
            rvRemindersVisibility = View.VISIBLE;
            clProgressBarVisibility = View.VISIBLE;
            viewmodelOrderCountValue = 0;
            viewmodelOrderCountZero = false;
            viewmodelReminderListSize = 0;
            viewmodelReminderListEmpty = false;
        }

        String patientReminderText;
        boolean viewmodelPatientListEmpty;
        // 0x14000 is set only when the order count is nonzero, so patient data is read only when
        // it can affect the result.
        if ((dirtyFlags & 0x14000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                // read viewmodel.patientCount
                LiveData viewmodelPatientCount = viewmodel != null ? viewmodel.patientCount : null;
                updateLiveDataRegistration(0, viewmodelPatientCount);
                // A patient count of 0 or null selects add_patient_n_set_remider, and 2 selects
                // add_reminder_for_your_patient.
                boolean viewmodelPatientCountZero = ViewDataBinding.safeUnbox(viewmodelPatientCount != null
                        ? (Integer) viewmodelPatientCount.getValue() : null) == 0;
                dirtyFlags |= viewmodelPatientCountZero ? 0x200000L : 0x100000L;
                patientReminderText = mboundView4.getResources().getString(viewmodelPatientCountZero
                        ? R.string.add_patient_n_set_remider : R.string.add_reminder_for_your_patient);
            } else {
                patientReminderText = null;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read viewmodel.patientList
                LiveData viewmodelPatientList = viewmodel != null ? viewmodel.patientList : null;
                updateLiveDataRegistration(3, viewmodelPatientList);
                ArrayList viewmodelPatientListValue = viewmodelPatientList != null
                        ? (ArrayList) viewmodelPatientList.getValue() : null;
                // A null patient list counts as empty.
                viewmodelPatientListEmpty = (viewmodelPatientListValue != null ? viewmodelPatientListValue.size() : 0) == 0;
            } else {
                viewmodelPatientListEmpty = false;
            }
        } else {
            patientReminderText = null;
            viewmodelPatientListEmpty = false;
        }

        // With zero orders the hint asks to place an order; otherwise it is the patient-based text
        // chosen above.
        String mboundView4Text = (dirtyFlags & 0xe1L) != 0
                ? (viewmodelOrderCountZero ? mboundView4.getResources().getString(R.string.place_order_n_set_remider) : patientReminderText)
                : null;

        // no orders placed yet, or no patients to set a reminder for
        boolean noOrderOrNoPatient;
        // noOrderOrNoPatient alone is enough to show the empty state; 0x1000000 marks the other
        // case, in which the reminder list must be checked.
        if ((dirtyFlags & 0xecL) != 0) {
            noOrderOrNoPatient = viewmodelOrderCountZero || viewmodelPatientListEmpty;
            dirtyFlags |= noOrderOrNoPatient ? 0x2000000L : 0x1000000L;
        } else {
            noOrderOrNoPatient = false;
        }

        boolean viewmodelHasOrders;
        // Here a count above zero is required; a negative count gives false, which also leaves the
        // empty state hidden.
        if ((dirtyFlags & 0x1000000L) != 0) {
            viewmodelHasOrders = viewmodelOrderCountValue > 0;
            dirtyFlags |= viewmodelHasOrders ? 0x200L : 0x100L;
        } else {
            viewmodelHasOrders = false;
        }

        // The reminder list is read again here because the read under 0xc4 is skipped when only
        // the order count or patient list changed, which would leave the value null.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewmodel != null) {
                viewmodelReminderList = viewmodel.reminderList;
            }
            updateLiveDataRegistration(2, viewmodelReminderList);
            if (viewmodelReminderList != null) {
                viewmodelReminderListValue = (List) viewmodelReminderList.getValue();
            }
            // If the value is still null, the earlier size is used, which is 0 when the list was
            // never read, so the list counts as empty.
            viewmodelReminderListEmpty = (viewmodelReminderListValue != null
                    ? viewmodelReminderListValue.size() : viewmodelReminderListSize) == 0;
            if ((dirtyFlags & 0xc4L) != 0) {
                dirtyFlags |= viewmodelReminderListEmpty ? 0x800L : 0x400L;
            }
        }
        // Reminder-list emptiness only counts when the has-orders branch was taken.
        if ((dirtyFlags & 0x1000000L) == 0 || !viewmodelHasOrders) {
            viewmodelReminderListEmpty = false;
        }

        int mboundView3Visibility;
        if ((dirtyFlags & 0xecL) != 0) {
            // The empty state shows when orders are zero, patients are missing, or orders exist
            // but no reminders do. For example, 3 orders, 2 patients and an empty reminder list:
            // noOrderOrNoPatient is false, hasOrders is true, the list is empty, so the container
            // is VISIBLE.
            boolean showEmptyState = noOrderOrNoPatient || viewmodelReminderListEmpty;
            dirtyFlags |= showEmptyState ? 0x800000L : 0x400000L;
            mboundView3Visibility = showEmptyState ? View.VISIBLE : View.GONE;
        } else {
            mboundView3Visibility = View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only on a full rebind, which in practice means once after construction.
            this.btnSavePatient.setOnClickListener(mCallback150);
        }
        // Each setter runs under the same mask its value was computed under, so the defaults from
        // skipped branches never reach a view.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.btnSavePatient, btnSavePatientText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.clProgressBar.setVisibility(clProgressBarVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0xecL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The adapter block below can override this visibility.
            this.rvReminders.setVisibility(rvRemindersVisibility);
            // reuse the existing reminders adapter, or create one on the first bind
            RecyclerView recyclerView = this.rvReminders;
            if (recyclerView != null) {
                if (recyclerView.getAdapter() != null) {
                    // With an adapter already in place, a null or empty list hides the view;
                    // otherwise the adapter gets the new list and model and redraws.
                    if (viewmodelReminderListValue == null || viewmodelReminderListValue.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        if (recyclerView.getAdapter() instanceof PillReminderAdapter) {
                            ((PillReminderAdapter) recyclerView.getAdapter()).items = viewmodelReminderListValue;
                            ((PillReminderAdapter) recyclerView.getAdapter()).viewmodel = viewmodel;
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        // The view becomes visible even when the adapter is not a
                        // PillReminderAdapter and so was not updated.
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The first bind builds the adapter from the current list, which may be null,
                    // and leaves the visibility set above.
                    recyclerView.setAdapter(new PillReminderAdapter(viewmodelReminderListValue, viewmodel));
                }
            }
        }
    }

    /**
     * sourceId is not read, since this binding has only the one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PillReminderViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            // A null orderCount or patientCount counts as zero, as in executeBindings.
            if (ViewDataBinding.safeUnbox(viewmodel.orderCount.getValue()) > 0) {
                // With orders but no patients, a click does nothing.
                if (ViewDataBinding.safeUnbox(viewmodel.patientCount.getValue()) > 0) {
                    // postValue lets the event be delivered even if the click arrives off the main
                    // thread; the payload is a fresh Object.
                    viewmodel.eventOpenPillBottomSheet.postValue(new Event<>(new Object()));
                }
            } else {
                // A count of zero or below, including null, asks the model to start an order.
                viewmodel.eventStartOrder.postValue(new Event<>(new Object()));
            }
        }
    }

}
