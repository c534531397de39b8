/*
 * Opens one of six fixed business news pages in MyWebView when a card is tapped, choosing the page
 * by the index BusinessFragment gave the listener. Each branch builds an Intent for MyWebView from
 * the fragment's context, puts the page address under the "url" extra, and starts it through the
 * fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamevel.aunews.australianews.MyWebView;

public final class BusinessClickListener implements View.OnClickListener {
    public final BusinessFragment fragment;
    /**
     * Indices 0 to 4 each pick their own page; any other value, including the 5 that
     * BusinessFragment passes, falls to the default page.
     */
    public final int index;

    public BusinessClickListener(BusinessFragment fragment, int index) {
        this.index = index;
        this.fragment =fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                // The fragment must be attached when the click arrives, since its context and its
                // startActivity are both used.
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.businessinsider.com.au/");
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.afr.com/");
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.theaustralian.com.au/business");
                fragment.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.smartcompany.com.au/");
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.proactiveinvestors.com.au/");
                fragment.startActivity(intent);
                break;
            }
            // Serves index 5 and any out-of-range index alike, so a wrong index still opens a page
            // instead of doing nothing.
            default: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://startupdaily.com.au/");
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
