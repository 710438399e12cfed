/*
 * Four named choices a caller can pick from: NONE, DEACTIVATE, SAVE_EXISTING or CREATE_NEW.
 */
package com.nordevel.truemeds.data.utils

enum class ExperimentDecisionAction {
    NONE, DEACTIVATE, SAVE_EXISTING, CREATE_NEW
}
