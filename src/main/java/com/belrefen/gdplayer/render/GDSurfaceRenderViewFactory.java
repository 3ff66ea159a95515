/*
 * Supplies the player framework with a new GDSurfaceRenderView for each request; create() is a
 * static shortcut that returns a fresh factory.
 */
package com.belrefen.gdplayer.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Factory whose createRenderView(Context) builds a new GDSurfaceRenderView on every call.
 */
public class GDSurfaceRenderViewFactory extends RenderViewFactory {

    public static GDSurfaceRenderViewFactory create() {
        return new GDSurfaceRenderViewFactory();
    }

    @Override
    public com.dueeeke.videoplayer.render.IRenderView createRenderView(Context context) {
        return new GDSurfaceRenderView(context);
    }
}
