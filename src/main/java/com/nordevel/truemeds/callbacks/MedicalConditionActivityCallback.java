/*
 * Hooks to mark a continue control selected or unselected, and to pass on a JSON array.
 */
package com.nordevel.truemeds.callbacks;

import com.google.gson.JsonArray;

public interface MedicalConditionActivityCallback {
    void markContinueSelected();
    void markContinueUnSelected();

    void sendSavingDetails(JsonArray jsonArray);

}
