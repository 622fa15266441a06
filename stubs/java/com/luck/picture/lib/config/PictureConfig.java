// Stand-in for the PictureSelector 2.x library (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.config;

/** Selection modes. */
public final class PictureConfig {
    /** Pick one picture; the screen closes on the first tap. */
    public static final int SINGLE = 1;
    /** Pick several pictures, confirmed with the done button. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
