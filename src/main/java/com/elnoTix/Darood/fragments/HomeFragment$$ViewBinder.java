/*
 * Binds HomeFragment's recyclerView and adView fields to the grid list and ad views inside the
 * inflated fragment view, throwing if either id is missing, and nulls both fields on unbind.
 */
package com.elnoTix.Darood.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.elnoTix.Darood.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root view HomeFragment passes to ButterKnife.bind, so lookups search only that
   * view's hierarchy.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.grid_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.grid_adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.grid_adView, "field 'adView'");
  }

  /**
   * After this, adView is null and the fragment's lifecycle null checks skip the ad calls.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.adView = null;
  }
}
