/*
 * Shows fragments inside one container view through the given FragmentManager, either adding them
 * or switching so that only one is visible.
 */
package com.drametor.petapp.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class FragmentManagerHelper {

    private FragmentManager mFragmentManager;
    private int mContainerViewID;

    public FragmentManagerHelper(FragmentManager manager, int containerViewID) {
        super();
        this.mFragmentManager = manager;
        this.mContainerViewID = containerViewID;
    }

    public void add(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.add(mContainerViewID,fragment);
        // commit throws IllegalStateException if it is called after the host has saved its state.
        transaction.commit();

    }

    public void swithFragment(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        List<Fragment> fragments = mFragmentManager.getFragments();
        // Every fragment the manager holds is hidden first, including ones in other containers;
        // the target is then added if new or shown if already present, so only it stays visible.
        for (Fragment fragment1 : fragments) {
            transaction.hide(fragment1);
        }
        if (!fragments.contains(fragment)) {
            transaction.add(mContainerViewID, fragment);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch run even after state is saved, though the change
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
