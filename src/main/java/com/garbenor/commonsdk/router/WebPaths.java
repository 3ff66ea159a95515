package com.garbenor.commonsdk.router;

/**
 * Router constants of the web pages; the app's RouterConstants extends it.
 */
public interface WebPaths {
}
