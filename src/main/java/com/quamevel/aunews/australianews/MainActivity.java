/*
 * Hosts the main screen: a toolbar with a navigation drawer, five news tabs backed by a pager of
 * fragments, and an ads card that the back key toggles. On creation it requests consent
 * information, sets up Play in-app update checks with an install state listener, and initializes
 * mobile ads, handing each callback to a listener object built on this activity. Update info is
 * fetched again on every resume, and the install listener is unregistered on stop.
 */
package com.quamevel.aunews.australianews;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;

import app.ui.ActionClickListener;
import app.ui.BusinessFragment;
import app.ui.InternationalFragment;
import app.ui.JobFragment;
import app.ui.ConsentListener;
import app.ui.UpdateListener;
import app.ui.UpdateSnackbarListener;
import app.ui.DeferredTask;
import app.ui.NationalNewsFragment;
import app.ui.SportsNewsFragment;
import app.ui.NewsPagerAdapter;
import app.ui.TabPagerListener;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{

    /**
     * Hidden at the end of onCreate; each back press flips it between hidden and visible.
     */
    public CardView adsCardView;
    public ConsentInformation consentInformation;
    public AppUpdateManager appUpdateManager;
    /**
     * Created with the field so that onStop unregisters the same object that onCreate registered.
     */
    public UpdateSnackbarListener installStateListener = new UpdateSnackbarListener(this);

    /**
     * Five titles, in the same order as the fragments added to the pager in onCreate.
     */
    public String[] tabTitles={"National","World","Business","Job","Sports"};
    public static final int flags;
    static
    {
        flags= 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Marks the user as not under the age of consent for this consent request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Asks for fresh consent status; success and failure are both handled by listener objects
        // that receive this activity.
        consentInformation.requestConsentInfoUpdate(this, params, new UpdateListener(this), new ConsentListener(this));

        consentInformation.requestConsentInfoUpdate(this,params,new ConsentListener(this),new ConsentListener(this));

        //ToolBar
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbarId);
        setSupportActionBar(toolbar);
        getSupportActionBar().show();


        DrawerLayout drawerLayout =findViewById(R.id.drawer_layout);
        // The toggle shows the drawer icon in the toolbar and opens or closes the drawer;
        // syncState matches the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();


        NavigationView nav_view=(NavigationView)findViewById(R.id.nav_view);
        nav_view.setNavigationItemSelectedListener(this);

        TabLayout tabLayout=(TabLayout)findViewById(R.id.tablayoutId);
        ViewPager2 pager2=(ViewPager2)findViewById(R.id.viewPagerId);


        // The add order here sets the order of the pages handed to the adapter.
        ArrayList<Fragment>fragmentList=new ArrayList<>();
        fragmentList.add(new NationalNewsFragment());
        fragmentList.add(new InternationalFragment());
        fragmentList.add(new BusinessFragment());
        fragmentList.add(new JobFragment());
        fragmentList.add(new SportsNewsFragment());


        pager2.setAdapter(new NewsPagerAdapter(this,fragmentList));
        // The mediator creates one tab per adapter page and keeps tab and page selection in step;
        // the third argument configures each tab as it is created.
        new TabLayoutMediator
        (
            tabLayout,
            pager2,
            new ConsentListener(this)

        ).attach();

        // Highlights the tab for the pager's current page, which is page 0 on a fresh start.
        tabLayout.selectTab(tabLayout.getTabAt(pager2.getCurrentItem()));

        tabLayout.addOnTabSelectedListener(new TabPagerListener(this));

        // Update info is requested once here, with its success result delivered on the main
        // thread, and requested again in onResume.
        appUpdateManager= AppUpdateManagerFactory.create(this);

        //Create Listener-> appUpdateInfoTask
        Task<AppUpdateInfo>appUpdateInfoTask=appUpdateManager.getAppUpdateInfo();

        //Add Listener to Update Manager
         appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,new UpdateListener(this));

        // Register the install state listener
        appUpdateManager.registerListener(installStateListener);


        adsCardView=(CardView)findViewById(R.id.cardAdsId);

        // Stays hidden until the first back press.
        adsCardView.setVisibility(View.GONE);

        // AdMob
        MobileAds.initialize(this,new DeferredTask(this,0));

    }


    /**
     * Loads the consent form; success and failure callbacks go to two separate ConsentListener
     * objects bound to this activity.
     */
    public final void loadForm() {
        final ConsentListener successListener=new ConsentListener(this);
        final ConsentListener failureListener=new ConsentListener(this);

        UserMessagingPlatform.loadConsentForm(
                this,
                successListener,
                failureListener
        );

    }





    /**
     * The drawer's only item opens About Us, and the drawer closes.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        startActivity(new Intent(this, AboutUs.class));
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 100 is checked; any result other than RESULT_OK shows a short Cancel
        // toast. The superclass call still runs for every request code.
        if(requestCode==100)
        {
            if(resultCode!=RESULT_OK)
            {
                Toast.makeText(this,"Cancel",Toast.LENGTH_SHORT).show();
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public final void onBackPressed() {

        // Back does not call super, so it never finishes the activity here; each press only
        // toggles the ads card.
        if (adsCardView.getVisibility()==View.GONE)
        {
            adsCardView.setVisibility(View.VISIBLE);
        }else
        {
            adsCardView.setVisibility(View.GONE);
        }
        // Listeners are attached again on every press, each replacing the previous one; the no and
        // yes buttons get action codes 1 and 2.
        Button noButton=(Button)findViewById(R.id.noButtonId);
        noButton.setOnClickListener(new ActionClickListener(this, 1));

        Button yesButton=(Button)findViewById(R.id.yesButtonId);
        yesButton.setOnClickListener(new ActionClickListener(this, 2));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks update info again each time the screen returns to the foreground; the success
        // result runs on the main thread.
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener
                (
                   TaskExecutors.MAIN_THREAD,
                   new ConsentListener(this)
                );
    }

    @Override
    public final void onStop() {

        if(appUpdateManager !=null)
        {
            // Removes the listener object that onCreate registered.
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onStop();
    }

}
