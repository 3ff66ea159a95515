package com.garbenor.commonsdk.router.handler;

import com.sankuai.waimai.router.core.UriHandler;

/**
 * Base of the app's handlers registered for a path with @RouterUri.
 */
public abstract class BaseUriHandler extends UriHandler {
}
