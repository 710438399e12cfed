package com.nordevel.truemeds.View.referNearn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bottomtabs.ReferNEarnFragment;
import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * Refer and earn opened on its own (account menu, wallet, home banners, deep links): it shows the
 * home page's refer-and-earn tab, {@link ReferNEarnFragment}, with its refer-now and my-referrals
 * pages. Callers pass "hasOrder" (a customer who has ordered has no code to claim) and may pass
 * "autoClaimCode"; the back arrow closes the screen.
 */
public class ReferNEarnActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                if (!(f instanceof ReferNEarnFragment)) return;
                ReferNEarnFragment refer = (ReferNEarnFragment) f;
                // The tab resets these as its view is made; the answers that follow build the pages with them.
                refer.hasOrder = getIntent().getBooleanExtra("hasOrder", false);
                String code = getIntent().getStringExtra("autoClaimCode");
                refer.autoClaimCode = code == null ? "" : code;
                v.findViewById(R.id.ivBack).setOnClickListener(back -> finish());
            }
        }, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ReferNEarnFragment()).commit();
        }
    }
}
