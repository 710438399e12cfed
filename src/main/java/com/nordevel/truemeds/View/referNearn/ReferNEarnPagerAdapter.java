/*
 * Feeds a view pager with fragments and tab titles taken by position from two parallel lists given
 * at construction. The page count is fixed at 2, so both lists need at least two entries, and
 * entries past the second are never shown.
 */
package com.nordevel.truemeds.View.referNearn;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ReferNEarnPagerAdapter extends FragmentStatePagerAdapter {
   public final List<Fragment> fragments;
   public final List<String> fragmentTitle;

    /**
     * Entry i of fragments is paired with entry i of fragmentTitle.
     */
    public ReferNEarnPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> fragmentTitle) {
        super(fm);
        this.fragments = fragments;
        this.fragmentTitle = fragmentTitle;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentTitle.get(position);

    }

    @Override
    public int getCount() {
        return 2;

    }

}
