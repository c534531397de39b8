/*
 * Opens one of eight fixed job-search pages in MyWebView when a card is tapped, chosen by the
 * index given at construction. Each branch builds an Intent for MyWebView from JobFragment's
 * context, puts the page address under the "url" extra, and starts it through that fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamevel.aunews.australianews.MyWebView;

public final class JobsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each select their own page; 7 and any other value, negative ones included,
     * open the default page.
     */
    public final int index;
    /**
     * Supplies both the context for the Intent and the startActivity call.
     */
    public final JobFragment fragment;

    public JobsClickListener(JobFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                // getContext and startActivity belong to the fragment, so the click must come
                // while JobFragment is attached to its host.
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.seek.com.au/");
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://au.jora.com/");
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.careerone.com.au/");
                fragment.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.freelancer.com.au/");
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://jobsearch.gov.au/");
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.hays.com.au/");
                fragment.startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.simplyhired.com.au/");
                fragment.startActivity(intent);
                break;
            }
            // Using a default branch rather than a case 7 means a mistyped index still opens a
            // page instead of doing nothing.
            default: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.workpac.com/");
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
