/*
 * Runs the Splash screen and then MainActivity inside Robolectric, and prints what each shows: the
 * two splash texts, the tab titles with the selected one in brackets, and the card texts of the
 * current page. main drives Host through JUnitCore and turns its result into an exit code.
 * Host.run links the two activities by handing the Intent that Splash started to buildActivity.
 * printCards walks the page fragment's view tree.
 */
package com.quamevel.aunews.australianews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app with Robolectric as its Android host: launches Splash, lets the 5 s splash delay
 * pass, opens the screen Splash starts and prints what it shows. Robolectric runs only under
 * JUnit, so main runs the nested class through JUnitCore.
 */
public class StartApp {

    public static void main(String[] args) {
        // JUnitCore runs Host under its RobolectricTestRunner and gathers failures into Result
        // instead of throwing them.
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when the test passed and 1 otherwise, so a calling script can
        // check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            // setup() takes the activity through create, start and resume, so its views exist
            // before they are looked up.
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.welcomeId)).getText()
                    + " " + ((TextView) splash.findViewById(R.id.newspapersId)).getText());
            // Moves the main looper's clock forward 5 seconds and runs the tasks due by then,
            // which lets Splash's delayed start fire.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // This is null when no activity was started in that window, and the run then fails on
            // the next line.
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash finished: " + splash.isFinishing() + ", opens " + next.getComponent().getClassName());

            // Building from next gives MainActivity the same Intent and extras that Splash sent.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Runs tasks posted during setup, such as ViewPager2 attaching its page fragment,
            // before the views are read.
            ShadowLooper.idleMainLooper();
            System.out.println("Screen: " + main.getClass().getName());
            TabLayout tabs = main.findViewById(R.id.tablayoutId);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // For example, three tabs A, B and C with B selected append "A [B] C ", and trim
                // then drops the last space.
                titles.append(i == tabs.getSelectedTabPosition() ? "[" + tabs.getTabAt(i).getText() + "] " : tabs.getTabAt(i).getText() + " ");
            }
            System.out.println("Tabs: " + titles.toString().trim());
            int page = ((ViewPager2) main.findViewById(R.id.viewPagerId)).getCurrentItem();
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
            // position under the default getItemId; page 1 gives "f1".
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + page);
            System.out.println("Cards of " + tabs.getTabAt(page).getText() + ":");
            printCards(fragment.getView());
        }

        /**
         * Walks the tree depth first. A CardView prints its first child's text, which must be a
         * TextView, and is not walked further; views that are not groups are skipped.
         */
        private static void printCards(View view) {
            if (view instanceof CardView) {
                System.out.println("  " + ((TextView) ((CardView) view).getChildAt(0)).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printCards(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
