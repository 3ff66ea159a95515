/*
 * Holds the URI scheme and host, the same literals AppRouterService returns, next to the inherited
 * WebPaths constants.
 */
package com.belrefen.gkapp.router;

import com.garbenor.commonsdk.router.WebPaths;

public interface RouterConstants extends WebPaths {
    String SCHEME = "exampleapp";
    String HOST   = "gd";
}
