/*
 * Concrete binding for the anchor tooltip layout. It turns one AnchorTooltipModel into text for
 * the title, description, suggested and button views, and into the visibility of three sections.
 * setAnchorModel sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings reads the model's title, button text, type and description, records null or
 * non-null branches as extra high bits, and uses those bits to pick one visible section per
 * tooltip type. The type it uses comes from the model's getType, not from mAnchorType.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.AnchorToolTipType;
import com.nordevel.salt.models.AnchorTooltipModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

public class AnchorTooltipBindingImpl extends AnchorTooltipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These three views carry ids but no expressions, so mapBindings places them by id into array
    // slots 8 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgPolygon, 8);
    sViewsWithIds.put(R.id.clTooltipLayout, 9);
    sViewsWithIds.put(R.id.imSubsUserBoughtWithPopup, 10);
  }

  /**
   * All bits start set, so the binding counts as dirty until the constructor's invalidateAll
   * replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public AnchorTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The eleven slots are 0 to 7 for views found by binding tag and 8 to 10 for the id-mapped
    // views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AnchorTooltipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[8]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    // These views were found through their binding tags, so the tags are cleared once the views
    // are held in fields.
    this.btnAdd.setTag(null);
    this.clButton.setTag(null);
    this.clMain.setTag(null);
    this.llTitle.setTag(null);
    this.tvDesc.setTag(null);
    this.tvSuggested.setTag(null);
    this.tvSuggestedValue.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-invalidation bit; it passes every 0x5 check in executeBindings, just as a
      // model change does.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for variable ids this layout does not declare; a value of the wrong class
    // throws ClassCastException at the cast.
    if (BR.anchorModel == variableId) {
      setAnchorModel((AnchorTooltipModel) variable);
    } else if (BR.anchorType == variableId) {
      setAnchorType((AnchorToolTipType) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorModel(@Nullable AnchorTooltipModel AnchorModel) {
    this.mAnchorModel = AnchorModel;
    synchronized (this) {
      // Bit 0x1 means the model changed; every text and visibility output depends on it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.anchorModel);
    super.requestRebind();
  }

  @Override
  public void setAnchorType(@Nullable AnchorToolTipType anchorType) {
    this.mAnchorType = anchorType;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no observable fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock keeps any bits set by a concurrent setter for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AnchorTooltipModel anchorModel = mAnchorModel;
    long modelDirty = dirtyFlags & 0x5L;
    boolean typeIcon = true;
    String descText = null;
    int clButtonVisibility = 0;
    String anchorModelTitle;
    String anchorModelBtnText;
    AnchorToolTipType anchorType;
    String anchorModelDesc;
    boolean titleNotNull;
    boolean btnTextNotNull;
    boolean typeNotNull;
    boolean descNotNull;

    if (modelDirty != 0) {
      // A null model is treated as if all four properties were null, which later leaves every text
      // empty and every section GONE.
      if (anchorModel != null) {
        anchorModelTitle = anchorModel.getTitle();
        anchorModelBtnText = anchorModel.getBtnText();
        anchorType = anchorModel.getType();
        anchorModelDesc = anchorModel.getDesc();
      } else {
        anchorModelDesc = null;
        anchorModelTitle = null;
        anchorModelBtnText = null;
        anchorType = null;
      }
      titleNotNull = anchorModelTitle != null;
      btnTextNotNull = anchorModelBtnText != null;
      typeNotNull = anchorType != null;
      descNotNull = anchorModelDesc != null;
      if (modelDirty != 0) {
        // The high bits record which null or non-null branch each value took, and later steps test
        // these bits instead of the values.
        dirtyFlags |= titleNotNull ? 0x1000L : 0x800L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= btnTextNotNull ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        // 0x14010 is 0x10, 0x4000 and 0x10000, the bits that allow typeButton, typeDefault and
        // typeIcon to become true. The null-type value 0xA008 contains none of them, so a null
        // type leaves all three false.
        dirtyFlags |= typeNotNull ? 0x14010L : 0xA008L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= descNotNull ? 0x40L : 0x20L;
      }
    } else {
      // With neither bit 0x1 nor bit 0x4 set, the final guard skips every view update, so these
      // defaults are never applied.
      anchorModelDesc = null;
      anchorModelTitle = null;
      anchorModelBtnText = null;
      anchorType = null;
      titleNotNull = false;
      btnTextNotNull = false;
      typeNotNull = false;
      descNotNull = false;
    }
    boolean typeDefault = (dirtyFlags & 0x4000L) != 0 && anchorType == AnchorToolTipType.DEFAULT;
    long textDirty = dirtyFlags & 0x5L;
    String btnAddTitle;
    if (textDirty != 0) {
      // Null strings become empty strings, so a view is cleared rather than keeping its previous
      // text.
      descText = !descNotNull ? "" : anchorModelDesc;
      btnAddTitle = btnTextNotNull ? anchorModelBtnText : "";
      if (!titleNotNull) {
        anchorModelTitle = "";
      }
    } else {
      btnAddTitle = null;
      anchorModelTitle = null;
    }
    boolean typeButton = (dirtyFlags & 0x10L) != 0 && anchorType == AnchorToolTipType.BUTTON;
    // typeIcon stays true only when the non-null type bit 0x10000 is set and the type is ICON.
    if ((dirtyFlags & 0x10000L) == 0 || anchorType != AnchorToolTipType.ICON) {
      typeIcon = false;
    }
    int tvDescVisibility;
    int llTitleVisibility;
    if (textDirty != 0) {
      if (!typeNotNull) {
        typeButton = false;
      }
      if (!typeNotNull) {
        typeDefault = false;
      }
      if (!typeNotNull) {
        typeIcon = false;
      }
      if (textDirty != 0) {
        dirtyFlags |= typeButton ? 0x40000L : 0x20000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= typeDefault ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= typeIcon ? 0x400L : 0x200L;
      }
      // Each section is VISIBLE for exactly one type: BUTTON shows the button row, DEFAULT the
      // description and ICON the title row. For example, a model of type ICON with title A and a
      // null description shows only llTitle, with tvTitle set to A and tvDesc set to an empty
      // string.
      clButtonVisibility = typeButton ? View.VISIBLE : View.GONE;
      tvDescVisibility = typeDefault ? View.VISIBLE : View.GONE;
      llTitleVisibility = typeIcon ? View.VISIBLE : View.GONE;
    } else {
      llTitleVisibility = 0;
      tvDescVisibility = 0;
    }
    // Every view is written together on any model change or full invalidation, even if only one
    // property differs.
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnAdd.setTitle(btnAddTitle);
      this.clButton.setVisibility(clButtonVisibility);
      this.llTitle.setVisibility(llTitleVisibility);
      TextViewBindingAdapter.setText(this.tvDesc, descText);
      this.tvDesc.setVisibility(tvDescVisibility);
      // tvSuggested shows the same description text as tvDesc, and tvSuggestedValue shows the same
      // title as tvTitle.
      TextViewBindingAdapter.setText(this.tvSuggested, descText);
      TextViewBindingAdapter.setText(this.tvSuggestedValue, anchorModelTitle);
      TextViewBindingAdapter.setText(this.tvTitle, anchorModelTitle);
    }
  }
}
