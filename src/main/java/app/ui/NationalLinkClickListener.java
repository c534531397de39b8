/*
 * Turns a tap on a card into an explicit Intent for MyWebView that carries one fixed web address
 * under the "url" extra, and starts it from the owning fragment. Each instance is bound to one
 * fragment and one integer index when it is built. onClick looks that index up in a switch of 29
 * numbered cases (0 to 28) plus a default, so the index alone decides which address is sent.
 * NationalNewsFragment creates one instance per card, and the numbers it passes must line up with
 * the case labels here; it passes 29 for one card, which falls through to the default branch.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamevel.aunews.australianews.MyWebView;

/** Opens the national news site picked by its index in MyWebView. */
public final class NationalLinkClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and final, so a listener's target never changes. Values 0 to 28
     * select a numbered case; every other value, negative ones included, selects the default
     * address.
     */
    public final int siteIndex;
    /**
     * The fragment supplies both the Context for the Intent and the startActivity call, so every
     * launch goes through this fragment's host. It stays referenced for as long as the card holds
     * this listener.
     */
    public final NationalNewsFragment fragment;

    /**
     * Neither argument is checked. A null fragment only fails, with a NullPointerException, when
     * onClick runs. An out-of-range index is not rejected but is mapped to the default branch.
     */
    public NationalLinkClickListener(NationalNewsFragment fragment, int siteIndex) {
        this.siteIndex = siteIndex;
        this.fragment = fragment;
    }

    /**
     * Ignores the clicked view v and decides only from siteIndex. A fresh Intent is built on each
     * click, so repeated taps each request a new start of MyWebView. The Intent names MyWebView by
     * class, so no intent-filter resolution takes place.
     */
    @Override
    public void onClick(View v) {
        // Declared once and assigned in every branch, the default included, so it is definitely
        // set before each use.
        Intent myWebViewIntent;
        // Every branch repeats the same three steps and differs only in the address string. To add
        // a site, add a case with the next free number and give its card that number in
        // NationalNewsFragment; otherwise the card lands on the default address.
        switch (siteIndex) {
            case 0:
                // If the fragment is not attached when the click arrives, getContext() returns
                // null and the fragment's startActivity throws IllegalStateException. Clicks
                // therefore only work while the fragment is attached to an activity.
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                // The same key "url" is used in all 30 branches (29 cases plus default), so
                // changing the key means changing every branch.
                myWebViewIntent.putExtra("url", "https://www.couriermail.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 1:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.brisbanetimes.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 2:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.adelaidenow.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 3:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.perthnow.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 4:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.watoday.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 5:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.canberratimes.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 6:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.skynews.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 7:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://thewest.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 8:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.goldcoastbulletin.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 9:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.sydneytoday.com/");
                fragment.startActivity(myWebViewIntent);
                break;
            // Index 10 is the value passed for the first card that NationalNewsFragment wires. The
            // case numbers follow this switch, not the order in which the fragment attaches its
            // listeners.
            case 10:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.news.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 11:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.crikey.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 12:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.sunshinecoastdaily.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 13:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://mumbrella.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 14:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.themercury.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 15:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.ntnews.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 16:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.geelongadvertiser.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 17:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.cairnspost.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 18:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.thecourier.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 19:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.illawarramercury.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 20:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.examiner.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 21:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.smh.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 22:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.thechronicle.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 23:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.theage.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 24:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.9news.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 25:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.abc.net.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 26:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.heraldsun.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 27:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.dailytelegraph.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            case 28:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://www.theaustralian.com.au/");
                fragment.startActivity(myWebViewIntent);
                break;
            // Catches every index not listed above. NationalNewsFragment passes 29 for one card,
            // so that card's click traces to here: 29 matches no case from 0 to 28, and this
            // branch sends its address. Any other unmatched value, such as -1 or 30, would send
            // the same address.
            default:
                myWebViewIntent = new Intent(fragment.getContext(), MyWebView.class);
                myWebViewIntent.putExtra("url", "https://theconversation.com/au");
                fragment.startActivity(myWebViewIntent);
                break;
        }

    }
}
