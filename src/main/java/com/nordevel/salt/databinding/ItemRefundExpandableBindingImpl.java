/*
 * Binds one CompositeRefundItem to a refund row. Its title, subtitle, amount, badge number, chip,
 * icon and colors go into the row's text views, chip and images, and each view's visibility
 * depends on whether the matching string is non-null and non-empty. setRefundItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the flags under the instance lock and writes to the views only when one of
 * those two bits was set. While it runs, it ORs extra bits into its local copy of the flags to
 * record which way each null or empty test went, and later steps check those bits to decide which
 * values to compute.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.AdvisorCardBindingAdapterKt;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.CompositeRefundItem;

/**
 * Fills the view fields declared in ItemRefundExpandableBinding, which are handed over by the
 * private constructor, from the single refundItem variable.
 */
public class ItemRefundExpandableBindingImpl extends com.nordevel.salt.databinding.ItemRefundExpandableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only looked up, never given values, to slots 10 to 16 of the
     * bindings array; slots 0 to 9 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerSection, 10);
        sViewsWithIds.put(R.id.clStatus, 11);
        sViewsWithIds.put(R.id.endContentBarrier, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.refundProgressSection, 14);
        sViewsWithIds.put(R.id.refundProgress, 15);
        sViewsWithIds.put(R.id.viewBottomDivider, 16);
    }
    /**
     * Root layout taken from slot 0 of the bindings array; only its tag is touched here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRefundExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 17 slots, covering
        // both the tagged views and the ids in sViewsWithIds; sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRefundExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.nordevel.salt.views.molecules.RefundProgress) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate each of these views.
        this.chipStatus.setTag(null);
        this.ivCheckmark.setTag(null);
        this.ivExpandCollapse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryTextContainer.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBadge.setTag(null);
        this.tvMainText.setTag(null);
        this.tvSecondaryText.setTag(null);
        this.tvToLabel.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass applies whatever item is
        // set by then, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are dropped; 0x2 on its own passes
                // every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the refundItem id is accepted; any other id returns false and changes nothing, and
        // a value of the wrong type makes the cast throw ClassCastException.
        if (BR.refundItem == variableId) {
            setRefundItem((com.nordevel.salt.models.CompositeRefundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundItem(@Nullable com.nordevel.salt.models.CompositeRefundItem RefundItem) {
        // Storing the item before setting bit 0x1 means the next executeBindings pass reads this
        // item.
        this.mRefundItem = RefundItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundItem);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item are not watched; the row
        // refreshes only when an item is set again or everything is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any flag set during this pass for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundItemRefundToText = null;
        java.lang.String refundItemTitle = null;
        java.lang.String refundItemStatusTextColor = null;
        java.lang.String refundItemAmountTextColor = null;
        java.lang.String refundItemChipTitle = null;
        CompositeRefundItem refundItem = mRefundItem;
        java.lang.String refundItemSubtitle = null;
        java.lang.String refundItemBadgeNumber = null;
        java.lang.String refundItemChipType = null;
        java.lang.String refundItemIcon = null;
        java.lang.String refundItemStepIndicatorBgColor = null;
        java.lang.String amount = null;
        java.lang.String amountText = null;
        boolean refundItemIconNotNull = false;
        boolean refundItemTitleNotNull = false;
        boolean refundItemChipTitleNotNull = false;
        boolean refundItemRefundToTextNotNull = false;
        boolean refundItemBadgeNumberNotNull = false;
        boolean refundItemSubtitleNotNull = false;

        // Values are read only when the item changed (0x1) or everything was invalidated (0x2);
        // otherwise the locals keep their defaults and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null, so the main, secondary, chip, badge and
                // to-label views end up hidden, the amount stays visible, and the amount text
                // becomes the sign followed by "null".
                if (refundItem != null) {
                    // read refundItem.refundToText
                    refundItemRefundToText = refundItem.getRefundToText();
                    // read refundItem.title
                    refundItemTitle = refundItem.getTitle();
                    // read refundItem.statusTextColor
                    refundItemStatusTextColor = refundItem.getStatusTextColor();
                    // read refundItem.amountTextColor
                    refundItemAmountTextColor = refundItem.getAmountTextColor();
                    // read refundItem.subtitle
                    refundItemSubtitle = refundItem.getSubtitle();
                    // read refundItem.chipTitle
                    refundItemChipTitle = refundItem.getChipTitle();
                    // read refundItem.badgeNumber
                    refundItemBadgeNumber = refundItem.getBadgeNumber();
                    // read refundItem.chipType
                    refundItemChipType = refundItem.getChipType();
                    // read refundItem.icon
                    refundItemIcon = refundItem.getIcon();
                    // read refundItem.stepIndicatorBgColor
                    refundItemStepIndicatorBgColor = refundItem.getStepIndicatorBgColor();
                    // read refundItem.amount
                    amount = refundItem.getAmount();
                }

                // Each not-null result chooses one of two branch bits in the local flags; only the
                // not-null bit later allows the matching isEmpty call.
                refundItemIconNotNull = refundItemIcon != null;
                refundItemTitleNotNull = refundItemTitle != null;
                refundItemChipTitleNotNull = refundItemChipTitle != null;
                refundItemRefundToTextNotNull = refundItemRefundToText != null;
                refundItemBadgeNumberNotNull = refundItemBadgeNumber != null;
                // amount prefixed with the rupee sign
                amountText = "\u20b9" + amount;
                refundItemSubtitleNotNull = refundItemSubtitle != null;
                // Inside this block the repeated 0x3 test is always true, because ORing only adds
                // bits; each test just records a branch bit.
                if((dirtyFlags & 0x3L) != 0) {
                    if(refundItemIconNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(refundItemTitleNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(refundItemChipTitleNotNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(refundItemRefundToTextNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(refundItemBadgeNumberNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(refundItemSubtitleNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        boolean refundItemIconNotEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Runs only for a non-null icon (bit 0x2000000); an empty string gives false, so an
            // empty icon name counts as missing.
            refundItemIconNotEmpty = !(refundItemIcon != null ? refundItemIcon.isEmpty() : false);
        }
        boolean refundItemRefundToTextNotEmpty = false;
        if ((dirtyFlags & 0x20L) != 0) {
            refundItemRefundToTextNotEmpty = !(refundItemRefundToText != null ? refundItemRefundToText.isEmpty() : false);
        }
        boolean refundItemTitleNotEmpty = false;
        if ((dirtyFlags & 0x200L) != 0) {
            refundItemTitleNotEmpty = !(refundItemTitle != null ? refundItemTitle.isEmpty() : false);
        }
        // Both the empty result and its negation are kept for the subtitle, because the to-label
        // step further down falls back to the empty result.
        boolean refundItemSubtitleIsEmpty = false;
        boolean refundItemSubtitleNotEmpty = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            refundItemSubtitleIsEmpty = refundItemSubtitle != null ? refundItemSubtitle.isEmpty() : false;
            refundItemSubtitleNotEmpty = !refundItemSubtitleIsEmpty;
        }
        boolean refundItemBadgeNumberNotEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            refundItemBadgeNumberNotEmpty = !(refundItemBadgeNumber != null ? refundItemBadgeNumber.isEmpty() : false);
        }
        boolean refundItemChipTitleNotEmpty = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            refundItemChipTitleNotEmpty = !(refundItemChipTitle != null ? refundItemChipTitle.isEmpty() : false);
        }

        // The default 0 equals View.VISIBLE, but these values are applied only inside the 0x3
        // block, so the defaults never reach a view.
        int secondaryTextVisibility = 0;
        int amountVisibility = 0;
        int chipStatusVisibility = 0;
        int badgeVisibility = 0;
        int mainTextVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string never ran its isEmpty test, so its not-empty flag is forced false
            // here; after these resets each flag means non-null and non-empty.
            if (!refundItemRefundToTextNotNull) {
                refundItemRefundToTextNotEmpty = false;
            }
            if (!refundItemTitleNotNull) {
                refundItemTitleNotEmpty = false;
            }
            if (!refundItemBadgeNumberNotNull) {
                refundItemBadgeNumberNotEmpty = false;
            }
            // Secondary text shows only for a non-null, non-empty subtitle; a subtitle of "" hides
            // it.
            boolean showSecondaryText = refundItemSubtitleNotNull ? refundItemSubtitleNotEmpty : false;
            if (!refundItemIconNotNull) {
                refundItemIconNotEmpty = false;
            }
            if (!refundItemChipTitleNotNull) {
                refundItemChipTitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= refundItemRefundToTextNotEmpty ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= refundItemTitleNotEmpty ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The non-empty-badge mask includes bit 0x20000000, which is the bit that allows
                // the combined amount and chip title string to be built below; the other mask
                // lacks it.
                dirtyFlags |= refundItemBadgeNumberNotEmpty ? 545259648L : 272629824L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSecondaryText ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= refundItemIconNotEmpty ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= refundItemChipTitleNotEmpty ? 8L : 4L;
            }
            mainTextVisibility = refundItemTitleNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            secondaryTextVisibility = showSecondaryText ? android.view.View.VISIBLE : android.view.View.GONE;
            // Amount and badge exclude each other: a non-empty badge number such as "2" shows
            // tvBadge with "2" and hides tvAmount, and a missing or empty badge number shows the
            // amount and hides the badge.
            amountVisibility = refundItemBadgeNumberNotEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            chipStatusVisibility = refundItemChipTitleNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            badgeVisibility = refundItemBadgeNumberNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // With no rebind bits these are reset, so the expressions below see false.
            refundItemRefundToTextNotEmpty = false;
            refundItemIconNotEmpty = false;
            refundItemBadgeNumberNotEmpty = false;
        }
        java.lang.String amountWithChipTitle = null;
        // Built only for a non-empty badge; for example, amount "250" and chip title "Refunded"
        // give the prefixed "250" followed by "  |  Refunded".
        if ((dirtyFlags & 0x20000000L) != 0) {
            // amount and chip title separated by a bar
            amountWithChipTitle = amountText + "  |  " + refundItemChipTitle;
        }
        boolean toLabelCandidate;
        if ((dirtyFlags & 0x3L) != 0) {
            // The to-label is a candidate only when the refund-to text is non-null and non-empty
            // and the subtitle is non-null; the subtitle's emptiness is checked next, under bit
            // 0x20000.
            toLabelCandidate = refundItemRefundToTextNotEmpty && refundItemSubtitleNotNull;
            // An empty or missing icon name is passed on as null, so setImageWithNameOrUrl never
            // receives an empty string.
            if (!refundItemIconNotEmpty) {
                refundItemIcon = null;
            }
            dirtyFlags |= toLabelCandidate ? 0x20000L : 0x10000L;
        } else {
            refundItemIcon = null;
            toLabelCandidate = false;
        }
        long bindingFlags = dirtyFlags & 0x3L;
        // With a badge number the chip shows the combined amount and chip title, and without one
        // it shows the chip title alone; the title is null when no rebind bits are set.
        java.lang.String chipStatusTitle = bindingFlags != 0 ? (refundItemBadgeNumberNotEmpty ? amountWithChipTitle : refundItemChipTitle) : null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Works out subtitle emptiness again for the to-label case; for a non-null subtitle
            // this matches the earlier check.
            refundItemSubtitleNotEmpty = !(refundItemSubtitle != null ? refundItemSubtitle.isEmpty() : refundItemSubtitleIsEmpty);
        }
        int toLabelVisibility;
        if (bindingFlags != 0) {
            // As a result, tvToLabel is visible only when both the refund-to text and the subtitle
            // are non-null and non-empty, so a subtitle of "" hides it even when refund-to text is
            // present.
            if (!toLabelCandidate) {
                refundItemSubtitleNotEmpty = false;
            }
            dirtyFlags |= refundItemSubtitleNotEmpty ? 524288L : 262144L;
            toLabelVisibility = refundItemSubtitleNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            toLabelVisibility = 0;
        }
        // Every view is written in one place, after all values have been worked out, and only when
        // the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                this.chipStatus.setVisibility(chipStatusVisibility);
                this.chipStatus.setChipTitle(chipStatusTitle);
                AdvisorCardBindingAdapterKt.setChipType(this.chipStatus, refundItemChipType);
                // Both adapters act on ivCheckmark: the first receives the whole item, then the
                // image is set from the icon name, with the ic_green_tick drawable as the last
                // argument.
                MainBindingAdapterKt.showForSuccessWithoutBadge(this.ivCheckmark, refundItem);
                MainBindingAdapterKt.setImageWithNameOrUrl(this.ivCheckmark, refundItemIcon, 16, false, AppCompatResources.getDrawable(this.ivCheckmark.getContext(), R.drawable.ic_green_tick));
                // The expand/collapse icon uses the badge's visibility, so it appears only when
                // there is a non-empty badge number.
                this.ivExpandCollapse.setVisibility(badgeVisibility);
                // The container's top-margin adapter gets the raw badge number, null included.
                MainBindingAdapterKt.setConditionalTopMargin(this.secondaryTextContainer, refundItemBadgeNumber);
                TextViewBindingAdapter.setText(this.tvAmount, amountText);
                this.tvAmount.setVisibility(amountVisibility);
                MainBindingAdapterKt.setTextColorHex(this.tvAmount, refundItemAmountTextColor);
                TextViewBindingAdapter.setText(this.tvBadge, refundItemBadgeNumber);
                MainBindingAdapterKt.setBadgeBgColor(this.tvBadge, refundItemStepIndicatorBgColor);
                this.tvBadge.setVisibility(badgeVisibility);
                TextViewBindingAdapter.setText(this.tvMainText, refundItemTitle);
                this.tvMainText.setVisibility(mainTextVisibility);
                MainBindingAdapterKt.setTextColorHex(this.tvMainText, refundItemStatusTextColor);
                this.tvSecondaryText.setVisibility(secondaryTextVisibility);
                TextViewBindingAdapter.setText(this.tvSecondaryText, refundItemSubtitle);
                TextViewBindingAdapter.setText(this.tvToLabel, refundItemRefundToText);
                this.tvToLabel.setVisibility(toLabelVisibility);
        }
    }
    /**
     * The all-ones starting value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
