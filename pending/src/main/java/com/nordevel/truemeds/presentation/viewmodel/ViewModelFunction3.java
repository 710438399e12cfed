/*
 * Forwards a three-argument callback to a static click handler on the stored view model, whose
 * concrete type depends on the kind.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import kotlin.jvm.functions.Function3;

// Function3 adapter for the alphabet and product clicks, selected by kind.
public final class ViewModelFunction3 implements Function3 {
    public final int $kind;
    public final BaseViewModel $model;

    public ViewModelFunction3(BaseViewModel baseViewModel, int i) {
        this.$kind = i;
        this.$model = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 reads (Integer, Boolean, Boolean) for the alphabet click. Every other kind reads
        // (String, Integer, Boolean) for the product click, so the kind, the model type and the
        // argument order must all match.
        switch (this.$kind) {
            case 0:
                int index = (Integer) obj;
                boolean firstFlag = (Boolean) obj2;
                boolean secondFlag = (Boolean) obj3;
                return HealthConcernViewModel.alphabetClick((HealthConcernViewModel) this.$model, index, firstFlag, secondFlag);
            default:
                String text = (String) obj;
                int position = (Integer) obj2;
                boolean flag = (Boolean) obj3;
                return OrderModificationViewModel.onProductClick((OrderModificationViewModel) this.$model, text, position, flag);
        }
    }
}
