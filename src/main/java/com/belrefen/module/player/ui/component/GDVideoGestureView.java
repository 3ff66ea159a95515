/*
 * Feedback overlay for player gestures: a centered panel with an icon and a progress bar shows
 * while the user changes brightness or volume, and fades out when the slide stops. As a
 * GestureListener it is driven by value-change and slide callbacks. Play-state callbacks decide
 * whether the overlay as a whole is visible. The attach, lock, progress and player-state callbacks
 * are empty here.
 */
package com.belrefen.module.player.ui.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.belrefen.gdplayer.controller.GestureListener;
import com.belrefen.module.player.R;

public class GDVideoGestureView extends FrameLayout implements GestureListener {

    private ImageView iconView;

    private ProgressBar percentBar;

    private LinearLayout centerLayout;

    public GDVideoGestureView(@NonNull Context context) {
        this(context, null);
    }

    public GDVideoGestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDVideoGestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setVisibility(GONE);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_gesture_view, this, true);
        iconView = findViewById(R.id.iv_icon);
        percentBar = findViewById(R.id.pb_percent);
        centerLayout = findViewById(R.id.ll_center);
        // The panel background is built in code: a dark color with rounded corners and an alpha of
        // 200 out of 255.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        float radius = getResources().getDimension(R.dimen.dp_8);
        background.setCornerRadius(radius);
        background.setAlpha(200);
        centerLayout.setBackground(background);
    }

    /**
     * Resets alpha as well as visibility, because onStopSlide fades the panel to 0; a panel shown
     * again after a fade would otherwise stay transparent.
     */
    private void showCenterLayout() {
        centerLayout.setVisibility(VISIBLE);
        centerLayout.setAlpha(1F);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The listed states hide the overlay and every other state shows it, so gesture feedback
        // can only appear outside these states.
        switch (playState) {
            case 0:
            case 8:
            case 1:
            case 2:
            case -1:
            case 5:
                setVisibility(GONE);
                break;
            default:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onPositionChange(int oldPosition, int newPosition, int duration) {
        // A position change only hides the bar; the icon and the panel's visibility are left as
        // they were.
        percentBar.setVisibility(GONE);
    }

    @Override
    public void onBrightnessChange(int percent) {
        showCenterLayout();
        percentBar.setVisibility(VISIBLE);
        iconView.setImageResource(R.drawable.ic_video_brightness);
        percentBar.setProgress(percent);
    }

    @Override
    public void onVolumeChange(int percent) {
        showCenterLayout();
        percentBar.setVisibility(VISIBLE);
        // A value of zero or below selects the muted icon. The percent is passed to the bar
        // unchanged, so its range follows the bar's maximum.
        if (percent <= 0) {
            iconView.setImageResource(R.drawable.ic_video_no_volume);
        } else {
            iconView.setImageResource(R.drawable.ic_video_volume);
        }
        percentBar.setProgress(percent);
    }

    @Override
    public void onStartSlide() {

    }

    @Override
    public void onPositionChangedStart() {

    }

    @Override
    public void onPositionChangedStop() {

    }

    @Override
    public void onStopSlide() {
        // Fades the panel's alpha to 0 over 300 ms, then sets the panel GONE; the overlay's own
        // visibility stays under the play-state callbacks.
        centerLayout.animate().alpha(0F).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                centerLayout.setVisibility(GONE);
            }
        }).start();
    }
}
