/*
 * Holds typed references to the views of the bottomsheet_help layout and three bindable values
 * (chat visibility, a HelpViewModel and a working-hours message) that the layout's expressions can
 * read. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.bottomsheet_help, so the object returned is tied to that layout. Callers then push
 * values through the abstract setters, and the getters read back the protected fields those
 * setters are meant to fill.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HelpViewModel;

public abstract class BottomsheetHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatView;

  @NonNull
  public final ConstraintLayout helpCallView;

  @NonNull
  public final ConstraintLayout helpMailView;

  @NonNull
  public final ConstraintLayout helpTopHeader;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMail;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ButtonLite tvContactNo;

  @NonNull
  public final ButtonLite tvEmail;

  @NonNull
  public final TextView tvHelpline;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ButtonLite tvOpenChat;

  @NonNull
  public final TextView tvRecommendedMessage;

  @NonNull
  public final TextView tvSubCategoryTitle;

  @NonNull
  public final TextView tvWorkingHours;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Boxed so it can stay null until setChatVisible stores a value; getChatVisible returns it as
   * is, null included.
   */
  @Bindable
  protected Boolean mChatVisible;

  @Bindable
  protected HelpViewModel mViewModel;

  @Bindable
  protected String mWorkingHoursMessage;

  /**
   * Takes views already found in the inflated hierarchy and keeps each in a final field, so a view
   * reference cannot change after construction; _localFieldCount tells ViewDataBinding how many
   * observable fields it must be able to track.
   */
  public BottomsheetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatView, ConstraintLayout helpCallView, ConstraintLayout helpMailView,
      ConstraintLayout helpTopHeader, AppCompatImageView ivCall, AppCompatImageView ivChat,
      AppCompatImageView ivClose, AppCompatImageView ivMail, TextView textView3,
      ButtonLite tvContactNo, ButtonLite tvEmail, TextView tvHelpline, TextView tvMail,
      TextView tvMessage, ButtonLite tvOpenChat, TextView tvRecommendedMessage,
      TextView tvSubCategoryTitle, TextView tvWorkingHours, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.helpCallView = helpCallView;
    this.helpMailView = helpMailView;
    this.helpTopHeader = helpTopHeader;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivMail = ivMail;
    this.textView3 = textView3;
    this.tvContactNo = tvContactNo;
    this.tvEmail = tvEmail;
    this.tvHelpline = tvHelpline;
    this.tvMail = tvMail;
    this.tvMessage = tvMessage;
    this.tvOpenChat = tvOpenChat;
    this.tvRecommendedMessage = tvRecommendedMessage;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
    this.tvWorkingHours = tvWorkingHours;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Abstract, so a subclass decides how storing a value into mChatVisible leads to the views being
   * bound again.
   */
  public abstract void setChatVisible(@Nullable Boolean chatVisible);

  @Nullable
  public Boolean getChatVisible() {
    return mChatVisible;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWorkingHoursMessage(@Nullable String workingHoursMessage);

  /**
   * Returns null until setWorkingHoursMessage has stored a value.
   */
  @Nullable
  public String getWorkingHoursMessage() {
    return mWorkingHoursMessage;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root as a child.
   */
  @NonNull
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the inflated root here.
    return ViewDataBinding.<BottomsheetHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_help, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetHelpBinding>inflateInternal(inflater, R.layout.bottomsheet_help, root, attachToRoot, component);
  }

  /**
   * Builds the binding around a view that was inflated earlier from bottomsheet_help, instead of
   * inflating a new one.
   */
  public static BottomsheetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast relies on that id
    // mapping to this binding type.
    return (BottomsheetHelpBinding)bind(component, view, R.layout.bottomsheet_help);
  }
}
