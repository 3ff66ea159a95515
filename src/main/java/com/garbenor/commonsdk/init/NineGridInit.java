/*
 * Gives NineGridView a NineGridImageLoader to load the pictures in nine-grid views.
 */
package com.garbenor.commonsdk.init;

import com.belrefen.gdwidget.sudoko.NineGridView;
import com.garbenor.commonsdk.screenshot.NineGridImageLoader;

public class NineGridInit {

    public static void initImageLoader() {
        NineGridView.setImageLoader(new NineGridImageLoader());
    }
}
