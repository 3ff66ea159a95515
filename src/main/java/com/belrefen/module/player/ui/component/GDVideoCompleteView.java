/*
 * Abstract completion overlay for the player: it appears and comes to the front on play state 5
 * and is hidden on every other play state. Subclasses provide the layout id, bind their views in
 * initView, and return from getRootView the view whose margins are adjusted for a display cutout.
 * These hooks run from the constructor, so subclass fields set by initializers or constructors are
 * not yet assigned when they are called.
 */
package com.belrefen.module.player.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.belrefen.gdplayer.controller.GDPlayerController;

public abstract class GDVideoCompleteView extends FrameLayout implements GDPlayerController {

    protected ControlWrapper mControlWrapper;

    private View mRootView;

    public GDVideoCompleteView(@NonNull Context context) {
        this(context, null);
    }

    public GDVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView runs after inflation so that subclasses can find their views, and getRootView is
     * read only after that; a null result turns off the cutout handling. setClickable(true) makes
     * the overlay consume taps so they do not reach the views beneath it.
     */
    private void init() {
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        initView();
        mRootView = getRootView();
        setClickable(true);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(@NonNull ControlWrapper mControlWrapper) {
        this.mControlWrapper = mControlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // bringToFront lifts the overlay above its sibling controller views in the same parent.
        if (playState == 5) {
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (mRootView == null) return;
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) return;
        // The existing layout params are edited in place. Landscape sets a left margin equal to
        // the cutout height, so 80 px gives (80, 0, 0, 0), while portrait and reverse landscape
        // reset every margin to zero. The casts require the root view's params to be
        // FrameLayout.LayoutParams.
        if (null != mControlWrapper && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                FrameLayout.LayoutParams lp = ((LayoutParams) mRootView.getLayoutParams());
                lp.setMargins(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                FrameLayout.LayoutParams lp = ((LayoutParams) mRootView.getLayoutParams());
                lp.setMargins(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                FrameLayout.LayoutParams lp = ((LayoutParams) mRootView.getLayoutParams());
                lp.setMargins(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * View whose margins are adjusted for the display cutout.
     */
    @Override
    public abstract View getRootView();
}
