// Stand-in for the WheelView of the Android-WheelView library (com.contrarywind.view), which no
// registry serves: a vertical wheel of text items that scrolls by drag or fling and snaps to the
// item in the middle. Only the members that the app and the picker stand-ins call.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum ACTION { CLICK, FLING, DAGGLE }

    /** Told the index of the item that stopped in the middle. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> items = new ArrayList<>();
    private float lineSpacing = 1.6f;
    /** Scroll position in pixels; item i is in the middle when offset == i * itemHeight. */
    private float offset;
    private float velocity;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
        setTextSize(18);
    }

    public void setTextSize(float sp) {
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(Math.min(getCurrentItem(), Math.max(0, this.items.size() - 1)));
    }

    public List<?> getItems() {
        return items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = Math.round(offset / itemHeight());
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    public void setCurrentItem(int index) {
        offset = index * itemHeight();
        invalidate();
    }

    private float itemHeight() {
        return (textPaint.getTextSize() * lineSpacing);
    }

    /** Starts a fling with the given vertical speed (pixels per second, down is positive). */
    public final void scrollBy(float velocityY) {
        velocity = -velocityY / 60f;
        handler.removeCallbacksAndMessages(null);
        handler.post(flingStep);
    }

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            offset = clamp(offset + velocity);
            velocity *= 0.9f;
            invalidate();
            if (Math.abs(velocity) > 1f) {
                handler.postDelayed(this, 16);
            } else {
                smoothScroll(ACTION.FLING);
            }
        }
    };

    /** Settles the wheel on the nearest item and reports it. */
    public void smoothScroll(ACTION action) {
        handler.removeCallbacksAndMessages(null);
        // The wheel jumps to the nearest item in a single step, while the library's WheelView
        // animates this scroll over several frames.
        offset = getCurrentItem() * itemHeight();
        invalidate();
        onItemSelected();
    }

    /**
     * The listener is told at once, on the calling thread, while the library's WheelView posts
     * this call to run after a short delay.
     */
    public final void onItemSelected() {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(getCurrentItem());
        }
    }

    private float clamp(float value) {
        float max = Math.max(0, (items.size() - 1) * itemHeight());
        return Math.max(0, Math.min(max, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ROWS);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The items are drawn as flat text, without the divider lines around the middle row or the
        // curved look of the library's WheelView.
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        int current = getCurrentItem();
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * h - offset;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y - textOffset,
                    i == current ? centerPaint : textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacksAndMessages(null);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                smoothScroll(ACTION.DAGGLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
