// Stand-in for DKPlayer's MeasureHelper (com.dueeeke.videoplayer), no registry serves it: sizes a
// render view for the video size, rotation and screen scale type (0 fit, 1 16:9, 2 4:3, 3 fill
// the parent, 4 the video's own size, 5 crop to fill).
package com.dueeeke.videoplayer.render;

import android.view.View;

public class MeasureHelper {
    private int videoWidth;
    private int videoHeight;
    private int scaleType;
    private int rotation;

    public void setVideoRotation(int degree) {
        rotation = degree;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setScreenScale(int type) {
        scaleType = type;
    }

    public int[] doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (rotation == 90 || rotation == 270) {
            int spec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = spec;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0 || height == 0 || scaleType == 3) {
            return new int[]{width, height};
        }
        if (scaleType == 4) {
            return new int[]{videoWidth, videoHeight};
        }
        float aspect = scaleType == 1 ? 16f / 9 : scaleType == 2 ? 4f / 3 : videoWidth / (float) videoHeight;
        boolean crop = scaleType == 5;
        if ((width / (float) height > aspect) != crop) {
            width = (int) (height * aspect);
        } else {
            height = (int) (width / aspect);
        }
        return new int[]{width, height};
    }
}
