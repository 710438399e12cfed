/*
 * Connects a ReferNowFragment to two listener interfaces. Text from the input field callback
 * always goes to onInputFieldData, whatever the id, while unhandled events are split by id. Event
 * payloads are passed on uncast as Object.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.salt.callbacks.InputFieldCallback;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class ReferNowInputHandler implements InputFieldCallback.TmInputFieldCallbackListener, EventHandler {
    // Selects which event callback this instance forwards to
    public final int lambdaId;
    public final ReferNowFragment fragment;

    public ReferNowInputHandler(ReferNowFragment referNowFragment, int i) {
        this.lambdaId = i;
        this.fragment = referNowFragment;
    }

    @Override // com.nordevel.salt.callbacks.InputFieldCallback.TmInputFieldCallbackListener
    public final void inputFieldData(String str) {
        ReferNowFragment.onInputFieldData(this.fragment, str);
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        // Only id 1 selects onSecondaryEvent; 0 and every other id, for example 2, go to
        // onDefaultEvent.
        switch (this.lambdaId) {
            case 1:
                ReferNowFragment.onSecondaryEvent(this.fragment, obj);
                break;
            default:
                ReferNowFragment.onDefaultEvent(this.fragment, obj);
                break;
        }
    }
}
