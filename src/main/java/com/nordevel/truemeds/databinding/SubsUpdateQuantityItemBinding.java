/*
 * Abstract data-binding base for a row that lets the customer change how many units of a
 * substitute medicine to take. The row shows an original medicine and its substitute, and it has
 * minus and plus containers around a quantity text. It holds the views that the implementation
 * binds or attaches listeners to. It also declares three variables: the ElasticSearchMedicineModel
 * row item, its list position and the ReplaceSubsViewModel, which the subclass fills and rebinds.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

public abstract class SubsUpdateQuantityItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appCompatTextView105;

  @NonNull
  public final AppCompatTextView appCompatTextView106;

  @NonNull
  public final AppCompatTextView appCompatTextView107;

  @NonNull
  public final AppCompatTextView appCompatTextView110;

  @NonNull
  public final AppCompatTextView appCompatTextView111;

  @NonNull
  public final AppCompatTextView appCompatTextView112;

  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final AppCompatTextView tvQuantity;

  /**
   * Row data read by the implementation's bindings; these fields are set only through the subclass
   * setters.
   */
  public ElasticSearchMedicineModel mItem;

  /**
   * Index into the view model's quantity selection list, which the click handlers look up at tap
   * time.
   */
  public Integer mPosition;

  public ReplaceSubsViewModel mViewmodel;

  /**
   * Views arrive positionally, and the implementation supplies them from fixed slots of its
   * bindings array, so this parameter order must stay in step with that call.
   */
  public SubsUpdateQuantityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView105,
      AppCompatTextView appCompatTextView106, AppCompatTextView appCompatTextView107,
      AppCompatTextView appCompatTextView109, AppCompatTextView appCompatTextView110,
      AppCompatTextView appCompatTextView111, AppCompatTextView appCompatTextView112,
      AppCompatButton btnAdd, CardView cardView, ConstraintLayout clAddUpdateQuantity,
      ConstraintLayout clMinus, ConstraintLayout clPlus,
      ConstraintLayout clUpdateQuantityContainer, ConstraintLayout constraintLayout36,
      AppCompatTextView tvBase, AppCompatTextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView105 = appCompatTextView105;
    this.appCompatTextView106 = appCompatTextView106;
    this.appCompatTextView107 = appCompatTextView107;
    this.appCompatTextView110 = appCompatTextView110;
    this.appCompatTextView111 = appCompatTextView111;
    this.appCompatTextView112 = appCompatTextView112;
    this.clMinus = clMinus;
    this.clPlus = clPlus;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setItem(ElasticSearchMedicineModel item);

  public abstract void setPosition(Integer position);

  public abstract void setViewmodel(ReplaceSubsViewModel viewmodel);
}
