/*
 * Renders the playback controls (play button, seek bar with optional marks, time labels,
 * full-screen switch and a thin bottom progress bar) and turns user input into calls on a
 * GDControlWrapper. The wrapper arrives through attach and is null until then, so each use of
 * controller is null-checked. Player callbacks such as onPlayStateChanged, onPlayerStateChanged,
 * setProgress and onVisibilityChanged decide what is shown. Seek-bar drags and gesture slides both
 * go through beginSeek and finishSeek. The seeking flag those two share makes setProgress ignore
 * player updates until the seek ends, so the thumb is not pulled back mid-drag.
 */
package com.belrefen.module.player.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.controller.GDControlWrapper;
import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.gdplayer.controller.GestureListener;
import com.belrefen.module.player.R;
import com.belrefen.module.player.model.ValueSource;
import com.belrefen.module.player.ui.widget.MarkSeekBar;
import com.belrefen.module.player.utils.PlayerUtils;

import java.util.List;

/**
 * 控制视图
 *
 */
public class GDVodControlView extends FrameLayout
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        GDPlayerController, GestureListener {

    /**
     * Set only by attach, and only when the wrapper is a GDControlWrapper; any other wrapper
     * leaves it null, so the control calls in this class do nothing.
     */
    protected GDControlWrapper controller;

    private ImageView playButton;
    private ConstraintLayout bottomBar;
    private MarkSeekBar seekBar;
    /** 播放时间 */
    private TextView currentTimeView;
    /** 持续播放时间 */
    private TextView totalTimeView;
    private ImageView screenSwitchButton;
    /** seekBar是否被拖动 */
    private boolean seeking;
    private ProgressBar bottomProgressBar;
    /**
     * When false, play state 3 keeps the full bar hidden, and neither state 3 nor
     * onVisibilityChanged switches the thin progress bar on or off.
     */
    private boolean showBottomBar = true;
    /** 是否开启播放进度条拖动 */
    private boolean enableProgressGesture = true;

    /**
     * Notified only for seek-bar drags through onStartTrackingTouch and onStopTrackingTouch, not
     * for gesture slides or mark taps.
     */
    private PositionChangeListener positionChangeListener;

    public GDVodControlView(@NonNull Context context) {
        this(context, null);
    }

    public GDVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDVodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The view starts GONE; onPlayStateChanged makes it visible for play states 1, 2 and 3.
     */
    private void initViews() {
        this.setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vod_control_view, this, true);
        screenSwitchButton = findViewById(R.id.iv_switch_screen);
        screenSwitchButton.setOnClickListener(this);
        bottomBar = findViewById(R.id.cl_bottom_bar);
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        // A mark tap clears the seeking flag and restarts progress updates, so setProgress moves
        // the thumb again after the tap.
        seekBar.addMarkListener(new MarkSeekBar.OnMarkClickListener() {
            @Override
            public void onMarkClick(MarkSeekBar markSeekBar, float positionX, ValueSource<?> source) {
                seeking=false;
                if (null != controller){
                    controller.startProgress();
                }
            }
        });
        totalTimeView = findViewById(R.id.tv_total_time);
        currentTimeView = findViewById(R.id.tv_current_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgressBar = findViewById(R.id.pb_bottom);
        // On API 22 and below the seek bar height is switched to wrap_content at runtime,
        // overriding the value from the layout.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Sets seeking first so setProgress drops player updates, then stops progress polling and the
     * controls' auto-hide while the user seeks.
     */
    private void beginSeek() {
        seeking = true;
        if (null != controller) {
            controller.stopProgress();
            controller.stopFadeOut();
        }
    }

    /**
     * Maps the thumb back to a time: a duration of 120000 ms with progress 250 and max 1000 gives
     * 30000 ms. The product is computed as a long, so duration*progress cannot overflow before the
     * division. After the seek it restarts progress and the auto-hide timer. With no controller it
     * returns 0 and does nothing else.
     */
    private long finishSeek() {
        if (controller == null) {
            return 0;
        }
        long duration = controller.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / seekBar.getMax();
        controller.seekTo((int) newPosition);
        seeking = false;
        controller.startProgress();
        controller.startFadeOut();
        return newPosition;
    }

    /**
     * Finds the hosting Activity from the context and lets the controller toggle full screen on
     * it.
     */
    private void switchScreen() {
        Activity activity = com.dueeeke.videoplayer.util.PlayerUtils.scanForActivity(getContext());
        if (null != controller) {
            controller.toggleFullScreen(activity);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        if (controlWrapper instanceof GDControlWrapper){
            this.controller = (GDControlWrapper) controlWrapper;
        }
    }

    /**
     * Undoes setMarks fully: it removes the marks, returns touch handling to the normal seek bar
     * and drops the click listener.
     */
    public void clearMarks() {
        if (null != seekBar) {
            seekBar.clearMarks();
            seekBar.setOverrideTouchEvent(false);
            seekBar.setSeekBarClickListener(null);
        }
    }

    /**
     * Marks are applied only with a positive duration and a non-empty list; otherwise the call is
     * ignored and any earlier marks stay.
     */
    public void setMarks(long duration, List<? extends ValueSource<?>> marks, MarkSeekBar.OnSeekBarClickListener seekBarClickListener) {
        if (null != seekBar && duration > 0 && null != marks && !marks.isEmpty()) {
            seekBar.setMarks(duration, marks);
            seekBar.setOverrideTouchEvent(true);
            seekBar.setSeekBarClickListener(seekBarClickListener);
        }
    }

    public void setShowBottomBar(boolean show) {
        this.showBottomBar = show;
    }

    public MarkSeekBar getMarkSeekBar(){
        return this.seekBar;
    }

    /**
     * For the play button, startPlay(true) is used instead of togglePlay when the media has a
     * duration, sits at position 0 and is not playing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_switch_screen) {
            switchScreen();
        } else if (id == R.id.iv_play) {
            if (null == controller){
                return;
            }
            if (controller.getDuration() > 0 && controller.getCurrentPosition() == 0 && !controller.isPlaying()) {
                controller.startPlay(true);
                return;
            }
            controller.togglePlay();
        }
    }

    /**
     * Locking hides the full bar the same way an auto-hide does, which brings up the thin progress
     * bar when showBottomBar is set; unlocking shows the full bar again.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Play state 3 picks the full bar or the thin bar depending on whether the controller is
     * showing, re-applies the seek-bar enable flag and starts progress updates.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 3: {
                playButton.setSelected(true);
                if (showBottomBar) {
                    if (controller != null && controller.isShowing()) {
                        bottomProgressBar.setVisibility(GONE);
                        bottomBar.setVisibility(VISIBLE);
                    } else {
                        bottomBar.setVisibility(GONE);
                        bottomProgressBar.setVisibility(VISIBLE);
                    }
                } else {
                    bottomBar.setVisibility(GONE);
                }
                seekBar.setEnabled(enableProgressGesture);
                setVisibility(VISIBLE);
                if (controller != null) {
                    controller.startProgress();
                }
                break;
            }
            case 4:
                playButton.setSelected(false);
                break;
            case 1:
            case 2:
                this.setVisibility(VISIBLE);
                break;
            // Here the play button selection follows isPlaying rather than a fixed value.
            case 7:
            case 6:
                if (controller != null) {
                    Logger.debugObject("onBuffer: isPlaying = " + controller.isPlaying());
                    playButton.setSelected(controller.isPlaying());
                }
                break;
            case -1:
            case 8:
                this.setVisibility(GONE);
                break;
            // States 0 and 5 hide the view, reset both bars to zero and stop progress polling, so
            // no stale update refills them.
            case 0:
            case 5:
                this.setVisibility(GONE);
                playButton.setSelected(false);
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                if (controller != null) {
                    controller.stopProgress();
                }
                break;
            default:
        }
    }

    /**
     * Player state 10 shows the switch button unselected with a 45dp bar; state 11 hides it with a
     * 60dp bar. The layout params are always written back so the height change takes effect.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        LayoutParams lp = (LayoutParams) bottomBar.getLayoutParams();
        switch (playerState) {
            case 10:
                screenSwitchButton.setVisibility(VISIBLE);
                screenSwitchButton.setSelected(false);
                lp.height = (int) getResources().getDimension(R.dimen.dp_45);
                break;
            case 11:
                screenSwitchButton.setVisibility(GONE);
                lp.height = (int) getResources().getDimension(R.dimen.dp_60);
                break;
            default:
        }
        bottomBar.setLayoutParams(lp);

        Activity activity = com.dueeeke.videoplayer.util.PlayerUtils.scanForActivity(getContext());
        //适配刘海
        if (activity != null && controller != null && controller.hasCutout()) {
            // Padding goes on the side where the cutout sits. Landscape pads the left by the
            // cutout height, reverse landscape pads the right, and portrait clears the padding;
            // other orientations leave it unchanged.
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomBar.setPadding(0, 0, 0, 0);
                bottomProgressBar.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomBar.setPadding(cutoutHeight, 0, 0, 0);
                bottomProgressBar.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomBar.setPadding(0, 0, cutoutHeight, 0);
                bottomProgressBar.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * Handles gesture-slide updates: position 30000 with duration 120000 and max 1000 gives
     * progress 250. Only the seek bar and the current-time label change; the total time and the
     * thin bar stay as they are.
     */
    @Override
    public void onPositionChange(int position, int bufferedPosition, int duration) {
        // 必须先转为浮点数计算, 否则比例值基本算不出来
        int progress = (int) ((position * 1.0 / duration) * seekBar.getMax());
        seekBar.setProgress(progress);
        if (null != currentTimeView)
            currentTimeView.setText(PlayerUtils.formatDuration(position));
    }

    /**
     * A slide gesture first shows the controls, then starts a seek the same way a drag does.
     */
    @Override
    public void onPositionChangedStart() {
        if (null != controller) {
            controller.show();
        }
        beginSeek();
    }

    @Override
    public void onPositionChangedStop() {
        finishSeek();
    }

    /**
     * Only user drags update the label, previewing the target time before release. For example,
     * duration 90000 with progress 500 and max 1000 previews 45000 ms.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && controller != null) {
            long duration = controller.getDuration();
            long newPosition = (duration * progress) / this.seekBar.getMax();
            if (currentTimeView != null)
                currentTimeView.setText(PlayerUtils.formatDuration((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        beginSeek();
        if (null != positionChangeListener) {
            positionChangeListener.onSeekStart();
        }
    }

    /**
     * finishSeek performs the seek, notifySeek then reports the same position, and the outside
     * listener is told last.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = finishSeek();
        if (null != controller) {
            controller.notifySeek((int) newPosition);
        }
        if (null != positionChangeListener) {
            positionChangeListener.onSeekStop();
        }
    }

    /**
     * Swaps the full bar and the thin bar. Visible shows the full bar and hides the thin one;
     * hidden does the reverse and fades the thin bar in over 300 ms. The given animation plays on
     * the full bar in both directions.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            bottomBar.setVisibility(VISIBLE);
            if (null != anim) {
                bottomBar.startAnimation(anim);
            }
            if (showBottomBar) {
                bottomProgressBar.setVisibility(GONE);
            }
        } else {
            bottomBar.setVisibility(GONE);
            if (null != anim) {
                bottomBar.startAnimation(anim);
            }
            if (showBottomBar) {
                bottomProgressBar.setVisibility(VISIBLE);
                AlphaAnimation inAnimation = new AlphaAnimation(0f, 1f);
                inAnimation.setDuration(300);
                bottomProgressBar.startAnimation(inAnimation);
            }
        }
        seekBar.setEnabled(enableProgressGesture);
    }

    /**
     * The flag is stored as well as applied, because onPlayStateChanged, onVisibilityChanged and
     * setProgress each apply it to the seek bar again.
     */
    public void setEnableProgressGesture(boolean enable) {
        enableProgressGesture = enable;
        seekBar.setEnabled(enable);
    }

    public void setOnVideoPositionChangedListener(PositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    /**
     * Returns without changes while seeking or before attach. With a duration of 0 or less the
     * seek bar is disabled, but the buffer display and the labels still update.
     */
    @Override
    public void setProgress(int duration, int position) {
        if (seeking) {
            return;
        }
        if (controller == null) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(enableProgressGesture);
                int progress = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(progress);
                bottomProgressBar.setProgress(progress);
            } else {
                seekBar.setEnabled(false);
            }
            // The buffered percentage is multiplied by 10 for secondary progress, so 42 gives 420.
            // From 95 upward, each bar is filled to its own max.
            int percent = controller.getBufferedPercentage();
            Logger.debugObject("BufferedPercentage = " + percent);
            if (percent >= 95) { // 缓冲接近完成时直接显示为满
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgressBar.setSecondaryProgress(bottomProgressBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgressBar.setSecondaryProgress(percent * 10);
            }
        }
        if (totalTimeView != null)
            totalTimeView.setText(PlayerUtils.formatDuration(duration));
        if (null != currentTimeView)
            currentTimeView.setText(PlayerUtils.formatDuration(position));
    }

    /**
     * Lets an outside listener react when a seek-bar drag starts and ends.
     */
    public interface PositionChangeListener {
        /**
         * 移动开始
         */
        void onSeekStart();

        /**
         * 移动结束
         */
        void onSeekStop();
    }

    /**
     * Applies the same drawable resource to the seek bar and the thin bar so the two match.
     */
    public void setSeekBarDrawable(@DrawableRes int drawableRes) {
        seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        bottomProgressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    /**
     * The slide start/stop, volume and brightness callbacks are empty; position slides arrive
     * through onPositionChangedStart and onPositionChangedStop instead.
     */
    @Override
    public void onStartSlide() {

    }

    @Override
    public void onStopSlide() {

    }

    @Override
    public void onVolumeChange(int volume) {

    }

    @Override
    public void onBrightnessChange(int brightness) {

    }

}
