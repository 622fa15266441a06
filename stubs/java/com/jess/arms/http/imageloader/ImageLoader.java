// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls (none: it is
// injected into presenters, which load their images through Glide themselves).
package com.jess.arms.http.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageLoader {
    @Inject
    public ImageLoader() {
    }
}
