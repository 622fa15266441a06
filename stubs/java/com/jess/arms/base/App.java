// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * The Application that holds the {@link AppComponent} every screen is injected from.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
