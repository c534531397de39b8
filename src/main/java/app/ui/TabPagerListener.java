/*
 * Keeps a ViewPager2 in step with a TabLayout: selecting a tab moves the pager with id viewPagerId
 * to that tab's position, and unselecting or reselecting a tab does nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quamevel.aunews.australianews.MainActivity;
import com.quamevel.aunews.australianews.R;

/**
 * Moves the pager to the tab the user selects.
 */
public final class TabPagerListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabPagerListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The pager is looked up again on every selection, so the activity's layout must contain it by
     * the time a tab is chosen.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) activity.findViewById(R.id.viewPagerId)).setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
