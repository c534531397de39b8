package app.ui;

import java.util.ArrayList;

public final class NewsPagerAdapter extends androidx.viewpager2.adapter.f_2 {
    public final ArrayList fragments;

    public NewsPagerAdapter(androidx.fragment.app.v fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        // Reads the stored list on each call, so later changes to it change the result.
        return fragments.size();
    }
}
