/*
 * Gives drawer screens a shared back behaviour and a way to swap the single fragment in
 * home_container. Subclasses supply the drawer and its toggle.
 */
package com.elnoTix.Darood.base;

import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;

import com.elnoTix.Darood.R;

/**
 * An activity with a drawer whose content is one fragment in home_container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected void add(Fragment fragment) {
        // replace keeps only one fragment in the container, so findFragmentById in onBackPressed
        // gets the one on screen. commit runs asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
    }

    protected abstract DrawerLayout getDrawer();

    protected abstract ActionBarDrawerToggle getDrawerToggle();

    /**
     * An open drawer is closed first; otherwise a BackButtonSupportFragment may consume the press.
     */
    @Override
    public void onBackPressed() {
        if (getDrawer().isDrawerOpen(GravityCompat.START)) {
            getDrawer().closeDrawer(GravityCompat.START);
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        // instanceof is false for null, so an empty container falls through to the default back
        // action.
        if (fragment instanceof BackButtonSupportFragment
                && ((BackButtonSupportFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
