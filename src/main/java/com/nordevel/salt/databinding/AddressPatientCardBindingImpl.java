/*
 * Binds one AddressPatientDetailsCardModel to an address/patient card. The constructor maps the
 * inflated views into a 16-slot array, hands them to the superclass and schedules a full bind.
 * setCardData stores a new model and requests another bind. executeBindings then reads the model's
 * tag, title, description, selectable and selected values once, and sets texts, visibilities and
 * the card background from them. Pending work is tracked in the 64-bit mDirtyFlags, where 0x1
 * means the model changed and 0x2 means everything was invalidated; that field is only read or
 * written under the instance lock.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.AddressPatientDetailsCardModel;

public class AddressPatientCardBindingImpl extends AddressPatientCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression still get a field. Each id maps to its slot (10–15) in
        // the array that mapBindings fills, and the constructor reads that array back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clIconContainer, 10);
        sViewsWithIds.put(R.id.patientInfo, 11);
        sViewsWithIds.put(R.id.patientAge, 12);
        sViewsWithIds.put(R.id.iv_dot, 13);
        sViewsWithIds.put(R.id.patientGender, 14);
        sViewsWithIds.put(R.id.vertical_guideline, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs. executeBindings uses higher bits only in its local copy, to record which
     * branch of each condition was taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddressPatientCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots. Slots 0–9 hold the root and the views whose tags are cleared below,
        // and 10–15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddressPatientCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. The slot
        // order in these casts must stay in step with sViewsWithIds and with the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.radiofield.RadioFieldLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            );
        // Clears the tag on the root and on each view that receives bound values, before
        // setRootTag marks the root for this binding.
        this.ivDelete.setTag(null);
        this.ivEdit.setTag(null);
        this.ivEditMainContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.myselfTag.setTag(null);
        this.profileIcon.setTag(null);
        this.rfSelected.setTag(null);
        this.tmAddressPatientCardView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind; nothing from a model appears until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still makes
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while 0x1 or 0x2 is still set, that is, until executeBindings consumes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only cardData is recognised; any other id returns false and changes nothing. A value of
        // the wrong type fails at the cast with ClassCastException.
        if (BR.cardData == variableId) {
            setCardData((com.nordevel.salt.models.AddressPatientDetailsCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardData(@Nullable com.nordevel.salt.models.AddressPatientDetailsCardModel CardData) {
        // The field is written outside the lock; only the dirty bit is guarded. A null model is
        // allowed and is shown in the empty, non-selectable state that executeBindings derives.
        this.mCardData = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardData);
        // Each call ORs the same bit, so the bind that follows reads whichever model was stored
        // last.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model are never picked up by
        // themselves; setCardData must be called again to refresh the card.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setCardData that races with this bind then sets
            // a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressPatientDetailsCardModel cardData = mCardData;
        Drawable cardDataBackground = null;
        boolean cardDataIsSelected = false;
        boolean cardDataIsSelectable = false;
        String cardDataTag = null;
        String cardDataTitle = null;
        String cardDataDescription = null;
        boolean cardDataTagNotNull = false;
        boolean cardDataTitleNotNull = false;
        int profileIconVisibility = 0;
        int rfSelectedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value stays null or false. That yields: profile icon
                // shown, radio field gone, edit and delete icons visible, tag and title hidden,
                // and the unselected background.
                if (cardData != null) {
                    // read cardData.tag
                    cardDataTag = cardData.getTag();
                    // read cardData.isSelectable
                    cardDataIsSelectable = cardData.isSelectable();
                    // read cardData.title
                    cardDataTitle = cardData.getTitle();
                    // read cardData.description
                    cardDataDescription = cardData.getDescription();
                    // read cardData.isSelected
                    cardDataIsSelected = cardData.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These high bits only record which branch was taken, and later blocks test them
                // to decide whether a guarded value applies. For example, 0x2088000 contains
                // 0x8000 and 0x80000, which later pick the selection-dependent visibility of the
                // edit icon and its container.
                if(cardDataIsSelectable) {
                        dirtyFlags |= 0x2088000L;
                } else {
                        dirtyFlags |= 0x1044000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(cardDataIsSelectable) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataIsSelected) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(cardDataIsSelected) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(cardDataIsSelected) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                // read (cardData.tag) != null
                cardDataTagNotNull = cardDataTag != null;
                // read !(cardData.isSelectable)
                boolean cardDataIsSelectableNot = !(cardDataIsSelectable);
                // read cardData.isSelectable ? View.VISIBLE : View.GONE
                rfSelectedVisibility = ((cardDataIsSelectable) ? (View.VISIBLE) : (View.GONE));
                // read (cardData.title) != null
                cardDataTitleNotNull = cardDataTitle != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataTagNotNull) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataIsSelectableNot) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataTitleNotNull) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read !(cardData.isSelectable) ? View.VISIBLE : View.GONE
                profileIconVisibility = ((cardDataIsSelectableNot) ? (View.VISIBLE) : (View.GONE));
        }

        // The selected drawable is used only when the model is both selectable and selected. For
        // example, selected=true with selectable=false still gets bg_address_patients. The
        // drawable is looked up through the card view's context on every bind.
        if ((dirtyFlags & 0x3L) != 0) {
            // read cardData.isSelected && cardData.isSelectable
            boolean cardDataIsSelectedAndSelectable = cardDataIsSelected ? cardDataIsSelectable : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataIsSelectedAndSelectable) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            cardDataBackground = AppCompatResources.getDrawable(this.tmAddressPatientCardView.getContext(),
                    cardDataIsSelectedAndSelectable ? R.drawable.bg_selected_address_patients : R.drawable.bg_address_patients);
        }

        // Edit icon is INVISIBLE (space kept) when the card is selectable but not selected,
        // otherwise VISIBLE. 0x8000 was set above only for selectable cards, and the 0x3 block
        // below forces VISIBLE for non-selectable ones.
        int ivEditVisibility = ((dirtyFlags & 0x8000L) != 0 && !cardDataIsSelected) ? View.INVISIBLE : View.VISIBLE;
        boolean cardDataTitleNotEmpty = false;
        // 0x8000000 marks a non-null title (0x20000L likewise marks a non-null tag below), so
        // isEmpty is only called on a real string.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read !(cardData.title.empty)
            cardDataTitleNotEmpty = !(cardDataTitle != null ? cardDataTitle.isEmpty() : false);
        }
        boolean cardDataTagNotEmpty = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !(cardData.tag.empty)
            cardDataTagNotEmpty = !(cardDataTag != null ? cardDataTag.isEmpty() : false);
        }
        // Same rule as the edit icon but GONE instead of INVISIBLE, so a selectable, unselected
        // card collapses the whole edit container.
        int ivEditMainContainerVisibility = ((dirtyFlags & 0x80000L) != 0 && !cardDataIsSelected) ? View.GONE : View.VISIBLE;
        int myselfTagVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!cardDataIsSelectable) {
                ivEditVisibility = View.VISIBLE;
            }
            if (!cardDataTagNotNull) {
                cardDataTagNotEmpty = false;
            }
            if (!cardDataIsSelectable) {
                ivEditMainContainerVisibility = View.VISIBLE;
            }
            if (!cardDataTitleNotNull) {
                cardDataTitleNotEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataTagNotEmpty) {
                        dirtyFlags |= 0x220L;
                } else {
                        dirtyFlags |= 0x110L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataTitleNotEmpty) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // The tag view shows only when the tag is non-null and non-empty. An empty string
            // hides it, although it is still set as the text below.
            myselfTagVisibility = cardDataTagNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            ivEditMainContainerVisibility = 0;
            ivEditVisibility = 0;
            myselfTagVisibility = 0;
            cardDataTitleNotEmpty = false;
            cardDataTagNotEmpty = false;
        }

        // The description counts only once the title is non-null and non-empty (bit 0x20000000),
        // so an untitled card treats its description as absent.
        boolean cardDataDescriptionNotNull = (dirtyFlags & 0x20000000L) != 0 && cardDataDescription != null;
        // Delete icon is visible only for a non-selectable card without a tag. 0x100 was set above
        // when the tag is null or empty, so a selectable tagless card hides it, and a non-empty
        // tag hides it through the override below.
        int ivDeleteVisibility = ((dirtyFlags & 0x100L) != 0 && cardDataIsSelectable) ? View.GONE : View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            if (cardDataTagNotEmpty) {
                ivDeleteVisibility = View.GONE;
            }
            if (!cardDataTitleNotEmpty) {
                cardDataDescriptionNotNull = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataDescriptionNotNull) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            ivDeleteVisibility = 0;
            cardDataDescriptionNotNull = false;
        }

        boolean cardDataDescriptionNotEmpty = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read !(cardData.description.empty)
            cardDataDescriptionNotEmpty = !(cardDataDescription != null ? cardDataDescription.isEmpty() : false);
        }
        int tvTitleVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!cardDataDescriptionNotNull) {
                cardDataDescriptionNotEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataDescriptionNotEmpty) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // tvTitle shows only when the title and the description are both non-empty. For
            // example, title "Home" with description "" hides the title even though its text is
            // still set.
            tvTitleVisibility = cardDataDescriptionNotEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Every view is written together, and only when 0x1 or 0x2 was pending. Texts are
                // set even on views whose visibility hides them.
                this.ivDelete.setVisibility(ivDeleteVisibility);
                this.ivEdit.setVisibility(ivEditVisibility);
                this.ivEditMainContainer.setVisibility(ivEditMainContainerVisibility);
                TextViewBindingAdapter.setText(this.myselfTag, cardDataTag);
                this.myselfTag.setVisibility(myselfTagVisibility);
                this.profileIcon.setVisibility(profileIconVisibility);
                this.rfSelected.setVisibility(rfSelectedVisibility);
                ViewBindingAdapter.setBackground(this.tmAddressPatientCardView, cardDataBackground);
                TextViewBindingAdapter.setText(this.tvDescription, cardDataDescription);
                TextViewBindingAdapter.setText(this.tvTitle, cardDataTitle);
                this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
}
