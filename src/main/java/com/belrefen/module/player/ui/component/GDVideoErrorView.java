/*
 * Error overlay for the player: it comes to the front on play state -1 and hides again on play
 * state 0. When the device reports no connection, it swaps in a network-error message. The retry
 * button hides the overlay, then calls the caller-supplied RetryListener or asks the attached
 * ControlWrapper to replay. Touch dispatch cooperates with the parent: a press first stops the
 * parent from intercepting, and the stop is lifted once the finger moves past the touch slop.
 */
package com.belrefen.module.player.ui.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.module.player.R;

public class GDVideoErrorView extends FrameLayout implements GDPlayerController {

    /**
     * Set by attach; until this or a RetryListener is present, the retry button only hides the
     * overlay.
     */
    private ControlWrapper controlWrapper;

    private TextView errorTextView;

    private View retryView;

    /**
     * Coordinates of the latest ACTION_DOWN, used as the origin for the slop checks on later
     * moves.
     */
    private float downX;
    private float downY;

    /**
     * When non-null it replaces the default replay; passing null to setOnRetryClickListener
     * restores the default.
     */
    private RetryListener retryListener;

    public GDVideoErrorView(@NonNull Context context) {
        this(context, null);
    }

    public GDVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_error_view, this, true);
        errorTextView = findViewById(R.id.tv_error);
        retryView = findViewById(R.id.btn_retry);
        // Hides the overlay first, then retries. A RetryListener, when set, replaces the default
        // controlWrapper.replay(false) call.
        retryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (retryListener != null) {
                    retryListener.onRetry();
                } else {
                    if (controlWrapper != null) {
                        controlWrapper.replay(false);
                    }
                }
            }
        });
        // Makes the overlay consume taps that miss the retry button, so they do not reach the
        // player beneath.
        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States other than -1 and 0 leave the overlay as it is. Once the network message is set,
        // it stays for later errors until a caller uses setErrorText again.
        if (playState == -1) {
            bringToFront();
            setVisibility(VISIBLE);
            // 无网络时显示网络错误提示语
            boolean conn = NetworkUtils.isConnected();
            if (!conn) {
                setErrorText(getResources().getString(R.string.network_error_tips));
            }
        } else if (playState == 0) {
            setVisibility(GONE);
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

    public void setErrorText(@StringRes int text) {
        if (errorTextView == null) return;
        errorTextView.setText(text);
    }

    public void setErrorText(String text) {
        if (errorTextView == null) return;
        errorTextView.setText(text);
    }

    /**
     * 重试
     */
    public void setOnRetryClickListener(RetryListener listener) {
        retryListener = listener;
    }

    public void setRetryViewBackground(Drawable drawable) {
        if (retryView != null) {
            retryView.setBackground(drawable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Asks the parent not to intercept from the start of the gesture, so a press on the
            // overlay is not taken over.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float absMoveX = Math.abs(moveX - downX);
                float absMoveY = Math.abs(moveY - downY);
                // Movement beyond the scaled touch slop on either axis hands interception back to
                // the parent. For example, with a 16 px slop, a 20 px horizontal move releases it,
                // while 10 px on both axes keeps it.
                if (absMoveX > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || absMoveY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Always delegates afterwards, so the overlay and its children still receive every event.
        return super.dispatchTouchEvent(ev);
    }

    public TextView getTvError() {
        return errorTextView;
    }

    public View getRetryView() {
        return retryView;
    }

    /**
     * 重试按钮点击事件回调
     */
    public interface RetryListener {

        void onRetry();
    }
}
