/*
 * Wraps a chronic-disease position event model and a FirebaseEventUseCase as a Kotlin Function0. A
 * caller can hold the call now and run it later through invoke, which picks one of four static
 * logChronicDiseaseEvent methods by id.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseasePositionEventModel;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class FirebaseChronicDiseaseDispatch implements Function0 {
    public final int id;
    public final FirebaseChronicDiseasePositionEventModel model;
    public final FirebaseEventUseCase useCase;

    public FirebaseChronicDiseaseDispatch(FirebaseChronicDiseasePositionEventModel firebaseChronicDiseasePositionEventModel, FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.id = i;
        this.model = firebaseChronicDiseasePositionEventModel;
        this.useCase = firebaseEventUseCase;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0, 1 or 2, including negative values, falls to the default and runs
        // logChronicDiseaseEvent3. The model is passed before the use case here.
        switch (this.id) {
            case 0:
                return FirebaseEventUseCase.logChronicDiseaseEvent0(this.model, this.useCase);
            case 1:
                return FirebaseEventUseCase.logChronicDiseaseEvent1(this.model, this.useCase);
            case 2:
                return FirebaseEventUseCase.logChronicDiseaseEvent2(this.model, this.useCase);
            default:
                return FirebaseEventUseCase.logChronicDiseaseEvent3(this.model, this.useCase);
        }
    }
}
