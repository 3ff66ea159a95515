package com.belrefen.gkapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belrefen.gkapp";
  public static final String BUILD_TYPE = "consumer";
  public static final String BUILD_ENV = "consumer";
  public static final String BUILD_TIME = "08-09 13:40";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.4.1";
}
