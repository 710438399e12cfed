/*
 * Shows an AccountFragment in the accountTab container of activity_account_bottom, with Hilt
 * injection set up through the Hilt_AccountBottom base class.
 */
package com.nordevel.truemeds.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.fragment.AccountFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AccountBottom : Hilt_AccountBottom() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_bottom)
        // A new fragment is built on every creation, but it is only attached when there is no
        // saved state.
        val accountFragment = AccountFragment()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // replace removes any fragment already in accountTab before adding this one.
                replace(R.id.accountTab,accountFragment)
                // Runs only on first creation; on recreation the fragment is restored from saved state.
                commit()
            }
        }
    }
}
