/*
 * Contract for a router service that turns the whole route table, keyed by string, into
 * UriInterceptors, and that supplies the scheme and host for router URIs.
 */
package com.garbenor.commonsdk.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sankuai.waimai.router.core.UriInterceptor;
import com.garbenor.commonsdk.router.PathList;

import java.util.HashMap;

public interface RouterProvider {
  String PATH = "/commonsdk/router";

  /**
   * Nullable, so callers must handle a null array.
   */
  @Nullable
  UriInterceptor[] createRoutes(HashMap<String, PathList> allRoutes);

  /**
   * router scheme
   */
  @NonNull
  String scheme();

  /**
   * router host
   */
  @NonNull
  String host();

}
