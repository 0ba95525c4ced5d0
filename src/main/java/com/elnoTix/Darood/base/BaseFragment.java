/*
 * Sets the hosting activity's title from the subclass once that activity exists, so every fragment
 * swap retitles the screen.
 */
package com.elnoTix.Darood.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A fragment whose getTitle() becomes the title of the screen that shows it.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract String getTitle();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getTitle());
    }
}
