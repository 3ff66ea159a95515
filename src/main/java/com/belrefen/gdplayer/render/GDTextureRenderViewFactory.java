package com.belrefen.gdplayer.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.c_2;

/**
 * Factory whose a(Context) builds a new GDTextureRenderView on every call.
 */
public class GDTextureRenderViewFactory extends c_2 {

    public static GDTextureRenderViewFactory create() {
        return new GDTextureRenderViewFactory();
    }

    @Override
    public GDTextureRenderView a(Context context) {
        return new GDTextureRenderView(context);
    }
}
