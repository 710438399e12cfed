/*
 * Click listener bound to a ChronicDiseaseExploreBottomSheet that passes the clicked view to one
 * of three static handlers. Unlike the Function1 dispatchers, it returns nothing.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

public final class ChronicDiseaseExploreClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final ChronicDiseaseExploreBottomSheet sheet;

    public ChronicDiseaseExploreClickDispatcher(ChronicDiseaseExploreBottomSheet chronicDiseaseExploreBottomSheet, int i) {
        this.caseId = i;
        this.sheet = chronicDiseaseExploreBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The case number is final, so one instance always drives the same handler, and each
        // button needs its own instance. Values other than 0 and 1 fall to the dismiss handler.
        switch (this.caseId) {
            case 0:
                ChronicDiseaseExploreBottomSheet.handleExploreClick(this.sheet, view);
                return;
            case 1:
                ChronicDiseaseExploreBottomSheet.handleCloseClick(this.sheet, view);
                return;
            default:
                ChronicDiseaseExploreBottomSheet.handleDismissClick(this.sheet, view);
                return;
        }
    }
}
