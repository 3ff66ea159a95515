/*
 * Callback that receives a generated ViewDataBinding subtype to act on.
 */
package com.garbenor.commonsdk.ui.binding.listener;

import androidx.databinding.ViewDataBinding;

public interface ViewBinder<V extends ViewDataBinding> {
  void bind(V binding);
}
