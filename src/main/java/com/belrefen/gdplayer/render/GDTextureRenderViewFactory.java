package com.belrefen.gdplayer.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Factory whose createRenderView(Context) builds a new GDTextureRenderView on every call.
 */
public class GDTextureRenderViewFactory extends RenderViewFactory {

    public static GDTextureRenderViewFactory create() {
        return new GDTextureRenderViewFactory();
    }

    @Override
    public GDTextureRenderView createRenderView(Context context) {
        return new GDTextureRenderView(context);
    }
}
