/*
 * Contract that maps a URL string to another string, or to null.
 */
package com.garbenor.commonsdk.provider;

import androidx.annotation.Nullable;

public interface WebViewProvider {
  String PATH = "/commonsdk/webview";

  @Nullable
  String resolveUrl(String url);
}
