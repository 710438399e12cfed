/*
 * Binds a cashback streak popup layout to one CashbackStreakResponseData object. setData stores
 * the object and marks it dirty, and executeBindings later reads its strings and pushes text and
 * visibility onto five text views. Each title or call-to-action shows only when its string is
 * non-null and non-empty, and each button also needs a non-null, non-empty deeplink URL, which is
 * read only once the button's text qualifies. A single long bit mask, guarded by the instance
 * lock, records which inputs changed and, during a pass, which branch each condition took. The
 * constructor calls invalidateAll, so the first pass binds everything even before setData is
 * called.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * The superclass holds the view fields and mData, while this class keeps the dirty mask and
 * computes every bound value from mData.
 */
public class PopupCashbackStreakLayoutBindingImpl extends PopupCashbackStreakLayoutBinding {

    /**
     * The layout has no included sub-layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view IDs of unbound views to their slots in the 13-entry bindings array. Slots 0 to
     * 5 are the root and the five views with bound expressions, and slots 6 to 12 are these
     * ID-only views, so each number here must match the cast of the same index in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.popupContainer, 7);
        sViewsWithIds.put(R.id.cardContainer, 8);
        sViewsWithIds.put(R.id.ivStreakCount, 9);
        sViewsWithIds.put(R.id.ivStrikeTop, 10);
        sViewsWithIds.put(R.id.stepsView, 11);
        sViewsWithIds.put(R.id.ivStrikeBottom, 12);
    }
    /**
     * Bit 0x1 means the data variable changed and 0x2 means a full rebind was requested; higher
     * bits are only ever set on the local copy inside executeBindings. The field starts as all
     * ones, but the constructor's invalidateAll overwrites it with 0x2 straight away.
     */
    private long mDirtyFlags = -1L;

    public PopupCashbackStreakLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 13 slots, which the private
        // constructor casts and hands to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupCashbackStreakLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.BachatStreakStepsView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // Clears the tags on the six bound views after mapBindings has used them to find those
        // views.
        this.btnKnowMore.setTag(null);
        this.btnOrderNow.setTag(null);
        this.rootOverlay.setTag(null);
        this.tvOrderToClaimText.setTag(null);
        this.tvStreakTitle.setTag(null);
        this.tvWidgetTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, so until setData is called the views show the null-data state:
        // no text, titles and buttons GONE, and the order-to-claim text INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x2 rather than ORing it in; because executeBindings tests 0x3,
        // this alone recomputes every view.
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.nordevel.truemeds.data.model.home.CashbackStreakResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordevel.truemeds.data.model.home.CashbackStreakResponseData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.home.CashbackStreakResponseData data = mData;
        java.lang.String dataOrderNowDeeplinkUrl = null;
        java.lang.String dataFlyyDeeplinkUrl = null;
        java.lang.String dataModalSecondaryCtaText = null;
        java.lang.String dataModalPrimaryCtaText = null;
        java.lang.String dataWidgetTitle = null;
        java.lang.String dataStreakTitle = null;
        java.lang.String dataWidgetCtaText = null;
        boolean dataModalSecondaryCtaTextNotNull = false;
        boolean dataModalPrimaryCtaTextNotNull = false;
        boolean dataWidgetTitleNotNull = false;
        boolean dataStreakTitleNotNull = false;
        boolean dataWidgetCtaTextNotNull = false;
        boolean showWidgetCtaText = false;
        boolean showModalPrimaryCta = false;
        boolean showModalSecondaryCta = false;
        boolean showWidgetTitle = false;
        boolean showStreakTitle = false;
        boolean dataFlyyDeeplinkUrlNotNull = false;
        boolean dataOrderNowDeeplinkUrlNotNull = false;
        boolean showKnowMore = false;
        boolean showOrderNow = false;
        int tvOrderToClaimTextVisibility = 0;
        int tvStreakTitleVisibility = 0;
        int tvWidgetTitleVisibility = 0;
        int btnKnowMoreVisibility = 0;
        int btnOrderNowVisibility = 0;

        // Only when bit 0x1 or 0x2 is set are the five strings read; a null data object leaves all
        // of them null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read Data.modalSecondaryCtaText
                    dataModalSecondaryCtaText = data.getModalSecondaryCtaText();
                    // read Data.modalPrimaryCtaText
                    dataModalPrimaryCtaText = data.getModalPrimaryCtaText();
                    // read Data.widgetTitle
                    dataWidgetTitle = data.getWidgetTitle();
                    // read Data.streakTitle
                    dataStreakTitle = data.getStreakTitle();
                    // read Data.widgetCtaText
                    dataWidgetCtaText = data.getWidgetCtaText();
                }

                // read Data.modalSecondaryCtaText != null
                dataModalSecondaryCtaTextNotNull = (dataModalSecondaryCtaText) != (null);
                // read Data.modalPrimaryCtaText != null
                dataModalPrimaryCtaTextNotNull = (dataModalPrimaryCtaText) != (null);
                // read Data.widgetTitle != null
                dataWidgetTitleNotNull = (dataWidgetTitle) != (null);
                // read Data.streakTitle != null
                dataStreakTitleNotNull = (dataStreakTitle) != (null);
                // read Data.widgetCtaText != null
                dataWidgetCtaTextNotNull = (dataWidgetCtaText) != (null);
            // Each condition records its outcome as one of a pair of bits in the local mask, for
            // example 0x200 if modalSecondaryCtaText is non-null and 0x100 if it is null. Later
            // blocks test only the true bit to decide whether further reads are needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataModalSecondaryCtaTextNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataModalPrimaryCtaTextNotNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataWidgetTitleNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStreakTitleNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataWidgetCtaTextNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Emptiness is checked only when the matching non-null bit was set. The ternary's
        // false-for-null branch is never reached from here, and the AND below masks it anyway.
        if ((dirtyFlags & 0x800L) != 0) {
            // read !Data.widgetCtaText.isEmpty()
            showWidgetCtaText = !(dataWidgetCtaText != null ? dataWidgetCtaText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read !Data.modalPrimaryCtaText.isEmpty()
            showModalPrimaryCta = !(dataModalPrimaryCtaText != null ? dataModalPrimaryCtaText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read !Data.modalSecondaryCtaText.isEmpty()
            showModalSecondaryCta = !(dataModalSecondaryCtaText != null ? dataModalSecondaryCtaText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read !Data.widgetTitle.isEmpty()
            showWidgetTitle = !(dataWidgetTitle != null ? dataWidgetTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !Data.streakTitle.isEmpty()
            showStreakTitle = !(dataStreakTitle != null ? dataStreakTitle.isEmpty() : false);
        }

        // Combines both checks, so each flag means non-null and non-empty. For example,
        // widgetTitle "Streak" gives true and VISIBLE, while a null widgetTitle gives false and
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            showModalSecondaryCta = dataModalSecondaryCtaTextNotNull && showModalSecondaryCta;
            showWidgetCtaText = dataWidgetCtaTextNotNull && showWidgetCtaText;
            showStreakTitle = dataStreakTitleNotNull && showStreakTitle;
            showWidgetTitle = dataWidgetTitleNotNull && showWidgetTitle;
            showModalPrimaryCta = dataModalPrimaryCtaTextNotNull && showModalPrimaryCta;
            // The primary and secondary CTA outcomes land in bits 0x2000 and 0x8000, which gate
            // whether each deeplink URL is fetched at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(showModalSecondaryCta) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showWidgetCtaText) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showStreakTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showWidgetTitle) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showModalPrimaryCta) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // When hidden, the order-to-claim text uses INVISIBLE and keeps its space in the
            // layout, whereas both titles use GONE and collapse.
            tvOrderToClaimTextVisibility = (showWidgetCtaText) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            tvStreakTitleVisibility = (showStreakTitle) ? android.view.View.VISIBLE : android.view.View.GONE;
            tvWidgetTitleVisibility = (showWidgetTitle) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // With neither 0x1 nor 0x2 set, both CTA flags are forced false; the view writes at
            // the end are skipped in that case anyway.
            showModalPrimaryCta = false;
            showModalSecondaryCta = false;
        }

        // flyyDeeplinkUrl is read only when the secondary CTA is shown; otherwise its not-null
        // flag stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (data != null) {
                    // read Data.flyyDeeplinkUrl
                    dataFlyyDeeplinkUrl = data.getFlyyDeeplinkUrl();
                }
                // read Data.flyyDeeplinkUrl != null
                dataFlyyDeeplinkUrlNotNull = (dataFlyyDeeplinkUrl) != (null);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (data != null) {
                    // read Data.orderNowDeeplinkUrl
                    dataOrderNowDeeplinkUrl = data.getOrderNowDeeplinkUrl();
                }
                // read Data.orderNowDeeplinkUrl != null
                dataOrderNowDeeplinkUrlNotNull = (dataOrderNowDeeplinkUrl) != (null);
        }

        // A button's URL counts only if its CTA text is shown too. For example,
        // modalPrimaryCtaText "Order now" with a null orderNowDeeplinkUrl gives false, sets bit
        // 0x40, and btnOrderNow ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            dataOrderNowDeeplinkUrlNotNull = showModalPrimaryCta && dataOrderNowDeeplinkUrlNotNull;
            dataFlyyDeeplinkUrlNotNull = showModalSecondaryCta && dataFlyyDeeplinkUrlNotNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOrderNowDeeplinkUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFlyyDeeplinkUrlNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            dataOrderNowDeeplinkUrlNotNull = false;
            dataFlyyDeeplinkUrlNotNull = false;
        }

        // Bit 0x20 can only be set after the read under 0x8000 found a non-null URL. The URL is
        // re-read here from data to test emptiness.
        if ((dirtyFlags & 0x20L) != 0) {
                if (data != null) {
                    // read Data.flyyDeeplinkUrl
                    dataFlyyDeeplinkUrl = data.getFlyyDeeplinkUrl();
                }
                // read !Data.flyyDeeplinkUrl.isEmpty()
                showKnowMore = !(dataFlyyDeeplinkUrl != null ? dataFlyyDeeplinkUrl.isEmpty() : false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (data != null) {
                    // read Data.orderNowDeeplinkUrl
                    dataOrderNowDeeplinkUrl = data.getOrderNowDeeplinkUrl();
                }
                // read !Data.orderNowDeeplinkUrl.isEmpty()
                showOrderNow = !(dataOrderNowDeeplinkUrl != null ? dataOrderNowDeeplinkUrl.isEmpty() : false);
        }

        // Final button flags: btnKnowMore needs non-empty secondary CTA text and a non-empty
        // flyyDeeplinkUrl, and btnOrderNow needs non-empty primary CTA text and a non-empty
        // orderNowDeeplinkUrl. Either button is GONE when its flag is false.
        if ((dirtyFlags & 0x3L) != 0) {
            showKnowMore = dataFlyyDeeplinkUrlNotNull && showKnowMore;
            showOrderNow = dataOrderNowDeeplinkUrlNotNull && showOrderNow;
            if((dirtyFlags & 0x3L) != 0) {
                if(showKnowMore) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showOrderNow) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            btnKnowMoreVisibility = (showKnowMore) ? android.view.View.VISIBLE : android.view.View.GONE;
            btnOrderNowVisibility = (showOrderNow) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The views are written only when 0x1 or 0x2 was set, so a pass with no changes leaves
        // them as they were; setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnKnowMore.setVisibility(btnKnowMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnKnowMore, dataModalSecondaryCtaText);
            this.btnOrderNow.setVisibility(btnOrderNowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOrderNow, dataModalPrimaryCtaText);
            this.tvOrderToClaimText.setVisibility(tvOrderToClaimTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderToClaimText, dataWidgetCtaText);
            this.tvStreakTitle.setVisibility(tvStreakTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreakTitle, dataStreakTitle);
            this.tvWidgetTitle.setVisibility(tvWidgetTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWidgetTitle, dataWidgetTitle);
        }
    }
}
