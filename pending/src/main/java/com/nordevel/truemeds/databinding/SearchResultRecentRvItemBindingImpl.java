/*
 * Binds one row of a recent-search list: it copies a SearchResult, its list index and a
 * SearchViewModel into the row's views, and sends clicks on the inner container back to the view
 * model. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under a lock and refreshes only the views that depend on them. The
 * view model's searchQuery LiveData is registered as local field 0, so a change to it sets bit 0x1
 * through onFieldChange and redraws the highlighted name. The item's showHistoryIcon flag drives
 * most of the icon, colour and visibility choices.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.app.INotificationSideChannel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FcmExecutors;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.data.SearchResult;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

public class SearchResultRecentRvItemBindingImpl extends SearchResultRecentRvItemBinding implements OnClickListener.Listener {

    /**
     * Bits: 0x1 is the searchQuery value, 0x2 the item, 0x4 the index, 0x8 the viewmodel and 0x10
     * a full refresh. executeBindings also sets higher bits on its local copy to record which
     * branch it chose. Every read and write goes through synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final AppCompatTextView mboundView7;
    /**
     * Single listener with source id 1; its clicks arrive in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback77;

    public SearchResultRecentRvItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's eight tagged views into an array indexed 0 to 7, which
        // the private constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private SearchResultRecentRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single searchQuery
        // registration in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Layout tags are cleared so each view's tag is free once the binding has found it.
        this.ivEndIcon.setTag(null);
        this.ivRecentlySearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.topLine.setTag(null);
        this.tvCategory.setTag(null);
        this.tvRecentlySearch.setTag(null);
        // Storing the binding on the root lets it be found again from the row's view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
                // (0x1f, 0x16, 0x12, 0x1b, 0x10), so earlier bits add nothing.
                mDirtyFlags = 16L;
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
    public void setItem(SearchResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a new item sets 0x2, which matches the masks 0x16, 0x12 and 0x1b but not
            // 0x10, so the row's views and name are refreshed while the click listener is left as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        // property id of "item"
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 passes the 0x1b mask, so a new view model re-registers its searchQuery and
            // redraws the highlighted name.
            mDirtyFlags |= 0x8L;
        }
        // property id of "viewmodel"
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // 0x4 passes only the 0x16 mask among the view-writing checks, so a new index alone
            // updates just the top line.
            mDirtyFlags |= 0x4L;
        }
        // property id of "index"
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the searchQuery LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchQuery((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchQuery(MutableLiveData<String> ViewmodelSearchQuery, int fieldId) {
        // field id 0 means "all properties"
        if (fieldId == 0) {
            // Field id 0 means the whole value changed. Only then is bit 0x1 set and true
            // returned, which makes the binding schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one consistent set of inputs.
        SearchResult item = mItem;
        Integer index = mIndex;
        SearchViewModel viewmodel = mViewmodel;
        boolean itemShowHistoryIcon;
        int historyIconVisibility;
        int recentlySearchTextColor;
        int mboundView7Visibility;
        boolean itemIconTypeEquals1;
        boolean itemKeyValueIsNull;
        String itemName;
        String itemKeyValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                if (item != null) {
                    // read item.showHistoryIcon
                    itemShowHistoryIcon = item.isShowHistoryIcon();
                } else {
                    // A null item counts as showHistoryIcon false.
                    itemShowHistoryIcon = false;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (itemShowHistoryIcon) {
                        // These bits only mark which branch was taken; the views are updated from
                        // the locals computed below.
                        dirtyFlags |= 0x40L | 0x100L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    dirtyFlags |= itemShowHistoryIcon ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (itemShowHistoryIcon) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    // With the history icon shown, the icon is VISIBLE, the text uses
                    // adress_text_color and mboundView7 is GONE. Otherwise the reverse holds, with
                    // filter_dark.
                    historyIconVisibility = itemShowHistoryIcon ? View.VISIBLE : View.GONE;
                    recentlySearchTextColor = ViewDataBinding.getColorFromResource(tvRecentlySearch,
                            itemShowHistoryIcon ? com.nordevel.truemeds.R.color.adress_text_color
                            : com.nordevel.truemeds.R.color.filter_dark);
                    mboundView7Visibility = itemShowHistoryIcon ? View.GONE : View.VISIBLE;
                } else {
                    // These zero placeholders are never applied, since the matching setters below
                    // run under the same 0x12 mask.
                    historyIconVisibility = 0;
                    recentlySearchTextColor = 0;
                    mboundView7Visibility = 0;
                }
            } else {
                itemShowHistoryIcon = false;
                historyIconVisibility = 0;
                recentlySearchTextColor = 0;
                mboundView7Visibility = 0;
            }

            if ((dirtyFlags & 0x12L) != 0) {
                int itemIconType;
                if (item != null) {
                    // read item.iconType and item.keyValue
                    itemIconType = item.getIconType();
                    itemKeyValue = item.getKeyValue();
                } else {
                    itemKeyValue = null;
                    // A null item counts as icon type 0 with no key value, which the checks below
                    // treat as missing.
                    itemIconType = 0;
                }
                itemIconTypeEquals1 = itemIconType == 1;
                itemKeyValueIsNull = itemKeyValue == null;
                if (itemIconTypeEquals1) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    // 0x800000 marks that the end icon needs the history-or-search drawable loaded
                    // below.
                    dirtyFlags |= 0x800000L;
                }
                if (itemKeyValueIsNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            } else {
                itemKeyValue = null;
                itemIconTypeEquals1 = false;
                itemKeyValueIsNull = false;
            }

            // The name is read when the item, view model, query value or full refresh changed,
            // because the highlight depends on both the name and the query.
            if ((dirtyFlags & 0x1bL) != 0 && item != null) {
                // read item.name
                itemName = item.getName();
            } else {
                itemName = null;
            }
        } else {
            itemName = null;
            itemKeyValue = null;
            itemShowHistoryIcon = false;
            historyIconVisibility = 0;
            itemIconTypeEquals1 = false;
            recentlySearchTextColor = 0;
            mboundView7Visibility = 0;
            itemKeyValueIsNull = false;
        }

        String viewmodelSearchQueryValue;
        if ((dirtyFlags & 0x1bL) != 0) {
            LiveData<String> viewmodelSearchQuery;
            if (viewmodel != null) {
                // read viewmodel.searchQuery
                viewmodelSearchQuery = viewmodel.searchQuery;
            } else {
                viewmodelSearchQuery = null;
            }
            // Registers the current searchQuery as local field 0, replacing any earlier one;
            // passing null drops the observer, so an old view model's query no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, viewmodelSearchQuery);
            if (viewmodelSearchQuery != null) {
                viewmodelSearchQueryValue = viewmodelSearchQuery.getValue();
            } else {
                viewmodelSearchQueryValue = null;
            }
        } else {
            viewmodelSearchQueryValue = null;
        }

        // Loaded only when the icon type is not 1: the arrow for history rows, the search icon
        // otherwise.
        Drawable historyOrSearchDrawable = (dirtyFlags & 0x800000L) != 0
                ? INotificationSideChannel._Parcel.getDrawable(ivEndIcon.getContext(),
                itemShowHistoryIcon ? com.nordevel.truemeds.R.drawable.ic_north_west_direction_arrow
                : com.nordevel.truemeds.R.drawable.ic_search_blue) : null;

        // the top line is only shown above the first row
        int topLineVisibility;
        // Example: a non-history row at index 0 sets 0x10000 and gets VISIBLE; at index 3 it gets
        // GONE. safeUnbox turns a null index into 0.
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean indexIsZero = ViewDataBinding.safeUnbox(index) == 0;
            dirtyFlags |= indexIsZero ? 0x10000L : 0x8000L;
            topLineVisibility = indexIsZero ? View.VISIBLE : View.GONE;
        } else {
            topLineVisibility = 0;
        }

        boolean itemKeyValueEmpty;
        if ((dirtyFlags & 0x2000000L) != 0 && itemKeyValue != null) {
            itemKeyValueEmpty = itemKeyValue.equals("");
        } else {
            itemKeyValueEmpty = false;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            if (itemShowHistoryIcon) {
                // History rows never show the top line, whatever their index; on that branch
                // topLineVisibility held 0 (VISIBLE) until here.
                topLineVisibility = View.GONE;
            }
        } else {
            topLineVisibility = 0;
        }

        Drawable endIconDrawable;
        if ((dirtyFlags & 0x12L) != 0) {
            // Icon type 1 always gets the chevron, overriding the history or search drawable.
            endIconDrawable = itemIconTypeEquals1
                    ? INotificationSideChannel._Parcel.getDrawable(ivEndIcon.getContext(),
                    com.nordevel.truemeds.R.drawable.ic_chevron) : historyOrSearchDrawable;
            // Null is folded into the empty case, so one flag covers both.
            if (itemKeyValueIsNull) {
                itemKeyValueEmpty = true;
            }
            if (itemKeyValueEmpty) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            endIconDrawable = null;
            itemKeyValueEmpty = false;
        }

        // a key value that is null, empty or the text "null" counts as missing
        boolean itemKeyValueMissing;
        if ((dirtyFlags & 0x80000L) != 0 && itemKeyValue != null) {
            // Example: a key value of "NULL" matches here, so tvCategory is hidden just as for
            // null or "".
            itemKeyValueMissing = itemKeyValue.equalsIgnoreCase("null");
        } else {
            itemKeyValueMissing = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (itemKeyValueEmpty) {
                itemKeyValueMissing = true;
            }
            dirtyFlags |= itemKeyValueMissing ? 0x4000L : 0x2000L;
        } else {
            itemKeyValueMissing = false;
        }

        int categoryVisibility;
        if ((dirtyFlags & 0x12L) != 0) {
            if (itemKeyValueMissing) {
                // itemShowHistoryIcon is reused as the hide-category flag: it becomes true for a
                // history row or a missing key value, and only the category visibility reads it
                // after this point.
                itemShowHistoryIcon = true;
            }
            dirtyFlags |= itemShowHistoryIcon ? 0x1000L : 0x800L;
            categoryVisibility = itemShowHistoryIcon ? View.GONE : View.VISIBLE;
        } else {
            categoryVisibility = 0;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // All item-dependent views are written together; tvCategory still receives the raw key
            // value even when it is then hidden.
            this.ivEndIcon.setImageDrawable(endIconDrawable);
            this.ivRecentlySearch.setVisibility(historyIconVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            INotificationSideChannel._Parcel.setText(this.tvCategory, itemKeyValue);
            this.tvCategory.setVisibility(categoryVisibility);
            this.tvRecentlySearch.setTextColor(recentlySearchTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh, since it never changes.
            this.mboundView2.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.topLine.setVisibility(topLineVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // FcmExecutors.setMedicineNameWithHighlight gets the item name and the query value;
            // either may be null when the item, view model or LiveData is missing.
            FcmExecutors.setMedicineNameWithHighlight(this.tvRecentlySearch, itemName, viewmodelSearchQueryValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchResult item = mItem;
        // Fields are read once into locals, so a setter on another thread cannot change them
        // between the null check and the call.
        Integer index = mIndex;
        boolean viewmodelJavaLangObjectNull = false;
        SearchViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // sourceId is not checked because mCallback77 is the only callback. A null view model
            // drops the click, and the last two arguments are always empty strings.
            viewmodel.onRecentItemClicked(item, index, "", "");
        }
    }
}
