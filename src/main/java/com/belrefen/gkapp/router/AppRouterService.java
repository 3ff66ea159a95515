/*
 * Registers this class with the router library under the key /commonsdk/router as its
 * RouterProvider. It reports a URI scheme and host, and returns null from createRoutes, so it adds
 * no UriInterceptor array.
 */
package com.belrefen.gkapp.router;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sankuai.waimai.router.annotation.RouterService;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.garbenor.commonsdk.provider.RouterProvider;
import com.garbenor.commonsdk.router.PathList;

import java.util.HashMap;

@RouterService(key = "/commonsdk/router",
               interfaces = {RouterProvider.class})
public class AppRouterService implements RouterProvider {
    @NonNull
    @Override
    public String scheme() {
        // Same literal as RouterConstants.SCHEME, and host() matches HOST, so change both places
        // together.
        return "exampleapp";
    }

    @NonNull
    @Override
    public String host() {
        return "gd";
    }

    @Nullable
    @Override
    public UriInterceptor[] createRoutes(HashMap<String, PathList> lists) {
        return null;
    }
}
