package com.garbenor.commonsdk.router;

import java.util.ArrayList;

/**
 * Paths of one group in the router map that RootApplication.getRouterMap hands to the
 * RouterProvider.
 */
public class PathList extends ArrayList<String> {
}
