package com.garbenor.commonsdk.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
