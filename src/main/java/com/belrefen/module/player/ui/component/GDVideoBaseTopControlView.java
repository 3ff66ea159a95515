/*
 * Abstract top bar for the player controller. It inflates a fixed container, asks the subclass for
 * its content view, adds that view, and then toggles the whole bar from controller callbacks.
 * getTopControlView and onTopControlAdded both run from the constructor, before any subclass field
 * initializers have executed. Visibility follows the controller's show/hide requests, the play
 * state, the lock state and the player state. The player-state callback also pads the container
 * away from a display cutout.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.belrefen.gdplayer.controller.GDControlWrapper;
import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.module.player.R;

public abstract class GDVideoBaseTopControlView extends FrameLayout implements GDPlayerController {

    protected GDControlWrapper controller;

    protected boolean fromNormalScreen;

    private LinearLayout rootLayout;

    public GDVideoBaseTopControlView(@NonNull Context context) {
        this(context, null);
    }

    public GDVideoBaseTopControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDVideoBaseTopControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Order matters: the container must be found before the subclass view is added to it, and
     * onTopControlAdded runs only once the view is in the hierarchy.
     */
    private void initViews() {
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_top_control_view, this, true);
        rootLayout = findViewById(R.id.ll_root);
        View topControlView = getTopControlView();
        rootLayout.addView(topControlView);
        onTopControlAdded(topControlView);
    }

    public abstract View getTopControlView();

    public abstract void onTopControlAdded(View topControlView);

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        if (controlWrapper instanceof GDControlWrapper) {
            this.controller = (GDControlWrapper) controlWrapper;
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Only a real transition changes visibility and plays the animation. A show request while
        // not GONE, or a hide request while not VISIBLE, is ignored, so the animation is never
        // replayed on a view already in that state.
        if (isVisible) {
            if (getVisibility() == View.GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == View.VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States -1, 0, 5 and 8 always hide the bar; states not listed leave it as it is.
        switch (playState) {
            case -1:
            case 0:
            case 5:
            case 8:
                setVisibility(GONE);
                break;
            // States 1 and 2 show the bar only if controller.isFullScreen() returns true.
            case 1:
            case 2:
                if (controller != null && controller.isFullScreen()) {
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(GONE);
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it, whatever the play state and whether or not
        // the controller is showing.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Player state 11 shows the bar only when the controller is showing and not locked, and
        // never forces it hidden; any other player state hides it.
        if (playerState == 11) {
            if (controller != null && controller.isShowing() && !controller.isLocked()) {
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || null == rootLayout) return;
        // With a cutout, the container's padding moves the content clear of it. Portrait clears
        // the padding, landscape pads the left side and reverse landscape pads the right. For
        // example, a 90 px cutout in landscape gives padding (90, 0, 0, 0). Other requested
        // orientations keep the previous padding.
        if (null != controller && controller.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                rootLayout.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                rootLayout.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                rootLayout.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    public void setFromNormalScreen(boolean fromNormalScreen) {
        this.fromNormalScreen = fromNormalScreen;
    }
}
