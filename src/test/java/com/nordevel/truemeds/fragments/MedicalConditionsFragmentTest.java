/*
 * Checks the selection toggle of MedicalConditionsFragment without showing the fragment. Each test
 * builds the fragment and replaces its callback with one that records the continue-selected and
 * continue-unselected calls in order. Conditions are then tapped through addCondition. The tests
 * check the selected id set first and then only the last recorded call.
 */
package com.nordevel.truemeds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.nordevel.truemeds.callbacks.MedicalConditionActivityCallback;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a medical condition toggles it; continue is offered while at least one is selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MedicalConditionsFragmentTest {

    /**
     * JUnit makes a new instance of the test class for each test, so this list starts empty in
     * every test.
     */
    private final List<String> calls = new ArrayList<>();

    /** A tap keeps the choice in the app's preference store, which the app's Application opens as it starts. */
    @Before
    public void preferenceStoreOpen() {
        SharedPrefManager.init(RuntimeEnvironment.getApplication());
    }

    private MedicalConditionsFragment fragment() {
        MedicalConditionsFragment fragment = new MedicalConditionsFragment();
        // The callback is assigned straight to the field, so no host activity is needed. The
        // saving-details call is ignored.
        fragment.callback = new MedicalConditionActivityCallback() {
            @Override
            public void markContinueSelected() {
                calls.add("selected");
            }

            @Override
            public void markContinueUnSelected() {
                calls.add("unselected");
            }

            @Override
            public void sendSavingDetails(JsonArray jsonArray) {
            }
        };
        return fragment;
    }

    @Test
    public void firstTapSelectsAndOffersContinue() {
        MedicalConditionsFragment fragment = fragment();

        fragment.addCondition(7);

        assertTrue(fragment.selectedIds.contains(7));
        assertEquals("selected", calls.get(calls.size() - 1));
    }

    @Test
    public void secondTapOnTheOnlyConditionWithdrawsContinue() {
        MedicalConditionsFragment fragment = fragment();

        fragment.addCondition(7);
        // Tapping the same id a second time removes it, which leaves the set empty and withdraws
        // continue.
        fragment.addCondition(7);

        assertTrue(fragment.selectedIds.isEmpty());
        assertEquals("unselected", calls.get(calls.size() - 1));
    }

    @Test
    public void anotherConditionStillSelectedKeepsContinue() {
        MedicalConditionsFragment fragment = fragment();

        fragment.addCondition(7);
        fragment.addCondition(9);
        // Removing 7 leaves 9, so the set holds one id and the last call is still "selected".
        fragment.addCondition(7);

        assertEquals(1, fragment.selectedIds.size());
        assertEquals("selected", calls.get(calls.size() - 1));
    }
}
