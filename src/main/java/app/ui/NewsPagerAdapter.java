/*
 * Feeds ViewPager2 pages from a list the caller supplies: the page count is the list's size, and
 * each position is served by casting the element at that index to Fragment, so any element of
 * another type throws ClassCastException.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class NewsPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public NewsPagerAdapter(FragmentActivity activity, ArrayList fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}
