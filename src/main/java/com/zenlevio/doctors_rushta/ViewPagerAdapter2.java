/*
 * Backs a ViewPager2 with a fixed array of fragments that already exist. The page position indexes
 * into the array, and the page count is the array's length.
 */
package com.zenlevio.doctors_rushta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapter2 extends FragmentStateAdapter {

    private Fragment[] fragments;

    public  ViewPagerAdapter2(FragmentActivity fm,Fragment[] fragments){
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the same stored instance every time instead of creating a new one, so the array
        // must hold one fragment per page.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
