// Stand-in for the Banner 1.4 library (com.youth.banner): only the members this app calls.
package com.youth.banner;

/**
 * Style and indicator-position values for {@link Banner}. The app also passes the plain
 * numbers 1 and 6 for these two.
 */
public final class BannerConfig {
    /** Banner style: a row of dots, the current page filled. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator position: bottom centre. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
