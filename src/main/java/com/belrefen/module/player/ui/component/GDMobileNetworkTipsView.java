/*
 * Shows a short tip over the player when playback runs on a mobile data connection, then hides it
 * again three seconds later. Two paths can show it: the player's play-state callback on state 1,
 * and network-change callbacks from NetworkChangedManager. The view registers for those callbacks
 * only while it is attached to a window. Both paths check the GDControlWrapper captured in attach,
 * so nothing appears before attach supplies one or while the wrapper reports the tips as disabled.
 * The text comes from the inflated layout and can be replaced through the setTipsText and
 * setVideoSize overloads.
 */
package com.belrefen.module.player.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.gdplayer.controller.GDControlWrapper;
import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.module.player.R;
import com.belrefen.module.player.utils.NetworkChangedManager;
import com.belrefen.module.player.utils.PlayerUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GDMobileNetworkTipsView extends FrameLayout implements GDPlayerController, NetworkChangedManager.NetworkChangedListener {

    /**
     * Set only when attach receives a GDControlWrapper; any other ControlWrapper type leaves it
     * null, and then the tip is never shown.
     */
    protected GDControlWrapper controller;

    private TextView tipsView;

    public GDMobileNetworkTipsView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GDMobileNetworkTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GDMobileNetworkTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The view starts hidden. The rounded dark background is built in code and applied to the text
     * view, not to the whole frame, so only the label gets the rounded corners.
     */
    private void initViews() {
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_mobile_tips_view, this, true);
        tipsView = findViewById(R.id.tv_mobile_tips);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        float radius = getResources().getDimension(R.dimen.dp_4);
        background.setCornerRadius(radius);
        tipsView.setBackground(background);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        if (controlWrapper instanceof GDControlWrapper) {
            this.controller = (GDControlWrapper) controlWrapper;
        }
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
        // States -1, 5 and 8 hide the tip at once and state 1 may show it; every other state
        // leaves visibility unchanged.
        switch (playState) {
            case -1:
            case 5:
            case 8:
                setVisibility(GONE);
                break;
            case 1:
                // This path uses the player library's network check, while onChanged uses
                // NetworkUtils.isMobileData; here the tip shows only when the library reports type
                // 4.
                int networkType = com.dueeeke.videoplayer.util.PlayerUtils.getNetworkType(getContext());
                if (networkType == 4 && controller != null && !controller.isMobileTipsDisabled()) {
                    setVisibility(VISIBLE);
                    hideAfterDelay();
                }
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

    public void setTipsText(@StringRes int resId) {
        if (tipsView == null) return;
        tipsView.setText(resId);
    }

    public void setTipsText(String tips) {
        if (tipsView == null) return;
        tipsView.setText(tips);
    }

    /**
     * A positive size is formatted into the size-bearing message; zero or a negative value falls
     * back to the generic text, so setVideoSize(0) shows mobile_network_tips.
     */
    public void setVideoSize(long size) {
        if (tipsView == null) return;
        if (size > 0) {
            String videoSize = PlayerUtils.formatSize(size);
            tipsView.setText(getResources().getString(R.string.mobile_play_video_tips, videoSize));
        } else {
            tipsView.setText(R.string.mobile_network_tips);
        }
    }

    /**
     * Takes a size that is already formatted and always uses the size-bearing message, whatever
     * the string holds.
     */
    public void setVideoSize(String size) {
        if (tipsView == null) return;
        tipsView.setText(getResources().getString(R.string.mobile_play_video_tips, size));
    }

    public TextView getTvMobileTips() {
        return tipsView;
    }

    @Override
    public void onChanged(NetworkUtils.NetworkState data) {
        boolean mobileNetworkConnected = NetworkUtils.isMobileData();
        if (mobileNetworkConnected) {
            if (controller != null && !controller.isMobileTipsDisabled()) {
                setVisibility(VISIBLE);
                hideAfterDelay();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeListener in onDetachedFromWindow, so network callbacks reach this view
        // only while it is attached.
        NetworkChangedManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetworkChangedManager.getInstance().removeListener(this);
    }

    @SuppressLint("CheckResult")
    private void hideAfterDelay() {
        // Each call starts its own 3-second timer on the io scheduler and sets the view GONE on
        // the main thread. For example, triggers at 0 s and 1 s hide the tip at 3 s, and the
        // second timer hides it again at 4 s.
        Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) throws Exception {
                        setVisibility(GONE);
                    }
                });
    }
}
