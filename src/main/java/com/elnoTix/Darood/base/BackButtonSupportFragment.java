/*
 * Contract for a fragment to handle a back press, returning whether it consumed it.
 */
package com.elnoTix.Darood.base;

public interface BackButtonSupportFragment {

    boolean onBackPressed();
}
