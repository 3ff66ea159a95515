/*
 * Empty class carrying the data binding build-info annotation, with no state or behaviour.
 */
package com.belrefen.gkapp;

@androidx.databinding.BindingBuildInfo
public class AppDataBindingHolder {

  public AppDataBindingHolder() {
  }
}
