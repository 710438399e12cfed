/*
 * Serves as four single-argument callbacks for the chronic disease search screen. The caseId picks
 * which ChronicDiseaseSearchActivity handler receives the value, and invoke returns that handler's
 * result so the object can be used wherever a Kotlin Function1 is expected.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.model.search.SearchUIStateConstants;

import kotlin.jvm.functions.Function1;

public final class ChronicDiseaseSearchFunction implements Function1 {
    public final int caseId;
    public final ChronicDiseaseSearchActivity activity;

    public ChronicDiseaseSearchFunction(ChronicDiseaseSearchActivity chronicDiseaseSearchActivity, int i) {
        this.caseId = i;
        this.activity = chronicDiseaseSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 are explicit. Anything else is cast to String and treated as the query, so a
        // Boolean sent with an unlisted id throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return ChronicDiseaseSearchActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 1:
                return ChronicDiseaseSearchActivity.onSearchStateChanged(this.activity, (SearchUIStateConstants) obj);
            case 2:
                return ChronicDiseaseSearchActivity.onEmptyResultChanged(this.activity, (Boolean) obj);
            default:
                return ChronicDiseaseSearchActivity.onQueryChanged(this.activity, (String) obj);
        }
    }
}
