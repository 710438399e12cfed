/*
 * Binds one health-article row. It loads the article's url into the image view with Glide, writes
 * the category into a label and hides the label for an empty category, and posts eventShowArticle
 * when the inner container is tapped. Setter bits are 0x1 for the item, 0x2 for the view model and
 * 0x4 for a full bind; executeBindings consumes them under the lock. A view-model change alone
 * redraws nothing, because the view model is read only by the click handler.
 */
package com.nordevel.truemeds.databinding;

import android.app.Activity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.HomeActivityArticlesDataModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

public class HomeHealthArticleRvItemBindingImpl extends HomeHealthArticleRvItemBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvTitle has no binding tag, so it is found by id and placed at slot 4, after the tagged
        // slots 0 to 3.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final AppCompatTextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback22;

    public HomeHealthArticleRvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, inner container, image and category label by tag, plus tvTitle by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeHealthArticleRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.appCompatImageView61.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the initial full bind, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, because 0x4 alone satisfies every mask below.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HomeActivityArticlesDataModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeActivityArticlesDataModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a concurrent setter's bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUrl = null;
        int mboundView3AndroidAttrVisibility = 0;
        HomeActivityArticlesDataModel item = mItem;
        java.lang.String itemCategory = null;
        boolean itemCategoryEqualsJavaLangStringObjectNull = false;

        // Mask 0x5 reacts to an item change or a full bind only.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.url
                itemUrl = item.getUrl();
                // read item.category
                itemCategory = item.getCategory();
            }

            // The flag ends true only when the category is exactly the empty string. A null
            // category leaves it false, so the label stays VISIBLE with no text.
            itemCategoryEqualsJavaLangStringObjectNull = (itemCategory) != (null);
            if (itemCategoryEqualsJavaLangStringObjectNull) {

                itemCategoryEqualsJavaLangStringObjectNull = (itemCategory.equals(""));
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCategoryEqualsJavaLangStringObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: category "" gives GONE; "Diet" or null gives VISIBLE.
            if (itemCategoryEqualsJavaLangStringObjectNull) {
                mboundView3AndroidAttrVisibility = android.view.View.GONE;
            } else {
                mboundView3AndroidAttrVisibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageView imageView = this.appCompatImageView61;
            // The cast requires the image view's context to be an Activity; any other context
            // throws ClassCastException here.
            Activity activity = (Activity) imageView.getContext();
            // default height when the display metrics cannot be read
            int screenHeight = 460;
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                // Any exception while reading the window metrics is caught, so the row still binds
                // using the fallback height.
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenHeight = metrics.heightPixels;
            } catch (Exception e) {
            }
            CommonFunc.pixelsToDp(screenHeight);
            // A null URL cancels any pending load and clears the drawable the recycled view showed.
            if (itemUrl != null) {
                // Glide ties the request to the view, so a later load or clear for a recycled row
                // replaces this one.
                Glide.with(imageView.getContext()).asDrawable().load(itemUrl).into(imageView);
            } else {
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }
            // The text is set before the visibility, so a label made visible never shows the
            // previous row's category.
            TextViewBindingAdapter.setText(this.mboundView3, itemCategory);
            this.mboundView3.setVisibility(mboundView3AndroidAttrVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the inner container at slot 1, not on the root, so taps outside
            // that container are not handled.
            this.mboundView1.setOnClickListener(mCallback22);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Values are read at tap time; the posted Event may wrap a null item.
        HomeActivityArticlesDataModel item = mItem;
        HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The event is posted only when a view model is set.
            viewModel.eventShowArticle.postValue(new Event<>(item));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
