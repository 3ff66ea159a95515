// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: written from the calls in
// this tree.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the badge as a rounded pill on its own canvas, which sits in the overlay of the target or
 * its parent and is re-placed on each layout change of the target.
 */
public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private float padding;
    private float offsetX;
    private float offsetY;
    private boolean showShadow = true;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(11));
        shadowPaint.setColor(0x33000000);
        padding = dp(5);
        offsetX = dp(1);
        offsetY = dp(1);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Lays this badge over the target, in the overlay of the target (a view group) or of its parent.
     */
    @Override
    public Badge bindTarget(View target) {
        this.target = target;
        // Unlike the library, which moves the target into a badge container in its parent, this
        // stub leaves the view tree unchanged, so a target that is neither a ViewGroup nor inside
        // one silently gets no badge.
        ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target
                : target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
        if (host != null) {
            host.getOverlay().add(this);
            target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
            place();
        }
        return this;
    }

    private void place() {
        if (target == null) {
            return;
        }
        boolean own = target instanceof ViewGroup;
        int left = own ? 0 : target.getLeft();
        int top = own ? 0 : target.getTop();
        layout(left, top, left + target.getWidth(), top + target.getHeight());
        invalidate();
    }

    String getBadgeText() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number <= 0) {
            return;
        }
        String text = getBadgeText();
        float textHeight = textPaint.descent() - textPaint.ascent();
        float height = textHeight + padding;
        float width = Math.max(height, textPaint.measureText(text) + padding * 2);
        float right = getWidth() - offsetX;
        RectF rect = new RectF(right - width, offsetY, right, offsetY + height);
        float radius = height / 2;
        if (showShadow) {
            RectF shadow = new RectF(rect);
            shadow.offset(0, dp(1));
            canvas.drawRoundRect(shadow, radius, radius, shadowPaint);
        }
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, rect.centerX(), baseline, textPaint);
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }
}
