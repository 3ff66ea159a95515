/*
 * Subclass of the library TextureRenderView that only forwards the context.
 */
package com.belrefen.gdplayer.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.TextureRenderView;

public class GDTextureRenderView extends TextureRenderView {
    public GDTextureRenderView(Context context) {
        super(context);
    }
}
