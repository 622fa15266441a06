// Stand-in for the BadgeView 1.1 library (q.rorbin.badgeview): only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Red badge with a white number at the top-right corner of its target view. The badge is a
 * transparent, non-touchable overlay added to the window's content frame (or the target's
 * FrameLayout parent), so binding does not change the target's layout; it follows the target on
 * every frame and draws nothing while the number is 0 or the target is not shown.
 */
public class QBadgeView extends View implements Badge {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int[] targetLoc = new int[2];
    private final int[] selfLoc = new int[2];

    private View target;
    private int number;
    private float padding;
    private boolean showShadow = true;
    private String lastState = "";

    private final ViewTreeObserver.OnPreDrawListener follower = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (target != null) {
                target.getLocationInWindow(targetLoc);
                String state = targetLoc[0] + "," + targetLoc[1] + "," + target.getWidth() + ","
                        + target.getHeight() + "," + target.isShown();
                if (!state.equals(lastState)) {
                    lastState = state;
                    invalidate();
                }
            }
            return true;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        badgePaint.setColor(0xFFF44336);
        shadowPaint.setColor(0x33000000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        padding = dp(5);
        setClickable(false);
        setFocusable(false);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getViewTreeObserver().removeOnPreDrawListener(follower);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        target = targetView;
        if (target == null) {
            return this;
        }
        ViewGroup host = null;
        View content = target.getRootView().findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            host = (ViewGroup) content;
        } else {
            ViewParent parent = target.getParent();
            if (parent instanceof FrameLayout) {
                host = (ViewGroup) parent;
            } else if (target.getRootView() instanceof ViewGroup) {
                host = (ViewGroup) target.getRootView();
            }
        }
        if (host != null) {
            host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        target.getViewTreeObserver().addOnPreDrawListener(follower);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float value, boolean isDpValue) {
        padding = isDpValue ? dp(value) : value;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean show) {
        showShadow = show;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target == null || number <= 0 || !target.isShown()) {
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + padding * 2;
        float width = Math.max(height, textPaint.measureText(text) + padding * 2);

        target.getLocationInWindow(targetLoc);
        getLocationInWindow(selfLoc);
        float right = targetLoc[0] - selfLoc[0] + target.getWidth();
        float top = targetLoc[1] - selfLoc[1];
        // The badge straddles the target's top-right corner, a little inside it.
        float cx = right - width / 4f;
        float cy = top + height / 4f;
        rect.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
        float radius = height / 2f;
        if (showShadow) {
            float offset = dp(1);
            rect.offset(offset, offset);
            canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            rect.offset(-offset, -offset);
        }
        canvas.drawRoundRect(rect, radius, radius, badgePaint);
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
