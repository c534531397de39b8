package app.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class NewsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList fragments;

    public NewsPagerAdapter(androidx.fragment.app.FragmentActivity fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        // Reads the stored list on each call, so later changes to it change the result.
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}
