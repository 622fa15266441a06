// Stand-in for the AndroidPicker 1.5 library (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.util;

import android.content.Context;
import android.util.TypedValue;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }
}
