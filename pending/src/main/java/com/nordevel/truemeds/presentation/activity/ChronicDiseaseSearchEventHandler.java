/*
 * Adapts two view-model events of the chronic disease search screen to static handlers on
 * ChronicDiseaseSearchActivity. The caseId given at construction chooses which handler an instance
 * forwards to.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class ChronicDiseaseSearchEventHandler implements EventHandler {
    public final int caseId;
    public final ChronicDiseaseSearchActivity activity;

    public ChronicDiseaseSearchEventHandler(ChronicDiseaseSearchActivity chronicDiseaseSearchActivity, int i) {
        this.caseId = i;
        this.activity = chronicDiseaseSearchActivity;
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        // Only id 0 gets the message handler and a MESSAGES cast. Any other id passes the payload
        // uncast to onNavigateBackEvent, so any value, including null, is accepted there.
        switch (this.caseId) {
            case 0:
                ChronicDiseaseSearchActivity.onMessageEvent(this.activity, (MESSAGES) obj);
                break;
            default:
                ChronicDiseaseSearchActivity.onNavigateBackEvent(this.activity, obj);
                break;
        }
    }
}
