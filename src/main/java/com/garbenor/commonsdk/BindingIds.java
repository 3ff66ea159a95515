package com.garbenor.commonsdk;

/**
 * Ids of this module's bindable variables (its BR), as its mapper's BrIdNames lists them.
 */
public class BindingIds {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
