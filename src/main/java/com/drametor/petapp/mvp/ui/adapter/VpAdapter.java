/*
 * Pages through a fixed list of fragments supplied by the caller, with an optional tab title for
 * each position.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments; the titles feed the TabLayout.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments alone; titles may be shorter or null.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 2 with only two titles gives null, so that tab shows no title instead of
        // throwing.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
