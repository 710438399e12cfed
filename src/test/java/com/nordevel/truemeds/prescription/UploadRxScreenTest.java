package com.nordevel.truemeds.prescription;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.nordevel.truemeds.mvvm.ui.activity.UploadRxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data-bound upload screen (no screen of the running app opens it yet): its footer shows only while the view model
 * holds a valid prescription, and the lock with its progress bar only while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadRxScreenTest {

    @Test
    public void footerFollowsAValidPrescriptionAndLockFollowsLoading() {
        UploadRxActivity screen = Robolectric.buildActivity(UploadRxActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.binding.clFooter.getVisibility());
        assertEquals(View.GONE, screen.binding.layoutLock.getVisibility());

        screen.viewModel.hasValidPrescription.setValue(true);
        screen.viewModel.showLoading.setValue(true);
        screen.binding.executePendingBindings();
        assertEquals(View.VISIBLE, screen.binding.clFooter.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.layoutLock.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.prescriptionProgressBar.getVisibility());

        screen.viewModel.showLoading.setValue(false);
        screen.binding.executePendingBindings();
        assertEquals(View.GONE, screen.binding.prescriptionProgressBar.getVisibility());

        screen.binding.imgPrescriptionBack.performClick();
        assertEquals(true, screen.isFinishing());
    }
}
