// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls (none: it is
// injected into presenters, which reach the screens through their views).
package com.jess.arms.integration;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppManager {
    @Inject
    public AppManager() {
    }
}
