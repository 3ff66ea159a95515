/*
 * Lookup table from each EnvType constant's ordinal to a fixed case number, so a switch over
 * EnvType can branch on plain ints: DEV gives 1, TEST 2, PRE_PROD 3 and PROD 4, and any other
 * constant's slot stays 0.
 */
package com.belrefen.repository.network;

import kotlin.Metadata;

@Metadata(
  bv = {1, 0, 3},
  d1 = {},
  d2 = {},
  k = 3,
  mv = {1, 4, 0}
)
public final class EnvTypeSwitchMap {
  public static final int[] $SwitchMap$com$belrefen$common$config$env$EnvType = new int[com.belrefen.common.config.env.EnvType.values().length];

  static {
    $SwitchMap$com$belrefen$common$config$env$EnvType[com.belrefen.common.config.env.EnvType.DEV.ordinal()] = 1;
    $SwitchMap$com$belrefen$common$config$env$EnvType[com.belrefen.common.config.env.EnvType.TEST.ordinal()] = 2;
    $SwitchMap$com$belrefen$common$config$env$EnvType[com.belrefen.common.config.env.EnvType.PRE_PROD.ordinal()] = 3;
    $SwitchMap$com$belrefen$common$config$env$EnvType[com.belrefen.common.config.env.EnvType.PROD.ordinal()] = 4;
  }
}
