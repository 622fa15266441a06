// Stand-in for the Banner 1.4 library (com.youth.banner): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes the page views of a Banner and fills them from an image path (URL, file, resource...). */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
