// Stand-in for ShadowLayout (com.lihang), which no registry serves: a frame that draws a soft,
// rounded shadow card behind its children. Written from the uses in this tree (layouts and
// binding classes use it as a plain container).
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float radius;
    private final float shadowSize;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowSize = 4 * density;
        cardPaint.setColor(Color.WHITE);
        cardPaint.setShadowLayer(shadowSize, 0, shadowSize / 2, 0x22000000);
        // The shadow needs software drawing, and room around the card.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int pad = (int) shadowSize;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        setWillNotDraw(false);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.TRANSPARENT);
    }

    /** The colour of the card's border (a selected card's outline). */
    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        canvas.drawRoundRect(card, radius, radius, cardPaint);
        canvas.drawRoundRect(card, radius, radius, strokePaint);
        super.onDraw(canvas);
    }
}
