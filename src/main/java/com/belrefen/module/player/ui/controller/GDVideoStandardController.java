/*
 * Extends GDGestureVideoController into a standard controller: it adds the error, playback-control
 * and gesture components and manages its own lock button, screenshot button with a one-time
 * prompt, and loading indicators. setMediaPlayer wraps the player in a GDControlWrapper and
 * attaches it to each component registered at that moment. onPlayStateChanged stores the current
 * state, and setProgress reads it to show network speed while state 6 is current. Auto-hide runs
 * through hideRunnable, which does nothing while a top-bar popup is open. An Aliyun player pushes
 * progress through onProgress instead of the polling path.
 */
package com.belrefen.module.player.ui.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.belrefen.commonlib.commonutil.mainutil.HostInfo;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.gdplayer.controller.GDControlWrapper;
import com.belrefen.gdplayer.controller.GDGestureVideoController;
import com.belrefen.gdplayer.player.GDAliyunPlayer;
import com.belrefen.gdplayer.player.GDBasePlayer;
import com.belrefen.gdplayer.player.GDExoPlayer;
import com.belrefen.module.player.R;
import com.belrefen.module.player.ui.component.GDVideoErrorView;
import com.belrefen.module.player.ui.component.GDVideoGestureView;
import com.belrefen.module.player.ui.component.GDVideoTopControlView;
import com.belrefen.module.player.ui.component.GDVodControlView;
import com.belrefen.module.player.utils.SpeedFormatter;

import java.util.Map;

/**
 * 视频播放控制器
 *
 */
public class GDVideoStandardController extends GDGestureVideoController
        implements View.OnClickListener, GDAliyunPlayer.OnProgressListener{

    private ImageView lockButton;
    private ImageView screenShotButton;
    private TextView screenShotPrompt;

    private ProgressBar loadingProgressBar;
    private TextView loadingText;
    /**
     * When false, the screenshot button and prompt helpers do nothing, except that
     * showScreenShotPrompt forces the prompt to GONE.
     */
    private boolean needScreenshot = true;
    /** 是否正在显示二级弹窗 */
    private boolean topControlVisible;
    /**
     * Last state passed to onPlayStateChanged; setProgress reads it.
     */
    private int playState;

    public GDVideoStandardController(@NonNull Context context) {
        super(context);
    }

    public GDVideoStandardController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GDVideoStandardController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_common_controller;
    }


    /**
     * Adds the error, playback-control and gesture views and enables position changes; callers
     * invoke this explicitly.
     */
    public void addControlComponents() {
        addControlComponent(new GDVideoErrorView(getContext()), new GDVodControlView(getContext()), new GDVideoGestureView(getContext()));
        setCanChangePosition(true);
    }

    /**
     * Only shows the spinner; onPlayStateChanged hides it again for most states.
     */
    public void showLoading() {
        if (null != loadingProgressBar) loadingProgressBar.setVisibility(VISIBLE);
    }

    /**
     * The view lookups run after super.initView, and the auto-hide delay is set to 5000 ms.
     */
    @Override
    protected void initView() {
        super.initView();
        lockButton = findViewById(R.id.iv_lock);
        loadingProgressBar=findViewById(R.id.pb_loading);
        loadingText = findViewById(R.id.tv_loading);
        screenShotButton = findViewById(R.id.iv_screen_shot);
        screenShotPrompt = findViewById(R.id.tv_screenshot_prompt);
        lockButton.setOnClickListener(this);
        screenShotButton.setOnClickListener(this);
        setDismissTimeout(5000);
    }

    /**
     * A locked screen consumes Back: the controls are shown with a toast asking the user to unlock
     * first.
     */
    @Override
    public boolean onBackPressed() {
        if (isLocked()) {
            show();
            ToastUtil.showToast("请先解锁屏幕");
            return true;
        }
        // When mControlWrapper.isFullScreen() is true, the result of stopFullScreen decides whether Back is
        // consumed.
        if (null!=mControlWrapper && mControlWrapper.isFullScreen()){
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_lock) {
            if (null!= mControlWrapper){
                mControlWrapper.toggleLockState();
            }
        }else if (id == R.id.iv_screen_shot){
            if (null!= mControlWrapper){
                mControlWrapper.doScreenShot();
            }
        }
    }

    /**
     * When it fires it hides the controls, unless a top-bar popup is open; the popup listener
     * restarts the timer once the popup closes.
     */
    private Runnable hideRunnable=new Runnable() {
                @Override
                public void run() {
                    if (topControlVisible) return;
                    hide();
                }
            };
    /**
     * Clears any pending hide before posting, so only one is queued and each call restarts the
     * full delay.
     */
    @Override
    public void startFadeOut() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, mDefaultTimeout);
    }

    /**
     * super handles its own timer; this override also removes hideRunnable, which startFadeOut in
     * this class posts instead.
     */
    @Override
    public void stopFadeOut() {
        super.stopFadeOut();
        removeCallbacks(hideRunnable);
    }

    /**
     * Locking hides both the screenshot prompt and the button; unlocking brings back only the
     * button.
     */
    @Override
    protected void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            lockButton.setSelected(true);
            ToastUtil.showToast("已锁定");
            hideScreenShotPrompt(null);
            hideScreenShotButton(null);
        } else {
            lockButton.setSelected(false);
            ToastUtil.showToast("已解锁");
            showScreenShotButton(null);
        }
    }

    /**
     * Opening a popup hides the screenshot button; closing it restarts the auto-hide timer and
     * shows the button again.
     */
    protected GDVideoTopControlView.OnPopupWindowChangedListener topControlListener = new GDVideoTopControlView.OnPopupWindowChangedListener() {
        @Override
        public void onPopupStateChanged(boolean isVisible) {
            topControlVisible = isVisible;
            if (!topControlVisible) {
                startFadeOut();
                showScreenShotButton(null);
            } else {
                hideScreenShotButton(null);
            }
        }
    };

    /**
     * Nothing is shown below API 21 or when screenshots are turned off.
     */
    private void showScreenShotButton(Animation animation) {
        if (!needScreenshot) {
            return;
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            screenShotButton.setVisibility(VISIBLE);
            if (null != animation){
                screenShotButton.startAnimation(animation);
            }
        }
    }

    /**
     * Hides the button only when it is visible, so the animation does not replay on a button that
     * is already hidden.
     */
    private void hideScreenShotButton(Animation animation) {
        if (!needScreenshot) {
            return;
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP && screenShotButton.getVisibility()==VISIBLE){
            screenShotButton.setVisibility(GONE);
            if (null != animation){
                screenShotButton.startAnimation(animation);
            }
        }

    }

    /**
     * The prompt appears at most once: after it is shown, the preference flag is set to false and
     * later calls skip it.
     */
    private void showScreenShotPrompt() {
        if (!needScreenshot) {
            screenShotPrompt.setVisibility(GONE);
            return;
        }
        boolean showPrompt = HostInfo.getPreferences("sp_media").getBoolean("media_show_screenshot_prompt", true);
        if (showPrompt&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            screenShotPrompt.setVisibility(VISIBLE);
            HostInfo.getPreferences("sp_media").putBoolean("media_show_screenshot_prompt", false);
        }
    }

    private void hideScreenShotPrompt(Animation animation) {
        if (!needScreenshot) {
            return;
        }
        if (screenShotPrompt.getVisibility()==VISIBLE && Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            screenShotPrompt.setVisibility(GONE);
            if (null != animation){
                screenShotPrompt.startAnimation(animation);
            }
        }
    }

    /**
     * super runs first so the base handling finishes before this class changes its indicators; the
     * state is then stored for setProgress.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        this.playState = playState;
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 7:
                loadingProgressBar.setVisibility(GONE);
                loadingText.setVisibility(GONE);
                break;
            case 0:
                lockButton.setSelected(false);
                loadingProgressBar.setVisibility(GONE);
                loadingText.setVisibility(GONE);
                break;
            case 1:
                loadingProgressBar.setVisibility(VISIBLE);
                loadingText.setVisibility(GONE);
                break;
            case 2:
                loadingProgressBar.setVisibility(GONE);
                loadingText.setVisibility(GONE);
                show();
                showScreenShotPrompt();
                break;
            // Hides both buttons outright and clears the lock selection.
            case 5:
                loadingProgressBar.setVisibility(GONE);
                loadingText.setVisibility(GONE);
                screenShotButton.setVisibility(GONE);
                lockButton.setVisibility(GONE);
                lockButton.setSelected(false);
                break;
            // While buffering, the spinner shows if the wrapper asks for it or the player is
            // Aliyun or Exo; otherwise the speed text shows, and setProgress fills it in.
            case 6:
                if (null!=mControlWrapper && mControlWrapper instanceof GDControlWrapper){
                    boolean showLoading=((GDControlWrapper)mControlWrapper).shouldShowLoading();
                    if (showLoading){
                        loadingProgressBar.setVisibility(VISIBLE);
                        loadingText.setVisibility(GONE);
                    }else {
                        GDBasePlayer player = ((GDControlWrapper)mControlWrapper).getMediaPlayer();
                        if (player instanceof GDAliyunPlayer || player instanceof GDExoPlayer){
                            loadingProgressBar.setVisibility(VISIBLE);
                            loadingText.setVisibility(GONE);
                        }else{
                            loadingText.setVisibility(VISIBLE);
                            loadingProgressBar.setVisibility(GONE);
                        }
                    }
                }

                break;
        }
    }

    /**
     * State 10 makes the controller fill its parent and hides the lock button; state 11 shows the
     * lock button only while the controls are showing.
     */
    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        FrameLayout.LayoutParams lp;
        switch (playerState) {
            case 10:
                lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                setLayoutParams(lp);
                lockButton.setVisibility(GONE);
                break;
            case 11:
                if (isShowing()) {
                    lockButton.setVisibility(VISIBLE);
                } else {
                    lockButton.setVisibility(GONE);
                }
                break;
        }

        //适配刘海
        if (mActivity != null && hasCutout()) {
            // Margins shift by the cutout on its side. Landscape adds it to both lock margins, so
            // dp24 = 72 px with an 80 px cutout gives 152 px. Reverse landscape adds it to the
            // screenshot button's right margin, and portrait resets to the base margins; other
            // orientations keep their current margins.
            int orientation = mActivity.getRequestedOrientation();
            int dp24 = (int) getResources().getDimension(R.dimen.dp_24);
            int dp15 = (int) getResources().getDimension(R.dimen.dp_15);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                lp = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                lp.setMargins(dp24, 0, dp24, 0);
                lp = (FrameLayout.LayoutParams) screenShotButton.getLayoutParams();
                lp.setMargins(0, 0, dp15, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                lp = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                lp.setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0);
                lp = (FrameLayout.LayoutParams) screenShotButton.getLayoutParams();
                lp.setMargins(0, 0, dp15, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                lp = (FrameLayout.LayoutParams) lockButton.getLayoutParams();
                lp.setMargins(dp24, 0, dp24, 0);
                lp = (FrameLayout.LayoutParams) screenShotButton.getLayoutParams();
                lp.setMargins(0, 0, dp15 + cutoutHeight, 0);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // When mControlWrapper.isFullScreen() is true, the lock button follows visibility. While locked, the
        // screenshot button stays hidden.
        if (null!=mControlWrapper && mControlWrapper.isFullScreen()) {
            if (isVisible) {
                if (lockButton.getVisibility() == GONE) {
                    lockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockButton.startAnimation(anim);
                    }
                }
                if (isLocked()) {
                    return;
                }
                showScreenShotButton(anim);
            } else {
                // In full screen, hiding also removes the prompt, and the animation plays on the
                // lock button after it has been set to GONE.
                lockButton.setVisibility(GONE);
                hideScreenShotButton(anim);
                hideScreenShotPrompt(anim);
                if (anim != null) {
                    lockButton.startAnimation(anim);
                }
            }
        } else {
            // Outside full screen only the screenshot button and prompt follow visibility; the
            // lock button is left alone.
            if (isVisible) {
                showScreenShotButton(anim);
            } else {
                hideScreenShotButton(anim);
                hideScreenShotPrompt(anim);
            }
        }
    }

    public void setLoadingDrawable(@DrawableRes int drawableRes) {
        loadingProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setLockImageSelector(@DrawableRes int selector) {
        lockButton.setImageResource(selector);
    }

    /**
     * Replaces the base setup without calling super. The player is wrapped in a GDControlWrapper,
     * so components that accept only that type, such as GDVodControlView, get a usable controller.
     * Each component registered at this point is attached, then the orientation listener is set.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new GDControlWrapper(mediaPlayer, this);
        for (Map.Entry<IControlComponent, Boolean> next : mControlComponents.entrySet()) {
            next.getKey().attach(mControlWrapper);
        }
        mOrientationHelper.setOnOrientationChangeListener(this);
    }

    public void setNeedScreenshot(boolean isNeed) {
        this.needScreenshot = isNeed;
    }

    /**
     * While state 6 is current, each progress tick writes the formatted TCP speed into the loading
     * text.
     */
    @Override
    protected void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        if (playState==6){
            if (null!=mControlWrapper) {
                long speed=mControlWrapper.getTcpSpeed();
                loadingText.setText(SpeedFormatter.formatSpeed(speed));
            }
        }
    }

    /**
     * For an Aliyun player this registers the progress listener and returns, so the base polling
     * never starts; other players go through super.
     */
    @Override
    public void startProgress() {
        if (null!=mControlWrapper && mControlWrapper instanceof GDControlWrapper){
            GDBasePlayer player = ((GDControlWrapper)mControlWrapper).getMediaPlayer();
            // 阿里云播放器由自身回调进度
            if (player instanceof GDAliyunPlayer){
                ((GDAliyunPlayer) player).addProgressListener(this);
                return;
            }
        }
        super.startProgress();
    }

    /**
     * Forwards each Aliyun progress report to every component, narrowing both values to int. It
     * calls the components directly, so this class's setProgress and its speed text do not run.
     */
    @Override
    public void onProgress(long duration, long position) {
        for (Map.Entry<IControlComponent, Boolean> next : mControlComponents.entrySet()) {
            next.getKey().setProgress((int) duration, (int) position);
        }
    }
}
