/*
 * Pages over the public fragments list, which is read each time.
 */
package com.soltatix.ipess.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Requires a non-null list and an in-range position.
        return fragments.get(position);
    }

    protected ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

}
