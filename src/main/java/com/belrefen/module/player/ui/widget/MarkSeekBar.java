/*
 * Draws small white dots on a seek bar at given media positions and, when enabled, turns taps into
 * mark clicks or progress jumps. setMarks turns each mark's duration into a fraction of the total.
 * onDraw maps each fraction to an x coordinate inside the horizontal padding and records it, and
 * onTouchEvent hit-tests taps against those recorded coordinates. Touch handling only departs from
 * the normal seek bar after setOverrideTouchEvent(true), once a click listener is set and the
 * marks have been drawn at least once.
 */
package com.belrefen.module.player.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.belrefen.module.player.model.ValueSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkSeekBar
        extends AppCompatSeekBar {
    private Paint paint;
    //视频进度及其索引
    private Map<Float, ValueSource<?>> markFractions = new HashMap<>();
    //视频坐标点及其索引
    private Map<Float, ValueSource<?>> markXPositions = new HashMap<>();
    private float markRadius;
    private int markPadding;
    private List<OnMarkClickListener> markListeners = new ArrayList<>();
    private OnSeekBarClickListener seekBarClickListener;

    /**
     * Off by default, so the widget behaves as a plain seek bar until this is enabled.
     */
    private boolean overrideTouchEvent;
    /**
     * Maximum finger travel in x and in y, twice the dot radius, for a gesture to count as a tap.
     */
    private float touchRange;


    public MarkSeekBar(Context context) {
        super(context);
        init(context);
    }

    public MarkSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarkSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Dot radius and the inset at both ends are converted from dp to pixels, so marks keep
        // their size and spacing across screen densities.
        markRadius = PlayerUtils.dp2px(context, 3);
        markPadding = PlayerUtils.dp2px(context, 15);

        initPaint();

        markXPositions = new HashMap<>();
        touchRange = markRadius * 2;
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
    }

    public void setOverrideTouchEvent(boolean overrideTouchEvent) {
        this.overrideTouchEvent = overrideTouchEvent;
    }

    /**
     * The listener is called when MarkPoint be clicked
     *
     * @param listener OnMarkClickListener
     */
    public void addMarkListener(OnMarkClickListener listener) {
        if (listener != null) {
            markListeners.add(listener);
        }
    }

    /**
     * The listener not only is called when MarkPoint be clicked
     * but also is called when SeekBar be clicked
     *
     * @param listener
     */
    public void setSeekBarClickListener(OnSeekBarClickListener listener) {
        seekBarClickListener = listener;
    }

    /**
     * Clear marks
     */
    @SuppressWarnings(value = {"unchecked", "rawtypes"})
    public void clearMarks() {
        if (markFractions != null && !markFractions.isEmpty()) {
            markFractions.clear();
        }

        if (markXPositions != null && !markXPositions.isEmpty()) {
            markXPositions.clear();
        }

        invalidate();
    }

    public void removeMarkListener(OnMarkClickListener listener) {
        if (listener != null) {
            markListeners.remove(listener);
        }
    }

    /**
     * If you reset marks but not clear old marks, the old marks will be hidden;
     *
     * @param totalDuration All duration
     * @param marks         ValueSource list
     */
    public void setMarks(long totalDuration, List<? extends ValueSource<?>> marks) {
        // Both maps are cleared first, so a null or empty list, or a totalDuration of zero or
        // less, leaves no marks at all.
        markFractions.clear();
        markXPositions.clear();
        if (marks != null && !marks.isEmpty() && totalDuration > 0) {
            for (ValueSource<?> mark : marks) {
                // Example: a mark at 30000 with totalDuration 120000 gives a fraction of 0.25.
                float fraction = (mark.getDuration() * 1.0f) / totalDuration;
                // Marks are keyed by fraction, so a repeated fraction replaces the earlier mark.
                markFractions.put(fraction, mark);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (markFractions != null && !markFractions.isEmpty()) {
            float centerY = getHeight() * 0.5f;
            // Rebuilt on every draw so hit-testing follows the current width; until the first draw
            // after setMarks it stays empty and taps get default handling.
            markXPositions.clear();
            for (Map.Entry<Float, ValueSource<?>> entry : markFractions.entrySet()) {
                float fraction = entry.getKey();
                // Marks span only the width minus the padding on both sides: with width 330 px and
                // padding 15 px, fraction 0.25 lands at 15 + 300 * 0.25 = 90.
                float progress = markPadding + (getWidth() - markPadding * 2) * fraction;

                canvas.drawCircle(progress, centerY, markRadius, paint);

                markXPositions.put(progress, entry.getValue());
            }
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Coordinates of the last down and up events, kept between calls to tell a tap from a drag.
     */
    float upX, upY, downX, downY;

    @SuppressWarnings(value = {"unchecked", "rawtypes"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!overrideTouchEvent) {
            return super.onTouchEvent(event);
        }
        // Without drawn marks or a click listener the override has nothing to deliver, so default
        // seek handling runs.
        if (markXPositions == null || markXPositions.isEmpty() || seekBarClickListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is only recorded here and is not passed to super.
                downX = event.getX();
                downY = event.getY();
                //这里必须返回拿到事件的流，否则接下来的动作都不能获取事件流
                return true;
            case MotionEvent.ACTION_MOVE:
                float tempX = event.getX();
                // A move that stays on the dot it started on is consumed, so the thumb does not
                // follow a finger resting on a mark.
                for (Map.Entry<Float, ValueSource<?>> entry : markXPositions.entrySet()) {
                    float markX = entry.getKey();
                    if (Math.abs(tempX - markX) < markRadius
                            && Math.abs(downX - markX) <= markRadius) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();

                float xOffset = Math.abs(upX - downX);
                float yOffset = Math.abs(upY - downY);

                // Only a gesture that moved less than touchRange in both directions counts as a
                // tap; anything longer falls through to super.
                if (xOffset < touchRange && yOffset < touchRange) {
                    boolean clickMarkPoint = false;
                    for (Map.Entry<Float, ValueSource<?>> entry : markXPositions.entrySet()) {
                        float markX = entry.getKey();
                        // A hit needs the up point strictly within the radius and the down point
                        // within or on it; with several matches, the first in the map's
                        // unspecified iteration order wins.
                        if (Math.abs(upX - markX) < markRadius && Math.abs(downX - markX) <= markRadius) {
                            clickMarkPoint = true;
                            // The single click listener and every added mark listener all receive
                            // the mark's x coordinate, not its fraction.
                            seekBarClickListener.onMarkClick(this, markX, entry.getValue());
                            notifyMarkListeners(markX, entry.getValue());
                            break;
                        }
                    }
                    if (!clickMarkPoint) {
                        // Converts the tap to a 0 to 1000 scale of the padded track regardless of
                        // getMax: with width 330 and padding 15, upX 165 gives 150 / 300 * 1000 =
                        // 500; taps inside the padding fall below 0 or above 1000.
                        float result = (upX - markPadding) / (getWidth() - markPadding * 2) * 1000;
                        seekBarClickListener.onSeekBarClick(this, (int) result);
                    } else {
                        // A mark tap is consumed here, while a plain tap also reaches super after
                        // the listener has been told.
                        return true;
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    private void notifyMarkListeners(float fraction, ValueSource<?> point) {
        if (markListeners != null && !markListeners.isEmpty()) {
            for (OnMarkClickListener listener : markListeners) {
                listener.onMarkClick(this, fraction, point);
            }
        }
    }

    /**
     * Registered through addMarkListener and called after OnSeekBarClickListener.onMarkClick.
     */
    public interface OnMarkClickListener {
        void onMarkClick(MarkSeekBar seekBar, float fraction, ValueSource<?> point);
    }

    /**
     * Only one can be set, and the touch override has no effect until it is set.
     */
    public interface OnSeekBarClickListener {
        void onSeekBarClick(MarkSeekBar seekBar, int progress);

        void onMarkClick(MarkSeekBar seekBar, float fraction, ValueSource<?> point);
    }
}
