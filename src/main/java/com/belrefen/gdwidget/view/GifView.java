/*
 * Plays an animated GIF from a raw resource by decoding it into a Movie and drawing one frame per
 * onDraw. onMeasure shrinks the movie to fit the measure constraints and stores the scale,
 * onLayout centres it with offsets, and onDraw picks the frame from uptime modulo the movie
 * duration. While not paused, each draw posts the next invalidate, which keeps the animation
 * looping, and the visible flag, fed by the layout and visibility callbacks, stops that loop while
 * hidden. pause and resume keep currentTime, so playback continues from the held frame.
 */
package com.belrefen.gdwidget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.belrefen.gdwidget.R;

/**
 * 类名：GifView <br>
 * 功能：GifView带有自己的速度计时器<br>
 */
public class GifView extends View {

	/**
	 * {@link Movie#duration()} 可能返回0
	 * 所以需要给定一个默认值
	 */
	private static final int DEFAULT_FRAME_DURATION = 1000;

	/**
	 * Null until a GIF resource is decoded; measure and draw check it first, and only the drawing
	 * helpers assume it is set.
	 */
	private Movie movie;
	/**
	 * Position within one loop of the movie in milliseconds, from 0 to duration minus 1; it keeps
	 * its value while paused so resume can restart from it.
	 */
	private int currentTime;
	/**
	 * Uptime that maps to loop position 0; the value 0 means no frame has been timed yet.
	 */
	private long startTime;

	/** Gif resource. */
	private int gifResourceId;
	/** Whether this GifView is paused. */

	private volatile boolean paused;
	/**
	 * Gates invalidateIfVisible; it is refreshed in onLayout and in the screen, view and window
	 * visibility callbacks, so a hidden view stops scheduling frames.
	 */
	private boolean visible = true;
	/** GifView's scaled width and height. */
	private int scaledWidth, scaledHeight;
	/** Offset to draw the GifView. */
	private float offsetX, offsetY;
	/** Scale to draw the GifView. */
	private float scale;

	/**
	 * Chains to the two-argument constructor with no attributes, so only the default style
	 * supplies gif and paused.
	 */
	public GifView(Context context) {
		this(context, (AttributeSet) null);
	}

	public GifView(Context context, AttributeSet attrs) {
		// Chains with CustomTheme_gifViewStyle as defStyle; every constructor ends in init.
		this(context, attrs, R.styleable.CustomTheme_gifViewStyle);
	}

	public GifView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	@SuppressLint("NewApi")
	private void init(Context context, AttributeSet attrs, int defStyle) {
		// On API 11 and later the view is drawn on a software layer, so Movie frames go through
		// the software drawing pipeline.
		if (Build.VERSION.SDK_INT >= 11) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		final int defStyles = R.style.Widget_GifView;
		// Attribute values come first from the XML attrs, then from the theme style given by
		// defStyle, then from the Widget_GifView style.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GifView,
				defStyle, defStyles);
		// -1 marks a missing gif attribute; movie then stays null and the view measures to its
		// suggested minimum size.
		gifResourceId = typedArray.getResourceId(R.styleable.GifView_gif, -1);
		paused = typedArray.getBoolean(R.styleable.GifView_paused, false);
		// The TypedArray is recycled only after both values are read, since it must not be used
		// afterwards.
		typedArray.recycle();

		if (gifResourceId != -1) {
			movie = Movie.decodeStream(getResources().openRawResource(
					gifResourceId));
		}
	}

	/**
	 * 更新每一帧显示的时间，确保 movie 在时间循环中
	 */
	private void updateFrameTime() {
		long sTime = SystemClock.uptimeMillis();
		// The first timed frame pins startTime, so the animation starts at position 0 on its first
		// draw.
		if (startTime == 0) {
			startTime = sTime;
		}
		int dur = movie.duration();
		// Without this fallback the modulo below would divide by zero and throw an
		// ArithmeticException.
		if (dur == 0) {
			dur = DEFAULT_FRAME_DURATION;
		}
		// Elapsed time wraps into one loop, for example dur 1000 and 2350 ms elapsed give
		// currentTime 350; the modulo runs on the long before the int cast, so the result always
		// fits.
		currentTime = (int) ((sTime - startTime) % dur);
	}

	/**
	 * 在给定的{@link Canvas}上绘制下一帧数据
	 * @param canvas 要绘制数据的画布
	 */
	private void drawFrame(Canvas canvas) {
		// Selects the frame shown at currentTime; the paused path in onDraw reaches here without
		// updateFrameTime, so it redraws the held frame.
		movie.setTime(currentTime);
		// save and restore bracket the scale, so it does not stay on the canvas after this frame.
		canvas.save();
		canvas.drawColor(Color.TRANSPARENT);
		// Drawing happens in movie coordinates, which is why the offsets below are divided by
		// scale: offsetX 20 at scale 0.5 draws at 40, which lands on pixel 20.
		canvas.scale(scale, scale);
		// Turns on anti-aliasing and bitmap filtering so frames shrunk by scale are smoothed.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		movie.draw(canvas, offsetX / scale, offsetY / scale);
		canvas.restore();
	}

	/**
	 * 视图没被隐藏就调用invalidate
	 */
	@SuppressLint("NewApi")
	private void invalidateIfVisible() {
		if (visible) {
			// From API 16 the redraw is posted to the next animation frame; older versions fall
			// back to a plain invalidate.
			if (Build.VERSION.SDK_INT >= 16) {
				postInvalidateOnAnimation();
			} else {
				invalidate();
			}
		}
	}

	/**
	 * 返回gif动画是否暂停
	 */
	public boolean isPaused() {
		// Always the opposite of isRunning.
		return (this.paused);
	}

    /**
     * Tests whether the animation is currently running.
     * @return <code>true</code> if the animation is currently running; otherwise <code>false</code>
     */
    public boolean isRunning() {
        return !paused;
    }
	/**
	 * 暂停GIF动画
	 */
	public void pause() {
		// A repeated pause is a no-op; otherwise invalidate redraws the frame held at currentTime
		// without scheduling more.
		if (this.paused) {
			return;
		}
		this.paused = true;
		invalidate();
	}

    /**
     * Starts the animation.
     */
	public void resume() {
		// A repeated resume is a no-op, so startTime is not shifted twice.
		if (!this.paused) {
			return;
		}
		this.paused = false;
		// Moves the start back by the played position, for example currentTime 350 at uptime 10000
		// gives startTime 9650, so the next update yields 350 again and playback continues.
		startTime = SystemClock.uptimeMillis() - currentTime;
		invalidate();
	}

    /**
     * Return the gif resource.
     * @return the id of the current GIF resource
     */
    public int getGifResource() {
        // Returns -1 when the XML gave no gif and setGifResource has not been called.
        return this.gifResourceId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            // Each running draw times a frame, draws it and posts the next draw, forming the loop;
            // the paused branch draws once and posts nothing, so the loop ends.
            if (!paused) {
                updateFrameTime();
                drawFrame(canvas);
                invalidateIfVisible();
            } else {
                drawFrame(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centres the scaled movie, for example width 300 and scaledWidth 200 give offsetX 50; the
        // offsets are used only in drawFrame.
        offsetX = (getWidth() - scaledWidth) / 2f;
        offsetY = (getHeight() - scaledHeight) / 2f;
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            // compute scaled width and scaled height
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            float scaleW = 1f;
            float scaleH = 1f;
            // An UNSPECIFIED mode sets no limit, so that axis keeps factor 1.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    // Factor by which the movie is too wide, for example 400 wide in 200 gives 2;
                    // it is only set above 1, so the view never enlarges.
                    scaleW = (movieWidth / (float) maximumWidth);
                }
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    scaleH = (movieHeight / (float)maximumHeight);
                }
            }

            /*
             * 缩放时，选择了较小的，也就是我们不想要让他变得太大
             */
            scale = 1 / Math.max(scaleW, scaleH);
            scaledWidth = (int)(movieWidth * scale);
            scaledHeight = (int)(movieHeight * scale);
            // The measured size is the scaled movie size and ignores the spec modes, so an EXACTLY
            // spec larger than the movie leaves extra room that onLayout fills with offsets.
            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Only SCREEN_STATE_ON counts as visible, so the loop pauses while the screen is off and
        // restarts here when it turns back on.
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Keeps visible in step with this view's visibility and restarts the draw loop when it
        // becomes VISIBLE.
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Window visibility can hide the view without changing its own visibility, so it is
        // tracked too.
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    /**
     * Decodes the new GIF and requests a new measure and layout so scale and offsets fit its size;
     * startTime and currentTime are not reset, and openRawResource throws if resId names no
     * resource.
     */
    public void setGifResource(final int resId) {
        this.gifResourceId = resId;
        movie = Movie.decodeStream(getResources().openRawResource(
                gifResourceId));
        requestLayout();
    }

}
