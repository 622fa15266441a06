// Stand-in for the BadgeView 1.1 library (q.rorbin.badgeview): only the members this app calls.
package q.rorbin.badgeview;

import android.view.View;

/** A number badge drawn over a target view. Setters return the badge for chaining. */
public interface Badge {

    Badge bindTarget(View targetView);

    /** Number shown; 0 or less hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    /** Space between the number and the badge edge, in dp when isDpValue, else px. */
    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Text size, in sp when isSpValue, else px. */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setShowShadow(boolean showShadow);
}
