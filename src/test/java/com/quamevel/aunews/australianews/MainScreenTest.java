/*
 * Exercises the splash screen and the main screen of the news app. Splash starts MainActivity five
 * seconds after creation, or shows a loaded interstitial first. On the main screen, five titled
 * tabs stay in step with the pager, and each card in each tab starts MyWebView with its own url.
 * The drawer opens AboutUs, and back presses toggle an exit card. Intents are read back through
 * Robolectric's shadowOf, and the paused main looper is idled by hand so posted and delayed work
 * runs at known times.
 */
package com.quamevel.aunews.australianews;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import interstitial.Interstitial;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Idling after setup runs work posted during creation, so views and fragments are in place
     * before a test reads them.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void splashOpensMainScreenAfterFiveSecondsAndFinishes() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create();
        // The clock is read right after create, so created + 4999 - now is the time left until 1
        // ms before the five-second mark, however long start and resume took.
        long created = SystemClock.uptimeMillis();
        Splash splash = controller.start().resume().visible().get();
        ShadowLooper.idleMainLooper(created + 4999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // Nothing has started at 4999 ms; the next 1 ms reaches 5000 ms, where MainActivity is
        // started and the splash finishes.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsALoadedInterstitialBeforeTheMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Interstitial ad = new Interstitial();
        // With an ad set before the five-second mark, splash shows it instead of moving on;
        // MainActivity only starts when the ad's content callback reports onFail.
        splash.interstitialAd = ad;
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(splash, ad.shownOn);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ad.contentCallback.onFail();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fiveTitledTabsMoveWithThePager() {
        MainActivity main = main();
        TabLayout tabs = main.findViewById(R.id.tablayoutId);
        ViewPager2 pager = main.findViewById(R.id.viewPagerId);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertArrayEquals(new String[] {"National", "World", "Business", "Job", "Sports"}, titles.toArray());
        assertTrue(main.getSupportActionBar().isShowing());
        assertNotNull(((Toolbar) main.findViewById(R.id.toolbarId)).getNavigationIcon());

        // Selecting tab 3 moves the pager to 3, and moving the pager to 1 selects tab 1, so the
        // link works in both directions.
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    /** Opens the tab, clicks each of its cards in layout order and returns the url each opens. */
    private static List<String> clickEveryCard(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tablayoutId)).getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        List<CardView> cards = new ArrayList<>();
        // "f" + position is the tag ViewPager2's FragmentStateAdapter gives its fragments, so this
        // finds the fragment of the selected tab.
        collectCards(main.getSupportFragmentManager().findFragmentByTag("f" + tab).getView(), cards);
        List<String> urls = new ArrayList<>();
        for (CardView card : cards) {
            // getNextStartedActivity removes the intent it returns, so each card's url is read
            // from its own click.
            card.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MyWebView.class.getName(), intent.getComponent().getClassName());
            urls.add(intent.getStringExtra("url"));
        }
        return urls;
    }

    /**
     * Walks depth first in child order, so cards come out in layout order; a CardView's own
     * children are not searched.
     */
    private static void collectCards(View view, List<CardView> cards) {
        if (view instanceof CardView) {
            cards.add((CardView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCards(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }

    // The last card of each list below reaches its listener's default branch, apart from National,
    // where theconversation.com/au is the default (ninth card).
    @Test
    public void everyNationalCardOpensItsSite() {
        // Whole-array comparison checks the count as well as each url: tab 0 must have exactly 30
        // cards, in this order.
        assertArrayEquals(new String[] {"https://www.news.com.au/", "https://www.smh.com.au/", "https://www.theage.com.au/",
                "https://www.9news.com.au/", "https://www.abc.net.au/", "https://www.heraldsun.com.au/",
                "https://www.dailytelegraph.com.au/", "https://www.theaustralian.com.au/", "https://theconversation.com/au",
                "https://www.couriermail.com.au/", "https://www.brisbanetimes.com.au/", "https://www.adelaidenow.com.au/",
                "https://www.perthnow.com.au/", "https://www.watoday.com.au/", "https://www.canberratimes.com.au/",
                "https://www.skynews.com.au/", "https://thewest.com.au/", "https://www.goldcoastbulletin.com.au/",
                "https://www.sydneytoday.com/", "https://www.crikey.com.au/", "https://www.sunshinecoastdaily.com.au/",
                "https://mumbrella.com.au/", "https://www.themercury.com.au/", "https://www.ntnews.com.au/",
                "https://www.geelongadvertiser.com.au/", "https://www.cairnspost.com.au/", "https://www.thecourier.com.au/",
                "https://www.illawarramercury.com.au/", "https://www.examiner.com.au/", "https://www.thechronicle.com.au/"},
                clickEveryCard(main(), 0).toArray());
    }

    @Test
    public void everyWorldCardOpensItsSite() {
        // Tab 1 must have exactly 22 cards, in this order.
        assertArrayEquals(new String[] {"https://edition.cnn.com/", "https://www.bbc.com/news/world",
                "https://www.theguardian.com/international", "https://www.nytimes.com/", "https://www.aljazeera.com/",
                "https://www.usatoday.com/", "https://www.cnbc.com/world/?region=world", "https://www.washingtonpost.com/",
                "https://www.independent.co.uk/", "https://news.sky.com/", "https://timesofindia.indiatimes.com/",
                "https://www.latimes.com/", "https://www.espncricinfo.com/", "https://news.google.com/",
                "https://www.mirror.co.uk/", "https://www.espn.in/", "https://www.engadget.com/",
                "https://www.dailymail.co.uk/news/worldnews/index.html", "https://www.skysports.com/",
                "https://www.foxsports.com/", "http://www.chinadaily.com.cn/", "https://www.japantimes.co.jp/"},
                clickEveryCard(main(), 1).toArray());
    }

    @Test
    public void everyBusinessCardOpensItsSite() {
        // Tab 2 must have exactly 6 cards.
        assertArrayEquals(new String[] {"https://www.businessinsider.com.au/", "https://www.afr.com/",
                "https://www.theaustralian.com.au/business", "https://www.smartcompany.com.au/",
                "https://www.proactiveinvestors.com.au/", "https://startupdaily.com.au/"},
                clickEveryCard(main(), 2).toArray());
    }

    @Test
    public void everyJobCardOpensItsSite() {
        // Tab 3 must have exactly 8 cards.
        assertArrayEquals(new String[] {"https://www.seek.com.au/", "https://au.jora.com/", "https://www.careerone.com.au/",
                "https://www.freelancer.com.au/", "https://jobsearch.gov.au/", "https://www.hays.com.au/",
                "https://www.simplyhired.com.au/", "https://www.workpac.com/"},
                clickEveryCard(main(), 3).toArray());
    }

    @Test
    public void everySportsCardOpensItsSite() {
        // Tab 4 must have exactly 10 cards.
        assertArrayEquals(new String[] {"https://www.sportingnews.com/au", "https://www.foxsports.com.au/",
                "https://www.afl.com.au/", "https://www.cricket.com.au/", "https://www.theroar.com.au/",
                "https://cyclingtips.com/", "https://www.nrl.com/", "https://www.racenet.com.au/",
                "https://www.golf.org.au/", "https://theworldgame.sbs.com.au/"},
                clickEveryCard(main(), 4).toArray());
    }

    @Test
    public void drawerItemOpensAboutUsWithTheBundledPage() throws Exception {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer starts fully open.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Runs the About Us item's selection as a tap on it would.
        nav.getMenu().performIdentifierAction(R.id.aboutUsMenuId, 0);
        // Robolectric draws no frames, so the closing slide is stepped here as drawing would.
        for (int frame = 0; frame < 40; frame++) {
            // Forty 20 ms steps give the slide 800 ms of clock; the asserts below need both the
            // AboutUs start and a closed drawer by then.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), intent.getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(nav));

        AboutUs about = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        WebView page = about.findViewById(R.id.aboutUsViewId);
        // AboutUs loads the about_us.html page from the app's assets.
        assertEquals("file:///android_asset/about_us.html", shadowOf(page).getLastLoadedUrl());
        // open throws if about_us.html is missing from the assets, so this also checks that the
        // bundled file exists.
        about.getAssets().open("about_us.html").close();
    }

    @Test
    public void backShowsTheAdsCardWhoseButtonsHideItOrClose() {
        MainActivity main = main();
        View card = main.findViewById(R.id.cardAdsId);
        // The exit card starts hidden; one back press shows it and a second hides it again.
        assertEquals(View.GONE, card.getVisibility());
        main.onBackPressed();
        assertEquals(View.VISIBLE, card.getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, card.getVisibility());

        main.onBackPressed();
        // The no button hides the card and leaves the activity running; the yes button finishes
        // it.
        main.findViewById(R.id.noButtonId).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        main.findViewById(R.id.yesButtonId).performClick();
        assertTrue(main.isFinishing());
    }
}
