/*
 * Shows a cover-and-play layer over a video player and, on mobile data, a prompt asking the user
 * whether to continue. The attached controller passes play-state codes to onPlayStateChanged,
 * which switches between the cover, the loading bar and the prompt. NetworkChangedManager calls
 * onChanged while the view is attached to a window. Taps start playback through the attached
 * GDControlWrapper unless a start-click listener takes over. The continue button first lifts the
 * mobile-network restriction on the shared VideoViewManager and then starts playback.
 */
package com.belrefen.module.player.ui.component;

import android.content.Context;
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

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.gdplayer.controller.GDControlWrapper;
import com.belrefen.module.player.R;
import com.belrefen.module.player.utils.NetworkChangedManager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * <p>Description:	自定义准备播放的view，内部集成了网络状态的变化处理
 *
 */

public class GDVideoPrepareView extends FrameLayout implements GDPlayerController, NetworkChangedManager.NetworkChangedListener {

    /**
     * Set through setOnVideoStartClickListener; when present it replaces the controller start for
     * taps on this view, but not for the continue button.
     */
    public interface OnStartClickListener {
        void onStartClick();
    }

    protected ImageView playImage; // 播放按钮
    protected ProgressBar loadingBar; // loading的view
    protected GDControlWrapper controller;
    private ImageView coverImage; // 封面
    private FrameLayout container; // 自定义准备播放view的容器
    private LinearLayout wifiPrompt; // 非Wifi的提示
    private QMUIRoundButton continueButton; // 继续播放按钮
    /**
     * Only gates onChanged; the view still registers with NetworkChangedManager whenever it is
     * attached.
     */
    private boolean networkListenerEnabled = true; // 是否打开网络变化监听
    private OnStartClickListener startClickListener;

    public GDVideoPrepareView(@NonNull Context context) {
        this(context, null);
    }

    public GDVideoPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDVideoPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Hook called from the constructor through initView, so an override runs before the subclass's
     * own field initializers and must not rely on them. A non-null result is added to the
     * container and hides the play icon.
     */
    public View getCustomPrepareView() {
        return null;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflates with this view as root and attachToRoot true, so the layout's children become
        // children of this FrameLayout and the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_prepare_view, this, true);
        coverImage = findViewById(R.id.iv_cover);
        playImage = findViewById(R.id.iv_play);
        container = findViewById(R.id.fl_container);
        loadingBar = findViewById(R.id.pb_loading);
        wifiPrompt = findViewById(R.id.ll_wifi_prompt);
        continueButton = findViewById(R.id.btn_continue);
        View customPrepareView = getCustomPrepareView();
        if (customPrepareView != null) {
            playImage.setVisibility(View.GONE);
            container.addView(customPrepareView);
        } else {
            playImage.setVisibility(View.VISIBLE);
        }
        continueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wifiPrompt != null) {
                    wifiPrompt.setVisibility(GONE);
                }
                // Sets the flag on the shared VideoViewManager, so later onChanged calls on mobile
                // data hide this layer instead of showing the prompt again.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                if (controller != null) {
                    controller.start();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startClickListener != null) {
                    startClickListener.onStartClick();
                } else {
                    // With no GDControlWrapper attached, the tap does nothing.
                    if (controller != null) {
                        controller.start();
                    }
                }
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controller) {
        // Other ControlWrapper types are ignored and leave controller as it was; with controller
        // still null, taps do nothing and onChanged hides the layer.
        if (controller instanceof GDControlWrapper) {
            this.controller = (GDControlWrapper) controller;
        }
    }

    /**
     * Swaps the cover container for the loading bar without changing this view's own visibility.
     */
    public void showLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(VISIBLE);
        }
        if (container != null) {
            container.setVisibility(GONE);
        }
    }

    public ImageView getPlayImage() {
        return playImage;
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    public QMUIRoundButton getBtnContinuePlay() {
        return continueButton;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeListener in onDetachedFromWindow, so network callbacks arrive only
        // while the view is in a window.
        NetworkChangedManager.getInstance().addListener(this);
    }

    @Override
    public void onChanged(NetworkUtils.NetworkState state) {
        if (!networkListenerEnabled) return;
        // 移动网络下，未允许移动网络播放时显示非Wifi提示
        if (!NetworkUtils.isMobileData() || controller == null || controller.isOfflineVideo()) {
            // Off mobile data, with no controller, or for an offline video, the whole layer hides,
            // cover included, not just the prompt.
            setVisibility(GONE);
            return;
        }
        // Once mobile playback is allowed, for example after the continue button, the layer hides
        // as well.
        if (VideoViewManager.instance().playOnMobileNetwork()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // bringToFront puts the prompt above the cover and container inside this FrameLayout.
        if (wifiPrompt != null) {
            wifiPrompt.setVisibility(VISIBLE);
            wifiPrompt.bringToFront();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetworkChangedManager.getInstance().removeListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Codes -1 and 3 to 7 hide the layer, 0 shows the cover, 1 shows the loading bar and 8
        // shows the mobile-network prompt. Any other code leaves the view as it is.
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            case 0:
                setVisibility(VISIBLE);
                // Raised above its sibling views in the parent so the cover is drawn on top of
                // them.
                bringToFront();
                loadingBar.setVisibility(GONE);
                wifiPrompt.setVisibility(GONE);
                container.setVisibility(VISIBLE);
                coverImage.setVisibility(VISIBLE);
                break;
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                container.setVisibility(GONE);
                wifiPrompt.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                break;
            case 8:
                // Code 8 only adds the prompt; the cover, container and loading bar keep whatever
                // visibility the previous code gave them.
                setVisibility(VISIBLE);
                wifiPrompt.setVisibility(VISIBLE);
                wifiPrompt.bringToFront();
                break;
            default:
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Passing false makes onChanged return at once, so visibility then follows only the play-state
     * codes.
     */
    public void setNeedNetworkChangedListener(boolean listenState) {
        this.networkListenerEnabled = listenState;
    }

    public void setOnVideoStartClickListener(OnStartClickListener startClickListener) {
        this.startClickListener = startClickListener;
    }
}
