/*
 * Adds nothing to SizeReadyCallback; it is the callback type LifecycleCallbacks accepts.
 */
package com.belrefen.commonlib.imageloader.e;

import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ResourceSizeCallback extends SizeReadyCallback {

}
