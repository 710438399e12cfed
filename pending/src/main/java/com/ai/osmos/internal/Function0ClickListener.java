/*
 * Wraps one no-argument callback and a type code. On click it hands the callback and the clicked
 * view to one of nine static handlers, owned by ContainerFactory or by various view classes. No
 * cast is needed because the field is already typed as Function0, so every case passes the same
 * stored callback unchanged.
 */
package com.ai.osmos.internal;

import android.view.View;

import com.nordevel.salt.views.BachatStreakView;
import com.nordevel.salt.views.cards.ProductCardV2;
import com.nordevel.salt.views.edittext.CustomTextInputView;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2;
import com.nordevel.salt.views.edittext.MobileNumberInputFieldLayout;
import com.nordevel.salt.views.molecules.RefundState;

import kotlin.jvm.functions.Function0;

// Routes the click to the handler selected by type, passing the stored callback.
public final class Function0ClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 function;

    /**
     * Type comes first here and the callback second. The callback is stored as given, null
     * included, and each handler decides what to do with it.
     */
    public Function0ClickListener(int i, Function0 function0) {
        this.type = i;
        this.function = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ContainerFactory.invokeClickCallback(this.function, view);
                return;
            }
            case 1: {
                BachatStreakView.onStreakClick(this.function, view);
                return;
            }
            case 2: {
                ProductCardV2.onSubsProductClick(this.function, view);
                return;
            }
            case 3: {
                ProductCardV2.onOrgProductClick(this.function, view);
                return;
            }
            case 4: {
                CustomTextInputView.onEndIconClick(this.function, view);
                return;
            }
            case 5: {
                FloatingLabelInputFieldLayout.invokeOnClick(this.function, view);
                return;
            }
            case 6: {
                FloatingLabelInputFieldLayoutV2.onEndIconClick(this.function, view);
                return;
            }
            case 7: {
                MobileNumberInputFieldLayout.onFixedEndClick(this.function, view);
                return;
            }
            // Types 8 and above, and any negative value, all reach
            // RefundState.invokeClickListener.
            default: {
                RefundState.invokeClickListener(this.function, view);
                return;
            }
        }
    }
}
