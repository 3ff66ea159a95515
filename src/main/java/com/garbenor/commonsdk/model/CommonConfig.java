/*
 * Serializable config with one enabled flag, false by default, plus limit constants 1, 99 and 50.
 */
package com.garbenor.commonsdk.model;

import java.io.Serializable;

public class CommonConfig implements Serializable {
  public static final int MIN_LIMIT = 1;
  public static final int MAX_LIMIT = 99;
  public static final int DEFAULT_LIMIT = 50;

  private boolean enabled;

  public CommonConfig() {
    this(false);
  }

  public CommonConfig(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean getEnabled() {
    return enabled;
  }

}
