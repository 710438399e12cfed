/*
 * Binds the ten child views of the shimmer_doctor_tat layout to typed final fields. inflate builds
 * the layout and forwards its root to bind, or a caller can pass an existing root to bind
 * directly. bind fills every field or throws, naming the first child ID that could not be found.
 * The text fields use the project's own views.TextView, not android.widget.TextView.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;

public final class ShimmerDoctorTatBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's RoundedImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView callDescription;

  @NonNull
  public final TextView callTimerMessage;

  @NonNull
  public final RelativeLayout imgLL;

  @NonNull
  public final LinearLayoutCompat llOrderStatusRatingCard;

  @NonNull
  public final ConstraintLayout mainLL;

  @NonNull
  public final ConstraintLayout ratingDetailsMain;

  @NonNull
  public final TextView tvCardHeader;

  /**
   * Although its name suggests a divider, this field is a views.TextView, like btnAction and the
   * other text fields.
   */
  @NonNull
  public final TextView vDivider;

  /**
   * Only bind calls this constructor, and only once every lookup has returned non-null.
   */
  private ShimmerDoctorTatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar1, @NonNull TextView btnAction,
      @NonNull TextView callDescription, @NonNull TextView callTimerMessage,
      @NonNull RelativeLayout imgLL, @NonNull LinearLayoutCompat llOrderStatusRatingCard,
      @NonNull ConstraintLayout mainLL, @NonNull ConstraintLayout ratingDetailsMain,
      @NonNull TextView tvCardHeader, @NonNull TextView vDivider) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.btnAction = btnAction;
    this.callDescription = callDescription;
    this.callTimerMessage = callTimerMessage;
    this.imgLL = imgLL;
    this.llOrderStatusRatingCard = llOrderStatusRatingCard;
    this.mainLL = mainLL;
    this.ratingDetailsMain = ratingDetailsMain;
    this.tvCardHeader = tvCardHeader;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDoctorTatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDoctorTatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching LayoutParams. attachToRoot
    // is false because attaching happens in the branch below.
    View root = inflater.inflate(R.layout.shimmer_doctor_tat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDoctorTatBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID still in "id".
    int id;
    // The views are looked up from avatar1 through vDivider. If imgLL and mainLL were both absent,
    // only imgLL would be reported, because it is checked first.
    missingId: {
      id = R.id.avatar1;
      RoundedImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.callDescription;
      TextView callDescription = ViewBindings.findChildViewById(rootView, id);
      if (callDescription == null) {
        break missingId;
      }

      id = R.id.callTimerMessage;
      TextView callTimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (callTimerMessage == null) {
        break missingId;
      }

      id = R.id.imgLL;
      RelativeLayout imgLL = ViewBindings.findChildViewById(rootView, id);
      if (imgLL == null) {
        break missingId;
      }

      id = R.id.llOrderStatusRatingCard;
      LinearLayoutCompat llOrderStatusRatingCard = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusRatingCard == null) {
        break missingId;
      }

      id = R.id.mainLL;
      ConstraintLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.ratingDetailsMain;
      ConstraintLayout ratingDetailsMain = ViewBindings.findChildViewById(rootView, id);
      if (ratingDetailsMain == null) {
        break missingId;
      }

      id = R.id.tvCardHeader;
      TextView tvCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHeader == null) {
        break missingId;
      }

      id = R.id.vDivider;
      TextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // All ten views were found. The cast requires the layout root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ShimmerDoctorTatBinding((ConstraintLayout) rootView, avatar1, btnAction,
          callDescription, callTimerMessage, imgLL, llOrderStatusRatingCard, mainLL,
          ratingDetailsMain, tvCardHeader, vDivider);
    }
    // Converts the numeric ID into its resource name, for example one ending in id/imgLL, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
