/*
 * Stores the install referrer delivered by a broadcast. When the intent's action matches the app's
 * INSTALL_REFERRER action, the "referrer" extra is written to shared preferences under
 * referrer_data.
 */
package com.nordevel.truemeds.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

public class InstallReferralTracker extends BroadcastReceiver {
    public InstallReferralTracker() {
    }

    public String referrer = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        final String ACTION = "com.nordevel.truemeds.INSTALL_REFERRER";
        final String REFERRAL_KEY = "referrer";
        if (intent.getAction().equals(ACTION)) {
            Bundle extras = intent.getExtras();
            // With no extras, the field keeps its prior value and that value is saved. If extras
            // lack the key, getString returns null and null is stored.
            if (extras != null) {
                referrer = extras.getString(REFERRAL_KEY);
            }
            SharedPrefManager.getInstance().sharedPreferences.edit().putString("referrer_data", referrer).apply();
        }
    }
}
