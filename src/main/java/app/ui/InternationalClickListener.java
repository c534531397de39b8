/*
 * Opens one of twenty-two fixed international news, sports or technology pages in MyWebView for a
 * tapped card, chosen by the index the listener was built with. Each case builds an Intent to
 * MyWebView from the fragment's context, stores the page address under the "url" extra and starts
 * it through the fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quamevel.aunews.australianews.MyWebView;

public final class InternationalClickListener implements View.OnClickListener {
    public final InternationalFragment fragment;
    /**
     * Cases 0 to 20 each have their own page. Index 21, which InternationalFragment hands to
     * CardClickBinder.bind with independentCard, and any other value reach the default branch.
     */
    public final int index;

    public InternationalClickListener(InternationalFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            // Indices 0 to 9 are passed, in order, with skyNewsCard through skySportsCard, after
            // the fragment's first nine cards.
            case 0: {
                // The fragment has to be attached at click time: its context seeds the Intent and
                // startActivity goes through its host.
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                // The key "url" is shared by every branch; renaming it in one branch alone would
                // put that branch out of step with the others.
                intent.putExtra("url", "https://news.sky.com/");
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://timesofindia.indiatimes.com/");
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.latimes.com/");
                fragment.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.espncricinfo.com/");
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://news.google.com/");
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.mirror.co.uk/");
                fragment.startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.espn.in/");
                fragment.startActivity(intent);
                break;
            }
            case 7: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.engadget.com/");
                fragment.startActivity(intent);
                break;
            }
            case 8: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.dailymail.co.uk/news/worldnews/index.html");
                fragment.startActivity(intent);
                break;
            }
            case 9: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.skysports.com/");
                fragment.startActivity(intent);
                break;
            }
            case 10: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                // Case 10 pairs with cnnCard, which InternationalFragment binds first but with
                // index 10, so the card order in the fragment and the case order here differ.
                intent.putExtra("url", "https://edition.cnn.com/");
                fragment.startActivity(intent);
                break;
            }
            case 11: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                // Cases 11 to 13 go with foxSportsCard, chinaDailyCard and japanTimesCard, the
                // last three cards the fragment binds.
                intent.putExtra("url", "https://www.foxsports.com/");
                fragment.startActivity(intent);
                break;
            }
            case 12: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "http://www.chinadaily.com.cn/");
                fragment.startActivity(intent);
                break;
            }
            case 13: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.japantimes.co.jp/");
                fragment.startActivity(intent);
                break;
            }
            case 14: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                // Cases 14 to 20 follow the order of the cards bound right after cnnCard, from
                // bbcCard to washingtonPostCard.
                intent.putExtra("url", "https://www.bbc.com/news/world");
                fragment.startActivity(intent);
                break;
            }
            case 15: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.theguardian.com/international");
                fragment.startActivity(intent);
                break;
            }
            case 16: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.nytimes.com/");
                fragment.startActivity(intent);
                break;
            }
            case 17: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.aljazeera.com/");
                fragment.startActivity(intent);
                break;
            }
            case 18: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.usatoday.com/");
                fragment.startActivity(intent);
                break;
            }
            case 19: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                // The query string is part of the stored address and goes into the extra as is.
                intent.putExtra("url", "https://www.cnbc.com/world/?region=world");
                fragment.startActivity(intent);
                break;
            }
            case 20: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.washingtonpost.com/");
                fragment.startActivity(intent);
                break;
            }
            // Reached for index 21 and for every value outside 0 to 20, so a wrong index still
            // opens a page instead of failing.
            default: {
                Intent intent = new Intent(fragment.getContext(), MyWebView.class);
                intent.putExtra("url", "https://www.independent.co.uk/");
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
