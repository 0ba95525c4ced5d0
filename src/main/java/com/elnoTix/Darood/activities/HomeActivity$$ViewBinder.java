/*
 * Attaches HomeActivity's navigation view, drawer layout and toolbar fields to views found by id
 * through a ButterKnife Finder, and clears all three again on unbind.
 */
package com.elnoTix.Darood.activities;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.elnoTix.Darood.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is absent from source, and castView converts the found view
   * to the field's type; the quoted string names the field in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_navigation, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.home_navigation, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.home_drawer, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.home_drawer, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.home_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.home_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.navigationView = null;
    target.drawerLayout = null;
    target.toolbar = null;
  }
}
