package com.belrefen.gkapp.ui.login;

import kotlin.Metadata;

// Maps LoginAction ordinals to the branch numbers of a Kotlin "when" over that enum.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class LoginActionWhenMappings {
  // Sized by the enum's value count. Any ordinal not listed below stays 0, which no branch number
  // uses.
  public static final int[] $SwitchMap$com$belrefen$gkapp$ui$login$LoginAction = new int[LoginAction.values().length];

  static {
    $SwitchMap$com$belrefen$gkapp$ui$login$LoginAction[LoginAction.REFRESH_TOKEN.ordinal()] = 1;
    $SwitchMap$com$belrefen$gkapp$ui$login$LoginAction[LoginAction.LOGIN.ordinal()] = 2;
    $SwitchMap$com$belrefen$gkapp$ui$login$LoginAction[LoginAction.LOGOUT.ordinal()] = 3;
  }
}
