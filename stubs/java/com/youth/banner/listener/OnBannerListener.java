// Stand-in for the Banner 1.4 library (com.youth.banner): only the members this app calls.
package com.youth.banner.listener;

/** Told which image (index into the image list) was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
