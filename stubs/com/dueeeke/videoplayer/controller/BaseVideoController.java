// Stand-in for DKPlayer's BaseVideoController (com.dueeeke.videoplayer), no registry serves it: a
// layer over the video that keeps its control components told of play state, screen state,
// progress, visibility and locking, and hides itself after a timeout.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps its components told, in the order they were added, of play and screen state, progress,
 * visibility and locking, and a timer hides it after mDefaultTimeout. The orientation helper is
 * given a listener but is never enabled, and onOrientationChanged does nothing, so the screen
 * never turns with the sensor here. DKPlayer's controller, by contrast, can turn the screen with
 * the sensor when that option is on.
 */
public abstract class BaseVideoController extends FrameLayout
        implements OrientationHelper.OnOrientationChangeListener {

    protected ControlWrapper mControlWrapper;
    protected Activity mActivity;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected int mDefaultTimeout = 4000;
    protected OrientationHelper mOrientationHelper;
    /** Components in the order added; the value tells whether the component's view is kept out of this layout. */
    protected final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private boolean mHasCutout;
    private int mCutoutHeight;

    private final Runnable mFadeOut = this::hide;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null) return;
            setProgress((int) mControlWrapper.getDuration(), (int) mControlWrapper.getCurrentPosition());
            if (mControlWrapper.isPlaying()) {
                float speed = mControlWrapper.getSpeed();
                postDelayed(this, (long) (1000 / (speed > 0 ? speed : 1f)));
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        mOrientationHelper = new OrientationHelper(getContext().getApplicationContext());
        mActivity = PlayerUtils.scanForActivity(getContext());
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
        mOrientationHelper.setOnOrientationChangeListener(this);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            if (component == null) continue;
            mControlComponents.put(component, false);
            View view = component.getView();
            if (view != null && view.getParent() == null) addView(view, 0);
            if (mControlWrapper != null) component.attach(mControlWrapper);
        }
    }

    /** A private component's view is placed by the caller itself: it is attached, not added. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (!isPrivate) {
            addControlComponent(component);
            return;
        }
        mControlComponents.put(component, true);
        if (mControlWrapper != null) component.attach(mControlWrapper);
    }

    public void setDismissTimeout(int timeout) {
        if (timeout > 0) mDefaultTimeout = timeout;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        if (mShowing) return;
        mShowing = true;
        handleVisibilityChanged(true, fade(0f, 1f));
        startFadeOut();
    }

    public void hide() {
        if (!mShowing) return;
        mShowing = false;
        stopFadeOut();
        handleVisibilityChanged(false, fade(1f, 0f));
    }

    private static Animation fade(float from, float to) {
        Animation anim = new AlphaAnimation(from, to);
        anim.setDuration(300);
        return anim;
    }

    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    public void setLocked(boolean locked) {
        mIsLocked = locked;
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    public void startProgress() {
        removeCallbacks(mShowProgress);
        post(mShowProgress);
    }

    public void stopProgress() {
        removeCallbacks(mShowProgress);
    }

    public boolean onBackPressed() {
        return false;
    }

    /** Back to portrait and out of full screen; false when there is no activity to turn. */
    public boolean stopFullScreen() {
        if (mActivity == null || mControlWrapper == null) return false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mControlWrapper.exitFullScreen();
        return true;
    }

    public boolean hasCutout() {
        return mHasCutout;
    }

    public int getCutoutHeight() {
        return mCutoutHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mActivity != null) {
            WindowInsets insets = mActivity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            mHasCutout = cutout != null;
            mCutoutHeight = cutout == null ? 0 : cutout.getSafeInsetTop();
        }
    }

    /** Called by the video view on every play state change. */
    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    /** Called by the video view on every screen state change (normal, full, tiny). */
    public void setPlayerState(int playerState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        // idle and completed end the session: nothing stays locked or shown
        if (playState == 0 || playState == 5) {
            mIsLocked = false;
            mShowing = false;
            stopProgress();
            stopFadeOut();
        }
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    protected void setProgress(int duration, int position) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.setProgress(duration, position);
        }
    }

    private void handleVisibilityChanged(boolean isVisible, Animation anim) {
        if (!mIsLocked) {
            for (IControlComponent component : mControlComponents.keySet()) {
                component.onVisibilityChanged(isVisible, anim);
            }
        }
        onVisibilityChanged(isVisible, anim);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // screen turning is driven by the full-screen buttons, not by the sensor
    }
}
