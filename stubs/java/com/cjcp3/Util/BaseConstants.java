// Stand-in for the domain-check SDK and its web shell (com.cjcp3): only the members this app calls.
// Plain host: no domain service answers here, so every check ends in an automatic failure.
package com.cjcp3.Util;

import com.cjcp3.api.response.UrlData;

/** The last domain-check result, shared with the web shell. */
public final class BaseConstants {

    public static String mMjOrder;
    public static String mUrlOrder;
    /** Read by X5Activity for the address to open. */
    public static UrlData mUrlData;

    private BaseConstants() {
    }
}
