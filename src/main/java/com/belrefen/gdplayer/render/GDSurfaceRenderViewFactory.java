package com.belrefen.gdplayer.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.c_2;

/**
 * Factory whose a(Context) builds a new GDSurfaceRenderView on every call.
 */
public class GDSurfaceRenderViewFactory extends c_2 {

    public static GDSurfaceRenderViewFactory create() {
        return new GDSurfaceRenderViewFactory();
    }

    @Override
    public com.dueeeke.videoplayer.render.a a(Context context) {
        return new GDSurfaceRenderView(context);
    }
}
