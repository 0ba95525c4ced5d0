/*
 * Hosts the home screen: a toolbar, a navigation drawer whose RecyclerView lists five menu
 * entries, and a HomeFragment added as content. onCreate has to bind views with ButterKnife before
 * building the drawer list and toggle, since both use the bound fields. The drawer click listener
 * is attached in onResume, maps the clicked position to an action and then closes the drawer.
 * Positions follow the order in which getDrawarItems adds entries, so the list and the switch must
 * change together.
 */
package com.elnoTix.Darood.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnoTix.Darood.R;
import com.elnoTix.Darood.adapter.DrawarAdapter;
import com.elnoTix.Darood.base.BaseActivity;
import com.elnoTix.Darood.fragments.HomeFragment;
import com.elnoTix.Darood.model.DrawarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies BaseActivity's getDrawer and getDrawerToggle hooks from the bound drawer layout and the
 * toggle built in setupDrawerAndToggle.
 */
public class HomeActivity extends BaseActivity {
    @Bind(R.id.home_navigation)
    NavigationView navigationView;
    @Bind(R.id.home_drawer)
    DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    @Bind(R.id.home_toolbar)
    Toolbar toolbar;
    private String TAG = "AppTag";
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private Activity activity;
    /**
     * applink feeds both the Share text and the Rate Us dialog's Yes button; shareApp is opened by
     * the More Apps entry.
     */
    String applink = "https://play.google.com/store/apps/details?id=com.example.app";
    String shareApp = "https://play.google.com/store/apps/developer?id=example-developer";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        activity = this;
        // Must follow setContentView so the @Bind fields resolve; the next line already depends on
        // navigationView being bound.
        ButterKnife.bind(this);
        recyclerView = navigationView.findViewById(R.id.home_list);
        // Creates the DrawarAdapter that onResume later casts and gives a listener, so it has to
        // exist before the first onResume.
        setDrawarItems(getDrawarItems());
        setupDrawerAndToggle();
        add(HomeFragment.newInstance());

    }
    /**
     * The cast relies on setDrawarItems having assigned a DrawarAdapter in onCreate; the listener
     * is set again on every resume.
     */
    protected void onResume() {
        super.onResume();
        ((DrawarAdapter) mAdapter).setOnItemClickListener(new DrawarAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Log.v(TAG, " Clicked on Item " + position);
                // Positions match getDrawarItems: 0 Home, 1 More Apps, 2 About Us, 3 Share, 4
                // Feedback; any other position matches no case and only closes the drawer.
                switch (position){
                    case 0:
                        // Home starts a new HomeActivity instead of just closing the drawer; the
                        // snackbar is shown against this activity's drawer list.
                        Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(i);
                        Snackbar.make(recyclerView, "Welcome to Home ", Snackbar.LENGTH_SHORT)
                                .show();
                        break;
                    case 1:
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareApp));
                        startActivity(viewIntent);
                        break;
                    case 2:
                        Intent intent = new Intent(HomeActivity.this, AboutUsActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        // Sharing is attempted only with a connected, available network; any
                        // exception while building or starting the chooser falls back to the same
                        // connection toast as the offline branch.
                        if(isNetworkConnected()){
                            try {
                                String shareText="I just found this beautiful App "+ getResources().getString(R.string.app_name)+" on Play Store - Download Free Now\n "+ applink;
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                                // The chooser makes the user pick a target app rather than using a
                                // default handler.
                                startActivity(Intent.createChooser(shareIntent, "Share via"));
                            }
                            catch (Exception e){
                                Toast.makeText(getApplicationContext(),"Please Check Your Internet Connection",Toast.LENGTH_LONG).show();
                            }
                        }
                        else {
                            Toast.makeText(getApplicationContext(),"Please Check Your Internet Connection",Toast.LENGTH_LONG).show();
                        }


                        break;
                    case 4:
                        feedbackDialog(true);
                        break;

                }
                // Runs after every position, including ones with no matching case.
                drawerLayout.closeDrawer(navigationView);
            }
        });
    }
    /**
     * The toolbar becomes the support action bar before the toggle is built, so the toggle's icon
     * on that toolbar opens and closes the drawer.
     */
    private void setupDrawerAndToggle() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0,
                0) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                setDrawerIndicatorEnabled(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        // Registering the toggle as a drawer listener keeps its icon in step with drawer slides;
        // syncState then matches the icon to the drawer's current open or closed state.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    protected DrawerLayout getDrawer() {
        return drawerLayout;
    }

    @Override
    protected ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    /**
     * setHasFixedSize tells the RecyclerView its own size does not depend on the adapter's
     * contents; the adapter stored here is the one onResume casts.
     */
    private void setDrawarItems(List results){
        recyclerView.setHasFixedSize(true);
        setScreenView(false);
        mAdapter = new DrawarAdapter(activity, results);
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Called here only with false, giving a vertical LinearLayoutManager; the grid branch would
     * use a single column.
     */
    private void setScreenView(boolean isGrid){
        if(isGrid){
            mLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
            recyclerView.setLayoutManager(mLayoutManager);
        }
        else {
            mLayoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(mLayoutManager);
        }
    }

    /**
     * Order matters: each entry's list position is the number the onResume switch uses to pick its
     * action.
     */
    public ArrayList<DrawarItem> getDrawarItems(){
        ArrayList<DrawarItem> drawarItems = new ArrayList<>();
        DrawarItem homeItem = new DrawarItem("Home", R.drawable.ic_home);
        DrawarItem moreAppsItem = new DrawarItem("More Apps", R.drawable.ic_more_apps);
        DrawarItem aboutUsItem = new DrawarItem("About Us", R.drawable.ic_about_us);
        DrawarItem shareItem = new DrawarItem("Share", R.drawable.ic_share);
        DrawarItem feedbackItem = new DrawarItem("Feedback", R.drawable.ic_feedback);

        drawarItems.add(homeItem);
        drawarItems.add(moreAppsItem);
        drawarItems.add(aboutUsItem);
        drawarItems.add(shareItem);
        drawarItems.add(feedbackItem);

        return  drawarItems;
    }


    /**
     * Used only by the Share entry to choose between opening the chooser and showing the
     * connection toast.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mgr.getActiveNetworkInfo();
        // No active network, or it is not connected or not available.
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable())
            return false;
        else
            return true;
    }
    // show feedback

    private void feedbackDialog(boolean isAppClosed) {
        // Yes opens applink with ACTION_VIEW; if starting that throws, one more attempt with an
        // equivalent view intent is made and a second failure is swallowed, so the dialog never
        // crashes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate Us");

        builder.setMessage("We value your feedback, please let us know what do you feel about this app.");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    Intent mintent = new Intent(Intent.ACTION_VIEW);
                    mintent.setData(Uri.parse(applink));
                    startActivity(mintent);
                } catch (Exception e) {
                    try {
                        Uri uriUrl = Uri.parse(applink);
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                    } catch (Exception e1) {
                    }
                }
            }
        });

        // The handler is empty; pressing Later just dismisses the dialog, as AlertDialog buttons
        // do by default.
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }



}
