/*
 * Lets a view model's runDelayed step be scheduled as a plain Runnable, chosen by kind.
 */
package com.nordevel.truemeds.presentation.viewmodel;

// Runnable that runs the search or video view-model task selected by kind.
public final class ViewModelRunnable implements Runnable {
    public final int $kind;
    public final BaseViewModel $model;

    public ViewModelRunnable(BaseViewModel baseViewModel, int i) {
        this.$kind = i;
        this.$model = baseViewModel;
    }

    @Override
    public final void run() {
        // Kind 0 requires a SearchViewModel, and any other kind casts the model to VideoViewModel.
        switch (this.$kind) {
            case 0:
                SearchViewModel.runDelayed((SearchViewModel) this.$model);
                return;
            default:
                VideoViewModel.runDelayed((VideoViewModel) this.$model);
                return;
        }
    }
}
