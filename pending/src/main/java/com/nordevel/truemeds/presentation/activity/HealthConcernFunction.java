/*
 * Adapts HealthConcernActivity's list, flag and error observers to a one-argument Kotlin function.
 * It casts the value for the branch that lambdaId selects and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards to the HealthConcernActivity callback picked by lambdaId.
public final class HealthConcernFunction implements Function1 {
    public final int lambdaId;
    public final HealthConcernActivity activity;

    public HealthConcernFunction(HealthConcernActivity healthConcernActivity, int i) {
        this.lambdaId = i;
        this.activity = healthConcernActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Five branches take a Boolean: 1, 3, 4, 5 and the default. Swapping ids among them passes
        // the cast and reaches the wrong handler without any error.
        switch (this.lambdaId) {
            case 0:
                return HealthConcernActivity.onCommonDiseaseChanged(this.activity, (List) obj);
            case 1:
                return HealthConcernActivity.onBottomCardVisibilityChanged(this.activity, (Boolean) obj);
            case 2:
                return HealthConcernActivity.onOtherDiseaseChanged(this.activity, (List) obj);
            case 3:
                return HealthConcernActivity.onShimmerStateChanged(this.activity, (Boolean) obj);
            case 4:
                return HealthConcernActivity.onLoaderStateChanged(this.activity, (Boolean) obj);
            case 5:
                return HealthConcernActivity.onPaginationLoaderChanged(this.activity, (Boolean) obj);
            case 6:
                return HealthConcernActivity.onSubmissionError(this.activity, (String) obj);
            default:
                // Taken by 7 and by any id outside 0..6.
                return HealthConcernActivity.onOtherDiseaseLoaderChanged(this.activity, (Boolean) obj);
        }
    }
}
