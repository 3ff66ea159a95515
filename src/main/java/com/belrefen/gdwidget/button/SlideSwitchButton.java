/*
 * Draws a two-state switch: the close colour fills the track, the open colour fades in over it,
 * and a white thumb slides between closeX and openX. onMeasure sizes the view and calls
 * initBounds, which derives the thumb limits and places the thumb according to open. onDraw reads
 * thumbX and overlayAlpha. Dragging moves thumbX directly, and release or cancel hands off to
 * animateSwitch, which ends at one side, commits open and startX, then notifies the listener.
 * setStatus and setOpen jump straight to a state. open survives save and restore inside a Bundle.
 */
package com.belrefen.gdwidget.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;

import com.belrefen.gdwidget.R;
import com.belrefen.gdwidget.theme.ThemeColors;

/**
 * 滑动开关控件
 */
public class SlideSwitchButton extends View {
    /**
     * Scales the default size in onMeasure, e.g. density 2 gives a default of 200 by 80 pixels.
     */
    public float density = 1;
    public final static int SHAPE_RECTANGLE = 1;
    public final static int SHAPE_ROUND_RECT = 2;
    /**
     * Inset in raw pixels between the track edge and the thumb; density does not scale it.
     */
    private static final int PADDING = 4;
    private boolean open;
    private Paint paint;
    private Rect bounds, thumbRect;
    private RectF trackRectF, thumbRectF;
    @ColorInt
    private int closeColor, openColor;
    /**
     * thumbX is the thumb's current left edge. startX is where it stood when the drag began, the
     * base to which the finger delta is added. closeX and openX are the left and right limits.
     */
    private int thumbX, startX = PADDING, deltaX = 0, closeX, openX;
    /**
     * overlayAlpha runs 0 to 255 and is the opacity of the open-colour layer drawn over the close
     * colour.
     */
    private int lastX, downX, overlayAlpha;
    private boolean slideable = true;
    private SlideStatusListener listener;
    /**
     * Any value other than SHAPE_RECTANGLE is bounded and drawn as a round rect.
     */
    private int shapeType;

    public SlideSwitchButton(Context context) {
        this(context, null);
        density = context.getResources().getDisplayMetrics().density;
    }

    public SlideSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

    public SlideSwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideSwitchButton, defStyle, 0);
        // The fallback colour comes from the theme attribute, or from a library colour when the
        // theme leaves it unset (id 0). An ssb_ attribute in the XML overrides either one.
        int openStateColor = ThemeColors.getAttrResourceId(context, R.attr.gdui_switch_button_open_status_color);
        openStateColor = (openStateColor == 0) ? R.color.common_color_branding : openStateColor;
        int closeStateColor = ThemeColors.getAttrResourceId(context, R.attr.gdui_switch_button_close_status_color);
        closeStateColor = (closeStateColor == 0) ? R.color.common_color_line_hard : closeStateColor;
        int openColorId = typedArray.getResourceId(R.styleable.SlideSwitchButton_ssb_open_status_color, openStateColor);
        int closeColorId = typedArray.getResourceId(R.styleable.SlideSwitchButton_ssb_close_status_color, closeStateColor);
        openColor = ContextCompat.getColor(context, openColorId);
        closeColor = ContextCompat.getColor(context, closeColorId);
        shapeType = typedArray.getInt(R.styleable.SlideSwitchButton_ssb_shape, SHAPE_ROUND_RECT);
        typedArray.recycle();
        open = false;
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rebuilds the rects and limits from the measured size and snaps the thumb to the end matching
     * open, dropping any in-between position. onDraw needs it to have run, since it allocates
     * bounds and the rects.
     */
    private void initBounds() {
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        trackRectF = new RectF();
        thumbRectF = new RectF();
        thumbRect = new Rect();
        bounds = new Rect(0, 0, width, height);
        closeX = PADDING;
        if (shapeType == SHAPE_RECTANGLE) {
            // The thumb is width / 2 - PADDING wide, so at openX it ends PADDING before the right
            // edge.
            openX = width / 2;
        } else {
            // thumb is as wide as the inner height, so it ends PADDING before the right edge
            height -= PADDING * 2;
            // Example: width 200 and height 80 give an inner height of 72 and openX = 200 - 72 - 4
            // = 124, so the thumb spans 124 to 196.
            openX = width - height - PADDING;
        }
        if (open) {
            thumbX = openX;
            overlayAlpha = 255;
        } else {
            thumbX = PADDING;
            overlayAlpha = 0;
        }
        // The next drag then starts from the snapped position.
        startX = thumbX;
    }

    private void postRedraw() {
        // invalidate is for the UI thread only; from other threads, such as a setStatus call,
        // postInvalidate queues the redraw.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps the default at it, and UNSPECIFIED keeps the
     * default; e.g. default 200 under AT_MOST 150 gives 150.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * Animates from wherever the thumb is now, over 300 ms. open and startX change only when the
     * animation ends, and the listener fires then even if the state did not change.
     */
    public void animateSwitch(final boolean isOpen) {
        ValueAnimator animator = ValueAnimator.ofInt(thumbX, isOpen ? openX : closeX);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbX = (Integer) animation.getAnimatedValue();
                // Fade follows position, e.g. thumbX 62 with openX 124 gives alpha 127.
                overlayAlpha = (int) (thumbX * 255f / openX);
                postRedraw();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isOpen) {
                    open = true;
                    startX = openX;
                } else {
                    open = false;
                    startX = closeX;
                }
                if (listener != null) {
                    listener.onStatusChanged(SlideSwitchButton.this, open);
                }
            }
        });

    }

    /**
     * Jumps with no animation; isAnim only decides whether the listener is told. initBounds
     * repositions the thumb from the current measured size.
     */
    public void setStatus(boolean isOpen, boolean isAnim) {
        open = isOpen;
        initBounds();
        postRedraw();
        if (isAnim && listener != null) {
            listener.onStatusChanged(SlideSwitchButton.this, isOpen);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeType == SHAPE_RECTANGLE) {
            paint.setColor(closeColor);
            canvas.drawRect(bounds, paint);
            // setColor also resets alpha, so the overlay alpha must be set after it.
            paint.setColor(openColor);
            paint.setAlpha(overlayAlpha);
            canvas.drawRect(bounds, paint);
            thumbRect.set(thumbX, PADDING, thumbX + getMeasuredWidth() / 2 - PADDING, getMeasuredHeight() - PADDING);
            // Setting white restores full opacity for the thumb.
            paint.setColor(Color.WHITE);
            canvas.drawRect(thumbRect, paint);
        } else {
            // Half the height as radius gives semicircular ends; the thumb reuses this radius.
            int round = bounds.height() / 2;
            paint.setColor(closeColor);
            trackRectF.set(bounds);
            canvas.drawRoundRect(trackRectF, round, round, paint);
            paint.setColor(openColor);
            paint.setAlpha(overlayAlpha);
            canvas.drawRoundRect(trackRectF, round, round, paint);
            // The thumb is a square with side height - 2 * PADDING, inset PADDING from the top and
            // bottom.
            thumbRect.set(thumbX, PADDING, thumbX + bounds.height() - PADDING * 2,
                    bounds.height() - PADDING);
            thumbRectF.set(thumbRect);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(thumbRectF, round, round, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = (int) (100 * density);
        int defaultHeight = (int) (40 * density);
        int width = measureDimension(defaultWidth, widthMeasureSpec);
        int height = measureDimension(defaultHeight, heightMeasureSpec);
        // A round rect narrower than it is tall is widened to twice its height, e.g. 60 by 80
        // becomes 160 by 80.
        if (shapeType == SHAPE_ROUND_RECT && width < height) {
            width = height * 2;
        }
        setMeasuredDimension(width, height);
        // Runs after setMeasuredDimension because initBounds reads the measured width and height.
        initBounds();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The restored flag moves the thumb only when initBounds next runs, e.g. from
            // onMeasure.
            open = bundle.getBoolean("isOpen");
            // The View's own state is unwrapped from the bundle before it is passed to super.
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putBoolean("isOpen", open);
        return bundle;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!slideable) {
            // With sliding off, the default View handling applies and there is no dragging or
            // toggling.
            return super.onTouchEvent(event);
        }
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen X is used, so the delta stays correct however the view itself moves.
                downX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = (int) event.getRawX();
                deltaX = lastX - downX;
                // Clamped to the track, e.g. startX 4 with deltaX -20 gives -16, which becomes
                // closeX.
                int newThumbX = startX + deltaX;
                if (newThumbX > openX) {
                    newThumbX = openX;
                }
                if (newThumbX < closeX) {
                    newThumbX = closeX;
                }
                if (newThumbX >= closeX && newThumbX <= openX) {
                    thumbX = newThumbX;
                    overlayAlpha = (int) (thumbX * 255f / openX);
                    postRedraw();
                }
                break;
            case MotionEvent.ACTION_UP:
                int clickDelta = (int) (event.getRawX() - downX);
                startX = thumbX;
                // Settles on the nearer side, e.g. with openX 124 a thumb at 70 opens because 70 >
                // 62. A tap from closed (startX 4) gives false, which is then inverted so the
                // switch opens.
                boolean isOpen = startX > openX / 2;
                // a tap without noticeable movement toggles the state
                if (Math.abs(clickDelta) < 3) {
                    isOpen = !isOpen;
                }
                animateSwitch(isOpen);
                break;
            case MotionEvent.ACTION_CANCEL:
                startX = thumbX;
                // Cancel snaps to the nearer side, without the tap toggle.
                animateSwitch(startX > openX / 2);
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setSlideable(boolean slideable) {
        this.slideable = slideable;
    }

    public void setSlideListener(SlideStatusListener listener) {
        this.listener = listener;
    }

    public void setOpen(boolean isOpen) {
        setStatus(isOpen, false);
    }

    public void setShapeType(int shapeType) {
        // No layout or redraw is requested here, so the new shape shows after the next measure and
        // draw.
        this.shapeType = shapeType;
    }

    public interface SlideStatusListener {
        void onStatusChanged(SlideSwitchButton button, boolean isOpen);
    }

}
