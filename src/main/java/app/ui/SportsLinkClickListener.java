/*
 * Uses the same tap-to-web-view scheme as the national listener, but for the sports page. The
 * fragment and an integer index are fixed at construction. onClick maps the index through a switch
 * of nine cases (0 to 8) and a default to one web address, puts it under the "url" extra of an
 * explicit Intent for MyWebView, and starts it from the fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamevel.aunews.australianews.MyWebView;

/** Opens the sports news site picked by its index in MyWebView. */
public final class SportsLinkClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 pick a case. SportsNewsFragment passes 9 for one card; 9 matches no case and
     * so opens the default address, as does any other value outside 0 to 8.
     */
    public final int siteIndex;
    public final SportsNewsFragment fragment;

    public SportsLinkClickListener(SportsNewsFragment fragment, int siteIndex) {
        this.siteIndex = siteIndex;
        this.fragment = fragment;
    }

    /**
     * The clicked view is not consulted, and a new Intent is built on each click. It uses the
     * fragment's context, which is null if the fragment has been detached; startActivity then
     * throws IllegalStateException.
     */
    @Override
    public void onClick(View v) {
        Intent myWebViewIntent;
        switch (siteIndex) {
            case 0:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://theworldgame.sbs.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 1:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.sportingnews.com/au");
                fragment.startActivity(myWebViewIntent);
                break;
            case 2:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.foxsports.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 3:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.afl.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 4:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.cricket.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 5:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.theroar.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 6:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://cyclingtips.com/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 7:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.nrl.com/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 8:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.racenet.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            // Reached by index 9 from SportsNewsFragment and by every other value without a case,
            // for example 10 or -1.
            default:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.golf.org.au/");
                fragment.startActivity(myWebViewIntent);
                break;

        }

    }
}
