/*
 * Makes a SurfaceView the video output for an AbstractPlayer. attachToPlayer stores the player,
 * and the holder callbacks hand the surface to it through setDisplay on creation and clear it with
 * null on destruction. setVideoSize, setScaleType and setVideoRotation feed the shared
 * MeasureHelper, which onMeasure then asks for the final size.
 */
package com.belrefen.gdplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * SurfaceView that registers itself as its own holder callback, so surface creation and
 * destruction are forwarded to the player passed to attachToPlayer.
 */
public class GDSurfaceRenderView extends SurfaceView implements com.dueeeke.videoplayer.render.IRenderView,
        SurfaceHolder.Callback {

    /**
     * Holds video size, scale type and rotation between calls, so onMeasure can compute the view
     * size from the latest values.
     */
    private com.dueeeke.videoplayer.render.MeasureHelper measureHelper = new com.dueeeke.videoplayer.render.MeasureHelper();

    private com.dueeeke.videoplayer.player.AbstractPlayer mediaPlayer;

    public GDSurfaceRenderView(Context context) {
        this(context, null);
    }

    public GDSurfaceRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDSurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        // Requests a 32-bit RGBA pixel format for the surface buffers.
        holder.setFormat(PixelFormat.RGBA_8888);

    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Only a valid video size triggers a new layout pass
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void attachToPlayer(@NonNull com.dueeeke.videoplayer.player.AbstractPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void release() {

    }

    @Override
    public View getView() {

        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        return null;
    }

    @Override
    public void setScaleType(int scaleType) {
        measureHelper.setScreenScale(scaleType);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        // Rotation is applied twice: the helper accounts for it when measuring, and setRotation
        // turns the view itself; no new layout is requested here.
        measureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] measuredSize = measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helper returns a two-element array of width and height in pixels.
        setMeasuredDimension(measuredSize[0], measuredSize[1]);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // The holder reaches the player only if attachToPlayer ran before the surface was
            // created; attaching later does not pass an already existing surface.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // Clears the player's display so it stops drawing into a surface that is being
            // destroyed.
            mediaPlayer.setDisplay(null);
        }
    }
}
